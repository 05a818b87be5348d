/*
 * Converts between JSON and DranoDorApplyOutput with Moshi, using the keys t, code, success, msg
 * and total. fromJson reads each recognised key into a local and builds the object from t alone.
 * It uses the plain constructor when t was present, or a cached reflective defaults constructor
 * when it was not. The other four values are assigned onto the result afterwards. toJson writes
 * all five keys in a fixed order through the same per-type adapters.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [Moshi] adapter for model [DranoDorApplyOutput].
 */
public class DranoDorApplyOutputJsonAdapter(moshi: Moshi) :
    JsonAdapter<DranoDorApplyOutput>() {
    /**
     * selectName returns the index of a matched name in this list, so this order fixes the branch
     * numbers in fromJson. An unmatched name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
            "total")

    /**
     * Used for t in both directions. Its nullable type lets a JSON null for t pass through as
     * null.
     */
    private val nullableDataAdapter: JsonAdapter<DranoDorApplyOutput.Data?> =
            moshi.adapter(DranoDorApplyOutput.Data::class.java, emptySet(), "t")

    /**
     * Shared by code and total. Because it is non-nullable, a JSON null for either is rejected in
     * fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    @Volatile
    private var constructorRef: Constructor<DranoDorApplyOutput>? = null

    /**
     * Capacity 43 is the exact length of "GeneratedJsonAdapter(DranoDorApplyOutput)": 21 + 21 +
     * 1.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("DranoDorApplyOutput").append(')') }

    override fun fromJson(reader: JsonReader): DranoDorApplyOutput {
        var t: DranoDorApplyOutput.Data? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // t
                    t = nullableDataAdapter.fromJson(reader)
                    // Clears bit 0 even when the value is JSON null, so an explicit null counts as
                    // present and is not replaced by a default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A JSON null here throws through Util.unexpectedNull, which names the property
                // and the JSON key. success, msg and total follow the same rule.
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                2 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
                        "success", reader)
                3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "msg", reader)
                4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"code":0} leaves mask0 at -1, so this takes the reflective branch with mask -1
        // and t gets its declared default.
        val result: DranoDorApplyOutput = if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DranoDorApplyOutput(t)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DranoDorApplyOutput> = constructorRef ?:
                    DranoDorApplyOutput::class.java.getDeclaredConstructor(DranoDorApplyOutput.Data::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it }
            // Arguments follow the getDeclaredConstructor list: t, then the Int mask, then null
            // for the marker.
            localConstructor.newInstance(
                t,
                mask0,
                null
            )
        }
        // A key that never appeared leaves its local null, so the elvis keeps the value the new
        // object already holds for that property.
        return result.apply {
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    override fun toJson(writer: JsonWriter, value_: DranoDorApplyOutput?) {
        if (value_ == null) {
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
