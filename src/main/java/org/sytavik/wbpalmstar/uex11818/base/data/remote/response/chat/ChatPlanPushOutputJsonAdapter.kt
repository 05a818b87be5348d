/*
 * Converts ChatPlanPushOutput to and from JSON objects with eight fixed keys. fromJson matches
 * each key to an index in the option list and reads its value through one of three delegate
 * adapters taken from Moshi at construction. It then copies the results onto a freshly built
 * object. Missing keys keep the class defaults, a key set to JSON null fails, and unknown keys are
 * skipped. toJson always writes the same eight names in the same order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatPlanPushOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatPlanPushOutput>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson expect 0
     * for gameId through 7 for minMoney, so reordering one without the other assigns values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gameId", "play", "playCate",
            "gameName", "playName", "playCateName", "lotteryProjects", "minMoney")

    /**
     * One String adapter serves all six text fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "gameId")

    private val arrayListOfLotteryProjectAdapter: JsonAdapter<ArrayList<LotteryProject>> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java, LotteryProject::class.java),
            emptySet(), "lotteryProjects")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "minMoney")

    override fun fromJson(reader: JsonReader): ChatPlanPushOutput {
        // Locals start as null so the final step can tell a key that never appeared from one that
        // was read. A value that was read is never null, because each branch throws first.
        var gameId: String? = null
        var play: String? = null
        var playCate: String? = null
        var gameName: String? = null
        var playName: String? = null
        var playCateName: String? = null
        var lotteryProjects: ArrayList<LotteryProject>? = null
        var minMoney: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws through Util.unexpectedNull instead of storing
                // null. If a key repeats, the later value overwrites the earlier one.
                0 -> gameId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameId",
                        "gameId", reader)
                1 -> play = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("play", "play",
                        reader)
                2 -> playCate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playCate"
                        , "playCate", reader)
                3 -> gameName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameName"
                        , "gameName", reader)
                4 -> playName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playName"
                        , "playName", reader)
                5 -> playCateName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "playCateName", "playCateName", reader)
                6 -> lotteryProjects = arrayListOfLotteryProjectAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("lotteryProjects", "lotteryProjects", reader)
                7 -> minMoney = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minMoney",
                        "minMoney", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys fall back to the defaults a fresh instance already holds. For example,
        // {"gameId":"7"} gives gameId "7", empty strings elsewhere, an empty list and minMoney
        // 0.0.
        return ChatPlanPushOutput().apply {
            this.gameId = gameId ?: this.gameId
            this.play = play ?: this.play
            this.playCate = playCate ?: this.playCate
            this.gameName = gameName ?: this.gameName
            this.playName = playName ?: this.playName
            this.playCateName = playCateName ?: this.playCateName
            this.lotteryProjects = lotteryProjects ?: this.lotteryProjects
            this.minMoney = minMoney ?: this.minMoney
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChatPlanPushOutput?) {
        // A null value is rejected outright, so callers who want null output must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
                    )
        }
        // All eight fields are written every time because none of them can be null. List elements
        // go through whatever adapter Moshi supplies for LotteryProject.
        writer.beginObject()
        writer.name("gameId")
        stringAdapter.toJson(writer, value_.gameId)
        writer.name("play")
        stringAdapter.toJson(writer, value_.play)
        writer.name("playCate")
        stringAdapter.toJson(writer, value_.playCate)
        writer.name("gameName")
        stringAdapter.toJson(writer, value_.gameName)
        writer.name("playName")
        stringAdapter.toJson(writer, value_.playName)
        writer.name("playCateName")
        stringAdapter.toJson(writer, value_.playCateName)
        writer.name("lotteryProjects")
        arrayListOfLotteryProjectAdapter.toJson(writer, value_.lotteryProjects)
        writer.name("minMoney")
        doubleAdapter.toJson(writer, value_.minMoney)
        writer.endObject()
    }

    /**
     * The capacity of 40 only presizes the builder for this fixed label.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ChatPlanPushOutput")
        append(')')
    }
}
