/*
 * Converts a JSON object holding four optional amount strings to and from
 * MemberAgentQueryLowerOutput.Other. fromJson reads the object once and skips unknown keys. It
 * matches each key against options and reads every matched value through one shared nullable
 * String adapter. Values wait in locals, each with a flag, and the Other is built and the flagged
 * fields copied in only after endObject. toJson writes the same four keys in the same order.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MemberAgentQueryLowerOutput_OtherJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberAgentQueryLowerOutput.Other>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering this list
     * without renumbering the branches would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalCommAmount", "totalValidBetAmount",
        "totalFirstRechAmount", "totalRechAmount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "totalCommAmount")

    override fun fromJson(reader: JsonReader): MemberAgentQueryLowerOutput.Other {
        var totalCommAmount: String? = null
        var totalValidBetAmount: String? = null
        var totalFirstRechAmount: String? = null
        var totalRechAmount: String? = null

        // A flag separates a key sent as JSON null from a missing key: both leave the local null,
        // but only a sent key sets the flag and so overwrites the property.
        var totalCommAmountSet = 0
        var totalValidBetAmountSet = 0
        var totalFirstRechAmountSet = 0
        var totalRechAmountSet = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, including nested
                    // objects or arrays, so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    totalCommAmount = nullableStringAdapter.fromJson(reader)
                    totalCommAmountSet = 1
                }
                1 -> {
                    totalValidBetAmount = nullableStringAdapter.fromJson(reader)
                    totalValidBetAmountSet = 1
                }
                2 -> {
                    totalFirstRechAmount = nullableStringAdapter.fromJson(reader)
                    totalFirstRechAmountSet = 1
                }
                3 -> {
                    totalRechAmount = nullableStringAdapter.fromJson(reader)
                    totalRechAmountSet = 1
                }
            }
        }
        reader.endObject()
        // Fields whose key never appeared keep whatever value the no-argument Other constructor
        // gives them.
        val result = MemberAgentQueryLowerOutput.Other()
        when {
            totalCommAmountSet != 0 -> result.totalCommAmount = totalCommAmount
        }
        when {
            totalValidBetAmountSet != 0 -> result.totalValidBetAmount = totalValidBetAmount
        }
        when {
            totalFirstRechAmountSet != 0 -> result.totalFirstRechAmount = totalFirstRechAmount
        }
        when {
            totalRechAmountSet != 0 -> result.totalRechAmount = totalRechAmount
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: MemberAgentQueryLowerOutput.Other?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalCommAmount")
        nullableStringAdapter.toJson(writer, value.totalCommAmount)
        writer.name("totalValidBetAmount")
        nullableStringAdapter.toJson(writer, value.totalValidBetAmount)
        writer.name("totalFirstRechAmount")
        nullableStringAdapter.toJson(writer, value.totalFirstRechAmount)
        writer.name("totalRechAmount")
        nullableStringAdapter.toJson(writer, value.totalRechAmount)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("MemberAgentQueryLowerOutput.Other").append(')')
    }
}
