/*
 * Reads and writes GetReturnEventOutput as JSON with Moshi, matching the five keys by position in
 * options. The t value is passed to the constructor, while code, success, msg and total are copied
 * onto the built object afterward. No default mask is kept: t is always passed, as null when its
 * key is absent.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetReturnEventOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetReturnEventOutput>() {
    /**
     * Indices 0 to 4 here are the branch numbers in fromJson; reordering either side would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
            "total")

    private val nullableReturnEventEntityAdapter: JsonAdapter<ReturnEventEntity?> =
        moshi.adapter(ReturnEventEntity::class.java, emptySet(), "t")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GetReturnEventOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): GetReturnEventOutput {
        var t: ReturnEventEntity? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is accepted for t, but the four later fields reject null and throw
                // with both the Kotlin and the JSON names.
                0 -> t = nullableReturnEventEntityAdapter.fromJson(reader)
                1 -> code = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> isSuccess = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSuccess", "success", reader)
                3 -> message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "msg", reader)
                4 -> total = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetReturnEventOutput(
                t = t
        ).apply {
            // The Elvis fallback keeps the object's existing value for any key absent from the
            // input.
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    /**
     * A null value is refused instead of being written as JSON null; wrapping the adapter with
     * nullSafe() handles nulls. Names and values are written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: GetReturnEventOutput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableReturnEventEntityAdapter.toJson(writer, value.t)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value.isSuccess)
        writer.name("msg")
        stringAdapter.toJson(writer, value.message)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
