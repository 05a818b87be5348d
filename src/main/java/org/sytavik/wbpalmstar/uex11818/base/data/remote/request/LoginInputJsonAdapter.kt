/*
 * Maps LoginInput to a JSON object with one "keyValuePair" member holding a string-keyed map. The
 * map itself is handled by a Moshi adapter that is resolved once, in the constructor. fromJson
 * builds a fresh LoginInput and replaces its bodyParams with the parsed map. toJson writes
 * bodyParams back under the same name.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LoginInputJsonAdapter(moshi: Moshi) : JsonAdapter<LoginInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "bodyParams")

  override fun fromJson(reader: JsonReader): LoginInput {
    var bodyParams: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is "keyValuePair". A JSON null throws here, while a missing member keeps the new
        // instance's empty map. If the name repeats, the later value wins.
        0 -> bodyParams = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginInput().apply {
        // The new instance's private map stays empty, so its setters no longer affect bodyParams.
        this.bodyParams = bodyParams ?: this.bodyParams
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoginInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyValuePair")
    mapOfStringAnyAdapter.toJson(writer, value_.bodyParams)
    writer.endObject()
  }

  /**
   * Capacity 32 is the exact length: 21 for "GeneratedJsonAdapter(", plus 10 for "LoginInput",
   * plus 1 for ")".
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LoginInput").append(')')
    }
}
