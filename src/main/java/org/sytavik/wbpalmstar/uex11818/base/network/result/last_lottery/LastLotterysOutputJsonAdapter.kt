/*
 * Converts between JSON objects and LastLotterysOutput with Moshi. fromJson reads the keys t,
 * rows, code, success, msg and total in any order. It constructs the object from t and rows and
 * then copies code, success, msg and total onto the properties the class inherits. Bits 0 and 1 of
 * a mask record whether t and rows were present, which selects between the plain constructor and
 * the default-argument one. toJson writes all six keys, and the list is serialized through a
 * parameterized List<TodayOpenGameData> adapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class LastLotterysOutputJsonAdapter(moshi: Moshi) : JsonAdapter<LastLotterysOutput>() {

    /**
     * The order here fixes the indices 0 to 5 that the when branches match; any unlisted key gives
     * -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("t", "rows", "code", "success", "msg", "total")

    private val nullableLastLotteryOutputDataAdapter: JsonAdapter<LastLotteryOutputData?> =
        moshi.adapter(LastLotteryOutputData::class.java, emptySet(), "t")

    /**
     * This adapter is built from a parameterized type so that each array element is decoded as
     * TodayOpenGameData.
     */
    private val mutableListOfTodayOpenGameDataAdapter: JsonAdapter<MutableList<TodayOpenGameData>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                TodayOpenGameData::class.java
            ), emptySet(), "rows"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * The cached reflective constructor avoids repeating the lookup on each parse that lacks t or
     * rows.
     */
    @Volatile
    private var constructorRef: Constructor<LastLotterysOutput>? = null

    override fun fromJson(reader: JsonReader): LastLotterysOutput {
        reader.beginObject()
        // Starts with every bit set; reading t clears bit 0 and reading rows clears bit 1.
        var constructorCallMask = -1
        var tmp0 = null as LastLotteryOutputData?
        var tmp1 = null as MutableList<TodayOpenGameData>?
        var tmp2 = null as Int?
        var tmp3 = null as Boolean?
        var tmp4 = null as String?
        var tmp5 = null as Int?
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their entire value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    tmp0 = nullableLastLotteryOutputDataAdapter.fromJson(reader)
                    constructorCallMask = constructorCallMask and 1.inv()
                }

                1 -> {
                    tmp1 = mutableListOfTodayOpenGameDataAdapter.fromJson(reader)
                    // A JSON null for rows fails here instead of replacing the empty-list default,
                    // so the bit is cleared only for a real list.
                    if (null == tmp1) {
                        throw Util.unexpectedNull("rows", "rows", reader)
                    } else {
                        constructorCallMask = constructorCallMask and 2.inv()
                    }
                }

                2 -> {
                    tmp2 = intAdapter.fromJson(reader)
                    // If code, success, msg or total is present but null, parsing fails; if the
                    // key is absent, tmp stays null and the inherited value is kept.
                    if (null == tmp2) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }

                3 -> {
                    tmp3 = booleanAdapter.fromJson(reader)
                    if (null == tmp3) {
                        throw Util.unexpectedNull("isSuccess", "success", reader)
                    }
                }

                4 -> {
                    tmp4 = stringAdapter.fromJson(reader)
                    if (null == tmp4) {
                        throw Util.unexpectedNull("message", "msg", reader)
                    }
                }

                5 -> {
                    tmp5 = intAdapter.fromJson(reader)
                    if (null == tmp5) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared. For example, JSON holding only "rows" ends with mask
        // -3, takes the else branch, and t defaults.
        val result = if (constructorCallMask == -4) {
            LastLotterysOutput(
                t = tmp0,
                rows = tmp1 as MutableList<TodayOpenGameData>
            )
        } else {
            // The default-argument constructor takes t, rows, the mask and a marker. For every
            // parameter whose mask bit is still set, it uses the declared default and ignores the
            // value passed, such as a null tmp1.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<LastLotterysOutput> =
                this.constructorRef ?: LastLotterysOutput::class.java.getDeclaredConstructor(
                    LastLotteryOutputData::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                tmp0,
                tmp1,
                constructorCallMask, null
            )
        }
        // The object is built first, so any absent key falls back to the value that construction
        // already gave that property.
        result.code = tmp2 ?: result.code
        result.isSuccess = tmp3 ?: result.isSuccess
        result.message = tmp4 ?: result.message
        result.total = tmp5 ?: result.total
        return result
    }

    override fun toJson(writer: JsonWriter, value: LastLotterysOutput?) {
        if (null == value) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // t is always written, as JSON null when it is null, and rows is written as an array,
        // empty if no rows were read.
        writer.name("t")
        nullableLastLotteryOutputDataAdapter.toJson(writer, value.t)

        writer.name("rows")
        mutableListOfTodayOpenGameDataAdapter.toJson(writer, value.rows)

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
     * The capacity of 40 is 21 prefix characters, 18 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LastLotterysOutput").append(')')
    }
}
