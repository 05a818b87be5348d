/*
 * Converts LotteryProject to and from JSON with Moshi. fromJson collects each known key into a
 * nullable local, then builds a LotteryProject with its no-argument constructor and copies the
 * values over its defaults, so keys that are not present keep the empty-string default. The ten
 * non-null string properties reject a JSON null with an exception naming the key. betEndTime
 * accepts null and uses a flag to tell an explicit null from an absent key. toJson always writes
 * all eleven keys in options order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LotteryProjectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LotteryProject>() {
  /**
   * Positions 0 to 10 must stay in step with the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "planNumberType",
      "turnNumType", "turnNumRange", "planNumber", "winStatus", "currentTurnSort", "turnNum",
      "isLong", "hintCount", "betEndTime")

  /**
   * One adapter shared by the ten non-null string properties, both when reading and when writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "betEndTime")

  override fun toString(): String = "GeneratedJsonAdapter(${"LotteryProject"})"

  override fun fromJson(reader: JsonReader): LotteryProject {
    var id: String? = null
    var planNumberType: String? = null
    var turnNumType: String? = null
    var turnNumRange: String? = null
    var planNumber: String? = null
    var winStatus: String? = null
    var currentTurnSort: String? = null
    var turnNum: String? = null
    var isLong: String? = null
    var hintCount: String? = null
    var betEndTime: String? = null
    var betEndTime_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Util.unexpectedNull builds the exception that is thrown, naming the property and its
        // JSON key, so {"id":null} stops the whole parse rather than storing null.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> planNumberType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("planNumberType", "planNumberType", reader)
        2 -> turnNumType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("turnNumType", "turnNumType", reader)
        3 -> turnNumRange = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("turnNumRange", "turnNumRange", reader)
        4 -> planNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planNumber",
            "planNumber", reader)
        5 -> winStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("winStatus",
            "winStatus", reader)
        6 -> currentTurnSort = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentTurnSort", "currentTurnSort", reader)
        7 -> turnNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("turnNum",
            "turnNum", reader)
        8 -> isLong = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLong",
            "isLong", reader)
        9 -> hintCount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hintCount",
            "hintCount", reader)
        // betEndTime is nullable, so a JSON null is stored as is and the flag only records that
        // the key was seen.
        10 -> {
          betEndTime = nullableStringAdapter.fromJson(reader)
          betEndTime_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader aligned on the next key, so extra server fields do
          // not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = LotteryProject()
    // A local that is still null here means the key was absent, so the elvis falls back to the
    // constructor's "" default; for {"id":"7"} only id becomes "7" and the other nine stay "".
    result.id = id ?: result.id
    result.planNumberType = planNumberType ?: result.planNumberType
    result.turnNumType = turnNumType ?: result.turnNumType
    result.turnNumRange = turnNumRange ?: result.turnNumRange
    result.planNumber = planNumber ?: result.planNumber
    result.winStatus = winStatus ?: result.winStatus
    result.currentTurnSort = currentTurnSort ?: result.currentTurnSort
    result.turnNum = turnNum ?: result.turnNum
    result.isLong = isLong ?: result.isLong
    result.hintCount = hintCount ?: result.hintCount
    // Without the flag, {"betEndTime":null} and a missing key would look alike; with it the first
    // yields null and the second keeps "".
    if (betEndTime_set) {
      result.betEndTime = betEndTime
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: LotteryProject?) {
    // A null value_ throws here; wrapping the adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("planNumberType")
    stringAdapter.toJson(writer, value_.planNumberType)
    writer.name("turnNumType")
    stringAdapter.toJson(writer, value_.turnNumType)
    writer.name("turnNumRange")
    stringAdapter.toJson(writer, value_.turnNumRange)
    writer.name("planNumber")
    stringAdapter.toJson(writer, value_.planNumber)
    writer.name("winStatus")
    stringAdapter.toJson(writer, value_.winStatus)
    writer.name("currentTurnSort")
    stringAdapter.toJson(writer, value_.currentTurnSort)
    writer.name("turnNum")
    stringAdapter.toJson(writer, value_.turnNum)
    writer.name("isLong")
    stringAdapter.toJson(writer, value_.isLong)
    writer.name("hintCount")
    stringAdapter.toJson(writer, value_.hintCount)
    writer.name("betEndTime")
    nullableStringAdapter.toJson(writer, value_.betEndTime)
    writer.endObject()
  }
}
