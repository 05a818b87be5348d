/*
 * Reads and writes RankRewardOutput as a JSON object with the keys success, msg, info and code.
 * fromJson matches keys by index against options and decodes each value with a boxed-type or
 * string adapter, so JSON null is accepted. It marks each key as seen, and only seen values are
 * then copied onto a new RankRewardOutput. toJson emits all four names in that fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * RankRewardOutput的moshi适配器
 */
public class RankRewardOutputJsonAdapter(moshi: Moshi) : JsonAdapter<RankRewardOutput>() {
    /**
     * Positions 0 to 3 are the indexes the when in fromJson switches on; reordering only one side
     * would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "info",
            "code")

    /**
     * javaObjectType asks for java.lang.Boolean rather than the primitive boolean, so a JSON null
     * decodes to null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    override fun fromJson(reader: JsonReader): RankRewardOutput {
        var success: Boolean? = null
        var msg: String? = null
        var info: String? = null
        var code: Int? = null

        // Every RankRewardOutput field starts as null, so these flags change nothing here: an
        // omitted key and an explicit null both end as null.
        var _success = 0
        var _msg = 0
        var _info = 0
        var _code = 0


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    _success = 1
                }
                 1 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    _msg = 1
                }
                 2 -> {
                    info = nullableStringAdapter.fromJson(reader)
                    _info = 1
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
        return RankRewardOutput().apply {
            if (_success == 1) {
                this.success = success
            }
            if (_msg == 1) {
                this.msg = msg
            }
            if (_info == 1) {
                this.info = info
            }
            if (_code == 1) {
                this.code = code
            }
        }
    }

    /**
     * Null members are passed to the nullable adapters, so whether their names appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: RankRewardOutput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value.info)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    /**
     * 38 is just the starting capacity of the builder.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(")
            append("RankRewardOutput")
            append(')')
    }
}
