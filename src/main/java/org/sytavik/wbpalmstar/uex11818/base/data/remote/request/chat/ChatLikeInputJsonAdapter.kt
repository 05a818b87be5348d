/*
 * Converts ChatLikeInput to and from JSON whose only recognized field is "keyValuePair", a
 * string-to-string map. Reading collects that map and copies it onto a fresh instance; writing
 * emits it as the object's single field.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatLikeInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatLikeInput>() {
  /**
   * Index 0 returned by selectName means the name matched "keyValuePair".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(kotlin.collections.Map::class.java,
      String::class.java, String::class.java), setOf(), "bodyParams")

  override fun fromJson(reader: JsonReader): ChatLikeInput {
    var bodyParams: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for the map is rejected with an exception instead of being stored.
        0 -> bodyParams = mapOfStringStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bodyParams", "keyValuePair", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other field name and its value are discarded, so extra fields never fail the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatLikeInput().apply {
      // When the JSON has no keyValuePair, the instance keeps its own map, which is still shared
      // with its setters. When the JSON has one, the parsed map replaces it, and later setter
      // calls are no longer serialized.
      this.bodyParams = bodyParams ?: this.bodyParams
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChatLikeInput?) {
    // Only non-null values can be written; a nullable value needs the adapter wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyValuePair")
    mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ChatLikeInput").append(')') }
}
