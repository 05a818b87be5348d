/*
 * Moshi adapter that maps BaseResponseData to and from its four JSON keys. fromJson matches each
 * key by its position in options and parses it with the matching typed adapter. It builds the
 * object only at the end, so the keys may come in any order. toJson always writes all four keys in
 * a fixed order. One Int adapter serves both code and total.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("PropertyName")
class BaseResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<BaseResponseData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "success", "msg", "total")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.java,
            emptySet(),
            "code"
        ) as JsonAdapter<Int>
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.java,
            emptySet(),
            "isSuccess"
        ) as JsonAdapter<Boolean>
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "message") as JsonAdapter<String>

    override fun fromJson(reader: JsonReader): BaseResponseData {
        var code_: Int? = null
        var isSuccess_: Boolean? = null
        var message_: String? = null
        var total_: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, from 0 to 3, or -1 for any other key.
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key throws instead of falling back to the
                // default.
                0 -> code_ =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)

                1 -> isSuccess_ = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSuccess", "success", reader)

                2 -> message_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "msg", reader)

                3 -> total_ =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key keeps the field's default, so {"code":200} yields code 200, isSuccess
        // false and total 0.
        return BaseResponseData().apply {
            code = code_ ?: code
            isSuccess = isSuccess_ ?: isSuccess
            message = message_ ?: message
            total = total_ ?: total
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseResponseData?) {
        // A null value throws here, while a nullSafe() wrapper writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.message)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    /**
     * Fixed label naming the adapter's target type.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
            .append("BaseResponseData")
            .append(')')
    }
}
