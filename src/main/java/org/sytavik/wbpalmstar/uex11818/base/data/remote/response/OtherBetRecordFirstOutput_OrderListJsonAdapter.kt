/*
 * Reads and writes one OtherBetRecordFirstOutput.OrderList, the element type of the first output's
 * orderList array. fromJson collects the seven known keys into locals with a set flag each and
 * skips any other key together with its value. It then copies onto a new instance only the fields
 * whose key appeared, while toJson writes all seven keys in a fixed order. Four Moshi adapters are
 * fetched once and shared by type, so the two String, two Double and two Int fields each reuse one
 * adapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtherBetRecordFirstOutput_OrderListJsonAdapter(moshi: Moshi) :
    JsonAdapter<OtherBetRecordFirstOutput.OrderList>() {
  /**
   * The order fixes indices 0 to 6 in fromJson's when, so adding a key means appending it here and
   * adding a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("validBetAmount", "netAmount",
      "statDate", "userCount", "betCount", "betAmount", "firmType")

  /**
   * The validBetAmount label only appears if the lookup fails, even though firmType also reads
   * through this adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "validBetAmount")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "netAmount")

  /**
   * statDate is read here as a whole number into a Long, whereas
   * OtherBetRecordSecondOutput.OrderListData keeps its statDate as a String.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "statDate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "userCount")

  override fun toString(): String = "GeneratedJsonAdapter(${"OtherBetRecordFirstOutput.OrderList"})"

  override fun fromJson(reader: JsonReader): OtherBetRecordFirstOutput.OrderList {
    // Locals stay null until their key is seen, and the matching flag records whether the key was
    // present at all.
    var validBetAmount: String? = null
    var netAmount: Double? = null
    var statDate: Long? = null
    var userCount: Int? = null
    var betCount: Int? = null
    var betAmount: Double? = null
    var firmType: String? = null
    var validBetAmountSet: Boolean = false
    var netAmountSet: Boolean = false
    var statDateSet: Boolean = false
    var userCountSet: Boolean = false
    var betCountSet: Boolean = false
    var betAmountSet: Boolean = false
    var firmTypeSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both name and value must be skipped, or the next selectName would land on the value
          // instead of a key.
          reader.skipValue()
        }
        0 -> {
          validBetAmount = nullableStringAdapter.fromJson(reader)
          validBetAmountSet = true
        }
        1 -> {
          // A JSON null yields null here and still marks the key as set.
          netAmount = nullableDoubleAdapter.fromJson(reader)
          netAmountSet = true
        }
        2 -> {
          statDate = nullableLongAdapter.fromJson(reader)
          statDateSet = true
        }
        3 -> {
          userCount = nullableIntAdapter.fromJson(reader)
          userCountSet = true
        }
        4 -> {
          betCount = nullableIntAdapter.fromJson(reader)
          betCountSet = true
        }
        5 -> {
          betAmount = nullableDoubleAdapter.fromJson(reader)
          betAmountSet = true
        }
        6 -> {
          firmType = nullableStringAdapter.fromJson(reader)
          firmTypeSet = true
        }
      }
    }
    // endObject expects the closing brace, which the loop reaches by consuming or skipping every
    // pair.
    reader.endObject()
    val result = OtherBetRecordFirstOutput.OrderList()
    // For {"firmType":null,"betCount":3}, only firmType becomes null and betCount becomes 3, while
    // the other five keep the constructor's values.
    if (validBetAmountSet) result.validBetAmount = validBetAmount
    if (netAmountSet) result.netAmount = netAmount
    if (statDateSet) result.statDate = statDate
    if (userCountSet) result.userCount = userCount
    if (betCountSet) result.betCount = betCount
    if (betAmountSet) result.betAmount = betAmount
    if (firmTypeSet) result.firmType = firmType
    return result
  }

  override fun toJson(writer: JsonWriter, `value_`: OtherBetRecordFirstOutput.OrderList?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written even when values are null, and whether null pairs reach the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("validBetAmount")
    nullableStringAdapter.toJson(writer, `value_`.validBetAmount)
    writer.name("netAmount")
    nullableDoubleAdapter.toJson(writer, `value_`.netAmount)
    writer.name("statDate")
    nullableLongAdapter.toJson(writer, `value_`.statDate)
    writer.name("userCount")
    nullableIntAdapter.toJson(writer, `value_`.userCount)
    writer.name("betCount")
    nullableIntAdapter.toJson(writer, `value_`.betCount)
    writer.name("betAmount")
    nullableDoubleAdapter.toJson(writer, `value_`.betAmount)
    writer.name("firmType")
    nullableStringAdapter.toJson(writer, `value_`.firmType)
    writer.endObject()
  }
}
