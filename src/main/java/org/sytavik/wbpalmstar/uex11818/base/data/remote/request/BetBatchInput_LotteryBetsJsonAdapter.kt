/*
 * Converts BetBatchInput.LotteryBets to and from a flat JSON object of fourteen named fields. It
 * uses Moshi adapters for strings, the nested play object, the integer play ID and the two
 * doubles. Decoding reads the fields in any order into locals, then copies them onto a freshly
 * constructed instance. A field absent from the input therefore keeps the value that construction
 * gives it. Encoding writes every field in one fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PlayDataOutput

class BetBatchInput_LotteryBetsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BetBatchInput.LotteryBets>() {
    /**
     * selectName returns each name's position in this list, 0 for betSrc through 13 for
     * selectedPlayType, which the when branches in fromJson must match; adding or reordering a
     * name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("betSrc",
            "gameId",
            "turnNum",
            "totalNums",
            "totalMoney",
            "play",
            "playId",
            "money",
            "odds",
            "rebate",
            "betInfo",
            "playIds",
            "title",
            "selectedPlayType")

    /**
     * This one string adapter serves all ten nullable text fields, from betSrc to
     * selectedPlayType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "betSrc")

    private val nullablePlayAdapter: JsonAdapter<PlayDataOutput.Play?> =
            moshi.adapter(PlayDataOutput.Play::class.java, emptySet(), "play")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "playId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "odds")

    /**
     * Every local starts null; after the loop, the locals together with the Set flags decide which
     * instance fields get overwritten.
     */
    override fun fromJson(reader: JsonReader): BetBatchInput.LotteryBets {
        var betSrc: String? = null
        var gameId: String? = null
        var turnNum: String? = null
        var totalNums: String? = null
        var totalMoney: String? = null
        var play: PlayDataOutput.Play? = null
        var playId: Int? = null
        var money: String? = null
        var odds: Double? = null
        var rebate: Double? = null
        var betInfo: String? = null
        var playIds: String? = null
        var title: String? = null
        var selectedPlayType: String? = null

        // The Set flags tell an explicit JSON null apart from a missing key: {"title":null} sets
        // titleSet, so null is assigned, while {} leaves the flag false and the instance's own
        // title untouched.
        var betSrcSet = false
        var gameIdSet = false
        var turnNumSet = false
        var totalNumsSet = false
        var totalMoneySet = false
        var playSet = false
        var moneySet = false
        var betInfoSet = false
        var playIdsSet = false
        var titleSet = false
        var selectedPlayTypeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order; if one repeats, its last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    betSrc = nullableStringAdapter.fromJson(reader)
                    betSrcSet = true
                }

                1 -> {
                    gameId = nullableStringAdapter.fromJson(reader)
                    gameIdSet = true
                }

                2 -> {
                    turnNum = nullableStringAdapter.fromJson(reader)
                    turnNumSet = true
                }

                3 -> {
                    totalNums = nullableStringAdapter.fromJson(reader)
                    totalNumsSet = true
                }

                4 -> {
                    totalMoney = nullableStringAdapter.fromJson(reader)
                    totalMoneySet = true
                }

                5 -> {
                    // play is decoded by the adapter Moshi supplies for PlayDataOutput.Play, and a
                    // JSON null is stored as null.
                    play = nullablePlayAdapter.fromJson(reader)
                    playSet = true
                }

                // A JSON null here throws via Util.unexpectedNull rather than clearing playId; the
                // same holds for odds and rebate below.
                6 -> playId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("playId", "playId", reader)

                7 -> {
                    money = nullableStringAdapter.fromJson(reader)
                    moneySet = true
                }

                8 -> odds = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("odds", "odds", reader)

                9 -> rebate = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rebate", "rebate", reader)

                10 -> {
                    betInfo = nullableStringAdapter.fromJson(reader)
                    betInfoSet = true
                }

                11 -> {
                    playIds = nullableStringAdapter.fromJson(reader)
                    playIdsSet = true
                }

                12 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }

                13 -> {
                    selectedPlayType = nullableStringAdapter.fromJson(reader)
                    selectedPlayTypeSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The non-null fields need no flags: a null local can only mean the key was absent, so the
        // elvis keeps the default, e.g. input without playId leaves this.playId as constructed.
        return BetBatchInput.LotteryBets().apply {
            if (betSrcSet) this.betSrc = betSrc
            if (gameIdSet) this.gameId = gameId
            if (turnNumSet) this.turnNum = turnNum
            if (totalNumsSet) this.totalNums = totalNums
            if (totalMoneySet) this.totalMoney = totalMoney
            if (playSet) this.play = play
            this.playId = playId ?: this.playId
            if (moneySet) this.money = money
            this.odds = odds ?: this.odds
            this.rebate = rebate ?: this.rebate
            if (betInfoSet) this.betInfo = betInfo
            if (playIdsSet) this.playIds = playIds
            if (titleSet) this.title = title
            if (selectedPlayTypeSet) this.selectedPlayType = selectedPlayType
        }
    }

    /**
     * A null bet cannot be written directly; only a nullSafe wrapper turns it into JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BetBatchInput.LotteryBets?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen names are written in the order of the options list; a null field such as
        // play comes out as JSON null only when the writer has serializeNulls on, otherwise its
        // name is dropped.
        writer.beginObject()
        writer.name("betSrc")
        nullableStringAdapter.toJson(writer, value_.betSrc)
        writer.name("gameId")
        nullableStringAdapter.toJson(writer, value_.gameId)
        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value_.turnNum)
        writer.name("totalNums")
        nullableStringAdapter.toJson(writer, value_.totalNums)
        writer.name("totalMoney")
        nullableStringAdapter.toJson(writer, value_.totalMoney)
        writer.name("play")
        nullablePlayAdapter.toJson(writer, value_.play)
        writer.name("playId")
        // playId, odds and rebate are non-null, so they are written as numbers rather than null.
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
     * 47 is just the initial buffer size for GeneratedJsonAdapter(BetBatchInput.LotteryBets).
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("BetBatchInput.LotteryBets")
                .append(')')
    }
}
