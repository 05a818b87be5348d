/*
 * Turns a JSON object with keys rows, code, success, msg and total into a
 * RouletteAwardRecordListOutput, and turns one back into JSON. fromJson reads the keys in any
 * order into local variables. It builds the object from rows alone, then copies the four status
 * values onto the object's mutable properties. toJson writes all five keys in a fixed order. The
 * adapters for each type come from the Moshi instance once, at construction, and every call reuses
 * them.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouletteAwardRecordListOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouletteAwardRecordListOutput>() {
    /**
     * selectName returns the index of a name in this list, so branches 0 to 4 in fromJson must
     * follow this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "code", "success", "msg", "total")

    /**
     * The third argument names the property in error messages. Each item of rows is read by
     * whatever adapter Moshi supplies for Data.
     */
    private val listOfDataAdapter: JsonAdapter<List<RouletteAwardRecordListOutput.Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            RouletteAwardRecordListOutput.Data::class.java), setOf(), "rows")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
        "code")

    /**
     * The property is isSuccess, while the key read and written is "success". The same split
     * applies to message and "msg" below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        setOf(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "message")

    @Volatile
    private var constructorRef: Constructor<RouletteAwardRecordListOutput>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"RouletteAwardRecordListOutput"})"

    override fun fromJson(reader: JsonReader): RouletteAwardRecordListOutput {
        var rows: List<RouletteAwardRecordListOutput.Data>? = null
        var code: Int? = null
        var success: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // Bit 0 set means rows was not seen and should take its declared default. Only rows has a
        // bit because it is the only constructor parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rows = listOfDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rows", "rows", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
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
        // Example: {"rows":[],"code":3} clears bit 0 and gives 0xfffffffe. The plain constructor
        // then runs, code becomes 3, and success, msg and total keep whatever the new object
        // holds.
        return if (mask == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            RouletteAwardRecordListOutput(
                rows = rows as List<RouletteAwardRecordListOutput.Data>
            ).also {
                // An absent key leaves the property as constructed, so a missing "code" does not
                // reset it.
                it.code = code ?: it.code
                it.isSuccess = success ?: it.isSuccess
                it.message = message ?: it.message
                it.total = total ?: it.total
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RouletteAwardRecordListOutput> =
                this.constructorRef ?:
                RouletteAwardRecordListOutput::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"code":1} leaves mask at -1. Bit 0 is still set, which tells this
            // constructor to use the declared default for rows. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                rows,
                mask, null).also {
                    it.code = code ?: it.code
                    it.isSuccess = success ?: it.isSuccess
                    it.message = message ?: it.message
                    it.total = total ?: it.total
                }
        }
    }

    override fun toJson(writer: JsonWriter, value_: RouletteAwardRecordListOutput?) {
        // Null input is refused here. Callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        listOfDataAdapter.toJson(writer, value_.rows)
        writer.name("code")
        // code and total share the single Int adapter.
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
