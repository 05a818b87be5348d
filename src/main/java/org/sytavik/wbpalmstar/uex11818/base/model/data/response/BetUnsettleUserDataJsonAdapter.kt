/*
 * Converts between a JSON object and BetUnsettleUserData, an order row made of eight optional
 * string fields. fromJson reads the keys in any order and maps each known key, through its index
 * in the options table, to a local variable. It skips unknown keys and builds the data class only
 * after endObject. toJson writes all eight keys in a fixed order, and each value goes through the
 * same nullable string adapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BetUnsettleUserDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BetUnsettleUserData>() {

    /**
     * The positions in this list are the indexes that selectName returns. Inserting or reordering
     * a name means renumbering the matching branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userName",
        "orderNo",
        "totalMoney",
        "rewardRebate",
        "addTime",
        "playCate",
        "play",
        "betInfo",
    )

    /**
     * One adapter serves every field because all eight properties are String?. The "userName"
     * argument labels the lookup only, yet the adapter reads and writes all eight values.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userName")

    override fun fromJson(reader: JsonReader): BetUnsettleUserData {
        reader.beginObject()
        var userName: String? = null
        var orderNo: String? = null
        var totalMoney: String? = null
        var rewardRebate: String? = null
        var addTime: String? = null
        var playCate: String? = null
        var play: String? = null
        var betInfo: String? = null
        // A key that appears twice keeps its last value. A key that never appears leaves its field
        // null, so an empty object {} gives a row whose eight properties are all null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    orderNo = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    totalMoney = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    rewardRebate = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    addTime = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    playCate = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    play = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    betInfo = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return BetUnsettleUserData(
            userName = userName,
            orderNo = orderNo,
            totalMoney = totalMoney,
            rewardRebate = rewardRebate,
            addTime = addTime,
            playCate = playCate,
            play = play,
            betInfo = betInfo,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BetUnsettleUserData?) {
        // This adapter cannot write a null row by itself. Callers that need null output must use
        // the nullSafe() wrapper that the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, so the output layout is the
        // same on every call.
        writer.beginObject()
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("orderNo")
        nullableStringAdapter.toJson(writer, value_.orderNo)
        writer.name("totalMoney")
        nullableStringAdapter.toJson(writer, value_.totalMoney)
        writer.name("rewardRebate")
        nullableStringAdapter.toJson(writer, value_.rewardRebate)
        writer.name("addTime")
        nullableStringAdapter.toJson(writer, value_.addTime)
        writer.name("playCate")
        nullableStringAdapter.toJson(writer, value_.playCate)
        writer.name("play")
        nullableStringAdapter.toJson(writer, value_.play)
        writer.name("betInfo")
        nullableStringAdapter.toJson(writer, value_.betInfo)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(")
            append("BetUnsettleUserData")
            append(')')
        }
}
