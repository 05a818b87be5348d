/*
 * Converts between TelteVoDetailDataItem and a JSON object of twelve keys. fromJson reads each key
 * with a shared per-type adapter into a local, then builds a default TelteVoDetailDataItem and
 * overwrites fields from those locals. The four nullable fields are tracked by bits in _set, so an
 * explicit null still overwrites their default. The eight non-null fields use a null local to mean
 * the key was absent and fall back to the default through ?:. Missing keys therefore never fail,
 * but a null value for a non-null field does.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for TelteVoDetailDataItem. The four nullable fields accept JSON null, but the
 * eight non-null fields reject it.
 */
class TelteVoDetailDataItemJsonAdapter(moshi: Moshi) : JsonAdapter<TelteVoDetailDataItem>() {
    /**
     * selectName returns an index into this list, 0 for playCateCode up to 11 for type; the when
     * branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "playCateCode",
        "playCode",
        "position",
        "lineCount",
        "page",
        "area",
        "isRunFlick",
        "isFlick",
        "chipNum",
        "chipAmount",
        "chipBetAmount",
        "type",
    )

    /**
     * Shared by playCateCode and playCode, both of which accept null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "playCateCode",
    )

    /**
     * One Int? adapter serves both position and lineCount, while intAdapter serves page, area,
     * chipNum and type.
     */
    private val optionalIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "position",
    )

    /**
     * Primitive Int adapter for the non-null Int fields; fromJson still checks each of its results
     * for null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "page",
    )

    /**
     * Serves both isRunFlick and isFlick.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isRunFlick",
    )

    /**
     * Serves both chipAmount and chipBetAmount, which are kept as 64-bit values.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "chipAmount",
    )

    public override fun fromJson(reader: JsonReader): TelteVoDetailDataItem {
        var playCateCode: String? = null
        var playCode: String? = null
        var position: Int? = null
        var lineCount: Int? = null
        // Non-null fields get nullable locals so that null can mean the key never appeared; they
        // need no bit in _set.
        var page: Int? = null
        var area: Int? = null
        var isRunFlick: Boolean? = null
        var isFlick: Boolean? = null
        var chipNum: Int? = null
        var chipAmount: Long? = null
        var chipBetAmount: Long? = null
        var type: Int? = null
        // Bits 0b1, 0b10, 0b100 and 0b1000 mark playCateCode, playCode, position and lineCount as
        // seen.
        var `_set`: Int = 0
        reader.beginObject()
        // If a key repeats, each read overwrites the local, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    playCateCode = stringAdapter.fromJson(reader)
                    `_set` = `_set` or 0b1
                }
                1 -> {
                    playCode = stringAdapter.fromJson(reader)
                    `_set` = `_set` or 0b10
                }
                2 -> {
                    position = optionalIntAdapter.fromJson(reader)
                    `_set` = `_set` or 0b100
                }
                3 -> {
                    lineCount = optionalIntAdapter.fromJson(reader)
                    `_set` = `_set` or 0b1000
                }
                4 -> {
                    page = intAdapter.fromJson(reader)
                    // A null here becomes a thrown exception built by Moshi's Util.unexpectedNull
                    // with the property name and the reader's position; the same check guards
                    // every non-null field below.
                    if (page == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("page", "page",
                                reader)
                    }
                }
                5 -> {
                    area = intAdapter.fromJson(reader)
                    if (area == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("area", "area",
                                reader)
                    }
                }
                6 -> {
                    isRunFlick = booleanAdapter.fromJson(reader)
                    if (isRunFlick == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("isRunFlick",
                                "isRunFlick", reader)
                    }
                }
                7 -> {
                    isFlick = booleanAdapter.fromJson(reader)
                    if (isFlick == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("isFlick", "isFlick",
                                reader)
                    }
                }
                8 -> {
                    chipNum = intAdapter.fromJson(reader)
                    if (chipNum == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("chipNum", "chipNum",
                                reader)
                    }
                }
                9 -> {
                    chipAmount = longAdapter.fromJson(reader)
                    if (chipAmount == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("chipAmount",
                                "chipAmount", reader)
                    }
                }
                10 -> {
                    chipBetAmount = longAdapter.fromJson(reader)
                    if (chipBetAmount == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("chipBetAmount",
                                "chipBetAmount", reader)
                    }
                }
                11 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("type", "type", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName is needed first.
                    // skipValue then drops the whole value, nested objects included, which leaves
                    // the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so an enclosing reader, such as a list adapter, continues
        // after this object.
        reader.endObject()
        val result: TelteVoDetailDataItem = TelteVoDetailDataItem()
        // Only fields present in the JSON overwrite the defaults
        if (`_set` and 0b1 != 0) {
            result.playCateCode = playCateCode
        }
        if (`_set` and 0b10 != 0) {
            // Example: {"playCode":null} sets bit 0b10, so playCode becomes null rather than the
            // default empty string; with no playCode key it stays empty.
            result.playCode = playCode
        }
        if (`_set` and 0b100 != 0) {
            result.position = position
        }
        if (`_set` and 0b1000 != 0) {
            // An absent lineCount keeps the default 1; an explicit null clears it.
            result.lineCount = lineCount
        }
        // Example: {"page":3} gives page 3, while area, being absent, stays -1. A JSON null never
        // reaches this point because it was rejected while reading.
        result.page = page ?: result.page
        result.area = area ?: result.area
        result.isRunFlick = isRunFlick ?: result.isRunFlick
        result.isFlick = isFlick ?: result.isFlick
        result.chipNum = chipNum ?: result.chipNum
        result.chipAmount = chipAmount ?: result.chipAmount
        result.chipBetAmount = chipBetAmount ?: result.chipBetAmount
        result.type = type ?: result.type
        return result
    }

    /**
     * Writes all twelve keys in a fixed order. Whether null values appear depends on the writer's
     * serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: TelteVoDetailDataItem?) {
        // Null input has to be handled by a nullSafe() wrapper, which never calls this method with
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playCateCode")
        stringAdapter.toJson(writer, value_.playCateCode)
        writer.name("playCode")
        stringAdapter.toJson(writer, value_.playCode)
        writer.name("position")
        optionalIntAdapter.toJson(writer, value_.position)
        writer.name("lineCount")
        optionalIntAdapter.toJson(writer, value_.lineCount)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("area")
        intAdapter.toJson(writer, value_.area)
        writer.name("isRunFlick")
        booleanAdapter.toJson(writer, value_.isRunFlick)
        writer.name("isFlick")
        booleanAdapter.toJson(writer, value_.isFlick)
        writer.name("chipNum")
        intAdapter.toJson(writer, value_.chipNum)
        writer.name("chipAmount")
        longAdapter.toJson(writer, value_.chipAmount)
        writer.name("chipBetAmount")
        longAdapter.toJson(writer, value_.chipBetAmount)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * The capacity is 21 + 23 ("TelteVoDetailDataItem") + 1 = 45 characters, exactly the final
     * length.
     */
    public override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("TelteVoDetailDataItem").append(')') }
}
