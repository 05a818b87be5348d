/*
 * Converts ConfigOutput.Currency to and from JSON objects with Moshi, using the four keys
 * currency, baseMoney, moneyShowIndex and sign. fromJson matches each key against the options
 * table and decodes its value with a shared nullable String or Int adapter. It records which keys
 * appeared, and only after the object is closed applies those values to a newly built default
 * object. toJson writes all four keys in a fixed order and rejects a null value.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigOutput_CurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigOutput.Currency>() {
    /**
     * Key order here sets the indices selectName returns (0 currency, 1 baseMoney, 2
     * moneyShowIndex, 3 sign), and the branches in fromJson depend on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "baseMoney",
        "moneyShowIndex", "sign"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "currency")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null decodes to
     * null; the same adapter serves both Int keys.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "baseMoney")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ConfigOutput.Currency").append(')')
    }

    override fun fromJson(reader: JsonReader): ConfigOutput.Currency {
        var currency: String? = null
        var baseMoney: Int? = null
        var moneyShowIndex: Int? = null
        var sign: String? = null

        // Each flag tells a key missing from the JSON (0) apart from one present with an explicit
        // null (1), since both leave the value variable null.
        var currencySet = 0
        var baseMoneySet = 0
        var moneyShowIndexSet = 0
        var signSet = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values so the loop can move on
                    // to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    currencySet = 1
                }
                1 -> {
                    baseMoney = nullableIntAdapter.fromJson(reader)
                    baseMoneySet = 1
                }
                2 -> {
                    moneyShowIndex = nullableIntAdapter.fromJson(reader)
                    moneyShowIndexSet = 1
                }
                3 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    signSet = 1
                }
            }
        }
        reader.endObject()

        // Only properties present in the JSON overwrite the defaults.
        return ConfigOutput.Currency().apply {
            if (currencySet == 1) {
                this.currency = currency
            }
            if (baseMoneySet == 1) {
                this.baseMoney = baseMoney
            }
            if (moneyShowIndexSet == 1) {
                this.moneyShowIndex = moneyShowIndex
            }
            if (signSet == 1) {
                this.sign = sign
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ConfigOutput.Currency?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("baseMoney")
        nullableIntAdapter.toJson(writer, value.baseMoney)
        writer.name("moneyShowIndex")
        nullableIntAdapter.toJson(writer, value.moneyShowIndex)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value.sign)
        writer.endObject()
    }
}
