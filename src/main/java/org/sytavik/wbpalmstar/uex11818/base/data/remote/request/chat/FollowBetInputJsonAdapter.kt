/*
 * Converts FollowBetInput to and from JSON containing the "keyValuePair" map and eight individual
 * properties. Reading records each field's value together with a flag saying whether it appeared.
 * It then builds a new instance, assigning bodyParams first and applying only the properties that
 * were present, so their setters run. Writing emits the map followed by all eight properties in a
 * fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FollowBetInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FollowBetInput>() {
  /**
   * The position of each name here is the index that the when branches in fromJson match on;
   * reordering this list requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair", "token",
      "betSrc", "turnNum", "gameId", "userFk", "betId", "totalNums", "totalMoney")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(kotlin.collections.Map::class.java,
      String::class.java, String::class.java), setOf(), "bodyParams")

  /**
   * This one adapter serves all five String? properties; the Int and Long adapters likewise serve
   * betSrc/gameId and betId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "token")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      setOf(), "betSrc")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      setOf(), "betId")

  override fun fromJson(reader: JsonReader): FollowBetInput {
    var bodyParams: Map<String, String>? = null
    var token: String? = null
    // Each Set flag separates a field that is missing from one that is explicitly null. Only
    // present fields are passed to the setters, so a missing field adds no map entry.
    var tokenSet: Boolean = false
    var betSrc: Int? = null
    var betSrcSet: Boolean = false
    var turnNum: String? = null
    var turnNumSet: Boolean = false
    var gameId: Int? = null
    var gameIdSet: Boolean = false
    var userFk: String? = null
    var userFkSet: Boolean = false
    var betId: Long? = null
    var betIdSet: Boolean = false
    var totalNums: String? = null
    var totalNumsSet: Boolean = false
    var totalMoney: String? = null
    var totalMoneySet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null map value fails the read; the individual properties, by contrast, accept null.
        0 -> bodyParams = mapOfStringStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bodyParams", "keyValuePair", reader)
        1 -> {
          token = nullableStringAdapter.fromJson(reader)
          tokenSet = true
        }
        2 -> {
          betSrc = nullableIntAdapter.fromJson(reader)
          betSrcSet = true
        }
        3 -> {
          turnNum = nullableStringAdapter.fromJson(reader)
          turnNumSet = true
        }
        4 -> {
          gameId = nullableIntAdapter.fromJson(reader)
          gameIdSet = true
        }
        5 -> {
          userFk = nullableStringAdapter.fromJson(reader)
          userFkSet = true
        }
        6 -> {
          betId = nullableLongAdapter.fromJson(reader)
          betIdSet = true
        }
        7 -> {
          totalNums = nullableStringAdapter.fromJson(reader)
          totalNumsSet = true
        }
        8 -> {
          totalMoney = nullableStringAdapter.fromJson(reader)
          totalMoneySet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognized fields are skipped without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FollowBetInput().apply {
      // Order matters here. If the JSON held keyValuePair, bodyParams becomes that parsed map, and
      // the setters below write only to the private map, which is not serialized. If the JSON
      // lacked it, the setters fill bodyParams: for example, {"betSrc":2} yields bodyParams
      // {"betSrc":"2"}.
      this.bodyParams = bodyParams ?: this.bodyParams
      if (tokenSet) {
        // An explicit JSON null still runs the setter, which stores "" under "x-session-token".
        this.token = token
      }
      if (betSrcSet) {
        this.betSrc = betSrc
      }
      if (turnNumSet) {
        this.turnNum = turnNum
      }
      if (gameIdSet) {
        this.gameId = gameId
      }
      if (userFkSet) {
        this.userFk = userFk
      }
      if (betIdSet) {
        // An explicit null betId is stored in the map as the text "null".
        this.betId = betId
      }
      if (totalNumsSet) {
        this.totalNums = totalNums
      }
      if (totalMoneySet) {
        this.totalMoney = totalMoney
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: FollowBetInput?) {
    if (value_ == null) {
      // Null values are rejected; a nullable value needs the adapter wrapped with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyValuePair")
    // The map is written as it stands and the properties are written again separately, so each
    // value can appear both inside keyValuePair and as its own field.
    mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("betSrc")
    nullableIntAdapter.toJson(writer, value_.betSrc)
    writer.name("turnNum")
    nullableStringAdapter.toJson(writer, value_.turnNum)
    writer.name("gameId")
    nullableIntAdapter.toJson(writer, value_.gameId)
    writer.name("userFk")
    nullableStringAdapter.toJson(writer, value_.userFk)
    writer.name("betId")
    nullableLongAdapter.toJson(writer, value_.betId)
    writer.name("totalNums")
    nullableStringAdapter.toJson(writer, value_.totalNums)
    writer.name("totalMoney")
    nullableStringAdapter.toJson(writer, value_.totalMoney)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FollowBetInput").append(')') }
}
