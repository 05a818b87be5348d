/*
 * Converts GameDataOutput's PlayCate object to and from JSON with Moshi. fromJson walks the object
 * once and matches each key against options by position. It stores each parsed value in a local
 * and raises a matching _set flag, and only after the closing brace does it build a PlayCate and
 * copy across the values whose flag is set. toJson writes the five keys in a fixed order, and the
 * JSON key isShow is paired with the property show in both directions.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameDataOutput_PlayCateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GameDataOutput.PlayCate>() {
  /**
   * Positions 0 to 4 here are the branch numbers in fromJson, so reordering or inserting a name
   * must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "gameId", "code",
      "isShow")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(${"GameDataOutput.PlayCate"})"

  override fun fromJson(reader: JsonReader): GameDataOutput.PlayCate {
    var id: Int? = null
    var name: String? = null
    var gameId: Int? = null
    var code: String? = null
    var show: Int? = null
    var id_set = false
    var name_set = false
    var gameId_set = false
    var code_set = false
    var isShow_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a known key or -1; a repeated key is parsed again and the
      // later value wins.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          id_set = true
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          name_set = true
        }
        2 -> {
          gameId = nullableIntAdapter.fromJson(reader)
          gameId_set = true
        }
        3 -> {
          code = nullableStringAdapter.fromJson(reader)
          code_set = true
        }
        4 -> {
          show = nullableIntAdapter.fromJson(reader)
          isShow_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader on the next key, so unknown
          // keys are ignored rather than breaking the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = GameDataOutput.PlayCate()
    // The flag separates an absent key from an explicit null: {"id":null} sets id to null, while
    // {} leaves whatever the constructor gave.
    if (id_set) {
      result.id = id
    }
    if (name_set) {
      result.name = name
    }
    if (gameId_set) {
      result.gameId = gameId
    }
    if (code_set) {
      result.code = code
    }
    if (isShow_set) {
      result.show = show
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GameDataOutput.PlayCate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("gameId")
    nullableIntAdapter.toJson(writer, value_.gameId)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("isShow")
    nullableIntAdapter.toJson(writer, value_.show)
    writer.endObject()
  }
}
