/*
 * Maps ValidCodeOutput to and from a JSON object whose key t holds the payload and whose keys
 * success, msg and code fill properties inherited from BaseOutput. fromJson collects each
 * recognised value and a flag for whether its key appeared. It then builds a new ValidCodeOutput
 * and assigns only the flagged values, so missing keys keep the defaults set by its constructors.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidCodeOutputJsonAdapter(moshi: Moshi) : JsonAdapter<ValidCodeOutput>() {
    /**
     * The when branches in fromJson match these positions, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

    /**
     * The payload is delegated to the adapter Moshi resolves for ValidCodeOutput.Data when this
     * adapter is built.
     */
    private val nullableDataAdapter: JsonAdapter<ValidCodeOutput.Data?> =
        moshi.adapter<ValidCodeOutput.Data?>(
            ValidCodeOutput.Data::class.java, emptySet(), "t"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "success"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "code")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ValidCodeOutput" + ')'

    override fun fromJson(reader: JsonReader): ValidCodeOutput {
        var t: ValidCodeOutput.Data? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        // Each flag records that its key appeared, even with a null value, so {"code":null}
        // overwrites the inherited default with null while an absent code key leaves it alone.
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
                    // Both name and value are consumed, so an unrecognised key such as "extra"
                    // leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ValidCodeOutput()
        if (t_set == 1) result.t = t
        if (success_set == 1) result.success = success
        if (msg_set == 1) result.msg = msg
        if (code_set == 1) result.code = code
        return result
    }

    override fun toJson(writer: JsonWriter, value: ValidCodeOutput?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All four keys are named on every call; null values are written or dropped according to
        // the writer's null setting.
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
