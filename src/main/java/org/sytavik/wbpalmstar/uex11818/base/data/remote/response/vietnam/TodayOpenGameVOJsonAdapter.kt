/*
 * Converts between JSON and TodayOpenGameVO, whose two properties are nested objects. Moshi
 * resolves the adapters for GameTimeOutputData and LastLotteryOutputData once, and they handle
 * those objects. fromJson keeps a property's default unless its key appears; a key sent as null
 * sets the property to null, and unknown keys are skipped. toJson writes both keys and throws if
 * the value itself is null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeOutputData
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData

@Suppress("unused")
class TodayOpenGameVOJsonAdapter(moshi: Moshi) : JsonAdapter<TodayOpenGameVO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gameTime", "lastLottery")

  /**
   * All parsing of the nested object belongs to the adapter that Moshi returns for
   * GameTimeOutputData.
   */
  private val nullableGameTimeOutputDataAdapter: JsonAdapter<GameTimeOutputData?> =
      moshi.adapter<GameTimeOutputData?>(GameTimeOutputData::class.java, emptySet(), "gameTime")

  private val nullableLastLotteryOutputDataAdapter: JsonAdapter<LastLotteryOutputData?> =
      moshi.adapter<LastLotteryOutputData?>(LastLotteryOutputData::class.java, emptySet(),
      "lastLottery")

  override fun fromJson(reader: JsonReader): TodayOpenGameVO {
    var gameTime: GameTimeOutputData? = null
    var lastLottery: LastLotteryOutputData? = null
    // Track which properties were present in the JSON so absent ones keep their defaults
    var gameTimeSet = false
    var lastLotterySet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          gameTime = nullableGameTimeOutputDataAdapter.fromJson(reader)
          gameTimeSet = true
        }

        1 -> {
          lastLottery = nullableLastLotteryOutputDataAdapter.fromJson(reader)
          lastLotterySet = true
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"gameTime":{...}} sets gameTime and leaves lastLottery at its declared initial
    // value of null.
    val result = TodayOpenGameVO()
    if (gameTimeSet) result.gameTime = gameTime
    if (lastLotterySet) result.lastLottery = lastLottery
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TodayOpenGameVO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameTime")
    nullableGameTimeOutputDataAdapter.toJson(writer, value_.gameTime)
    writer.name("lastLottery")
    nullableLastLotteryOutputDataAdapter.toJson(writer, value_.lastLottery)
    writer.endObject()
  }

  /**
   * 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for "TodayOpenGameVO" and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TodayOpenGameVO").append(')') }
}
