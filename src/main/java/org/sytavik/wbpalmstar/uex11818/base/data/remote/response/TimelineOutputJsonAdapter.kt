/*
 * Converts TimelineOutput to and from JSON. It maps the JSON key "t" to the data property, and
 * success, msg and code to the properties of the same names. fromJson hands the nested object to
 * the Data adapter that Moshi supplies and records which keys appeared. It then assigns only those
 * keys onto a TimelineOutput made with its no-argument constructor. toJson writes the four keys in
 * the same fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput.Data

class TimelineOutputJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineOutput>() {
  /**
   * Index 0 is "t", not "data": the property is named data but the JSON name is t. toJson also
   * writes "t", so reading and writing stay symmetric.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

  /**
   * Fetched once when this adapter is built. That adapter's own rules decide how the nested object
   * is read and written.
   */
  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
      "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TimelineOutput").append(')') }

  override fun fromJson(reader: JsonReader): TimelineOutput {
    var data: Data? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    var data_set: Boolean = false
    var success_set: Boolean = false
    var msg_set: Boolean = false
    var code_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            data = nullableDataAdapter.fromJson(reader)
            data_set = true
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
    // A property whose flag is false is left untouched, so an absent key keeps the constructor's
    // value, while an explicit null overwrites it.
    return TimelineOutput().apply {
      if (data_set) {
        this.data = data
      }
      if (success_set) {
        this.success = success
      }
      if (msg_set) {
        this.msg = msg
      }
      if (code_set) {
        this.code = code
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: TimelineOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    // The nested object is written under "t", matching the name read at index 0.
    nullableDataAdapter.toJson(writer, value_.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
