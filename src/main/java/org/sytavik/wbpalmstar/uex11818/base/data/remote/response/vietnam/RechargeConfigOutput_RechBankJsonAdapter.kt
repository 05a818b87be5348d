/*
 * Converts a recharge bank entry between JSON and RechargeConfigOutput.RechBank with Moshi; the
 * entry holds three nullable strings and a list of amount strings. fromJson matches keys against a
 * four-name table and decodes each one with either a shared string adapter or an ArrayList
 * adapter. It then applies only the keys that appeared to a newly constructed object. toJson
 * writes the same four keys in that order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.ArrayList

class RechargeConfigOutput_RechBankJsonAdapter(moshi: Moshi) :
    JsonAdapter<RechargeConfigOutput.RechBank>() {
    /**
     * Indices 0 to 3 in this list correspond to the when branches in fromJson: value, ico,
     * bankName and amount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value",
            "ico", "bankName", "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "value")

    /**
     * Decodes the amount array as a list of strings. Because it is declared nullable, a JSON null
     * produces null here.
     */
    private val nullableArrayListOfStringAdapter: JsonAdapter<ArrayList<String>?> = moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
            String::class.java), emptySet(), "amount")

    override fun fromJson(reader: JsonReader): RechargeConfigOutput.RechBank {
        reader.beginObject()
        var `value`: String? = null
        var ico: String? = null
        var bankName: String? = null
        var amount: ArrayList<String>? = null
        // Each flag marks that its key appeared. A string field sent as null is cleared, while a
        // missing key keeps the constructor's value.
        var valueSet = false
        var icoSet = false
        var bankNameSet = false
        var amountSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
              0 -> {
                  value = nullableStringAdapter.fromJson(reader)
                  valueSet = true
              }
              1 -> {
                  ico = nullableStringAdapter.fromJson(reader)
                  icoSet = true
              }
              2 -> {
                  bankName = nullableStringAdapter.fromJson(reader)
                  bankNameSet = true
              }
              3 -> {
                  amount = nullableArrayListOfStringAdapter.fromJson(reader)
                  amountSet = true
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // The value is skipped along with the unknown name, so the next selectName reads
                  // a real key rather than the leftover value.
                  reader.skipValue()
              }
            }
        }
        reader.endObject()
        val result = RechargeConfigOutput.RechBank()
        if (valueSet) {
            result.value = value
        }
        if (icoSet) {
            result.ico = ico
        }
        if (bankNameSet) {
            result.bankName = bankName
        }
        if (amountSet) {
            // Unlike the string fields, an amount sent as null does not clear the field, because
            // the elvis keeps the constructor's list. So {"amount": null} gives the same result as
            // leaving amount out, while {"amount": ["100"]} replaces the list.
            result.amount = amount ?: result.amount
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: RechargeConfigOutput.RechBank?) {
        // Writing requires a non-null RechBank. Its four fields are then written in table order
        // through the same adapters used for reading.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)

        writer.name("ico")
        nullableStringAdapter.toJson(writer, value.ico)

        writer.name("bankName")
        nullableStringAdapter.toJson(writer, value.bankName)

        writer.name("amount")
        nullableArrayListOfStringAdapter.toJson(writer, value.amount)

        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "RechargeConfigOutput.RechBank" + ")")
    }
}
