/*
 * Converts BetInput.BetBean to and from a JSON object with eight named fields. fromJson accepts
 * the names in any order and skips unknown ones. It rejects null for playId, odds and rebate, and
 * tracks with _isSet flags whether each nullable String field appeared. It then builds a default
 * bean and overwrites only the fields it read. toJson writes all eight fields in the order of
 * options.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BetInput_BetBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetInput.BetBean>() {
    /**
     * The position of each name here is its branch number in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("playId", "money", "odds", "rebate", "betInfo", "playIds",
            "title", "selectedPlayType")
    /**
     * Int::class.java resolves to the primitive int class, whose Moshi adapter does not accept a
     * JSON null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "playId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "money")
    /**
     * This one adapter serves both odds and rebate.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "odds")

    override fun fromJson(reader: JsonReader): BetInput.BetBean {
        reader.beginObject()
        // playId, odds and rebate are nullable here only to mark whether their names appeared, so
        // they need no _isSet flags.
        var playId: Int? = null
        var money: String? = null
        var odds: Double? = null
        var rebate: Double? = null
        var betInfo: String? = null
        var playIds: String? = null
        var title: String? = null
        var selectedPlayType: String? = null
        // The nullable fields also default to null, so an explicit null and an absent name produce
        // the same bean. The flags only decide whether the assignment runs at all.
        var money_isSet = false
        var betInfo_isSet = false
        var playIds_isSet = false
        var title_isSet = false
        var selectedPlayType_isSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> playId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playId",
                        "playId", reader)
                1 -> {
                    money = nullableStringAdapter.fromJson(reader)
                    money_isSet = true
                }
                2 -> odds = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("odds",
                        "odds", reader)
                3 -> rebate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rebate",
                        "rebate", reader)
                4 -> {
                    betInfo = nullableStringAdapter.fromJson(reader)
                    betInfo_isSet = true
                }
                5 -> {
                    playIds = nullableStringAdapter.fromJson(reader)
                    playIds_isSet = true
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    title_isSet = true
                }
                7 -> {
                    selectedPlayType = nullableStringAdapter.fromJson(reader)
                    selectedPlayType_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Building with no arguments and then assigning works because every BetBean constructor
        // parameter has a default and is a var.
        val result = BetInput.BetBean()
        // An absent playId keeps the default 0. In the same way, an absent odds or rebate below
        // keeps 0.0.
        result.playId = playId
                ?: result.playId
        if (money_isSet) {
            result.money = money
        }
        result.odds = odds
                ?: result.odds
        result.rebate = rebate
                ?: result.rebate
        if (betInfo_isSet) {
            result.betInfo = betInfo
        }
        if (playIds_isSet) {
            result.playIds = playIds
        }
        if (title_isSet) {
            result.title = title
        }
        if (selectedPlayType_isSet) {
            result.selectedPlayType = selectedPlayType
        }
        return result
    }

    /**
     * This writes title and selectedPlayType too, even though setBetBeanList does not put them in
     * the request map.
     */
    override fun toJson(writer: JsonWriter, value_: BetInput.BetBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playId")
        intAdapter.toJson(writer, value_.playId)
        writer.name("money")
        nullableStringAdapter.toJson(writer, value_.money)
        writer.name("odds")
        doubleAdapter.toJson(writer, value_.odds)
        writer.name("rebate")
        doubleAdapter.toJson(writer, value_.rebate)
        writer.name("betInfo")
        nullableStringAdapter.toJson(writer, value_.betInfo)
        writer.name("playIds")
        nullableStringAdapter.toJson(writer, value_.playIds)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("selectedPlayType")
        nullableStringAdapter.toJson(writer, value_.selectedPlayType)
        writer.endObject()
    }

    /**
     * A capacity of 38 exactly fits the 38-character result
     * "GeneratedJsonAdapter(BetInput.BetBean)".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BetInput.BetBean").append(')')
    }
}
