/*
 * Converts VipAwardListData to and from a JSON object with three keys, using one shared list
 * adapter. fromJson matches names against the options table, fills nullable locals and skips
 * unknown keys. It builds the data class only after endObject, so an absent or null key throws a
 * Moshi exception naming the property.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VipAwardListDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VipAwardListData>() {

    /**
     * selectName returns the index in this list, so the order must match the when branches: 0
     * promotionAwardList, 1 weeklyAwardRecord, 2 monthlyAwardRecord.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("promotionAwardList",
            "weeklyAwardRecord", "monthlyAwardRecord")

    /**
     * One adapter serves all three properties because they share the List<VipAwardData> type.
     */
    private val listOfVipAwardDataAdapter: JsonAdapter<List<VipAwardData>> = moshi.adapter(Types.newParameterizedType(List::class.java, VipAwardData::class.java), emptySet(), "promotionAwardList")

    override fun fromJson(reader: JsonReader): VipAwardListData {
        // Locals stay null until their key is seen, so a null after the loop means the key was
        // absent.
        var promotionAwardList: List<VipAwardData>? = null
        var weeklyAwardRecord: List<VipAwardData>? = null
        var monthlyAwardRecord: List<VipAwardData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a list throws at once, since the property is non-null.
                0 -> promotionAwardList =
                        listOfVipAwardDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("promotionAwardList", "promotionAwardList", reader)
                1 -> weeklyAwardRecord =
                        listOfVipAwardDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("weeklyAwardRecord", "weeklyAwardRecord", reader)
                2 -> monthlyAwardRecord =
                        listOfVipAwardDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("monthlyAwardRecord", "monthlyAwardRecord", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A duplicate key overwrites the earlier value. The checks run in argument order, so an
        // object holding only promotionAwardList fails on weeklyAwardRecord.
        return VipAwardListData(
            promotionAwardList =
            promotionAwardList ?: throw Util.missingProperty("promotionAwardList",
                "promotionAwardList", reader),
            weeklyAwardRecord =
            weeklyAwardRecord ?: throw Util.missingProperty("weeklyAwardRecord", "weeklyAwardRecord", reader),
            monthlyAwardRecord =
            monthlyAwardRecord ?: throw Util.missingProperty("monthlyAwardRecord",
                "monthlyAwardRecord", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VipAwardListData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("promotionAwardList")
        listOfVipAwardDataAdapter.toJson(writer, value_.promotionAwardList)
        writer.name("weeklyAwardRecord")
        listOfVipAwardDataAdapter.toJson(writer, value_.weeklyAwardRecord)
        writer.name("monthlyAwardRecord")
        listOfVipAwardDataAdapter.toJson(writer, value_.monthlyAwardRecord)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VipAwardListData)"
}
