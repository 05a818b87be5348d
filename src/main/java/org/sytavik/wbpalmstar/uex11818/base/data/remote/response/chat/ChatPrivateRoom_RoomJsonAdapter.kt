/*
 * Converts one private-chat room entry to and from a JSON object with Moshi. fromJson reads keys
 * in any order into locals and notes each one it meets. It then creates a Room with its no-arg
 * constructor, copies only the noted values across and skips unknown keys. toJson writes all
 * twelve keys in the order of the name table. Each of the String, Int, Long and Role types goes
 * through one delegate adapter, obtained from Moshi at construction and shared by all fields of
 * that type.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Nested adapter for [ChatPrivateRoom.Room]. Every assignment is guarded by a `_set` flag.
 */
class ChatPrivateRoom_RoomJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatPrivateRoom.Room>() {
    /**
     * The positions here are the branch numbers in fromJson, and they follow a different order
     * from the Room properties. Adding a key means appending it here and giving it a matching
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iconUrl", "online", "nickName", "chatUserId", "lastChatType", "lastMessage", "lastMessageTime", "unread", "roomCode", "isMute", "roleId", "role")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "iconUrl")

    /**
     * This adapter is shared by online, lastChatType, unread, isMute and roleId. The name argument
     * only labels Moshi's error if the adapter cannot be created.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "online")

    /**
     * Used for chatUserId and lastMessageTime; a JSON number with a fraction or outside the Long
     * range makes the read fail.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "chatUserId")

    private val nullableRoleAdapter: JsonAdapter<ChatConfigOutput.Role?> = moshi.adapter<ChatConfigOutput.Role?>(ChatConfigOutput.Role::class.java, emptySet(), "role")

    /**
     * The reader must be at the start of an object, otherwise beginObject throws. No key is
     * required, so an empty object {} gives a Room with every stored property null.
     */
    override fun fromJson(reader: JsonReader): ChatPrivateRoom.Room {
        reader.beginObject()
        var iconUrl: String? = null
        var online: Int? = null
        var nickName: String? = null
        var chatUserId: Long? = null
        var lastChatType: Int? = null
        var lastMessage: String? = null
        var lastMessageTime: Long? = null
        var unread: Int? = null
        var roomCode: String? = null
        var isMute: Int? = null
        var roleId: Int? = null
        var role: ChatConfigOutput.Role? = null
        // Each flag records that its key was seen, even with a null value, so the copy below can
        // tell an explicit null from a missing key. If a key repeats, the last value read wins.
        var iconUrl_set = false
        var online_set = false
        var nickName_set = false
        var chatUserId_set = false
        var lastChatType_set = false
        var lastMessage_set = false
        var lastMessageTime_set = false
        var unread_set = false
        var roomCode_set = false
        var isMute_set = false
        var roleId_set = false
        var role_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    iconUrl_set = true
                }
                1 -> {
                    online = nullableIntAdapter.fromJson(reader)
                    online_set = true
                }
                2 -> {
                    nickName = nullableStringAdapter.fromJson(reader)
                    nickName_set = true
                }
                3 -> {
                    chatUserId = nullableLongAdapter.fromJson(reader)
                    chatUserId_set = true
                }
                4 -> {
                    lastChatType = nullableIntAdapter.fromJson(reader)
                    lastChatType_set = true
                }
                5 -> {
                    lastMessage = nullableStringAdapter.fromJson(reader)
                    lastMessage_set = true
                }
                6 -> {
                    lastMessageTime = nullableLongAdapter.fromJson(reader)
                    lastMessageTime_set = true
                }
                7 -> {
                    unread = nullableIntAdapter.fromJson(reader)
                    unread_set = true
                }
                8 -> {
                    roomCode = nullableStringAdapter.fromJson(reader)
                    roomCode_set = true
                }
                9 -> {
                    // The JSON name isMute fills the isMute property, which the mute accessor on
                    // Room also reads and writes, so both see this value.
                    isMute = nullableIntAdapter.fromJson(reader)
                    isMute_set = true
                }
                10 -> {
                    roleId = nullableIntAdapter.fromJson(reader)
                    roleId_set = true
                }
                11 -> {
                    role = nullableRoleAdapter.fromJson(reader)
                    role_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the entire value, nested objects and arrays included,
                    // keeping the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The assignments run only after endObject, so a malformed object throws before any Room
        // is created. Example: {"unread":3,"role":null} sets unread to 3 and role to null and
        // leaves the other ten properties at their null defaults.
        val result = ChatPrivateRoom.Room()
        if (iconUrl_set) {
            result.iconUrl = iconUrl
        }
        if (online_set) {
            result.online = online
        }
        if (nickName_set) {
            result.nickName = nickName
        }
        if (chatUserId_set) {
            result.chatUserId = chatUserId
        }
        if (lastChatType_set) {
            result.lastChatType = lastChatType
        }
        if (lastMessage_set) {
            result.lastMessage = lastMessage
        }
        if (lastMessageTime_set) {
            result.lastMessageTime = lastMessageTime
        }
        if (unread_set) {
            result.unread = unread
        }
        if (roomCode_set) {
            result.roomCode = roomCode
        }
        if (isMute_set) {
            result.isMute = isMute
        }
        if (roleId_set) {
            result.roleId = roleId
        }
        if (role_set) {
            result.role = role
        }
        return result
    }

    /**
     * Writing a null Room throws; use nullSafe() where a null must be written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ChatPrivateRoom.Room?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are emitted even when their value is null; whether those null entries
        // reach the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("online")
        nullableIntAdapter.toJson(writer, value_.online)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("chatUserId")
        nullableLongAdapter.toJson(writer, value_.chatUserId)
        writer.name("lastChatType")
        nullableIntAdapter.toJson(writer, value_.lastChatType)
        writer.name("lastMessage")
        nullableStringAdapter.toJson(writer, value_.lastMessage)
        writer.name("lastMessageTime")
        nullableLongAdapter.toJson(writer, value_.lastMessageTime)
        writer.name("unread")
        nullableIntAdapter.toJson(writer, value_.unread)
        writer.name("roomCode")
        nullableStringAdapter.toJson(writer, value_.roomCode)
        writer.name("isMute")
        nullableIntAdapter.toJson(writer, value_.isMute)
        writer.name("roleId")
        nullableIntAdapter.toJson(writer, value_.roleId)
        writer.name("role")
        nullableRoleAdapter.toJson(writer, value_.role)
        writer.endObject()
    }

    /**
     * 42 matches the length of "GeneratedJsonAdapter(ChatPrivateRoom.Room)": 21 characters of
     * prefix, 20 of name and 1 parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ChatPrivateRoom.Room").append(')')
        }
}
