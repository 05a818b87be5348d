/*
 * Converts CollectPageInput to and from a JSON object with two integer members, page and pageSize,
 * and uses one Int adapter for both. While reading, each value goes into a nullable local, and the
 * object is built only after the whole JSON object has been read, so both names must be present.
 * Writing always emits both members in the same order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollectPageInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectPageInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "page")

    override fun fromJson(reader: JsonReader): CollectPageInput {
        var page: Int? = null
        var pageSize: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position in options: 0 for "page", 1 for "pageSize" and -1
            // for any other name, whose value is then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here instead of being treated as absent.
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                            reader)
                }
                1 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                            "pageSize", reader)
                }
            }
        }
        reader.endObject()
        // A missing member throws instead of taking a default, so {"page":1} fails on pageSize.
        return CollectPageInput(
            page = page ?: throw Util.missingProperty("page", "page", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
        )
    }

    /**
     * A null value throws, so callers that need to write null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CollectPageInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CollectPageInput").append(')')
    }
}
