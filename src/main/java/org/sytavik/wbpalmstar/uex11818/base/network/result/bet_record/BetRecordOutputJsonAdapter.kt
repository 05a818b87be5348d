/*
 * Converts BetRecordOutput to and from a JSON object with the keys rows, other, code, success, msg
 * and total. Each value goes through a Moshi adapter that is built once in the constructor.
 * fromJson accepts keys in any order, skips unknown ones and uses mask0 to record which
 * constructor parameters it saw. rows and other are passed to the constructor, while code,
 * isSuccess, message and total are assigned afterwards and replace the instance's values only when
 * present. toJson writes all six keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.bet_record

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetRecordOutputJsonAdapter(moshi: Moshi) : JsonAdapter<BetRecordOutput>() {
    /**
     * The position of each name here is the number selectName returns in fromJson, so reordering
     * this list would send values to the wrong branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "other", "code",
            "success", "msg", "total")

    private val nullableMutableListOfBetRecordOutputDataAdapter:
            JsonAdapter<List<BetRecordOutputData>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
                    BetRecordOutputData::class.java), emptySet(), "rows")

    private val nullableBetRecordOtherOutputDataAdapter:
            JsonAdapter<BetRecordOtherOutputData?> = moshi.adapter(BetRecordOtherOutputData::class.java,
            emptySet(), "other")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    /**
     * Reflective handle to the constructor that takes a defaults mask. It is looked up on the
     * first partial object and reused after that, and it is volatile so a handle stored by one
     * thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<BetRecordOutput>? = null

    override fun fromJson(reader: JsonReader): BetRecordOutput {
        var rows: List<BetRecordOutputData>? = null
        var other: BetRecordOtherOutputData? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        // Each set bit tells the defaults constructor to use the declared default for that
        // parameter. Bit 0 is rows and bit 1 is other, and every other bit stays set.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For a key that is not in options, the name and its whole value, including
                    // any nested objects or arrays, are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rows = nullableMutableListOfBetRecordOutputDataAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed through instead of the parameter's default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    other = nullableBetRecordOtherOutputDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // A JSON null for code, success, msg or total throws, because these properties are
                // non-null. A missing key leaves the local null, and the existing value is kept
                // later.
                2 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                3 ->
                    isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
                            "success", reader)
                4 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "msg", reader)
                5 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
                        reader)
            }
        }
        reader.endObject()
        // For example, -1 and 0xfffffffe and 0xfffffffd gives 0xfffffffc, meaning both rows and
        // other were present, so the plain constructor can be used without defaults.
        if (mask0 == 0xfffffffc.toInt()) {
            return BetRecordOutput(
                    rows = rows,
                    other = other
            ).apply {
                // These four properties are not constructor parameters. A key missing from the
                // JSON keeps the value the new instance already holds.
                this.code = code ?: this.code
                this.isSuccess = isSuccess ?: this.isSuccess
                this.message = message ?: this.message
                this.total = total ?: this.total
            }
        } else {
            val localConstructor: Constructor<BetRecordOutput>? = this.constructorRef
            if (localConstructor == null) {
                // The lookup takes the two parameters, the mask int and the marker class that
                // selects Kotlin's defaults constructor. For example, JSON with only rows leaves
                // mask0 at 0xfffffffe, so other takes its declared default.
                val constructor = BetRecordOutput::class.java.getDeclaredConstructor(MutableList::class.java,
                        BetRecordOtherOutputData::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
                // The trailing null fills the marker argument.
                return constructor.newInstance(rows, other, mask0, null).apply {
                    this.code = code ?: this.code
                    this.isSuccess = isSuccess ?: this.isSuccess
                    this.message = message ?: this.message
                    this.total = total ?: this.total
                }
            } else {
                return localConstructor.newInstance(rows, other, mask0, null).apply {
                    this.code = code ?: this.code
                    this.isSuccess = isSuccess ?: this.isSuccess
                    this.message = message ?: this.message
                    this.total = total ?: this.total
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: BetRecordOutput?) {
        if (value == null) {
            // A null value is rejected here, so callers that need JSON null must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nullable rows and other are written under their keys anyway, and whether a null survives
        // depends on the writer's serializeNulls setting.
        writer.name("rows")
        nullableMutableListOfBetRecordOutputDataAdapter.toJson(writer, value.rows)
        writer.name("other")
        nullableBetRecordOtherOutputDataAdapter.toJson(writer, value.other)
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
     * The capacity of 37 is exactly the length of the resulting text.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BetRecordOutput").append(')')
    }
}
