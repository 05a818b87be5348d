/*
 * Converts BetUserInfoOutput.BetInfo to and from a JSON object with likeGameIds and totalMoney.
 * fromJson records which of the two keys appeared and assigns only those onto a fresh BetInfo, so
 * omitted keys keep the constructor defaults. toJson always writes both names in options order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * BetInfo的moshi适配器
 */
public class BetUserInfoOutput_BetInfoJsonAdapter(moshi: Moshi) :
        JsonAdapter<BetUserInfoOutput.BetInfo>() {
    /**
     * Index 0 is likeGameIds and 1 is totalMoney, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("likeGameIds", "totalMoney")

    /**
     * The element type is String?, so the Kotlin list may hold null entries.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String?>?> =
            moshi.adapter<MutableList<String?>?>(Types.newParameterizedType(MutableList::class.java,
                    String::class.java), emptySet(), "likeGameIds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "totalMoney")

    override fun fromJson(reader: JsonReader): BetUserInfoOutput.BetInfo {
        var likeGameIds: MutableList<String?>? = null
        var totalMoney: String? = null

        // Trace: {"totalMoney":"12.5"} leaves likeGameIds as the empty ArrayList from BetInfo,
        // while {"likeGameIds":null} sets its flag and overwrites it with null.
        var _likeGameIds = 0
        var _totalMoney = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 0 -> {
                    likeGameIds = nullableMutableListOfStringAdapter.fromJson(reader)
                    _likeGameIds = 1
                }
                 1 -> {
                    totalMoney = nullableStringAdapter.fromJson(reader)
                    _totalMoney = 1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BetUserInfoOutput.BetInfo().apply {
            if (_likeGameIds == 1) {
                this.likeGameIds = likeGameIds
            }
            if (_totalMoney == 1) {
                this.totalMoney = totalMoney
            }
        }
    }

    /**
     * A null likeGameIds goes through the nullable list adapter, so the output shows it as JSON
     * null or drops the name, depending on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: BetUserInfoOutput.BetInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("likeGameIds")
        nullableMutableListOfStringAdapter.toJson(writer, value.likeGameIds)
        writer.name("totalMoney")
        nullableStringAdapter.toJson(writer, value.totalMoney)
        writer.endObject()
    }

    /**
     * 47 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(")
            append("BetUserInfoOutput.BetInfo")
            append(')')
    }
}
