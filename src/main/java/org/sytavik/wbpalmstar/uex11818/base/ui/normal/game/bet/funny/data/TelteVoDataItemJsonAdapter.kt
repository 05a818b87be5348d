/*
 * Reads and writes TelteVoDataItem as a JSON object keyed by its twelve property names. fromJson
 * collects each recognised key into a local, then builds the item with its no-argument
 * constructor. It overwrites only the properties that were read, so absent keys keep the class's
 * initial values. Nullable properties track presence with separate flags, so an explicit JSON null
 * can replace a default, while non-null properties reject JSON null with an exception. toJson
 * writes every property in the same order as the options table.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TelteVoDataItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TelteVoDataItem>() {
  /**
   * Indices 0–11 of these names must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("playCateCode", "playCode",
      "position", "lineCount", "page", "area", "detailDataList", "isRunFlick", "isFlick", "chipNum",
      "chipAmount", "chipBetAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "playCateCode")

  /**
   * Uses the boxed Int type, so JSON null is accepted for position and lineCount.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  /**
   * A primitive adapter shared by page, area and chipNum; a JSON null for any of them throws.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "page")

  /**
   * List items are converted by whatever adapter Moshi resolves for TelteVoDetailDataItem.
   */
  private val nullableListOfTelteVoDetailDataItemAdapter:
      JsonAdapter<List<TelteVoDetailDataItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TelteVoDetailDataItem::class.java),
      emptySet(), "detailDataList")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isRunFlick")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "chipAmount")

  override fun fromJson(reader: JsonReader): TelteVoDataItem {
    var playCateCode: String? = null
    var playCode: String? = null
    var position: Int? = null
    var lineCount: Int? = null
    var page: Int? = null
    var area: Int? = null
    var detailDataList: List<TelteVoDetailDataItem>? = null
    var isRunFlick: Boolean? = null
    var isFlick: Boolean? = null
    var chipNum: Int? = null
    var chipAmount: Long? = null
    var chipBetAmount: Long? = null
    // These flags tell a missing key apart from one set to null. {"lineCount":null} gives
    // lineCount null, while leaving the key out keeps the initial 1.
    var playCateCode_set = false
    var playCode_set = false
    var position_set = false
    var lineCount_set = false
    var detailDataList_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its local, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          playCateCode = nullableStringAdapter.fromJson(reader)
          playCateCode_set = true
        }
        1 -> {
          playCode = nullableStringAdapter.fromJson(reader)
          playCode_set = true
        }
        2 -> {
          position = nullableIntAdapter.fromJson(reader)
          position_set = true
        }
        3 -> {
          lineCount = nullableIntAdapter.fromJson(reader)
          lineCount_set = true
        }
        // Non-null properties need no flag, because their local stays null only when the key is
        // missing; a JSON null throws here.
        4 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        5 -> area = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area", reader)
        6 -> {
          detailDataList = nullableListOfTelteVoDetailDataItemAdapter.fromJson(reader)
          detailDataList_set = true
        }
        7 -> isRunFlick = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRunFlick",
            "isRunFlick", reader)
        8 -> isFlick = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFlick",
            "isFlick", reader)
        9 -> chipNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chipNum",
            "chipNum", reader)
        10 -> chipAmount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chipAmount",
            "chipAmount", reader)
        11 -> chipBetAmount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chipBetAmount", "chipBetAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"page":3,"playCode":null} gives page 3 and playCode null. The initializers still
    // supply area -1, lineCount 1 and chipNum 0.
    return TelteVoDataItem().apply {
      if (playCateCode_set) {
        this.playCateCode = playCateCode
      }
      if (playCode_set) {
        this.playCode = playCode
      }
      if (position_set) {
        this.position = position
      }
      if (lineCount_set) {
        this.lineCount = lineCount
      }
      // The elvis fallback keeps the initializer's value when the key never appeared.
      this.page = page ?: this.page
      this.area = area ?: this.area
      if (detailDataList_set) {
        this.detailDataList = detailDataList
      }
      this.isRunFlick = isRunFlick ?: this.isRunFlick
      this.isFlick = isFlick ?: this.isFlick
      this.chipNum = chipNum ?: this.chipNum
      this.chipAmount = chipAmount ?: this.chipAmount
      this.chipBetAmount = chipBetAmount ?: this.chipBetAmount
    }
  }

  /**
   * A null item throws rather than being written as JSON null; nullable properties are passed to
   * the nullable adapters unchanged.
   */
  override fun toJson(writer: JsonWriter, value: TelteVoDataItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("playCateCode")
    nullableStringAdapter.toJson(writer, value.playCateCode)
    writer.name("playCode")
    nullableStringAdapter.toJson(writer, value.playCode)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value.position)
    writer.name("lineCount")
    nullableIntAdapter.toJson(writer, value.lineCount)
    writer.name("page")
    intAdapter.toJson(writer, value.page)
    writer.name("area")
    intAdapter.toJson(writer, value.area)
    writer.name("detailDataList")
    nullableListOfTelteVoDetailDataItemAdapter.toJson(writer, value.detailDataList)
    writer.name("isRunFlick")
    booleanAdapter.toJson(writer, value.isRunFlick)
    writer.name("isFlick")
    booleanAdapter.toJson(writer, value.isFlick)
    writer.name("chipNum")
    intAdapter.toJson(writer, value.chipNum)
    writer.name("chipAmount")
    longAdapter.toJson(writer, value.chipAmount)
    writer.name("chipBetAmount")
    longAdapter.toJson(writer, value.chipBetAmount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "TelteVoDataItem" + ")"
}
