/*
 * Converts OpenGameListOutput to and from JSON with Moshi. fromJson reads keys in any order into
 * nullable locals and passes only t to a constructor. It then assigns code, isSuccess, message and
 * total as properties after construction. An explicit JSON null throws for those four but is
 * accepted for t. toJson writes all five keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.open_game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenGameListOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenGameListOutput>() {
    /**
     * Indices follow this key order; the JSON names success and msg feed the properties isSuccess
     * and message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t",
            "code",
            "success",
            "msg",
            "total")

    private val nullableOpenGameDataAdapter: JsonAdapter<OpenGameData?> =
            moshi.adapter(OpenGameData::class.java, emptySet(), "t")

    /**
     * Shared by code and total.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    @Volatile
    private var constructorRef: Constructor<OpenGameListOutput>? = null

    override fun fromJson(reader: JsonReader): OpenGameListOutput {
        var t: OpenGameData? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // Only bit 0 is ever cleared, for t, which is the only constructor parameter; the other
        // four are plain properties set after construction and need no mask bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted here and still clears the bit, so an explicit null
                    // and a missing key both end with t equal to null, but by different
                    // constructor paths.
                    t = nullableOpenGameDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null for code, success, msg or total throws rather than keeping
                    // the existing value.
                    code = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("code", "code", reader)
                }
                2 -> {
                    isSuccess = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isSuccess", "success", reader)
                }
                3 -> {
                    message = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("message", "msg", reader)
                }
                4 -> {
                    total = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("total", "total", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When mask0 is 0xfffffffe, t was read and the constructor is called directly. Otherwise
        // mask0 is still -1, and the reflective constructor fills t with its default of null.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with reflection default values are present.
            OpenGameListOutput(
                    t = t
            ).apply {
                // A missing key leaves the local null, so the property keeps the value the new
                // instance already holds; for example, with no total key, total stays at its
                // initial value.
                this.code = code ?: this.code
                this.isSuccess = isSuccess ?: this.isSuccess
                this.message = message ?: this.message
                this.total = total ?: this.total
            }
        } else {
            // The reflective lookup runs once, and later calls reuse constructorRef.
            val localConstructor = constructorRef ?:
            OpenGameListOutput::class.java.getDeclaredConstructor(OpenGameData::class.java,
            Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            localConstructor.newInstance(t, mask0,
                    null).apply {
                this.code = code ?: this.code
                this.isSuccess = isSuccess ?: this.isSuccess
                this.message = message ?: this.message
                this.total = total ?: this.total
            }
        }
    }

    override
 fun toJson(writer: JsonWriter, value_: OpenGameListOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written with their JSON names rather than the property names, in the same order
        // as the options list.
        writer.name("t")
        nullableOpenGameDataAdapter.toJson(writer, value_.t)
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

    override
 fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OpenGameListOutput").append(')') }
}
