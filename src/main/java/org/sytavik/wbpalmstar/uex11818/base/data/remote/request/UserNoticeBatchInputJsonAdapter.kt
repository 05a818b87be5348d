/*
 * Converts UserNoticeBatchInput to and from a JSON object with the field ids, a list of longs
 * handled by a Moshi list adapter. Unlike the map-based request adapters, ids has no default, so
 * decoding fails both when it is null and when it is absent.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING")
class UserNoticeBatchInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserNoticeBatchInput>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "ids"
    )

    /**
     * javaObjectType gives java.lang.Long because list elements are boxed; Long::class.java would
     * be the primitive long.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Long::class.javaObjectType
            ),
            emptySet(),
            "ids"
        )

    /**
     * 42 = 21 for the prefix + 20 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserNoticeBatchInput").append(')')
    }

    override fun fromJson(reader: JsonReader): UserNoticeBatchInput {
        var ids: List<Long>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ids =
                    listOfLongAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ids", "ids", reader)
                -1,
                -> {
                    // Unknown names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when no ids name was read, so an empty object {} fails.
        return UserNoticeBatchInput(
            ids = ids ?: throw Util.missingProperty("ids", "ids", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserNoticeBatchInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        listOfLongAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }
}
