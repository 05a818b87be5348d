/*
 * Converts the JSON object of a user-info reply to and from UserInfoOutput. The constructor
 * fetches one delegate adapter per value type from Moshi, and fromJson and toJson reuse them.
 * fromJson reads values into locals, then copies only the keys that were present onto a new
 * object. toJson writes all four keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserInfoOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInfoOutput>() {
    /**
     * A name's position in this list is the index that selectName returns, so it must match the
     * when branches below: t=0, success=1, msg=2, code=3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg",
            "code")

    private val dataAdapter: JsonAdapter<UserInfoOutput.Data?> =
            moshi.adapter(UserInfoOutput.Data::class.java, emptySet(), "t")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "success")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "msg")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "code")

    override fun fromJson(reader: JsonReader): UserInfoOutput {
        var t: UserInfoOutput.Data? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        // Each flag records whether its key appeared. A key sent as JSON null still overwrites the
        // default, while an absent key leaves the default alone.
        var tSet = false
        var successSet = false
        var msgSet = false
        var codeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    t = dataAdapter.fromJson(reader)
                    tSet = true
                }
                1 -> {
                    success = booleanAdapter.fromJson(reader)
                    successSet = true
                }
                2 -> {
                    msg = stringAdapter.fromJson(reader)
                    msgSet = true
                }
                3 -> {
                    code = intAdapter.fromJson(reader)
                    codeSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"msg":"ok","x":1}, only msgSet is true, so msg becomes "ok" and x is skipped. t,
        // success and code keep what the no-argument constructor set. A repeated key keeps its
        // last value.
        val result = UserInfoOutput()
        if (tSet) {
            result.t = t
        }
        if (successSet) {
            result.success = success
        }
        if (msgSet) {
            result.msg = msg
        }
        if (codeSet) {
            result.code = code
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: UserInfoOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Whether a null pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("t")
        dataAdapter.toJson(writer, value_.t)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * The initial capacity of 36 is the exact length of the label.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UserInfoOutput").append(')')
    }
}
