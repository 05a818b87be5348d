/*
 * Reads and writes LiveGameSubPlayData as a JSON object with the keys playItems, playCateCode,
 * playCode and isNeedUnique, using Moshi adapters for each value type. fromJson collects the known
 * keys in any order, skips unknown ones, requires playItems and rejects an explicit JSON null for
 * any known key. Only playItems goes through the constructor, and the other three are assigned
 * afterwards. toJson always writes all four keys.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LiveGameSubPlayDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiveGameSubPlayData>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "playItems",
        "playCateCode",
        "playCode",
        "isNeedUnique",
    )

    private val listOfLiveGamePlayItemDataAdapter: JsonAdapter<List<LiveGamePlayItemData>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            LiveGamePlayItemData::class.java),
            emptySet(),
            "playItems")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "playCateCode")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isNeedUnique")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LiveGameSubPlayData").append(')')
    }

    override fun fromJson(reader: JsonReader): LiveGameSubPlayData {
        var playItems: List<LiveGamePlayItemData>? = null
        var playCateCode: String? = null
        var playCode: String? = null
        var isNeedUnique: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and that name and its value are
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present but holds JSON null fails right away, while a missing key
                // leaves the local variable null.
                0 -> playItems = listOfLiveGamePlayItemDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playItems", "playItems", reader)
                1 -> playCateCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playCateCode", "playCateCode", reader)
                2 -> playCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playCode", "playCode", reader)
                3 -> isNeedUnique = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNeedUnique", "isNeedUnique", reader)
            }
        }
        reader.endObject()

        // A missing playItems key throws here, after the whole object has been read.
        val result = LiveGameSubPlayData(
            playItems = playItems ?: throw Util.missingProperty("playItems", "playItems", reader)
        )
        // A key absent from the JSON keeps whatever value the object already has, so its default
        // survives.
        result.playCateCode = playCateCode ?: result.playCateCode
        result.playCode = playCode ?: result.playCode
        result.isNeedUnique = isNeedUnique ?: result.isNeedUnique
        return result
    }

    /**
     * A null value is refused here, and only a nullSafe wrapper can write null.
     */
    override fun toJson(writer: JsonWriter, value_: LiveGameSubPlayData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playItems")
        listOfLiveGamePlayItemDataAdapter.toJson(writer, value_.playItems)
        writer.name("playCateCode")
        stringAdapter.toJson(writer, value_.playCateCode)
        writer.name("playCode")
        stringAdapter.toJson(writer, value_.playCode)
        writer.name("isNeedUnique")
        booleanAdapter.toJson(writer, value_.isNeedUnique)
        writer.endObject()
    }
}
