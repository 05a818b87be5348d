/*
 * Converts PlayDataOutput to and from a JSON object whose only recognised key is "playMap", a map
 * from string keys to Play objects whose conversion is delegated to the adapter Moshi supplies for
 * that map type. Reading skips every other key and assigns playMap only when the key appears, so
 * an absent key keeps the value PlayDataOutput() starts with. Writing always passes the "playMap"
 * name to the writer and leaves a null map to the map adapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlayDataOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlayDataOutput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("playMap")

  private val nullableMapOfStringPlayAdapter: JsonAdapter<Map<String, PlayDataOutput.Play>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      PlayDataOutput.Play::class.java), emptySet(), "playMap")

  override fun fromJson(reader: JsonReader): PlayDataOutput {
    var playMap: Map<String, PlayDataOutput.Play>? = null
    // Separates an absent key from an explicit null: {"playMap":null} stores null, while {} leaves
    // the constructor's value untouched.
    var playMap_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          playMap = nullableMapOfStringPlayAdapter.fromJson(reader)
          playMap_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlayDataOutput().apply {
      if (playMap_set) {
        this.playMap = playMap
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: PlayDataOutput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("playMap")
    nullableMapOfStringPlayAdapter.toJson(writer, value.playMap)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PlayDataOutput").append(')') }
}
