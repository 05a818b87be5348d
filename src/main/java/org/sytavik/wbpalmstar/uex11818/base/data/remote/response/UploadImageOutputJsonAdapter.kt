/*
 * Converts UploadImageOutput to and from a JSON object with the keys t, success, msg and code,
 * where t is a nested object handed to the Data adapter that Moshi provides. fromJson stores each
 * key it sees into locals and afterwards assigns just those onto a new UploadImageOutput. toJson
 * emits all four keys in order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UploadImageOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadImageOutput>() {
  /**
   * Positions here drive the when in fromJson: t is 0, success 1, msg 2 and code 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

  /**
   * Parsing the nested t object is left entirely to this adapter.
   */
  private val nullableDataAdapter: JsonAdapter<UploadImageOutput.Data?> =
      moshi.adapter(UploadImageOutput.Data::class.java, emptySet(), "t")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  /**
   * Capacity 39 is 21 + 17 + 1, the exact length of the returned text.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UploadImageOutput").append(')') }

  override fun fromJson(reader: JsonReader): UploadImageOutput {
    var t0: UploadImageOutput.Data? = null
    var success0: Boolean? = null
    var msg0: String? = null
    var code0: Int? = null
    // The flags matter for t: with no t key the constructor's empty Data remains, but "t": null
    // replaces it with null.
    var t1 = false
    var success1 = false
    var msg1 = false
    var code1 = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { t0 = nullableDataAdapter.fromJson(reader)
            t1 = true }
        1 -> { success0 = nullableBooleanAdapter.fromJson(reader)
            success1 = true }
        2 -> { msg0 = nullableStringAdapter.fromJson(reader)
            msg1 = true }
        3 -> { code0 = nullableIntAdapter.fromJson(reader)
            code1 = true }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = UploadImageOutput()
    if (t1) {
      result.t = t0
    }
    if (success1) {
      result.success = success0
    }
    if (msg1) {
      result.msg = msg0
    }
    if (code1) {
      result.code = code0
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: UploadImageOutput?) {
    // Only a null root object throws; null fields inside it go through their nullable adapters.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableDataAdapter.toJson(writer, value.t)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
