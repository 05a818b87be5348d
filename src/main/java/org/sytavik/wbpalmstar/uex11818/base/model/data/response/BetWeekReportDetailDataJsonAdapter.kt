/*
 * Converts BetWeekReportDetailData to and from a JSON object with six keys, one per constructor
 * property. fromJson collects each known key into a nullable local while skipping unknown ones,
 * then calls the constructor after endObject; toJson writes the six keys in the same order as
 * options. Three cached adapters cover the types, with doubleAdapter reused for the four Double
 * fields.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BetWeekReportDetailDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<BetWeekReportDetailData>() {
  /**
   * Positions 0 to 5 here are the branch numbers in fromJson, so adding or reordering a key means
   * changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("turnDate", "rewardRebate",
      "rebateMoney", "totalMoney", "count", "validBetAmount")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "turnDate")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "rewardRebate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  override fun fromJson(reader: JsonReader): BetWeekReportDetailData {
    var turnDate: Long? = null
    var rewardRebate: Double? = null
    var rebateMoney: Double? = null
    var totalMoney: Double? = null
    var count: Int? = null
    var validBetAmount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for any of these fields throws at once, because every property is
        // non-null; a repeated key overwrites the earlier value.
        0 -> turnDate = this.longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("turnDate", "turnDate", reader)
        1 -> rewardRebate = this.doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rewardRebate", "rewardRebate", reader)
        2 -> rebateMoney = this.doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rebateMoney", "rebateMoney", reader)
        3 -> totalMoney = this.doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalMoney", "totalMoney", reader)
        4 -> count = this.intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("count", "count", reader)
        5 -> validBetAmount = this.doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("validBetAmount", "validBetAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All six fields are required: a local still null here means its key never appeared, and the
    // first such one throws missingProperty before the object is built.
    return BetWeekReportDetailData(
        turnDate = turnDate ?: throw Util.missingProperty("turnDate", "turnDate", reader),
        rewardRebate = rewardRebate ?: throw Util.missingProperty("rewardRebate", "rewardRebate",
            reader),
        rebateMoney = rebateMoney ?: throw Util.missingProperty("rebateMoney", "rebateMoney",
            reader),
        totalMoney = totalMoney ?: throw Util.missingProperty("totalMoney", "totalMoney", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader),
        validBetAmount = validBetAmount ?: throw Util.missingProperty("validBetAmount",
            "validBetAmount", reader)
    )
  }

  /**
   * Passing null throws NullPointerException instead of writing JSON null; wrapping the adapter
   * with nullSafe is the way to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: BetWeekReportDetailData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("turnDate")
    this.longAdapter.toJson(writer, value_.turnDate)
    writer.name("rewardRebate")
    this.doubleAdapter.toJson(writer, value_.rewardRebate)
    writer.name("rebateMoney")
    this.doubleAdapter.toJson(writer, value_.rebateMoney)
    writer.name("totalMoney")
    this.doubleAdapter.toJson(writer, value_.totalMoney)
    writer.name("count")
    this.intAdapter.toJson(writer, value_.count)
    writer.name("validBetAmount")
    this.doubleAdapter.toJson(writer, value_.validBetAmount)
    writer.endObject()
  }

  /**
   * The capacity 45 is the exact length of the result: 21 for the prefix, 23 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("BetWeekReportDetailData").append(')')
  }
}
