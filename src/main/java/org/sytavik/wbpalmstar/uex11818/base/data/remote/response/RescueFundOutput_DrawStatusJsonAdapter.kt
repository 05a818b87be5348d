/*
 * Reads and writes RescueFundOutput.DrawStatus as a JSON object with an integer status and two
 * string amounts, all of them nullable. fromJson matches keys against the options list, skips
 * unknown ones and records each key it sees in mask0. When any key is missing, it builds the
 * object through a cached reflective constructor, which lets Kotlin fill in defaults for the
 * parameters whose bits are still set.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RescueFundOutput_DrawStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RescueFundOutput.DrawStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "netAmount",
        "rescueAmount")

    /**
     * Uses the boxed Integer type so that a JSON null maps to a null status rather than failing as
     * a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "netAmount")

    /**
     * Filled the first time a partial object is read. It is volatile so a lookup stored by one
     * thread is seen by other threads, and threads that race here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RescueFundOutput.DrawStatus>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("RescueFundOutput.DrawStatus").append(')') }

    override fun fromJson(reader: JsonReader): RescueFundOutput.DrawStatus {
        var status: Int? = null
        var netAmount: String? = null
        var rescueAmount: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    netAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    rescueAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters were present
            return RescueFundOutput.DrawStatus(status, netAmount, rescueAmount)
        }
        val localConstructor: Constructor<RescueFundOutput.DrawStatus> =
            this.constructorRef ?:
                RescueFundOutput.DrawStatus::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. If status was absent, bit 0 of mask0 is
        // still set (for example 0xfffffff9), which tells the constructor to use the declared
        // default for status.
        return localConstructor.newInstance(status, netAmount, rescueAmount, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: RescueFundOutput.DrawStatus?) {
        // Null values are rejected here, so callers that may pass null need the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("netAmount")
        nullableStringAdapter.toJson(writer, value_.netAmount)
        writer.name("rescueAmount")
        nullableStringAdapter.toJson(writer, value_.rescueAmount)
        writer.endObject()
    }
}
