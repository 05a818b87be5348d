/*
 * Converts between RoulettePrizeOutput.Data and a JSON object with the keys id, platformId,
 * prizeType, quantity, quantityMin and quantityMax. Every field is nullable and passes through the
 * constructor. fromJson collects the values into locals and clears one mask bit for each key it
 * sees. When all six keys were present, it calls the constructor directly. Otherwise it passes the
 * mask to a defaults constructor found by reflection and cached after the first lookup, so
 * parameters whose bit is still set get their declared defaults.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RoulettePrizeOutput_DataJsonAdapter(moshi: Moshi) : JsonAdapter<RoulettePrizeOutput.Data>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "platformId", "prizeType", "quantity", "quantityMin", "quantityMax")

    /**
     * Used for id, platformId, prizeType and quantityMax, while quantity and quantityMin go
     * through the Double adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "quantity")

    @Volatile
    private var constructorRef: Constructor<RoulettePrizeOutput.Data>? = null

    override fun fromJson(reader: JsonReader): RoulettePrizeOutput.Data {
        var id: Long? = null
        var platformId: Long? = null
        var prizeType: Long? = null
        var quantity: Double? = null
        var quantityMin: Double? = null
        var quantityMax: Long? = null
        // Bit n stands for the option at index n, and a bit that is still set means that key was
        // missing.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is stored and still clears the bit, so a null in the
                    // input and a missing key can give different field values.
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    platformId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    prizeType = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    quantity = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    quantityMin = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    quantityMax = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // Clearing all six bits, 0x1 through 0x20, turns -1 into -1 with ~0x3F, which is -64.
        if (mask0 == -64) {
            return RoulettePrizeOutput.Data(
                id = id,
                platformId = platformId,
                prizeType = prizeType,
                quantity = quantity,
                quantityMin = quantityMin,
                quantityMax = quantityMax,
            )
        }

        // For example, with only id and quantity present the mask is -1 with ~0x1 and ~0x8, which
        // is -10, so platformId, prizeType, quantityMin and quantityMax take their defaults. The
        // last two arguments are the mask and the marker slot, passed as null.
        val localConstructor = constructorRef
        val data = if (localConstructor == null) {
            val constructor = RoulettePrizeOutput.Data::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = constructor
            constructor.newInstance(id, platformId, prizeType, quantity, quantityMin, quantityMax, mask0, null)
        } else {
            localConstructor.newInstance(id, platformId, prizeType, quantity, quantityMin, quantityMax, mask0, null)
        }

        return data
    }

    /**
     * Whether a null field shows up in the output depends on the writer's serializeNulls setting,
     * since the nullable adapters write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RoulettePrizeOutput.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("platformId")
        nullableLongAdapter.toJson(writer, value_.platformId)
        writer.name("prizeType")
        nullableLongAdapter.toJson(writer, value_.prizeType)
        writer.name("quantity")
        nullableDoubleAdapter.toJson(writer, value_.quantity)
        writer.name("quantityMin")
        nullableDoubleAdapter.toJson(writer, value_.quantityMin)
        writer.name("quantityMax")
        nullableLongAdapter.toJson(writer, value_.quantityMax)
        writer.endObject()
    }

    /**
     * 46 matches the length of the result: 21 characters for the prefix, 24 for the name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RoulettePrizeOutput.Data").append(')')
    }
}
