package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput.QuestCompleteVO

class TimelineOutput_QuestCompleteVOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestCompleteVO>() {
    /**
     * The index of each name here is its branch number in fromJson, so rewardValue is 5 and
     * rewardIdV2 is 10. Adding or reordering names requires matching branch changes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questId", "questName",
            "timeType", "rewardId", "rewardType", "rewardValue", "deliverStatus", "platformId",
            "userId", "currency", "rewardIdV2")

    /**
     * The non-null Long adapter is used only for questId, and the nullable boxed adapters below
     * serve every other numeric field.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "questId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "questName")

    /**
     * javaObjectType asks for the boxed Integer type, so this adapter returns null for a JSON null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "timeType")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "rewardId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "rewardValue")

    public override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("TimelineOutput.QuestCompleteVO").append(')')
        }

    public override fun fromJson(reader: JsonReader): QuestCompleteVO {
        // Every local starts as null, and for optional fields that null goes straight into the
        // result, so no presence flags are needed.
        var questId: Long? = null
        var questName: String? = null
        var timeType: Int? = null
        var rewardId: Long? = null
        var rewardType: Long? = null
        var rewardValue: Double? = null
        var deliverStatus: Long? = null
        var platformId: Long? = null
        var userId: Long? = null
        var currency: String? = null
        var rewardIdV2: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for questId makes this read fail, while an absent questId is caught
                // later by missingProperty when the object is built.
                0 -> questId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questId",
                        "questId", reader)
                1 -> questName = nullableStringAdapter.fromJson(reader)
                2 -> timeType = nullableIntAdapter.fromJson(reader)
                3 -> rewardId = nullableLongAdapter.fromJson(reader)
                4 -> rewardType = nullableLongAdapter.fromJson(reader)
                5 -> rewardValue = nullableDoubleAdapter.fromJson(reader)
                6 -> deliverStatus = nullableLongAdapter.fromJson(reader)
                7 -> platformId = nullableLongAdapter.fromJson(reader)
                8 -> userId = nullableLongAdapter.fromJson(reader)
                9 -> currency = nullableStringAdapter.fromJson(reader)
                10 -> rewardIdV2 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"questId":7,"currency":"x"} yields questId 7, currency "x" and null for
        // the other nine fields, while {} throws because questId never appeared.
        return QuestCompleteVO(
            questId = questId ?: throw Util.missingProperty("questId", "questId", reader),
            questName = questName,
            timeType = timeType,
            rewardId = rewardId,
            rewardType = rewardType,
            rewardValue = rewardValue,
            deliverStatus = deliverStatus,
            platformId = platformId,
            userId = userId,
            currency = currency,
            rewardIdV2 = rewardIdV2,
        )
    }

    /**
     * questId is always written as a number. The ten nullable fields may write null values, and
     * the writer's serializeNulls setting decides whether those keys are kept.
     */
    public override fun toJson(writer: JsonWriter, `value_`: QuestCompleteVO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questId")
        longAdapter.toJson(writer, value_.questId)
        writer.name("questName")
        nullableStringAdapter.toJson(writer, value_.questName)
        writer.name("timeType")
        nullableIntAdapter.toJson(writer, value_.timeType)
        writer.name("rewardId")
        nullableLongAdapter.toJson(writer, value_.rewardId)
        writer.name("rewardType")
        nullableLongAdapter.toJson(writer, value_.rewardType)
        writer.name("rewardValue")
        nullableDoubleAdapter.toJson(writer, value_.rewardValue)
        writer.name("deliverStatus")
        nullableLongAdapter.toJson(writer, value_.deliverStatus)
        writer.name("platformId")
        nullableLongAdapter.toJson(writer, value_.platformId)
        writer.name("userId")
        nullableLongAdapter.toJson(writer, value_.userId)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("rewardIdV2")
        nullableStringAdapter.toJson(writer, value_.rewardIdV2)
        writer.endObject()
    }
}
