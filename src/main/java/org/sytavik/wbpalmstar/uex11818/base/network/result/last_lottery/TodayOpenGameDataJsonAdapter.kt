/*
 * Turns a JSON object into a TodayOpenGameData and back, handing each of the three fields to the
 * Moshi adapter for its own type. fromJson reads the keys in any order and records in a bit mask
 * which ones appeared. It then calls the primary constructor, or, when a key was missing, the
 * Kotlin defaults constructor found by reflection and cached in constructorRef. toJson writes all
 * three keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeAllOutputData

class TodayOpenGameDataJsonAdapter(moshi: Moshi) : JsonAdapter<TodayOpenGameData>() {
    /**
     * The position of each name is the value selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gameTime", "lastLottery",
        "game")

    private val nullableGameTimeAllOutputDataAdapter: JsonAdapter<GameTimeAllOutputData?> =
        moshi.adapter(GameTimeAllOutputData::class.java, emptySet(), "gameTime")

    private val nullableLastLotteryOutputDataAdapter: JsonAdapter<LastLotteryOutputData?> =
        moshi.adapter(LastLotteryOutputData::class.java, emptySet(), "lastLottery")

    private val nullableGameAdapter: JsonAdapter<NavGameInfoOutput.Game?> =
        moshi.adapter(NavGameInfoOutput.Game::class.java, emptySet(), "game")

    @Volatile
    private var constructorRef: Constructor<TodayOpenGameData>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TodayOpenGameData").append(')')
    }

    override fun fromJson(reader: JsonReader): TodayOpenGameData {
        var gameTime: GameTimeAllOutputData? = null
        var lastLottery: LastLotteryOutputData? = null
        var game: NavGameInfoOutput.Game? = null
        // Starts with every bit set; bits 0, 1 and 2 are cleared when gameTime, lastLottery and
        // game are read, even if the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gameTime = nullableGameTimeAllOutputDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    lastLottery = nullableLastLotteryOutputDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    game = nullableGameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Keys not in options are skipped together with their value, so extra fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three keys were present, so the values go straight to the constructor; for example,
        // input with only "game" leaves mask0 at 0xfffffffb and takes the else branch.
        if (mask0 == 0xfffffff8.toInt()) {
            return TodayOpenGameData(
                gameTime = gameTime,
                lastLottery = lastLottery,
                game = game
            )
        } else {
            // The synthetic constructor takes the mask, so each parameter whose bit is still set
            // gets its declared default instead of the null passed here.
            val localConstructor: Constructor<TodayOpenGameData> =
                this.constructorRef ?: TodayOpenGameData::class.java.getDeclaredConstructor(GameTimeAllOutputData::class.java,
                LastLotteryOutputData::class.java, NavGameInfoOutput.Game::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                gameTime,
                lastLottery,
                game,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TodayOpenGameData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gameTime")
        nullableGameTimeAllOutputDataAdapter.toJson(writer, value_.gameTime)
        writer.name("lastLottery")
        nullableLastLotteryOutputDataAdapter.toJson(writer, value_.lastLottery)
        writer.name("game")
        nullableGameAdapter.toJson(writer, value_.game)
        writer.endObject()
    }
}
