/*
 * Converts ResponseUserInviteGameRebate to and from JSON, where rows and total are nullable
 * constructor parameters with default values and success, msg and code are properties set after
 * construction. fromJson records in a bit mask which defaulted parameters were present. It then
 * either calls the primary constructor directly or, when some were absent, calls Kotlin's
 * default-argument constructor through reflection so the declared defaults apply. The reflected
 * constructor is looked up once and kept in constructorRef.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseUserInviteGameRebateJsonAdapter(moshi: Moshi) :
        JsonAdapter<ResponseUserInviteGameRebate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "total", "success", "msg",
            "code")

    private val nullableListOfGameRebateAdapter: JsonAdapter<List<GameRebate>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GameRebate::class.java),
            emptySet(), "gameRebate")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")

    /**
     * Volatile, so a constructor cached by one thread is visible to the others. If two threads
     * miss at once, each looks it up and stores it, which gives the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseUserInviteGameRebate>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ResponseUserInviteGameRebate").append(')') }

    override fun fromJson(reader: JsonReader): ResponseUserInviteGameRebate {
        var gameRebate: List<GameRebate>? = null
        var total: Int? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        var success_set = false
        var msg_set = false
        var code_set = false
        // Starts with every bit set. Bit 0 stands for rows and bit 1 for total, and each is
        // cleared when its key is read, even if the value is null. A bit still set later tells the
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gameRebate = nullableListOfGameRebateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    success_set = true
                }
                3 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msg_set = true
                }
                4 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    code_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: ResponseUserInviteGameRebate
        // Reading both keys turns -1 into a value with bits 0 and 1 cleared, which is 0xfffffffc.
        // For example, if only rows is present, mask0 stays at 0xfffffffe, so bit 1 is still set
        // and the else branch runs.
        if (mask0 == 0xfffffffc.toInt()) {
            // All defaulted parameters were present, so the primary constructor can be used.
            result = ResponseUserInviteGameRebate(
                    gameRebate = gameRebate,
                    total = total
                    )
        } else {
            // The parameter types must match the defaults constructor exactly: the two parameters,
            // an int mask and the marker type. The trailing null passed below fills the marker
            // slot.
            val localConstructor: Constructor<ResponseUserInviteGameRebate> = this.constructorRef ?:
                    ResponseUserInviteGameRebate::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            result = localConstructor.newInstance(
                    gameRebate,
                    total,
                    mask0,
                    null)
        }
        if (success_set) {
            result.success = success
        }
        if (msg_set) {
            result.msg = msg
        }
        if (code_set) {
            result.code = code
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ResponseUserInviteGameRebate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        nullableListOfGameRebateAdapter.toJson(writer, value_.gameRebate)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
