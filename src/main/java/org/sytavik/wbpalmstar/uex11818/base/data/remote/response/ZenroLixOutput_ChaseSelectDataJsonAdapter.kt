/*
 * Converts ZenroLixOutput.ChaseSelectData to and from JSON using the same buffer-then-assign
 * pattern as the other adapters. Unlike ChaseData, several fields start non-null (multiple 1,
 * profit 0, profit_range 0.0, isSelect false), so a missing key keeps that value while an explicit
 * JSON null replaces it. moreInfoOpen is a non-null Boolean and is handled with a non-null adapter
 * and no presence flag.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZenroLixOutput_ChaseSelectDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<ZenroLixOutput.ChaseSelectData>() {
  /**
   * Indexes 0 to 7 match the when branches in fromJson; index 5 is moreInfoOpen.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isSelect", "multiple", "turnNum",
      "remark", "betAmount", "moreInfoOpen", "profit", "profit_range")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSelect")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "multiple")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "turnNum")

  /**
   * Non-null adapter for the one Kotlin non-null field; all the other fields use nullable
   * adapters.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "moreInfoOpen")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "profit_range")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ZenroLixOutput.ChaseSelectData").append(')') }

  override fun fromJson(reader: JsonReader): ZenroLixOutput.ChaseSelectData {
      var isSelect: Boolean? = null
      var multiple: Long? = null
      var turnNum: String? = null
      var remark: String? = null
      var betAmount: Long? = null
      var moreInfoOpen: Boolean? = null
      var profit: Long? = null
      var profit_range: Double? = null
      // No flag exists for moreInfoOpen, because its local staying null already means the key was
      // absent.
      var isSelect_set = false
      var multiple_set = false
      var turnNum_set = false
      var remark_set = false
      var betAmount_set = false
      var profit_set = false
      var profit_range_set = false
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            isSelect = nullableBooleanAdapter.fromJson(reader)
            isSelect_set = true
          }
          1 -> {
            // Example: {"multiple":null} sets multiple to null, whereas omitting the key leaves
            // the default 1.
            multiple = nullableLongAdapter.fromJson(reader)
            multiple_set = true
          }
          2 -> {
            turnNum = nullableStringAdapter.fromJson(reader)
            turnNum_set = true
          }
          3 -> {
            remark = nullableStringAdapter.fromJson(reader)
            remark_set = true
          }
          4 -> {
            betAmount = nullableLongAdapter.fromJson(reader)
            betAmount_set = true
          }
          // A JSON null here cannot be stored in a non-null field, so Util.unexpectedNull builds
          // an exception naming moreInfoOpen and the reader, and that exception is thrown.
          5 -> moreInfoOpen = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("moreInfoOpen", "moreInfoOpen", reader)
          6 -> {
            profit = nullableLongAdapter.fromJson(reader)
            profit_set = true
          }
          7 -> {
            profit_range = nullableDoubleAdapter.fromJson(reader)
            profit_range_set = true
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A fresh ChaseSelectData supplies the defaults that every unflagged field keeps.
      return ZenroLixOutput.ChaseSelectData().apply {
          if (isSelect_set) this.isSelect = isSelect
          if (multiple_set) this.multiple = multiple
          if (turnNum_set) this.turnNum = turnNum
          if (remark_set) this.remark = remark
          if (betAmount_set) this.betAmount = betAmount
          // Falls back to the constructor value false when the key never appeared.
          this.moreInfoOpen = moreInfoOpen ?: this.moreInfoOpen
          if (profit_set) this.profit = profit
          // Example: {"profit_range":1.5} gives 1.5, {} keeps 0.0 and {"profit_range":null} gives
          // null.
          if (profit_range_set) this.profit_range = profit_range
      }
  }

  override fun toJson(writer: JsonWriter, value: ZenroLixOutput.ChaseSelectData?) {
      if (value == null) {
        // Null input throws; only a nullSafe wrapper lets a null ChaseSelectData be written.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("isSelect")
      nullableBooleanAdapter.toJson(writer, value.isSelect)
      writer.name("multiple")
      nullableLongAdapter.toJson(writer, value.multiple)
      writer.name("turnNum")
      nullableStringAdapter.toJson(writer, value.turnNum)
      writer.name("remark")
      nullableStringAdapter.toJson(writer, value.remark)
      writer.name("betAmount")
      nullableLongAdapter.toJson(writer, value.betAmount)
      writer.name("moreInfoOpen")
      // Written through the non-null adapter, since this field can never hold null.
      booleanAdapter.toJson(writer, value.moreInfoOpen)
      writer.name("profit")
      nullableLongAdapter.toJson(writer, value.profit)
      writer.name("profit_range")
      nullableDoubleAdapter.toJson(writer, value.profit_range)
      writer.endObject()
  }
}
