/*
 * Converts PredictorHistoryAndListOutput to and from JSON with Moshi. fromJson reads five keys
 * into locals, then creates the object and copies the values onto its defaults. success, msg and
 * info must not be JSON null, while code and the nested data may be, each with a flag that tells
 * an explicit null from a missing key. The nested object is handed to whatever adapter Moshi
 * supplies for PredictorHistoryData.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PredictorHistoryAndListOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PredictorHistoryAndListOutput>() {
  /**
   * The order here, not the property order in the class, fixes the branch numbers 0 to 4 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "info", "code",
      "predictorHistoryAndListData")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  /**
   * Resolved once at construction and reused for every read and write of the nested data.
   */
  private val nullablePredictorHistoryDataAdapter:
      JsonAdapter<PredictorHistoryAndListOutput.PredictorHistoryData?> =
      moshi.adapter(PredictorHistoryAndListOutput.PredictorHistoryData::class.java, emptySet(),
      "predictorHistoryAndListData")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"PredictorHistoryAndListOutput"})"

  override fun fromJson(reader: JsonReader): PredictorHistoryAndListOutput {
    var success: Boolean? = null
    var msg: String? = null
    var info: String? = null
    var code: Int? = null
    var predictorHistoryAndListData:
        PredictorHistoryAndListOutput.PredictorHistoryData? = null
    var code_set = false
    var predictorHistoryAndListData_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for success, msg or info ends the parse with an exception instead of storing
        // null.
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        1 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg",
            reader)
        2 -> info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info",
            reader)
        3 -> {
          code = nullableIntAdapter.fromJson(reader)
          code_set = true
        }
        4 -> {
          predictorHistoryAndListData = nullablePredictorHistoryDataAdapter.fromJson(reader)
          predictorHistoryAndListData_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = PredictorHistoryAndListOutput()
    // For {"success":true,"code":null}, success becomes true, msg and info keep "", code is set to
    // null rather than its default 0, and the nested data stays null.
    result.success = success ?: result.success
    result.msg = msg ?: result.msg
    result.info = info ?: result.info
    if (code_set) {
      result.code = code
    }
    if (predictorHistoryAndListData_set) {
      result.predictorHistoryAndListData = predictorHistoryAndListData
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: PredictorHistoryAndListOutput?) {
    // A null value_ throws here; nullSafe() is the wrapper that writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("info")
    stringAdapter.toJson(writer, value_.info)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("predictorHistoryAndListData")
    nullablePredictorHistoryDataAdapter.toJson(writer, value_.predictorHistoryAndListData)
    writer.endObject()
  }
}
