/*
 * Reads and writes CheckExistAccountOutput as a JSON object with the keys success, msg and code,
 * each decoded by its own nullable adapter. The type is built with a no-argument constructor, so
 * fromJson collects the values first. It then assigns only the properties whose keys appeared and
 * leaves the rest as the constructor set them. toJson writes all three keys every time.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckExistAccountOutputJsonAdapter(moshi: Moshi) : JsonAdapter<CheckExistAccountOutput>() {
  /**
   * selectName returns 0, 1 or 2 in this order, which the when branches in fromJson depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  override fun fromJson(reader: JsonReader): CheckExistAccountOutput {
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    // These flags tell an absent key apart from one present with JSON null: an absent key keeps
    // the existing value, while null overwrites it.
    var success_set = false
    var msg_set = false
    var code_set = false
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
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
      }
    }
    reader.endObject()
    // Example: {"code":5} assigns only code and leaves success and msg untouched.
    return CheckExistAccountOutput().apply {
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

  override fun toJson(writer: JsonWriter, value: CheckExistAccountOutput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)

    writer.name("msg")
    nullableStringAdapter.toJson(writer, value.msg)

    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "CheckExistAccountOutput" + ")"
}
