/*
 * Reads and writes SendSmsOutput as a JSON object with the nullable keys "success", "msg" and
 * "code". The object is built with its no-argument constructor, so fromJson remembers in a bit
 * mask which keys appeared and assigns only those properties. toJson always writes all three keys.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SendSmsOutputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendSmsOutput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "msg", "code")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    override fun fromJson(reader: JsonReader): SendSmsOutput {
        // Each key clears its own bit: 0x1 for success, 0x2 for msg, 0x4 for code. A bit still set
        // after the loop means that key never appeared.
        var result = -1
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, so extra fields do not make the
            // read fail.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    result = result and 0x1.inv()
                }
                1 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    result = result and 0x2.inv()
                }
                2 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    result = result and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // A key given as JSON null still overwrites its property with null. Example:
        // {"success":true} ends with result -2, so only success is assigned, and msg and code keep
        // whatever SendSmsOutput() gave them.
        return SendSmsOutput().apply {
            if (result and 0x1 == 0) {
                this.success = success
            }
            if (result and 0x2 == 0) {
                this.msg = msg
            }
            if (result and 0x4 == 0) {
                this.code = code
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SendSmsOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("SendSmsOutput")
        append(')')
    }
}
