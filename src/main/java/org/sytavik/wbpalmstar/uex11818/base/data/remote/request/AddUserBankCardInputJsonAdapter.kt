/*
 * Converts AddUserBankCardInput to and from a JSON object whose only member is keyValuePair, and
 * hands the inner map to a Moshi adapter for Map<String, Any?>. Decoding builds a fresh instance
 * and replaces its bodyParams with the decoded map. After that, the setters on that instance no
 * longer change what is encoded. Encoding needs a non-null value.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddUserBankCardInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddUserBankCardInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    /**
     * The map values are untyped, so decoded numbers come back as Double: a uwId of 5 reads back
     * as 5.0.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
            moshi.adapter(
                    Types.newParameterizedType(
                            Map::class.java,
                            String::class.java,
                            Any::class.java,
                    ),
                    emptySet(),
                    "bodyParams",
            )

    override fun fromJson(reader: JsonReader): AddUserBankCardInput {
        var bodyParams: Map<String, Any?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for keyValuePair and -1 for any other name; if keyValuePair
            // repeats, the last one wins, and an explicit JSON null for it fails with an error.
            when (reader.selectName(options)) {
                0 -> bodyParams =
                        mapOfStringNullableAnyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "bodyParams",
                                "keyValuePair",
                                reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddUserBankCardInput().apply {
            // If keyValuePair was absent, the instance keeps its own empty default map.
            this.bodyParams = bodyParams ?: this.bodyParams
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddUserBankCardInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringNullableAnyAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }

    /**
     * Produces GeneratedJsonAdapter(AddUserBankCardInput); 42 is only the starting buffer
     * capacity.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AddUserBankCardInput")
                .append(')')
    }
}
