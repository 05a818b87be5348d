/*
 * Converts VipAwardOutput to and from JSON, mapping the payload key t plus the code, success, msg
 * and total keys. fromJson gathers each value into a local and records in a bit mask whether t was
 * seen. It then picks the plain constructor or a reflected default-arguments constructor, and
 * afterwards assigns the other properties only for keys present in the JSON.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VipAwardOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VipAwardOutput>() {

    /**
     * selectName returns the index in this list, so the order must match the when branches. The
     * JSON keys success and msg fill isSuccess and message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
            "total")

    private val nullableVipAwardListDataAdapter: JsonAdapter<VipAwardListData?> =
            moshi.adapter(VipAwardListData::class.java, emptySet(), "t")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    /**
     * Caches the reflected constructor. Volatile makes a lookup done on one thread visible to
     * others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VipAwardOutput>? = null

    override fun fromJson(reader: JsonReader): VipAwardOutput {
        var t: VipAwardListData? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // A set bit 0 means t is absent and should take its default. -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    t = nullableVipAwardListDataAdapter.fromJson(reader)
                    // Marks t as present, so the default-arguments constructor is not needed.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                2 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isSuccess", "success", reader)
                3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "msg", reader)
                4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: VipAwardOutput
        // -2 is -1 with bit 0 cleared, meaning t was read. The ordinary constructor can then take
        // t directly, even if the JSON held null.
        if (mask0 == -2) {
            result = VipAwardOutput(t)
        } else {
            val localConstructor: Constructor<VipAwardOutput> = this.constructorRef
                    ?: VipAwardOutput::class.java.getDeclaredConstructor(VipAwardListData::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Passing mask -1 makes Kotlin's synthetic constructor ignore the null t argument and
            // apply the declared default.
            result = localConstructor.newInstance(t, mask0, null)
        }
        // A null local means the key was absent, so the value set during construction stays in
        // place. An explicit JSON null has already thrown above.
        result.code = code ?: result.code
        result.isSuccess = isSuccess ?: result.isSuccess
        result.message = message ?: result.message
        result.total = total ?: result.total
        return result
    }

    override fun toJson(writer: JsonWriter, value_: VipAwardOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableVipAwardListDataAdapter.toJson(writer, value_.t)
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

    override fun toString(): String = "GeneratedJsonAdapter(VipAwardOutput)"
}
