/*
 * Converts BetSettledOutput to and from JSON objects with Moshi, handing each field to an adapter
 * for its type. fromJson matches keys by their index in options. rows and other are constructor
 * parameters whose presence is tracked in a bit mask, so any missing one gets its Kotlin default
 * through a reflected constructor that is cached in constructorRef. code, isSuccess, message and
 * total are assigned after construction and keep the object's own value when their key is absent.
 * toJson always writes all six keys.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.settle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetSettledOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetSettledOutput>() {
    @Volatile
    private var constructorRef: Constructor<BetSettledOutput>? = null

    /**
     * The order of names fixes the indexes that selectName returns in fromJson: "rows" is 0 and
     * "total" is 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("rows", "other", "code", "success", "msg", "total")

    private val nullableMutableListOfBetSettledOutputDataAdapter: JsonAdapter<List<BetSettledOutputData>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, BetSettledOutputData::class.java),
            emptySet(), "rows"
        )

    private val nullableBetSettledOutputBetDataAdapter: JsonAdapter<BetSettledOutputBetData?> =
        moshi.adapter(BetSettledOutputBetData::class.java, emptySet(), "other")

    /**
     * Shared by both the "code" and "total" keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): BetSettledOutput {
        reader.beginObject()
        // Each cleared bit marks a constructor parameter that was present in the JSON
        var mask0 = -1
        // These start as null so that an absent key can be told apart from one that was read.
        var rows: List<BetSettledOutputData>? = null
        var other: BetSettledOutputBetData? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has both its name and its value skipped, so extra server
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rows = nullableMutableListOfBetSettledOutputDataAdapter.fromJson(reader)
                    // Clearing bit 0 (1.inv() is ...11110) records that rows appeared, even when
                    // its JSON value was null.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    other = nullableBetSettledOutputBetDataAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                // When present, these four keys must not be JSON null; a null throws a
                // JsonDataException naming both the property and the JSON key.
                2 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                3 -> isSuccess = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSuccess", "success", reader)
                4 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg", reader)
                5 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
            }
        }
        reader.endObject()
        val output: BetSettledOutput
        // Both constructor parameters were read, so no default values are needed
        if (mask0 == -4) {
            output = BetSettledOutput(rows, other)
        } else {
            // Reaching here means at least one parameter was missing, and mask0 tells the
            // synthetic constructor which ones to default. For example, with only "rows" present,
            // mask0 is -2 (...11110), bit 1 is still set, and other takes its default; the
            // trailing null fills the marker parameter.
            val localConstructor: Constructor<BetSettledOutput> = this.constructorRef
                ?: BetSettledOutput::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    BetSettledOutputBetData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            output = localConstructor.newInstance(rows, other, mask0, null)
        }
        // A missing key leaves whatever value the constructed object already holds.
        output.code = code ?: output.code
        output.isSuccess = isSuccess ?: output.isSuccess
        output.message = message ?: output.message
        output.total = total ?: output.total
        return output
    }

    override fun toJson(writer: JsonWriter, value_: BetSettledOutput?) {
        // A null input is refused here; writing null needs the adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written; rows and other go through nullable adapters, so a null value is
        // emitted as JSON null.
        writer.beginObject()
        writer.name("rows")
        nullableMutableListOfBetSettledOutputDataAdapter.toJson(writer, value_.rows)
        writer.name("other")
        nullableBetSettledOutputBetDataAdapter.toJson(writer, value_.other)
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
     * 38 is the exact length of "GeneratedJsonAdapter(BetSettledOutput)".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BetSettledOutput").append(')')
    }
}
