/*
 * Moshi adapter for ConfigOutput.CasinoLiveGamingTable, whose seven properties are all nullable
 * strings, including state and sort. Reading fills a local for each known key and passes all seven
 * to the constructor by position, so an absent key becomes null rather than any default. Writing
 * emits every key.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigOutput_CasinoLiveGamingTableJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigOutput.CasinoLiveGamingTable>() {
    /**
     * The branch indices in fromJson follow this order: m3u8 is 3 and sort is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tableNo", "gameCode",
            "gameName", "m3u8", "flv", "state", "sort")

    /**
     * One adapter serves every property, since all of them are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "tableNo")

    override fun fromJson(reader: JsonReader): ConfigOutput.CasinoLiveGamingTable {
        var tableNo: String? = null
        var gameCode: String? = null
        var gameName: String? = null
        var m3u8: String? = null
        var flv: String? = null
        var state: String? = null
        var sort: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped; a key seen twice keeps its last
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> tableNo = nullableStringAdapter.fromJson(reader)
                1 -> gameCode = nullableStringAdapter.fromJson(reader)
                2 -> gameName = nullableStringAdapter.fromJson(reader)
                3 -> m3u8 = nullableStringAdapter.fromJson(reader)
                4 -> flv = nullableStringAdapter.fromJson(reader)
                5 -> state = nullableStringAdapter.fromJson(reader)
                6 -> sort = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Argument order must match the constructor's parameter order because the call is
        // positional; swapping gameCode and gameName would still compile but mix up the values.
        return ConfigOutput.CasinoLiveGamingTable(tableNo, gameCode, gameName, m3u8, flv, state,
                sort)
    }

    override fun toJson(writer: JsonWriter, value_: ConfigOutput.CasinoLiveGamingTable?) {
        // A null object throws; callers wanting JSON null must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(writer) {
            writer.name("tableNo")
            nullableStringAdapter.toJson(writer, value_.tableNo)

            writer.name("gameCode")
            nullableStringAdapter.toJson(writer, value_.gameCode)

            writer.name("gameName")
            nullableStringAdapter.toJson(writer, value_.gameName)

            writer.name("m3u8")
            nullableStringAdapter.toJson(writer, value_.m3u8)

            writer.name("flv")
            nullableStringAdapter.toJson(writer, value_.flv)

            writer.name("state")
            nullableStringAdapter.toJson(writer, value_.state)

            writer.name("sort")
            nullableStringAdapter.toJson(writer, value_.sort)
        }

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfigOutput.CasinoLiveGamingTable)"
}
