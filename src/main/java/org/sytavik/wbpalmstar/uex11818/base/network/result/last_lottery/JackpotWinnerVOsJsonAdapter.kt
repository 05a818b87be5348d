/*
 * Converts JackpotWinnerVOs to and from a JSON object keyed by its five property names. fromJson
 * matches each key by index against options and decodes every value with one shared nullable
 * String adapter. toJson writes all five keys in a fixed order. Keys that are absent stay null,
 * and if a key repeats, its last value wins.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JackpotWinnerVOsJsonAdapter(moshi: Moshi) : JsonAdapter<JackpotWinnerVOs>() {

    /**
     * The order of these names sets the indices 0 to 4 that fromJson switches on, so it must match
     * the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userName", "winMoney", "isJackpot", "betMoney", "turnNum")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userName")

    override fun fromJson(reader: JsonReader): JackpotWinnerVOs {
        var result_userName: String? = null
        var result_winMoney: String? = null
        var result_isJackpot: String? = null
        var result_betMoney: String? = null
        var result_turnNum: String? = null

        reader.apply {
            beginObject()
            while (hasNext()) {
                // selectName returns the matched index, or -1 for a key not in options, in which
                // case the name is still unread.
                when (selectName(options)) {
                    0 -> result_userName = nullableStringAdapter.fromJson(reader)
                    1 -> result_winMoney = nullableStringAdapter.fromJson(reader)
                    2 -> result_isJackpot = nullableStringAdapter.fromJson(reader)
                    3 -> result_betMoney = nullableStringAdapter.fromJson(reader)
                    4 -> result_turnNum = nullableStringAdapter.fromJson(reader)
                    -1 -> {
                        // The unknown name must be consumed before its value can be skipped, or
                        // the reader would be out of step with the object.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }

        return JackpotWinnerVOs(
            result_userName,
            result_winMoney,
            result_isJackpot,
            result_betMoney,
            result_turnNum
        )
    }

    override fun toJson(writer: JsonWriter, value_: JackpotWinnerVOs?) {
        // Only non-null values are accepted here; a nullable field has to use the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("userName")
            // A null property is handed to the writer as null, so the writer's null setting
            // decides whether the key appears.
            nullableStringAdapter.toJson(writer, value_.userName)
            name("winMoney")
            nullableStringAdapter.toJson(writer, value_.winMoney)
            name("isJackpot")
            nullableStringAdapter.toJson(writer, value_.isJackpot)
            name("betMoney")
            nullableStringAdapter.toJson(writer, value_.betMoney)
            name("turnNum")
            nullableStringAdapter.toJson(writer, value_.turnNum)
            endObject()
        }
    }

    /**
     * The capacity of 38 matches the output exactly: 21 chars for the prefix, 16 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(38).apply {
            append("GeneratedJsonAdapter(").append("JackpotWinnerVOs").append(')')
        }.toString()
}
