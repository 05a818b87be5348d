/*
 * Converts between JSON and ZenvoDexAddition, reading and writing the keys "addition", "code" and
 * "name" through one shared nullable String adapter. fromJson clears one bit of mask0 for each
 * recognised key. It then builds the object directly when all three keys appeared, or through the
 * cached defaults constructor otherwise. toJson always emits the three keys in that fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION")
class ZenvoDexAdditionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZenvoDexAddition>() {
    private val options: JsonReader.Options = JsonReader.Options.of("addition", "code", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "addition")

    /**
     * Filled lazily by fromJson the first time a key is missing; volatile so a constructor found
     * on one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ZenvoDexAddition>? = null

    override fun fromJson(reader: JsonReader): ZenvoDexAddition {
        var result: ZenvoDexAddition? = null
        // State variables
        var addition: String? = null
        var code: String? = null
        var name: String? = null
        // Bits 0, 1 and 2 stand for addition, code and name; a bit stays set while its key is
        // unseen.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed as a supplied
                    // value rather than replaced by the default.
                    addition = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 7.inv() is -8, reached only when all three bits are cleared. With only "code" present,
        // mask0 is -1 and 2.inv() = -3, so this branch is skipped. The set bits 0 and 2 then make
        // the constructor use the defaults for addition and name.
        if (mask0 == 7.inv()) {
            // All parameters present, shortcut constructor
            result = ZenvoDexAddition(
                addition,
                code,
                name
            )
        } else {
            // Some parameters missing, use reflective call
            val localConstructor: Constructor<ZenvoDexAddition> = this.constructorRef ?:
            ZenvoDexAddition::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            result = localConstructor.newInstance(
                addition,
                code,
                name,
                mask0,
                null
            )
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: ZenvoDexAddition?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("addition")
        // A null property goes through writer.nullValue(), which omits the key unless the writer
        // serializes nulls.
        nullableStringAdapter.toJson(writer, value.addition)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("ZenvoDexAddition").append(')')
        }
    }
}
