/*
 * Converts JSON objects to and from ChatRobotBetOutput.Play using three reusable Moshi adapters,
 * for Int, Double and nullable String values. fromJson collects fourteen known keys into locals,
 * then builds a default Play and overwrites only what the input supplied. toJson writes all
 * fourteen properties back under the same names. Unlike the nullable text fields, every numeric
 * field here is non-nullable, so a JSON null for any of them stops decoding with an error.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatRobotBetOutput_PlayJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatRobotBetOutput.Play>() {
    /**
     * Branch numbers in fromJson are positions in this list, from 0 for id to 13 for minMoney.
     * Reordering the names here without renumbering the branches would store values in the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "turnNum",
        "playId",
        "money",
        "betInfo",
        "playIds",
        "odds",
        "rebate",
        "playCateId",
        "playName",
        "orderNo",
        "gameId",
        "maxMoney",
        "minMoney")

    /**
     * intAdapter reads id, playId, playCateId and gameId, and doubleAdapter reads money, odds,
     * rebate, maxMoney and minMoney. Both are non-nullable, hence the unexpectedNull check at each
     * use.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "turnNum")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "money")

    /**
     * Numeric holders need no Set flag, because they can only ever become non-null. The String
     * holders carry one so that an explicit null can still clear a default.
     */
    override fun fromJson(reader: JsonReader): ChatRobotBetOutput.Play {
        var id: Int? = null
        var turnNum: String? = null
        var turnNumSet: Boolean = false
        var playId: Int? = null
        var money: Double? = null
        var betInfo: String? = null
        var betInfoSet: Boolean = false
        var playIds: String? = null
        var playIdsSet: Boolean = false
        var odds: Double? = null
        var rebate: Double? = null
        var playCateId: Int? = null
        var playName: String? = null
        var playNameSet: Boolean = false
        var orderNo: String? = null
        var orderNoSet: Boolean = false
        var gameId: Int? = null
        var maxMoney: Double? = null
        var minMoney: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Util.unexpectedNull builds the exception thrown when a required value
                    // decodes to null; it receives the property name, the JSON key and the reader.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    turnNum = nullableStringAdapter.fromJson(reader)
                    turnNumSet = true
                }

                2 -> {
                    playId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("playId", "playId", reader)
                }

                3 -> {
                    money = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("money", "money", reader)
                }

                4 -> {
                    betInfo = nullableStringAdapter.fromJson(reader)
                    betInfoSet = true
                }

                5 -> {
                    playIds = nullableStringAdapter.fromJson(reader)
                    playIdsSet = true
                }

                6 -> {
                    odds = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("odds", "odds", reader)
                }

                7 -> {
                    rebate = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rebate", "rebate", reader)
                }

                8 -> {
                    playCateId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("playCateId", "playCateId", reader)
                }

                9 -> {
                    playName = nullableStringAdapter.fromJson(reader)
                    playNameSet = true
                }

                10 -> {
                    orderNo = nullableStringAdapter.fromJson(reader)
                    orderNoSet = true
                }

                11 -> {
                    gameId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gameId", "gameId", reader)
                }

                12 -> {
                    maxMoney = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maxMoney", "maxMoney", reader)
                }

                13 -> {
                    minMoney = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("minMoney", "minMoney", reader)
                }
            }
        }
        reader.endObject()
        // Only properties present in the JSON overwrite the defaults of the new instance
        val result = ChatRobotBetOutput.Play()
        // Example: input {"id":7} gives result.id = 7. playId, money and the other numeric fields
        // keep whatever defaults Play() sets, because their holders stayed null.
        result.id = id ?: result.id
        if (turnNumSet) {
            result.turnNum = turnNum
        }
        result.playId = playId ?: result.playId
        result.money = money ?: result.money
        // Set-flagged fields copy even a null. So {"betInfo": null} clears betInfo, while a
        // missing betInfo leaves the default untouched.
        if (betInfoSet) {
            result.betInfo = betInfo
        }
        if (playIdsSet) {
            result.playIds = playIds
        }
        result.odds = odds ?: result.odds
        result.rebate = rebate ?: result.rebate
        result.playCateId = playCateId ?: result.playCateId
        if (playNameSet) {
            result.playName = playName
        }
        if (orderNoSet) {
            result.orderNo = orderNo
        }
        result.gameId = gameId ?: result.gameId
        result.maxMoney = maxMoney ?: result.maxMoney
        result.minMoney = minMoney ?: result.minMoney
        return result
    }

    /**
     * Writes the same fourteen names as options, in the same order, and the non-nullable adapters
     * receive the property values directly.
     */
    override fun toJson(writer: JsonWriter, value_: ChatRobotBetOutput.Play?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value_.turnNum)
        writer.name("playId")
        intAdapter.toJson(writer, value_.playId)
        writer.name("money")
        doubleAdapter.toJson(writer, value_.money)
        writer.name("betInfo")
        nullableStringAdapter.toJson(writer, value_.betInfo)
        writer.name("playIds")
        nullableStringAdapter.toJson(writer, value_.playIds)
        writer.name("odds")
        doubleAdapter.toJson(writer, value_.odds)
        writer.name("rebate")
        doubleAdapter.toJson(writer, value_.rebate)
        writer.name("playCateId")
        intAdapter.toJson(writer, value_.playCateId)
        writer.name("playName")
        nullableStringAdapter.toJson(writer, value_.playName)
        writer.name("orderNo")
        nullableStringAdapter.toJson(writer, value_.orderNo)
        writer.name("gameId")
        intAdapter.toJson(writer, value_.gameId)
        writer.name("maxMoney")
        doubleAdapter.toJson(writer, value_.maxMoney)
        writer.name("minMoney")
        doubleAdapter.toJson(writer, value_.minMoney)
        writer.endObject()
    }

    /**
     * 45 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 23 for
     * "ChatRobotBetOutput.Play" and 1 for ")".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ChatRobotBetOutput.Play").append(')')
    }
}
