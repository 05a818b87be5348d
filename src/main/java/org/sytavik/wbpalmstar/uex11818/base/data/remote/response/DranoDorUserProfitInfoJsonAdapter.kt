/*
 * Reads and writes DranoDorUserProfitInfo, a data class with a single property t that defaults to
 * null. fromJson makes one pass over the object and uses bit 0 of mask0 to note whether t was
 * present. It then builds the object directly, or through a cached reflective defaults constructor
 * when t was absent. code, isSuccess, message and total are applied to the result afterwards, and
 * only when their keys appeared. toJson writes all five keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads the single constructor field t plus code, success, msg and total. Those four are not
 * constructor parameters of DranoDorUserProfitInfo and are assigned afterwards.
 */
public class DranoDorUserProfitInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DranoDorUserProfitInfo>() {
    /**
     * Index order fixes the branch numbers in fromJson: t is 0, code 1, success 2, msg 3 and total
     * 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
            "total")

    /**
     * Used only for t, and it accepts a JSON null, unlike stringAdapter below, which backs msg.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "t")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    @Volatile
    private var constructorRef: Constructor<DranoDorUserProfitInfo>? = null

    /**
     * Capacity 46 = 21 for "GeneratedJsonAdapter(" + 24 for "DranoDorUserProfitInfo" + 1 for
     * ")".
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("DranoDorUserProfitInfo").append(')') }

    override fun fromJson(reader: JsonReader): DranoDorUserProfitInfo {
        var t: String? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // Only bit 0 is used, for t, because the four other keys are not constructor parameters.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // t
                    t = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // code, success, msg and total must be non-null. An explicit JSON null throws
                // through Util.unexpectedNull, which names both the property and the JSON key.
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
        // Example: {"t":"x","code":200} clears bit 0 and calls DranoDorUserProfitInfo("x").
        // {"code":200} leaves mask0 at -1, so the defaults constructor gets t = null with mask -1
        // and sets t to its declared default, null.
        val result: DranoDorUserProfitInfo = if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DranoDorUserProfitInfo(t)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DranoDorUserProfitInfo> = constructorRef ?:
                    DranoDorUserProfitInfo::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it }
            localConstructor.newInstance(
                t,
                mask0,
                null
            )
        }
        // An absent key leaves its local null, so each elvis keeps the value the new object
        // already has rather than writing null over it.
        return result.apply {
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    /**
     * Refuses a null root value. Otherwise all five keys are always written, with code, success
     * and total written from their non-null values.
     */
    override fun toJson(writer: JsonWriter, value_: DranoDorUserProfitInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableStringAdapter.toJson(writer, value_.t)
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
