/*
 * Reads and writes the private-chat room list response with Moshi, handling only the resType and
 * roomList keys. fromJson notes which of the two keys appeared, creates an empty ChatPrivateRoom
 * and assigns just those, so an absent key leaves its property null and unknown keys are skipped.
 * toJson writes both keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [ChatPrivateRoom].
 */
class ChatPrivateRoomJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatPrivateRoom>() {
    private val options: JsonReader.Options = JsonReader.Options.of("resType", "roomList")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "resType")

    /**
     * Moshi builds a list adapter from the parameterized List<Room> type, and it decodes each
     * array element with the adapter Moshi resolves for Room. A JSON null yields a null list
     * rather than an empty one.
     */
    private val nullableMutableListOfRoomAdapter: JsonAdapter<List<ChatPrivateRoom.Room>?> = moshi.adapter<List<ChatPrivateRoom.Room>?>(Types.newParameterizedType(List::class.java, ChatPrivateRoom.Room::class.java), emptySet(), "roomList")

    override fun fromJson(reader: JsonReader): ChatPrivateRoom {
        reader.beginObject()
        var resType: Int? = null
        var resType_set = false
        var roomList: List<ChatPrivateRoom.Room>? = null
        var roomList_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    resType = nullableIntAdapter.fromJson(reader)
                    resType_set = true
                }
                1 -> {
                    roomList = nullableMutableListOfRoomAdapter.fromJson(reader)
                    roomList_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ChatPrivateRoom()
        if (resType_set) {
            result.resType = resType
        }
        // Only a roomList key that was present is copied, so a response without it keeps roomList
        // null, the same result as an explicit null.
        if (roomList_set) {
            result.roomList = roomList
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ChatPrivateRoom?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resType")
        nullableIntAdapter.toJson(writer, value_.resType)
        writer.name("roomList")
        nullableMutableListOfRoomAdapter.toJson(writer, value_.roomList)
        writer.endObject()
    }

    /**
     * 37 is the length of "GeneratedJsonAdapter(ChatPrivateRoom)", so the builder is sized
     * exactly.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ChatPrivateRoom").append(')')
        }
}
