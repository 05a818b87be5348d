/*
 * Converts FlyLoginOutput to and from a JSON object whose only recognized key is t, which maps to
 * flyUrl through a nullable string adapter. Other keys are skipped on read.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FlyLoginOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlyLoginOutput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("t")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "flyUrl")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FlyLoginOutput").append(')') }

  override fun fromJson(reader: JsonReader): FlyLoginOutput {
    var flyUrl: String? = null
    // Bit 0 is cleared when t is read, so flyUrl is assigned only if the key appeared, even with a
    // null value; otherwise the default null stays.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          flyUrl = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val flyLoginOutput = FlyLoginOutput()

    @Suppress("RedundantSuppression")
    if (_mask0 and 0x1 == 0) {
      flyLoginOutput.flyUrl = flyUrl
    }

    return flyLoginOutput
  }

  /**
   * A null object is rejected, and flyUrl is written under t, the same key fromJson accepts, so
   * the output reads back.
   */
  override fun toJson(writer: JsonWriter, value_: FlyLoginOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableStringAdapter.toJson(writer, value_.flyUrl)
    writer.endObject()
  }
}
