/*
 * Converts BetsInfo to and from JSON with Moshi, letting missing keys fall back to the class's
 * constructor defaults. While reading, each recognized key is decoded by a typed delegate and
 * clears one bit in a 32-bit mask, so after the object closes the mask records which of the nine
 * parameters were never seen. If every bit was cleared, the public constructor is called directly.
 * Otherwise the Kotlin defaults constructor is found by reflection, cached, and given the mask so
 * it can fill in the missing values. Writing always emits all nine keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.follow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BetsInfo>() {
    /**
     * The position of each name in this list is the index matched by selectName, and the same
     * index is the bit number cleared in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "play", "playCate", "betInfo", "betNum", "multiple", "money", "remark",
        "orderNo", "chaseId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "play")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "betNum")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
            "money")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "remark")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "chaseId")

    @Volatile
    private var constructorRef: Constructor<BetsInfo>? = null

    override fun fromJson(reader: JsonReader): BetsInfo {
        var play: String? = null
        var playCate: String? = null
        var betInfo: String? = null
        // These starting values are placeholders, not defaults: when the key is missing, its mask
        // bit stays set and the defaults constructor ignores the argument in favor of the class's
        // own default.
        var betNum: Int? = 0
        var multiple: Int? = 0
        var money: Double? = 0.0
        var remark: String? = null
        var orderNo: String? = null
        var chaseId: Long? = null
        // -1 has every bit set; bit n is cleared when the key at index n in options is read.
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
                    // An explicit JSON null for a non-nullable field throws unexpectedNull instead
                    // of falling back to a default.
                    play = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("play", "play", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    playCate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("playCate", "playCate", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    betInfo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("betInfo", "betInfo", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    betNum = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("betNum", "betNum", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    multiple = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("multiple", "multiple", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    money = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("money", "money", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    // Nullable fields clear their bit even when the value read is null, so an
                    // explicit null is kept and is not replaced by a default.
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    orderNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    chaseId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // Nine parameters use bits 0 to 8, so a fully present object leaves 0xFFFFFE00. For
        // example, JSON that lacks only remark and chaseId keeps bits 6 and 8 set, giving
        // 0xFFFFFF40, which takes the reflective path. The !! calls cannot fail on the direct
        // path, because each of those bits is cleared only after a non-null value has been
        // assigned.
        return if (mask0 == 0xFFFFFE00.toInt()) {
            // All parameters present, use the constructor directly.
            BetsInfo(
                play!!,
                playCate!!,
                betInfo!!,
                betNum!!,
                multiple!!,
                money!!,
                remark,
                orderNo,
                chaseId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val constructor = this.constructorRef ?:
            BetsInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, String::class.java, String::class.java,
                Long::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
            // The defaults constructor takes the nine parameters, then the mask, then a
            // DefaultConstructorMarker slot that receives null.
            constructor.newInstance(
                play, playCate, betInfo, betNum, multiple, money, remark, orderNo, chaseId,
                mask0, null
            )
        }
    }

    /**
     * All nine names are written in declaration order, and null remark, orderNo or chaseId values
     * are passed to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: BetsInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("play")
        stringAdapter.toJson(writer, value_.play)
        writer.name("playCate")
        stringAdapter.toJson(writer, value_.playCate)
        writer.name("betInfo")
        stringAdapter.toJson(writer, value_.betInfo)
        writer.name("betNum")
        intAdapter.toJson(writer, value_.betNum)
        writer.name("multiple")
        intAdapter.toJson(writer, value_.multiple)
        writer.name("money")
        doubleAdapter.toJson(writer, value_.money)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("orderNo")
        nullableStringAdapter.toJson(writer, value_.orderNo)
        writer.name("chaseId")
        nullableLongAdapter.toJson(writer, value_.chaseId)
        writer.endObject()
    }

    /**
     * Capacity 30 matches the length of GeneratedJsonAdapter(BetsInfo): 21 + 8 + 1 characters.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("BetsInfo").append(')')
    }
}
