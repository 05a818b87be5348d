/*
 * Converts RouletteWinningListOutput to and from JSON whose keys success and msg map to the
 * properties isSuccess and message. Only rows goes through the constructor, and bit 0 of mask0
 * tracks it. code, success, msg and total are held in optional locals and assigned to the object
 * once it is built, so an absent key keeps the value the object already has. Every adapter here is
 * non-null, so a JSON null for any known key fails with an error naming both the property and the
 * JSON key.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouletteWinningListOutputJsonAdapter(moshi: Moshi) : JsonAdapter<RouletteWinningListOutput>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("rows", "code", "success", "msg", "total")

    /**
     * The element type is built with Types, so each row is read by the Data adapter that this
     * Moshi instance resolves.
     */
    private val listOfDataAdapter: JsonAdapter<List<RouletteWinningListOutput.Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RouletteWinningListOutput.Data::class.java), emptySet(),  "rows")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(),  "code")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(),  "isSuccess")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),  "message")

    /**
     * Cached default-argument constructor, looked up only when rows is absent.
     */
    @Volatile
    private var constructorRef: Constructor<RouletteWinningListOutput>? = null

    override fun fromJson(reader: JsonReader): RouletteWinningListOutput {
        var rows: List<RouletteWinningListOutput.Data>? = null
        var optionalCode: Int? = null
        var optionalIsSuccess: Boolean? = null
        var optionalMessage: String? = null
        var optionalTotal: Int? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    rows = this.listOfDataAdapter.fromJson(reader)
                    // A JSON null for rows fails here instead of falling back to the empty-list
                    // default.
                    if (rows == null) {
                        throw Util.unexpectedNull("rows", "rows", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                // These four are not constructor parameters, so they need no mask bit; their
                // values are held until the object exists.
                1 -> optionalCode = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> optionalIsSuccess = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess", "success", reader)
                3 -> optionalMessage = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg", reader)
                4 -> optionalTotal = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
            }
        }
        reader.endObject()
        // 0xFFFFFFFE means bit 0 was cleared, which happens only after rows passed its null check,
        // so the cast holds. Otherwise rows was absent, and the declared emptyList() default
        // replaces the null passed.
        val result = if (mask0 == 0xFFFFFFFE.toInt()) {
            RouletteWinningListOutput(rows as List<RouletteWinningListOutput.Data>)
        } else {
            (this.constructorRef ?: RouletteWinningListOutput::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
             .newInstance(rows, mask0, null)
        }
        // The elvis operator keeps the constructed value for any key the JSON did not contain.
        result.code = optionalCode ?: result.code
        result.isSuccess = optionalIsSuccess ?: result.isSuccess
        result.message = optionalMessage ?: result.message
        result.total = optionalTotal ?: result.total
        return result
    }

    override fun toJson(writer: JsonWriter, value: RouletteWinningListOutput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all five keys, sending isSuccess and message out as success and msg to match
        // options, so the output reads back in.
        writer.beginObject()
        writer.name("rows")
        this.listOfDataAdapter.toJson(writer, value.rows)

        writer.name("code")
        this.intAdapter.toJson(writer, value.code)

        writer.name("success")
        this.booleanAdapter.toJson(writer, value.isSuccess)

        writer.name("msg")
        this.stringAdapter.toJson(writer, value.message)

        writer.name("total")
        this.intAdapter.toJson(writer, value.total)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RouletteWinningListOutput)" // ktlint-disable max-line-length
    }
}
