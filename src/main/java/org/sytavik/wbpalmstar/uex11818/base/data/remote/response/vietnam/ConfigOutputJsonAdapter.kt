/*
 * Moshi adapter that reads and writes ConfigOutput as a JSON object with keys t, success, msg and
 * code, passing each value to an adapter obtained from the shared Moshi instance. Reading records
 * which keys actually appeared and assigns only those onto a freshly constructed object, so absent
 * keys keep the class's own initial values. Writing always emits all four keys.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigOutputJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigOutput>() {
    /**
     * selectName returns the index into this list, so the order here must match the branches in
     * fromJson: t is 0 and code is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg",
            "code")

    private val nullableDataAdapter: JsonAdapter<ConfigOutput.Data?> =
            moshi.adapter(ConfigOutput.Data::class.java, emptySet(), "t")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    override fun fromJson(reader: JsonReader): ConfigOutput {
        var t: ConfigOutput.Data? = null
        // Each Set flag separates a key sent as JSON null, which still overwrites the field with
        // null, from a key that was never sent.
        var tSet = false
        var success: Boolean? = null
        var successSet = false
        var msg: String? = null
        var msgSet = false
        var code: Int? = null
        var codeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options list are consumed with their values and ignored; a
                    // repeated key is read again and the last value wins.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    t = nullableDataAdapter.fromJson(reader)
                    tSet = true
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
            }
        }
        reader.endObject()
        return ConfigOutput().apply {
            if (tSet) {
                this.t = t
            }
            if (successSet) {
                this.success = success
            }
            if (msgSet) {
                this.msg = msg
            }
            if (codeSet) {
                this.code = code
            }
        }
    }

    /**
     * A null object throws rather than writing JSON null, and wrapping with nullSafe() handles
     * that case. Null fields are passed to the writer, whose serializeNulls setting decides
     * whether they appear.
     */
    override fun toJson(writer: JsonWriter, value_: ConfigOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(writer) {
            writer.name("t")
            nullableDataAdapter.toJson(writer, value_.t)

            writer.name("success")
            nullableBooleanAdapter.toJson(writer, value_.success)

            writer.name("msg")
            nullableStringAdapter.toJson(writer, value_.msg)

            writer.name("code")
            nullableIntAdapter.toJson(writer, value_.code)

        }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfigOutput)"
}
