/*
 * Converts the JSON object holding thirdDictVersion and oddsVersion strings to and from
 * ConfigOutput.JsonVersions through Moshi. fromJson reads the members in any order into locals. It
 * then copies them onto a freshly constructed object. toJson writes both members in a fixed order.
 * One nullable String adapter, fetched once from the Moshi instance, serves both members.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigOutput_JsonVersionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfigOutput.JsonVersions>() {
    /**
     * Index order here matches the when branches in fromJson: 0 is thirdDictVersion and 1 is
     * oddsVersion.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("thirdDictVersion", "oddsVersion")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "thirdDictVersion")

    override fun fromJson(reader: JsonReader): ConfigOutput.JsonVersions {
        var thirdDictVersion: String? = null
        var oddsVersion: String? = null
        // The flags tell an absent key from an explicit JSON null. An absent key keeps the
        // constructor's value, while null overwrites it. For example, {"oddsVersion":null} sets
        // oddsVersion to null and leaves thirdDictVersion untouched.
        var thirdDictVersionSet = false
        var oddsVersionSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    thirdDictVersion = nullableStringAdapter.fromJson(reader)
                    thirdDictVersionSet = true
                }

                1 -> {
                    oddsVersion = nullableStringAdapter.fromJson(reader)
                    oddsVersionSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ConfigOutput.JsonVersions()
        if (thirdDictVersionSet) result.thirdDictVersion = thirdDictVersion
        if (oddsVersionSet) result.oddsVersion = oddsVersion
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ConfigOutput.JsonVersions?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("thirdDictVersion")
        nullableStringAdapter.toJson(writer, value_.thirdDictVersion)

        writer.name("oddsVersion")
        nullableStringAdapter.toJson(writer, value_.oddsVersion)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 47 is the exact length of the result: 21 for the prefix, 25 for the class name
        // and 1 for the closing parenthesis.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("ConfigOutput.JsonVersions").append(')')
        }
    }
}
