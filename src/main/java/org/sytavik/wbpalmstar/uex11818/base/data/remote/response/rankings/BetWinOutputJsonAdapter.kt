/*
 * Converts one flat JSON object to a BetWinOutput and back. fromJson matches each key against
 * options and decodes its value with the Long, Int, String or Double adapter fetched in the
 * constructor. It also remembers which keys arrived, then assigns only those to a fresh
 * BetWinOutput. toJson emits all nine keys in options order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BetWinOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BetWinOutput>() {
  /**
   * Positions here are the case labels in fromJson, so 'rewardRebate' is 6 and 'iconUrl' is 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "gameId", "gameName",
      "turnNum", "userName", "nickName", "rewardRebate", "openTime", "iconUrl")

  /**
   * The boxed javaObjectType types give adapters that read a JSON null as Kotlin null instead of
   * failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "userId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "gameId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gameName")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "rewardRebate")

  /**
   * 34 = 21 characters of prefix + 12 for 'BetWinOutput' + 1 for ')'.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BetWinOutput").append(')')
  }

  override fun fromJson(reader: JsonReader): BetWinOutput {
    var userId: Long? = null
    var gameId: Int? = null
    var gameName: String? = null
    var turnNum: String? = null
    var userName: String? = null
    var nickName: String? = null
    var rewardRebate: Double? = null
    var openTime: String? = null
    var iconUrl: String? = null
    // The flags separate a key sent as null from a missing key. Because every BetWinOutput
    // property starts as null, both cases give null now; a non-null default would survive only a
    // missing key.
    var userIdSet: Boolean = false
    var gameIdSet: Boolean = false
    var gameNameSet: Boolean = false
    var turnNumSet: Boolean = false
    var userNameSet: Boolean = false
    var nickNameSet: Boolean = false
    var rewardRebateSet: Boolean = false
    var openTimeSet: Boolean = false
    var iconUrlSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             // userId is read as a Long, so 12 becomes 12L. A fraction, or a value the adapter
             // cannot read as a whole number, makes fromJson throw.
             userId = nullableLongAdapter.fromJson(reader)
            userIdSet = true
        }
        1 -> {
             gameId = nullableIntAdapter.fromJson(reader)
            gameIdSet = true
        }
        2 -> {
             gameName = nullableStringAdapter.fromJson(reader)
            gameNameSet = true
        }
        3 -> {
             turnNum = nullableStringAdapter.fromJson(reader)
            turnNumSet = true
        }
        4 -> {
             userName = nullableStringAdapter.fromJson(reader)
            userNameSet = true
        }
        5 -> {
             nickName = nullableStringAdapter.fromJson(reader)
            nickNameSet = true
        }
        6 -> {
             // rewardRebate also accepts integers, so a JSON 5 is stored as 5.0.
             rewardRebate = nullableDoubleAdapter.fromJson(reader)
            rewardRebateSet = true
        }
        7 -> {
             openTime = nullableStringAdapter.fromJson(reader)
            openTimeSet = true
        }
        8 -> {
             iconUrl = nullableStringAdapter.fromJson(reader)
            iconUrlSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is skipped together with its whole value, nested objects included, so
          // extra fields don't break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = BetWinOutput()
    if (userIdSet) {
        result.userId = userId
    }
    if (gameIdSet) {
        result.gameId = gameId
    }
    if (gameNameSet) {
        result.gameName = gameName
    }
    if (turnNumSet) {
        result.turnNum = turnNum
    }
    if (userNameSet) {
        result.userName = userName
    }
    if (nickNameSet) {
        result.nickName = nickName
    }
    if (rewardRebateSet) {
        result.rewardRebate = rewardRebate
    }
    if (openTimeSet) {
        result.openTime = openTime
    }
    if (iconUrlSet) {
        result.iconUrl = iconUrl
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: BetWinOutput?) {
    // A null object is rejected rather than written as JSON null; nullSafe() is needed for that.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    nullableLongAdapter.toJson(writer, value.userId)
    writer.name("gameId")
    nullableIntAdapter.toJson(writer, value.gameId)
    writer.name("gameName")
    nullableStringAdapter.toJson(writer, value.gameName)
    writer.name("turnNum")
    nullableStringAdapter.toJson(writer, value.turnNum)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value.userName)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value.nickName)
    writer.name("rewardRebate")
    nullableDoubleAdapter.toJson(writer, value.rewardRebate)
    writer.name("openTime")
    nullableStringAdapter.toJson(writer, value.openTime)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    // The output order is fixed by these calls, not by the input. A read-then-write round trip may
    // therefore reorder keys, and it drops any keys skipped in fromJson.
    writer.endObject()
  }
}
