/*
 * Converts one Bet, the element type of BetAddRequest.bets, to and from a JSON object with Moshi.
 * fromJson reads each key by its index in a name table and stores the value, and records whether
 * the last four properties (remark, orderNo, chaseBetId and source) appeared by clearing bits in a
 * mask. With all four present it builds Bet directly; otherwise it calls Kotlin's synthetic
 * defaults constructor, looked up by reflection once and cached. toJson writes all ten names in
 * the table's order.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.bet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetJsonAdapter(moshi: Moshi) : JsonAdapter<Bet>() {
    /**
     * selectName returns these positions 0 to 9, so changing the order must be matched in the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("play","playCate","betInfo",
        "betNum","multiple","money","remark","orderNo","chaseBetId","source")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "play")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "betNum")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "multiple")
    /**
     * money is decoded as a nullable Double, so fractional amounts are kept as floating point.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "money")
    /**
     * Caches the reflective constructor after its first use; because the field is volatile, other
     * threads see the stored value, and concurrent first calls may each resolve it.
     */
    @Volatile
    private var constructorRef: Constructor<Bet>? = null
    override fun toString(): String = buildString(25) {
            append("GeneratedJsonAdapter(").append("Bet").append(')') }

    override fun fromJson(reader: JsonReader): Bet {
        return with(reader) {
            var play: String? = null
            var playCate: String? = null
            var betInfo: String? = null
            var betNum: Long? = null
            var multiple: Int? = null
            var money: Double? = null
            var remark: String? = null
            var orderNo: String? = null
            var chaseBetId: Long? = null
            // Unlike in BetAddRequest, source here is nullable, so an explicit JSON null is stored
            // and does not throw.
            var source: Int? = null
            // Starts with every bit set; a bit stays set when its parameter is missing, and only
            // bits 6 to 9 are ever cleared, so the first six fields never affect which constructor
            // is used.
            var mask: Int = 0xFFFFFFFF.toInt()
            beginObject()
            while (hasNext()) {
                // A repeated key overwrites the earlier value, because each branch simply assigns.
                when (selectName(options)) {
                    0 -> play = nullableStringAdapter.fromJson(reader)
                    1 -> playCate = nullableStringAdapter.fromJson(reader)
                    2 -> betInfo = nullableStringAdapter.fromJson(reader)
                    3 -> betNum = nullableLongAdapter.fromJson(reader)
                    4 -> multiple = nullableIntAdapter.fromJson(reader)
                    5 -> money = nullableDoubleAdapter.fromJson(reader)
                    6 -> {
                        remark = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFBF.toInt()
                    }
                    7 -> {
                        orderNo = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFF7F.toInt()
                    }
                    8 -> {
                        chaseBetId = nullableLongAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFEFF.toInt()
                    }
                    9 -> {
                        source = nullableIntAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFDFF.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // 0xFFFFFC3F is the mask with bits 6 to 9 cleared. For example, JSON without orderNo
            // and chaseBetId ends with mask 0xFFFFFD3F, which does not match, so the defaults
            // constructor fills those two.
            if (mask == 0xFFFFFC3F.toInt()) {
                Bet(
                    play = play,
                    playCate = playCate,
                    betInfo = betInfo,
                    betNum = betNum,
                    multiple = multiple,
                    money = money,
                    remark = remark,
                    orderNo = orderNo,
                    chaseBetId = chaseBetId,
                    source = source
                )
            } else {
                // The parameter types follow the property order and then add an int mask and the
                // marker class; they must stay in step with Bet's constructor, or
                // getDeclaredConstructor throws NoSuchMethodException.
                val localConstructor: Constructor<Bet> = this@BetJsonAdapter.constructorRef ?: Bet::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Long::class.javaObjectType,
                    Int::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                    String::class.java, Long::class.javaObjectType, Int::class.javaObjectType,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@BetJsonAdapter.constructorRef = it }
                // The mask is passed through so that the constructor uses class defaults for every
                // parameter whose bit is still set; null goes in the marker slot.
                localConstructor.newInstance(
                    play,
                    playCate,
                    betInfo,
                    betNum,
                    multiple,
                    money,
                    remark,
                    orderNo,
                    chaseBetId,
                    source,
                    mask,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: Bet?) {
        // A null Bet is rejected here and not written as JSON null; callers that need null output
        // must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property name is written even when its value is null; the null is handed to the
        // sub-adapter, and the writer's null settings decide what appears.
        writer.beginObject()
        writer.name("play")
        nullableStringAdapter.toJson(writer, value_.play)
        writer.name("playCate")
        nullableStringAdapter.toJson(writer, value_.playCate)
        writer.name("betInfo")
        nullableStringAdapter.toJson(writer, value_.betInfo)
        writer.name("betNum")
        nullableLongAdapter.toJson(writer, value_.betNum)
        writer.name("multiple")
        nullableIntAdapter.toJson(writer, value_.multiple)
        writer.name("money")
        nullableDoubleAdapter.toJson(writer, value_.money)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("orderNo")
        nullableStringAdapter.toJson(writer, value_.orderNo)
        writer.name("chaseBetId")
        nullableLongAdapter.toJson(writer, value_.chaseBetId)
        writer.name("source")
        nullableIntAdapter.toJson(writer, value_.source)
        writer.endObject()
    }
}
