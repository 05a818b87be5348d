/*
 * Converts NavGameInfoOutput.Data to and from a JSON object holding a list of Game, a list of
 * GameCate and one UserHotGame object. The parsing of list elements and nested objects is handed
 * to adapters that Moshi resolves once at construction, so this class only routes each key to the
 * right delegate. fromJson assigns only the keys that appeared onto a Data built with no
 * arguments, and toJson always writes all three keys.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class NavGameInfoOutput_DataJsonAdapter(moshi: Moshi) : JsonAdapter<NavGameInfoOutput.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "games",
        "gameCates",
        "userHotGameConf",
    )

    /**
     * The type is built as a parameterized MutableList of Game, so Moshi supplies its collection
     * adapter, and each element is parsed by whatever adapter Moshi has for Game.
     */
    private val nullableMutableListOfGameAdapter: JsonAdapter<List<NavGameInfoOutput.Game>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, NavGameInfoOutput.Game::class.java),
            emptySet(),
            "games",
        )

    /**
     * Same pattern for categories; each element goes through the adapter Moshi holds for GameCate.
     */
    private val nullableMutableListOfGameCateAdapter: JsonAdapter<List<NavGameInfoOutput.GameCate>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, NavGameInfoOutput.GameCate::class.java),
            emptySet(),
            "gameCates",
        )

    private val nullableUserHotGameAdapter: JsonAdapter<NavGameInfoOutput.UserHotGame?> =
        moshi.adapter(
            NavGameInfoOutput.UserHotGame::class.java,
            emptySet(),
            "userHotGameConf",
        )

    override fun fromJson(reader: JsonReader): NavGameInfoOutput.Data {
        var games: List<NavGameInfoOutput.Game>? = null
        var gameCates: List<NavGameInfoOutput.GameCate>? = null
        var userHotGameConf: NavGameInfoOutput.UserHotGame? = null
        // Flags record presence only: a key given as null sets the property to null, and a missing
        // key leaves the Data default in place.
        var gamesSet: Boolean = false
        var gameCatesSet: Boolean = false
        var userHotGameConfSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    games = nullableMutableListOfGameAdapter.fromJson(reader)
                    gamesSet = true
                }
                1 -> {
                    gameCates = nullableMutableListOfGameCateAdapter.fromJson(reader)
                    gameCatesSet = true
                }
                2 -> {
                    userHotGameConf = nullableUserHotGameAdapter.fromJson(reader)
                    userHotGameConfSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested array or object, so an unknown key of any
                    // shape leaves the reader ready for the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NavGameInfoOutput.Data().also {
            if (gamesSet) it.games = games
            if (gameCatesSet) it.gameCates = gameCates
            if (userHotGameConfSet) it.userHotGameConf = userHotGameConf
        }
    }

    override fun toJson(writer: JsonWriter, value_: NavGameInfoOutput.Data?) {
        // A null Data cannot be written directly; a wrapper from nullSafe() is needed for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("games")
        nullableMutableListOfGameAdapter.toJson(writer, value_.games)

        writer.name("gameCates")
        nullableMutableListOfGameCateAdapter.toJson(writer, value_.gameCates)

        writer.name("userHotGameConf")
        nullableUserHotGameAdapter.toJson(writer, value_.userHotGameConf)

        writer.endObject()
    }

    /**
     * 44 = 21 for the prefix + 22 for NavGameInfoOutput.Data + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NavGameInfoOutput.Data").append(')')
    }
}
