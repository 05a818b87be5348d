/*
 * Converts a JSON object with rows, success, msg and code into a UserUwListOutput and back.
 * Parsing reads each known key's value through its field adapter and skips unknown keys. After the
 * closing brace it copies only the values it saw onto a new instance. Each element of rows goes
 * through whichever adapter Moshi supplies for BankList. toJson writes the four keys in a fixed
 * order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserUwListOutputJsonAdapter(moshi: Moshi) : JsonAdapter<UserUwListOutput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "success", "msg", "code")

    /**
     * Types.newParameterizedType builds the type MutableList<BankList> at runtime, because a class
     * literal alone drops the element type and Moshi would not know how to read each row.
     */
    private val nullableMutableListOfBankListAdapter: JsonAdapter<MutableList<UserUwListOutput.BankList>?> = moshi.adapter<MutableList<UserUwListOutput.BankList>?>(Types.newParameterizedType(MutableList::class.java, UserUwListOutput.BankList::class.java), emptySet(), "rows")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "code")

    override fun fromJson(reader: JsonReader): UserUwListOutput {
        var rows: MutableList<UserUwListOutput.BankList>? = null
        // Without rowsSet, a missing rows key keeps the constructor's empty list, while "rows":
        // null replaces it with null. For example, {"code":0} yields rows of size 0.
        var rowsSet: Boolean = false
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        var successSet: Boolean = false
        var msgSet: Boolean = false
        var codeSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The name and value of an unknown key are consumed together, so the reader is
                    // left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rows = this.nullableMutableListOfBankListAdapter.fromJson(reader); rowsSet = true
                }
                1 -> {
                    success = this.nullableBooleanAdapter.fromJson(reader); successSet = true
                }
                2 -> {
                    msg = this.nullableStringAdapter.fromJson(reader); msgSet = true
                }
                3 -> {
                    code = this.nullableIntAdapter.fromJson(reader); codeSet = true
                }
            }
        }
        reader.endObject()
        // success, msg and code are assigned on the result but not declared in UserUwListOutput,
        // so they come from BaseOutput.
        val result: UserUwListOutput = UserUwListOutput()
        if (rowsSet) {
            result.rows = rows
        }
        if (successSet) {
            result.success = success
        }
        if (msgSet) {
            result.msg = msg
        }
        if (codeSet) {
            result.code = code
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: UserUwListOutput?) {
        if (value_ == null) {
            // A caller that may pass null must wrap this adapter with nullSafe(), which writes a
            // JSON null instead of reaching this throw.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        this.nullableMutableListOfBankListAdapter.toJson(writer, value_.rows)
        writer.name("success")
        this.nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        this.nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        this.nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("UserUwListOutput").append(')').toString()
    }
}
