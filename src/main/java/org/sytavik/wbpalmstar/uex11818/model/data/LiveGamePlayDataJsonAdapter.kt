/*
 * Reads and writes LiveGamePlayData as a JSON object with the keys subPlays, title, showOdds,
 * showLuckyPick, showPrizeButton and showAllCombination, using Moshi. fromJson matches each key by
 * its index in options, decodes it with the list, string or shared boolean delegate, and keeps it
 * in a nullable local. Once the object closes, it builds the data class from subPlays and assigns
 * the other five fields only when they were read. Unknown keys are skipped on read, and toJson
 * writes all six keys in one fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LiveGamePlayDataJsonAdapter(moshi: Moshi) : JsonAdapter<LiveGamePlayData>() {
  /**
   * Indices 0 to 5 in this list must match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subPlays", "title", "showOdds",
      "showLuckyPick", "showPrizeButton", "showAllCombination")

  /**
   * Decodes the subPlays array element by element through whatever adapter Moshi provides for
   * LiveGameSubPlayData.
   */
  private val listOfLiveGameSubPlayDataAdapter:
      JsonAdapter<List<LiveGameSubPlayData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LiveGameSubPlayData::class.java),
      emptySet(), "subPlays")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * A single boolean delegate serves all four flags, even though only showOdds is named here.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "showOdds")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LiveGamePlayData").append(')') }

  override fun fromJson(reader: JsonReader): LiveGamePlayData {
    var subPlays: List<LiveGameSubPlayData>? = null
    var title: String? = null
    var showOdds: Boolean? = null
    var showLuckyPick: Boolean? = null
    var showPrizeButton: Boolean? = null
    // Each local stays null unless its key appears, which is how fromJson tells an absent key from
    // a value that was read.
    var showAllCombination: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the six known keys throws unexpectedNull instead of clearing the
        // field.
        0 -> subPlays = listOfLiveGameSubPlayDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subPlays", "subPlays", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        2 -> showOdds = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showOdds",
            "showOdds", reader)
        3 -> showLuckyPick = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("showLuckyPick", "showLuckyPick", reader)
        4 -> showPrizeButton = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("showPrizeButton", "showPrizeButton", reader)
        5 -> showAllCombination = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("showAllCombination", "showAllCombination", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing subPlays throws. For each other field, an absent key keeps the value the new object
    // starts with: JSON without showOdds leaves showOdds as constructed.
    return LiveGamePlayData(
        subPlays = subPlays ?: throw Util.missingProperty("subPlays", "subPlays", reader)
    ).apply {
      this.title = title ?: this.title
      this.showOdds = showOdds ?: this.showOdds
      this.showLuckyPick = showLuckyPick ?: this.showLuckyPick
      this.showPrizeButton = showPrizeButton ?: this.showPrizeButton
      this.showAllCombination = showAllCombination ?: this.showAllCombination
    }
  }

  override fun toJson(writer: JsonWriter, value_: LiveGamePlayData?) {
    // Null input throws, so nullable values need this adapter wrapped with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subPlays")
    listOfLiveGameSubPlayDataAdapter.toJson(writer, value_.subPlays)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("showOdds")
    booleanAdapter.toJson(writer, value_.showOdds)
    writer.name("showLuckyPick")
    booleanAdapter.toJson(writer, value_.showLuckyPick)
    writer.name("showPrizeButton")
    booleanAdapter.toJson(writer, value_.showPrizeButton)
    writer.name("showAllCombination")
    booleanAdapter.toJson(writer, value_.showAllCombination)
    writer.endObject()
  }
}
