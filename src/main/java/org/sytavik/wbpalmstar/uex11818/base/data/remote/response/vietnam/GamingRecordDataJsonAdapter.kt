/*
 * Parses and writes GamingRecordData, whose single key gamingRoundList goes through a list adapter
 * built for GamingRoundData elements. Unlike the mask-based adapters, this one passes the parsed
 * value straight to the constructor, because a missing key and a null value both give null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GamingRecordDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GamingRecordData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gamingRoundList")

  /**
   * The type is declared as List rather than MutableList, and element parsing is left to the
   * adapter Moshi supplies for GamingRoundData.
   */
  private val nullableListOfGamingRoundDataAdapter: JsonAdapter<List<GamingRoundData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GamingRoundData::class.java), emptySet(), "gamingRoundList")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GamingRecordData").append(')') }

  override fun fromJson(reader: JsonReader): GamingRecordData {
    var gamingRoundList: List<GamingRoundData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          gamingRoundList = nullableListOfGamingRoundDataAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Other keys are skipped along with their values, so extra fields in the response do not
          // stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GamingRecordData(
        gamingRoundList = gamingRoundList
    )
  }

  override fun toJson(writer: JsonWriter, value_: GamingRecordData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gamingRoundList")
    nullableListOfGamingRoundDataAdapter.toJson(writer, value_.gamingRoundList)
    writer.endObject()
  }
}
