/*
 * Converts a JSON object with the keys t, success, msg and code into a UserNoticeUnreadOutput and
 * back. fromJson reads the keys in any order and passes each value to a field adapter that the
 * constructor builds once. It copies values onto a fresh instance only after the closing brace, so
 * a field whose key is absent keeps its constructor default. toJson writes all four keys back in a
 * fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserNoticeUnreadOutputJsonAdapter(moshi: Moshi) : JsonAdapter<UserNoticeUnreadOutput>() {
    /**
     * The position of each name here is the index that the when in fromJson matches on: t is 0,
     * success 1, msg 2 and code 3. Reordering this list without reordering the branches would put
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

    private val nullableUserNoticeUnreadEntityAdapter: JsonAdapter<UserNoticeUnreadEntity?> = moshi.adapter<UserNoticeUnreadEntity?>(UserNoticeUnreadEntity::class.java, emptySet(), "t")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "code")

    override fun fromJson(reader: JsonReader): UserNoticeUnreadOutput {
        var t: UserNoticeUnreadEntity? = null
        // The Set flags separate an absent key from an explicit JSON null. {"msg": null} sets msg
        // to null, while an object with no msg key leaves the constructor's value in place.
        var tSet: Boolean = false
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
                    // selectName gave -1 for an unknown key, so the name and its whole value, even
                    // a nested object, are skipped instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    t = this.nullableUserNoticeUnreadEntityAdapter.fromJson(reader); tSet = true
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
        val result: UserNoticeUnreadOutput = UserNoticeUnreadOutput()
        if (tSet) {
            result.t = t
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

    override fun toJson(writer: JsonWriter, value_: UserNoticeUnreadOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        // Every key is written even when its value is null; whether a null pair shows up in the
        // output depends on the writer's serializeNulls setting.
        this.nullableUserNoticeUnreadEntityAdapter.toJson(writer, value_.t)
        writer.name("success")
        this.nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        this.nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        this.nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 44 is the exact length: 21 characters for "GeneratedJsonAdapter(", 22 for
        // the type name and 1 for the closing parenthesis.
        return StringBuilder(44).append("GeneratedJsonAdapter(").append("UserNoticeUnreadOutput").append(')').toString()
    }
}
