/*
 * Converts a LoginOutput to and from a JSON object with the keys t, code, success, msg and total.
 * Each key is read through a type-specific adapter from the Moshi instance, and all five keys are
 * written back in a fixed order. Unlike the other fields, t accepts JSON null, so reading records
 * whether its key appeared at all. The values that were read are then applied to a
 * default-constructed LoginOutput.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.LoginOutput.Data

class LoginOutputJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LoginOutput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success",
            "msg", "total")

    /**
     * Because this adapter is nullable, a null t passes through both reading and writing without
     * an error.
     */
    private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java,
            emptySet(), "t")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LoginOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginOutput {
        var t: Data? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // This flag is needed because a null t alone cannot show whether the key was absent or
        // held JSON null.
        var tSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is stored here as null without throwing, and tSet still becomes
                    // true.
                    t = nullableDataAdapter.fromJson(reader)
                    tSet = true
                }
                1 -> {
                    code = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("code", "code", reader)
                }
                2 -> {
                    isSuccess = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isSuccess", "success", reader)
                }
                3 -> {
                    message = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("message", "msg", reader)
                }
                4 -> {
                    total = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("total", "total", reader)
                }
            }
        }
        reader.endObject()
        // The object is built with its defaults first, so no key is required; an empty object {}
        // yields a LoginOutput with every property left at its default.
        return LoginOutput().apply {
            if (tSet) {
                // For {"t":null} this assigns null over the default, while a missing t key leaves
                // the default in place.
                this.t = t
            }
            // The non-nullable fields already threw on JSON null above, so only an absent key
            // falls back to the current value.
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoginOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        // t is written even when it is null, which produces "t":null in the output.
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
