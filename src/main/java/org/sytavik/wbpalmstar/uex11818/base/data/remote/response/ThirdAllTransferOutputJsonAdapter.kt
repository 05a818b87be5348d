/*
 * Reads and writes ThirdAllTransferOutput through its success, msg and code properties. fromJson
 * reads each known key through a nullable adapter and skips all others. It then creates the object
 * with its no-argument constructor and assigns only the keys that appeared, so a missing key keeps
 * the constructor's value while an explicit null overwrites it. toJson always emits the three
 * names in the same fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ThirdAllTransferOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ThirdAllTransferOutput>() {
  /**
   * Positions in this list match the when branches: 0 is success, 1 is msg, 2 is code.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  override fun fromJson(reader: JsonReader): ThirdAllTransferOutput {
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    var success_set: Boolean = false
    var msg_set: Boolean = false
    var code_set: Boolean = false

    reader.beginObject()
    // If a key is duplicated, each occurrence overwrites the previous one, so the last value wins.
    while (reader.hasNext()) {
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
    // Because properties are assigned after construction, the class needs a no-argument
    // constructor and mutable success, msg and code.
    val result = ThirdAllTransferOutput()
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

  override fun toJson(writer: JsonWriter, value_: ThirdAllTransferOutput?) {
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

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ThirdAllTransferOutput").append(')')
  }
}
