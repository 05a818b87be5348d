/*
 * Turns UploadAudInput into a JSON object holding only keyValuePair, a map of strings to strings,
 * and reads it back the same way. Unknown keys are skipped, and a JSON null for the map throws.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UploadAudInputJsonAdapter(moshi: Moshi) : JsonAdapter<UploadAudInput>() {

    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "bodyParams")

    override fun fromJson(reader: JsonReader): UploadAudInput {
        reader.beginObject()
        var bodyParams: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bodyParams = mapOfStringStringAdapter.fromJson(reader)
                    if (bodyParams == null) {
                        throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                    }
                }
            }
        }
        reader.endObject()

        return UploadAudInput().apply {
            // A missing keyValuePair key leaves the object's own empty map in place. A present one
            // replaces bodyParams, after which setToken and setPlatCode write to the private map
            // and stop affecting what is serialized.
            this.bodyParams = bodyParams ?: this.bodyParams
        }
    }

    override fun toJson(writer: JsonWriter, value_: UploadAudInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        // For setToken("t").setPlatCode("p") this writes
        // {"keyValuePair":{"token":"t","platCode":"p"}}, with the key order following the backing
        // HashMap.
        mapOfStringStringAdapter.toJson(writer, value_.bodyParams)

        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UploadAudInput").append(')')
    }
}
