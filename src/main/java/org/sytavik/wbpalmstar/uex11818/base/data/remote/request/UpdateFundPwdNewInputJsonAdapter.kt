/*
 * Reads and writes UpdateFundPwdNewInput as a JSON object whose only recognized key, keyValuePair,
 * holds a map. Other keys are skipped, and a JSON null for the map is rejected.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateFundPwdNewInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateFundPwdNewInput>() {

    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "bodyParams")

    override fun fromJson(reader: JsonReader): UpdateFundPwdNewInput {
        reader.beginObject()
        var bodyParams: Map<String, Any?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bodyParams = mapOfStringNullableAnyAdapter.fromJson(reader)
                    if (bodyParams == null) {
                        throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                    }
                }
            }
        }
        reader.endObject()

        // A fresh object takes the parsed map as bodyParams, or keeps its own empty map if the key
        // was absent. Once bodyParams is replaced, the setters write only to the private map and
        // no longer change bodyParams. Numbers in the map come back as Double, so platformId 3
        // reads as 3.0.
        return UpdateFundPwdNewInput().apply {
            this.bodyParams = bodyParams ?: this.bodyParams
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateFundPwdNewInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        // Nests the map one level: setOldPassword("a").setOtp("1") writes
        // {"keyValuePair":{"oldPassword":"a","securityCode":"1"}}.
        mapOfStringNullableAnyAdapter.toJson(writer, value_.bodyParams)

        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UpdateFundPwdNewInput").append(')')
    }
}
