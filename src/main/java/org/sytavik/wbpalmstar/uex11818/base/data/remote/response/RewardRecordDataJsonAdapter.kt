/*
 * Converts RewardRecordData to and from a JSON object with ten string fields. fromJson walks the
 * object's keys through the options table, hands each value to the one shared string adapter, and
 * builds the record once the object closes. toJson writes the ten fields back in a fixed order.
 * Nothing in the adapter changes after construction.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardRecordDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardRecordData>() {
    /**
     * The order of these names sets the index selectName returns, so it must match the when
     * branches in fromJson: "gameCode" is index 2 and lands in gameCode.
     */
    private val options: JsonReader.Options =
        JsonReader
            .Options
            .of(
                "firmCode",
                "firmType",
                "gameCode",
                "gameCategory",
                "chineseName",
                "englishName",
                "imageName",
                "h5ImageName",
                "userName",
                "money",
            )

    /**
     * One adapter serves all ten fields, since every property is a nullable String.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            setOf(),
            "firmCode",
        )

    /**
     * Keys missing from the JSON leave their field null. A key given twice keeps its last value,
     * because each match just overwrites the local.
     */
    override fun fromJson(reader: JsonReader): RewardRecordData {
        reader.beginObject()
        var firmCode: String? = null
        var firmType: String? = null
        var gameCode: String? = null
        var gameCategory: String? = null
        var chineseName: String? = null
        var englishName: String? = null
        var imageName: String? = null
        var h5ImageName: String? = null
        var userName: String? = null
        var money: String? = null

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 when the key is not listed, which
            // sends control to the skip branch.
            when (reader.selectName(options)) {
                0 -> firmCode = stringAdapter.fromJson(reader)
                1 -> firmType = stringAdapter.fromJson(reader)
                2 -> gameCode = stringAdapter.fromJson(reader)
                3 -> gameCategory = stringAdapter.fromJson(reader)
                4 -> chineseName = stringAdapter.fromJson(reader)
                5 -> englishName = stringAdapter.fromJson(reader)
                6 -> imageName = stringAdapter.fromJson(reader)
                7 -> h5ImageName = stringAdapter.fromJson(reader)
                8 -> userName = stringAdapter.fromJson(reader)
                9 -> money = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // contentId is not passed here; the new record draws it lazily on first read.
        return RewardRecordData(
            firmCode = firmCode,
            firmType = firmType,
            gameCode = gameCode,
            gameCategory = gameCategory,
            chineseName = chineseName,
            englishName = englishName,
            imageName = imageName,
            h5ImageName = h5ImageName,
            userName = userName,
            money = money,
        )
    }

    /**
     * Passes every field to the string adapter, null ones included, in the same order as options.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: RewardRecordData?,
    ) {
        // Null records are rejected here; callers wanting null support must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firmCode")
        stringAdapter.toJson(writer, value_.firmCode)
        writer.name("firmType")
        stringAdapter.toJson(writer, value_.firmType)
        writer.name("gameCode")
        stringAdapter.toJson(writer, value_.gameCode)
        writer.name("gameCategory")
        stringAdapter.toJson(writer, value_.gameCategory)
        writer.name("chineseName")
        stringAdapter.toJson(writer, value_.chineseName)
        writer.name("englishName")
        stringAdapter.toJson(writer, value_.englishName)
        writer.name("imageName")
        stringAdapter.toJson(writer, value_.imageName)
        writer.name("h5ImageName")
        stringAdapter.toJson(writer, value_.h5ImageName)
        writer.name("userName")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("money")
        stringAdapter.toJson(writer, value_.money)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(RewardRecordData)"
}
