/*
 * Converts CasinoLobbyGamingTableResultData to and from a JSON object with eight keys, using Moshi
 * adapters for strings, boxed ints and a string list. fromJson accepts the keys in any order,
 * skips unknown keys, and leaves any absent key null, since every field is nullable. toJson writes
 * all eight names in a fixed order. Whether null values actually appear in the output depends on
 * the writer's serializeNulls setting.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CasinoLobbyGamingTableResultDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CasinoLobbyGamingTableResultData>() {
    /**
     * Each name's position is the index that selectName returns, so reordering this list without
     * changing the when branches in fromJson would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tableNo", "shoeNumber", "roundOrder", "gamingState",
        "onlineCount", "resultList", "dealerName", "dealerImg")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tableNo")

    /**
     * The boxed Integer type lets a JSON null decode to null instead of failing, which suits the
     * three nullable Int fields that share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "roundOrder")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "resultList")

    override fun fromJson(reader: JsonReader): CasinoLobbyGamingTableResultData {
        var tableNo: String? = null
        var shoeNumber: String? = null
        var roundOrder: Int? = null
        var gamingState: Int? = null
        var onlineCount: Int? = null
        var resultList: List<String>? = null
        var dealerName: String? = null
        var dealerImg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A matched key yields its index from options, for example "gamingState" yields 3; any
            // other key yields -1.
            when (reader.selectName(options)) {
                0 -> tableNo = nullableStringAdapter.fromJson(reader)
                1 -> shoeNumber = nullableStringAdapter.fromJson(reader)
                2 -> roundOrder = nullableIntAdapter.fromJson(reader)
                3 -> gamingState = nullableIntAdapter.fromJson(reader)
                4 -> onlineCount = nullableIntAdapter.fromJson(reader)
                5 -> resultList = nullableListOfStringAdapter.fromJson(reader)
                6 -> dealerName = nullableStringAdapter.fromJson(reader)
                7 -> dealerImg = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing is validated here, so {"tableNo":"A1"} yields an object whose other seven fields
        // are null.
        return CasinoLobbyGamingTableResultData(
            tableNo = tableNo,
            shoeNumber = shoeNumber,
            roundOrder = roundOrder,
            gamingState = gamingState,
            onlineCount = onlineCount,
            resultList = resultList,
            dealerName = dealerName,
            dealerImg = dealerImg
        )
    }

    override fun toJson(writer: JsonWriter, value_: CasinoLobbyGamingTableResultData?) {
        if (value_ == null) {
            // Writing a null object directly is rejected; a nullSafe wrapper writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tableNo")
        nullableStringAdapter.toJson(writer, value_.tableNo)
        writer.name("shoeNumber")
        nullableStringAdapter.toJson(writer, value_.shoeNumber)
        writer.name("roundOrder")
        nullableIntAdapter.toJson(writer, value_.roundOrder)
        writer.name("gamingState")
        nullableIntAdapter.toJson(writer, value_.gamingState)
        writer.name("onlineCount")
        nullableIntAdapter.toJson(writer, value_.onlineCount)
        writer.name("resultList")
        nullableListOfStringAdapter.toJson(writer, value_.resultList)
        writer.name("dealerName")
        nullableStringAdapter.toJson(writer, value_.dealerName)
        writer.name("dealerImg")
        nullableStringAdapter.toJson(writer, value_.dealerImg)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(")
            append("CasinoLobbyGamingTableResultData")
            append(')')
        }
}
