/*
 * Converts JSON to a RanksByUserResult and back, with one adapter per value kind: Int for rank and
 * likeCount, String for userFk and nickName, Boolean for followed, Long for userId and Double for
 * winMoney. fromJson accepts the keys in any order and tracks which ones arrived. It copies just
 * those onto a new RanksByUserResult. toJson writes all seven keys in options order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RanksByUserResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RanksByUserResult>() {
  /**
   * 'rank' is case 0 and 'winMoney' is case 6 in fromJson, so these two lists must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rank", "userFk", "nickName",
      "likeCount", "followed", "userId", "winMoney")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userFk")

  /**
   * followed must be JSON true, false or null; the Boolean adapter rejects a string such as
   * "true".
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "followed")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "userId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "winMoney")

  /**
   * 39 = 21 characters of prefix + 17 for 'RanksByUserResult' + 1 for ')'.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RanksByUserResult").append(')')
  }

  override fun fromJson(reader: JsonReader): RanksByUserResult {
    var rank: Int? = null
    var userFk: String? = null
    var nickName: String? = null
    var likeCount: Int? = null
    var followed: Boolean? = null
    var userId: Long? = null
    var winMoney: Double? = null
    // A flag turns true even for a JSON null, so an explicit null is assigned, while a missing key
    // leaves the class's own null.
    var rankSet: Boolean = false
    var userFkSet: Boolean = false
    var nickNameSet: Boolean = false
    var likeCountSet: Boolean = false
    var followedSet: Boolean = false
    var userIdSet: Boolean = false
    var winMoneySet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             rank = nullableIntAdapter.fromJson(reader)
            rankSet = true
        }
        1 -> {
             userFk = nullableStringAdapter.fromJson(reader)
            userFkSet = true
        }
        2 -> {
             nickName = nullableStringAdapter.fromJson(reader)
            nickNameSet = true
        }
        3 -> {
             // likeCount shares the Int adapter with rank. A value such as 10 reads as 10, while a
             // fraction or a number outside Int range throws.
             likeCount = nullableIntAdapter.fromJson(reader)
            likeCountSet = true
        }
        4 -> {
             followed = nullableBooleanAdapter.fromJson(reader)
            followedSet = true
        }
        5 -> {
             userId = nullableLongAdapter.fromJson(reader)
            userIdSet = true
        }
        6 -> {
             // winMoney accepts whole numbers too, so 250 reads as 250.0.
             winMoney = nullableDoubleAdapter.fromJson(reader)
            winMoneySet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = RanksByUserResult()
    if (rankSet) {
        result.rank = rank
    }
    if (userFkSet) {
        result.userFk = userFk
    }
    if (nickNameSet) {
        result.nickName = nickName
    }
    if (likeCountSet) {
        result.likeCount = likeCount
    }
    if (followedSet) {
        result.followed = followed
    }
    if (userIdSet) {
        result.userId = userId
    }
    if (winMoneySet) {
        result.winMoney = winMoney
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: RanksByUserResult?) {
    // A null object throws instead of producing JSON null; wrap the adapter with nullSafe() to
    // allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order, whatever order the input had, and any unknown keys
    // skipped during fromJson are not written back.
    writer.beginObject()
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("userFk")
    nullableStringAdapter.toJson(writer, value.userFk)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value.nickName)
    writer.name("likeCount")
    nullableIntAdapter.toJson(writer, value.likeCount)
    writer.name("followed")
    nullableBooleanAdapter.toJson(writer, value.followed)
    writer.name("userId")
    nullableLongAdapter.toJson(writer, value.userId)
    writer.name("winMoney")
    nullableDoubleAdapter.toJson(writer, value.winMoney)
    writer.endObject()
  }
}
