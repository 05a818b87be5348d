/*
 * Converts between JSON and ZenvoDexOutput, whose data property travels under the JSON key "t"
 * alongside "success", "msg" and "code". fromJson reads each known key through its own adapter,
 * including one supplied by Moshi for the nested ZenvoDexOutput.Data, and tracks seen flags. It
 * then assigns only the seen values onto a fresh ZenvoDexOutput(). toJson writes the four keys
 * back in the same order, so "t" round-trips to data.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION")
class ZenvoDexOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZenvoDexOutput>() {
    /**
     * Indices 0 to 3 follow this order, so index 0 ("t") fills data rather than a property named
     * t.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

    /**
     * "data" is the property name Moshi reports if no adapter can be created for
     * ZenvoDexOutput.Data.
     */
    private val nullableDataAdapter: JsonAdapter<ZenvoDexOutput.Data?> =
            moshi.adapter(ZenvoDexOutput.Data::class.java, emptySet(), "data")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    override fun fromJson(reader: JsonReader): ZenvoDexOutput {
        // State variables
        var data: ZenvoDexOutput.Data? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        // An absent key keeps the value from ZenvoDexOutput(), while an explicit JSON null
        // overwrites it with null.
        var seenData = false
        var seenSuccess = false
        var seenMsg = false
        var seenCode = false

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"t":null,"code":5} takes index 0 and then 3, leaving data null and code 5,
            // while success and msg keep their constructor values.
            when (reader.selectName(options)) {
                0 -> {
                    // The nested object is read by the adapter Moshi supplies for
                    // ZenvoDexOutput.Data; a JSON null yields null.
                    data = nullableDataAdapter.fromJson(reader)
                    seenData = true
                }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    seenSuccess = true
                }
                2 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    seenMsg = true
                }
                3 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    seenCode = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue discards an unknown key together with its
                    // whole value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: ZenvoDexOutput = ZenvoDexOutput().apply {
            if (seenData) {
                this.data = data
            }
            if (seenSuccess) {
                this.success = success
            }
            if (seenMsg) {
                this.msg = msg
            }
            if (seenCode) {
                this.code = code
            }
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: ZenvoDexOutput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Written under "t", matching the name fromJson reads, not under the property name data.
        writer.name("t")
        nullableDataAdapter.toJson(writer, value.data)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity only presizes the builder; the text is a fixed label naming the adapted
        // type.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("ZenvoDexOutput").append(')')
        }
    }
}
