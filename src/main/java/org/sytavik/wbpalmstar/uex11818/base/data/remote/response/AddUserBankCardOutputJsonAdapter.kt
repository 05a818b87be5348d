/*
 * Reads and writes AddUserBankCardOutput as a JSON object with the keys success, msg and code,
 * using Moshi's streaming reader and writer. fromJson matches each key against a prebuilt options
 * table and holds each value in a local with a set flag. Only after the object closes does it
 * build the result and copy in the values it saw. toJson writes the same three keys in a fixed
 * order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddUserBankCardOutputJsonAdapter(moshi: Moshi) :
  JsonAdapter<AddUserBankCardOutput>() {
  /**
   * Capacity 43 is the exact length: 21 characters of prefix, 21 of class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AddUserBankCardOutput").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "code")

  /**
   * The boxed Boolean type is requested so that a JSON null reads as null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  public override fun fromJson(reader: JsonReader): AddUserBankCardOutput {
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    var success_set: Boolean = false
    var msg_set: Boolean = false
    var code_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 success, 1 msg, 2 code) or -1. A repeated
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          success_set = true
        }
        1 -> {
          msg = nullableStringAdapter.fromJson(reader)
          msg_set = true
        }
        2 -> {
          code = nullableIntAdapter.fromJson(reader)
          code_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The base class's defaults are all null, so an absent key and an explicit null give the same
    // result here.
    val result = AddUserBankCardOutput()
    if (success_set) {
      result.success = success
    }
    if (msg_set) {
      result.msg = msg
    }
    if (code_set) {
      result.code = code
    }
    return result
  }

  /**
   * Nulls are passed on to the value adapters, so the writer's serializeNulls setting decides
   * whether null fields appear.
   */
  public override fun toJson(writer: JsonWriter, value_: AddUserBankCardOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
