/*
 * Reads and writes GetGalroLinOutput as JSON with Moshi. fromJson walks the object once, storing
 * each known key in a local, then builds the instance and copies code, success, msg and total onto
 * it as mutable properties. The rows constructor parameter has a default, so a bit mask records
 * whether "rows" was seen. When it was not, a reflected default-argument constructor is used, and
 * that constructor is cached in constructorRef. toJson always writes all five keys in a fixed
 * order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetGalroLinOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetGalroLinOutput>() {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson must
     * follow the same order; unlisted names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "code", "success", "msg",
            "total")

    private val nullableListOfGalroLinEntityAdapter:
            JsonAdapter<List<GalroLinEntity>?> = moshi.adapter(Types.newParameterizedType(List::class.java, GalroLinEntity::class.java), emptySet(), "rows")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    @Volatile
    private var constructorRef: Constructor<GetGalroLinOutput>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GetGalroLinOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): GetGalroLinOutput {
        var rows: List<GalroLinEntity>? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // All bits set means every defaulted parameter is still missing; bit 0 stands for rows.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rows = nullableListOfGalroLinEntityAdapter.fromJson(reader)
                    // Clearing bit 0 marks rows as supplied even when the JSON value was null, so
                    // an explicit null overrides the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> code = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> isSuccess = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSuccess", "success", reader)
                3 -> message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "msg", reader)
                4 -> total = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were read, so the primary constructor can be used directly.
        val result: GetGalroLinOutput = if (mask0 == 0xfffffffe.toInt()) {
            GetGalroLinOutput(
                rows = rows
            )
        } else {
            // Otherwise, for example when mask0 is still -1 because "rows" was absent, the
            // synthetic constructor receives the mask and applies the declared default for each
            // set bit; the trailing null fills the marker parameter. Concurrent calls may each
            // look the constructor up before one is stored.
            val localConstructor: Constructor<GetGalroLinOutput> = this.constructorRef ?:
                    GetGalroLinOutput::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                rows,
                mask0,
                null
            )
        }
        // Properties outside the constructor are set afterward. A key missing from the JSON leaves
        // the value the object was built with. A JSON null for any of them has already thrown
        // through unexpectedNull, which names both the property and the JSON key.
        return result.apply {
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    override fun toJson(writer: JsonWriter, value: GetGalroLinOutput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        nullableListOfGalroLinEntityAdapter.toJson(writer, value.rows)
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
}
