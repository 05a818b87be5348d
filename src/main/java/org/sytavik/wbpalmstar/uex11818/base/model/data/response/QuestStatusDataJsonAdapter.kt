/*
 * Converts QuestStatusData to and from a JSON object with Moshi. fromJson reads each key once,
 * matches it to its position in options, and decodes the value with one of two shared nullable
 * adapters. toJson writes all six keys back in a fixed order using the same adapters. The indices
 * in options and the when branches must stay aligned, so adding or reordering a key means changing
 * both.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuestStatusDataJsonAdapter(moshi: Moshi) : JsonAdapter<QuestStatusData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deliverStatus",
        "recordId", "rewardId", "status", "recordIdV2", "rewardIdV2")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "deliverStatus")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "recordIdV2")

    override fun fromJson(reader: JsonReader): QuestStatusData {
        var deliverStatus: Long? = null
        var recordId: Long? = null
        var rewardId: Long? = null
        var status: Long? = null
        var recordIdV2: String? = null
        var rewardIdV2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index within options, or -1 for an unlisted key; a
            // repeated key is read again and overwrites, so {"status":1,"status":2} yields status
            // 2.
            when (reader.selectName(options)) {
                0 -> deliverStatus = nullableLongAdapter.fromJson(reader)
                1 -> recordId = nullableLongAdapter.fromJson(reader)
                2 -> rewardId = nullableLongAdapter.fromJson(reader)
                3 -> status = nullableLongAdapter.fromJson(reader)
                4 -> recordIdV2 = nullableStringAdapter.fromJson(reader)
                5 -> rewardIdV2 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, nested content included, must be
                    // consumed so the next hasNext starts at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the JSON leaves its local at null, so an empty object {} yields a
        // QuestStatusData with every field null.
        return QuestStatusData(
                deliverStatus = deliverStatus,
                recordId = recordId,
                rewardId = rewardId,
                status = status,
                recordIdV2 = recordIdV2,
                rewardIdV2 = rewardIdV2
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuestStatusData?) {
        // Only a null model object is refused; null fields inside it are handed on to the writer.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliverStatus")
        nullableLongAdapter.toJson(writer, value_.deliverStatus)
        writer.name("recordId")
        nullableLongAdapter.toJson(writer, value_.recordId)
        writer.name("rewardId")
        nullableLongAdapter.toJson(writer, value_.rewardId)
        writer.name("status")
        nullableLongAdapter.toJson(writer, value_.status)
        writer.name("recordIdV2")
        nullableStringAdapter.toJson(writer, value_.recordIdV2)
        writer.name("rewardIdV2")
        nullableStringAdapter.toJson(writer, value_.rewardIdV2)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("QuestStatusData").append(')')
    }
}
