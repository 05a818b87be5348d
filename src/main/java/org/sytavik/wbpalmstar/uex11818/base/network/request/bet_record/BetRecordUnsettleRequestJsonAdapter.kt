/*
 * Reads and writes BetRecordUnsettleRequest as a JSON object with the keys gameId, page and
 * pageSize. fromJson clears one bit of a mask for each key it reads. If all three keys were
 * present, it calls the constructor directly. Otherwise it calls the defaults constructor by
 * reflection, so a missing gameId becomes null and a missing page or pageSize becomes 0.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.bet_record

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetRecordUnsettleRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<BetRecordUnsettleRequest>() {
    /**
     * Index order here (gameId 0, page 1, pageSize 2) must match the cases and mask bits in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gameId", "page", "pageSize")

    /**
     * Uses the boxed Long type so that JSON null can be read and written for gameId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "gameId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

    /**
     * Looked up once on the first partial object, then reused. Volatile lets other threads see the
     * stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<BetRecordUnsettleRequest>? = null

    override fun fromJson(reader: JsonReader): BetRecordUnsettleRequest {
        var gameId: Long? = null
        var page: Int? = 0
        var pageSize: Int? = 0
        // A set bit i marks the key at options index i as not yet read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Null is accepted here without error and still clears bit 0, so an explicit
                    // null counts as present rather than defaulted.
                    gameId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // Unlike gameId, a null page throws a JsonDataException naming the field.
                    page = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("page", "page", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    pageSize = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are cleared. For example, {"page":2} leaves 0xfffffffd, so
        // gameId and pageSize take their defaults of null and 0.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return BetRecordUnsettleRequest(
                    gameId,
                    page as Int,
                    pageSize as Int
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BetRecordUnsettleRequest> =
                this.constructorRef ?:
                    BetRecordUnsettleRequest::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask tells the constructor which parameters to replace with defaults.
            // The final null fills the marker slot.
            return localConstructor.newInstance(
                    gameId,
                    page,
                    pageSize,
                    mask0,
                    null
            )
        }
    }

    /**
     * Every key is written on each call, including gameId when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: BetRecordUnsettleRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("gameId")
        nullableLongAdapter.toJson(writer, value_.gameId)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("BetRecordUnsettleRequest")
            append(')')
    }
}
