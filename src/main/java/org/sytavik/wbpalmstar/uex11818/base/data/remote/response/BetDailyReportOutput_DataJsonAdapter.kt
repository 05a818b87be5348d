/*
 * Reads and writes BetDailyReportOutput.Data as a JSON object with six keys using Moshi. fromJson
 * walks the object once and matches each key by its index in options. It reads each value with one
 * of four shared boxed adapters and sets a flag per field when that key appears. After the object
 * is closed it builds Data with its no-argument constructor and assigns only the flagged fields,
 * so absent keys keep whatever Data sets by default. toJson always writes all six names in a fixed
 * order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [BetDailyReportOutput.Data].
 */
class BetDailyReportOutput_DataJsonAdapter(moshi: Moshi) : JsonAdapter<BetDailyReportOutput.Data>() {
  /**
   * Each position here is the index selectName returns, so it must stay in step with the when
   * branches in fromJson: gameId is 0 and count is 5. Reordering one without the other puts values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameId", "gameName",
      "rewardRebate", "rebateMoney", "totalMoney", "count")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "gameId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gameName")

  /**
   * Boxed Double so null is allowed; this one adapter serves rewardRebate, rebateMoney and
   * totalMoney.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "rewardRebate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  override fun fromJson(reader: JsonReader): BetDailyReportOutput.Data {
    var gameId: Long? = null
    var gameName: String? = null
    var rewardRebate: Double? = null
    var rebateMoney: Double? = null
    var totalMoney: Double? = null
    var count: Int? = null
    // A flag rather than a null check tells an absent key from a key present with null:
    // {"gameId":null} sets the flag and later assigns null, while {} leaves gameId at the Data
    // default.
    var gameId_set = false
    var gameName_set = false
    var rewardRebate_set = false
    var rebateMoney_set = false
    var totalMoney_set = false
    var count_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index or -1; a repeated key overwrites the earlier value,
      // so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          gameId = nullableLongAdapter.fromJson(reader)
          gameId_set = true
        }
        1 -> {
          gameName = nullableStringAdapter.fromJson(reader)
          gameName_set = true
        }
        2 -> {
          rewardRebate = nullableDoubleAdapter.fromJson(reader)
          rewardRebate_set = true
        }
        3 -> {
          rebateMoney = nullableDoubleAdapter.fromJson(reader)
          rebateMoney_set = true
        }
        4 -> {
          totalMoney = nullableDoubleAdapter.fromJson(reader)
          totalMoney_set = true
        }
        5 -> {
          count = nullableIntAdapter.fromJson(reader)
          count_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = BetDailyReportOutput.Data()
    if (gameId_set) {
      result.gameId = gameId
    }
    if (gameName_set) {
      result.gameName = gameName
    }
    if (rewardRebate_set) {
      result.rewardRebate = rewardRebate
    }
    if (rebateMoney_set) {
      result.rebateMoney = rebateMoney
    }
    if (totalMoney_set) {
      result.totalMoney = totalMoney
    }
    if (count_set) {
      result.count = count
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: BetDailyReportOutput.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Only a null Data is rejected; a null field is still passed to its adapter, and whether its
    // name then appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("gameId")
    nullableLongAdapter.toJson(writer, value_.gameId)
    writer.name("gameName")
    nullableStringAdapter.toJson(writer, value_.gameName)
    writer.name("rewardRebate")
    nullableDoubleAdapter.toJson(writer, value_.rewardRebate)
    writer.name("rebateMoney")
    nullableDoubleAdapter.toJson(writer, value_.rebateMoney)
    writer.name("totalMoney")
    nullableDoubleAdapter.toJson(writer, value_.totalMoney)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.endObject()
  }

  /**
   * 47 is 21 for "GeneratedJsonAdapter(", plus 25 for "BetDailyReportOutput.Data", plus 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BetDailyReportOutput.Data").append(')')
    }
}
