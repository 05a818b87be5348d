/*
 * Converts JSON objects to and from ChatRobotBetOutput.BallNumsList with Moshi, reading fourteen
 * known keys and skipping any other key. fromJson matches each key against options by index and
 * decodes its value with one of the per-type adapters built in the constructor. It also records
 * whether each nullable key appeared. Only after the whole object is read does it create a default
 * BallNumsList and copy over what was read. toJson walks the same keys in the same order, writing
 * each property through the matching adapter, and the adapters are reused across calls.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatRobotBetOutput_BallNumsListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatRobotBetOutput.BallNumsList>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * (0 for gameId through 13 for isClose) must follow this exact order. Inserting a name here
     * shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gameId", "platCode", "totalNums", "nickName",
        "betId", "totalMoney", "playCateId", "turnNum", "winRate", "betList", "maxBetMoney", "betMoney", "predictorId",
        "isClose")

    /**
     * One adapter per value type serves every property of that type; this one reads gameId,
     * totalNums and predictorId. The trailing name only labels the lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "gameId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "platCode")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "betId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalMoney")

    /**
     * Non-nullable counterpart used only for playCateId, so a JSON null there becomes an error
     * instead of a value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "playCateId")

    private val mutableListOfPlayAdapter: JsonAdapter<MutableList<ChatRobotBetOutput.Play>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, ChatRobotBetOutput.Play::class.java),
            emptySet(), "betList")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isClose")

    /**
     * Local holders start null. For nullable properties, a separate Set flag tells an explicit
     * JSON null apart from an absent key, which a plain null check could not do. If a key repeats,
     * the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ChatRobotBetOutput.BallNumsList {
        var gameId: Int? = null
        var gameIdSet: Boolean = false
        var platCode: String? = null
        var platCodeSet: Boolean = false
        var totalNums: Int? = null
        var totalNumsSet: Boolean = false
        var nickName: String? = null
        var nickNameSet: Boolean = false
        var betId: Long? = null
        var betIdSet: Boolean = false
        var totalMoney: Double? = null
        var totalMoneySet: Boolean = false
        var playCateId: Int? = null
        var turnNum: String? = null
        var turnNumSet: Boolean = false
        var winRate: String? = null
        var winRateSet: Boolean = false
        var betList: MutableList<ChatRobotBetOutput.Play>? = null
        var maxBetMoney: Double? = null
        var maxBetMoneySet: Boolean = false
        var betMoney: Double? = null
        var betMoneySet: Boolean = false
        var predictorId: Int? = null
        var predictorIdSet: Boolean = false
        var isClose: Boolean? = null
        var isCloseSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options. Both the name and its whole value, including
            // any nested object or array, must be skipped so the reader stays positioned at the
            // next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    gameId = nullableIntAdapter.fromJson(reader)
                    gameIdSet = true
                }

                1 -> {
                    platCode = nullableStringAdapter.fromJson(reader)
                    platCodeSet = true
                }

                2 -> {
                    totalNums = nullableIntAdapter.fromJson(reader)
                    totalNumsSet = true
                }

                3 -> {
                    nickName = nullableStringAdapter.fromJson(reader)
                    nickNameSet = true
                }

                4 -> {
                    betId = nullableLongAdapter.fromJson(reader)
                    betIdSet = true
                }

                5 -> {
                    totalMoney = nullableDoubleAdapter.fromJson(reader)
                    totalMoneySet = true
                }

                6 -> {
                    // playCateId and betList have no Set flag: a null result throws through
                    // Util.unexpectedNull, so null never reaches the instance, and an absent key
                    // leaves the holder null.
                    playCateId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playCateId", "playCateId", reader)
                }

                7 -> {
                    turnNum = nullableStringAdapter.fromJson(reader)
                    turnNumSet = true
                }

                8 -> {
                    winRate = nullableStringAdapter.fromJson(reader)
                    winRateSet = true
                }

                9 -> {
                    betList =
                        mutableListOfPlayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("betList", "betList",
                            reader
                        )
                }

                10 -> {
                    maxBetMoney = nullableDoubleAdapter.fromJson(reader)
                    maxBetMoneySet = true
                }

                11 -> {
                    betMoney = nullableDoubleAdapter.fromJson(reader)
                    betMoneySet = true
                }

                12 -> {
                    predictorId = nullableIntAdapter.fromJson(reader)
                    predictorIdSet = true
                }

                13 -> {
                    isClose = nullableBooleanAdapter.fromJson(reader)
                    isCloseSet = true
                }
            }
        }
        reader.endObject()
        // Only properties present in the JSON overwrite the defaults of the new instance
        val result = ChatRobotBetOutput.BallNumsList()
        // Example: {"gameId": null} sets gameIdSet, so result.gameId becomes null whatever the
        // default was. With no gameId key at all, the default stays.
        if (gameIdSet) {
            result.gameId = gameId
        }
        if (platCodeSet) {
            result.platCode = platCode
        }
        if (totalNumsSet) {
            result.totalNums = totalNums
        }
        if (nickNameSet) {
            result.nickName = nickName
        }
        if (betIdSet) {
            result.betId = betId
        }
        if (totalMoneySet) {
            result.totalMoney = totalMoney
        }
        // The Elvis fallback keeps the default when the key was missing. Because a null value
        // already threw during reading, null here can only mean the key was absent.
        result.playCateId = playCateId ?: result.playCateId
        if (turnNumSet) {
            result.turnNum = turnNum
        }
        if (winRateSet) {
            result.winRate = winRate
        }
        result.betList = betList ?: result.betList
        if (maxBetMoneySet) {
            result.maxBetMoney = maxBetMoney
        }
        if (betMoneySet) {
            result.betMoney = betMoney
        }
        if (predictorIdSet) {
            result.predictorId = predictorId
        }
        if (isCloseSet) {
            result.isClose = isClose
        }
        return result
    }

    /**
     * A null value is rejected outright; a caller that may pass null needs the nullSafe wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: ChatRobotBetOutput.BallNumsList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, in the same order as options, whether or not it came from
        // JSON.
        writer.beginObject()
        writer.name("gameId")
        nullableIntAdapter.toJson(writer, value_.gameId)
        writer.name("platCode")
        nullableStringAdapter.toJson(writer, value_.platCode)
        writer.name("totalNums")
        nullableIntAdapter.toJson(writer, value_.totalNums)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("betId")
        nullableLongAdapter.toJson(writer, value_.betId)
        writer.name("totalMoney")
        nullableDoubleAdapter.toJson(writer, value_.totalMoney)
        writer.name("playCateId")
        intAdapter.toJson(writer, value_.playCateId)
        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value_.turnNum)
        writer.name("winRate")
        nullableStringAdapter.toJson(writer, value_.winRate)
        writer.name("betList")
        mutableListOfPlayAdapter.toJson(writer, value_.betList)
        writer.name("maxBetMoney")
        nullableDoubleAdapter.toJson(writer, value_.maxBetMoney)
        writer.name("betMoney")
        nullableDoubleAdapter.toJson(writer, value_.betMoney)
        writer.name("predictorId")
        nullableIntAdapter.toJson(writer, value_.predictorId)
        writer.name("isClose")
        nullableBooleanAdapter.toJson(writer, value_.isClose)
        writer.endObject()
    }

    /**
     * The capacity 53 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 31 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ChatRobotBetOutput.BallNumsList").append(')')
    }
}
