/*
 * Converts between JSON objects and ChatConfigOutput.Room instances for Moshi. fromJson reads
 * fields in any order into local variables and records which keys appeared. It then copies only
 * those onto a freshly constructed Room, so missing keys keep whatever the Room constructor set.
 * toJson writes all fourteen properties in a fixed order. The instance holds no per-call state, so
 * one adapter can serve repeated calls.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatConfigOutput_RoomJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatConfigOutput.Room>() {
  /**
   * Each name's position here is the number returned by selectName and matched by the when
   * branches in fromJson, so reordering or inserting a name means renumbering those branches; for
   * example "remark" is 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "platCode",
      "roomType", "platName", "rechMoney", "betMoney", "createDate", "remark", "isOpen", "isSpeak",
      "isShowCount", "basicAmount", "onlineCount")

  /**
   * Boxed Int, so a JSON null yields null instead of failing; this one adapter serves id,
   * basicAmount and onlineCount.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by all eleven String-typed properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): ChatConfigOutput.Room {
    var id: Int? = null
    var name: String? = null
    var platCode: String? = null
    var roomType: String? = null
    var platName: String? = null
    var rechMoney: String? = null
    var betMoney: String? = null
    var createDate: String? = null
    var remark: String? = null
    var isOpen: String? = null
    var isSpeak: String? = null
    var isShowCount: String? = null
    var basicAmount: Int? = null
    var onlineCount: Int? = null
    // One flag per property marks whether its key appeared; a JSON null still sets the flag, which
    // is how an explicit null is told apart from an absent key.
    var id_set = 0
    var name_set = 0
    var platCode_set = 0
    var roomType_set = 0
    var platName_set = 0
    var rechMoney_set = 0
    var betMoney_set = 0
    var createDate_set = 0
    var remark_set = 0
    var isOpen_set = 0
    var isSpeak_set = 0
    var isShowCount_set = 0
    var basicAmount_set = 0
    var onlineCount_set = 0

    reader.beginObject()
    while (reader.hasNext()) {
      // Matches the next name against options without allocating a string; an unmatched name
      // returns -1 and is left unconsumed.
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          id = nullableIntAdapter.fromJson(reader)
          id_set = id_set or 0x1
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          name_set = name_set or 0x2
        }
        2 -> {
          platCode = nullableStringAdapter.fromJson(reader)
          platCode_set = platCode_set or 0x4
        }
        3 -> {
          roomType = nullableStringAdapter.fromJson(reader)
          roomType_set = roomType_set or 0x8
        }
        4 -> {
          platName = nullableStringAdapter.fromJson(reader)
          platName_set = platName_set or 0x10
        }
        5 -> {
          rechMoney = nullableStringAdapter.fromJson(reader)
          rechMoney_set = rechMoney_set or 0x20
        }
        6 -> {
          betMoney = nullableStringAdapter.fromJson(reader)
          betMoney_set = betMoney_set or 0x40
        }
        7 -> {
          createDate = nullableStringAdapter.fromJson(reader)
          createDate_set = createDate_set or 0x80
        }
        8 -> {
          remark = nullableStringAdapter.fromJson(reader)
          remark_set = remark_set or 0x100
        }
        9 -> {
          isOpen = nullableStringAdapter.fromJson(reader)
          isOpen_set = isOpen_set or 0x200
        }
        10 -> {
          isSpeak = nullableStringAdapter.fromJson(reader)
          isSpeak_set = isSpeak_set or 0x400
        }
        11 -> {
          isShowCount = nullableStringAdapter.fromJson(reader)
          isShowCount_set = isShowCount_set or 0x800
        }
        12 -> {
          basicAmount = nullableIntAdapter.fromJson(reader)
          basicAmount_set = basicAmount_set or 0x1000
        }
        13 -> {
          onlineCount = nullableIntAdapter.fromJson(reader)
          onlineCount_set = onlineCount_set or 0x2000
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be skipped as well so the reader sits on the next name; an unknown
          // key holding a nested object is discarded whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys keep the constructor's values; for example {"id":3} sets only id and leaves the
    // other thirteen untouched.
    val result = ChatConfigOutput.Room()
    // Only zero versus nonzero is tested, so the particular bit OR-ed in above does not matter.
    if (id_set != 0) {
      result.id = id
    }
    if (name_set != 0) {
      result.name = name
    }
    if (platCode_set != 0) {
      result.platCode = platCode
    }
    if (roomType_set != 0) {
      result.roomType = roomType
    }
    if (platName_set != 0) {
      result.platName = platName
    }
    if (rechMoney_set != 0) {
      result.rechMoney = rechMoney
    }
    if (betMoney_set != 0) {
      result.betMoney = betMoney
    }
    if (createDate_set != 0) {
      result.createDate = createDate
    }
    if (remark_set != 0) {
      result.remark = remark
    }
    if (isOpen_set != 0) {
      result.isOpen = isOpen
    }
    if (isSpeak_set != 0) {
      result.isSpeak = isSpeak
    }
    if (isShowCount_set != 0) {
      result.isShowCount = isShowCount
    }
    if (basicAmount_set != 0) {
      result.basicAmount = basicAmount
    }
    if (onlineCount_set != 0) {
      result.onlineCount = onlineCount
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: ChatConfigOutput.Room?) {
    // Wrapping with nullSafe() lets a null Room be written as JSON null instead of hitting this
    // throw.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether a null pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("platCode")
    nullableStringAdapter.toJson(writer, value.platCode)
    writer.name("roomType")
    nullableStringAdapter.toJson(writer, value.roomType)
    writer.name("platName")
    nullableStringAdapter.toJson(writer, value.platName)
    writer.name("rechMoney")
    nullableStringAdapter.toJson(writer, value.rechMoney)
    writer.name("betMoney")
    nullableStringAdapter.toJson(writer, value.betMoney)
    writer.name("createDate")
    nullableStringAdapter.toJson(writer, value.createDate)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value.remark)
    writer.name("isOpen")
    nullableStringAdapter.toJson(writer, value.isOpen)
    writer.name("isSpeak")
    nullableStringAdapter.toJson(writer, value.isSpeak)
    writer.name("isShowCount")
    nullableStringAdapter.toJson(writer, value.isShowCount)
    writer.name("basicAmount")
    nullableIntAdapter.toJson(writer, value.basicAmount)
    writer.name("onlineCount")
    nullableIntAdapter.toJson(writer, value.onlineCount)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length of "GeneratedJsonAdapter(" (21) plus "ChatConfigOutput.Room"
   * (21) plus ")" (1).
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ChatConfigOutput.Room").append(')')
  }
}
