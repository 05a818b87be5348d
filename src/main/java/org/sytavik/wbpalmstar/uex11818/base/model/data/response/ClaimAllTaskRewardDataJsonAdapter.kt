/*
 * Converts ClaimAllTaskRewardData to and from JSON, combining the nullable payload t with four
 * inherited fields whose JSON names differ from their property names: "success" maps to isSuccess
 * and "msg" maps to message. fromJson rejects explicit nulls for those four fields but tolerates
 * their absence. It builds the object from t alone, then copies in only the base fields that were
 * present. toJson writes all five keys every time.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimAllTaskRewardDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimAllTaskRewardData>() {
    /**
     * Indices 0 to 4 here must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg", "total")

    private val nullableClaimedRewardIdsDataAdapter: JsonAdapter<ClaimedRewardIdsData?> =
        moshi.adapter(ClaimedRewardIdsData::class.java, emptySet(), "t")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    /**
     * The third argument names the Kotlin property isSuccess, while the key written and read is
     * "success".
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): ClaimAllTaskRewardData {
        var t: ClaimedRewardIdsData? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> t = nullableClaimedRewardIdsDataAdapter.fromJson(reader)
                // An explicit null for code, success, msg or total throws with both the property
                // name and the JSON name, for example ("message", "msg").
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess", "success",
                    reader)
                3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg", reader)
                4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only t is a constructor parameter, so the base fields are assigned afterwards. For
        // {"t":null,"code":5}, code becomes 5, while isSuccess, message and total keep whatever
        // values the BaseResponseData constructor gave them.
        return ClaimAllTaskRewardData(t = t).apply {
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    /**
     * Properties are written under their JSON names, so reading the output back restores the same
     * fields.
     */
    override fun toJson(writer: JsonWriter, value_: ClaimAllTaskRewardData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableClaimedRewardIdsDataAdapter.toJson(writer, value_.t)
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

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(")
            append("ClaimAllTaskRewardData")
            append(')')
        }
}
