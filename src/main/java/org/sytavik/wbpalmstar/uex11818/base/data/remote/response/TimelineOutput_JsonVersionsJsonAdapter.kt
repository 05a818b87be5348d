/*
 * Reads and writes TimelineOutput.JsonVersions as a JSON object with two optional string fields,
 * thirdDictVersion and oddsVersion. fromJson walks the object once, matches each key by index
 * against the options table and skips any other key. It then overwrites only the fields whose keys
 * appeared on a default instance, so absent keys keep that instance's own values. toJson writes
 * both keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput.JsonVersions

class TimelineOutput_JsonVersionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonVersions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("thirdDictVersion",
            "oddsVersion")

    /**
     * One nullable String adapter serves both fields, and a JSON null is accepted and stored as
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "thirdDictVersion")

    /**
     * The capacity 49 is the label's length: 21 characters of prefix, 27 of type name and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("TimelineOutput.JsonVersions").append(')')
        }

    public override fun fromJson(reader: JsonReader): JsonVersions {
        var thirdDictVersion: String? = null
        var oddsVersion: String? = null
        // The Set flags tell an absent key from an explicit null: {"oddsVersion":null} sets
        // oddsVersion to null, while {} leaves it as constructed.
        var thirdDictVersionSet = false
        var oddsVersionSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 or 1) or -1 for any other key, and
            // a repeated key overwrites the earlier value.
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
        return JsonVersions().apply {
            if (thirdDictVersionSet) {
                this.thirdDictVersion = thirdDictVersion
            }
            if (oddsVersionSet) {
                this.oddsVersion = oddsVersion
            }
        }
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, `value_`: JsonVersions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thirdDictVersion")
        nullableStringAdapter.toJson(writer, value_.thirdDictVersion)
        writer.name("oddsVersion")
        nullableStringAdapter.toJson(writer, value_.oddsVersion)
        writer.endObject()
    }
}
