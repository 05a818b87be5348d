/*
 * Converts a UserBillOutput to and from a JSON object with the keys rows, success, msg and code,
 * using Moshi. The constructor asks the supplied Moshi for one delegate adapter per field type,
 * and both fromJson and toJson pass each value to the matching delegate. fromJson keeps a set flag
 * per key, so only keys found in the input overwrite the values that a freshly constructed
 * UserBillOutput already holds. toJson writes all four keys every time.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserBillOutputJsonAdapter(moshi: Moshi) : JsonAdapter<UserBillOutput>() {
    /**
     * The key order here fixes the indices that selectName returns below: 0 is rows, 1 is success,
     * 2 is msg and 3 is code. Reordering this list without changing the when branches would send
     * values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "success", "msg", "code")

    /**
     * The rows delegate is built for the parameterized type ArrayList<UserBillOutput.Data>, so
     * each element goes through whatever adapter Moshi resolves for UserBillOutput.Data.
     */
    private val arrayListOfDataAdapter: JsonAdapter<ArrayList<UserBillOutput.Data>> = moshi.adapter(
            Types.newParameterizedType(ArrayList::class.java,
            UserBillOutput.Data::class.java), emptySet(), "rows")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UserBillOutput").append(')') }

    /**
     * A key repeated in the input keeps the last value read, and keys absent from the input keep
     * the constructor defaults.
     */
    override fun fromJson(reader: JsonReader): UserBillOutput {
        var rows: ArrayList<UserBillOutput.Data>? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        var rows_set: Boolean = false
        var success_set: Boolean = false
        var msg_set: Boolean = false
        var code_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rows = arrayListOfDataAdapter.fromJson(reader)
                    // The rows key may be absent, but an explicit JSON null is rejected with a
                    // JsonDataException naming the field and reader path, while the other three
                    // fields accept null.
                    if (rows == null) {
                        throw Util.unexpectedNull("rows", "rows", reader)
                    }
                    rows_set = true
                }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    success_set = true
                }
                2 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msg_set = true
                }
                3 -> {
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
        val result = UserBillOutput()
        // The rows!! cannot fail, because rows_set is set only after the null check above. For
        // example, input {"msg":"ok"} sets msg to "ok" and leaves rows, success and code at their
        // constructor values.
        result.rows = if (rows_set) rows!! else result.rows
        result.success = if (success_set) success else result.success
        result.msg = if (msg_set) msg else result.msg
        result.code = if (code_set) code else result.code
        return result
    }

    override fun toJson(writer: JsonWriter, value_: UserBillOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        arrayListOfDataAdapter.toJson(writer, value_.rows)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
