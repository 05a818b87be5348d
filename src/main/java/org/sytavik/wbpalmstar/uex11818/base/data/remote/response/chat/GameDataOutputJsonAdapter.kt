/*
 * Converts between a JSON object and GameDataOutput, covering its six properties: two lists, a
 * string and two string-keyed maps. fromJson walks the object's keys once, matches each against
 * the options table, and hands the value to one of six adapters built from the Moshi instance at
 * construction. Element and map-value types are resolved through that same instance. Each key that
 * is read raises a flag, so keys the JSON leaves out keep the constructor's defaults, while an
 * explicit null overwrites them. toJson goes the other way and writes all six properties in the
 * fixed options order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GameDataOutputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameDataOutput>() {
    /**
     * Each name's position is the number selectName returns and the number the when in fromJson
     * branches on; for example "gameMap" selects 4. Inserting or reordering a name without
     * renumbering those branches would store values in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gameTypeList",
        "gameIdList", "animalsYear", "gameCateReals", "gameMap", "playCateMap")

    /**
     * Built once per adapter instance. The parameterized List type makes Moshi supply an element
     * adapter for GameType, and the last argument only labels the property in Moshi's error
     * messages.
     */
    private val nullableListOfGameTypeAdapter: JsonAdapter<List<GameDataOutput.GameType>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            GameDataOutput.GameType::class.java), emptySet(), "gameTypeList")

    /**
     * javaObjectType gives the boxed Integer class, the form a List's type argument has to take.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Int::class.javaObjectType), emptySet(), "gameIdList")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "animalsYear")

    /**
     * Same pattern as the lists above: each element is converted by the adapter Moshi provides for
     * GameCateReals.
     */
    private val nullableListOfGameCateRealsAdapter: JsonAdapter<List<GameDataOutput.GameCateReals>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        GameDataOutput.GameCateReals::class.java), emptySet(), "gameCateReals")

    /**
     * Object names become the String keys, and each value is converted by the adapter Moshi
     * provides for GameData.
     */
    private val nullableMapOfStringGameDataAdapter:
            JsonAdapter<Map<String, GameDataOutput.GameData>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
        String::class.java, GameDataOutput.GameData::class.java), emptySet(), "gameMap")

    private val nullableMapOfStringPlayCateAdapter: JsonAdapter<Map<String, GameDataOutput.PlayCate>?>
            = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        GameDataOutput.PlayCate::class.java), emptySet(), "playCateMap")

    override fun fromJson(reader: JsonReader): GameDataOutput {
        var gameTypeList: List<GameDataOutput.GameType>? = null
        var gameIdList: List<Int>? = null
        var animalsYear: String? = null
        var gameCateReals: List<GameDataOutput.GameCateReals>? = null
        var gameMap: Map<String, GameDataOutput.GameData>? = null
        var playCateMap: Map<String, GameDataOutput.PlayCate>? = null
        // A flag tells a missing key apart from a key whose value is JSON null, because both leave
        // the local at null. For example, {} keeps GameDataOutput()'s default gameTypeList, while
        // {"gameTypeList":null} sets it to null.
        var gameTypeListSet = false
        var gameIdListSet = false
        var animalsYearSet = false
        var gameCateRealsSet = false
        var gameMapSet = false
        var playCateMapSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are not rejected; a later occurrence overwrites the value read
            // earlier.
            when (reader.selectName(options)) {
                0 -> {
                    gameTypeList = nullableListOfGameTypeAdapter.fromJson(reader)
                    gameTypeListSet = true
                }
                1 -> {
                    gameIdList = nullableListOfIntAdapter.fromJson(reader)
                    gameIdListSet = true
                }
                2 -> {
                    animalsYear = nullableStringAdapter.fromJson(reader)
                    animalsYearSet = true
                }
                3 -> {
                    gameCateReals = nullableListOfGameCateRealsAdapter.fromJson(reader)
                    gameCateRealsSet = true
                }
                4 -> {
                    gameMap = nullableMapOfStringGameDataAdapter.fromJson(reader)
                    gameMapSet = true
                }
                5 -> {
                    playCateMap = nullableMapOfStringPlayCateAdapter.fromJson(reader)
                    playCateMapSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects and arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties are assigned after construction, so GameDataOutput must have a no-argument
        // constructor and mutable properties.
        return GameDataOutput().apply {
            if (gameTypeListSet) {
                this.gameTypeList = gameTypeList
            }
            if (gameIdListSet) {
                this.gameIdList = gameIdList
            }
            if (animalsYearSet) {
                this.animalsYear = animalsYear
            }
            if (gameCateRealsSet) {
                this.gameCateReals = gameCateReals
            }
            if (gameMapSet) {
                this.gameMap = gameMap
            }
            if (playCateMapSet) {
                this.playCateMap = playCateMap
            }
        }
    }

    /**
     * Callers that may pass null must wrap this adapter with nullSafe() first.
     */
    override fun toJson(writer: JsonWriter, value_: GameDataOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, even when it is null. Moshi's JsonWriter drops null
        // name/value pairs unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("gameTypeList")
        nullableListOfGameTypeAdapter.toJson(writer, value_.gameTypeList)
        writer.name("gameIdList")
        nullableListOfIntAdapter.toJson(writer, value_.gameIdList)
        writer.name("animalsYear")
        nullableStringAdapter.toJson(writer, value_.animalsYear)
        writer.name("gameCateReals")
        nullableListOfGameCateRealsAdapter.toJson(writer, value_.gameCateReals)
        writer.name("gameMap")
        nullableMapOfStringGameDataAdapter.toJson(writer, value_.gameMap)
        writer.name("playCateMap")
        nullableMapOfStringPlayCateAdapter.toJson(writer, value_.playCateMap)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact label length: 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("GameDataOutput").append(')')
    }
}
