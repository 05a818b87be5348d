/*
 * Maps a JSON object with "id" and "gameCate" keys to GameDataOutput.GameCateReals and back. id is
 * nullable and tracked with a presence flag. gameCate is treated as non-null: a JSON null fails
 * the parse, but a missing key keeps the constructor's value.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameDataOutput_GameCateRealsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameDataOutput.GameCateReals>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "gameCate")

    /**
     * The boxed Integer type lets a JSON null come back as null rather than fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * The adapter is typed non-nullable, so fromJson checks its result and turns a JSON null into
     * an error instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "gameCate")

    override fun fromJson(reader: JsonReader): GameDataOutput.GameCateReals {
        var id: Int? = null
        var gameCate: String? = null
        var idSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    idSet = true
                }
                1 -> {
                    gameCate = stringAdapter.fromJson(reader)
                    // Input such as {"gameCate":null} ends parsing with a JsonDataException that
                    // names gameCate and the reader's path.
                    if (gameCate == null) {
                        throw Util.unexpectedNull("gameCate", "gameCate", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GameDataOutput.GameCateReals().apply {
            if (idSet) {
                this.id = id
            }
            // No flag is needed here, because gameCate can only be non-null after a successful
            // read. When the key is missing, the elvis keeps the default.
            this.gameCate = gameCate ?: this.gameCate
        }
    }

    override fun toJson(writer: JsonWriter, value_: GameDataOutput.GameCateReals?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("gameCate")
        stringAdapter.toJson(writer, value_.gameCate)
        writer.endObject()
    }

    /**
     * The capacity of 50 equals the label length: 21 + 28 + 1 characters.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("GameDataOutput.GameCateReals").append(')')
    }
}
