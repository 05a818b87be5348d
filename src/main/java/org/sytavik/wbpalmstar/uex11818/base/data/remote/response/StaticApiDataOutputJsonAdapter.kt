/*
 * Reads and writes StaticApiDataOutput as a JSON object with the keys t, success, msg and code.
 * fromJson walks the object once and hands each known key to a nested adapter, which is taken from
 * the Moshi instance at construction. It then builds a StaticApiDataOutput with its no-argument
 * constructor and copies over only the keys that appeared. toJson writes the four keys in a fixed
 * order, and unknown input keys are dropped rather than written back.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StaticApiDataOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StaticApiDataOutput>() {
  /**
   * selectName returns the position in this list, so 0 is t, 1 is success, 2 is msg and 3 is code,
   * and the when branches below depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

  private val nullableDataAdapter: JsonAdapter<StaticApiDataOutput.Data?> =
      moshi.adapter(StaticApiDataOutput.Data::class.java, emptySet(), "t")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  override fun fromJson(reader: JsonReader): StaticApiDataOutput {
    var t: StaticApiDataOutput.Data? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    // The _set flags tell an absent key from an explicit JSON null: {"msg":null} assigns null to
    // msg, while a missing msg leaves whatever StaticApiDataOutput() put there.
    var t_set: Boolean = false
    var success_set: Boolean = false
    var msg_set: Boolean = false
    var code_set: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If a key is repeated it is read again, so the last occurrence wins.
          t = nullableDataAdapter.fromJson(reader)
          t_set = true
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
    // Properties are assigned after construction, so StaticApiDataOutput must keep a no-argument
    // constructor and mutable t, success, msg and code.
    val result = StaticApiDataOutput()
    if (t_set) {
      result.t = t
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

  override fun toJson(writer: JsonWriter, value_: StaticApiDataOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableDataAdapter.toJson(writer, value_.t)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("StaticApiDataOutput").append(')')
  }
}
