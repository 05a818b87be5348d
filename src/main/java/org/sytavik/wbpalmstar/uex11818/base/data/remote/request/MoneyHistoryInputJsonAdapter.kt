/*
 * Reads and writes MoneyHistoryInput as an object whose only member, "keyValuePair", maps strings
 * to integers. fromJson skips any other member and copies the parsed map into a new instance's
 * bodyParams. toJson emits bodyParams under the same name.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MoneyHistoryInputJsonAdapter(moshi: Moshi) : JsonAdapter<MoneyHistoryInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

  private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Int::class.javaObjectType), emptySet(), "bodyParams")

  override fun fromJson(reader: JsonReader): MoneyHistoryInput {
    var bodyParams: Map<String, Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null map throws an error that names both the property and the JSON name. An absent
        // member leaves bodyParams null until the fallback below.
        0 -> bodyParams = mapOfStringIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MoneyHistoryInput().apply {
        // Falls back to the fresh instance's own empty map when the JSON had no "keyValuePair".
        this.bodyParams = bodyParams ?: this.bodyParams
    }
  }

  override fun toJson(writer: JsonWriter, value_: MoneyHistoryInput?) {
    if (value_ == null) {
      // A null value is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyValuePair")
    mapOfStringIntAdapter.toJson(writer, value_.bodyParams)
    writer.endObject()
  }

  /**
   * 21 characters for "GeneratedJsonAdapter(", plus 17 for "MoneyHistoryInput", plus 1 for ")"
   * gives the capacity of 39.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MoneyHistoryInput").append(')')
    }
}
