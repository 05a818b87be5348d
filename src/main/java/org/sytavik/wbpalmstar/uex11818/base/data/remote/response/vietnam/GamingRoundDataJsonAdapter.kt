/*
 * Reads and writes GamingRoundData as a JSON object with four optional string fields: roundNo,
 * tableNo, openTime and result. fromJson walks the object once, matching each key against a fixed
 * option table and filling local variables, then builds the data class from them. toJson writes
 * the same four keys in the same order, so its output reads back to the same values.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GamingRoundDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GamingRoundData>() {
  /**
   * The order here fixes the indices selectName returns (roundNo 0, tableNo 1, openTime 2, result
   * 3), so the when branches below depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("roundNo", "tableNo", "openTime",
      "result")

  /**
   * One nullable string adapter serves all four fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roundNo")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GamingRoundData").append(')') }

  override fun fromJson(reader: JsonReader): GamingRoundData {
    var roundNo: String? = null
    var tableNo: String? = null
    var openTime: String? = null
    var result: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> roundNo = nullableStringAdapter.fromJson(reader)
        1 -> tableNo = nullableStringAdapter.fromJson(reader)
        2 -> openTime = nullableStringAdapter.fromJson(reader)
        3 -> result = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared leave their variable null, so an empty object {} yields a
    // GamingRoundData with all four fields null.
    return GamingRoundData(
        roundNo = roundNo,
        tableNo = tableNo,
        openTime = openTime,
        result = result
    )
  }

  override fun toJson(writer: JsonWriter, value_: GamingRoundData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("roundNo")
    nullableStringAdapter.toJson(writer, value_.roundNo)
    writer.name("tableNo")
    nullableStringAdapter.toJson(writer, value_.tableNo)
    writer.name("openTime")
    nullableStringAdapter.toJson(writer, value_.openTime)
    writer.name("result")
    nullableStringAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
