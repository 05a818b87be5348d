/*
 * Converts a JSON object with keys rows, code, success, msg and total to and from
 * UserFeedbackData, using value adapters taken from the given Moshi instance at construction.
 * Reading gathers each known key into a nullable local and skips any other key. It then builds the
 * object from rows and copies in only the other values that appeared, so absent keys keep the
 * class's own defaults. Writing emits all five keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserFeedbackDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserFeedbackData>() {
    /**
     * A name's position in this list is the index selectName returns, and fromJson's when branches
     * match on it, so reordering the names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows",
            "code", "success", "msg", "total")

    private val mutableListOfUserFeedbackDetailDataAdapter:
            JsonAdapter<MutableList<UserFeedbackDetailData>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            UserFeedbackDetailData::class.java), emptySet(), "rows")

    /**
     * Serves both code and total.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UserFeedbackData").append(')')
    }

    override fun fromJson(reader: JsonReader): UserFeedbackData {
        var rows: MutableList<UserFeedbackDetailData>? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is present with a JSON null value throws through unexpectedNull. The
            // error names both the property and the JSON key, for example isSuccess and success.
            when (reader.selectName(options)) {
                0 -> rows = mutableListOfUserFeedbackDetailDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rows", "rows", reader)
                1 -> code = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("code", "code", reader)
                2 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isSuccess", "success", reader)
                3 -> message = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("message", "msg", reader)
                4 -> total = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // rows is the only constructor argument, so a missing rows key throws missingProperty,
        // while the other fields are assigned afterwards.
        return UserFeedbackData(
            rows = rows ?: throw Util.missingProperty("rows", "rows", reader)
        ).apply {
            // The elvis keeps the value the constructor set when the key was absent, so JSON
            // without total leaves total at the class's initial value.
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserFeedbackData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written even when it still holds its default.
        writer.beginObject()
        writer.name("rows")
        mutableListOfUserFeedbackDetailDataAdapter.toJson(writer, value_.rows)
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
}
