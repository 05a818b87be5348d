/*
 * Converts RedeemRequest to and from JSON with Moshi. Reading walks the object's keys, matches
 * each one against a fixed name table and hands its value to a typed delegate adapter, then builds
 * the request after the object closes. Writing emits all five keys in a fixed order through the
 * same delegates. Only count is enforced: an explicit null or a missing count throws, while the
 * other four may be null or missing.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.brivotia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedeemRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RedeemRequest>() {
    /**
     * The position of each name here is the index matched in fromJson, so reordering these names
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productId",
        "customerAddress", "customerName", "customerPhone", "count"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "productId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "customerAddress")

    /**
     * Built for the primitive int type and used only for count, which the constructor needs as a
     * non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "count")

    override fun fromJson(reader: JsonReader): RedeemRequest {
        var productId: Int? = null
        var customerAddress: String? = null
        var customerName: String? = null
        var customerPhone: String? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in the table returns -1 and is skipped along with its value; if a key
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> productId = nullableIntAdapter.fromJson(reader)
                1 -> customerAddress = nullableStringAdapter.fromJson(reader)
                2 -> customerName = nullableStringAdapter.fromJson(reader)
                3 -> customerPhone = nullableStringAdapter.fromJson(reader)
                4 -> count = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("count", "count", reader)
            }
        }
        reader.endObject()
        // A missing key is detected only here, after the whole object has been read: if count is
        // still null, the key never appeared, and missingProperty is thrown rather than
        // unexpectedNull.
        return RedeemRequest(
            productId,
            customerAddress,
            customerName,
            customerPhone,
            count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RedeemRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        nullableIntAdapter.toJson(writer, value_.productId)
        writer.name("customerAddress")
        nullableStringAdapter.toJson(writer, value_.customerAddress)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("customerPhone")
        nullableStringAdapter.toJson(writer, value_.customerPhone)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    /**
     * Capacity 35 is exactly the length of GeneratedJsonAdapter(RedeemRequest): 21 + 13 + 1
     * characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RedeemRequest").append(')')
    }
}
