/*
 * Reads and writes a jackpot response as JSON with Moshi, mapping the keys t, code, success, msg
 * and total onto GameJackpotMoneyOutput. The four child adapters are built once from the given
 * Moshi in the constructor and reused on every call. fromJson collects each key into a nullable
 * local, then builds the object from t and copies the other four onto it, keeping the object's own
 * value for any key left out. toJson writes all five keys back under the same JSON names.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameJackpotMoneyOutputJsonAdapter(moshi: Moshi) : JsonAdapter<GameJackpotMoneyOutput>() {
    /**
     * Each name's position in this list is the number selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "t",
        "code",
        "success",
        "msg",
        "total"
    )

    private val nullableCurrentJackpotDataAdapter: JsonAdapter<CurrentJackpotData?> =
        moshi.adapter(CurrentJackpotData::class.java, emptySet(), "t")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
       emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
       emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GameJackpotMoneyOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): GameJackpotMoneyOutput {
        var t: CurrentJackpotData? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> t = nullableCurrentJackpotDataAdapter.fromJson(reader)
                // An explicit JSON null for code, success, msg or total throws through
                // Util.unexpectedNull, while a missing key just leaves its local null; for example
                // {"code":null} fails but {} keeps the default.
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                2 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess", "success", reader)
                3 -> message = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("message", "msg", reader)

                4 -> total =intAdapter.fromJson(reader) ?: throw
                     Util.unexpectedNull("total", "total", reader)

                 -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, name and value, so extra fields do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only t goes through the constructor; the other four are inherited properties set
        // afterwards.
        return GameJackpotMoneyOutput(t).apply {
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    override fun toJson(writer: JsonWriter, value_: GameJackpotMoneyOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableCurrentJackpotDataAdapter.toJson(writer, value_.t)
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
}
