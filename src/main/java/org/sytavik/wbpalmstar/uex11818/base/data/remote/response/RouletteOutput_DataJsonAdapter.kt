/*
 * Converts a JSON object to a RouletteOutput.Data and back, matching fifteen keys to the fifteen
 * constructor parameters of the same names. Four nullable sub-adapters (Long, String, Double, Int)
 * are each shared by every field of their type. fromJson records which keys appeared in a bit
 * mask. When all fifteen are present it calls the plain constructor; otherwise it calls a cached
 * reflective defaulting constructor, so missing keys get the class's declared defaults. toJson
 * writes every field back under the same key names.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouletteOutput_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouletteOutput.Data>() {

    /**
     * Index i in this list is the branch number in fromJson, and that branch clears bit 1 shl i of
     * mask0. Reordering names without renumbering branches and masks would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "userName",
        "rewardMoneyLimit", "rewardMoney", "inviteCount", "inviteActivityCount", "playTimes",
        "startTime", "endTime", "status", "shareActivityDesc", "promotionLink", "promoteAppSort",
        "cycleDays")

    /**
     * Shared by id, userId, inviteCount, inviteActivityCount and playTimes.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    /**
     * Shared by userName, startTime, endTime, shareActivityDesc, promotionLink, promoteAppSort and
     * cycleDays.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userName")

    /**
     * Shared by rewardMoneyLimit and rewardMoney.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "rewardMoneyLimit")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<RouletteOutput.Data>? = null

    override fun fromJson(reader: JsonReader): RouletteOutput.Data {
        var id: Long? = null
        // Starts with all bits set, meaning "use default" for every parameter. Example: JSON
        // holding only id and status clears bits 0 and 10, which gives ~0x401, so the other
        // thirteen parameters take their defaults.
        var mask0 = -1
        var userId: Long? = null
        var userName: String? = null
        var rewardMoneyLimit: Double? = null
        var rewardMoney: Double? = null
        var inviteCount: Long? = null
        var inviteActivityCount: Long? = null
        var playTimes: Long? = null
        var startTime: String? = null
        var endTime: String? = null
        var status: Int? = null
        var shareActivityDesc: String? = null
        var promotionLink: String? = null
        var promoteAppSort: String? = null
        var cycleDays: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the field becomes null rather
                    // than its default; only an absent key uses the default.
                    id = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    userId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    userName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    rewardMoneyLimit = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    rewardMoney = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    inviteCount = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    inviteActivityCount = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    playTimes = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    startTime = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    endTime = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    status = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    shareActivityDesc = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    promotionLink = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    promoteAppSort = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    cycleDays = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // 0x7FFF covers the low fifteen bits, one per key. Every key present leaves mask0 equal to
        // ~0x7FFF, and no defaults are needed.
        if (mask0 == 0x7FFF.inv()) {
            return RouletteOutput.Data(id, userId, userName, rewardMoneyLimit, rewardMoney,
                inviteCount, inviteActivityCount, playTimes, startTime, endTime, status,
                shareActivityDesc, promotionLink, promoteAppSort, cycleDays)
        } else {
            // The parameter types must match Data's primary constructor in order and boxing,
            // followed by the Int mask and the marker. Adding, removing or retyping a field of
            // Data requires updating this list and the newInstance arguments.
            val localConstructor: Constructor<RouletteOutput.Data> = this.constructorRef ?:
            RouletteOutput.Data::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                Long::class.javaObjectType, String::class.java, Double::class.javaObjectType,
                Double::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                Long::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The marker argument is passed as null, and mask0 tells the constructor which of the
            // fifteen values to replace with defaults.
            return localConstructor.newInstance(id, userId, userName, rewardMoneyLimit,
                rewardMoney, inviteCount, inviteActivityCount, playTimes, startTime, endTime,
                status, shareActivityDesc, promotionLink, promoteAppSort, cycleDays, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RouletteOutput.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether those nulls reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.nullableLongAdapter.toJson(writer, value.id)
        writer.name("userId")
        this.nullableLongAdapter.toJson(writer, value.userId)
        writer.name("userName")
        this.nullableStringAdapter.toJson(writer, value.userName)
        writer.name("rewardMoneyLimit")
        this.nullableDoubleAdapter.toJson(writer, value.rewardMoneyLimit)
        writer.name("rewardMoney")
        this.nullableDoubleAdapter.toJson(writer, value.rewardMoney)
        writer.name("inviteCount")
        this.nullableLongAdapter.toJson(writer, value.inviteCount)
        writer.name("inviteActivityCount")
        this.nullableLongAdapter.toJson(writer, value.inviteActivityCount)
        writer.name("playTimes")
        this.nullableLongAdapter.toJson(writer, value.playTimes)
        writer.name("startTime")
        this.nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        this.nullableStringAdapter.toJson(writer, value.endTime)
        writer.name("status")
        this.nullableIntAdapter.toJson(writer, value.status)
        writer.name("shareActivityDesc")
        this.nullableStringAdapter.toJson(writer, value.shareActivityDesc)
        writer.name("promotionLink")
        this.nullableStringAdapter.toJson(writer, value.promotionLink)
        writer.name("promoteAppSort")
        this.nullableStringAdapter.toJson(writer, value.promoteAppSort)
        writer.name("cycleDays")
        this.nullableStringAdapter.toJson(writer, value.cycleDays)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("RouletteOutput.Data").append(')') } }
}
