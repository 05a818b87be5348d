/*
 * Converts ChatMessage.BetRecordContent to and from JSON objects with Moshi. Each field is handed
 * to a delegate adapter for a nullable Int, String or Double, or for a list of PlayInfo; these are
 * obtained once from the Moshi instance when the adapter is built. Reading matches key names by
 * index against a fixed options table and records which keys appeared. It then copies only those
 * fields onto a newly constructed object, so absent keys keep the class's defaults. Writing always
 * emits all six keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatMessage_BetRecordContentJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessage.BetRecordContent>() {
  /**
   * The order of these names fixes the indices 0 to 5 used by the when branches in fromJson, so
   * reordering them means changing those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameId", "platCode", "totalBet",
      "totalBetMoney", "turnNum", "playInfoList")

  /**
   * Shared by gameId and totalBet.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "gameId")

  /**
   * Shared by platCode and turnNum.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "platCode")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "totalBetMoney")

  private val mutableListOfPlayInfoAdapter: JsonAdapter<MutableList<ChatMessage.BetRecordContent.PlayInfo>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ChatMessage.BetRecordContent.PlayInfo::class.java), emptySet(), "playInfoList")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ChatMessage.BetRecordContent").append(')') }

  override fun fromJson(reader: JsonReader): ChatMessage.BetRecordContent {
    var gameId: Int? = null
    var platCode: String? = null
    var totalBet: Int? = null
    var totalBetMoney: Double? = null
    var turnNum: String? = null
    var playInfoList: MutableList<ChatMessage.BetRecordContent.PlayInfo>? = null
    // These flags tell an explicit JSON null apart from a missing key: {"gameId":null} sets
    // result.gameId to null, while omitting gameId leaves the value the no-argument constructor
    // gave it.
    var gameId_set: Boolean = false
    var platCode_set: Boolean = false
    var totalBet_set: Boolean = false
    var totalBetMoney_set: Boolean = false
    var turnNum_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one in the local variable.
      when (reader.selectName(options)) {
        0 -> {
          gameId = nullableIntAdapter.fromJson(reader)
          gameId_set = true
        }
        1 -> {
          platCode = nullableStringAdapter.fromJson(reader)
          platCode_set = true
        }
        2 -> {
          totalBet = nullableIntAdapter.fromJson(reader)
          totalBet_set = true
        }
        3 -> {
          totalBetMoney = nullableDoubleAdapter.fromJson(reader)
          totalBetMoney_set = true
        }
        4 -> {
          turnNum = nullableStringAdapter.fromJson(reader)
          turnNum_set = true
        }
        5 -> playInfoList = mutableListOfPlayInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playInfoList", "playInfoList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping both the name and its value lets payloads with extra fields parse without
          // error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Requires BetRecordContent to have a no-argument constructor and mutable properties.
    val result = ChatMessage.BetRecordContent()
    if (gameId_set) {
      result.gameId = gameId
    }
    if (platCode_set) {
      result.platCode = platCode
    }
    if (totalBet_set) {
      result.totalBet = totalBet
    }
    if (totalBetMoney_set) {
      result.totalBetMoney = totalBetMoney
    }
    if (turnNum_set) {
      result.turnNum = turnNum
    }
    result.playInfoList = playInfoList ?: result.playInfoList
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ChatMessage.BetRecordContent?) {
    if (value_ == null) {
      // A null object itself must be handled by wrapping this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameId")
    nullableIntAdapter.toJson(writer, value_.gameId)
    writer.name("platCode")
    nullableStringAdapter.toJson(writer, value_.platCode)
    writer.name("totalBet")
    nullableIntAdapter.toJson(writer, value_.totalBet)
    writer.name("totalBetMoney")
    nullableDoubleAdapter.toJson(writer, value_.totalBetMoney)
    writer.name("turnNum")
    nullableStringAdapter.toJson(writer, value_.turnNum)
    writer.name("playInfoList")
    mutableListOfPlayInfoAdapter.toJson(writer, value_.playInfoList)
    writer.endObject()
  }
}
