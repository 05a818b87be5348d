/*
 * Converts ChatPrivateSubscription objects to and from JSON objects with the keys resType,
 * destination and roomCode. It uses one Moshi adapter for nullable Int and one for nullable
 * String, both obtained once in the constructor. fromJson reads keys in any order into locals and
 * notes which ones appeared. It then builds an empty object and assigns only those fields. toJson
 * always writes all three keys, nulls included, and refuses a null value.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
public class ChatPrivateSubscriptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatPrivateSubscription>() {
    /**
     * The index order here is what selectName returns and what the when branches below match: 0 is
     * resType, 1 is destination and 2 is roomCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resType", "destination",
        "roomCode")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "resType")

    /**
     * This single adapter instance reads and writes both destination and roomCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "destination")

    public override fun fromJson(reader: JsonReader): ChatPrivateSubscription {
        reader.beginObject()
        var resType: Int? = null
        // The _set flags tell an absent key apart from a key whose value is JSON null, since both
        // leave the local at null.
        var resType_set = false
        var destination: String? = null
        var destination_set = false
        var roomCode: String? = null
        var roomCode_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    resType = nullableIntAdapter.fromJson(reader)
                    resType_set = true
                }
                1 -> {
                    destination = nullableStringAdapter.fromJson(reader)
                    destination_set = true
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
        // Fields are assigned only when their key was seen, so {"roomCode":null} sets roomCode to
        // null, while {} leaves it at whatever the no-argument constructor gave.
        val result = ChatPrivateSubscription()
        if (resType_set) {
            result.resType = resType as Int?
        }
        if (destination_set) {
            result.destination = destination as String?
        }
        if (roomCode_set) {
            result.roomCode = roomCode as String?
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: ChatPrivateSubscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resType")
        nullableIntAdapter.toJson(writer, value_.resType)
        writer.name("destination")
        nullableStringAdapter.toJson(writer, value_.destination)
        writer.name("roomCode")
        nullableStringAdapter.toJson(writer, value_.roomCode)
        writer.endObject()
    }

    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ChatPrivateSubscription").append(')')
        }
}
