/*
 * Converts BonusUnCollectOutput to and from a JSON object with the keys t, code, success, msg and
 * total, mapping success to isSuccess and msg to message. Reading matches each key against a
 * prebuilt options table and hands its value to an adapter for that type, buffering the results in
 * nullable locals. It then builds the object from t and copies in only the fields that appeared.
 * Writing emits all five keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BonusUnCollectOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BonusUnCollectOutput>() {

    /**
     * Index order here must match the when branches in fromJson, so 0 is t and 4 is total.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
        "total")

    private val nullableDataAdapter: JsonAdapter<BonusUnCollectOutput.Data?> =
        moshi.adapter(BonusUnCollectOutput.Data::class.java, emptySet(), "t")

    /**
     * Non-null primitive adapter shared by code and total.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    override fun toString(): String = StringBuilder(42)
            .append("GeneratedJsonAdapter(").append("BonusUnCollectOutput").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): BonusUnCollectOutput {
        var data: BonusUnCollectOutput.Data? = null
        // A null here marks a key not seen, so the matching field can keep the object's own value
        // later.
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableDataAdapter.fromJson(reader)
                // An explicit JSON null for code, success, msg or total throws, while a null t is
                // accepted.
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
        // Only t goes through the constructor. Input without total, for example, leaves total at
        // whatever the new instance already holds.
        return BonusUnCollectOutput(data).apply {
            this@apply.code = code ?: this@apply.code
            this@apply.isSuccess = isSuccess ?: this@apply.isSuccess
            this@apply.message = message ?: this@apply.message
            this@apply.total = total ?: this@apply.total
        }
    }

    override fun toJson(writer: JsonWriter, value_: BonusUnCollectOutput?) {
        if (value_  == null) {
            // A null value throws instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
}
