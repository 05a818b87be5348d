/*
 * Converts OddsAndQuotaOutput to and from JSON, covering its own t property and the success, msg
 * and code properties it inherits. Only t is a constructor parameter. fromJson therefore builds
 * the object from t first, through the primary constructor or the default-argument constructor
 * cached in constructorRef. Afterwards it assigns only those inherited properties whose keys
 * appeared. toJson writes all four keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OddsAndQuotaOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OddsAndQuotaOutput>() {

    /**
     * Indices 0 to 3 select the when branches in fromJson; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "t",
        "success",
        "msg",
        "code"
    )

    private val nullableOddsAndQuotaDataAdapter: JsonAdapter<OddsAndQuotaData?> = moshi.adapter(
        OddsAndQuotaData::class.java, emptySet(), "t"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "success"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "msg"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "code"
    )

    @Volatile
    private var constructorRef: Constructor<OddsAndQuotaOutput>? = null

    /**
     * 40 is the exact length: 21 for the prefix, 18 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("OddsAndQuotaOutput")
        append(')')
    }

    override fun fromJson(reader: JsonReader): OddsAndQuotaOutput {
        var t: OddsAndQuotaData? = null
        var success: Boolean? = null
        var msg: String? = null
        var code: Int? = null
        // Only bit 0, for t, is ever cleared; the inherited properties are tracked by the _set
        // flags instead.
        var mask0 = -1
        // These flags tell an absent key from an explicit null: a key sent as null still sets its
        // flag and overwrites the property with null, while an absent key leaves the value the new
        // object already has.
        var success_set = false
        var msg_set = false
        var code_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    t = nullableOddsAndQuotaDataAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }

                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    success_set = true
                }

                2 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msg_set = true
                }

                3 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    code_set = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means t was read; otherwise mask0 is still -1, and bit 0 tells the default-argument
        // constructor to use t's default, null.
        val localResult: OddsAndQuotaOutput = if (mask0 == -2) {
            OddsAndQuotaOutput(
                t = t
            )
        } else {
            val localConstructor: Constructor<OddsAndQuotaOutput> =
                this@OddsAndQuotaOutputJsonAdapter.constructorRef
                    ?: OddsAndQuotaOutput::class.java.getDeclaredConstructor(
                        OddsAndQuotaData::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this@OddsAndQuotaOutputJsonAdapter.constructorRef = it }
            localConstructor.newInstance(
                t,
                mask0,
                null
            )
        }
        // Example: {"success":true,"code":0} leaves mask0 at -1, so the object is built through
        // the cached constructor with t null, then success and code are set while msg keeps its
        // initial value.
        if (success_set) {
            localResult.success = success
        }
        if (msg_set) {
            localResult.msg = msg
        }
        if (code_set) {
            localResult.code = code
        }
        return localResult
    }

    /**
     * Null properties are handed to the nested adapters and written as JSON null, subject to the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: OddsAndQuotaOutput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        this.nullableOddsAndQuotaDataAdapter.toJson(writer, value.t)
        writer.name("success")
        this.nullableBooleanAdapter.toJson(writer, value.success)
        writer.name("msg")
        this.nullableStringAdapter.toJson(writer, value.msg)
        writer.name("code")
        this.nullableIntAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
