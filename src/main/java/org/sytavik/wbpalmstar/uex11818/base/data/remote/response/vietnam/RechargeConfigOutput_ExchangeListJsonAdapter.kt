/*
 * Converts the ExchangeList part of a recharge config between JSON and the object with Moshi.
 * fromJson walks the object's keys, matches each against a fixed name table and decodes its value
 * with a per-type adapter built once from the Moshi instance. It then fills a freshly constructed
 * ExchangeList through its property setters. toJson writes the three fields back in the same order
 * using the same adapters.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RechargeConfigOutput_ExchangeListJsonAdapter(moshi: Moshi) :
    JsonAdapter<RechargeConfigOutput.ExchangeList>() {
    /**
     * The position of each name here is the index that fromJson's when matches on: 0 is
     * exchangeCurrency, 1 is exchangeRate and 2 is paramsSet. Reordering this list without
     * changing the branches would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exchangeCurrency",
            "exchangeRate", "paramsSet")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "exchangeCurrency")

    /**
     * javaObjectType requests the boxed Double, so the adapter's type can hold null alongside
     * numbers.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "exchangeRate")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "paramsSet")

    override fun fromJson(reader: JsonReader): RechargeConfigOutput.ExchangeList {
        reader.beginObject()
        var exchangeCurrency: String? = null
        var exchangeRate: Double? = null
        var paramsSet: Boolean? = null
        // These flags tell a missing key apart from a key sent as null. With {"exchangeRate":
        // null} the flag is true and null overwrites the field. With no exchangeRate key at all,
        // the field keeps whatever the constructor gave it.
        var exchangeCurrencySet = false
        var exchangeRateSet = false
        var paramsSetSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    exchangeCurrency = nullableStringAdapter.fromJson(reader)
                    exchangeCurrencySet = true
                }
                1 -> {
                    exchangeRate = nullableDoubleAdapter.fromJson(reader)
                    exchangeRateSet = true
                }
                2 -> {
                    paramsSet = nullableBooleanAdapter.fromJson(reader)
                    paramsSetSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result = RechargeConfigOutput.ExchangeList()
        if (exchangeCurrencySet) {
            result.exchangeCurrency = exchangeCurrency
        }
        if (exchangeRateSet) {
            result.exchangeRate = exchangeRate
        }
        if (paramsSetSet) {
            result.paramsSet = paramsSet
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: RechargeConfigOutput.ExchangeList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("exchangeCurrency")
        nullableStringAdapter.toJson(writer, value.exchangeCurrency)

        writer.name("exchangeRate")
        nullableDoubleAdapter.toJson(writer, value.exchangeRate)

        writer.name("paramsSet")
        nullableBooleanAdapter.toJson(writer, value.paramsSet)

        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "RechargeConfigOutput.ExchangeList" + ")")
    }
}
