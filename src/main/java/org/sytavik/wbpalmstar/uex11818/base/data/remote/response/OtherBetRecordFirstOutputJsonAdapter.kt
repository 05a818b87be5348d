/*
 * Converts between JSON objects and OtherBetRecordFirstOutput through Moshi. fromJson makes one
 * pass over the keys, matching each against the options table and handing its value to a per-type
 * adapter fetched once at construction. Values wait in locals until endObject and are then copied
 * onto a new instance, while toJson writes the four keys back in a fixed order through the same
 * adapters.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OtherBetRecordFirstOutputJsonAdapter(moshi: Moshi) : JsonAdapter<OtherBetRecordFirstOutput>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderList", "totalBet",
      "totalWin", "totalCount")

  /**
   * The last argument only labels the field if Moshi cannot find an adapter for this list type.
   */
  private val mutableListOfOrderListAdapter: JsonAdapter<MutableList<OtherBetRecordFirstOutput.OrderList>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      OtherBetRecordFirstOutput.OrderList::class.java), emptySet(), "orderList")

  /**
   * Serves both totalBet and totalWin despite carrying only the totalBet label.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "totalBet")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalCount")

  override fun toString(): String = "GeneratedJsonAdapter(${"OtherBetRecordFirstOutput"})"

  override fun fromJson(reader: JsonReader): OtherBetRecordFirstOutput {
    var orderList: MutableList<OtherBetRecordFirstOutput.OrderList>? = null
    var totalBet: Double? = null
    var totalWin: Double? = null
    var totalCount: Int? = null
    var totalBetSet: Boolean = false
    var totalWinSet: Boolean = false
    var totalCountSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          orderList = mutableListOfOrderListAdapter.fromJson(reader)
          // orderList may be absent but not null: {"orderList":null} throws an error naming the
          // field and the reader path, while a missing key leaves whatever the constructor set.
          if (orderList == null) {
            throw Util.unexpectedNull("orderList", "orderList", reader)
          }
        }
        1 -> {
          totalBet = nullableDoubleAdapter.fromJson(reader)
          totalBetSet = true
        }
        2 -> {
          totalWin = nullableDoubleAdapter.fromJson(reader)
          totalWinSet = true
        }
        3 -> {
          totalCount = nullableIntAdapter.fromJson(reader)
          totalCountSet = true
        }
      }
    }
    reader.endObject()
    val result = OtherBetRecordFirstOutput()
    if (orderList != null) result.orderList = orderList
    // The flag lets an explicit {"totalBet":null} overwrite the default with null, while an absent
    // key keeps the default.
    if (totalBetSet) result.totalBet = totalBet
    if (totalWinSet) result.totalWin = totalWin
    if (totalCountSet) result.totalCount = totalCount
    return result
  }

  override fun toJson(writer: JsonWriter, `value_`: OtherBetRecordFirstOutput?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are always written, and for null values the writer's serializeNulls setting
    // decides whether the pair appears.
    writer.beginObject()
    writer.name("orderList")
    mutableListOfOrderListAdapter.toJson(writer, `value_`.orderList)
    writer.name("totalBet")
    nullableDoubleAdapter.toJson(writer, `value_`.totalBet)
    writer.name("totalWin")
    nullableDoubleAdapter.toJson(writer, `value_`.totalWin)
    writer.name("totalCount")
    nullableIntAdapter.toJson(writer, `value_`.totalCount)
    writer.endObject()
  }
}
