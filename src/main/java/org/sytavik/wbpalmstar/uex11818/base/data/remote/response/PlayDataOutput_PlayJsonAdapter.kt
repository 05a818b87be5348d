/*
 * Converts PlayDataOutput.Play to and from a JSON object with twelve known keys. fromJson reads
 * each value into a local, then builds a Play with its no-argument constructor and copies over
 * only the keys that appeared, so missing keys keep the constructor's values. The eight nullable
 * fields use separate _set flags because null is a legal value for them. minMoney, maxMoney,
 * maxTurnMoney and agentOdds reject JSON null with an exception, so for them a null local alone
 * means the key was absent. toJson writes all twelve keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlayDataOutput_PlayJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlayDataOutput.Play>() {
  /**
   * selectName returns the position in this list, so the order must match the when branches below;
   * for example "odds" is position 6 and "agentOdds" 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "alias", "code",
      "gameId", "playCateId", "odds", "rebate", "minMoney", "maxMoney", "maxTurnMoney", "agentOdds")

  /**
   * Shared by id, gameId and playCateId; the string adapter is likewise shared by name, alias and
   * code.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "odds")

  /**
   * Non-null adapters for the money limits and agentOdds, matching their non-nullable properties
   * on Play.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
      "minMoney")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "agentOdds")

  override fun fromJson(reader: JsonReader): PlayDataOutput.Play {
    var id: Int? = null
    var name: String? = null
    var alias: String? = null
    var code: String? = null
    var gameId: Int? = null
    var playCateId: Int? = null
    var odds: Double? = null
    var rebate: Double? = null
    var minMoney: Double? = null
    var maxMoney: Double? = null
    var maxTurnMoney: Double? = null
    var agentOdds: Boolean? = null
    // No flags exist for the four non-null fields; their locals stay null only when the key is
    // missing.
    var id_set = false
    var name_set = false
    var alias_set = false
    var code_set = false
    var gameId_set = false
    var playCateId_set = false
    var odds_set = false
    var rebate_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          id_set = true
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          name_set = true
        }
        2 -> {
          alias = nullableStringAdapter.fromJson(reader)
          alias_set = true
        }
        3 -> {
          code = nullableStringAdapter.fromJson(reader)
          code_set = true
        }
        4 -> {
          gameId = nullableIntAdapter.fromJson(reader)
          gameId_set = true
        }
        5 -> {
          playCateId = nullableIntAdapter.fromJson(reader)
          playCateId_set = true
        }
        6 -> {
          odds = nullableDoubleAdapter.fromJson(reader)
          odds_set = true
        }
        7 -> {
          rebate = nullableDoubleAdapter.fromJson(reader)
          rebate_set = true
        }
        // A JSON null here throws a JsonDataException naming the field and the reader's path
        // instead of storing null.
        8 -> minMoney = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minMoney",
            "minMoney", reader)
        9 -> maxMoney = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxMoney",
            "maxMoney", reader)
        10 -> maxTurnMoney = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("maxTurnMoney", "maxTurnMoney", reader)
        11 -> agentOdds = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("agentOdds", "agentOdds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array in full, keeping the reader aligned
          // for the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlayDataOutput.Play().apply {
      if (id_set) {
        this.id = id
      }
      if (name_set) {
        this.name = name
      }
      if (alias_set) {
        this.alias = alias
      }
      if (code_set) {
        this.code = code
      }
      if (gameId_set) {
        this.gameId = gameId
      }
      if (playCateId_set) {
        this.playCateId = playCateId
      }
      if (odds_set) {
        this.odds = odds
      }
      if (rebate_set) {
        this.rebate = rebate
      }
      // The elvis keeps the constructor's value when the key was absent: JSON without "maxMoney"
      // leaves maxMoney as Play() set it.
      this.minMoney = minMoney ?: this.minMoney
      this.maxMoney = maxMoney ?: this.maxMoney
      this.maxTurnMoney = maxTurnMoney ?: this.maxTurnMoney
      this.agentOdds = agentOdds ?: this.agentOdds
    }
  }

  override fun toJson(writer: JsonWriter, value: PlayDataOutput.Play?) {
    if (value == null) {
      // Non-null by contract; callers needing null output wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("alias")
    nullableStringAdapter.toJson(writer, value.alias)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("gameId")
    nullableIntAdapter.toJson(writer, value.gameId)
    writer.name("playCateId")
    nullableIntAdapter.toJson(writer, value.playCateId)
    writer.name("odds")
    nullableDoubleAdapter.toJson(writer, value.odds)
    writer.name("rebate")
    nullableDoubleAdapter.toJson(writer, value.rebate)
    writer.name("minMoney")
    // The four non-null fields are always written as values, never as null.
    doubleAdapter.toJson(writer, value.minMoney)
    writer.name("maxMoney")
    doubleAdapter.toJson(writer, value.maxMoney)
    writer.name("maxTurnMoney")
    doubleAdapter.toJson(writer, value.maxTurnMoney)
    writer.name("agentOdds")
    booleanAdapter.toJson(writer, value.agentOdds)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PlayDataOutput.Play").append(')') }
}
