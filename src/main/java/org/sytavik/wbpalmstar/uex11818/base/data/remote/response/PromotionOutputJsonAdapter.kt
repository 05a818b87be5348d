/*
 * Converts PromotionOutput to and from JSON with Moshi. fromJson reads the object's keys in any
 * order. It hands "t" to the Data adapter and the status keys to Int, Boolean and String adapters.
 * It then builds the object from t alone and assigns the status properties afterward. toJson
 * writes all five keys in a fixed order. Each delegate adapter is fetched once from the Moshi
 * instance when the adapter is constructed.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromotionOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotionOutput>() {
    /**
     * Option indexes 0 to 4 match the when branches in fromJson; the JSON key "success" maps to
     * isSuccess and "msg" maps to message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg", "total")
    private val nullableDataAdapter: JsonAdapter<PromotionOutput.Data?> = moshi.adapter(PromotionOutput.Data::class
        .java, emptySet(), "t")
    /**
     * The same Int adapter serves both code and total.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSuccess")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    override fun fromJson(reader: JsonReader): PromotionOutput {
        var t: PromotionOutput.Data? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> t = nullableDataAdapter.fromJson(reader)
                // An explicit JSON null for code, success, msg or total throws, whereas a null "t"
                // is accepted and stored as null.
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess", "success", reader)
                3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg", reader)
                4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = PromotionOutput(
            t = t
        )
        // Status properties are assigned only when their key was present, so a missing key leaves
        // the property at its initial value rather than overwriting it.
        code?.let {
            result.code = it
        }
        isSuccess?.let {
            result.isSuccess = it
        }
        message?.let {
            result.message = it
        }
        total?.let {
            result.total = it
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PromotionOutput?) {
        // A null top-level value throws instead of writing JSON null; wrapping this adapter with
        // nullSafe() is what allows nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() " +
                    "to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableDataAdapter.toJson(writer, value_.t)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.message)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PromotionOutput").append(')') } }
