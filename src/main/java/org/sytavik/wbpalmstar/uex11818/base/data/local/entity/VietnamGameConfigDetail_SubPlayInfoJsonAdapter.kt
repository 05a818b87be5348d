/*
 * Converts a VietnamGameConfigDetail.SubPlayInfo to and from a JSON object with Moshi, passing
 * each value to a shared adapter for its type. fromJson matches each key to its position in
 * options and stores the value in a local. It then builds the object with its no-argument
 * constructor and copies in only the values that were read, so any key missing from the JSON keeps
 * the value the constructor gave. toJson writes all seventeen keys in the same order as options.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.local.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [VietnamGameConfigDetail.SubPlayInfo].
 */
public class VietnamGameConfigDetail_SubPlayInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VietnamGameConfigDetail.SubPlayInfo>() {
    /**
     * The position of a name in this list is the index that selectName returns. Reordering these
     * names means changing the branch numbers in fromJson and the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subPlayNameCode", "digits",
            "playDigitsNum", "digitsName", "maxBallNum", "isNeedCambK", "isShowDigitsPlay",
            "isShowInputPlay", "isShowQuickPlay", "playDescriptionCodeName",
            "quickPlayDescriptionCodeName", "isUseSymbolAmp", "isHideLessSelectBtn", "isChecked",
            "subPlayNameForDisplay", "isHot", "cateCode")

    /**
     * One instance is shared by all five nullable String properties: subPlayNameCode, digitsName,
     * playDescriptionCodeName, quickPlayDescriptionCodeName and subPlayNameForDisplay.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "subPlayNameCode")

    /**
     * Uses the boxed Int type so that a JSON null can be read. Shared by digits, playDigitsNum and
     * maxBallNum.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "digits")

    /**
     * Boxed Boolean adapter shared by the six nullable flags, from isNeedCambK through
     * isHideLessSelectBtn.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNeedCambK")

    /**
     * Non-null adapter shared by isChecked and isHot. A JSON null for either of them makes
     * fromJson throw through Util.unexpectedNull instead of storing null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isChecked")

    /**
     * Used only for cateCode, the one String property that must not be null in JSON.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cateCode")

    public override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("VietnamGameConfigDetail.SubPlayInfo").append(')')
    }

    public override
    /**
     * Reads one JSON object in any key order. Unknown keys are skipped, and a repeated key keeps
     * its last value. Malformed input or a null for isChecked, isHot or cateCode makes the call
     * throw.
     */
    fun fromJson(reader: JsonReader): VietnamGameConfigDetail.SubPlayInfo {
        var subPlayNameCode: String? = null
        var digits: Int? = null
        var playDigitsNum: Int? = null
        var digitsName: String? = null
        var maxBallNum: Int? = null
        var isNeedCambK: Boolean? = null
        var isShowDigitsPlay: Boolean? = null
        var isShowInputPlay: Boolean? = null
        var isShowQuickPlay: Boolean? = null
        var playDescriptionCodeName: String? = null
        var quickPlayDescriptionCodeName: String? = null
        var isUseSymbolAmp: Boolean? = null
        var isHideLessSelectBtn: Boolean? = null
        var isChecked: Boolean? = null
        var subPlayNameForDisplay: String? = null
        var isHot: Boolean? = null
        var cateCode: String? = null
        // A cleared bit marks a nullable property that was present in the JSON.
        var mask0 = -1
        // Example: for {"digits":null}, branch 1 clears bit 2, so mask0 becomes -3 and
        // result.digits is set to null. Without that key, digits keeps its default.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, which sends the reader to the
            // skip branch.
            when (reader.selectName(options)) {
                0 -> {
                    subPlayNameCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    digits = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    playDigitsNum = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    digitsName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    maxBallNum = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    isNeedCambK = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    isShowDigitsPlay = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    isShowInputPlay = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    isShowQuickPlay = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    playDescriptionCodeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    quickPlayDescriptionCodeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    isUseSymbolAmp = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    isHideLessSelectBtn = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }
                // Non-null properties clear no mask bit. A non-null local is their sign of
                // presence, because a null here has already thrown.
                13 -> {
                    isChecked = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isChecked", "isChecked", reader)
                }
                14 -> {
                    subPlayNameForDisplay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16384.inv())
                }
                15 -> {
                    isHot = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isHot", "isHot", reader)
                }
                16 -> {
                    cateCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cateCode", "cateCode", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Filling a default-constructed instance is what lets absent keys keep their constructor
        // defaults. This needs the properties to be mutable.
        val result = VietnamGameConfigDetail.SubPlayInfo()
        // A bit that is still set means the key never appeared, so the constructor's value is left
        // alone. A cleared bit copies the read value, even when it is null.
        if ((mask0 and 1) == 0) {
            result.subPlayNameCode = subPlayNameCode
        }
        if ((mask0 and 2) == 0) {
            result.digits = digits
        }
        if ((mask0 and 4) == 0) {
            result.playDigitsNum = playDigitsNum
        }
        if ((mask0 and 8) == 0) {
            result.digitsName = digitsName
        }
        if ((mask0 and 16) == 0) {
            result.maxBallNum = maxBallNum
        }
        if ((mask0 and 32) == 0) {
            result.isNeedCambK = isNeedCambK
        }
        if ((mask0 and 64) == 0) {
            result.isShowDigitsPlay = isShowDigitsPlay
        }
        if ((mask0 and 128) == 0) {
            result.isShowInputPlay = isShowInputPlay
        }
        if ((mask0 and 256) == 0) {
            result.isShowQuickPlay = isShowQuickPlay
        }
        if ((mask0 and 512) == 0) {
            result.playDescriptionCodeName = playDescriptionCodeName
        }
        if ((mask0 and 1024) == 0) {
            result.quickPlayDescriptionCodeName = quickPlayDescriptionCodeName
        }
        if ((mask0 and 2048) == 0) {
            result.isUseSymbolAmp = isUseSymbolAmp
        }
        if ((mask0 and 4096) == 0) {
            result.isHideLessSelectBtn = isHideLessSelectBtn
        }
        // A null local can only mean that isChecked was absent, so the constructor's value stays.
        // The same rule holds for isHot and cateCode below.
        result.isChecked = isChecked ?: result.isChecked
        if ((mask0 and 16384) == 0) {
            result.subPlayNameForDisplay = subPlayNameForDisplay
        }
        result.isHot = isHot ?: result.isHot
        result.cateCode = cateCode ?: result.cateCode
        return result
    }

    /**
     * Emits every property in options order. Null nullable properties are passed to their adapters
     * as null, and the writer's own settings decide how that null is written.
     */
    public override fun toJson(writer: JsonWriter, value_: VietnamGameConfigDetail.SubPlayInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subPlayNameCode")
        nullableStringAdapter.toJson(writer, value_.subPlayNameCode)
        writer.name("digits")
        nullableIntAdapter.toJson(writer, value_.digits)
        writer.name("playDigitsNum")
        nullableIntAdapter.toJson(writer, value_.playDigitsNum)
        writer.name("digitsName")
        nullableStringAdapter.toJson(writer, value_.digitsName)
        writer.name("maxBallNum")
        nullableIntAdapter.toJson(writer, value_.maxBallNum)
        writer.name("isNeedCambK")
        nullableBooleanAdapter.toJson(writer, value_.isNeedCambK)
        writer.name("isShowDigitsPlay")
        nullableBooleanAdapter.toJson(writer, value_.isShowDigitsPlay)
        writer.name("isShowInputPlay")
        nullableBooleanAdapter.toJson(writer, value_.isShowInputPlay)
        writer.name("isShowQuickPlay")
        nullableBooleanAdapter.toJson(writer, value_.isShowQuickPlay)
        writer.name("playDescriptionCodeName")
        nullableStringAdapter.toJson(writer, value_.playDescriptionCodeName)
        writer.name("quickPlayDescriptionCodeName")
        nullableStringAdapter.toJson(writer, value_.quickPlayDescriptionCodeName)
        writer.name("isUseSymbolAmp")
        nullableBooleanAdapter.toJson(writer, value_.isUseSymbolAmp)
        writer.name("isHideLessSelectBtn")
        nullableBooleanAdapter.toJson(writer, value_.isHideLessSelectBtn)
        writer.name("isChecked")
        booleanAdapter.toJson(writer, value_.isChecked)
        writer.name("subPlayNameForDisplay")
        nullableStringAdapter.toJson(writer, value_.subPlayNameForDisplay)
        writer.name("isHot")
        booleanAdapter.toJson(writer, value_.isHot)
        writer.name("cateCode")
        stringAdapter.toJson(writer, value_.cateCode)
        writer.endObject()
    }
}
