/*
 * Converts a JSON object with optional prizeSpec, createdAt and rewardStatus keys into a
 * RouletteAwardRecordListOutput.Data, and back again. fromJson records which keys appeared in a
 * bit mask that has one bit per constructor parameter. When all three keys were seen it calls the
 * plain constructor; otherwise it calls a defaults constructor that is cached after the first
 * lookup. toJson writes every key, including those whose value is null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouletteAwardRecordListOutput_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouletteAwardRecordListOutput.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prizeSpec", "createdAt",
        "rewardStatus")

    /**
     * One nullable String adapter serves both prizeSpec and createdAt.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "prizeSpec")

    /**
     * javaObjectType requests the boxed Long, so a JSON null can be read as null rather than
     * forced into a primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        setOf(), "rewardStatus")

    @Volatile
    private var constructorRef: Constructor<RouletteAwardRecordListOutput.Data>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(${"RouletteAwardRecordListOutput.Data"})"

    override fun fromJson(reader: JsonReader): RouletteAwardRecordListOutput.Data {
        var prizeSpec: String? = null
        var createdAt: String? = null
        var rewardStatus: Long? = null
        // Bits 0, 1 and 2 stand for prizeSpec, createdAt and rewardStatus. A bit that is still set
        // means its key was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    prizeSpec = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // kept as null rather than replaced by the default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    rewardStatus = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, which means every key was present.
        return if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            RouletteAwardRecordListOutput.Data(
                prizeSpec = prizeSpec,
                createdAt = createdAt,
                rewardStatus = rewardStatus
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RouletteAwardRecordListOutput.Data> =
                this.constructorRef ?:
                RouletteAwardRecordListOutput.Data::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"prizeSpec":"a","rewardStatus":2} clears bits 0 and 2 and gives
            // 0xfffffffa. Bit 1 is still set, so createdAt takes its declared default. The
            // arguments are the three values, then the mask, then null for the marker.
            localConstructor.newInstance(
                prizeSpec,
                createdAt,
                rewardStatus,
                mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RouletteAwardRecordListOutput.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order whatever order they were read in, and null fields
        // still produce their key.
        writer.beginObject()
        writer.name("prizeSpec")
        nullableStringAdapter.toJson(writer, value_.prizeSpec)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("rewardStatus")
        nullableLongAdapter.toJson(writer, value_.rewardStatus)
        writer.endObject()
    }
}
