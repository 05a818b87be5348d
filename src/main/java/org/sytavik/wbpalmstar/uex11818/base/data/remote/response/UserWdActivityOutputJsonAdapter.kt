/*
 * Reads and writes UserWdActivityOutput objects as JSON objects with the keys t, success, msg and
 * code. Each value is handed to an adapter for its type, obtained from the Moshi instance in the
 * constructor. fromJson gathers values into locals, each with a flag marking that its key was
 * seen. It then builds the object with its no-argument constructor and assigns only the flagged
 * fields, so absent keys keep the constructor's defaults and a repeated key keeps its last value.
 * toJson writes the four names in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UserWdActivityOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserWdActivityOutput>() {
  /**
   * Key order here fixes the indices that the when in fromJson matches: "t" is 0 through "code" is
   * 3, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

  private val dataAdapter: JsonAdapter<UserWdActivityOutput.Data?> =
      moshi.adapter<UserWdActivityOutput.Data>(UserWdActivityOutput.Data::class.java, emptySet(), "t")

  /**
   * The boxed Boolean type makes Moshi return a null-tolerant adapter, so "success": null reads as
   * null instead of failing; the boxed Int adapter below behaves the same.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(),
      "success")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(), "msg")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "code")

  /**
   * Capacity 42 is the exact length of the result: 21 characters of prefix, 20 of the type name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserWdActivityOutput").append(')')
  }

  public override fun fromJson(reader: JsonReader): UserWdActivityOutput {
    var tSet: Boolean = false
    var successSet: Boolean = false
    var msgSet: Boolean = false
    var codeSet: Boolean = false
    var t: UserWdActivityOutput.Data? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          t = dataAdapter.fromJson(reader)
          tSet = true
        }
        1 -> {
          success = booleanAdapter.fromJson(reader)
          successSet = true
        }
        2 -> {
          msg = stringAdapter.fromJson(reader)
          msgSet = true
        }
        3 -> {
          code = intAdapter.fromJson(reader)
          codeSet = true
        }
        -1 -> {
          // selectName gives -1 for any key not in options; its name and whole value are skipped
          // rather than stored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: UserWdActivityOutput = UserWdActivityOutput()
    if(tSet) {
      result.t= t
    }
    if(successSet) {
      result.success= success
    }
    if(msgSet) {
      result.msg= msg
    }
    if(codeSet) {
      result.code= code
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: UserWdActivityOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    dataAdapter.toJson(writer, value_.t)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
