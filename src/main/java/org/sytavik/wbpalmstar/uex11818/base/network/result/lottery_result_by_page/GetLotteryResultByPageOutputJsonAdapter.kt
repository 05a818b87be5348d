/*
 * Reads and writes GetLotteryResultByPageOutput, whose JSON object mixes the two constructor lists
 * with four properties that are set after construction: code, success, msg and total. fromJson
 * tracks only rows and t in the mask, because only they are constructor parameters. It then
 * assigns the other four onto the built object and keeps the object's own value for any key that
 * was absent. The JSON names success and msg map to the properties isSuccess and message.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.lottery_result_by_page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData

class GetLotteryResultByPageOutputJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetLotteryResultByPageOutput>() {
    /**
     * The position of each name is the selectName result handled by the matching branch in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "t", "code", "success",
        "msg", "total")

    /**
     * Shared by rows and t, which have the same element type.
     */
    private val nullableMutableListOfLastLotteryOutputDataAdapter: JsonAdapter<MutableList<LastLotteryOutputData>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
                LastLotteryOutputData::class.java), emptySet(), "rows")

    /**
     * Used for both code and total.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    @Volatile
    private var constructorRef: Constructor<GetLotteryResultByPageOutput>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("GetLotteryResultByPageOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): GetLotteryResultByPageOutput {
        var rows: MutableList<LastLotteryOutputData>? = null
        var t: MutableList<LastLotteryOutputData>? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // Bit 0 marks rows and bit 1 marks t; the other four fields never touch the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rows = nullableMutableListOfLastLotteryOutputDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    t = nullableMutableListOfLastLotteryOutputDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // A JSON null for one of these non-null properties throws, naming both the
                    // property and the JSON key, while a missing key just leaves the variable
                    // null.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                }
                3 -> {
                    isSuccess = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isSuccess", "success", reader)
                }
                4 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "msg", reader)
                }
                5 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both list keys were read. For input {"rows":[],"code":0}, mask0 becomes
        // 0xfffffffe, so the else branch lets t take its default; code is then set to 0, while
        // isSuccess, message and total keep whatever the new object already holds.
        if (mask0 == 0xfffffffc.toInt()) {
            return GetLotteryResultByPageOutput(rows, t).apply {
                // The elvis keeps the value the object was built with when the key was absent from
                // the JSON.
                this.code = code ?: this.code
                this.isSuccess = isSuccess ?: this.isSuccess
                this.message = message ?: this.message
                this.total = total ?: this.total
            }
        } else {
            // Found once by reflection and stored in constructorRef; the Int parameter receives
            // mask0 and the marker parameter receives null.
            val localConstructor: Constructor<GetLotteryResultByPageOutput> = constructorRef ?:
                    GetLotteryResultByPageOutput::class.java.getDeclaredConstructor(MutableList::class.java,
                    MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return localConstructor.newInstance(
                rows,
                t,
                mask0,
                null
            ).apply {
                this.code = code ?: this.code
                this.isSuccess = isSuccess ?: this.isSuccess
                this.message = message ?: this.message
                this.total = total ?: this.total
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetLotteryResultByPageOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all six keys on every call, in the same order as options.
        writer.beginObject()
        writer.name("rows")
        nullableMutableListOfLastLotteryOutputDataAdapter.toJson(writer, value_.rows)
        writer.name("t")
        nullableMutableListOfLastLotteryOutputDataAdapter.toJson(writer, value_.t)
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
