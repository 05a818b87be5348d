/*
 * Converts between JSON objects and GameTimeOutput, passing the nested t object through the
 * GameTimeOutputData adapter and mapping code, success, msg and total to the properties code,
 * isSuccess, message and total. Only t goes to a constructor; the other four are assigned to the
 * built object afterwards, so construction has to finish before those assignments run. Whether t
 * was present decides between the primary constructor and a cached reflective one that applies t's
 * declared default.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.game_time

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameTimeOutputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameTimeOutput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
            "total")

    /**
     * Delegates the nested t object to whatever adapter Moshi returns for GameTimeOutputData.
     */
    private val nullableGameTimeOutputDataAdapter: JsonAdapter<GameTimeOutputData?> =
            moshi.adapter(GameTimeOutputData::class.java, emptySet(), "t")

    /**
     * A non-nullable Int adapter, reused for both code and total.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(kotlin.Int::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(kotlin.Boolean::class.java,
            emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(),
            "message")

    @Volatile
    private var constructorRef: Constructor<GameTimeOutput>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("GameTimeOutput").append(')') }

    override fun fromJson(reader: JsonReader): GameTimeOutput {
        var t: GameTimeOutputData? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        // For these four fields, null here can only mean the name was absent, because an explicit
        // JSON null throws instead of being stored.
        var total: Int? = null
        // -2 once "t" has been read; otherwise the synthetic constructor supplies its default
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    t = nullableGameTimeOutputDataAdapter.fromJson(reader)
                    mask = 0xFFFFFFFE.toInt()
                }

                // An explicit JSON null for code fails the whole read with an exception naming the
                // property, the JSON key and the reader's path; the next three branches behave the
                // same way.
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)

                2 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSuccess", "success", reader)

                3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "msg", reader)

                4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
            }
        }
        reader.endObject()
        // For example, {"t":{},"code":0} sets mask to -2 and uses the primary constructor.
        // {"code":0} leaves mask at -1, so its bit 0 tells the synthetic constructor to use t's
        // default.
        val gameTimeOutput = if (mask == 0xFFFFFFFE.toInt()) {
            GameTimeOutput(
                t = t
            )
        } else {
            // The Elvis chain reuses the cached constructor or looks it up and stores it;
            // concurrent first calls may each do the lookup, which only repeats work.
            val localConstructorRef = constructorRef ?: GameTimeOutput::class.java.getDeclaredConstructor(
                    GameTimeOutputData::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructorRef.newInstance(
                t,
                mask,
                null
            )
        }
        // A field absent from the JSON keeps the value construction gave it instead of being
        // overwritten.
        gameTimeOutput.code = code ?: gameTimeOutput.code
        gameTimeOutput.isSuccess = isSuccess ?: gameTimeOutput.isSuccess
        gameTimeOutput.message = message ?: gameTimeOutput.message
        gameTimeOutput.total = total ?: gameTimeOutput.total
        return gameTimeOutput
    }

    override fun toJson(writer: JsonWriter, value: GameTimeOutput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written in a fixed order, and only t can come out as JSON null.
        writer.beginObject()
        writer.name("t")
        nullableGameTimeOutputDataAdapter.toJson(writer, value.t)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value.isSuccess)
        writer.name("msg")
        stringAdapter.toJson(writer, value.message)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
