/*
 * Reads and writes VipAwardData JSON with Moshi's streaming API. Reading walks the object once,
 * sending each recognised key, by its index in the name table, to a shared adapter for ints,
 * booleans or strings, and skipping any other key. The sixteen server fields go into the
 * constructor, where an absent key simply becomes null. isClickLock is set afterwards because it
 * is a body property rather than a constructor parameter. Writing emits all seventeen keys,
 * isClickLock last, so a written object can be read back with its flag.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VipAwardDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VipAwardData>() {
    /**
     * Positions 0 to 16 must line up with the when branches in fromJson. The current property is
     * read from the key "current", and isClickLock sits last at 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("achieveGrowth", "amount", "currentGrowth",
            "id", "current", "operator", "platformId", "remark", "reviewTime", "statDate", "status", "type",
            "updateTime", "userId", "userName", "vipLevel","isClickLock")

    /**
     * javaObjectType asks for the boxed Integer type, so this adapter accepts a JSON null and
     * yields a Kotlin Int?.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "achieveGrowth")

    /**
     * The boolean is also boxed here, so "current" may be null or missing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "current")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "operator")

    /**
     * Boolean::class.java is the primitive boolean type, unlike the boxed lookup above, and it is
     * used only for the non-null isClickLock flag.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isClickLock")


    override fun toString(): String = "GeneratedJsonAdapter(VipAwardData)"

    override fun fromJson(reader: JsonReader): VipAwardData {
        var result: VipAwardData? = null
        var achieveGrowth: Int? = null
        var amount: Int? = null
        var currentGrowth: Int? = null
        var id: Int? = null
        // The local is named isCurrent but is passed to the constructor parameter current.
        var isCurrent: Boolean? = null
        var operator: String? = null
        var platformId: Int? = null
        var remark: String? = null
        var reviewTime: String? = null
        var statDate: String? = null
        var status: Int? = null
        var type: Int? = null
        var updateTime: String? = null
        var userId: Int? = null
        var userName: String? = null
        var vipLevel: Int? = null
        // This stays null unless the key appears, which lets the fallback after construction tell
        // an absent key from a present one.
        var isClickLock: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // The number in each branch is the key's position in options, and a repeated key
                // simply overwrites the earlier value.
                0 -> achieveGrowth = nullableIntAdapter.fromJson(reader)
                1 -> amount = nullableIntAdapter.fromJson(reader)
                2 -> currentGrowth = nullableIntAdapter.fromJson(reader)
                3 -> id = nullableIntAdapter.fromJson(reader)
                4 -> isCurrent = nullableBooleanAdapter.fromJson(reader)
                5 -> operator = nullableStringAdapter.fromJson(reader)
                6 -> platformId = nullableIntAdapter.fromJson(reader)
                7 -> remark = nullableStringAdapter.fromJson(reader)
                8 -> reviewTime = nullableStringAdapter.fromJson(reader)
                9 -> statDate = nullableStringAdapter.fromJson(reader)
                10 -> status = nullableIntAdapter.fromJson(reader)
                11 -> type = nullableIntAdapter.fromJson(reader)
                12 -> updateTime = nullableStringAdapter.fromJson(reader)
                13 -> userId = nullableIntAdapter.fromJson(reader)
                14 -> userName = nullableStringAdapter.fromJson(reader)
                15 -> vipLevel = nullableIntAdapter.fromJson(reader)

                16 ->{
                    isClickLock = booleanAdapter.fromJson(reader)
                    if (isClickLock == null) {
                        // A null result becomes Moshi's standard unexpected-null error, naming the
                        // isClickLock key and the reader's current path.
                        throw Util.unexpectedNull(
                            "isClickLock", "isClickLock", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Absent keys reach the constructor as null, so unlike the
        // VerifyThirdLoginChannelOutput.Data adapter no presence flags are needed.
        result = VipAwardData(achieveGrowth = achieveGrowth, amount = amount, currentGrowth = currentGrowth, id =
            id, current = isCurrent, operator = operator, platformId = platformId, remark = remark, reviewTime =
            reviewTime, statDate = statDate, status = status, type = type, updateTime = updateTime, userId = userId,
            userName = userName, vipLevel = vipLevel)

        // An absent isClickLock keeps the property's initial false. For example, input without the
        // key gives false, while {"isClickLock":true} gives true.
        result.isClickLock = (isClickLock ?: result.isClickLock)
        return result
    }

    /**
     * A null root object throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: VipAwardData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field is written even when null, in the same order as the name table.
        writer.name("achieveGrowth")
        nullableIntAdapter.toJson(writer, value_.achieveGrowth)
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value_.amount)
        writer.name("currentGrowth")
        nullableIntAdapter.toJson(writer, value_.currentGrowth)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("current")
        nullableBooleanAdapter.toJson(writer, value_.current)
        writer.name("operator")
        nullableStringAdapter.toJson(writer, value_.operator)
        writer.name("platformId")
        nullableIntAdapter.toJson(writer, value_.platformId)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("reviewTime")
        nullableStringAdapter.toJson(writer, value_.reviewTime)
        writer.name("statDate")
        nullableStringAdapter.toJson(writer, value_.statDate)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, value_.updateTime)
        writer.name("userId")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("vipLevel")
        nullableIntAdapter.toJson(writer, value_.vipLevel)
        writer.name("isClickLock")
        // Read from the body property, so the flag survives a round trip through fromJson.
        booleanAdapter.toJson(writer, value_.isClickLock)
        writer.endObject()
    }
}
