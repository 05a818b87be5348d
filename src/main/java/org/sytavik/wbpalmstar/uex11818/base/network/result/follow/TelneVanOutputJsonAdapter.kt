/*
 * Reads and writes TelneVanOutput as JSON through Moshi, handling only the four inherited keys
 * "code", "success", "msg" and "total". fromJson collects each key into a nullable local and then
 * creates the object with its no-argument constructor. It overwrites only the properties whose key
 * appeared. toJson emits all four keys in that order.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.follow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TelneVanOutputJsonAdapter(moshi: Moshi) : JsonAdapter<TelneVanOutput>() {
  /**
   * Positions 0 to 3 here are what the when branches in fromJson match by number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "success", "msg", "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): TelneVanOutput {
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null on any of the four keys throws through Util.unexpectedNull. Unknown
      // keys return -1, and both name and value are skipped.
      when (reader.selectName(options)) {
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "success", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg",
            reader)
        3 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"code":5,"x":1} sets code to 5, ignores "x", and leaves isSuccess, message and
    // total as the new object initialises them.
    return TelneVanOutput().apply {
      this.code = code ?: this.code
      this.isSuccess = isSuccess ?: this.isSuccess
      this.message = message ?: this.message
      this.total = total ?: this.total
    }
  }

  override fun toJson(writer: JsonWriter, value_: TelneVanOutput?) {
    // A null value is rejected here; nullSafe() is the way to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.message)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

  /**
   * 37 only sizes the builder at the start; it grows if needed.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TelneVanOutput").append(')') }
}
