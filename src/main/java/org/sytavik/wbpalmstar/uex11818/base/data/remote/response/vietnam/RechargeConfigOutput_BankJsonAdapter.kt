/*
 * Converts one bank entry, with the string keys name, value and bankType, between JSON and
 * RechargeConfigOutput.Bank. fromJson reads into locals and copies them onto a no-argument
 * instance once the object closes.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RechargeConfigOutput_BankJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RechargeConfigOutput.Bank>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value",
      "bankType")

  /**
   * One String adapter serves all three keys, since they share the same type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun fromJson(reader: JsonReader): RechargeConfigOutput.Bank {
    var name: String? = null
    var value_: String? = null
    var bankType: String? = null
    var name_set: Boolean = false
    var value_set: Boolean = false
    var bankType_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated within one object is read again, and the later value replaces the earlier
      // one.
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          name_set = true
        }
        1 -> {
          value_ = nullableStringAdapter.fromJson(reader)
          value_set = true
        }
        2 -> {
          bankType = nullableStringAdapter.fromJson(reader)
          bankType_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = RechargeConfigOutput.Bank(
    )
    if (name_set) {
      result.name = name
    }
    if (value_set) {
      result.value = value_
    }
    if (bankType_set) {
      result.bankType = bankType
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: RechargeConfigOutput.Bank?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("bankType")
    nullableStringAdapter.toJson(writer, value_.bankType)
    writer.endObject()
  }

  /**
   * 47 is the exact length of the text: 21 for the prefix, 25 for "RechargeConfigOutput.Bank" and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RechargeConfigOutput.Bank").append(')') }
}
