/*
 * Converts the rescue-fund level setting between JSON and RescueFundOutput.DranoDorLevelSetting,
 * whose three nullable string fields are read and written through one shared string adapter.
 * fromJson records which keys appeared in a bit mask. It then uses the plain constructor when all
 * keys were seen, and otherwise a defaults constructor found by reflection. toJson writes the
 * three keys in a fixed order. The reflective constructor is looked up once and kept in
 * constructorRef for later reads.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RescueFundOutput_DranoDorLevelSettingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RescueFundOutput.DranoDorLevelSetting>() {
    /**
     * selectName returns the position of a matched key in this list, or -1 for any other name, so
     * the order here must match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requireAmount", "rescueAmount",
        "prizeCfgId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "requireAmount")

    @Volatile
    private var constructorRef: Constructor<RescueFundOutput.DranoDorLevelSetting>? = null

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("RescueFundOutput.DranoDorLevelSetting")
                .append(')') }

    override fun fromJson(reader: JsonReader): RescueFundOutput.DranoDorLevelSetting {
        var requireAmount: String? = null
        var rescueAmount: String? = null
        var prizeCfgId: String? = null
        // Each bit starts set and is cleared when its key is read, even if the value is JSON null.
        // A bit still set afterwards means the key was absent, so the constructor default applies
        // to that parameter.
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
                    requireAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    rescueAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    prizeCfgId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // The low three bits are all clear only when every key was seen. Example: a body with only
        // requireAmount gives -1 and 0xfffffffe = 0xfffffffe, which leaves bits 1 and 2 set, so
        // the defaults path below runs.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters were present
            return RescueFundOutput.DranoDorLevelSetting(requireAmount, rescueAmount, prizeCfgId)
        }
        val localConstructor: Constructor<RescueFundOutput.DranoDorLevelSetting> =
            this.constructorRef ?:
                RescueFundOutput.DranoDorLevelSetting::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(requireAmount, rescueAmount, prizeCfgId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: RescueFundOutput.DranoDorLevelSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requireAmount")
        nullableStringAdapter.toJson(writer, value_.requireAmount)
        writer.name("rescueAmount")
        nullableStringAdapter.toJson(writer, value_.rescueAmount)
        writer.name("prizeCfgId")
        nullableStringAdapter.toJson(writer, value_.prizeCfgId)
        writer.endObject()
    }
}
