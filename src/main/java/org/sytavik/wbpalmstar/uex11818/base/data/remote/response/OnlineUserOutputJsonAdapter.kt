/*
 * Converts OnlineUserOutput to and from JSON with Moshi, handling the t key and the success, msg
 * and code keys of BaseOutput. fromJson reads values into locals and records which keys appeared,
 * then copies just those into a new instance; toJson writes all four keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OnlineUserOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnlineUserOutput>() {

    /**
     * selectName returns a name's index in this list, so t is branch 0 and code is branch 3; any
     * reordering must match the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

    /**
     * Shared by t and code, both Int?; the boxed type lets a JSON null decode to null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "t"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(), "success"
        )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "msg"
    )

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "OnlineUserOutput)"

    override fun fromJson(reader: JsonReader): OnlineUserOutput {
        var t: Int? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null

        // A set flag lets an explicit JSON null overwrite the default, while a missing key leaves
        // the value the no-arg constructor gave.
        var t_set: Int = 0
        var success_set: Int = 0
        var msg_set: Int = 0
        var code_set: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    t = intAdapter.fromJson(reader)
                    t_set = 1
                }
                1 -> {
                    success = booleanAdapter.fromJson(reader)
                    success_set = 1
                }
                2 -> {
                    msg = stringAdapter.fromJson(reader)
                    msg_set = 1
                }
                3 -> {
                    code = intAdapter.fromJson(reader)
                    code_set = 1
                }
                -1 -> {
                    // A name outside the options is dropped with its value, so {"t":5,"extra":1}
                    // gives t = 5 and nothing else.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = OnlineUserOutput()
        if (t_set != 0) { result.t = t }
        if (success_set != 0) { result.success = success }
        if (msg_set != 0) { result.msg = msg }
        if (code_set != 0) { result.code = code }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: OnlineUserOutput?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe()" +
                        " to write nullable values."
            )
        }
        // Writes t, success, msg and code in that order; whether null values show up depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("t")
        intAdapter.toJson(writer, value_.t)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
