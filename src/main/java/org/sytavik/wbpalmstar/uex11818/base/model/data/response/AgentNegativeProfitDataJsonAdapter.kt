/*
 * Reads and writes AgentNegativeProfitData as a JSON object with Moshi. While reading, fromJson
 * records which of the two properties appeared in a bit mask. If both appeared, it calls the
 * primary constructor directly. Otherwise it looks up the Kotlin defaults constructor by
 * reflection, caches it, and passes the mask so that absent properties take their defaults. toJson
 * writes both names every time.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AgentNegativeProfitDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgentNegativeProfitData>() {
    /**
     * Volatile makes a constructor cached by one thread visible to others. Two threads racing only
     * look it up twice and store equal results.
     */
    @Volatile
    private var constructorRef: Constructor<AgentNegativeProfitData>? = null

    /**
     * Index order must match the when branches in fromJson: 0 is negProfitCycle and 1 is
     * validBetCycleList.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("negProfitCycle",
        "validBetCycleList")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "negProfitCycle")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "validBetCycleList")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AgentNegativeProfitData").append(')') }

    override fun fromJson(reader: JsonReader): AgentNegativeProfitData {
        var negProfitCycle: Int? = null
        var validBetCycleList: List<Int>? = null
        // Bit n is cleared once the n-th property has been read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    negProfitCycle = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    validBetCycleList = nullableListOfIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask starts at -1 with all bits set. Reading both properties clears bits 0 and 1,
        // leaving -4. If only negProfitCycle was read, the mask is -2 and the reflective path
        // runs.
        if (mask == -4) {
            return AgentNegativeProfitData(
                negProfitCycle = negProfitCycle,
                validBetCycleList = validBetCycleList
            )
        }
        // Use the synthetic defaults constructor so missing properties take their default values
        val constructor = this.constructorRef
            ?: AgentNegativeProfitData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The mask fills the Int parameter after the two properties, and null fills the marker
        // parameter. Both defaults are null, so this path currently yields the same values as the
        // direct call.
        return constructor.newInstance(negProfitCycle, validBetCycleList, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: AgentNegativeProfitData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties pass through the nullable adapters. Whether their names appear in the
        // output then depends on the writer's serializeNulls setting.
        writer.name("negProfitCycle")
        nullableIntAdapter.toJson(writer, value.negProfitCycle)
        writer.name("validBetCycleList")
        nullableListOfIntAdapter.toJson(writer, value.validBetCycleList)
        writer.endObject()
    }
}
