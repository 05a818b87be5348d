/*
 * Reads and writes MultipleOddsData as a JSON object with Moshi. fromJson matches each key against
 * options by index, keeps each value read by stringAdapter in a local, and builds the object only
 * once the JSON object has ended. toJson writes all five fields in a fixed order through the same
 * adapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MultipleOddsDataJsonAdapter(moshi: Moshi) : JsonAdapter<MultipleOddsData>() {

    override fun toJson(writer: JsonWriter, value: MultipleOddsData?) {
        if (value == null) {
            // A null top-level value is refused here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("odds")
        stringAdapter.toJson(writer, value.odds)
        writer.name("maxSetOdds")
        stringAdapter.toJson(writer, value.maxSetOdds)
        writer.name("sort")
        stringAdapter.toJson(writer, value.sort)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): MultipleOddsData {
        reader.beginObject()
        // Keys missing from the input leave their field null, and a repeated key keeps its last
        // value.
        var code: String? = null
        var name: String? = null
        var odds: String? = null
        var maxSetOdds: String? = null
        var sort: String? = null
        while (reader.hasNext()) {
            // Indexes 0 to 4 follow the order of the names in options, so the two must change
            // together.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> odds = stringAdapter.fromJson(reader)
                3 -> maxSetOdds = stringAdapter.fromJson(reader)
                4 -> sort = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MultipleOddsData(code, name, odds, maxSetOdds, sort)
    }

    /**
     * 38 only sets the builder's starting capacity, and the result is
     * GeneratedJsonAdapter(MultipleOddsData).
     */
    override fun toString(): String =
        StringBuilder(38).append("GeneratedJsonAdapter(").append("MultipleOddsData").append(')').toString()

    private val options = JsonReader.Options.of("code", "name", "odds", "maxSetOdds", "sort")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
}
