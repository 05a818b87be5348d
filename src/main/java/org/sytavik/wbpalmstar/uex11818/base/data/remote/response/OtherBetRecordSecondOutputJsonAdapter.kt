/*
 * Converts OtherBetRecordSecondOutput to and from JSON in one pass over the object's keys, storing
 * values in locals with set flags, then assigning them onto a new instance, and writing back in a
 * fixed order. The nested OrderList object goes to the adapter Moshi supplies for that class,
 * which in turn reads its data list of OrderListData. Unlike the first output, orderList here may
 * be null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtherBetRecordSecondOutputJsonAdapter(moshi: Moshi) :
    JsonAdapter<OtherBetRecordSecondOutput>() {
  /**
   * Indices 0 to 3 map to the when branches below, so this order must not change independently of
   * them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderList", "totalBet",
      "totalWin", "totalCount")

  /**
   * Declared nullable, so a JSON null for orderList is accepted rather than rejected.
   */
  private val nullableOrderListAdapter: JsonAdapter<OtherBetRecordSecondOutput.OrderList?> =
      moshi.adapter(OtherBetRecordSecondOutput.OrderList::class.java, emptySet(), "orderList")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "totalBet")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalCount")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"OtherBetRecordSecondOutput"})"

  override fun fromJson(reader: JsonReader): OtherBetRecordSecondOutput {
    var orderList: OtherBetRecordSecondOutput.OrderList? = null
    var totalBet: Double? = null
    var totalWin: Double? = null
    var totalCount: Int? = null
    // Needed because orderList is nullable: {"orderList":null} assigns null, while an absent key
    // leaves the field untouched.
    var orderListSet: Boolean = false
    var totalBetSet: Boolean = false
    var totalWinSet: Boolean = false
    var totalCountSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          orderList = nullableOrderListAdapter.fromJson(reader)
          orderListSet = true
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
    // Fields are assigned only after the whole object is read, so an exception midway returns no
    // half-filled result.
    val result = OtherBetRecordSecondOutput()
    if (orderListSet) result.orderList = orderList
    if (totalBetSet) result.totalBet = totalBet
    if (totalWinSet) result.totalWin = totalWin
    if (totalCountSet) result.totalCount = totalCount
    return result
  }

  override fun toJson(writer: JsonWriter, `value_`: OtherBetRecordSecondOutput?) {
    // Callers with a possibly null value must wrap this adapter with nullSafe(), which writes a
    // JSON null instead of reaching here.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderList")
    nullableOrderListAdapter.toJson(writer, `value_`.orderList)
    writer.name("totalBet")
    nullableDoubleAdapter.toJson(writer, `value_`.totalBet)
    writer.name("totalWin")
    nullableDoubleAdapter.toJson(writer, `value_`.totalWin)
    // This is the top-level totalCount, while OrderList carries its own totalCount that its
    // adapter reads separately.
    writer.name("totalCount")
    nullableIntAdapter.toJson(writer, `value_`.totalCount)
    writer.endObject()
  }
}
