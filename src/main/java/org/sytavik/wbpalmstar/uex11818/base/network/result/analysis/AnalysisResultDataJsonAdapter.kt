/*
 * Converts AnalysisResultData to and from a JSON object whose six keys each hold a
 * string-to-integer map, and all six are handled by one shared map adapter. fromJson stores each
 * key it finds in a local and clears that key's bit in mask. If all six keys were seen, it calls
 * the primary constructor. Otherwise it calls the Kotlin defaults constructor by reflection and
 * passes the mask, so the missing properties get their empty-map defaults. An explicit JSON null
 * for any key throws instead of falling back to the default. toJson writes all six keys in a fixed
 * order.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.analysis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.HashMap

class AnalysisResultDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnalysisResultData>() {
    /**
     * Positions 0 to 5 select the matching when branches and the bits 1, 2, 4, 8, 0x10 and 0x20
     * that are cleared in mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit",
        "dozen",
        "hundred",
        "thousand",
        "l2",
        "l3")

    /**
     * Map values use the boxed Integer type because generic type arguments cannot be primitive;
     * this one adapter serves all six properties.
     */
    private val hashMapOfStringIntAdapter: JsonAdapter<HashMap<String, Int>> =
        moshi.adapter(Types.newParameterizedType(HashMap::class.java, String::class.java, Int::class.javaObjectType),
            emptySet(), "unit")

    @Volatile
    private var constructorRef: Constructor<AnalysisResultData>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): AnalysisResultData {
        // Locals stay null until their key is read; since an explicit null throws, a null here
        // later means the key was absent.
        var unit: HashMap<String, Int>? = null
        var dozen: HashMap<String, Int>? = null
        var hundred: HashMap<String, Int>? = null
        var thousand: HashMap<String, Int>? = null
        var l2: HashMap<String, Int>? = null
        var l3: HashMap<String, Int>? = null
        // Each bit still set marks a property that was absent and takes its default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    unit = hashMapOfStringIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit",
                        "unit", reader)
                    // Clearing bit 0 records that unit was present. For example, if only unit and
                    // dozen arrive, mask ends as -1 with bits 0 and 1 cleared, which is -4.
                    mask = mask and 1.inv()
                }
                1 -> {
                    dozen = hashMapOfStringIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dozen",
                        "dozen", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    hundred = hashMapOfStringIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hundred",
                        "hundred", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    thousand = hashMapOfStringIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thousand",
                        "thousand", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    l2 = hashMapOfStringIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("l2",
                        "l2", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    l3 = hashMapOfStringIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("l3",
                        "l3", reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with its low six bits cleared, which means every key was read, so all six
        // locals are non-null and the casts cannot fail.
        if (mask == -64) {
            // All properties were present.
            return AnalysisResultData(
                unit = unit as HashMap<String, Int>,
                dozen = dozen as HashMap<String, Int>,
                hundred = hundred as HashMap<String, Int>,
                thousand = thousand as HashMap<String, Int>,
                l2 = l2 as HashMap<String, Int>,
                l3 = l3 as HashMap<String, Int>
            )
        } else {
            // Use the synthetic defaults constructor for the missing properties.
            val localConstructor: Constructor<AnalysisResultData> = this.constructorRef
                ?: AnalysisResultData::class.java.getDeclaredConstructor(HashMap::class.java, HashMap::class.java,
                    HashMap::class.java, HashMap::class.java, HashMap::class.java, HashMap::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the defaults constructor's shape: the six maps (null where absent),
            // then the mask whose set bits choose which properties get defaults, then a null
            // marker argument.
            return localConstructor.newInstance(
                unit,
                dozen,
                hundred,
                thousand,
                l2,
                l3,
                mask,
                null
            )
        }
    }

    /**
     * Throws on a null value rather than writing JSON null; empty maps are still written under
     * their keys.
     */
    override fun toJson(writer: JsonWriter, value_: AnalysisResultData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit")
        hashMapOfStringIntAdapter.toJson(writer, value_.unit)
        writer.name("dozen")
        hashMapOfStringIntAdapter.toJson(writer, value_.dozen)
        writer.name("hundred")
        hashMapOfStringIntAdapter.toJson(writer, value_.hundred)
        writer.name("thousand")
        hashMapOfStringIntAdapter.toJson(writer, value_.thousand)
        writer.name("l2")
        hashMapOfStringIntAdapter.toJson(writer, value_.l2)
        writer.name("l3")
        hashMapOfStringIntAdapter.toJson(writer, value_.l3)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("AnalysisResultData").append(')') }
}
