/*
 * Converts NavGameInfoOutput to and from a JSON object holding a nested payload, a success flag, a
 * message and a numeric code, and hands the payload to the adapter Moshi supplies for
 * NavGameInfoOutput.Data. fromJson fills an instance built with no arguments and assigns only the
 * keys it met, while toJson writes every key in order. The payload travels under the key t in both
 * directions.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class NavGameInfoOutputJsonAdapter(moshi: Moshi) : JsonAdapter<NavGameInfoOutput>() {
    /**
     * Index 0 is the key t, which fromJson stores in the data property; the string data passed to
     * the Data adapter lookup below only names the field in error messages.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "t",
        "success",
        "msg",
        "code",
    )

    /**
     * Resolved once per adapter instance, so all nested parsing of the t value happens inside this
     * delegate.
     */
    private val nullableDataAdapter: JsonAdapter<NavGameInfoOutput.Data?> =
        moshi.adapter(
            NavGameInfoOutput.Data::class.java,
            emptySet(),
            "data",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "success",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "msg",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "code",
        )

    override fun fromJson(reader: JsonReader): NavGameInfoOutput {
        var data: NavGameInfoOutput.Data? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        // Set flags tell a missing key from an explicit JSON null: {"code":null} sets code to
        // null, while {} leaves code as the no-argument constructor made it.
        var dataSet: Boolean = false
        var successSet: Boolean = false
        var msgSet: Boolean = false
        var codeSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    dataSet = true
                }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    successSet = true
                }
                2 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msgSet = true
                }
                3 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    codeSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, nested objects or arrays included, keeps the
                    // reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NavGameInfoOutput().also {
            if (dataSet) it.data = data
            if (successSet) it.success = success
            if (msgSet) it.msg = msg
            if (codeSet) it.code = code
        }
    }

    override fun toJson(writer: JsonWriter, value_: NavGameInfoOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Written back under t, matching the key fromJson reads, so a round trip keeps the
        // payload.
        writer.name("t")
        nullableDataAdapter.toJson(writer, value_.data)

        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)

        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)

        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)

        writer.endObject()
    }

    /**
     * 39 = 21 for the prefix + 17 for NavGameInfoOutput + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NavGameInfoOutput").append(')')
    }
}
