/*
 * Converts one chat message, ChatLiveMessage.Msg, to and from JSON. Ints go through a boxed Int
 * adapter and the four text fields go through a shared String adapter. fromJson keeps a flag for
 * each key it sees and assigns only flagged properties to a new Msg. toJson emits all six keys in
 * the options order. The list adapter in ChatLiveMessageJsonAdapter reaches this class through
 * Moshi once per list element.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatLiveMessage_MsgJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatLiveMessage.Msg>() {
  /**
   * This order puts resType first, unlike the property order in Msg. The when branches in fromJson
   * follow this list, so index 1 is chatType and index 4 is id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resType", "chatType", "content",
      "curTime", "id", "nickName")

  /**
   * Handles both resType and chatType; a non-integer number for either makes the read fail.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "resType")

  /**
   * Handles content, curTime, id and nickName, so id and curTime are kept as raw text with no
   * parsing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  override fun fromJson(reader: JsonReader): ChatLiveMessage.Msg {
    var resType: Int? = null
    var chatType: Int? = null
    var content: String? = null
    var curTime: String? = null
    var id: String? = null
    var nickName: String? = null
    var resType_set = 0
    var chatType_set = 0
    var content_set = 0
    var curTime_set = 0
    var id_set = 0
    var nickName_set = 0
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys can arrive in any order; for example {"id":"7","resType":2} takes branch 4 and then
      // branch 0.
      when (reader.selectName(options)) {
        0 -> {
          resType = nullableIntAdapter.fromJson(reader)
          resType_set = resType_set or 0x1
        }
        1 -> {
          chatType = nullableIntAdapter.fromJson(reader)
          chatType_set = chatType_set or 0x2
        }
        2 -> {
          content = nullableStringAdapter.fromJson(reader)
          content_set = content_set or 0x4
        }
        3 -> {
          curTime = nullableStringAdapter.fromJson(reader)
          curTime_set = curTime_set or 0x8
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          id_set = id_set or 0x10
        }
        5 -> {
          nickName = nullableStringAdapter.fromJson(reader)
          nickName_set = nickName_set or 0x20
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties whose keys were absent keep the values the Msg constructor gave them, which are
    // all null.
    val result = ChatLiveMessage.Msg()
    if (resType_set != 0) {
      result.resType = resType
    }
    if (chatType_set != 0) {
      result.chatType = chatType
    }
    if (content_set != 0) {
      result.content = content
    }
    if (curTime_set != 0) {
      result.curTime = curTime
    }
    if (id_set != 0) {
      result.id = id
    }
    if (nickName_set != 0) {
      result.nickName = nickName
    }
    return result
  }

  /**
   * A null element cannot be written through this method directly, because it throws below.
   */
  override fun toJson(writer: JsonWriter, value: ChatLiveMessage.Msg?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, starting with resType rather than following
    // the property declarations.
    writer.beginObject()
    writer.name("resType")
    nullableIntAdapter.toJson(writer, value.resType)
    writer.name("chatType")
    nullableIntAdapter.toJson(writer, value.chatType)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.name("curTime")
    nullableStringAdapter.toJson(writer, value.curTime)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value.nickName)
    writer.endObject()
  }

  /**
   * 41 = 21 + 19 for "ChatLiveMessage.Msg" + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ChatLiveMessage.Msg").append(')')
  }
}
