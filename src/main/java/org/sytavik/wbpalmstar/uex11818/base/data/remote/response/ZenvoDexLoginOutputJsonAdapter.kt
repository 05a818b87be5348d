/*
 * Converts between JSON and ZenvoDexLoginOutput using only the keys "success", "msg" and "code",
 * each handled by a boxed nullable adapter. fromJson reads the values and seen flags, creates the
 * object with its no-argument constructor, and assigns just the seen properties. Because the
 * properties are set after construction, no bitmask or reflection is needed. The transient
 * firmType, firmCode and gameCode are never read or written here.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION")
class ZenvoDexLoginOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZenvoDexLoginOutput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "code")

    /**
     * Boolean::class.javaObjectType requests the boxed java.lang.Boolean so a JSON null can be
     * read; the Int adapter below does the same for code.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    override fun fromJson(reader: JsonReader): ZenvoDexLoginOutput {
        // State variables
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        // The seen flags separate an absent key from an explicit null: an absent key keeps the
        // value from ZenvoDexLoginOutput(), a null overwrites it.
        var seenSuccess = false
        var seenMsg = false
        var seenCode = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for any other
            // key.
            when (reader.selectName(options)) {
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    seenSuccess = true
                }
                1 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    seenMsg = true
                }
                2 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    seenCode = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // success, msg and code come from BaseOutput and are set after construction; firmType,
        // firmCode and gameCode keep their null initial values.
        val result: ZenvoDexLoginOutput = ZenvoDexLoginOutput().apply {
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

    override fun toJson(writer: JsonWriter, value: ZenvoDexLoginOutput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three keys are written even when their values are null; the transient properties
        // never appear in the output.
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("ZenvoDexLoginOutput").append(')')
        }
    }
}
