/*
 * Reads and writes ScheduledRedEnvelopeGetCycleOutput as a JSON object. Only "t" goes through the
 * constructor. "code", "success", "msg" and "total" are set afterwards as mutable properties on
 * the built object, and only when their key was present. Those four must be non-null when present,
 * while "t" may be null. toJson writes all five keys every time.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduledRedEnvelopeGetCycleOutputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScheduledRedEnvelopeGetCycleOutput>() {
    /**
     * Positions 0 to 4 match the when branches in fromJson; for success and msg the JSON keys
     * differ from the property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
            "total")

    private val nullableDataAdapter: JsonAdapter<Data?> =
            moshi.adapter(Data::class.java, emptySet(), "t")

    /**
     * Shared by code and total, which are both read as non-null ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    @Volatile
    private var constructorRef: Constructor<ScheduledRedEnvelopeGetCycleOutput>? = null

    override fun fromJson(reader: JsonReader): ScheduledRedEnvelopeGetCycleOutput {
        // Only bit 0x1, for t, is ever cleared. Whether the other keys appeared is shown by their
        // local variables staying null.
        var result = -1
        var t: Data? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    t = nullableDataAdapter.fromJson(reader)
                    result = result and 0x1.inv()
                }
                1 -> {
                    code = intAdapter.fromJson(reader)
                    // An explicit JSON null for code, success, msg or total fails here with a
                    // JsonDataException that names both the property and the JSON key.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                2 -> {
                    isSuccess = booleanAdapter.fromJson(reader)
                    if (isSuccess == null) {
                        throw Util.unexpectedNull("isSuccess", "success", reader)
                    }
                }
                3 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "msg", reader)
                    }
                }
                4 -> {
                    total = intAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                }
            }
        }
        reader.endObject()
        // -2 means bit 0x1 was cleared, so t was present (possibly as null) and the plain
        // constructor applies.
        val localResult = if (result == -2) {
            ScheduledRedEnvelopeGetCycleOutput(
                    t = t
            )
        } else {
            val localConstructor: Constructor<ScheduledRedEnvelopeGetCycleOutput> =
                    this.constructorRef ?:
                            ScheduledRedEnvelopeGetCycleOutput::class.java.getDeclaredConstructor(
                                    Data::class.java,
                                    Int::class.java,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).also { this.constructorRef = it }
            // Otherwise result is still -1, and the mask tells the synthetic constructor to use
            // t's default.
            localConstructor.newInstance(
                    t,
                    result,
                    null
            )
        }
        // Keys that were absent keep the values the constructor set. For example, {"code":0}
        // replaces code but leaves isSuccess, message and total as built.
        localResult.code = code ?: localResult.code
        localResult.isSuccess = isSuccess ?: localResult.isSuccess
        localResult.message = message ?: localResult.message
        localResult.total = total ?: localResult.total
        return localResult
    }

    /**
     * Throws on a null value rather than writing JSON null; wrap the adapter with nullSafe() to
     * write null.
     */
    override fun toJson(writer: JsonWriter, value_: ScheduledRedEnvelopeGetCycleOutput?) {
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

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(")
        append("ScheduledRedEnvelopeGetCycleOutput")
        append(')')
    }
}
