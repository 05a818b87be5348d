package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput.MaxRewardNotice

class TimelineOutput_MaxRewardNoticeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaxRewardNotice>() {
    /**
     * Order matters here: selectName returns the position in this list, so index 0 is gameCode and
     * 7 is closeTime, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gameCode", "gameName",
            "playName", "playCate", "play", "turnNum", "totalBetAmount", "closeTime")

    /**
     * A single non-null String adapter is shared by all eight fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "gameCode")

    /**
     * The capacity 52 equals the label's length: 21 characters of prefix, 30 of type name and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("TimelineOutput.MaxRewardNotice").append(')')
        }

    public override fun fromJson(reader: JsonReader): MaxRewardNotice {
        var gameCode: String? = null
        var gameName: String? = null
        var playName: String? = null
        var playCate: String? = null
        var play: String? = null
        var turnNum: String? = null
        var totalBetAmount: String? = null
        var closeTime: String? = null

        // A key repeated in the object is read again, and the last value wins.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key whose value is null stops parsing with an exception naming the
                // field, so {"gameCode":null} fails here rather than leaving the field empty.
                0 -> gameCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameCode",
                        "gameCode", reader)
                1 -> gameName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameName",
                        "gameName", reader)
                2 -> playName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playName",
                        "playName", reader)
                3 -> playCate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playCate",
                        "playCate", reader)
                4 -> play = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("play", "play",
                        reader)
                5 -> turnNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("turnNum",
                        "turnNum", reader)
                6 -> totalBetAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalBetAmount", "totalBetAmount", reader)
                7 -> closeTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closeTime",
                        "closeTime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local is still null only if its key was absent, so the elvis keeps the constructor's
        // value: {"play":"x"} sets play and leaves the other seven fields as constructed.
        return MaxRewardNotice().apply {
            this.gameCode = gameCode ?: this.gameCode
            this.gameName = gameName ?: this.gameName
            this.playName = playName ?: this.playName
            this.playCate = playCate ?: this.playCate
            this.play = play ?: this.play
            this.turnNum = turnNum ?: this.turnNum
            this.totalBetAmount = totalBetAmount ?: this.totalBetAmount
            this.closeTime = closeTime ?: this.closeTime
        }
    }

    /**
     * A null input throws NullPointerException, and wrapping the adapter with nullSafe() writes
     * JSON null instead.
     */
    public override fun toJson(writer: JsonWriter, `value_`: MaxRewardNotice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gameCode")
        stringAdapter.toJson(writer, value_.gameCode)
        writer.name("gameName")
        stringAdapter.toJson(writer, value_.gameName)
        writer.name("playName")
        stringAdapter.toJson(writer, value_.playName)
        writer.name("playCate")
        stringAdapter.toJson(writer, value_.playCate)
        writer.name("play")
        stringAdapter.toJson(writer, value_.play)
        writer.name("turnNum")
        stringAdapter.toJson(writer, value_.turnNum)
        writer.name("totalBetAmount")
        stringAdapter.toJson(writer, value_.totalBetAmount)
        writer.name("closeTime")
        stringAdapter.toJson(writer, value_.closeTime)
        writer.endObject()
    }
}
