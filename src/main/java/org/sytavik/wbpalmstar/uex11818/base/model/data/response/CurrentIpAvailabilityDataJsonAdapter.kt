/*
 * Converts CurrentIpAvailabilityData to and from JSON, covering its own "t" flag and the code,
 * success, msg and total properties it inherits. fromJson collects each key into a nullable local.
 * It then builds the object from the required flag and copies the other values in only when they
 * were present, so absent keys keep the inherited defaults. A missing "t" or an explicit JSON null
 * for any of the five keys raises an error instead of producing an object.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentIpAvailabilityDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentIpAvailabilityData>() {
    /**
     * Indexes 0 to 4 follow this order and select the branch in fromJson, so the names and the
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
            "total")

    /**
     * The flag and the inherited success value share this adapter, just as code and total share
     * intAdapter below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isAvailable")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    override fun fromJson(reader: JsonReader): CurrentIpAvailabilityData {
        var isAvailable: Boolean? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and a null result is reported with
                // both the property name and the JSON key.
                0 -> isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailable", "t", reader)
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess", "success", reader)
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
        // Only isAvailable goes through the constructor, so only a missing "t" throws here. For
        // example, {"t":true} yields isAvailable true, with code, isSuccess, message and total
        // left as BaseResponseData sets them.
        return CurrentIpAvailabilityData(
                isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "t", reader)
        ).apply {
            // A null local means the key never appeared, so the elvis keeps the inherited value
            // rather than overwriting it.
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    /**
     * Writes all five keys in a fixed order, including the inherited ones, so reading the output
     * back restores code, success, msg and total as well as the flag.
     */
    override fun toJson(writer: JsonWriter, value_: CurrentIpAvailabilityData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        booleanAdapter.toJson(writer, value_.isAvailable)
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

    override fun toString(): String {
        return StringBuilder(47).append("GeneratedJsonAdapter(").append("CurrentIpAvailabilityData").append(')').toString()
    }
}
