/*
 * Reads and writes PhilippinesOfficialPlayDetailData as a JSON object with Moshi, using one key
 * per constructor parameter. fromJson collects each known key into a nullable local, rejects
 * explicit JSON nulls, skips unknown keys, and at the end throws for any required key that never
 * appeared. playName is the only parameter with a Kotlin default, so a bit mask records whether it
 * was read. If it was read, the primary constructor is called. If not, the synthetic
 * default-argument constructor is looked up by reflection, cached in constructorRef, and invoked
 * with the mask so Kotlin substitutes the empty-string default. toJson always writes all eleven
 * keys in declaration order.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhilippinesOfficialPlayDetailDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhilippinesOfficialPlayDetailData>() {
    /**
     * The position of each name here is the index that selectName returns, which the when branches
     * in fromJson depend on. Reordering the names without renumbering the branches would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("playCode", "digits",
            "playDigitsNum", "quickPlayBallCount", "maxQucikPlaySelectCount", "combinationType",
            "isNeedCambK", "isShowDigitsPlay", "isShowQuickPlay", "playName", "digitsMaxNum")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "playCode")

    /**
     * One int adapter serves all five Int fields. Likewise, the string adapter serves the three
     * String fields, and the boolean adapter serves the three Boolean fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "digits")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isNeedCambK")

    @Volatile
    private var constructorRef: Constructor<PhilippinesOfficialPlayDetailData>? = null

    /**
     * The capacity of 55 only pre-sizes the builder. The result is the fixed text naming this
     * adapter's type.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("PhilippinesOfficialPlayDetailData").append(')')
    }

    override fun fromJson(reader: JsonReader): PhilippinesOfficialPlayDetailData {
        var playCode: String? = null
        var digits: Int? = null
        var playDigitsNum: Int? = null
        var quickPlayBallCount: Int? = null
        var maxQucikPlaySelectCount: Int? = null
        var combinationType: String? = null
        var isNeedCambK: Boolean? = null
        var isShowDigitsPlay: Boolean? = null
        var isShowQuickPlay: Boolean? = null
        var playName: String? = null
        var digitsMaxNum: Int? = null
        // Every bit set means "use the default" for each defaultable parameter. Bit 9 (0x200)
        // belongs to playName, the tenth parameter, so clearing it gives 0xfffffdff.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws unexpectedNull instead of leaving the
                // local null. If a key repeats, the later value overwrites the earlier one.
                0 -> playCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playCode",
                        "playCode", reader)
                1 -> digits = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("digits",
                        "digits", reader)
                2 -> playDigitsNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playDigitsNum",
                        "playDigitsNum", reader)
                3 -> quickPlayBallCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quickPlayBallCount",
                        "quickPlayBallCount", reader)
                4 -> maxQucikPlaySelectCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxQucikPlaySelectCount",
                        "maxQucikPlaySelectCount", reader)
                5 -> combinationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("combinationType",
                        "combinationType", reader)
                6 -> isNeedCambK = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNeedCambK",
                        "isNeedCambK", reader)
                7 -> isShowDigitsPlay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShowDigitsPlay",
                        "isShowDigitsPlay", reader)
                8 -> isShowQuickPlay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShowQuickPlay",
                        "isShowQuickPlay", reader)
                // Only this branch touches mask0, because playName is the only parameter with a
                // default. The bit is cleared after a successful non-null read.
                9 -> {
                    playName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playName",
                        "playName", reader)
                    // playName was given, so its default-value bit is cleared
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> digitsMaxNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("digitsMaxNum",
                        "digitsMaxNum", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the value of an unrecognised key, whether it is a scalar, an
                    // array or a nested object.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the missing-property checks, so the whole object is consumed even
        // when construction then fails.
        reader.endObject()
        // Equality holds only when bit 9 was cleared, meaning playName was read and is non-null.
        // Because of that, the cast below cannot fail, and the primary constructor can be called
        // directly.
        if (mask0 == 0xfffffdff.toInt()) {
            return PhilippinesOfficialPlayDetailData(playCode ?: throw Util.missingProperty("playCode",
                    "playCode", reader), digits ?: throw Util.missingProperty("digits", "digits",
                    reader), playDigitsNum ?: throw Util.missingProperty("playDigitsNum",
                    "playDigitsNum", reader), quickPlayBallCount ?: throw Util.missingProperty("quickPlayBallCount",
                    "quickPlayBallCount", reader), maxQucikPlaySelectCount ?:
                    throw Util.missingProperty("maxQucikPlaySelectCount", "maxQucikPlaySelectCount", reader),
            combinationType ?: throw Util.missingProperty("combinationType", "combinationType",
                    reader), isNeedCambK ?: throw Util.missingProperty("isNeedCambK",
                    "isNeedCambK", reader), isShowDigitsPlay ?: throw Util.missingProperty("isShowDigitsPlay",
                    "isShowDigitsPlay", reader), isShowQuickPlay ?: throw Util.missingProperty("isShowQuickPlay",
                    "isShowQuickPlay", reader), playName as String, digitsMaxNum ?:
                    throw Util.missingProperty("digitsMaxNum", "digitsMaxNum", reader))
        } else {
            // Reached when playName was absent. The synthetic constructor takes the eleven
            // parameter types, then an Int mask, then Moshi's default-constructor marker. The
            // lookup happens on the first such call, and later calls reuse the cached value.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<PhilippinesOfficialPlayDetailData>
                    = this.constructorRef ?:
                        PhilippinesOfficialPlayDetailData::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // playName is passed as null here, but bit 9 is still set in mask0, so the synthetic
            // constructor ignores that argument and uses "" instead. For example, JSON that omits
            // playName leaves mask0 at -1 and produces playName "". The trailing null fills the
            // marker slot.
            return localConstructor.newInstance(
                 playCode ?: throw Util.missingProperty("playCode", "playCode", reader),
                 digits ?: throw Util.missingProperty("digits", "digits", reader),
                 playDigitsNum ?: throw Util.missingProperty("playDigitsNum", "playDigitsNum", reader),
                 quickPlayBallCount ?: throw Util.missingProperty("quickPlayBallCount", "quickPlayBallCount", reader),
                maxQucikPlaySelectCount ?: throw Util.missingProperty("maxQucikPlaySelectCount", "maxQucikPlaySelectCount", reader),
                 combinationType ?: throw Util.missingProperty("combinationType", "combinationType", reader),
                 isNeedCambK ?: throw Util.missingProperty("isNeedCambK", "isNeedCambK", reader),
                 isShowDigitsPlay ?: throw Util.missingProperty("isShowDigitsPlay", "isShowDigitsPlay", reader),
                 isShowQuickPlay ?: throw Util.missingProperty("isShowQuickPlay", "isShowQuickPlay", reader),
                 playName,
                 digitsMaxNum ?: throw Util.missingProperty("digitsMaxNum", "digitsMaxNum", reader),
                mask0,
            null)
        }
    }

    /**
     * A null value is rejected with a pointer to nullSafe() rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PhilippinesOfficialPlayDetailData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written, including playName even when it is "", so reading the
        // output back always takes the primary-constructor path.
        writer.beginObject()
        writer.name("playCode")
        stringAdapter.toJson(writer, value_.playCode)
        writer.name("digits")
        intAdapter.toJson(writer, value_.digits)
        writer.name("playDigitsNum")
        intAdapter.toJson(writer, value_.playDigitsNum)
        writer.name("quickPlayBallCount")
        intAdapter.toJson(writer, value_.quickPlayBallCount)
        writer.name("maxQucikPlaySelectCount")
        intAdapter.toJson(writer, value_.maxQucikPlaySelectCount)
        writer.name("combinationType")
        stringAdapter.toJson(writer, value_.combinationType)
        writer.name("isNeedCambK")
        booleanAdapter.toJson(writer, value_.isNeedCambK)
        writer.name("isShowDigitsPlay")
        booleanAdapter.toJson(writer, value_.isShowDigitsPlay)
        writer.name("isShowQuickPlay")
        booleanAdapter.toJson(writer, value_.isShowQuickPlay)
        writer.name("playName")
        stringAdapter.toJson(writer, value_.playName)
        writer.name("digitsMaxNum")
        intAdapter.toJson(writer, value_.digitsMaxNum)
        writer.endObject()
    }
}
