/*
 * Converts ChatPrivateMessage to and from a JSON object with the keys resType, messageList and
 * roomCode. fromJson reads each known key through a nullable delegate, records that the key was
 * seen, and copies only seen values onto a new instance. toJson writes all three keys back. Each
 * Msg is handled by whatever adapter Moshi returns for that class.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatPrivateMessage.Msg

class ChatPrivateMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatPrivateMessage>() {
    /**
     * Indexes follow this list, not the field order in ChatPrivateMessage: 0 is resType, 1 is
     * messageList and 2 is roomCode, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resType", "messageList",
            "roomCode")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "resType")

    private val nullableMutableListOfMsgAdapter: JsonAdapter<MutableList<Msg>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Msg::class.java),
            emptySet(), "messageList")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "roomCode")

    override fun fromJson(reader: JsonReader): ChatPrivateMessage {
        var resType: Int? = null
        var messageList: MutableList<Msg>? = null
        var roomCode: String? = null
        // The _set flags separate an absent key from an explicit JSON null. With the class's null
        // defaults both cases currently end as null, but the flags would stop a non-null default
        // from being overwritten when a key is missing.
        var resType_set: Boolean = false
        var messageList_set: Boolean = false
        var roomCode_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    resType = nullableIntAdapter.fromJson(reader)
                    resType_set = true
                }
                1 -> {
                    messageList = nullableMutableListOfMsgAdapter.fromJson(reader)
                    messageList_set = true
                }
                2 -> {
                    roomCode = nullableStringAdapter.fromJson(reader)
                    roomCode_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"roomCode":"A","extra":1} sets roomCode to "A", skips extra, and leaves
        // resType and messageList null.
        return ChatPrivateMessage().apply {
            if (resType_set) {
                this.resType = resType
            }
            if (messageList_set) {
                this.messageList = messageList
            }
            if (roomCode_set) {
                this.roomCode = roomCode
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChatPrivateMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
                    )
        }
        writer.beginObject()
        // Null fields are handed to the nullable adapters as null. Whether their names appear in
        // the output depends on the writer's serializeNulls setting.
        writer.name("resType")
        nullableIntAdapter.toJson(writer, value_.resType)
        writer.name("messageList")
        nullableMutableListOfMsgAdapter.toJson(writer, value_.messageList)
        writer.name("roomCode")
        nullableStringAdapter.toJson(writer, value_.roomCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ChatPrivateMessage")
        append(')')
    }
}
