/*
 * Converts an IndexRewardRecordData to and from a JSON object with the keys rows, code, success,
 * msg and total. Reading walks the object once and matches each key against the options table.
 * Each value is handed to a type-specific adapter that is taken from the Moshi instance at
 * construction. Writing emits the same five keys in a fixed order. The one int adapter serves both
 * code and total, and every adapter is built once and reused on each call.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IndexRewardRecordDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<IndexRewardRecordData>() {
    /**
     * selectName returns the position of a name in this list, and the branches in fromJson are
     * numbered to match, so reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "code",
            "success", "msg", "total")

    private val listOfRewardRecordDataAdapter: JsonAdapter<List<RewardRecordData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            RewardRecordData::class.java), emptySet(), "rewardRecordList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("IndexRewardRecordData").append(')')
    }

    override fun fromJson(reader: JsonReader): IndexRewardRecordData {
        // Each local stays null until its key is read, which lets the code tell a missing key from
        // one that is present.
        var rewardRecordList: List<RewardRecordData>? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the next hasNext and
                    // selectName would land on the unknown key's value instead of the next key.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for rows fails here with an unexpected-null error,
                    // which differs from a missing rows key, which fails later when the object is
                    // built.
                    rewardRecordList = listOfRewardRecordDataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("rewardRecordList", "rows", reader)
                }
                1 -> {
                    code = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("code", "code", reader)
                }
                2 -> {
                    isSuccess = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isSuccess", "success", reader)
                }
                3 -> {
                    message = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("message", "msg", reader)
                }
                4 -> {
                    total = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("total", "total", reader)
                }
            }
        }
        reader.endObject()
        // rows is the only key whose absence throws; for example, {"code":0} reaches this point
        // with rewardRecordList still null and raises a missing-property error.
        return IndexRewardRecordData(
                rewardRecordList = rewardRecordList ?: throw
                        Util.missingProperty("rewardRecordList", "rows", reader)
        ).apply {
            // A key absent from the JSON leaves the property at the value the new object already
            // holds, because the elvis falls back to the current value.
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    override fun toJson(writer: JsonWriter, value_: IndexRewardRecordData?) {
        // Null is rejected rather than written as JSON null; a caller that needs null output must
        // wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        listOfRewardRecordDataAdapter.toJson(writer, value_.rewardRecordList)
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
