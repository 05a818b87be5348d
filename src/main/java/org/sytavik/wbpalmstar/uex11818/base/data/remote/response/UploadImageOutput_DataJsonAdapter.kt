/*
 * Reads and writes UploadImageOutput.Data, the nested t object, as JSON with the string keys path
 * and thumb through one shared nullable String adapter. Keys may arrive in any order, unknown keys
 * are skipped, and toJson writes both keys.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UploadImageOutput_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadImageOutput.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("path", "thumb")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "path")

  /**
   * 44 matches the text length: 21 prefix characters, 22 for UploadImageOutput.Data and one
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UploadImageOutput.Data").append(')') }

  override fun fromJson(reader: JsonReader): UploadImageOutput.Data {
    var path0: String? = null
    var thumb0: String? = null
    // Set only when the key appears, so a missing path or thumb keeps the null default from Data.
    var path1 = false
    var thumb1 = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { path0 = nullableStringAdapter.fromJson(reader)
            path1 = true }
        1 -> { thumb0 = nullableStringAdapter.fromJson(reader)
            thumb1 = true }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = UploadImageOutput.Data()
    if (path1) {
      result.path = path0
    }
    if (thumb1) {
      result.thumb = thumb0
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: UploadImageOutput.Data?) {
    // Callers that may pass null need the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    nullableStringAdapter.toJson(writer, value.path)
    writer.name("thumb")
    nullableStringAdapter.toJson(writer, value.thumb)
    writer.endObject()
  }
}
