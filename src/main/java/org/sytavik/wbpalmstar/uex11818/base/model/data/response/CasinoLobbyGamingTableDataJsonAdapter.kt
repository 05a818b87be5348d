/*
 * Reads and writes CasinoLobbyGamingTableData as a JSON object with nine named fields. It uses one
 * adapter for Int? and one for String?, both from the given Moshi instance. fromJson gathers each
 * known field into a local, skips unknown names and builds the object after the object closes.
 * toJson writes the fields in the same order as options. The three extra fields on the data class
 * are not handled, so a round trip through JSON drops them.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CasinoLobbyGamingTableDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CasinoLobbyGamingTableData>() {
    /**
     * The order of names fixes the indexes selectName returns: 0 is gameId, 8 is state, and -1 is
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gameId", "gameCode", "gameName",
        "sort", "isHot", "tableNo", "hallId", "gamingType", "state")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null is read as null instead of
     * failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "gameId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "gameCode")

    override fun fromJson(reader: JsonReader): CasinoLobbyGamingTableData {
        var gameId: Int? = null
        var gameCode: String? = null
        var gameName: String? = null
        var sort: Int? = null
        var isHot: Int? = null
        var tableNo: String? = null
        var hallId: Int? = null
        var gamingType: Int? = null
        var state: Int? = null
        // Throws unless the reader is positioned at the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value pending, so the value is skipped too.
                    reader.skipValue()
                }
                0 -> gameId = nullableIntAdapter.fromJson(reader)
                1 -> gameCode = nullableStringAdapter.fromJson(reader)
                2 -> gameName = nullableStringAdapter.fromJson(reader)
                3 -> sort = nullableIntAdapter.fromJson(reader)
                4 -> isHot = nullableIntAdapter.fromJson(reader)
                5 -> tableNo = nullableStringAdapter.fromJson(reader)
                6 -> hallId = nullableIntAdapter.fromJson(reader)
                7 -> gamingType = nullableIntAdapter.fromJson(reader)
                8 -> state = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No field is required, so an empty object {} gives an instance with every field null.
        return CasinoLobbyGamingTableData(
                gameId = gameId,
                gameCode = gameCode,
                gameName = gameName,
                sort = sort,
                isHot = isHot,
                tableNo = tableNo,
                hallId = hallId,
                gamingType = gamingType,
                state = state
        )
    }

    override fun toJson(writer: JsonWriter, value_: CasinoLobbyGamingTableData?) {
        // A null value is refused here, so a nullSafe() wrapper has to deal with null before this
        // method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gameId")
        nullableIntAdapter.toJson(writer, value_.gameId)
        writer.name("gameCode")
        nullableStringAdapter.toJson(writer, value_.gameCode)
        writer.name("gameName")
        nullableStringAdapter.toJson(writer, value_.gameName)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value_.sort)
        writer.name("isHot")
        nullableIntAdapter.toJson(writer, value_.isHot)
        writer.name("tableNo")
        nullableStringAdapter.toJson(writer, value_.tableNo)
        writer.name("hallId")
        nullableIntAdapter.toJson(writer, value_.hallId)
        writer.name("gamingType")
        nullableIntAdapter.toJson(writer, value_.gamingType)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    /**
     * The 48 only presizes the builder. The text is
     * GeneratedJsonAdapter(CasinoLobbyGamingTableData).
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CasinoLobbyGamingTableData").append(')')
    }
}
