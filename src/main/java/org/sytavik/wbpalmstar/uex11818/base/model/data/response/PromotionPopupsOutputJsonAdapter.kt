/*
 * Converts PromotionPopupsOutput to and from a JSON object with the keys t, code, success, msg and
 * total. Reading matches each key against the options table and hands its value to a per-type
 * adapter. Only after the whole object has been read does it build the instance and copy the four
 * inherited fields onto it. Writing emits all five keys in a fixed order, and one int adapter
 * serves both code and total.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromotionPopupsOutputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionPopupsOutput>() {
    /**
     * The order of these keys fixes the indexes that selectName returns in fromJson, so reordering
     * the names means renumbering the branches there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg", "total")

    private val nullablePromotionPopupsEntityAdapter: JsonAdapter<PromotionPopupsEntity?> =
        moshi.adapter(PromotionPopupsEntity::class.java, emptySet(), "t")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): PromotionPopupsOutput {
        var t: PromotionPopupsEntity? = null
        // Each local stays null until its key appears; a key repeated in the input is overwritten
        // by its later value.
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> t = nullablePromotionPopupsEntityAdapter.fromJson(reader)
                // An explicit JSON null for code, success, msg or total throws, while a null or
                // absent t is accepted.
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> isSuccess = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSuccess", "success", reader)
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
        return PromotionPopupsOutput(
            t = t,
        ).apply {
            // A key missing from the input leaves its local null, so the value already set on the
            // new instance is kept instead.
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    override fun toJson(writer: JsonWriter, value: PromotionPopupsOutput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullablePromotionPopupsEntityAdapter.toJson(writer, value.t)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        // The wire names differ from the property names here: isSuccess is written as success and
        // message as msg.
        writer.name("success")
        booleanAdapter.toJson(writer, value.isSuccess)
        writer.name("msg")
        stringAdapter.toJson(writer, value.message)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PromotionPopupsOutput").append(')')
    }
}
