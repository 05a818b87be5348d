/*
 * Converts RoadMapData to and from a JSON object with string fields type and value. fromJson
 * records in a bit mask which fields appeared. When both did, it builds the object directly;
 * otherwise it goes through a cached reflective constructor that fills in defaults for the rest.
 * toJson writes both fields.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoadMapDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoadMapData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  @Volatile
  private var constructorRef: Constructor<RoadMapData>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RoadMapData").append(')') }

  override fun fromJson(reader: JsonReader): RoadMapData {
    var type: String? = null
    var value: String? = null
    // All bits start set, and reading a field clears its bit, so a bit still set means that
    // parameter needs its default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws, because both properties are non-null; an absent key is
          // different and falls back to the empty default.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          // $mask = $mask and (1 shl 0).inv()
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          // $mask = $mask and (1 shl 1).inv()
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means only bits 0 and 1 were cleared, so both locals hold strings and the casts succeed.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RoadMapData(
          type = type as String,
          value = value as String
      )
    }
    // Example: JSON with only type leaves mask 0xfffffffe, and its still-set bit 1 makes the
    // constructor use the empty default for value.
    val localConstructor: Constructor<RoadMapData>? = constructorRef
    if (localConstructor == null) {
      val constructor = RoadMapData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      return constructor.newInstance(type, value, mask, null)
    } else {
      return localConstructor.newInstance(type, value, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RoadMapData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
