/*
 * Converts between JSON and DranoDorApplyOutput.Data, whose thirteen properties are all nullable.
 * fromJson reads each recognised key into a local and records that the key was present by clearing
 * one bit of mask0. When every key appeared, it calls the constructor with named arguments.
 * Otherwise it passes the locals and the mask to a reflectively found defaults constructor, so the
 * missing properties take their declared defaults. toJson writes the thirteen keys through two
 * shared adapters, one for Long? and one for String?.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [Moshi] adapter for model [DranoDorApplyOutput.Data].
 */
public class DranoDorApplyOutput_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<DranoDorApplyOutput.Data>() {
    /**
     * Each name's index is both its branch number below and the mask0 bit it clears: userId is bit
     * 0 and withdrawalAmount is bit 12.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "userName", "prizeType",
            "prizeSpec", "prizeDesc", "createdAt", "getedAt", "rewardStatus", "auditedAt",
            "activityName", "reason", "outGuid", "withdrawalAmount")

    /**
     * Shared by userId, prizeType and rewardStatus. As a nullable adapter, it returns null for a
     * JSON null instead of throwing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "userId")

    /**
     * Shared by the ten String? properties, so no key in this file rejects a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "userName")

    @Volatile
    private var constructorRef: Constructor<DranoDorApplyOutput.Data>? = null

    /**
     * 48 = 21 for "GeneratedJsonAdapter(" + 26 for "DranoDorApplyOutput.Data" + 1 for ")".
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("DranoDorApplyOutput.Data").append(')') }

    override fun fromJson(reader: JsonReader): DranoDorApplyOutput.Data {
        // Locals for absent keys stay null and are still passed to the defaults constructor, which
        // ignores any argument whose mask bit is set.
        var userId: Long? = null
        var userName: String? = null
        var prizeType: Long? = null
        var prizeSpec: String? = null
        var prizeDesc: String? = null
        var createdAt: String? = null
        var getedAt: String? = null
        var rewardStatus: Long? = null
        var auditedAt: String? = null
        var activityName: String? = null
        var reason: String? = null
        var outGuid: String? = null
        var withdrawalAmount: String? = null
        // Starts with every bit set. Each key read clears its own bit, and any of the low 13 bits
        // still set marks a parameter that falls back to its default.
        var mask0 = -1
        // Throws if the next token does not start an object, so an array or a primitive at this
        // position fails before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that is not in options returns -1 without being consumed, which is why the -1
            // branch skips the name before the value.
            when (reader.selectName(options)) {
                0 -> {
                    // userId
                    userId = nullableLongAdapter.fromJson(reader)
                    // Clears bit 0 even for a JSON null, so an explicit null stays null instead of
                    // being replaced by the declared default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // userName
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // prizeType
                    prizeType = nullableLongAdapter.fromJson(reader)
                    // Each mask is the complement of 1 shl index. For prizeType, index 2 gives 1
                    // shl 2 = 4, and its complement is 0xfffffffb.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // prizeSpec
                    prizeSpec = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // prizeDesc
                    prizeDesc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // createdAt
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // getedAt
                    getedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // rewardStatus
                    rewardStatus = nullableLongAdapter.fromJson(reader)
                    // rewardStatus is index 7: 1 shl 7 = 0x80, whose complement is 0xffffff7f.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // auditedAt
                    auditedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // activityName
                    activityName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // reason
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // outGuid
                    outGuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // withdrawalAmount
                    withdrawalAmount = nullableStringAdapter.fromJson(reader)
                    // Index 12 gives 1 shl 12 = 0x1000, hence 0xffffefff. This is the highest bit
                    // that the 0xffffe000 check below looks at.
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole value, including any nested object or array, so the loop
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Reached once hasNext is false. It consumes the closing brace, so the caller's reader is
        // left positioned after this object.
        reader.endObject()
        // 0xffffe000 has bits 0-12 clear, meaning all thirteen keys were present. Example: input
        // with only userId and reason gives 0xffffffff & 0xfffffffe & 0xfffffbff = 0xfffffbfe, so
        // the parameters in bits 1-9, 11 and 12 take defaults.
        return if (mask0 == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DranoDorApplyOutput.Data(
                userId = userId,
                userName = userName,
                prizeType = prizeType,
                prizeSpec = prizeSpec,
                prizeDesc = prizeDesc,
                createdAt = createdAt,
                getedAt = getedAt,
                rewardStatus = rewardStatus,
                auditedAt = auditedAt,
                activityName = activityName,
                reason = reason,
                outGuid = outGuid,
                withdrawalAmount = withdrawalAmount
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DranoDorApplyOutput.Data> = this.constructorRef ?:
                    DranoDorApplyOutput.Data::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Argument order must match the getDeclaredConstructor parameter list: thirteen field
            // values, then the Int mask, then null for the marker.
            localConstructor.newInstance(
                userId,
                userName,
                prizeType,
                prizeSpec,
                prizeDesc,
                createdAt,
                getedAt,
                rewardStatus,
                auditedAt,
                activityName,
                reason,
                outGuid,
                withdrawalAmount,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all thirteen keys in declaration order. A null root value is refused; wrapping the
     * adapter with nullSafe() is what permits it.
     */
    override fun toJson(writer: JsonWriter, value_: DranoDorApplyOutput.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written before its value. For a null property, the nullable adapter writes
        // a JSON null, and whether the key appears or is dropped depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("userId")
        nullableLongAdapter.toJson(writer, value_.userId)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("prizeType")
        nullableLongAdapter.toJson(writer, value_.prizeType)
        writer.name("prizeSpec")
        nullableStringAdapter.toJson(writer, value_.prizeSpec)
        writer.name("prizeDesc")
        nullableStringAdapter.toJson(writer, value_.prizeDesc)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("getedAt")
        nullableStringAdapter.toJson(writer, value_.getedAt)
        writer.name("rewardStatus")
        nullableLongAdapter.toJson(writer, value_.rewardStatus)
        writer.name("auditedAt")
        nullableStringAdapter.toJson(writer, value_.auditedAt)
        writer.name("activityName")
        nullableStringAdapter.toJson(writer, value_.activityName)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("outGuid")
        nullableStringAdapter.toJson(writer, value_.outGuid)
        writer.name("withdrawalAmount")
        nullableStringAdapter.toJson(writer, value_.withdrawalAmount)
        // The output key order is fixed and does not depend on the order in which keys arrived in
        // fromJson.
        writer.endObject()
    }
}
