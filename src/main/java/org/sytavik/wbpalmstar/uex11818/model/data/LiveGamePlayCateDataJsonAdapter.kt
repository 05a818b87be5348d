/*
 * Converts LiveGamePlayCateData to and from a JSON object with the keys plays, uniqueId and
 * showJackpot, using Moshi. fromJson matches each key by its index in options, decodes it with the
 * list, string or boolean delegate, and keeps the result in a nullable local. It then builds the
 * object from plays and copies the other two values over only when they were read. toJson writes
 * all three keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LiveGamePlayCateDataJsonAdapter(moshi: Moshi) : JsonAdapter<LiveGamePlayCateData>() {
  /**
   * The order of these names fixes the indices 0, 1 and 2 that selectName returns in fromJson, so
   * reordering them means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plays", "uniqueId", "showJackpot")

  /**
   * Requested as a parameterized MutableList of LiveGamePlayData, so Moshi decodes each array
   * element through its adapter for that type.
   */
  private val mutableListOfLiveGamePlayDataAdapter: JsonAdapter<List<LiveGamePlayData>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, LiveGamePlayData::class.java),
      emptySet(), "plays")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uniqueId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "showJackpot")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LiveGamePlayCateData").append(')') }

  override fun fromJson(reader: JsonReader): LiveGamePlayCateData {
    var plays: List<LiveGamePlayData>? = null
    var uniqueId: String? = null
    var showJackpot: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any known key throws instead of being stored, so a key that is
        // present must hold a non-null value.
        0 -> plays = mutableListOfLiveGamePlayDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("plays", "plays", reader)
        1 -> uniqueId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uniqueId",
            "uniqueId", reader)
        2 -> showJackpot = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("showJackpot", "showJackpot", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // plays is the only constructor argument, and missingProperty throws if that key never
    // appeared. If uniqueId or showJackpot is absent, the object keeps the value it was built
    // with: JSON holding only plays leaves uniqueId as constructed.
    return LiveGamePlayCateData(
        plays = plays ?: throw Util.missingProperty("plays", "plays", reader)
    ).apply {
      this.uniqueId = uniqueId ?: this.uniqueId
      this.showJackpot = showJackpot ?: this.showJackpot
    }
  }

  override fun toJson(writer: JsonWriter, value_: LiveGamePlayCateData?) {
    // Null is rejected here, so callers that need null output must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plays")
    mutableListOfLiveGamePlayDataAdapter.toJson(writer, value_.plays)
    writer.name("uniqueId")
    stringAdapter.toJson(writer, value_.uniqueId)
    writer.name("showJackpot")
    booleanAdapter.toJson(writer, value_.showJackpot)
    writer.endObject()
  }
}
