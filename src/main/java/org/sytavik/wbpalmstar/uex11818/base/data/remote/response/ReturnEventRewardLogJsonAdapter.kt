/*
 * Converts between JSON objects and ReturnEventRewardLog the same way as the entity adapter,
 * except that rewardStatus is required. It is tracked as Int? while reading and rejected if it
 * ends up null or absent.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReturnEventRewardLogJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReturnEventRewardLog>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "prizeType", "prizeSpec",
      "rewardStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "rewardStatus")

  override fun fromJson(reader: JsonReader): ReturnEventRewardLog {
    var id: String? = null
    var prizeType: String? = null
    var prizeSpec: String? = null
    // Kept nullable so fromJson can tell a missing rewardStatus from a real value.
    var rewardStatus: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> prizeType = nullableStringAdapter.fromJson(reader)
        2 -> prizeSpec = nullableStringAdapter.fromJson(reader)
        // An explicit null for rewardStatus stops parsing here with an error naming the field.
        3 -> rewardStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardStatus",
            "rewardStatus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, rewardStatus is still null and missingProperty throws instead of
    // building the object; e.g. {"id":"a"} fails, while {"rewardStatus":4} succeeds with the three
    // strings null.
    return ReturnEventRewardLog(
        id = id,
        prizeType = prizeType,
        prizeSpec = prizeSpec,
        rewardStatus = rewardStatus ?: throw Util.missingProperty("rewardStatus", "rewardStatus",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReturnEventRewardLog?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("prizeType")
    nullableStringAdapter.toJson(writer, value_.prizeType)
    writer.name("prizeSpec")
    nullableStringAdapter.toJson(writer, value_.prizeSpec)
    writer.name("rewardStatus")
    intAdapter.toJson(writer, value_.rewardStatus)
    writer.endObject()
  }

  /**
   * Capacity 42 is 21 characters of GeneratedJsonAdapter(, 20 of ReturnEventRewardLog and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReturnEventRewardLog").append(')') }
}
