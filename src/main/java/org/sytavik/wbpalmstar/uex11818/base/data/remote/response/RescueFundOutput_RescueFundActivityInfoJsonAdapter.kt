/*
 * Maps RescueFundOutput.RescueFundActivityInfo to and from a JSON object holding seven nullable
 * strings, a nullable Long showCycleDay and a required list of level settings. The string and Long
 * fields go through shared scalar adapters. levelSettings is handed to a list adapter whose
 * element adapter is resolved through the same Moshi instance. fromJson tracks seen keys in a
 * nine-bit mask and uses the direct constructor when all nine appear, and otherwise a cached
 * reflective defaults constructor.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RescueFundOutput_RescueFundActivityInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RescueFundOutput.RescueFundActivityInfo>() {
    /**
     * There are nine names here. The index selectName returns for each one must equal its branch
     * number in fromJson, so adding or reordering keys means renumbering both the branches and the
     * mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minRechAmount",
        "settleFrequency", "rescueAmountType", "rescueAmountLimit", "periodEndTime",
        "nextPeriodStartTime", "nextCycleDay", "showCycleDay", "levelSettings")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "minRechAmount")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "showCycleDay")

    /**
     * Built from a parameterized List type so Moshi can resolve an adapter for the element type.
     * This is the only field whose JSON null is rejected.
     */
    private val listOfDranoDorLevelSettingAdapter:
            JsonAdapter<List<RescueFundOutput.DranoDorLevelSetting>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            RescueFundOutput.DranoDorLevelSetting::class.java), emptySet(), "levelSettings")

    @Volatile
    private var constructorRef: Constructor<RescueFundOutput.RescueFundActivityInfo>? = null

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("RescueFundOutput.RescueFundActivityInfo")
                .append(')') }

    override fun fromJson(reader: JsonReader): RescueFundOutput.RescueFundActivityInfo {
        var minRechAmount: String? = null
        var settleFrequency: String? = null
        var rescueAmountType: String? = null
        var rescueAmountLimit: String? = null
        var periodEndTime: String? = null
        var nextPeriodStartTime: String? = null
        var nextCycleDay: String? = null
        var showCycleDay: Long? = null
        var levelSettings: List<RescueFundOutput.DranoDorLevelSetting>? = null
        // Bit n is cleared when option n is read, from 0x1 for minRechAmount up to 0x100 for
        // levelSettings.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    minRechAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    settleFrequency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    rescueAmountType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    rescueAmountLimit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    periodEndTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    nextPeriodStartTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    nextCycleDay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    showCycleDay = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // A JSON null here throws through Util.unexpectedNull naming levelSettings, so
                    // bit 8 is cleared only after a non-null list has been stored.
                    levelSettings =
                            listOfDranoDorLevelSettingAdapter.fromJson(reader) ?:
                                    throw Util.unexpectedNull("levelSettings", "levelSettings",
                                            reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 has the low nine bits clear. The cast below holds because bit 8 is clear only
        // after a non-null list was stored. Example: a body with only showCycleDay and
        // levelSettings leaves mask0 at 0xfffffe7f, with bits 0 to 6 set, so the seven strings
        // fall back to their defaults through the constructor below.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters were present
            @Suppress("UNCHECKED_CAST")
            return RescueFundOutput.RescueFundActivityInfo(
                minRechAmount = minRechAmount,
                settleFrequency = settleFrequency,
                rescueAmountType = rescueAmountType,
                rescueAmountLimit = rescueAmountLimit,
                periodEndTime = periodEndTime,
                nextPeriodStartTime = nextPeriodStartTime,
                nextCycleDay = nextCycleDay,
                showCycleDay = showCycleDay,
                levelSettings = levelSettings as List<RescueFundOutput.DranoDorLevelSetting>
            )
        }
        // The parameter types must match the class constructor exactly, with the Int mask and the
        // marker appended. If a field type changes, getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<RescueFundOutput.RescueFundActivityInfo> =
            this.constructorRef ?:
                    RescueFundOutput.RescueFundActivityInfo::class.java.getDeclaredConstructor(String::class.java,
                                  String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it
                            }
        // levelSettings can be null here only when its key was absent. In that case bit 8 is set,
        // and the declared default replaces the null.
        return localConstructor.newInstance(minRechAmount, settleFrequency, rescueAmountType,
                rescueAmountLimit, periodEndTime, nextPeriodStartTime, nextCycleDay, showCycleDay,
                levelSettings, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: RescueFundOutput.RescueFundActivityInfo?) {
        // A null value is rejected at once. The nullSafe wrapper named in the message handles
        // nullable writes.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minRechAmount")
        nullableStringAdapter.toJson(writer, value_.minRechAmount)
        writer.name("settleFrequency")
        nullableStringAdapter.toJson(writer, value_.settleFrequency)
        writer.name("rescueAmountType")
        nullableStringAdapter.toJson(writer, value_.rescueAmountType)
        writer.name("rescueAmountLimit")
        nullableStringAdapter.toJson(writer, value_.rescueAmountLimit)
        writer.name("periodEndTime")
        nullableStringAdapter.toJson(writer, value_.periodEndTime)
        writer.name("nextPeriodStartTime")
        nullableStringAdapter.toJson(writer, value_.nextPeriodStartTime)
        writer.name("nextCycleDay")
        nullableStringAdapter.toJson(writer, value_.nextCycleDay)
        writer.name("showCycleDay")
        nullableLongAdapter.toJson(writer, value_.showCycleDay)
        writer.name("levelSettings")
        // Every key is written in options order. Null scalars reach the writer as JSON null, and
        // whether those keys appear in the output depends on the writer's serializeNulls setting.
        listOfDranoDorLevelSettingAdapter.toJson(writer, value_.levelSettings)
        writer.endObject()
    }
}
