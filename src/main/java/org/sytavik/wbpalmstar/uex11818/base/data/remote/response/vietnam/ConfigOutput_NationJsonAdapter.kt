/*
 * Converts ConfigOutput.Nation to and from a JSON object of six optional string members: name,
 * code, language, useCurrency, defaultCurrency and phoneCode. fromJson reads keys in any order
 * into locals, each paired with a seen flag. Once the object closes, it builds a fresh Nation and
 * assigns only the members whose keys appeared. toJson writes the six names in the same order as
 * the options table. A single nullable String adapter, looked up once at construction, handles
 * every member in both directions.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigOutput_NationJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigOutput.Nation>() {
    /**
     * selectName returns the index into this list, so indices 0 to 5 must line up with the when
     * branches. Reordering one without the other would store values in the wrong member.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "code",
        "language",
        "useCurrency",
        "defaultCurrency",
        "phoneCode"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ConfigOutput.Nation {
        var name: String? = null
        var code: String? = null
        var language: String? = null
        var useCurrency: String? = null
        var defaultCurrency: String? = null
        var phoneCode: String? = null
        // Each flag records that its key appeared, even with a JSON null value. So a present null
        // overwrites the constructor default, while an absent key leaves it.
        var nameSet = false
        var codeSet = false
        var languageSet = false
        var useCurrencySet = false
        var defaultCurrencySet = false
        var phoneCodeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a key repeats, the later value wins: {"code":"VN","code":null} ends with
                    // code null and codeSet true.
                    name = nullableStringAdapter.fromJson(reader)
                    nameSet = true
                }

                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    codeSet = true
                }

                2 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    languageSet = true
                }

                3 -> {
                    useCurrency = nullableStringAdapter.fromJson(reader)
                    useCurrencySet = true
                }

                4 -> {
                    defaultCurrency = nullableStringAdapter.fromJson(reader)
                    defaultCurrencySet = true
                }

                5 -> {
                    phoneCode = nullableStringAdapter.fromJson(reader)
                    phoneCodeSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built only after endObject, so a failure partway through the input never yields a partly
        // filled object.
        val result = ConfigOutput.Nation()
        if (nameSet) result.name = name
        if (codeSet) result.code = code
        if (languageSet) result.language = language
        if (useCurrencySet) result.useCurrency = useCurrency
        if (defaultCurrencySet) result.defaultCurrency = defaultCurrency
        if (phoneCodeSet) result.phoneCode = phoneCode
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ConfigOutput.Nation?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)

        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)

        writer.name("useCurrency")
        nullableStringAdapter.toJson(writer, value_.useCurrency)

        writer.name("defaultCurrency")
        nullableStringAdapter.toJson(writer, value_.defaultCurrency)

        writer.name("phoneCode")
        nullableStringAdapter.toJson(writer, value_.phoneCode)

        writer.endObject()
    }

    override fun toString(): String {
        // 41 = 21 + 19 + 1 characters.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("ConfigOutput.Nation").append(')')
        }
    }
}
