/*
 * Maps UnsettleSummaryOutput.Data to and from a JSON object with the keys gameId, count and
 * totalMoney. fromJson collects values in any key order and applies only the keys present to a new
 * Data, leaving other fields at their defaults. toJson always writes all three keys.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnsettleSummaryOutput_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnsettleSummaryOutput.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gameId", "count", "totalMoney")

  /**
   * Shared by gameId and count, so both are read as nullable Long.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "gameId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "totalMoney")

  /**
   * Capacity 48 is the exact length of the result: 21 characters of prefix, 26 of the class name
   * and one closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UnsettleSummaryOutput.Data").append(')') }

  override fun fromJson(reader: JsonReader): UnsettleSummaryOutput.Data {
    var gameId0: Long? = null
    var count0: Long? = null
    var totalMoney0: Double? = null
    var gameId1 = false
    var count1 = false
    var totalMoney1 = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { gameId0 = nullableLongAdapter.fromJson(reader)
            gameId1 = true }
        1 -> { count0 = nullableLongAdapter.fromJson(reader)
            count1 = true }
        2 -> { totalMoney0 = nullableDoubleAdapter.fromJson(reader)
            totalMoney1 = true }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = UnsettleSummaryOutput.Data()
    if (gameId1) {
      result.gameId = gameId0
    }
    if (count1) {
      result.count = count0
    }
    if (totalMoney1) {
      result.totalMoney = totalMoney0
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: UnsettleSummaryOutput.Data?) {
    // A null argument throws here; a nullSafe() wrapper writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameId")
    nullableLongAdapter.toJson(writer, value.gameId)
    writer.name("count")
    nullableLongAdapter.toJson(writer, value.count)
    writer.name("totalMoney")
    nullableDoubleAdapter.toJson(writer, value.totalMoney)
    writer.endObject()
  }
}
