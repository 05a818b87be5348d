/*
 * Reads and writes CurrentJackpotData as a JSON object with the keys turnNum and jackpot. Both
 * properties are nullable, so missing keys and JSON nulls never cause a failure. fromJson leaves
 * such fields null and skips unknown keys, and a repeated key keeps its last value.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CurrentJackpotDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentJackpotData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("turnNum", "jackpot")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "turnNum")

    /**
     * javaObjectType asks Moshi for the boxed Double adapter, which accepts JSON null where the
     * primitive one would not.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "jackpot")

    override fun fromJson(reader: JsonReader): CurrentJackpotData {
        var turnNum: String? = null
        var jackpot: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> turnNum = nullableStringAdapter.fromJson(reader)
                1 -> jackpot = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CurrentJackpotData(
                turnNum = turnNum,
                jackpot = jackpot
        )
    }

    /**
     * Both keys are written every time. Whether a null value appears as JSON null or is dropped
     * follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CurrentJackpotData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value_.turnNum)
        writer.name("jackpot")
        nullableDoubleAdapter.toJson(writer, value_.jackpot)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("CurrentJackpotData").append(')').toString()
    }
}
