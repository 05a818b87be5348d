/*
 * Converts ErrorOutput objects to and from JSON objects with the keys code, success, msg, info and
 * statusCode. Reading fills local variables while scanning the object, then builds the result:
 * code goes through the constructor when present, and the other four are assigned afterward only
 * if their key appeared. Any of the five values may be JSON null. Writing always emits all five
 * keys in this fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorOutputJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorOutput>() {
  /**
   * The index order here is what the when branches in fromJson match on, so 0 is code and 4 is
   * statusCode; reordering this list breaks that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "success", "msg", "info", "statusCode")

  /**
   * Shared by code and statusCode; nullableStringAdapter below is likewise shared by msg and info.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  override fun fromJson(reader: JsonReader): ErrorOutput {
    var code: Int? = null
    var success: Boolean? = null
    var msg: String? = null
    var info: String? = null
    var statusCode: Int? = null
    // Bit 1 is cleared once code is read: -1 and 0xfffffffd gives 0xfffffffd, which is the value
    // the check after the loop compares against.
    var mask0 = -1
    // These flags separate an absent key from an explicit null, so a missing key keeps the
    // object's default while a JSON null overwrites it.
    var successSet = false
    var msgSet = false
    var infoSet = false
    var statusCodeSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            code = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        1 -> {
            success = nullableBooleanAdapter.fromJson(reader)
            successSet = true
        }
        2 -> {
            msg = nullableStringAdapter.fromJson(reader)
            msgSet = true
        }
        3 -> {
            info = nullableStringAdapter.fromJson(reader)
            infoSet = true
        }
        4 -> {
            statusCode = nullableIntAdapter.fromJson(reader)
            statusCodeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If code was never seen, the no-argument constructor keeps whatever default ErrorOutput gives
    // code.
    val result = if (mask0 == 0xfffffffd.toInt()) {
      ErrorOutput(
        code = code
      )
    } else {
      ErrorOutput()
    }
    if (successSet) {
      result.success = success
    }
    if (msgSet) {
      result.msg = msg
    }
    if (infoSet) {
      result.info = info
    }
    if (statusCodeSet) {
      result.statusCode = statusCode
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: ErrorOutput?) {
    if (value == null) {
      // Null is rejected here; callers that need null support wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value.msg)
    writer.name("info")
    nullableStringAdapter.toJson(writer, value.info)
    writer.name("statusCode")
    nullableIntAdapter.toJson(writer, value.statusCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ErrorOutput").append(')')
  }
}
