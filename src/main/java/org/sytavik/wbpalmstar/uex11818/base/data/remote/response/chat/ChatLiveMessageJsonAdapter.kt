/*
 * Converts ChatLiveMessage to and from a JSON object with resType and messageList keys. For the
 * list, it delegates each element to the Msg adapter that Moshi resolves. Only keys that actually
 * appear are copied onto the new object, and unknown keys are skipped.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChatLiveMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatLiveMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("resType", "messageList")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "resType")

  /**
   * Parameterizing List with Msg makes Moshi supply a collection adapter that handles each element
   * with the Msg adapter. A JSON null here gives a null list, not an empty one.
   */
  private val nullableMutableListOfMsgAdapter: JsonAdapter<List<ChatLiveMessage.Msg>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChatLiveMessage.Msg::class.java),
      emptySet(), "messageList")

  override fun fromJson(reader: JsonReader): ChatLiveMessage {
    var resType: Int? = null
    var messageList: List<ChatLiveMessage.Msg>? = null
    var resType_set = 0
    var messageList_set = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          resType = nullableIntAdapter.fromJson(reader)
          resType_set = resType_set or 0x1
        }
        1 -> {
          messageList = nullableMutableListOfMsgAdapter.fromJson(reader)
          messageList_set = messageList_set or 0x2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = ChatLiveMessage()
    if (resType_set != 0) {
      result.resType = resType
    }
    // Both properties default to null, so an absent "messageList" and an explicit null give the
    // same result.
    if (messageList_set != 0) {
      result.messageList = messageList
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: ChatLiveMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resType")
    nullableIntAdapter.toJson(writer, value.resType)
    writer.name("messageList")
    // A null list goes through the list adapter as a JSON null rather than being omitted.
    nullableMutableListOfMsgAdapter.toJson(writer, value.messageList)
    writer.endObject()
  }

  /**
   * 37 = 21 + 15 for "ChatLiveMessage" + 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ChatLiveMessage").append(')')
  }
}
