/*
 * Reads and writes UploadAudOutput as a JSON object with the string keys code and audioUrl, both
 * handled by a single nullable String adapter. fromJson sets only the fields whose keys appeared,
 * and toJson writes both keys each time.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UploadAudOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadAudOutput>() {
  /**
   * Index 0 is code and 1 is audioUrl, matching the when branches; other keys return -1 and are
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "audioUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Capacity 37 equals 21 prefix characters plus 15 for UploadAudOutput plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UploadAudOutput").append(')') }

  override fun fromJson(reader: JsonReader): UploadAudOutput {
    var code0: String? = null
    var audioUrl0: String? = null
    var code1 = false
    var audioUrl1 = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { code0 = nullableStringAdapter.fromJson(reader)
            code1 = true }
        1 -> { audioUrl0 = nullableStringAdapter.fromJson(reader)
            audioUrl1 = true }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = UploadAudOutput()
    // A key sent as null still sets the field to null here, unlike a missing key, which leaves it
    // untouched.
    if (code1) {
      result.code = code0
    }
    if (audioUrl1) {
      result.audioUrl = audioUrl0
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: UploadAudOutput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("audioUrl")
    nullableStringAdapter.toJson(writer, value.audioUrl)
    writer.endObject()
  }
}
