/*
 * Converts RebateConfigsEntity to and from a JSON object with six keys. fromJson decodes each
 * known key into a local variable and skips unknown keys. cateId, rebate and gameCate accept null
 * and are copied only if their key appeared. isInputError, max and min must not decode to null,
 * and they keep the entity's defaults when their key is absent. toJson hands all six fields to
 * their adapters in the options order.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RebateConfigsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RebateConfigsEntity>() {
    /**
     * selectName returns indices 0 to 5 in this key order, and the when branches below depend on
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cateId", "rebate", "gameCate",
            "isInputError", "max", "min")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType, emptySet(), "cateId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "gameCate")

    /**
     * isInputError uses a Boolean adapter, and max and min use an Int adapter, both declared
     * without nullable types. A null result from either is turned into an error in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isInputError")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "max")

    override fun fromJson(reader: JsonReader): RebateConfigsEntity {
        reader.beginObject()
        var cateId: Int? = null
        var rebate: Int? = null
        var gameCate: String? = null
        // These locals are nullable so that null can stand for an absent key. This replaces the
        // Set flags used for the nullable fields.
        var isInputError: Boolean? = null
        var max: Int? = null
        var min: Int? = null
        // Flags exist only for the three nullable fields, because their value alone cannot tell an
        // absent key from an explicit null.
        var cateIdSet = 0
        var rebateSet = 0
        var gameCateSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cateId = nullableIntAdapter.fromJson(reader)
                    cateIdSet = cateIdSet or 0x1
                }
                1 -> {
                    rebate = nullableIntAdapter.fromJson(reader)
                    rebateSet = rebateSet or 0x2
                }
                2 -> {
                    gameCate = nullableStringAdapter.fromJson(reader)
                    gameCateSet = gameCateSet or 0x4
                }
                // These three keys do not allow null. Util.unexpectedNull builds the exception
                // that is thrown, naming the field and passing the reader.
                3 -> isInputError = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isInputError", "isInputError", reader)
                4 -> max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max",
                        reader)
                5 -> min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min",
                        reader)
            }
        }
        reader.endObject()
        val result = RebateConfigsEntity()
        // A key present with an explicit null still sets the flag, so the field ends up null,
        // which is the same as its initializer.
        if (cateIdSet != 0x0) { result.cateId = cateId }
        if (rebateSet != 0x0) { result.rebate = rebate }
        if (gameCateSet != 0x0) { result.gameCate = gameCate }
        // Absent keys keep the defaults false, 0 and 0. For example, {"max":10} yields max 10, min
        // 0 and isInputError false.
        result.isInputError = isInputError ?: result.isInputError
        result.max = max ?: result.max
        result.min = min ?: result.min
        return result
    }

    override fun toJson(writer: JsonWriter, value_: RebateConfigsEntity?) {
        // A null entity is rejected. Callers wanting nullable output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cateId")
        nullableIntAdapter.toJson(writer, value_.cateId)
        writer.name("rebate")
        nullableIntAdapter.toJson(writer, value_.rebate)
        writer.name("gameCate")
        nullableStringAdapter.toJson(writer, value_.gameCate)
        writer.name("isInputError")
        // isInputError is written like any other field, so it round-trips through JSON together
        // with max and min.
        booleanAdapter.toJson(writer, value_.isInputError)
        writer.name("max")
        intAdapter.toJson(writer, value_.max)
        writer.name("min")
        intAdapter.toJson(writer, value_.min)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 41 equals the result's length: 21 + 19 + 1 characters.
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("RebateConfigsEntity").append(')')
        return sb.toString()
    }
}
