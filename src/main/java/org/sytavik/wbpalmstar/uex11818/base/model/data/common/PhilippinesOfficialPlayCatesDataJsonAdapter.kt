/*
 * Converts PhilippinesOfficialPlayCatesData to and from JSON objects with Moshi, handing the
 * boolean and list fields to adapters obtained once at construction. fromJson accepts the keys in
 * any order, matches each against a shared Options table by index, and builds the object only
 * after both fields have arrived non-null. toJson always writes the two fields in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PhilippinesOfficialPlayCatesDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhilippinesOfficialPlayCatesData>() {
    /**
     * The order of names here must match the 0 and 1 branches in fromJson, since selectName
     * returns a position in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isJackpot",
            "playCates")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isJackpot")

    private val listOfPhilippinesOfficialPlaysDataAdapter:
            JsonAdapter<List<PhilippinesOfficialPlaysData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PhilippinesOfficialPlaysData::class.java), emptySet(), "playCates")

    override fun fromJson(reader: JsonReader): PhilippinesOfficialPlayCatesData {
        var isJackpot: Boolean? = null
        var playCates: List<PhilippinesOfficialPlaysData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped too, or the reader would stay positioned on it.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here, unlike an absent key, which is
                    // caught after the loop.
                    isJackpot = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isJackpot",
                            "isJackpot", reader)
                }
                1 -> {
                    playCates = listOfPhilippinesOfficialPlaysDataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("playCates", "playCates", reader)
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins; if a key never appears, missingProperty is
        // thrown.
        return PhilippinesOfficialPlayCatesData(
            isJackpot = isJackpot ?: throw Util.missingProperty("isJackpot", "isJackpot", reader),
            playCates = playCates ?: throw Util.missingProperty("playCates", "playCates", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PhilippinesOfficialPlayCatesData?) {
        // A null value is refused rather than written as JSON null, and nullSafe wrapping handles
        // that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isJackpot")
        booleanAdapter.toJson(writer, value.isJackpot)
        writer.name("playCates")
        listOfPhilippinesOfficialPlaysDataAdapter.toJson(writer, value.playCates)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PhilippinesOfficialPlayCatesData").append(')')
    }
}
