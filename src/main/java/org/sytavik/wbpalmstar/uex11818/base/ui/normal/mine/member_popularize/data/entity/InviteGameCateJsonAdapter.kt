/*
 * Converts InviteGameCate values to and from JSON objects with Moshi. fromJson reads cateId and
 * gameCate with non-null adapters and gameList with a List<Game> adapter, skipping unknown keys. A
 * required field that arrives as null is rejected while reading; one that never appears is
 * rejected when the result is built. toJson writes all three fields in declaration order.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput.Game
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InviteGameCateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InviteGameCate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cateId", "gameCate", "gameList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "cateId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "gameCate")

    /**
     * Types.newParameterizedType makes Moshi look up an adapter for List<Game> instead of a raw
     * List.
     */
    private val nullableListOfGameAdapter: JsonAdapter<List<Game>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Game::class.java), emptySet(),
            "gameList")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("InviteGameCate").append(')')
    }

    override fun fromJson(reader: JsonReader): InviteGameCate {
        var cateId: Int? = null
        var gameCate: String? = null
        var gameList: List<Game>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cateId = intAdapter.fromJson(reader)
                    // A null result for a required field fails at once, with an error naming the
                    // property.
                    if (cateId == null) {
                        throw Util.unexpectedNull("cateId", "cateId", reader)
                    }
                }
                1 -> {
                    gameCate = stringAdapter.fromJson(reader)
                    if (gameCate == null) {
                        throw Util.unexpectedNull("gameCate", "gameCate", reader)
                    }
                }
                // A null or absent gameList both leave the property null.
                2 -> gameList = nullableListOfGameAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields never seen in the JSON make missingProperty throw; the elvis checks also
        // narrow the nullable locals to non-null types.
        return InviteGameCate(
                cateId = cateId ?: throw Util.missingProperty("cateId", "cateId", reader),
                gameCate = gameCate ?: throw Util.missingProperty("gameCate", "gameCate", reader),
                gameList = gameList
        )
    }

    /**
     * A null value throws. All three names are written, and a null gameList is handled by the
     * writer's null settings.
     */
    override fun toJson(writer: JsonWriter, value_: InviteGameCate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cateId")
        intAdapter.toJson(writer, value_.cateId)
        writer.name("gameCate")
        stringAdapter.toJson(writer, value_.gameCate)
        writer.name("gameList")
        nullableListOfGameAdapter.toJson(writer, value_.gameList)
        writer.endObject()
    }
}
