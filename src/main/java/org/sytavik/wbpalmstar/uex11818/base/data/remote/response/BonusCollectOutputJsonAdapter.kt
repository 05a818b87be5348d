/*
 * Reads and writes BonusCollectOutput JSON for Moshi. Only rows is a constructor parameter. The
 * keys code, success, msg and total fill the mutable properties code, isSuccess, message and
 * total, which fromJson assigns after the object is built. As in the activity adapter, bit 0 of
 * mask0 records whether rows was seen and chooses between the plain constructor and a cached
 * reflective defaults constructor.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BonusCollectOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BonusCollectOutput>() {

    /**
     * Indices 0 to 4 drive the when branches in fromJson. The JSON names success and msg differ
     * from the properties isSuccess and message they fill.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "code",
            "success", "msg", "total")

    private val nullableListOfBonusCollectActivityAdapter:
                JsonAdapter<List<BonusCollectActivity>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, BonusCollectActivity::class.java), emptySet(), "rows")

    /**
     * Shared by code and total. A JSON null for either key fails through unexpectedNull rather
     * than being stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    @Volatile
    private var constructorRef: Constructor<BonusCollectOutput>? = null

    override fun fromJson(reader: JsonReader): BonusCollectOutput {
        var localRows: List<BonusCollectActivity>? = null
        // The four base-response values are kept as nullable locals so that after the loop an
        // absent key can be told apart from a present one.
        var localCode: Int? = null
        var localIsSuccess: Boolean? = null
        var localMessage: String? = null
        var localTotal: Int? = null
        var mask0 = -1
        reader.beginObject()
        mask@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    localRows = nullableListOfBonusCollectActivityAdapter.fromJson(reader)
                    // Only rows clears a mask bit; the other four keys are not constructor
                    // parameters.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    localCode = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("code", "code", reader)
                }

                2 -> {
                    localIsSuccess = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isSuccess", "success", reader)
                }

                3 -> {
                    localMessage = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("message", "msg", reader)
                }

                4 -> {
                    localTotal = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("total", "total", reader)
                }
            }
        }
        reader.endObject()
        // True exactly when rows was present, since mask0 started at -1 and only bit 0 can be
        // cleared.
        if (mask0 == 0xfffffffe.toInt()) {
            // Every parameter with a default value was present
            @Suppress("UNCHECKED_CAST")
            return BonusCollectOutput(localRows)
                    .apply {
                    // An absent key leaves its local null, so the property is reassigned its own
                    // current value. For example, a body with only rows keeps the constructed
                    // code, isSuccess, message and total.
                    this.code = localCode ?: code
                    this.isSuccess = localIsSuccess ?: isSuccess
                    this.message = localMessage ?: message
                    this.total = localTotal ?: total
                }
        } else {
            // Some defaulted parameters were absent; use the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                BonusCollectOutput::class.java.getDeclaredConstructor(MutableList::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            val localInstance = localConstructor.newInstance(localRows, mask0, null)
            localInstance.apply {
                this.code = localCode ?: code
                this.isSuccess = localIsSuccess ?: isSuccess
                this.message = localMessage ?: message
                this.total = localTotal ?: total
            }
            return localInstance
        }
    }

    override fun toJson(writer: JsonWriter, value: BonusCollectOutput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Emits all five keys, writing isSuccess under success and message under msg so output
        // uses the names fromJson accepts.
        writer.beginObject()
        writer.name("rows")
        nullableListOfBonusCollectActivityAdapter.toJson(writer, value.rows)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value.isSuccess)
        writer.name("msg")
        stringAdapter.toJson(writer, value.message)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    /**
     * Capacity 40 matches the result's length: a 21-character prefix, the 18-character type name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("BonusCollectOutput").append(')')
        }
}
