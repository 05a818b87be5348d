/*
 * Converts between JSON objects and LastLotteryOutput with Moshi. fromJson reads the keys t, code,
 * success, msg and total in any order into local variables, builds the object, and then copies the
 * four read properties onto it. Building must come before copying, because the object's own values
 * are the fallback for absent keys. A bit mask records whether t was present, so that a missing t
 * gets the constructor's default. toJson writes all five keys back.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class LastLotteryOutputJsonAdapter(moshi: Moshi) : JsonAdapter<LastLotteryOutput>() {

    /**
     * The index of each key in this list is what selectName returns, so the when branches below
     * depend on this order; any other key yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("t", "code", "success", "msg", "total")

    private val nullableLastLotteryOutputDataAdapter: JsonAdapter<LastLotteryOutputData?> =
        moshi.adapter(LastLotteryOutputData::class.java, emptySet(), "t")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * The reflective constructor is looked up once and cached; volatile makes a stored reference
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<LastLotteryOutput>? = null

    override fun fromJson(reader: JsonReader): LastLotteryOutput {
        reader.beginObject()
        // All bits set means no defaultable parameter has been seen yet; bit 0 stands for t.
        var constructorCallMask = -1
        var tmp0 = null as LastLotteryOutputData?
        var tmp1 = null as Int?
        var tmp2 = null as Boolean?
        var tmp3 = null as String?
        var tmp4 = null as Int?
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unlisted key is skipped together with its whole value, including nested
                    // objects.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for t is accepted and still clears the bit, so the constructor
                    // receives an explicit null rather than its default.
                    tmp0 = nullableLastLotteryOutputDataAdapter.fromJson(reader)
                    constructorCallMask = constructorCallMask and 1.inv()
                }

                1 -> {
                    tmp1 = intAdapter.fromJson(reader)
                    // An explicit null for a non-null property fails with both the Kotlin and JSON
                    // names, whereas an absent key leaves tmp null and is handled after
                    // construction.
                    if (null == tmp1) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }

                2 -> {
                    tmp2 = booleanAdapter.fromJson(reader)
                    if (null == tmp2) {
                        throw Util.unexpectedNull("isSuccess", "success", reader)
                    }
                }

                3 -> {
                    tmp3 = stringAdapter.fromJson(reader)
                    if (null == tmp3) {
                        throw Util.unexpectedNull("message", "msg", reader)
                    }
                }

                4 -> {
                    tmp4 = intAdapter.fromJson(reader)
                    if (null == tmp4) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning t was read, so the plain constructor suffices.
        val result = if (constructorCallMask == -2) {
            LastLotteryOutput(
                t = tmp0
            )
        } else {
            // The Kotlin default-argument constructor takes the mask plus a marker argument; with
            // mask -1 bit 0 is still set, so t gets its declared default.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<LastLotteryOutput> =
                this.constructorRef ?: LastLotteryOutput::class.java.getDeclaredConstructor(
                    LastLotteryOutputData::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                tmp0,
                constructorCallMask, null
            )
        }
        // A key that was absent keeps the value the new object already holds; for example, JSON
        // without "code" leaves result.code unchanged.
        result.code = tmp1 ?: result.code
        result.isSuccess = tmp2 ?: result.isSuccess
        result.message = tmp3 ?: result.message
        result.total = tmp4 ?: result.total
        return result
    }

    override fun toJson(writer: JsonWriter, value: LastLotteryOutput?) {
        if (null == value) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written on each call, and t is written as JSON null when it is null.
        writer.name("t")
        nullableLastLotteryOutputDataAdapter.toJson(writer, value.t)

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

    /**
     * The capacity of 39 matches the built text: 21 characters of prefix, 17 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LastLotteryOutput").append(')')
    }
}
