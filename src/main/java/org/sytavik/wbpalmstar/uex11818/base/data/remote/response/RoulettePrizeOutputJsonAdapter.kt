/*
 * Converts between RoulettePrizeOutput and a JSON object with the keys rows, code, success, msg
 * and total, using Moshi. Only rows goes through the constructor. fromJson reads every known key
 * into a local, builds the object, then assigns code, isSuccess, message and total to its mutable
 * properties. A bit mask records whether rows was seen and picks between the plain constructor and
 * a defaults constructor found by reflection, which is looked up once and then cached. toJson
 * writes the five keys back in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RoulettePrizeOutputJsonAdapter(moshi: Moshi) : JsonAdapter<RoulettePrizeOutput>() {
    /**
     * selectName returns an index into this list, so the when branches in fromJson must follow
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "code", "success", "msg", "total")

    private val listOfDataAdapter: JsonAdapter<List<RoulettePrizeOutput.Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RoulettePrizeOutput.Data::class.java), emptySet(), "rows")

    /**
     * Shared by code and total, which both read and write plain Int values.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Filled on the first use of the defaults path and read once into a local. If two threads both
     * see null, each looks the constructor up and one of the results stays.
     */
    @Volatile
    private var constructorRef: Constructor<RoulettePrizeOutput>? = null

    override fun fromJson(reader: JsonReader): RoulettePrizeOutput {
        var rows: List<RoulettePrizeOutput.Data>? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // All bits start set, and bit 0 is cleared when rows is read, so -1 with ~0x1 gives -2
        // when rows was present.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // response do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for any known key throws a JsonDataException naming
                    // both the property and the JSON key.
                    rows = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess", "success", reader)
                3 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "msg", reader)
                4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
            }
        }
        reader.endObject()

        // Without "rows" in the input, the synthetic defaults constructor supplies its default value
        val result = if (mask0 == -2) {
            RoulettePrizeOutput(
                rows = rows as List<RoulettePrizeOutput.Data>,
            )
        } else {
            val localConstructor = constructorRef
            if (localConstructor == null) {
                val constructor = RoulettePrizeOutput::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = constructor
                constructor.newInstance(rows, mask0, null)
            } else {
                localConstructor.newInstance(rows, mask0, null)
            }
        }

        // A key that is absent from the input leaves the value the constructed object already
        // holds.
        result.code = code ?: result.code
        result.isSuccess = isSuccess ?: result.isSuccess
        result.message = message ?: result.message
        result.total = total ?: result.total

        return result
    }

    override fun toJson(writer: JsonWriter, value_: RoulettePrizeOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        listOfDataAdapter.toJson(writer, value_.rows)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.message)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the result: 21 characters for the prefix, 19 for the name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RoulettePrizeOutput").append(')')
    }
}
