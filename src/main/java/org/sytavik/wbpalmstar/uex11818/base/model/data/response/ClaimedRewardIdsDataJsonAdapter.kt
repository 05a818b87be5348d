/*
 * Reads and writes ClaimedRewardIdsData as a JSON object with four keys, and one shared adapter
 * for nullable string lists handles all four. fromJson walks the object once and matches each key
 * to an index in the options table. A repeated key keeps the last value seen, and a missing key
 * leaves its field null. toJson hands all four lists to the same adapter in declaration order.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ClaimedRewardIdsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimedRewardIdsData>() {
    /**
     * The order of these names fixes the indexes 0 to 3 that fromJson branches on. Reordering them
     * without changing the when branches would put lists into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("successRewardIds",
            "failedRewardIds", "successV2RewardIds", "failedV2RewardIds")

    /**
     * All four properties share the type List<String>?, so a single adapter serves them all.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "successRewardIds")

    override fun fromJson(reader: JsonReader): ClaimedRewardIdsData {
        var successRewardIds: List<String>? = null
        var failedRewardIds: List<String>? = null
        var successV2RewardIds: List<String>? = null
        var failedV2RewardIds: List<String>? = null
        // Every field starts null, so an empty object {} yields an instance with all four lists
        // null rather than an error.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> successRewardIds = nullableListOfStringAdapter.fromJson(reader)
                1 -> failedRewardIds = nullableListOfStringAdapter.fromJson(reader)
                2 -> successV2RewardIds = nullableListOfStringAdapter.fromJson(reader)
                3 -> failedV2RewardIds = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClaimedRewardIdsData(
            successRewardIds = successRewardIds,
            failedRewardIds = failedRewardIds,
            successV2RewardIds = successV2RewardIds,
            failedV2RewardIds = failedV2RewardIds
        )
    }

    /**
     * A null value is rejected here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ClaimedRewardIdsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is followed by its list, and a null list ends up as JSON null or is dropped,
        // depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("successRewardIds")
        nullableListOfStringAdapter.toJson(writer, value_.successRewardIds)
        writer.name("failedRewardIds")
        nullableListOfStringAdapter.toJson(writer, value_.failedRewardIds)
        writer.name("successV2RewardIds")
        nullableListOfStringAdapter.toJson(writer, value_.successV2RewardIds)
        writer.name("failedV2RewardIds")
        nullableListOfStringAdapter.toJson(writer, value_.failedV2RewardIds)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ClaimedRewardIdsData" + ")"
    }
}
