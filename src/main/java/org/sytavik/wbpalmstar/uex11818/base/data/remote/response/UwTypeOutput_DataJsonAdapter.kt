/*
 * Maps UwTypeOutput.Data to and from a JSON object with the keys name, uwType, currencys and sort.
 * The three strings share one String adapter, and currencys uses a list adapter that hands each
 * element to Moshi's adapter for CurrencyData. Unlike the strings, currencys may be missing but
 * may not be null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UwTypeOutput_DataJsonAdapter(moshi: Moshi) : JsonAdapter<UwTypeOutput.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "uwType",
        "currencys",
        "sort"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "name"
    )

    /**
     * The parameterized type makes Moshi supply its collection adapter, which reads a JSON array
     * into a list and fails on a non-array value.
     */
    private val mutableListOfCurrencyDataAdapter: JsonAdapter<List<UwTypeOutput.CurrencyData>> =
        moshi.adapter<List<UwTypeOutput.CurrencyData>>(
            Types.newParameterizedType(
                MutableList::class.java, UwTypeOutput.CurrencyData::class.java
            ), emptySet(), "currencys"
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "UwTypeOutput.Data" + ')'

    override fun fromJson(reader: JsonReader): UwTypeOutput.Data {
        var name: String? = null
        var uwType: String? = null
        // currencys has no set flag: a missing key is detected by this local staying null, which
        // works only because a JSON null is rejected below.
        var currencys: List<UwTypeOutput.CurrencyData>? = null
        var sort: String? = null
        var name_set = 0
        var uwType_set = 0
        var sort_set = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    name_set = 1
                }
                1 -> {
                    uwType = nullableStringAdapter.fromJson(reader)
                    uwType_set = 1
                }
                2 -> {
                    // An explicit null, as in {"currencys":null}, throws a JsonDataException
                    // naming the property and the reader's path instead of storing null.
                    currencys = mutableListOfCurrencyDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currencys", "currencys", reader
                    )
                }
                3 -> {
                    sort = nullableStringAdapter.fromJson(reader)
                    sort_set = 1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = UwTypeOutput.Data()
        if (name_set == 1) result.name = name
        if (uwType_set == 1) result.uwType = uwType
        // With no currencys key the default list from Data() is kept; otherwise the parsed list
        // replaces it.
        result.currencys = currencys ?: result.currencys
        if (sort_set == 1) result.sort = sort
        return result
    }

    override fun toJson(writer: JsonWriter, value: UwTypeOutput.Data?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uwType")
        nullableStringAdapter.toJson(writer, value.uwType)
        writer.name("currencys")
        // The list is written as a JSON array, each element through the CurrencyData adapter.
        mutableListOfCurrencyDataAdapter.toJson(writer, value.currencys)
        writer.name("sort")
        nullableStringAdapter.toJson(writer, value.sort)
        writer.endObject()
    }
}
