/*
 * Converts a BetRecordThirdOrderRequest to and from a JSON object holding the keys code, firmType,
 * statDate, page and pageSize. fromJson reads each known key into a local variable and clears that
 * key's bit in a mask, which begins with every bit set. When all five keys were read, it calls the
 * constructor directly. Otherwise it calls the Kotlin defaults constructor through reflection, so
 * the missing fields take their declared defaults. toJson writes all five keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.bet_record

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetRecordThirdOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BetRecordThirdOrderRequest>() {
    /**
     * The position of each name here is the index that selectName returns, so the cases in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "firmType",
            "statDate", "page", "pageSize")

    /**
     * One String adapter serves code, firmType and statDate in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

    /**
     * Filled on the first call that needs the defaults constructor and reused afterwards. Volatile
     * makes a reference stored by one thread visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<BetRecordThirdOrderRequest>? = null

    override fun fromJson(reader: JsonReader): BetRecordThirdOrderRequest {
        var code: String? = null
        var firmType: String? = null
        var statDate: String? = null
        // These 0 values matter only when the key is present. If the key is absent, its mask bit
        // stays set and the defaults constructor ignores the value passed in.
        var page: Int? = 0
        var pageSize: Int? = 0
        // Bit i set means the key at options index i has not been read. Bits 0 to 4 are used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default. A
                    // repeated key overwrites the earlier value.
                    code = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    firmType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("firmType", "firmType", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    statDate = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("statDate", "statDate", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    page = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("page", "page", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    pageSize = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has only bits 0 to 4 cleared. For example, JSON with only code and page gives
        // 0xfffffff6. That fails this check, and firmType, statDate and pageSize then take their
        // defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return BetRecordThirdOrderRequest(
                    code as String,
                    firmType as String,
                    statDate as String,
                    page as Int,
                    pageSize as Int
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BetRecordThirdOrderRequest> =
                this.constructorRef ?:
                    BetRecordThirdOrderRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.java, Int::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are the five fields, the mask (whose set bits pick the defaults) and
            // null for the marker parameter.
            return localConstructor.newInstance(
                    code,
                    firmType,
                    statDate,
                    page,
                    pageSize,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value throws. Callers that need to write null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BetRecordThirdOrderRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("firmType")
        stringAdapter.toJson(writer, value_.firmType)
        writer.name("statDate")
        stringAdapter.toJson(writer, value_.statDate)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("BetRecordThirdOrderRequest")
            append(')')
    }
}
