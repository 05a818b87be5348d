/*
 * Converts a TimelineOutput.JackpotNotifyData to and from a JSON object with Moshi. fromJson reads
 * the four known keys by their index in options and skips any others. It passes gameId and turnNum
 * into the constructor and assigns createTime and winners afterwards only when their keys
 * appeared. toJson writes all four keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput.JackpotNotifyData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput.JackpotWinnerData

class TimelineOutput_JackpotNotifyDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<JackpotNotifyData>() {
    /**
     * The index order must match the branches in fromJson: gameId is 0, turnNum 1, createTime 2
     * and winners 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("gameId", "turnNum", "createTime", "winners")

    /**
     * Shared by gameId and createTime, and boxed through javaObjectType so JSON nulls are
     * accepted.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "gameId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "turnNum"
    )

    private val nullableListOfJackpotWinnerDataAdapter:
            JsonAdapter<List<JackpotWinnerData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                JackpotWinnerData::class.java
            ), emptySet(), "winners"
        )

    /**
     * 54 is the exact length: 21 characters of "GeneratedJsonAdapter(", 32 of
     * "TimelineOutput.JackpotNotifyData" and 1 for ")".
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("TimelineOutput.JackpotNotifyData").append(')') }

    /**
     * gameId and turnNum have no Set flags because they always go to the constructor, so an absent
     * key and an explicit null both give null.
     */
    override fun fromJson(reader: JsonReader): JackpotNotifyData {
        var gameId: Long? = null
        var turnNum: String? = null
        var createTime: Long? = null
        var winners: List<JackpotWinnerData>? = null
        // Only properties present in the JSON overwrite the defaults
        var createTimeSet = false
        var winnersSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gameId = nullableLongAdapter.fromJson(reader)
                }

                1 -> {
                    turnNum = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    createTime = nullableLongAdapter.fromJson(reader)
                    createTimeSet = true
                }

                3 -> {
                    winners = nullableListOfJackpotWinnerDataAdapter.fromJson(reader)
                    winnersSet = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // createTime and winners are applied after construction, so when their keys are missing
        // the constructed defaults stay in place.
        val result = JackpotNotifyData(
            gameId = gameId,
            turnNum = turnNum
        ).let {
            if (createTimeSet) it.createTime = createTime
            if (winnersSet) it.winners = winners
            it
        }
        return result
    }

    /**
     * A null value throws here; nullSafe() is needed to write a JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: JackpotNotifyData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                        ".nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("gameId")
        nullableLongAdapter.toJson(writer, value_.gameId)
        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value_.turnNum)
        writer.name("createTime")
        nullableLongAdapter.toJson(writer, value_.createTime)
        writer.name("winners")
        nullableListOfJackpotWinnerDataAdapter.toJson(writer, value_.winners)
        writer.endObject()
    }
}
