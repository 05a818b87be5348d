/*
 * Converts LuckyBagOutput to and from a JSON object with the keys money, result, msg and currency,
 * using Moshi adapters for boxed Double, Int and String that are obtained once in the constructor.
 * Reading starts from a LuckyBagOutput built with no arguments and overwrites only the properties
 * whose keys appeared, so absent keys keep whatever that constructor sets. Writing emits all four
 * keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class LuckyBagOutputJsonAdapter(moshi: Moshi) : JsonAdapter<LuckyBagOutput>() {
    /**
     * Key order fixes the indexes that selectName returns: 0 money, 1 result, 2 msg, 3 currency.
     * Reordering this list means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "money",
        "result",
        "msg",
        "currency",
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "money",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "result",
        )

    /**
     * Shared by msg and currency; the name given here only labels error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "msg",
        )

    override fun fromJson(reader: JsonReader): LuckyBagOutput {
        var money: Double? = null
        var result: Int? = null
        var msg: String? = null
        var currency: String? = null
        // A flag is set whenever its key appears, even with a JSON null, so an explicit null
        // overwrites the default while a missing key leaves it alone; a repeated key keeps its
        // last value.
        var moneySet: Boolean = false
        var resultSet: Boolean = false
        var msgSet: Boolean = false
        var currencySet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    money = nullableDoubleAdapter.fromJson(reader)
                    moneySet = true
                }
                1 -> {
                    result = nullableIntAdapter.fromJson(reader)
                    resultSet = true
                }
                2 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msgSet = true
                }
                3 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    currencySet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return LuckyBagOutput().also {
            if (moneySet) it.money = money
            if (resultSet) it.result = result
            if (msgSet) it.msg = msg
            if (currencySet) it.currency = currency
        }
    }

    override fun toJson(writer: JsonWriter, value_: LuckyBagOutput?) {
        // A null object cannot be written by this adapter; callers that need null output go
        // through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("money")
        nullableDoubleAdapter.toJson(writer, value_.money)

        writer.name("result")
        nullableIntAdapter.toJson(writer, value_.result)

        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)

        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)

        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length: 21 for the prefix, 14 for LuckyBagOutput and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LuckyBagOutput").append(')')
    }
}
