/*
 * Converts one push message object with ten keys to and from PushMsgListOutput.Data. Three
 * delegate adapters cover every field by type: Long for id, addTime, updateTime and platformId;
 * String for message, title, rechLevels and sort; Int for type and msgType. fromJson reads the
 * object once, records which keys appeared, and then assigns only those onto a default Data().
 * Absent keys therefore keep the class defaults, while explicit nulls overwrite them. toJson
 * writes all ten keys in the order of the options list.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PushMsgListOutput_DataJsonAdapter(moshi: Moshi) : JsonAdapter<PushMsgListOutput.Data>() {
    /**
     * The branch numbers 0 to 9 in fromJson are these names' positions, so adding, removing or
     * reordering a name means updating the matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "message", "type", "msgType", "addTime", "title", "updateTime", "rechLevels",
        "sort", "platformId"
    )
    /**
     * Shared by id, addTime, updateTime and platformId, so all four expect whole JSON numbers or
     * null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    /**
     * Shared by message, title, rechLevels and sort. Note that sort is handled as text, not as a
     * number.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")
    /**
     * Shared by type and msgType.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "type")


    override fun fromJson(reader: JsonReader): PushMsgListOutput.Data {
        var id: Long? = null
        var message: String? = null
        var type: Int? = null
        var msgType: Int? = null
        var addTime: Long? = null
        var title: String? = null
        var updateTime: Long? = null
        var rechLevels: String? = null
        var sort: String? = null
        var platformId: Long? = null
        // One flag per field records whether its key was seen, because a null local alone cannot
        // tell a missing key from an explicit null.
        var idSet = false
        var messageSet = false
        var typeSet = false
        var msgTypeSet = false
        var addTimeSet = false
        var titleSet = false
        var updateTimeSet = false
        var rechLevelsSet = false
        var sortSet = false
        var platformIdSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key outside the ten names yields -1. Skipping both its name and its value,
                    // even a nested object, keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    idSet = true
                }

                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }

                2 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    typeSet = true
                }

                3 -> {
                    msgType = nullableIntAdapter.fromJson(reader)
                    msgTypeSet = true
                }

                4 -> {
                    addTime = nullableLongAdapter.fromJson(reader)
                    addTimeSet = true
                }

                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }

                6 -> {
                    updateTime = nullableLongAdapter.fromJson(reader)
                    updateTimeSet = true
                }

                7 -> {
                    rechLevels = nullableStringAdapter.fromJson(reader)
                    rechLevelsSet = true
                }

                8 -> {
                    // A numeric sort value in the JSON is read as its text, because the String
                    // adapter reads through nextString.
                    sort = nullableStringAdapter.fromJson(reader)
                    sortSet = true
                }

                9 -> {
                    platformId = nullableLongAdapter.fromJson(reader)
                    platformIdSet = true
                }
            }
        }
        reader.endObject()
        // For {"id":7,"title":null,"extra":1}, idSet and titleSet are true, so id becomes 7 and
        // title is set to null. The extra key was skipped, and the other eight fields keep what
        // Data() gives them.
        return PushMsgListOutput.Data().apply {
            if (idSet) this.id = id
            if (messageSet) this.message = message
            if (typeSet) this.type = type
            if (msgTypeSet) this.msgType = msgType
            if (addTimeSet) this.addTime = addTime
            if (titleSet) this.title = title
            if (updateTimeSet) this.updateTime = updateTime
            if (rechLevelsSet) this.rechLevels = rechLevels
            if (sortSet) this.sort = sort
            if (platformIdSet) this.platformId = platformId
        }
    }


    override fun toJson(writer: JsonWriter, value_: PushMsgListOutput.Data?) {
        // Null is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten names are written for every value, null or not, so the output always carries the
        // full key set.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("msgType")
        nullableIntAdapter.toJson(writer, value_.msgType)
        writer.name("addTime")
        nullableLongAdapter.toJson(writer, value_.addTime)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("updateTime")
        nullableLongAdapter.toJson(writer, value_.updateTime)
        writer.name("rechLevels")
        nullableStringAdapter.toJson(writer, value_.rechLevels)
        writer.name("sort")
        nullableStringAdapter.toJson(writer, value_.sort)
        writer.name("platformId")
        nullableLongAdapter.toJson(writer, value_.platformId)
        writer.endObject()
    }

    /**
     * The capacity of 44 is exactly 21 characters before the name, plus 22 for the name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PushMsgListOutput.Data").append(')')
    }

}
