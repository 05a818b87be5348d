/*
 * Converts between JSON objects and ReturnEventEntity with Moshi's streaming API. fromJson reads
 * each key once, finds its index in a fixed name table, hands the value to a per-type adapter, and
 * builds the entity after the object closes. toJson writes all twelve keys in a fixed order
 * through the same adapters. The adapters are resolved once from the supplied Moshi in the
 * constructor and reused on every call.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReturnEventEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReturnEventEntity>() {
  /**
   * Indexes 0 to 11 must match the when branches in fromJson; reordering one without the other
   * assigns values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId",
      "userName", "activityId", "name", "startDate", "endDate", "nowRanking", "maxRanking",
      "validBetAmount", "rankUpValidBetAmount", "rewardLogVOList", "eventPageEndTime")

  /**
   * One adapter serves all eight String properties, although the lookup is named for userId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  /**
   * javaObjectType requests boxed Double instead of primitive double, so null can be returned; the
   * Long adapter below does the same.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "validBetAmount")

  /**
   * The parameterized type keeps the element type that a plain List class literal would lose to
   * erasure.
   */
  private val nullableListOfReturnEventRewardLogAdapter:
      JsonAdapter<List<ReturnEventRewardLog>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReturnEventRewardLog::class.java),
      emptySet(), "rewardLogVOList")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "eventPageEndTime")

  /**
   * Key order is free, a repeated key keeps its last value, and a missing key leaves its property
   * null, so even an empty object yields an entity.
   */
  override fun fromJson(reader: JsonReader): ReturnEventEntity {
    var userId: String? = null
    var userName: String? = null
    var activityId: String? = null
    var name: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var nowRanking: String? = null
    var maxRanking: String? = null
    var validBetAmount: Double? = null
    var rankUpValidBetAmount: Double? = null
    var rewardLogVOList: List<ReturnEventRewardLog>? = null
    var eventPageEndTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, or -1 for any name not in it.
      when (reader.selectName(options)) {
        0 -> userId = nullableStringAdapter.fromJson(reader)
        1 -> userName = nullableStringAdapter.fromJson(reader)
        2 -> activityId = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> startDate = nullableStringAdapter.fromJson(reader)
        5 -> endDate = nullableStringAdapter.fromJson(reader)
        6 -> nowRanking = nullableStringAdapter.fromJson(reader)
        7 -> maxRanking = nullableStringAdapter.fromJson(reader)
        8 -> validBetAmount = nullableDoubleAdapter.fromJson(reader)
        9 -> rankUpValidBetAmount = nullableDoubleAdapter.fromJson(reader)
        10 -> rewardLogVOList = nullableListOfReturnEventRewardLogAdapter.fromJson(reader)
        11 -> eventPageEndTime = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReturnEventEntity(
        userId = userId,
        userName = userName,
        activityId = activityId,
        name = name,
        startDate = startDate,
        endDate = endDate,
        nowRanking = nowRanking,
        maxRanking = maxRanking,
        validBetAmount = validBetAmount,
        rankUpValidBetAmount = rankUpValidBetAmount,
        rewardLogVOList = rewardLogVOList,
        eventPageEndTime = eventPageEndTime,
    )
  }

  /**
   * Writes every property in options order; null values appear or are dropped depending on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ReturnEventEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("activityId")
    nullableStringAdapter.toJson(writer, value_.activityId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("nowRanking")
    nullableStringAdapter.toJson(writer, value_.nowRanking)
    writer.name("maxRanking")
    nullableStringAdapter.toJson(writer, value_.maxRanking)
    writer.name("validBetAmount")
    nullableDoubleAdapter.toJson(writer, value_.validBetAmount)
    writer.name("rankUpValidBetAmount")
    nullableDoubleAdapter.toJson(writer, value_.rankUpValidBetAmount)
    writer.name("rewardLogVOList")
    nullableListOfReturnEventRewardLogAdapter.toJson(writer, value_.rewardLogVOList)
    writer.name("eventPageEndTime")
    nullableLongAdapter.toJson(writer, value_.eventPageEndTime)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact result length: 21 characters of GeneratedJsonAdapter(, 17 of
   * ReturnEventEntity and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReturnEventEntity").append(')') }
}
