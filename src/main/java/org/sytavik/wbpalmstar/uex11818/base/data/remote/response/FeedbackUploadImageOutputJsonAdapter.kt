/*
 * Converts FeedbackUploadImageOutput to and from JSON with the keys t, code, success, msg and
 * total; success maps to isSuccess and msg to message. Reading scans the object into locals, then
 * assigns them onto a freshly built instance. code, success, msg and total reject JSON null with
 * an exception, while a missing key leaves the new instance's own value. t accepts null and is
 * assigned only when its key appeared.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedbackUploadImageOutputJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackUploadImageOutput>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success",
      "msg", "total")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "t")

  /**
   * Shared by code and total, both non-null ints.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet<Annotation>(), "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun fromJson(reader: JsonReader): FeedbackUploadImageOutput {
    var t: String? = null
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    var tSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            t = nullableStringAdapter.fromJson(reader)
            tSet = true
        }
        // A JSON null here throws a JsonDataException naming both the property and the JSON key.
        1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
            "code", reader)
        2 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "success", reader)
        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "msg", reader)
        4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
            "total", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedbackUploadImageOutput().apply { 
      if (tSet) {
        this.t = t
      }
      // The elvis keeps the default when the key was absent: with no code key, code stays whatever
      // the constructor set.
      this.code = code ?: this.code
      this.isSuccess = isSuccess ?: this.isSuccess
      this.message = message ?: this.message
      this.total = total ?: this.total
    }
  }

  override fun toJson(writer: JsonWriter, value: FeedbackUploadImageOutput?) {
    if (value == null) {
      // Null input is rejected; wrap the adapter with nullSafe() to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableStringAdapter.toJson(writer, value.t)
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("success")
    booleanAdapter.toJson(writer, value.isSuccess)
    writer.name("msg")
    stringAdapter.toJson(writer, value.message)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.endObject()
  }

  /**
   * Capacity 47 is exactly the length of the produced string.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FeedbackUploadImageOutput").append(')')
  }
}
