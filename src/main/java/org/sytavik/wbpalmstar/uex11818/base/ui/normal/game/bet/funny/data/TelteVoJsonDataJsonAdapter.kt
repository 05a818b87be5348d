/*
 * Converts between TelteVoJsonData and a JSON object of six keys. fromJson reads each known key
 * into a local and sets one bit of _set per key. It then builds a default TelteVoJsonData and
 * copies only the flagged fields, so an absent key keeps its default while an explicit null
 * replaces it. toJson always writes all six keys in a fixed order and needs a non-null value.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for TelteVoJsonData. Every field is nullable, so no JSON null raises an error
 * here; nested game types are read by their own adapter.
 */
class TelteVoJsonDataJsonAdapter(moshi: Moshi) : JsonAdapter<TelteVoJsonData>() {
    /**
     * Index order matters: data 0, type 1, isShowNumberRange 2, max_count 3, min_count 4,
     * playCodeMap 5, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "type",
        "isShowNumberRange",
        "max_count",
        "min_count",
        "playCodeMap",
    )

    /**
     * Each GameType in the list is handled by whatever adapter the given Moshi resolves for that
     * class.
     */
    private val gameTypeListAdapter: JsonAdapter<List<TelteVoJsonData.GameType>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TelteVoJsonData.GameType::class.java,
        ),
        emptySet(),
        "data",
    )

    /**
     * Shared by type, max_count and min_count.
     */
    private val optionalIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "type",
    )

    private val optionalBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isShowNumberRange",
    )

    /**
     * Map keys and values are both read and written as strings.
     */
    private val playCodeMapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java,
        ),
        emptySet(),
        "playCodeMap",
    )

    public override fun fromJson(reader: JsonReader): TelteVoJsonData {
        var data: List<TelteVoJsonData.GameType>? = null
        var type: Int? = null
        var isShowNumberRange: Boolean? = null
        var max_count: Int? = null
        var min_count: Int? = null
        var playCodeMap: Map<String, String>? = null
        // Bits 0b1 through 0b100000 stand for data, type, isShowNumberRange, max_count, min_count
        // and playCodeMap, in that order.
        var `_set`: Int = 0
        reader.beginObject()
        // A repeated key is read again, and the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = gameTypeListAdapter.fromJson(reader)
                    `_set` = `_set` or 0b1
                }
                1 -> {
                    type = optionalIntAdapter.fromJson(reader)
                    `_set` = `_set` or 0b10
                }
                2 -> {
                    isShowNumberRange = optionalBooleanAdapter.fromJson(reader)
                    `_set` = `_set` or 0b100
                }
                3 -> {
                    max_count = optionalIntAdapter.fromJson(reader)
                    `_set` = `_set` or 0b1000
                }
                4 -> {
                    min_count = optionalIntAdapter.fromJson(reader)
                    `_set` = `_set` or 0b10000
                }
                5 -> {
                    playCodeMap = playCodeMapAdapter.fromJson(reader)
                    `_set` = `_set` or 0b100000
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName runs first.
                    // skipValue then drops the entire value, nested structures included.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so any enclosing reader resumes after this object.
        reader.endObject()
        val result: TelteVoJsonData = TelteVoJsonData()
        // Only fields present in the JSON overwrite the defaults
        if (`_set` and 0b1 != 0) {
            result.data = data
        }
        if (`_set` and 0b10 != 0) {
            // Example: {"type":null} sets bit 0b10, and type becomes null; with no type key it
            // stays 0.
            result.type = type
        }
        if (`_set` and 0b100 != 0) {
            // An absent isShowNumberRange stays false rather than null.
            result.isShowNumberRange = isShowNumberRange
        }
        if (`_set` and 0b1000 != 0) {
            result.max_count = max_count
        }
        if (`_set` and 0b10000 != 0) {
            result.min_count = min_count
        }
        if (`_set` and 0b100000 != 0) {
            result.playCodeMap = playCodeMap
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: TelteVoJsonData?) {
        // Null input has to be handled by a nullSafe() wrapper, which never calls this method with
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        gameTypeListAdapter.toJson(writer, value_.data)
        writer.name("type")
        optionalIntAdapter.toJson(writer, value_.type)
        writer.name("isShowNumberRange")
        optionalBooleanAdapter.toJson(writer, value_.isShowNumberRange)
        writer.name("max_count")
        optionalIntAdapter.toJson(writer, value_.max_count)
        writer.name("min_count")
        optionalIntAdapter.toJson(writer, value_.min_count)
        writer.name("playCodeMap")
        playCodeMapAdapter.toJson(writer, value_.playCodeMap)
        writer.endObject()
    }

    /**
     * The capacity is 21 + 17 ("TelteVoJsonData") + 1 = 39 characters, the exact final length.
     */
    public override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("TelteVoJsonData").append(')') }
}
