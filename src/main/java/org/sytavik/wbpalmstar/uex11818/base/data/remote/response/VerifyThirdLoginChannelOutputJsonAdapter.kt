/*
 * Maps VerifyThirdLoginChannelOutput to and from a JSON object with the keys t, success, msg and
 * code. It delegates t to Moshi's adapter for the nested Data and the other three to boxed
 * Boolean, String and Int adapters. fromJson always constructs VerifyThirdLoginChannelOutput
 * itself, never a subclass, and toJson writes only these four keys, so properties added by a
 * subclass are neither read nor written.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyThirdLoginChannelOutputJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyThirdLoginChannelOutput>() {
    /**
     * These positions are what selectName returns and what the when branches in fromJson switch
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

    private val nullableDataAdapter: JsonAdapter<VerifyThirdLoginChannelOutput.Data?> =
        moshi.adapter<VerifyThirdLoginChannelOutput.Data?>(
            VerifyThirdLoginChannelOutput.Data::class.java, emptySet(), "t"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "success"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "msg")

    /**
     * A fractional number for code, such as 2.5, fails with a JsonDataException instead of being
     * truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "code")

    override fun toString(): String = "GeneratedJsonAdapter(" + "VerifyThirdLoginChannelOutput" + ')'

    override fun fromJson(reader: JsonReader): VerifyThirdLoginChannelOutput {
        var t: VerifyThirdLoginChannelOutput.Data? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        // The flags mark keys that appeared, null or not: {"t":null} sets t_set to 1 and stores
        // null, while a body without t keeps the default of t.
        var t_set = 0
        var success_set = 0
        var msg_set = 0
        var code_set = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    t = nullableDataAdapter.fromJson(reader)
                    t_set = 1
                }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    success_set = 1
                }
                2 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msg_set = 1
                }
                3 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    code_set = 1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value too keeps the object scan aligned, so unrecognised keys
                    // are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = VerifyThirdLoginChannelOutput()
        if (t_set == 1) result.t = t
        if (success_set == 1) result.success = success
        if (msg_set == 1) result.msg = msg
        if (code_set == 1) result.code = code
        return result
    }

    override fun toJson(writer: JsonWriter, value: VerifyThirdLoginChannelOutput?) {
        // Rejecting null before beginObject leaves the writer unchanged.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("t")
        nullableDataAdapter.toJson(writer, value.t)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
