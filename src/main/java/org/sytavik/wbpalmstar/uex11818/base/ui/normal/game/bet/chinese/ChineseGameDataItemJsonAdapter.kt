/*
 * Converts ChineseGameDataItem to and from JSON with Moshi, passing each field to a per-type
 * adapter fetched once from the Moshi instance at construction. fromJson walks the object's keys,
 * matches each by index against options, and collects values in locals. It then copies only the
 * keys it saw onto a newly built item, so class defaults remain for absent keys. toJson writes all
 * twelve properties in the same fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChineseGameDataItemJsonAdapter(moshi: Moshi) : JsonAdapter<ChineseGameDataItem>() {

  /**
   * The order of these names fixes the indexes that selectName returns, and the branches of
   * fromJson's when depend on them. Adding or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "playCateCode",
      "playCode", "position", "number", "lineCount", "block", "detailDataList", "isRunFlick",
      "isFlick", "chipNum", "chipAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  /**
   * The boxed Integer type lets this adapter carry null. It serves both position and lineCount,
   * while the shared string adapter serves content, playCateCode, playCode and number.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  /**
   * This primitive boolean adapter is reused for block, isRunFlick and isFlick, and fromJson
   * rejects a null result for any of them.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "block")

  private val nullableListOfTelteVoDetailDataItemAdapter:
      JsonAdapter<List<TelteVoDetailDataItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TelteVoDetailDataItem::class.java),
      emptySet(), "detailDataList")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "chipNum")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "chipAmount")

  /**
   * Each nullable property is paired with a Set flag, so an explicit JSON null can be told apart
   * from a missing key. Non-null properties use null itself as the not-seen marker. For example,
   * {"lineCount":null} leaves lineCount null, while omitting the key keeps the default of 1.
   */
  override fun fromJson(reader: JsonReader): ChineseGameDataItem {
    var content: String? = null
    var contentSet = false
    var playCateCode: String? = null
    var playCateCodeSet = false
    var playCode: String? = null
    var playCodeSet = false
    var position: Int? = null
    var positionSet = false
    var number: String? = null
    var numberSet = false
    var lineCount: Int? = null
    var lineCountSet = false
    var block: Boolean? = null
    var detailDataList: List<TelteVoDetailDataItem>? = null
    var detailDataListSet = false
    var isRunFlick: Boolean? = null
    var isFlick: Boolean? = null
    var chipNum: Int? = null
    var chipAmount: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = nullableStringAdapter.fromJson(reader)
          contentSet = true
        }
        1 -> {
          playCateCode = nullableStringAdapter.fromJson(reader)
          playCateCodeSet = true
        }
        2 -> {
          playCode = nullableStringAdapter.fromJson(reader)
          playCodeSet = true
        }
        3 -> {
          position = nullableIntAdapter.fromJson(reader)
          positionSet = true
        }
        4 -> {
          number = nullableStringAdapter.fromJson(reader)
          numberSet = true
        }
        5 -> {
          lineCount = nullableIntAdapter.fromJson(reader)
          lineCountSet = true
        }
        // block, isRunFlick, isFlick, chipNum and chipAmount map to non-null properties, so a null
        // read here ends parsing with an exception that names the key.
        6 -> {
          block = booleanAdapter.fromJson(reader)
          if (block == null) {
            throw Util.unexpectedNull("block", "block", reader)
          }
        }
        7 -> {
          detailDataList = nullableListOfTelteVoDetailDataItemAdapter.fromJson(reader)
          detailDataListSet = true
        }
        8 -> {
          isRunFlick = booleanAdapter.fromJson(reader)
          if (isRunFlick == null) {
            throw Util.unexpectedNull("isRunFlick", "isRunFlick", reader)
          }
        }
        9 -> {
          isFlick = booleanAdapter.fromJson(reader)
          if (isFlick == null) {
            throw Util.unexpectedNull("isFlick", "isFlick", reader)
          }
        }
        10 -> {
          chipNum = intAdapter.fromJson(reader)
          if (chipNum == null) {
            throw Util.unexpectedNull("chipNum", "chipNum", reader)
          }
        }
        11 -> {
          chipAmount = longAdapter.fromJson(reader)
          if (chipAmount == null) {
            throw Util.unexpectedNull("chipAmount", "chipAmount", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The no-arg constructor supplies the defaults (playCode "", lineCount 1, false flags, zero
    // chip values), which stay in place for every key the JSON lacked.
    val result = ChineseGameDataItem()
    if (contentSet) {
      result.content = content
    }
    if (playCateCodeSet) {
      result.playCateCode = playCateCode
    }
    if (playCodeSet) {
      result.playCode = playCode
    }
    if (positionSet) {
      result.position = position
    }
    if (numberSet) {
      result.number = number
    }
    if (lineCountSet) {
      result.lineCount = lineCount
    }
    // Only a non-null local, meaning the key was present, overwrites the default false.
    block?.let {
      result.block = it
    }
    if (detailDataListSet) {
      result.detailDataList = detailDataList
    }
    isRunFlick?.let {
      result.isRunFlick = it
    }
    isFlick?.let {
      result.isFlick = it
    }
    chipNum?.let {
      result.chipNum = it
    }
    chipAmount?.let {
      result.chipAmount = it
    }
    return result
  }

  /**
   * Every property is written, including nulls passed to the nullable adapters. Whether those null
   * entries appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ChineseGameDataItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("playCateCode")
    nullableStringAdapter.toJson(writer, value_.playCateCode)
    writer.name("playCode")
    nullableStringAdapter.toJson(writer, value_.playCode)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.name("lineCount")
    nullableIntAdapter.toJson(writer, value_.lineCount)
    writer.name("block")
    booleanAdapter.toJson(writer, value_.block)
    writer.name("detailDataList")
    nullableListOfTelteVoDetailDataItemAdapter.toJson(writer, value_.detailDataList)
    writer.name("isRunFlick")
    booleanAdapter.toJson(writer, value_.isRunFlick)
    writer.name("isFlick")
    booleanAdapter.toJson(writer, value_.isFlick)
    writer.name("chipNum")
    intAdapter.toJson(writer, value_.chipNum)
    writer.name("chipAmount")
    longAdapter.toJson(writer, value_.chipAmount)
    writer.endObject()
  }

  /**
   * The capacity 41 equals the text's length: 21 for "GeneratedJsonAdapter(", 19 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ChineseGameDataItem").append(')')
    }
}
