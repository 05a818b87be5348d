/*
 * Converts BetCancelOrderOutput to and from JSON objects whose keys code, success, msg and total
 * map to the code, isSuccess, message and total properties. Reading matches each key against a
 * fixed option list and decodes its value with a typed adapter. It then copies only the keys it
 * found onto a new instance. Writing emits all four keys in that same order.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.settle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BetCancelOrderOutputJsonAdapter(moshi: Moshi) : JsonAdapter<BetCancelOrderOutput>() {

    /**
     * The positions in this list are the indexes that selectName returns, so the when branches 0
     * to 3 must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "success",
        "msg",
        "total"
    )
    /**
     * This adapter decodes both code and total.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "code"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isSuccess"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    /**
     * 反序列化
     */
    override fun fromJson(reader: JsonReader): BetCancelOrderOutput {
        //将读取对象首个字符
        var code: Int? = null
        // Each local stays null while its key is absent, and null later means the constructor's
        // default is kept.
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields -1 for any name not in options, and that branch skips the name and
            // value, so extra fields are ignored.
            when (reader.selectName(options)) {
                // A present key with a JSON null value throws here instead of falling back to a
                // default.
                0 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> isSuccess = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSuccess", "success", reader)
                2 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "msg", reader)
                3 -> total = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        val result = BetCancelOrderOutput()
        return result.apply {
            // For example, {"code":0,"msg":"ok"} sets code to 0 and message to "ok", while
            // isSuccess and total keep whatever the new instance already held.
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message

            this.total = total ?: this.total
        }
    }

    /**
     * 序列化
     */
    override fun toJson(writer: JsonWriter, value_: BetCancelOrderOutput?) {
        // Only a non-null value can be written, and the message points callers to nullSafe for
        // null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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


    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("BetCancelOrderOutput").append(')')
        }
    }


}
