/*
 * Reads and writes RouletteLuckyDrawOutput as a JSON object with keys t, code, success, msg and
 * total. fromJson passes only t to a constructor, then assigns the four status values onto the new
 * object's properties. Properties whose keys are absent keep their constructed values. toJson
 * always writes all five keys in that order. Unlike the rows field of the award record list, t is
 * nullable, so a JSON null for it is accepted.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouletteLuckyDrawOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouletteLuckyDrawOutput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
        "total")

    /**
     * Nested t objects go to the adapter Moshi supplies for Data. The nullable type lets a JSON
     * null pass through.
     */
    private val nullableDataAdapter: JsonAdapter<RouletteLuckyDrawOutput.Data?> =
        moshi.adapter(RouletteLuckyDrawOutput.Data::class.java, setOf(), "t")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
        "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        setOf(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "message")

    /**
     * Cached after the first parse without a "t" key, so later such parses skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<RouletteLuckyDrawOutput>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"RouletteLuckyDrawOutput"})"

    override fun fromJson(reader: JsonReader): RouletteLuckyDrawOutput {
        var t: RouletteLuckyDrawOutput.Data? = null
        var code: Int? = null
        var success: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // Only bit 0, for t, is tracked, because the other four keys are not constructor
        // parameters.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    t = nullableDataAdapter.fromJson(reader)
                    // Both an object and an explicit null clear the bit, so {"t":null} takes the
                    // direct constructor with t set to null.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // code, success, msg and total must not be JSON null. An explicit null throws,
                    // while a missing key is allowed.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                            reader)
                }
                2 -> {
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
                            "success", reader)
                }
                3 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "msg", reader)
                }
                4 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"t":{},"success":true} gives mask 0xfffffffe. The constructor runs with t set,
        // and isSuccess becomes true.
        return if (mask == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            RouletteLuckyDrawOutput(
                t = t
            ).also {
                it.code = code ?: it.code
                it.isSuccess = success ?: it.isSuccess
                it.message = message ?: it.message
                it.total = total ?: it.total
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<RouletteLuckyDrawOutput> =
                this.constructorRef ?:
                RouletteLuckyDrawOutput::class.java.getDeclaredConstructor(RouletteLuckyDrawOutput.Data::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // If "t" never appeared, mask stays -1 and this constructor applies t's declared
            // default of null. That case therefore ends with t as null, just as an explicit null
            // does.
            localConstructor.newInstance(t,
                mask, null).also {
                    it.code = code ?: it.code
                    it.isSuccess = success ?: it.isSuccess
                    it.message = message ?: it.message
                    it.total = total ?: it.total
                }
        }
    }

    override fun toJson(writer: JsonWriter, value_: RouletteLuckyDrawOutput?) {
        // Null input is refused; writing null requires wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The "t" name is written even when t is null, and the value is left to the Data adapter.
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
