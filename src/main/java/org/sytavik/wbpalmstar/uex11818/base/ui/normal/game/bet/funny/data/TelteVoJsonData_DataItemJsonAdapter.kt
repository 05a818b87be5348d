/*
 * Converts TelteVoJsonData.DataItem to and from a JSON object with two nullable strings,
 * playCateCode and playCode. fromJson records which keys appeared and builds the item through its
 * no-argument constructor. It then assigns only those keys, so absent keys keep whatever the
 * constructor set.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TelteVoJsonData_DataItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TelteVoJsonData.DataItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("playCateCode", "playCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "playCateCode")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TelteVoJsonData.DataItem").append(')') }

  override fun fromJson(reader: JsonReader): TelteVoJsonData.DataItem {
    var playCateCode: String? = null
    // The Set flags separate an absent key from an explicit JSON null: {"playCode":null} sets
    // playCode to null, while an absent playCateCode is never assigned.
    var playCateCodeSet: Boolean = false
    var playCode: String? = null
    var playCodeSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          playCateCode = nullableStringAdapter.fromJson(reader)
          playCateCodeSet = true
        }
        1 -> {
          playCode = nullableStringAdapter.fromJson(reader)
          playCodeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TelteVoJsonData.DataItem(
        ).apply {
      // Only overwrite properties whose names appeared in the JSON
      if (playCateCodeSet) {
        this.playCateCode = playCateCode
      }
      if (playCodeSet) {
        this.playCode = playCode
      }
    }
  }

  /**
   * Both names are written every time; null values go out as JSON null, subject to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TelteVoJsonData.DataItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("playCateCode")
    nullableStringAdapter.toJson(writer, value_.playCateCode)
    writer.name("playCode")
    nullableStringAdapter.toJson(writer, value_.playCode)
    writer.endObject()
  }
}
