/*
 * Converts BetUserInfoOutput to and from a JSON object whose keys are t, success, msg and code.
 * fromJson reads keys in any order. It hands the t object to the adapter Moshi supplies for TClass
 * and the scalars to boxed or string adapters, flagging each key it saw. Afterwards only flagged
 * values are assigned, so missing keys keep the defaults of a new instance. success, msg and code
 * are not declared in BetUserInfoOutput itself, so they land on members it inherits from
 * BaseOutput.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * BetUserInfoOutput的moshi适配器
 */
public class BetUserInfoOutputJsonAdapter(moshi: Moshi) : JsonAdapter<BetUserInfoOutput>() {
    /**
     * Index order must match the when branches below: 0 is t, 1 is success, 2 is msg and 3 is
     * code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg",
            "code")

    /**
     * Resolved through Moshi, so nested TClass fields, including betInfo, are decoded by whatever
     * adapter is registered for that type.
     */
    private val nullableTClassAdapter: JsonAdapter<BetUserInfoOutput.TClass?> = moshi.adapter(BetUserInfoOutput.TClass::class.java,
            emptySet(), "t")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    override fun fromJson(reader: JsonReader): BetUserInfoOutput {
        var user: BetUserInfoOutput.TClass? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null

        // The flags separate an omitted key from an explicit null. For t both cases end as null,
        // since t starts null. When omitted, success, msg and code keep whatever BaseOutput sets.
        var _user = 0
        var _success = 0
        var _msg = 0
        var _code = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 0 -> {
                    user = nullableTClassAdapter.fromJson(reader)
                    _user = 1
                }
                 1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    _success = 1
                }
                 2 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    _msg = 1
                }
                 3 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    _code = 1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BetUserInfoOutput().apply {

            if (_user == 1) {
                this.t = user
            }
            if (_success == 1) {
                this.success = success
            }
            if (_msg == 1) {
                this.msg = msg
            }
            if (_code == 1) {
                this.code = code
            }
        }
    }

    /**
     * Writes t first, then the inherited fields, in the same order options lists them.
     */
    override fun toJson(writer: JsonWriter, value: BetUserInfoOutput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableTClassAdapter.toJson(writer, value.t)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(")
            append("BetUserInfoOutput")
            append(')')
    }
}
