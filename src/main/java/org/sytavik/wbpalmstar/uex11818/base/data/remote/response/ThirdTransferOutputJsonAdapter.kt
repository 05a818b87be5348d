/*
 * Converts ThirdTransferOutput to and from a JSON object with the keys success, msg and code.
 * fromJson reads the keys in any order and keeps one flag per key to record which ones appeared.
 * It then builds the object with its no-argument constructor and assigns only those properties.
 * toJson writes all three keys in a fixed order and throws on a null value.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ThirdTransferOutputJsonAdapter(moshi: Moshi) : JsonAdapter<ThirdTransferOutput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ThirdTransferOutput").append(')') }

  override fun fromJson(reader: JsonReader): ThirdTransferOutput {
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    // These flags tell an absent key apart from a key that is present with a null value. For
    // {"code":0} only code is assigned, and success and msg keep whatever the constructor set.
    var success_set: Boolean = false
    var msg_set: Boolean = false
    var code_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // If a key repeats, each read overwrites the earlier value, so the last occurrence
            // wins.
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
          // A key outside the options list is dropped together with its whole value, nested
          // objects included, so extra fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ThirdTransferOutput().apply {
      if (success_set) {
        this.success = success
      }

      if (msg_set) {
        this.msg = msg
      }
      if (code_set) {
        this.code = code
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ThirdTransferOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    // Whether a null property appears in the output depends on the writer's serializeNulls
    // setting.
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
