/*
 * Converts the JSON object for a single rebate entry to and from UserInfoOutput.UserRebate. Moshi
 * supplies the string, long and double delegates once, at construction. Reading tracks which keys
 * appeared and applies only those to a fresh instance. Writing emits the three keys in declaration
 * order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserInfoOutput_UserRebateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInfoOutput.UserRebate>() {
    /**
     * The list index must match the when branches: gameCate=0, cateId=1, rebate=2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gameCate", "cateId", "rebate")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "gameCate")

    /**
     * Boxed Long and Double types are requested, so a JSON null can be read into the nullable
     * fields instead of failing as a primitive.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "cateId")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "rebate")

    override fun fromJson(reader: JsonReader): UserInfoOutput.UserRebate {
        var gameCate: String? = null
        var cateId: Long? = null
        var rebate: Double? = null
        var gameCateSet = false
        var cateIdSet = false
        var rebateSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gameCate = stringAdapter.fromJson(reader)
                    gameCateSet = true
                }
                1 -> {
                    cateId = longAdapter.fromJson(reader)
                    cateIdSet = true
                }
                2 -> {
                    rebate = doubleAdapter.fromJson(reader)
                    rebateSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"cateId":7,"rebate":0.5}, cateId becomes 7 and rebate 0.5. gameCate is absent, so
        // it keeps the constructor's value rather than being forced to null.
        val result = UserInfoOutput.UserRebate()
        if (gameCateSet) {
            result.gameCate = gameCate
        }
        if (cateIdSet) {
            result.cateId = cateId
        }
        if (rebateSet) {
            result.rebate = rebate
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: UserInfoOutput.UserRebate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written in this order, with nulls passed to the delegates.
        writer.beginObject()
        writer.name("gameCate")
        stringAdapter.toJson(writer, value_.gameCate)
        writer.name("cateId")
        longAdapter.toJson(writer, value_.cateId)
        writer.name("rebate")
        doubleAdapter.toJson(writer, value_.rebate)
        writer.endObject()
    }

    /**
     * A capacity of 47 equals the label's length.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UserInfoOutput.UserRebate").append(')')
    }
}
