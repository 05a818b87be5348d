/*
 * Reads and writes RouletteWinningListOutput.Data as a JSON object with the nullable keys "phone"
 * and "activityReachMoney". fromJson records which keys appeared in a bit mask. It then builds the
 * object either directly or through Kotlin's synthetic defaults constructor, so that keys left out
 * of the JSON keep their declared defaults.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouletteWinningListOutput_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RouletteWinningListOutput.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "activityReachMoney")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "phone")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "activityReachMoney")

    @Volatile
    private var constructorRef: Constructor<RouletteWinningListOutput.Data>? = null

    override fun fromJson(reader: JsonReader): RouletteWinningListOutput.Data {
        // Bit mask of parameters still missing. It starts with all bits set, and a key's bit is
        // cleared when that key is read, even if its value is null.
        var result = -1
        var phone: String? = null
        var activityReachMoney: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    result = result and 0x1.inv()
                }
                1 -> {
                    activityReachMoney = nullableIntAdapter.fromJson(reader)
                    result = result and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0x1 and 0x2 cleared, so both keys were present and the direct
        // constructor can take them as read.
        return if (result == -4) {
            RouletteWinningListOutput.Data(
                    phone = phone,
                    activityReachMoney = activityReachMoney
            )
        } else {
            val localConstructor: Constructor<RouletteWinningListOutput.Data> =
                    this.constructorRef ?:
                            RouletteWinningListOutput.Data::class.java.getDeclaredConstructor(
                                    String::class.java,
                                    Int::class.javaObjectType,
                                    Int::class.java,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).also { this.constructorRef = it }
            // The mask is passed as the int argument, and each set bit makes that parameter take
            // its declared default. Example: {"phone":"x"} leaves result at -2, so bit 0x2 stays
            // set and activityReachMoney gets its default.
            localConstructor.newInstance(
                    phone,
                    activityReachMoney,
                    result,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RouletteWinningListOutput.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("activityReachMoney")
        nullableIntAdapter.toJson(writer, value_.activityReachMoney)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("RouletteWinningListOutput.Data")
        append(')')
    }
}
