/*
 * Converts between JSON and ThirdDictDataOutput, whose single property is a map from strings to
 * lists of ZenvoDexOutput.ThirdDict, read under the key "data". fromJson walks the object and
 * hands the map to an adapter supplied by Moshi. It records in a bitmask whether the key was seen,
 * then picks either the direct constructor or a cached reflective defaults constructor. toJson
 * writes the same single key back.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION")
class ThirdDictDataOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThirdDictDataOutput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val mapOfStringListOfThirdDictAdapter: JsonAdapter<Map<String, List<ZenvoDexOutput.ThirdDict>>>
            = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                Types.newParameterizedType(List::class.java, ZenvoDexOutput.ThirdDict::class.java)),
                emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<ThirdDictDataOutput>? = null

    override fun fromJson(reader: JsonReader): ThirdDictDataOutput {
        var result: ThirdDictDataOutput? = null
        // State variables
        var data: Map<String, List<ZenvoDexOutput.ThirdDict>>? = null
        // Bit 0 set means "data" was not seen; -1 starts with every bit set.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = mapOfStringListOfThirdDictAdapter.fromJson(reader)
                    if (data == null) {
                        // A present key holding a JSON null fails here, whereas a missing key
                        // falls through to the constructor default.
                        throw Util.unexpectedNull("data_", "data",
                                reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Equal only after case 0 ran: -1 and 1.inv() gives -2, which is 1.inv(). The data!!
        // cannot fail, because the null check above would already have thrown.
        if (mask0 == 1.inv()) {
            // All parameters present, shortcut constructor
            result = ThirdDictDataOutput(data!!
            )
        } else {
            // Some parameters missing, use reflective call
            val localConstructor: Constructor<ThirdDictDataOutput> = this.constructorRef ?:
            ThirdDictDataOutput::class.java.getDeclaredConstructor(
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            result = localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: ThirdDictDataOutput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        mapOfStringListOfThirdDictAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is the length of "GeneratedJsonAdapter(ThirdDictDataOutput)", so the builder never
        // has to grow.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("ThirdDictDataOutput").append(')')
        }
    }
}
