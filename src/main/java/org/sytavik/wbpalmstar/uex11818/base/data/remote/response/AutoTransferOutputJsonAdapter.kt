/*
 * Converts AutoTransferOutput to and from a JSON object that holds only success, msg and code.
 * Parsing stores each known key in a local plus a set flag and skips every other key. It then
 * builds a fresh instance and assigns just the flagged values, and writing emits the same three
 * keys. The transient gameCode, firmType and firmCode properties have no entry anywhere in this
 * adapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutoTransferOutputJsonAdapter(moshi: Moshi) : JsonAdapter<AutoTransferOutput>() {
    /**
     * Sized to the exact 40 characters: 21 of prefix, 18 of class name and one parenthesis.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AutoTransferOutput").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "code")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    public override fun fromJson(reader: JsonReader): AutoTransferOutput {
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        var success_set: Boolean = false
        var msg_set: Boolean = false
        var code_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON key named gameCode, firmType or firmCode lands in the -1 branch and is
            // discarded, so those properties stay null after parsing.
            when (reader.selectName(options)) {
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    success_set = true
                }
                1 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msg_set = true
                }
                2 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    code_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The no-argument constructor leaves all fields null, so a key missing from the input and
        // a key given as null give the same result.
        val result = AutoTransferOutput()
        if (success_set) {
            result.success = success
        }
        if (msg_set) {
            result.msg = msg
        }
        if (code_set) {
            result.code = code
        }
        return result
    }

    /**
     * The transient properties are never written, so a round trip through this adapter drops any
     * values they held.
     */
    public override fun toJson(writer: JsonWriter, value_: AutoTransferOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
