/*
 * Converts FGChipData to and from a JSON object with the keys type, title, count, position,
 * multiple and isSelected. fromJson reads keys in any order through the options table and clears
 * one bit of a mask for each key it reads. If all six keys arrived it calls the plain constructor;
 * otherwise it calls the default-argument constructor, so missing keys take FGChipData's declared
 * defaults. toJson writes every property back in one fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FGChipDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FGChipData>() {
  /**
   * The order of these names fixes the indices 0–5 that the when branches in fromJson rely on, so
   * reordering either side puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title",
      "count", "position", "multiple", "isSelected")

  /**
   * The same adapter serves both type and title; a JSON null for either throws through
   * Util.unexpectedNull instead of falling back to the default.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelected")

  /**
   * Caches the reflective lookup of the default-argument constructor so that later partial objects
   * skip getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<FGChipData>? = null

  /**
   * The starting values of the locals are only placeholders: where a key is missing, its mask bit
   * stays set and the constructor ignores the placeholder. A repeated key overwrites the earlier
   * value and clears the same bit again.
   */
  override fun fromJson(reader: JsonReader): FGChipData {
    var type: String? = null
    var title: String? = null
    var count: Long? = 0L
    var position: Int? = 0
    var multiple: Int? = 0
    var isSelected: Boolean? = false
    // -1 has every bit set: bit 0 stands for type, and so on up to bit 5 for isSelected, and a
    // cleared bit means that key was read. After all six keys are read, mask0 equals ~0x3f (-64).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          count = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position",
              reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          multiple = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("multiple",
              "multiple", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // every field was present, so no defaults are needed
    if (mask0 == 0x3f.inv()) {
      @Suppress("UNCHECKED_CAST")
      return FGChipData(
        type = type as String,
        title = title as String,
        count = count as Long,
        position = position as Int,
        multiple = multiple as Int,
        isSelected = isSelected as Boolean
      )
    } else {
      // Example: {"count":5} leaves mask0 = ~4 = -5, so every parameter whose bit is still set
      // takes its default. The result has type "NORMAL", title empty, position -1, multiple 0,
      // isSelected false and count 5.
      val localConstructor: Constructor<FGChipData> = this.constructorRef ?:
          FGChipData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          type,
          title,
          count,
          position,
          multiple,
          isSelected,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of being written as JSON null. Every property is written,
   * including the mutable isSelected.
   */
  override fun toJson(writer: JsonWriter, value: FGChipData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("count")
    longAdapter.toJson(writer, value.count)
    writer.name("position")
    intAdapter.toJson(writer, value.position)
    writer.name("multiple")
    intAdapter.toJson(writer, value.multiple)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value.isSelected)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "FGChipData" + ")"
}
