/*
 * Reads and writes QuickSelectDetail as a JSON object with Moshi, using one delegate adapter per
 * value type. fromJson matches each key by its index in options and keeps the values in nullable
 * locals. Only then does it copy them onto a new instance, so keys the JSON omits keep the class
 * defaults. toJson always writes all six keys in a fixed order, using the same names that options
 * recognizes, so its output reads back through fromJson.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.local.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ClassName QuickSelectDetailJsonAdapter
 *
 */
class QuickSelectDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuickSelectDetail>() {
  /**
   * The index of each name here must match the branch numbers 0 to 5 in fromJson; reordering one
   * without the other sends values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("topMenu", "random",
      "Mode1_title", "Mode2_title", "Mode3_title", "useCombK")

  /**
   * This single string-list adapter serves topMenu and all three Mode titles.
   */
  private val arrayListOfStringAdapter: JsonAdapter<ArrayList<String>> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, String::class.java),
      emptySet(), "topMenu")

  /**
   * javaObjectType asks for java.lang.Integer, the boxed element type a generic list needs.
   */
  private val arrayListOfIntAdapter: JsonAdapter<ArrayList<Int>> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, Int::class.javaObjectType), emptySet(),
      "random")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "useCombK")

  override fun fromJson(reader: JsonReader): QuickSelectDetail {
    // Each local stays null until its key appears. That null is how the merge below tells an
    // absent key from a present one.
    var topMenu: ArrayList<String>? = null
    var random: ArrayList<Int>? = null
    var mode1Title: ArrayList<String>? = null
    var mode2Title: ArrayList<String>? = null
    var mode3Title: ArrayList<String>? = null
    var useCombK: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for a name it does not know.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here instead of falling back to the default.
        0 -> topMenu = arrayListOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("topMenu", "topMenu", reader)
        1 -> random = arrayListOfIntAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("random", "random", reader)
        2 -> mode1Title = arrayListOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mode1Title", "Mode1_title", reader)
        3 -> mode2Title = arrayListOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mode2Title", "Mode2_title", reader)
        4 -> mode3Title = arrayListOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mode3Title", "Mode3_title", reader)
        5 -> useCombK = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("useCombK", "useCombK", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its value must be consumed, or the next hasNext would read
          // from the middle of that entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"random":[1,2]}, the result has random [1, 2], empty topMenu and title lists, and
    // useCombK false.
    val result = QuickSelectDetail()
    return result.apply {
      this.topMenu = topMenu ?: this.topMenu
      this.random = random ?: this.random
      this.mode1Title = mode1Title ?: this.mode1Title
      this.mode2Title = mode2Title ?: this.mode2Title
      this.mode3Title = mode3Title ?: this.mode3Title
      this.useCombK = useCombK ?: this.useCombK
    }
  }

  /**
   * Null input is rejected; a caller that needs nulls must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: QuickSelectDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Empty lists are still written as [], so the output always contains every key.
    writer.beginObject()
    writer.name("topMenu")
    arrayListOfStringAdapter.toJson(writer, value_.topMenu)
    writer.name("random")
    arrayListOfIntAdapter.toJson(writer, value_.random)
    writer.name("Mode1_title")
    arrayListOfStringAdapter.toJson(writer, value_.mode1Title)
    writer.name("Mode2_title")
    arrayListOfStringAdapter.toJson(writer, value_.mode2Title)
    writer.name("Mode3_title")
    arrayListOfStringAdapter.toJson(writer, value_.mode3Title)
    writer.name("useCombK")
    booleanAdapter.toJson(writer, value_.useCombK)
    writer.endObject()
  }

  /**
   * The capacity is 39, the exact length of "GeneratedJsonAdapter(" (21), plus "QuickSelectDetail"
   * (17), plus ")" (1).
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("QuickSelectDetail").append(')')
  }
}
