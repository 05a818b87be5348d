/*
 * Converts GetLoginInfoInputEntity to and from a JSON object with a single "keyValuePair" field
 * holding a string-to-string map. The map adapter is looked up once from Moshi and shared by
 * reading and writing. Reading starts from a fresh entity, so a missing key leaves its default
 * map, while an explicit null fails.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.gamelive.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetLoginInfoInputEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetLoginInfoInputEntity>() {
    /**
     * selectName returns 0 for "keyValuePair" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    private val bodyParamsAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java,
            String::class.java, String::class.java), emptySet(), "bodyParams")

    override fun fromJson(reader: JsonReader): GetLoginInfoInputEntity {
        var result_bodyParams: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // A JSON null value throws instead of clearing the map.
            0 -> result_bodyParams = bodyParamsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("bodyParams", "keyValuePair", reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    return GetLoginInfoInputEntity().apply {
        // If the key never appeared, the entity keeps its own default map.
        bodyParams = result_bodyParams ?: this.bodyParams
    }
    }

    /**
     * Writing always emits the key, including an empty map as {}.
     */
    override fun toJson(writer: JsonWriter, value: GetLoginInfoInputEntity?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        bodyParamsAdapter.toJson(writer, value.bodyParams)
        writer.endObject()
    }

    /**
     * The capacity 45 is only an initial buffer size for the fixed description text.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter").append('(').append("GetLoginInfoInputEntity")
            append(')') }
}
