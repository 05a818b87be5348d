/*
 * Converts between JSON and UserRebate using Moshi. Every UserRebate property has a default, so
 * fromJson records in a bitmask which keys appeared. When all keys are present it calls the normal
 * constructor. Otherwise it calls Kotlin's default-argument constructor with that mask, so the
 * defaults fill the gaps. That constructor is looked up by reflection once and cached in
 * constructorRef, and toJson writes all eight keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserRebateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserRebate>() {
    /**
     * Each index here selects both a when branch in fromJson and a bit of mask0: index 0 is 0x1
     * and index 7 is 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cateId", "gameCate",
        "rebate", "max", "min", "isZenvoDex",
        "isInputError", "editRebate")

    /**
     * Nullable adapters let cateId, gameCate, rebate, max and min accept a JSON null and store it
     * as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "cateId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "gameCate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isZenvoDex")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "editRebate")

    /**
     * Marked volatile so a constructor found on one thread is seen by the others; if two threads
     * race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<UserRebate>? = null

    override fun fromJson(reader: JsonReader): UserRebate {
        var cateId: Int? = null
        var gameCate: String? = null
        var rebate: Int? = null
        var max: Int? = null
        var min: Int? = null
        // These starting values are only placeholders; if the key is absent, its mask bit stays
        // set and the constructor's own default replaces them.
        var isZenvoDex: Boolean = false
        var isInputError: Boolean = false
        var editRebate: String? = null
        // Each cleared bit marks a property that was present in the JSON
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
                    cateId = nullableIntAdapter.fromJson(reader)
                    // Clearing the bit records that the key was seen even if its value was null; a
                    // repeated key clears the same bit again, and the last value wins.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    gameCate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    rebate = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    max = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    min = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // Unlike the nullable fields, a JSON null for either flag or for editRebate
                    // throws instead of being stored.
                    isZenvoDex = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isZenvoDex", "isZenvoDex", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isInputError = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isInputError", "isInputError", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    editRebate = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("editRebate", "editRebate", reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing the low eight bits gives -256 (0xFFFFFF00), which happens
        // only when all eight keys were read.
        if (mask0 == -256) {
            // All properties were present, so the primary constructor can be used
            return UserRebate(cateId, gameCate, rebate, max, min,
                isZenvoDex, isInputError, editRebate as String)
        }
        // For example, JSON holding only cateId and rebate gives mask0 = -1 & ~0x1 & ~0x4 = -6, so
        // gameCate, max, min, both flags and editRebate take their defaults.
        val localConstructor: Constructor<UserRebate> = this.constructorRef ?:
        UserRebate::class.java.getDeclaredConstructor(Integer::class.java, String::class.java,
            Integer::class.java,
            Integer::class.java, Integer::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, String::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The final null fills the marker parameter, and the placeholder values for absent keys
        // are ignored because their mask bits are set.
        return localConstructor.newInstance(cateId, gameCate,
            rebate, max, min,
            isZenvoDex, isInputError, editRebate,
            mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: UserRebate?) {
        // A null argument throws before any output is started.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are always written, in the same order as options, including editRebate
        // even when it still holds its default.
        writer.beginObject()
        writer.name("cateId")
        nullableIntAdapter.toJson(writer, value_.cateId)

        writer.name("gameCate")
        nullableStringAdapter.toJson(writer, value_.gameCate)

        writer.name("rebate")
        nullableIntAdapter.toJson(writer, value_.rebate)

        writer.name("max")
        nullableIntAdapter.toJson(writer, value_.max)

        writer.name("min")
        nullableIntAdapter.toJson(writer, value_.min)

        writer.name("isZenvoDex")
        booleanAdapter.toJson(writer, value_.isZenvoDex)

        writer.name("isInputError")
        booleanAdapter.toJson(writer, value_.isInputError)

        writer.name("editRebate")
        stringAdapter.toJson(writer, value_.editRebate)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserRebate)"
}
