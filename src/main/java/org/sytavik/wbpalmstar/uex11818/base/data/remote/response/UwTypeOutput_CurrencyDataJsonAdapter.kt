/*
 * Maps UwTypeOutput.CurrencyData to and from a JSON object with six keys, using one Moshi adapter
 * per value type, fetched once in the constructor and shared by fields of that type. fromJson
 * notes which keys appeared and copies only those onto a new CurrencyData, so absent keys keep its
 * defaults. toJson writes all six keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UwTypeOutput_CurrencyDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UwTypeOutput.CurrencyData>() {
    /**
     * Each name's position is the index selectName returns, and the when branches in fromJson
     * match on it, so this list and those branches must be reordered together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rate",
        "num",
        "fee",
        "max",
        "min",
        "currency"
    )

    /**
     * This boxed-type adapter yields null for a JSON null rather than failing, and it also serves
     * fee.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaObjectType, emptySet(),
        "rate"
    )

    /**
     * A fractional or out-of-range number for num, such as 1.5, fails with a JsonDataException.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "num")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "max")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "currency")

    override fun toString(): String = "GeneratedJsonAdapter(" + "UwTypeOutput.CurrencyData" + ')'

    override fun fromJson(reader: JsonReader): UwTypeOutput.CurrencyData {
        var rate: Double? = null
        var num: Int? = null
        var fee: Double? = null
        var max: Long? = null
        var min: Long? = null
        var currency: String? = null
        // The flags separate a missing key from an explicit null: {"rate":null} sets rate_set and
        // later overwrites the default with null, while {} leaves the default in place.
        var rate_set = 0
        var num_set = 0
        var fee_set = 0
        var max_set = 0
        var min_set = 0
        var currency_set = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input keeps its last value, since each branch overwrites the
            // local.
            when (reader.selectName(options)) {
                0 -> {
                    rate = nullableDoubleAdapter.fromJson(reader)
                    rate_set = 1
                }
                1 -> {
                    num = nullableIntAdapter.fromJson(reader)
                    num_set = 1
                }
                2 -> {
                    fee = nullableDoubleAdapter.fromJson(reader)
                    fee_set = 1
                }
                3 -> {
                    max = nullableLongAdapter.fromJson(reader)
                    max_set = 1
                }
                4 -> {
                    min = nullableLongAdapter.fromJson(reader)
                    min_set = 1
                }
                5 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    currency_set = 1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = UwTypeOutput.CurrencyData()
        if (rate_set == 1) result.rate = rate
        if (num_set == 1) result.num = num
        if (fee_set == 1) result.fee = fee
        if (max_set == 1) result.max = max
        if (min_set == 1) result.min = min
        if (currency_set == 1) result.currency = currency
        return result
    }

    override fun toJson(writer: JsonWriter, value: UwTypeOutput.CurrencyData?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are named even for null values; the writer then emits null, or drops the name when
        // it does not serialize nulls.
        writer.name("rate")
        nullableDoubleAdapter.toJson(writer, value.rate)
        writer.name("num")
        nullableIntAdapter.toJson(writer, value.num)
        writer.name("fee")
        nullableDoubleAdapter.toJson(writer, value.fee)
        writer.name("max")
        nullableLongAdapter.toJson(writer, value.max)
        writer.name("min")
        nullableLongAdapter.toJson(writer, value.min)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }
}
