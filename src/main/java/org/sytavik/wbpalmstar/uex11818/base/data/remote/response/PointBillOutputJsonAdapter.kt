/*
 * Converts PointBillOutput to and from JSON with Moshi, using the four keys rows, success, msg and
 * code. Each key gets its own delegate adapter, built once from the Moshi instance. fromJson
 * builds the object from rows alone, and uses a cached reflective constructor with a bit mask when
 * rows is absent. It then assigns success, msg and code as properties, but only when their keys
 * appeared. toJson writes all four keys every time, nulls included.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PointBillOutputJsonAdapter(moshi: Moshi) :
    JsonAdapter<PointBillOutput>() {
    /**
     * The index order here matches the when branches in fromJson: 0 rows, 1 success, 2 msg, 3
     * code. selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "success", "msg",
        "code")

    private val nullableListOfPointBillAdapter: JsonAdapter<List<PointBill>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PointBill::class.java),
            emptySet<Annotation>(), "rows")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "msg")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet<Annotation>(), "code")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PointBillOutput>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PointBillOutput").append(')')
    }

    override fun fromJson(reader: JsonReader): PointBillOutput {
        var rows: List<PointBill>? = null
        var success: Boolean? = null
        // These flags tell "key absent" apart from "key present with null", so an explicit null
        // still overwrites the property, while an absent key keeps the constructed value.
        var successSet = false
        var msg: String? = null
        var msgSet = false
        var code: Int? = null
        var codeSet = false
        // All bits start set, and bit 0 set means rows is missing. Reading rows clears bit 0,
        // turning -1 into 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rows = nullableListOfPointBillAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    successSet = true
                }
                2 -> {
                    msg = nullableStringAdapter.fromJson(reader)
                    msgSet = true
                }
                3 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    codeSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: PointBillOutput
        // The mask matches only when rows was read, so the plain constructor runs. Otherwise bit 0
        // stays set and tells the synthetic constructor to use the default for rows.
        if (mask0 == 0xfffffffe.toInt()) {
            result = PointBillOutput(
                rows?.toMutableList()
            )
        } else {
            // Missing fields fall back to their defaults through the synthetic constructor.
            val localConstructor: Constructor<PointBillOutput> = this.constructorRef
                ?: PointBillOutput::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // rows is null on this path; the trailing null fills the marker parameter.
            result = localConstructor.newInstance(rows, mask0, null)
        }
        if (successSet) {
            result.success = success
        }
        if (msgSet) {
            result.msg = msg
        }
        if (codeSet) {
            result.code = code
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PointBillOutput?) {
        if (value_ == null) {
            // The adapter rejects null; wrapping it with nullSafe() lets null be written as JSON
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        nullableListOfPointBillAdapter.toJson(writer, value_.rows)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
