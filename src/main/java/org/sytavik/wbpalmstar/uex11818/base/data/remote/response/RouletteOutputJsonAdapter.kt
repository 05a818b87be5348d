/*
 * Converts a JSON object to a RouletteOutput and back with Moshi, using one sub-adapter per value
 * type that is fetched from the Moshi instance once, at construction. fromJson passes only "t" to
 * the constructor. The other four keys are assigned to the built object afterwards, so absent keys
 * keep whatever value that object already holds. toJson writes the same five keys in a fixed
 * order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouletteOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouletteOutput>() {

    /**
     * The order of these names is the index that selectName returns in fromJson (0 for "t" through
     * 4 for "total"), so the list and the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
        "total")

    private val nullableDataAdapter: JsonAdapter<RouletteOutput.Data?> =
        moshi.adapter(RouletteOutput.Data::class.java, emptySet(), "t")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    @Volatile
    private var constructorRef: Constructor<RouletteOutput>? = null

    override fun fromJson(reader: JsonReader): RouletteOutput {
        var t: RouletteOutput.Data? = null
        // Bit 0 stays set unless "t" is read. A set bit asks the defaulting constructor to use the
        // declared default for that parameter, so an object without "t" goes through the
        // reflective path.
        var mask0 = -1
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options are dropped along with their values, so extra server
                    // fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    t = this.nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                // An explicit JSON null for code, success, msg or total throws, while a missing
                // key leaves the local null and is handled at the assignments below.
                1 -> code = this.intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("code", "code", reader)
                2 -> isSuccess = this.booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isSuccess", "success", reader)
                3 -> message = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("message", "msg", reader)
                4 -> total = this.intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("total", "total", reader)
            }
        }
        reader.endObject()
        val result: RouletteOutput
        // Reading "t" clears bit 0, which gives exactly ~1, so the ordinary constructor can take
        // the parsed value, including an explicit null.
        if (mask0 == 0x1.inv()) {
            result = RouletteOutput(t)
        } else {
            // The reflective lookup runs at most once per adapter in normal use; the result is
            // cached in the volatile field, and concurrent first calls may each do the lookup
            // before one of them is stored.
            val localConstructor: Constructor<RouletteOutput> = this.constructorRef ?:
            RouletteOutput::class.java.getDeclaredConstructor(RouletteOutput.Data::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; mask0 (-1 here) selects defaults.
            result = localConstructor.newInstance(t, mask0, null)
        }
        // These fall back to the value the new instance already has when the key was absent.
        // Example: JSON without "total" keeps result.total unchanged.
        result.code = code ?: result.code
        result.isSuccess = isSuccess ?: result.isSuccess
        result.message = message ?: result.message
        result.total = total ?: result.total
        return result
    }

    override fun toJson(writer: JsonWriter, value: RouletteOutput?) {
        if (value == null) {
            // A null top-level value is rejected rather than written; wrapping the adapter with
            // nullSafe handles it instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        this.nullableDataAdapter.toJson(writer, value.t)
        writer.name("code")
        this.intAdapter.toJson(writer, value.code)
        writer.name("success")
        this.booleanAdapter.toJson(writer, value.isSuccess)
        writer.name("msg")
        this.stringAdapter.toJson(writer, value.message)
        writer.name("total")
        this.intAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("RouletteOutput").append(')') } }
}
