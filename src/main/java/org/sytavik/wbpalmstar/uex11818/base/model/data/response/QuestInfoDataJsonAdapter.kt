/*
 * Reads and writes QuestInfoData as a JSON object whose optional t key holds a QuestInfoListData.
 * Its code, success, msg and total keys fill the fields inherited from BaseResponseData. fromJson
 * streams values into nullable locals, then builds the object from t and overlays the other four
 * fields. toJson writes the five keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuestInfoDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestInfoData>() {
    /**
     * Indexes 0 to 4 of this list are the branch numbers in fromJson; an unknown key yields -1,
     * and the key and its value are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg", "total")

    private val nullableQuestInfoListDataAdapter: JsonAdapter<QuestInfoListData?> =
        moshi.adapter(QuestInfoListData::class.java, emptySet(), "t")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): QuestInfoData {
        var t: QuestInfoListData? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> t = nullableQuestInfoListDataAdapter.fromJson(reader)
                // A value that is present but null for any of these four keys raises an error
                // naming both the property and the JSON key; only t tolerates null.
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> isSuccess = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSuccess", "success", reader)
                3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg", reader)
                4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only t goes through the constructor. The apply block then sets code, isSuccess, message
        // and total, falling back to the instance's existing values when a key was absent, so
        // those inherited properties must be writable.
        return QuestInfoData(
            t = t,
        ).apply {
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    override fun toJson(writer: JsonWriter, value: QuestInfoData?) {
        // Null is rejected here, so callers writing a value that may be null need the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableQuestInfoListDataAdapter.toJson(writer, value.t)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value.isSuccess)
        writer.name("msg")
        stringAdapter.toJson(writer, value.message)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("QuestInfoData").append(')')
    }
}
