/*
 * Converts CaptchaVerifyOutput to and from a JSON object with the keys t, success, msg and code,
 * using nullable String, Boolean and Int adapters obtained once from Moshi. Unlike the
 * BonusUnCollectOutput adapter, reading fills a fresh instance field by field as keys arrive
 * instead of buffering locals. An explicit null is stored rather than rejected.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CaptchaVerifyOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CaptchaVerifyOutput>() {

    /**
     * Positions here select the when branches: 0 is t, 1 is success, 2 is msg and 3 is code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "t")

    /**
     * javaObjectType gives the boxed Boolean, so a JSON null is accepted.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    override fun toString(): String = StringBuilder(41)
            .append("GeneratedJsonAdapter(").append("CaptchaVerifyOutput").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): CaptchaVerifyOutput {
        reader.beginObject()
        // Keys absent from the input leave this instance's initial values, so t, for example,
        // stays empty.
        var result: CaptchaVerifyOutput = CaptchaVerifyOutput()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result.t = nullableStringAdapter.fromJson(reader)
                1 -> result.success = nullableBooleanAdapter.fromJson(reader)
                // msg reuses the String adapter created for t.
                2 -> result.msg = nullableStringAdapter.fromJson(reader)

                3 -> result.code = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CaptchaVerifyOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableStringAdapter.toJson(writer, value_.t)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
