package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput.RedEnpRainData

class TimelineOutput_RedEnpRainDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedEnpRainData>() {
    /**
     * Branch numbers in fromJson follow this order, from redenpId at 0 to serverTime at 5.
     * deviceLimit, at 4, is the only one that needs the list adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("redenpId", "redenpStartTime",
            "redenpEndTime", "redenpDisplayTime", "deviceLimit", "serverTime")

    /**
     * One boxed Long adapter is shared by redenpId and the four time fields, and a JSON null
     * yields null rather than an error.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "redenpId")

    /**
     * The parameterized List<String> type lets Moshi build a list adapter for deviceLimit, and a
     * JSON null gives null for the whole list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "deviceLimit")

    /**
     * The capacity 51 is the label's length: 21 + 29 for "TimelineOutput.RedEnpRainData" + 1.
     */
    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("TimelineOutput.RedEnpRainData").append(')')
        }

    public override fun fromJson(reader: JsonReader): RedEnpRainData {
        var redenpId: Long? = null
        var redenpStartTime: Long? = null
        var redenpEndTime: Long? = null
        var redenpDisplayTime: Long? = null
        var deviceLimit: List<String>? = null
        var serverTime: Long? = null
        // Each flag separates an absent key from an explicit null: {"serverTime":null} sets
        // serverTime to null, while leaving the key out keeps the default.
        var redenpIdSet = false
        var redenpStartTimeSet = false
        var redenpEndTimeSet = false
        var redenpDisplayTimeSet = false
        var deviceLimitSet = false
        var serverTimeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // Values are read in the order the JSON lists them, not in options order. A key given
            // twice keeps its last value, and its flag stays true.
            when (reader.selectName(options)) {
                0 -> {
                    redenpId = nullableLongAdapter.fromJson(reader)
                    redenpIdSet = true
                }
                1 -> {
                    redenpStartTime = nullableLongAdapter.fromJson(reader)
                    redenpStartTimeSet = true
                }
                2 -> {
                    redenpEndTime = nullableLongAdapter.fromJson(reader)
                    redenpEndTimeSet = true
                }
                3 -> {
                    redenpDisplayTime = nullableLongAdapter.fromJson(reader)
                    redenpDisplayTimeSet = true
                }
                4 -> {
                    deviceLimit = nullableListOfStringAdapter.fromJson(reader)
                    deviceLimitSet = true
                }
                5 -> {
                    serverTime = nullableLongAdapter.fromJson(reader)
                    serverTimeSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"redenpId":5,"deviceLimit":["a"]} sets redenpId to 5 and deviceLimit to
        // ["a"], and the four time fields are left untouched.
        return RedEnpRainData().apply {
            if (redenpIdSet) {
                this.redenpId = redenpId
            }
            if (redenpStartTimeSet) {
                this.redenpStartTime = redenpStartTime
            }
            if (redenpEndTimeSet) {
                this.redenpEndTime = redenpEndTime
            }
            if (redenpDisplayTimeSet) {
                this.redenpDisplayTime = redenpDisplayTime
            }
            if (deviceLimitSet) {
                this.deviceLimit = deviceLimit
            }
            if (serverTimeSet) {
                this.serverTime = serverTime
            }
        }
    }

    /**
     * A null input throws. For null fields, whether the key appears in the output depends on the
     * writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, `value_`: RedEnpRainData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redenpId")
        nullableLongAdapter.toJson(writer, value_.redenpId)
        writer.name("redenpStartTime")
        nullableLongAdapter.toJson(writer, value_.redenpStartTime)
        writer.name("redenpEndTime")
        nullableLongAdapter.toJson(writer, value_.redenpEndTime)
        writer.name("redenpDisplayTime")
        nullableLongAdapter.toJson(writer, value_.redenpDisplayTime)
        writer.name("deviceLimit")
        nullableListOfStringAdapter.toJson(writer, value_.deviceLimit)
        writer.name("serverTime")
        nullableLongAdapter.toJson(writer, value_.serverTime)
        writer.endObject()
    }
}
