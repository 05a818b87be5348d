/*
 * Converts between JSON objects and RechargeConfigOutput.RechType, reading name, value, rechUrl
 * and sort. fromJson records which of those keys appeared and copies only those onto a new
 * RechType, so missing keys keep the constructor's values. toJson writes all four keys in order
 * and throws if the value itself is null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class RechargeConfigOutput_RechTypeJsonAdapter(moshi: Moshi) : JsonAdapter<RechargeConfigOutput.RechType>() {
  /**
   * Indices 0 to 3 here match the when branches in fromJson, so the order of these names must stay
   * in step with those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "rechUrl", "sort")

  /**
   * Serves name, value and rechUrl alike; the "name" label only tags the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "sort")

  override fun fromJson(reader: JsonReader): RechargeConfigOutput.RechType {
    var name: String? = null
    var value: String? = null
    var rechUrl: String? = null
    var sort: Int? = null
    // Track which properties were present in the JSON so absent ones keep their defaults
    var nameSet = false
    var valueSet = false
    var rechUrlSet = false
    var sortSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          nameSet = true
        }

        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          valueSet = true
        }

        2 -> {
          rechUrl = nullableStringAdapter.fromJson(reader)
          rechUrlSet = true
        }

        3 -> {
          sort = nullableIntAdapter.fromJson(reader)
          sortSet = true
        }

        -1 -> {
          // Unknown keys are consumed name first, then value, so extra fields in the JSON do not
          // break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = RechargeConfigOutput.RechType()
    if (nameSet) result.name = name
    if (valueSet) result.value = value
    if (rechUrlSet) result.rechUrl = rechUrl
    if (sortSet) result.sort = sort
    return result
  }

  override fun toJson(writer: JsonWriter, value_: RechargeConfigOutput.RechType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("rechUrl")
    nullableStringAdapter.toJson(writer, value_.rechUrl)
    writer.name("sort")
    nullableIntAdapter.toJson(writer, value_.sort)
    writer.endObject()
  }

  /**
   * 51 is the exact length: 21 for "GeneratedJsonAdapter(", 29 for "RechargeConfigOutput.RechType"
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RechargeConfigOutput.RechType").append(')') }
}
