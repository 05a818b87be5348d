/*
 * Converts a PushMsgListOutput to and from a JSON object with the keys rows, total, success, msg
 * and code. Each value is passed to a delegate adapter taken from the Moshi instance when this
 * adapter is built. fromJson makes one pass over the object, stores each matched value with a
 * flag, and then copies only the flagged values onto a freshly built PushMsgListOutput. toJson
 * writes all five keys in a fixed order, including properties that are null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * 推送消息列表
 */
class PushMsgListOutputJsonAdapter(moshi: Moshi) : JsonAdapter<PushMsgListOutput>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * keyed to those positions 0 to 4, so reordering the list means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rows", "total", "success", "msg", "code"
    )

    /**
     * Reads the rows array as a list of Data whose elements, and the list itself, may be null.
     * Each element goes to whatever adapter Moshi supplies for Data.
     */
    private val nullableListOfDataAdapter: JsonAdapter<List<PushMsgListOutput.Data?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, PushMsgListOutput.Data::class.java
            ), emptySet(), "rows"
        )

    /**
     * The same Int adapter serves both total and code.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "total"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "success"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    override fun fromJson(reader: JsonReader): PushMsgListOutput {
        var rows: List<PushMsgListOutput.Data?>? = null
        var total: Int? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        // The flags separate a key that is absent from a key present with a JSON null. For
        // example, "msg":null sets msg to null, while a missing msg leaves the default of the
        // class untouched.
        var rowsSet = false
        var totalSet = false
        var successSet = false
        var msgSet = false
        var codeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys return -1, and both the name and its whole value must be
                    // consumed so the reader stays at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If a key appears twice, each read overwrites the last, so the later value
                    // wins.
                    rows = nullableListOfDataAdapter.fromJson(reader)
                    rowsSet = true
                }

                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    totalSet = true
                }

                2 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    successSet = true
                }

                3 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msgSet = true
                }

                4 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    codeSet = true
                }
            }
        }

        reader.endObject()
        // With input {"total":3,"foo":1}, only totalSet is true, so the result has total 3 and
        // every other property keeps the value PushMsgListOutput() starts with.
        return PushMsgListOutput().apply {
            if (rowsSet) this.rows = rows as List<PushMsgListOutput.Data>?
            if (totalSet) this.total = total
            if (successSet) this.success = success
            if (msgSet) this.msg = msg
            if (codeSet) this.code = code
        }
    }

    override fun toJson(writer: JsonWriter, value_: PushMsgListOutput?) {
        // A null top-level value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written even when the value is null, in the same order as the options
        // list.
        writer.beginObject()
        writer.name("rows")
        nullableListOfDataAdapter.toJson(writer, value_.rows)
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

    /**
     * The builder capacity of 39 is exactly the label's length: 21 characters before the type
     * name, 17 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PushMsgListOutput").append(')')
    }

}
