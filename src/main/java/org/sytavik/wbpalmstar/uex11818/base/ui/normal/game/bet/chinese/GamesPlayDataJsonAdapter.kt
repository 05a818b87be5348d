/*
 * Converts GamesPlayData to and from JSON with Moshi. fromJson reads each known key into a local
 * and marks it as seen. It then builds the object with its no-arg constructor and copies only the
 * seen values, so absent keys keep the class defaults. toJson writes all six keys back under the
 * same names. Lists, numbers, flags and the map go through adapters looked up from the Moshi
 * instance in init.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GamesPlayDataJsonAdapter(moshi: Moshi) : JsonAdapter<GamesPlayData>() {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson rely
     * on the order set in init: 0 is data through 5 playCodeMap.
     */
    private val options: JsonReader.Options
    private val nullableMutableListOfGameTypeAdapter: JsonAdapter<MutableList<GamesPlayData.GameType>?>
    /**
     * Shared by type, max_count and min_count; the boxed Int type lets JSON null through.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?>
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "GamesPlayData" + ")"
    }

    override fun fromJson(reader: JsonReader): GamesPlayData {
        // beginObject fails unless the next token is a JSON object.
        reader.beginObject()
        var data: MutableList<GamesPlayData.GameType>? = null
        var dataSet = false
        var type: Int? = null
        var typeSet = false
        var showNumberRange: Boolean? = null
        var showNumberRangeSet = false
        var maxCount: Int? = null
        var maxCountSet = false
        var minCount: Int? = null
        var minCountSet = false
        var playCodeMap: Map<String, String>? = null
        var playCodeMapSet = false

        // The loop body always returns, so it runs once.
        while (true) {
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        data = nullableMutableListOfGameTypeAdapter.fromJson(reader)
                        dataSet = true
                    }
                    1 -> {
                        type = nullableIntAdapter.fromJson(reader)
                        typeSet = true
                    }
                    2 -> {
                        showNumberRange = nullableBooleanAdapter.fromJson(reader)
                        showNumberRangeSet = true
                    }
                    3 -> {
                        maxCount = nullableIntAdapter.fromJson(reader)
                        maxCountSet = true
                    }
                    4 -> {
                        minCount = nullableIntAdapter.fromJson(reader)
                        minCountSet = true
                    }
                    5 -> {
                        playCodeMap = nullableMapOfStringStringAdapter.fromJson(reader)
                        playCodeMapSet = true
                    }
                }
            }

            reader.endObject()
            val playData = GamesPlayData()
            // The seen flag tells absent from null: with no "type" key, type stays 0, while
            // "type": null sets it to null.
            if (dataSet) {
                playData.data = data
            }

            if (typeSet) {
                playData.type = type
            }

            if (showNumberRangeSet) {
                playData.isShowNumberRange = showNumberRange
            }

            if (maxCountSet) {
                playData.max_count = maxCount
            }

            if (minCountSet) {
                playData.min_count = minCount
            }

            if (playCodeMapSet) {
                playData.playCodeMap = playCodeMap
            }

            return playData
        }
    }

    override fun toJson(writer: JsonWriter, value: GamesPlayData?) {
        // A null object is refused here; callers that need null support wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // Key names match those in options, so the output reads back through fromJson.
            writer.name("data")
            nullableMutableListOfGameTypeAdapter.toJson(writer, value.data)
            writer.name("type")
            nullableIntAdapter.toJson(writer, value.type)
            writer.name("isShowNumberRange")
            nullableBooleanAdapter.toJson(writer, value.isShowNumberRange)
            writer.name("max_count")
            nullableIntAdapter.toJson(writer, value.max_count)
            writer.name("min_count")
            nullableIntAdapter.toJson(writer, value.min_count)
            writer.name("playCodeMap")
            nullableMapOfStringStringAdapter.toJson(writer, value.playCodeMap)
            writer.endObject()
        }
    }

    init {
        this.options = JsonReader.Options.of("data", "type", "isShowNumberRange", "max_count", "min_count", "playCodeMap")
        // The parameterized type makes Moshi resolve an adapter for GameType elements rather than
        // for a raw list.
        val gameTypeListType = Types.newParameterizedType(MutableList::class.java, GamesPlayData.GameType::class.java)
        this.nullableMutableListOfGameTypeAdapter = moshi.adapter(gameTypeListType, emptySet(), "data")
        this.nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "type")
        this.nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isShowNumberRange")
        val playCodeMapType = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
        this.nullableMapOfStringStringAdapter = moshi.adapter(playCodeMapType, emptySet(), "playCodeMap")
    }
}
