/*
 * Converts a chat message object to and from a JSON object with Moshi. fromJson walks the object's
 * keys and matches each one against the name table. It decodes each value with one of five
 * per-type delegate adapters and records which keys it saw, and only then builds a default Msg and
 * copies the seen values across. toJson writes all thirteen keys in a fixed order with the same
 * delegates. The delegates are resolved once from the Moshi instance at construction and reused by
 * every read and write.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ChatPrivateMessage.Msg]. Provides all 13 properties; the two Boolean
 * properties keep the object's current value when absent from the JSON.
 */
class ChatPrivateMessage_MsgJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatPrivateMessage.Msg>() {
    /**
     * selectName returns a key's position in this list, so each index here must match the numbered
     * branch in fromJson. Reordering or inserting a name without renumbering the branches sends
     * values to the wrong property. Names match exactly, so a key that differs only in letter case
     * counts as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resType", "chatType", "chatUserId", "content", "curTime", "iconUrl", "id", "nickName", "roleId", "roomCode", "role", "isDateMsgType", "isPreview")

    /**
     * The final argument is the property name Moshi reports if it cannot create this adapter. The
     * same Int adapter also serves chatType and roleId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "resType")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "chatUserId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "content")

    private val nullableRoleAdapter: JsonAdapter<ChatConfigOutput.Role?> = moshi.adapter<ChatConfigOutput.Role?>(ChatConfigOutput.Role::class.java, emptySet(), "role")

    /**
     * Unlike the other delegates, this one is for a non-null Boolean, so a JSON null for
     * isDateMsgType or isPreview ends in an exception instead of a null value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isDateMsgType")

    /**
     * The reader must be positioned at an object; a JSON null, array or scalar there makes
     * beginObject throw.
     */
    override fun fromJson(reader: JsonReader): ChatPrivateMessage.Msg {
        reader.beginObject()
        var resType: Int? = null
        var chatType: Int? = null
        var chatUserId: Long? = null
        var content: String? = null
        var curTime: Long? = null
        var iconUrl: String? = null
        var id: String? = null
        var nickName: String? = null
        var roleId: Int? = null
        var roomCode: String? = null
        var role: ChatConfigOutput.Role? = null
        var isDateMsgType: Boolean? = null
        var isPreview: Boolean? = null
        // The _set flags separate a key sent as null from a key that never appeared. Both leave
        // the local null, but only the first overwrites the Msg default below. A key repeated in
        // the JSON overwrites its local, so the last occurrence wins.
        var resType_set = false
        var chatType_set = false
        var chatUserId_set = false
        var content_set = false
        var curTime_set = false
        var iconUrl_set = false
        var id_set = false
        var nickName_set = false
        var roleId_set = false
        var roomCode_set = false
        var role_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    resType = nullableIntAdapter.fromJson(reader)
                    resType_set = true
                }
                1 -> {
                    chatType = nullableIntAdapter.fromJson(reader)
                    chatType_set = true
                }
                2 -> {
                    chatUserId = nullableLongAdapter.fromJson(reader)
                    chatUserId_set = true
                }
                3 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    content_set = true
                }
                4 -> {
                    curTime = nullableLongAdapter.fromJson(reader)
                    curTime_set = true
                }
                5 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    iconUrl_set = true
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    id_set = true
                }
                7 -> {
                    nickName = nullableStringAdapter.fromJson(reader)
                    nickName_set = true
                }
                8 -> {
                    roleId = nullableIntAdapter.fromJson(reader)
                    roleId_set = true
                }
                9 -> {
                    roomCode = nullableStringAdapter.fromJson(reader)
                    roomCode_set = true
                }
                10 -> {
                    role = nullableRoleAdapter.fromJson(reader)
                    role_set = true
                }
                // The Boolean keys need no _set flag, because null is rejected here, so a non-null
                // local already means the key was present. Example: {"isPreview":null} throws,
                // while an object without isPreview parses.
                11 -> {
                    isDateMsgType = booleanAdapter.fromJson(reader)
                    if (isDateMsgType == null) {
                        throw Util.unexpectedNull("isDateMsgType", "isDateMsgType", reader)
                    }
                }
                12 -> {
                    isPreview = booleanAdapter.fromJson(reader)
                    if (isPreview == null) {
                        throw Util.unexpectedNull("isPreview", "isPreview", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // unknown entries are discarded and the reader stays on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Msg is built with its no-arg constructor and then mutated, so any defaults it assigns
        // survive for absent keys. Example: for {"content":null} only content is assigned, to
        // null; the other ten nullable properties and both Booleans keep their constructor values.
        val result = ChatPrivateMessage.Msg()
        if (resType_set) {
            result.resType = resType
        }
        if (chatType_set) {
            result.chatType = chatType
        }
        if (chatUserId_set) {
            result.chatUserId = chatUserId
        }
        if (content_set) {
            result.content = content
        }
        if (curTime_set) {
            result.curTime = curTime
        }
        if (iconUrl_set) {
            result.iconUrl = iconUrl
        }
        if (id_set) {
            result.id = id
        }
        if (nickName_set) {
            result.nickName = nickName
        }
        if (roleId_set) {
            result.roleId = roleId
        }
        if (roomCode_set) {
            result.roomCode = roomCode
        }
        if (role_set) {
            result.role = role
        }
        // The elvis operator falls back to the value already on result when the local is still
        // null, so an absent Boolean keeps the constructor's value.
        result.isDateMsgType = isDateMsgType ?: result.isDateMsgType
        result.isPreview = isPreview ?: result.isPreview
        return result
    }

    /**
     * Writing a null Msg throws; callers that may hold null must use nullSafe(), which writes JSON
     * null instead.
     */
    override fun toJson(writer: JsonWriter, value_: ChatPrivateMessage.Msg?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including null ones; with a writer whose serializeNulls is false,
        // Moshi drops the null-valued entries from the output.
        writer.beginObject()
        writer.name("resType")
        nullableIntAdapter.toJson(writer, value_.resType)
        writer.name("chatType")
        nullableIntAdapter.toJson(writer, value_.chatType)
        writer.name("chatUserId")
        nullableLongAdapter.toJson(writer, value_.chatUserId)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("curTime")
        nullableLongAdapter.toJson(writer, value_.curTime)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("roleId")
        nullableIntAdapter.toJson(writer, value_.roleId)
        writer.name("roomCode")
        nullableStringAdapter.toJson(writer, value_.roomCode)
        writer.name("role")
        nullableRoleAdapter.toJson(writer, value_.role)
        writer.name("isDateMsgType")
        booleanAdapter.toJson(writer, value_.isDateMsgType)
        writer.name("isPreview")
        booleanAdapter.toJson(writer, value_.isPreview)
        writer.endObject()
    }

    /**
     * 44 is the exact length of the produced text: 21 characters of prefix, 22 for the type name
     * and 1 for the closing parenthesis, so the builder never grows.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ChatPrivateMessage.Msg").append(')')
        }
}
