/*
 * Converts UserBillInput to and from a JSON object with the single field keyValuePair, whose map
 * is handed to a Moshi adapter for Map<String, Any?>. Any other names are skipped, and a JSON null
 * for keyValuePair throws. A missing keyValuePair leaves the instance's default empty map.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserBillInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserBillInput>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "keyValuePair"
    )

    /**
     * Any::class.java carries no nullability, so this resolves to the same runtime type as a
     * Map<String, Any> adapter. Values decode through Moshi's generic object adapter, which turns
     * JSON numbers into Double, so page 2 comes back as 2.0.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            ),
            emptySet(),
            "bodyParams"
        )

    /**
     * 35 = 21 for the prefix + 13 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UserBillInput").append(')')
    }

    override fun fromJson(reader: JsonReader): UserBillInput {
        var bodyParams: Map<String, Any?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bodyParams =
                    mapOfStringNullableAnyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                -1,
                -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserBillInput().apply {
            this.bodyParams = bodyParams ?: this.bodyParams
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserBillInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringNullableAnyAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }
}
