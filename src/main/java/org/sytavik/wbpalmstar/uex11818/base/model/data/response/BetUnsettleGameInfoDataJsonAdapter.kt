/*
 * Converts between a JSON object and BetUnsettleGameInfoData, reading and writing its two string
 * fields, turnNum and totalMoney, through one shared nullable string adapter. Reading goes through
 * the object key by key, keeps whatever it finds, and builds the data object only after the
 * closing brace has been consumed.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BetUnsettleGameInfoDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BetUnsettleGameInfoData>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is turnNum and 1 is
     * totalMoney.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("turnNum", "totalMoney")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "turnNum")

    override fun fromJson(reader: JsonReader): BetUnsettleGameInfoData {
        reader.beginObject()
        var turnNum: String? = null
        var totalMoney: String? = null
        while (reader.hasNext()) {
            // An absent key leaves its local at null. A repeated key overwrites the earlier value,
            // so {"turnNum":"1","turnNum":"2"} gives turnNum "2".
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not listed in options is skipped together with its whole value, so
                    // extra server fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    turnNum = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    totalMoney = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return BetUnsettleGameInfoData(
            turnNum = turnNum,
            totalMoney = totalMoney,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BetUnsettleGameInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value_.turnNum)
        writer.name("totalMoney")
        nullableStringAdapter.toJson(writer, value_.totalMoney)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(")
            append("BetUnsettleGameInfoData")
            append(')')
        }
}
