/*
 * Moshi adapter for IndexAllOutput, whose data property travels under the JSON key t alongside the
 * inherited success, msg and code. Parsing makes one pass with presence flags, then assigns only
 * the keys that appeared to a freshly constructed object, so missing keys keep the constructor's
 * values. Writing emits t, success, msg and code in that order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IndexAllOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndexAllOutput>() {
  /**
   * Index 0 is t, read into data; success, msg and code follow as 1 to 3, matching the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

  /**
   * Decoding of the t value is delegated to whatever adapter Moshi resolves for Data.
   */
  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
      "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("IndexAllOutput").append(')') }

  override fun fromJson(reader: JsonReader): IndexAllOutput {
    var data: Data? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    var data_set = false
    var success_set = false
    var msg_set = false
    var code_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          data_set = true
        }
        1 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          success_set = true
        }
        2 -> {
          msg = nullableStringAdapter.fromJson(reader)
          msg_set = true
        }
        3 -> {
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
    val result = IndexAllOutput()
    // An explicit null under t still assigns null here, because data_set is true; only an absent
    // key skips the assignment.
    if (data_set) {
      result.data = data
    }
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

  override fun toJson(writer: JsonWriter, value_: IndexAllOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is t, not data, so output uses the same name the parser expects.
    writer.name("t")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
