/*
 * Reads and writes ConfigOutput.LHCAnimalDate as a JSON object of two strings (name, code) and two
 * longs (startTime, endTime) via Moshi. None of the four may be JSON null, so fromJson throws on
 * an explicit null. A missing key is still tolerated, and the member keeps the constructor's
 * value. fromJson collects values into nullable locals first, so a null local is what marks a key
 * as not seen.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigOutput_LHCAnimalDateJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfigOutput.LHCAnimalDate>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "code", "startTime", "endTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Looked up by the primitive long type. Any null it yields is turned into an error by the
     * checks in fromJson.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(),
        "startTime")

    override fun fromJson(reader: JsonReader): ConfigOutput.LHCAnimalDate {
        var name: String? = null
        var code: String? = null
        var startTime: Long? = null
        var endTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Util.unexpectedNull builds a JsonDataException carrying the member name and the
                // reader's path. So {"name":null} fails rather than clearing the field.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)

                2 -> startTime = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startTime", "startTime",
                        reader)

                3 -> endTime = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endTime", "endTime", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means the key never appeared, so the constructor's value
        // stays. For example, input {"code":"a"} changes only code.
        return ConfigOutput.LHCAnimalDate().apply {
            this.name = name ?: this.name
            this.code = code ?: this.code
            this.startTime = startTime ?: this.startTime
            this.endTime = endTime ?: this.endTime
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfigOutput.LHCAnimalDate?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("code")
        stringAdapter.toJson(writer, value_.code)

        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)

        writer.name("endTime")
        longAdapter.toJson(writer, value_.endTime)

        writer.endObject()
    }

    override fun toString(): String {
        // 48 equals 21 for the prefix, 26 for the class name and 1 for the parenthesis.
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("ConfigOutput.LHCAnimalDate").append(')')
        }
    }
}
