/*
 * Converts RevealAccountOutput to and from JSON by reading five known keys and skipping any others
 * before building the object. Only rows goes through the constructor. Code, success, msg and total
 * are assigned to the result afterwards, and each keeps the object's own value when its key is
 * absent. A bit mask records whether rows was read, and that picks the constructor. The reflective
 * constructor is cached across calls.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RevealAccountOutputJsonAdapter(moshi: Moshi) : JsonAdapter<RevealAccountOutput>() {

    /**
     * Synthetic defaults constructor, looked up the first time it is needed and then cached;
     * volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<RevealAccountOutput>? = null

    /**
     * Index order here is the case number that selectName returns below; the JSON keys success and
     * msg fill isSuccess and message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rows",
        "code",
        "success",
        "msg",
        "total"
    )
    private val nullableListOfRevealAccountEntityAdapter = moshi.adapter<MutableList<RevealAccountEntity>?>(
        Types.newParameterizedType(List::class.java, RevealAccountEntity::class.java),
        emptySet(),
        "rows"
    )
    /**
     * Shared by both code and total.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "code"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isSuccess"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RevealAccountOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): RevealAccountOutput {
        var rows: MutableList<RevealAccountEntity>? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // All bits set means every defaultable parameter is missing; reading rows, even as a JSON
        // null, clears bit 0 and leaves -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rows = nullableListOfRevealAccountEntityAdapter.fromJson(reader)
                    // Clear the default-value bit for "rows".
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A JSON null for code, success, msg or total throws, while a missing key just
                // leaves the local null.
                1 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code",
                        reader)
                2 -> isSuccess = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSuccess",
                        "success", reader)
                3 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "msg",
                        reader)
                4 -> total = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: RevealAccountOutput
        // -2 means rows was read, so the plain constructor is used; for example {"code":0} leaves
        // -1 and takes the reflective path.
        if (mask0 == -2) {
            result = RevealAccountOutput(rows)
        } else {
            // Use the synthetic defaults constructor so missing fields take their default values.
            val localConstructor: Constructor<RevealAccountOutput> = this.constructorRef
                ?: RevealAccountOutput::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to replace with their defaults; the
            // trailing null fills the marker slot.
            result = localConstructor.newInstance(rows, mask0, null)
        }
        // Values not read from JSON fall back to whatever the constructor left in place.
        return result.apply {
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    /**
     * Writes every key in a fixed order, including rows when it is null; a null object throws
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: RevealAccountOutput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        nullableListOfRevealAccountEntityAdapter.toJson(writer, value_.rows)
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
}
