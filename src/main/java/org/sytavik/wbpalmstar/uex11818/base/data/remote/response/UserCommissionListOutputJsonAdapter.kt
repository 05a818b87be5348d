/*
 * Converts a UserCommissionListOutput to and from JSON with the keys t, success, msg and code,
 * using Moshi. The nested CommissionData object under t is read and written by whatever adapter
 * the supplied Moshi provides for that class, so its inner fields are handled outside this class.
 * fromJson builds a new UserCommissionListOutput and overwrites only the properties whose keys
 * appeared in the input. toJson writes all four keys, including any that are null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserCommissionListOutputJsonAdapter(moshi: Moshi) : JsonAdapter<UserCommissionListOutput>() {
    /**
     * selectName returns 0 for t, 1 for success, 2 for msg and 3 for code, and the when branches
     * below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")
    private val nullableCommissionDataAdapter: JsonAdapter<UserCommissionListOutput.CommissionData?> =
            moshi.adapter(UserCommissionListOutput.CommissionData::class.java, emptySet(), "t")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "msg")
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UserCommissionListOutput").append(')') }

    override fun fromJson(reader: JsonReader): UserCommissionListOutput {
        var t: UserCommissionListOutput.CommissionData? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        var t_set: Boolean = false
        var success_set: Boolean = false
        var msg_set: Boolean = false
        var code_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "t": null is accepted and stored as null, whereas
                    // UserBillOutputJsonAdapter throws on a null rows.
                    t = nullableCommissionDataAdapter.fromJson(reader)
                    t_set = true
                }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    success_set = true
                }
                2 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msg_set = true
                }
                3 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    code_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = UserCommissionListOutput()
        // For example, {"success":true,"extra":[1]} sets success to true, skips extra, and leaves
        // t, msg and code at whatever UserCommissionListOutput() assigns.
        result.t = if (t_set) t else result.t
        result.success = if (success_set) success else result.success
        result.msg = if (msg_set) msg else result.msg
        result.code = if (code_set) code else result.code
        return result
    }

    override fun toJson(writer: JsonWriter, value_: UserCommissionListOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the fixed order t, success, msg, code, whatever order the parsed
        // input had.
        writer.beginObject()
        writer.name("t")
        nullableCommissionDataAdapter.toJson(writer, value_.t)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
