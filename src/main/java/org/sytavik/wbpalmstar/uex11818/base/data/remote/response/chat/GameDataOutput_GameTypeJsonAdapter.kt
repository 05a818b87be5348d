/*
 * Converts GameDataOutput.GameType to and from a JSON object with the keys id, name, sort and
 * games. All four properties are nullable, so no value is rejected for being null. Each read sets
 * a presence flag, so absent keys keep the constructor's values while explicit nulls overwrite
 * them. Unlike GameData, the string properties here accept JSON null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameDataOutput_GameTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameDataOutput.GameType>() {
    /**
     * Positions 0 to 3 are the numbers the when in fromJson relies on, so the list and the
     * branches must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sort",
        "games")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * Shared by name and games. games is read as a single string, so an array or object under that
     * key raises an error rather than being converted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * An integer in the JSON, such as 2, is stored as 2.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "sort")

    override fun fromJson(reader: JsonReader): GameDataOutput.GameType {
        var id: Int? = null
        var name: String? = null
        var sort: Double? = null
        var games: String? = null
        var idSet = false
        var nameSet = false
        var sortSet = false
        // A flag is set even when the value read is null, which is how an explicit null differs
        // from a missing key.
        var gamesSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    idSet = true
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    nameSet = true
                }
                2 -> {
                    sort = nullableDoubleAdapter.fromJson(reader)
                    sortSet = true
                }
                3 -> {
                    games = nullableStringAdapter.fromJson(reader)
                    gamesSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":null,"sort":1} sets name to null and sort to 1.0, leaving id and games
        // at GameType()'s defaults.
        return GameDataOutput.GameType().apply {
            if (idSet) {
                this.id = id
            }
            if (nameSet) {
                this.name = name
            }
            if (sortSet) {
                this.sort = sort
            }
            if (gamesSet) {
                this.games = games
            }
        }
    }

    /**
     * Callers that may pass null must wrap this adapter with nullSafe() first.
     */
    override fun toJson(writer: JsonWriter, value_: GameDataOutput.GameType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written in options order. Null values are emitted or dropped
        // according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sort")
        nullableDoubleAdapter.toJson(writer, value_.sort)
        writer.name("games")
        nullableStringAdapter.toJson(writer, value_.games)
        writer.endObject()
    }

    /**
     * The capacity of 45 matches the label length: 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GameDataOutput.GameType").append(')')
    }
}
