/*
 * Converts BonusUnCollectOutput.Data to and from a JSON object whose four keys are all nullable
 * strings, handled by one shared String adapter. Reading starts from the class defaults,
 * overwrites each field whose key appears and skips unknown keys. Writing emits all four keys in a
 * fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BonusUnCollectOutput_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BonusUnCollectOutput.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("floatButton", "name", "reward",
            "deviceLimit")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "floatButton")

    override fun toString(): String = StringBuilder(47)
            .append("GeneratedJsonAdapter(").append("BonusUnCollectOutput.Data").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): BonusUnCollectOutput.Data {
        // These starting values match the Data defaults, so a missing key keeps its default while
        // an explicit null replaces it. {} yields deviceLimit "1", but {"deviceLimit":null} yields
        // null, which makes isAppAllowed false.
        var floatButton: String? = "0"
        var name: String? = ""
        var reward: String? = "0"
        var deviceLimit: String? ="1"
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> floatButton = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> reward = nullableStringAdapter.fromJson(reader)
                3 -> deviceLimit = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BonusUnCollectOutput.Data(
                floatButton,
                name,
                reward,
                deviceLimit
        )
    }

    override fun toJson(writer: JsonWriter, value_: BonusUnCollectOutput.Data?) {
        // A null value throws, so writing null needs the adapter wrapped with nullSafe.
        if (value_  == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("floatButton")
        nullableStringAdapter.toJson(writer, value_.floatButton)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("reward")
        nullableStringAdapter.toJson(writer, value_.reward)
        writer.name("deviceLimit")
        nullableStringAdapter.toJson(writer, value_.deviceLimit)
        writer.endObject()
    }
}
