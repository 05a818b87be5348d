/*
 * Converts TimelineOutput.BetWinNotice to and from a JSON object with nine nullable keys: seven
 * strings, rewardRebate as a Double and gameId as a Long. fromJson parses the keys into locals and
 * records which ones appeared. It then builds the object with its no-argument constructor and
 * assigns only the properties whose keys were present. So an absent key keeps the constructor's
 * value, while an explicit JSON null overwrites it with null. toJson writes all nine keys in the
 * same order, and unknown incoming keys are skipped. The type must keep a no-argument constructor
 * and settable properties.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimelineOutput_BetWinNoticeJsonAdapter(moshi: Moshi) :
    JsonAdapter<TimelineOutput.BetWinNotice>() {
    /**
     * selectName returns positions in this list, so reordering it requires matching changes to the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gameName",
        "turnNum",
        "play",
        "playCate",
        "rewardRebate",
        "gameId",
        "gameCateCode",
        "playName",
        "playCateName",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "gameName",
        )

    /**
     * The boxed Double type lets a JSON null decode to null instead of failing as a primitive
     * would; gameId uses boxed Long for the same reason.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "rewardRebate",
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "gameId",
        )

    override fun fromJson(reader: JsonReader): TimelineOutput.BetWinNotice {
        reader.beginObject()
        var gameName: String? = null
        var turnNum: String? = null
        var play: String? = null
        var playCate: String? = null
        var rewardRebate: Double? = null
        var gameId: Long? = null
        var gameCateCode: String? = null
        var playName: String? = null
        var playCateName: String? = null
        // These flags separate "key absent" from "key present with null", which the nullable
        // locals alone cannot tell apart.
        var gameNameSet = false
        var turnNumSet = false
        var playSet = false
        var playCateSet = false
        var rewardRebateSet = false
        var gameIdSet = false
        var gameCateCodeSet = false
        var playNameSet = false
        var playCateNameSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gameName = nullableStringAdapter.fromJson(reader)
                    gameNameSet = true
                }

                1 -> {
                    turnNum = nullableStringAdapter.fromJson(reader)
                    turnNumSet = true
                }

                2 -> {
                    play = nullableStringAdapter.fromJson(reader)
                    playSet = true
                }

                3 -> {
                    playCate = nullableStringAdapter.fromJson(reader)
                    playCateSet = true
                }

                4 -> {
                    rewardRebate = nullableDoubleAdapter.fromJson(reader)
                    rewardRebateSet = true
                }

                5 -> {
                    gameId = nullableLongAdapter.fromJson(reader)
                    gameIdSet = true
                }

                6 -> {
                    gameCateCode = nullableStringAdapter.fromJson(reader)
                    gameCateCodeSet = true
                }

                7 -> {
                    playName = nullableStringAdapter.fromJson(reader)
                    playNameSet = true
                }

                8 -> {
                    playCateName = nullableStringAdapter.fromJson(reader)
                    playCateNameSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Building first and assigning afterwards means the defaults come from the class's own
        // initializers, not from this adapter.
        val result = TimelineOutput.BetWinNotice()
        // For example, given {"gameName":null}, gameName is set to null, while turnNum and the
        // other seven properties keep their initial values.
        if (gameNameSet) {
            result.gameName = gameName
        }
        if (turnNumSet) {
            result.turnNum = turnNum
        }
        if (playSet) {
            result.play = play
        }
        if (playCateSet) {
            result.playCate = playCate
        }
        if (rewardRebateSet) {
            result.rewardRebate = rewardRebate
        }
        if (gameIdSet) {
            result.gameId = gameId
        }
        if (gameCateCodeSet) {
            result.gameCateCode = gameCateCode
        }
        if (playNameSet) {
            result.playName = playName
        }
        if (playCateNameSet) {
            result.playCateName = playCateName
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TimelineOutput.BetWinNotice?) {
        // Null is rejected; wrap the adapter with nullSafe() to write a null BetWinNotice.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written even when their values are null; each null goes to the nullable
        // adapter, and the writer's own settings decide how it appears.
        writer.beginObject()
        writer.name("gameName")
        nullableStringAdapter.toJson(writer, value_.gameName)
        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value_.turnNum)
        writer.name("play")
        nullableStringAdapter.toJson(writer, value_.play)
        writer.name("playCate")
        nullableStringAdapter.toJson(writer, value_.playCate)
        writer.name("rewardRebate")
        nullableDoubleAdapter.toJson(writer, value_.rewardRebate)
        writer.name("gameId")
        nullableLongAdapter.toJson(writer, value_.gameId)
        writer.name("gameCateCode")
        nullableStringAdapter.toJson(writer, value_.gameCateCode)
        writer.name("playName")
        nullableStringAdapter.toJson(writer, value_.playName)
        writer.name("playCateName")
        nullableStringAdapter.toJson(writer, value_.playCateName)
        writer.endObject()
    }

    /**
     * The capacity 49 equals 21 for "GeneratedJsonAdapter(", plus 27 for
     * "TimelineOutput.BetWinNotice", plus 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("TimelineOutput.BetWinNotice").append(')')
        }
}
