/*
 * Converts ResponseUserCountEntity to and from a JSON object with the keys t, success, msg and
 * code, each of which may be null. Reading walks the object once, matching each key against a
 * fixed option list, keeps each value in a local and marks it as seen. Only after the object
 * closes is the entity built with its no-argument constructor and the seen values copied onto it.
 * Writing always emits all four keys in that order.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseUserCountEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseUserCountEntity>() {
    /**
     * Order matters here: selectName returns the position in this list, so index 0 is t and index
     * 3 is code, as the when branches in fromJson expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "t")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ResponseUserCountEntity").append(')') }

    override fun fromJson(reader: JsonReader): ResponseUserCountEntity {
        reader.beginObject()
        // Each _set flag separates a key that was missing from one sent as null. A missing key
        // leaves the property as the constructor made it, while an explicit null overwrites it
        // with null. If a key repeats, the last value read wins.
        var t: Int? = null
        var t_set = false
        var success: Boolean? = null
        var success_set = false
        var msg: String? = null
        var msg_set = false
        var code: Int? = null
        var code_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    t = nullableIntAdapter.fromJson(reader)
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
        val result = ResponseUserCountEntity()
        if (t_set) {
            result.t = t
        }
        if (success_set) {
            result.success = success
        }
        if (msg_set) {
            result.msg = msg
        }
        if (code_set) {
            result.code = code
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ResponseUserCountEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableIntAdapter.toJson(writer, value_.t)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
