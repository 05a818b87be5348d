/*
 * Converts TelteVoDetailDataItem to and from JSON with Moshi. fromJson sorts its eleven keys into
 * two groups. Six nullable fields are tracked with seen flags. Five non-null fields (block,
 * isRunFlick, isFlick, chipNum, chipAmount) use adapters built on primitive types, and a null
 * value for any of them aborts the parse. After the object ends it builds the item and copies only
 * what was read, so missing keys keep the item's own defaults. toJson writes all eleven keys in
 * the same order.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for TelteVoDetailDataItem. The item is built with its no-arg constructor and
 * then filled in through setters.
 */
class TelteVoDetailDataItemJsonAdapter(moshi: Moshi) : JsonAdapter<TelteVoDetailDataItem>() {
    /**
     * Indices 0 to 10 from selectName follow the name order set in init, and the when branches in
     * fromJson are keyed to them.
     */
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableIntAdapter: JsonAdapter<Int?>
    /**
     * This and the next two adapters are built from primitive types, unlike the boxed adapters
     * above, and serve only fields that must not be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean>
    private val intAdapter: JsonAdapter<Int>
    private val longAdapter: JsonAdapter<Long>
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TelteVoDetailDataItem" + ")"
    }

    override fun fromJson(reader: JsonReader): TelteVoDetailDataItem {
        reader.beginObject()
        // A null local means the key has not been seen; for the five non-null fields it can mean
        // nothing else, since a present null throws.
        var content: String? = null
        var playCateCode: String? = null
        var playCode: String? = null
        var position: Int? = null
        var number: String? = null
        var lineCount: Int? = null
        var block: Boolean? = null
        var isRunFlick: Boolean? = null
        var isFlick: Boolean? = null
        var chipNum: Int? = null
        var chipAmount: Long? = null
        // Flags for nullable fields that were present, so absent ones keep their defaults
        var contentSet = 0
        var playCateCodeSet = 0
        var playCodeSet = 0
        var positionSet = 0
        var numberSet = 0
        var lineCountSet = 0
        while (true) {
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        content = nullableStringAdapter.fromJson(reader)
                        contentSet = 1
                    }
                    1 -> {
                        playCateCode = nullableStringAdapter.fromJson(reader)
                        playCateCodeSet = 1
                    }
                    2 -> {
                        playCode = nullableStringAdapter.fromJson(reader)
                        playCodeSet = 1
                    }
                    3 -> {
                        position = nullableIntAdapter.fromJson(reader)
                        positionSet = 1
                    }
                    4 -> {
                        number = nullableStringAdapter.fromJson(reader)
                        numberSet = 1
                    }
                    5 -> {
                        lineCount = nullableIntAdapter.fromJson(reader)
                        lineCountSet = 1
                    }
                    6 -> {
                        block = booleanAdapter.fromJson(reader)
                        // The null check turns a null result into an exception naming the
                        // property, its JSON key and the reader's path.
                        if (block == null) {
                            throw Util.unexpectedNull("block", "block", reader)
                        }
                    }
                    7 -> {
                        isRunFlick = booleanAdapter.fromJson(reader)
                        if (isRunFlick == null) {
                            throw Util.unexpectedNull("isRunFlick", "isRunFlick", reader)
                        }
                    }
                    8 -> {
                        isFlick = booleanAdapter.fromJson(reader)
                        if (isFlick == null) {
                            throw Util.unexpectedNull("isFlick", "isFlick", reader)
                        }
                    }
                    9 -> {
                        chipNum = intAdapter.fromJson(reader)
                        if (chipNum == null) {
                            throw Util.unexpectedNull("chipNum", "chipNum", reader)
                        }
                    }
                    10 -> {
                        // chipAmount is read as a 64-bit Long, while chipNum is an Int.
                        chipAmount = longAdapter.fromJson(reader)
                        if (chipAmount == null) {
                            throw Util.unexpectedNull("chipAmount", "chipAmount", reader)
                        }
                    }
                }
            }

            reader.endObject()
            val item = TelteVoDetailDataItem()
            // Copied only when the key was present, so a JSON null overwrites the default but a
            // missing key does not.
            if (contentSet != 0) {
                item.content = content
            }

            if (playCateCodeSet != 0) {
                item.playCateCode = playCateCode
            }

            if (playCodeSet != 0) {
                item.playCode = playCode
            }

            if (positionSet != 0) {
                item.position = position
            }

            if (numberSet != 0) {
                item.number = number
            }

            if (lineCountSet != 0) {
                item.lineCount = lineCount
            }

            // For the non-null fields the local itself serves as the flag: if the key was absent
            // it is null and the elvis keeps the value set by the constructor. For example, input
            // {"chipNum": 3} sets chipNum to 3 and leaves block, isRunFlick, isFlick and
            // chipAmount untouched.
            item.block = block ?: item.block
            item.isRunFlick = isRunFlick ?: item.isRunFlick
            item.isFlick = isFlick ?: item.isFlick
            item.chipNum = chipNum ?: item.chipNum
            item.chipAmount = chipAmount ?: item.chipAmount
            return item
        }
    }

    override fun toJson(writer: JsonWriter, value: TelteVoDetailDataItem?) {
        // Null items are refused; wrap with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("content")
            nullableStringAdapter.toJson(writer, value.content)
            writer.name("playCateCode")
            nullableStringAdapter.toJson(writer, value.playCateCode)
            writer.name("playCode")
            nullableStringAdapter.toJson(writer, value.playCode)
            writer.name("position")
            nullableIntAdapter.toJson(writer, value.position)
            writer.name("number")
            nullableStringAdapter.toJson(writer, value.number)
            writer.name("lineCount")
            nullableIntAdapter.toJson(writer, value.lineCount)
            writer.name("block")
            // Non-null fields are written through the primitive adapters.
            booleanAdapter.toJson(writer, value.block)
            writer.name("isRunFlick")
            booleanAdapter.toJson(writer, value.isRunFlick)
            writer.name("isFlick")
            booleanAdapter.toJson(writer, value.isFlick)
            writer.name("chipNum")
            intAdapter.toJson(writer, value.chipNum)
            writer.name("chipAmount")
            longAdapter.toJson(writer, value.chipAmount)
            writer.endObject()
        }
    }

    init {
        // Reordering these names would change the indices matched in fromJson.
        this.options = JsonReader.Options.of("content", "playCateCode", "playCode", "position", "number", "lineCount", "block", "isRunFlick", "isFlick", "chipNum", "chipAmount")
        // One string adapter serves content, playCateCode, playCode and number.
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "content")
        // Shared by position and lineCount; boxed so that null can be read and written.
        this.nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "position")
        // Boolean.TYPE, Integer.TYPE and Long.TYPE are the primitive classes, so these adapters
        // match the non-null fields.
        this.booleanAdapter = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "block")
        this.intAdapter = moshi.adapter(java.lang.Integer.TYPE, emptySet(), "chipNum")
        this.longAdapter = moshi.adapter(java.lang.Long.TYPE, emptySet(), "chipAmount")
    }
}
