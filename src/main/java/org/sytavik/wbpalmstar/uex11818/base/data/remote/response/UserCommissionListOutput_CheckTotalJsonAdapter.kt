/*
 * Converts UserCommissionListOutput.CheckTotal, a class with two nullable String properties, to
 * and from JSON objects. fromJson creates the object with its no-argument constructor and then
 * assigns only the properties whose names appeared. An absent key keeps the class's own default,
 * while an explicit JSON null overwrites it. toJson always writes both names.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserCommissionListOutput_CheckTotalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserCommissionListOutput.CheckTotal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deductMoney",
      "unFinishValidAmount")

  /**
   * deductMoney and unFinishValidAmount share this adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deductMoney")

  override fun fromJson(reader: JsonReader): UserCommissionListOutput.CheckTotal {
    var deductMoney: String? = null
    var unFinishValidAmount: String? = null
    // These flags separate "key absent" from "key present with null", which the locals alone
    // cannot tell apart.
    var deductMoneySet = false
    var unFinishValidAmountSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deductMoney = nullableStringAdapter.fromJson(reader)
          deductMoneySet = true
        }
        1 -> {
          unFinishValidAmount = nullableStringAdapter.fromJson(reader)
          unFinishValidAmountSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Property assignment happens after endObject, so a malformed object throws before any
    // instance is built.
    return UserCommissionListOutput.CheckTotal().apply {
      if (deductMoneySet) {
        this.deductMoney = deductMoney
      }
      if (unFinishValidAmountSet) {
        this.unFinishValidAmount = unFinishValidAmount
      }
    }
  }

  /**
   * Rejects a null value; wrap with nullSafe() to allow null.
   */
  override fun toJson(writer: JsonWriter, value_: UserCommissionListOutput.CheckTotal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deductMoney")
    nullableStringAdapter.toJson(writer, value_.deductMoney)
    writer.name("unFinishValidAmount")
    nullableStringAdapter.toJson(writer, value_.unFinishValidAmount)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("UserCommissionListOutput.CheckTotal")
          .append(')') }
}
