/*
 * Maps ConfigOutput.Lhc to and from a JSON object. The object has ten optional members, nine
 * strings plus the sxMap string-to-string map, and a required lhcAnimalDateList array. fromJson
 * matches each key against the options table and reads it into a local. Only after endObject does
 * it build the result, copying the optional values whose keys appeared and the list if it is
 * non-null. toJson emits all eleven keys in options order. Three adapters are resolved from Moshi
 * once per instance and reused for every call.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConfigOutput_LhcJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigOutput.Lhc>() {
    /**
     * Position in this list is the selectName result, so entry 10 must stay lhcAnimalDateList to
     * match the last numbered branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jin",
        "mu",
        "shui",
        "huo",
        "tu",
        "sx",
        "sxMap",
        "red",
        "green",
        "blue",
        "lhcAnimalDateList")

    /**
     * Shared by all nine string members.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "jin")

    /**
     * A JSON object whose values are not strings fails inside this adapter. JSON null yields a
     * null map.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
                    emptySet(), "sxMap")

    /**
     * Elements are decoded by the adapter this Moshi instance resolves for
     * ConfigOutput.LHCAnimalDate.
     */
    private val listOfLHCAnimalDateAdapter: JsonAdapter<List<ConfigOutput.LHCAnimalDate>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ConfigOutput.LHCAnimalDate::class.java),
                    emptySet(), "lhcAnimalDateList")

    override fun fromJson(reader: JsonReader): ConfigOutput.Lhc {
        var jin: String? = null
        var mu: String? = null
        var shui: String? = null
        var huo: String? = null
        var tu: String? = null
        var sx: String? = null
        var sxMap: Map<String, String>? = null
        var red: String? = null
        var green: String? = null
        var blue: String? = null
        var lhcAnimalDateList: List<ConfigOutput.LHCAnimalDate>? = null
        // Flags exist for the ten optional members only. The list needs none because a null list
        // is rejected, which leaves a null local to mean the key was absent.
        var jinSet = false
        var muSet = false
        var shuiSet = false
        var huoSet = false
        var tuSet = false
        var sxSet = false
        var sxMapSet = false
        var redSet = false
        var greenSet = false
        var blueSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    jin = nullableStringAdapter.fromJson(reader)
                    jinSet = true
                }
                1 -> {
                    mu = nullableStringAdapter.fromJson(reader)
                    muSet = true
                }
                2 -> {
                    shui = nullableStringAdapter.fromJson(reader)
                    shuiSet = true
                }
                3 -> {
                    huo = nullableStringAdapter.fromJson(reader)
                    huoSet = true
                }
                4 -> {
                    tu = nullableStringAdapter.fromJson(reader)
                    tuSet = true
                }
                5 -> {
                    sx = nullableStringAdapter.fromJson(reader)
                    sxSet = true
                }
                6 -> {
                    sxMap = nullableMapOfStringStringAdapter.fromJson(reader)
                    sxMapSet = true
                }
                7 -> {
                    red = nullableStringAdapter.fromJson(reader)
                    redSet = true
                }
                8 -> {
                    green = nullableStringAdapter.fromJson(reader)
                    greenSet = true
                }
                9 -> {
                    blue = nullableStringAdapter.fromJson(reader)
                    blueSet = true
                }
                // An explicit null list throws a JsonDataException naming lhcAnimalDateList. An
                // empty array [] is accepted as an empty list.
                10 -> lhcAnimalDateList = listOfLHCAnimalDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lhcAnimalDateList",
                                "lhcAnimalDateList", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"red":null,"blue":"x"} sets red to null and blue to x. jin and the other
        // unseen members keep their constructor values.
        val result = ConfigOutput.Lhc()
        if (jinSet) result.jin = jin
        if (muSet) result.mu = mu
        if (shuiSet) result.shui = shui
        if (huoSet) result.huo = huo
        if (tuSet) result.tu = tu
        if (sxSet) result.sx = sx
        if (sxMapSet) result.sxMap = sxMap
        if (redSet) result.red = red
        if (greenSet) result.green = green
        if (blueSet) result.blue = blue
        // Unlike the flagged members, the list falls back to the constructor's value when the key
        // was missing.
        result.lhcAnimalDateList = lhcAnimalDateList ?: result.lhcAnimalDateList
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ConfigOutput.Lhc?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Members are written in options order. With a writer that does not serialize nulls, null
        // members are dropped from the output.
        writer.beginObject()
        writer.name("jin")
        nullableStringAdapter.toJson(writer, value_.jin)

        writer.name("mu")
        nullableStringAdapter.toJson(writer, value_.mu)

        writer.name("shui")
        nullableStringAdapter.toJson(writer, value_.shui)

        writer.name("huo")
        nullableStringAdapter.toJson(writer, value_.huo)

        writer.name("tu")
        nullableStringAdapter.toJson(writer, value_.tu)

        writer.name("sx")
        nullableStringAdapter.toJson(writer, value_.sx)

        writer.name("sxMap")
        nullableMapOfStringStringAdapter.toJson(writer, value_.sxMap)

        writer.name("red")
        nullableStringAdapter.toJson(writer, value_.red)

        writer.name("green")
        nullableStringAdapter.toJson(writer, value_.green)

        writer.name("blue")
        nullableStringAdapter.toJson(writer, value_.blue)

        writer.name("lhcAnimalDateList")
        listOfLHCAnimalDateAdapter.toJson(writer, value_.lhcAnimalDateList)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 38 equals 21 + 16 + 1, the lengths of the three appended pieces.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("ConfigOutput.Lhc").append(')')
        }
    }
}
