/*
 * Converts BetListRequest to and from a JSON object with four keys. fromJson reads keys in any
 * order and clears one bit of a mask for each key it sees. If all four appear, it calls the public
 * constructor directly. Otherwise it calls the reflective defaults constructor, passing the mask
 * so absent fields take their declared defaults. A JSON null for any key throws rather than
 * falling back to a default. toJson always writes all four keys.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetListRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BetListRequest>() {
    /**
     * Index order here sets the branch numbers 0–3 in fromJson, and the mask bit each key clears;
     * reordering one without the other mixes up fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gameId", "turnDate", "page", "pageSize")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gameId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "page")

    @Volatile
    private var constructorRef: Constructor<BetListRequest>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BetListRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): BetListRequest {
        var gameId: String? = null
        var turnDate: String? = null
        var page: Int = 0
        var pageSize: Int = 0
        // All bits start set. gameId clears 1, turnDate clears 2, page clears 4, pageSize clears
        // 8. With all four keys present the mask is -1 and ~15, which is -16.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the input are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    gameId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameId", "gameId", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    turnDate =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("turnDate", "turnDate", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // Example: input with only gameId and page gives mask -1 & ~1 & ~4 = -6, not -16, so the
        // defaults path runs and turnDate becomes "" and pageSize 0.
        return if (mask == -16) {
            // Visible Constructor
            BetListRequest(
                gameId = gameId as String,
                turnDate = turnDate as String,
                page = page,
                pageSize = pageSize
            )
        } else {
            // Default Constructor with Default Arguments: bit is 0 when given, 1 if defaulted to use
            val localConstructor: Constructor<BetListRequest> = this.constructorRef
                ?: BetListRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask's still-set bits tell the constructor which arguments to replace with
            // defaults; the trailing null fills the marker parameter.
            localConstructor.newInstance(gameId, turnDate, page, pageSize, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BetListRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gameId")
        stringAdapter.toJson(writer, value_.gameId)
        writer.name("turnDate")
        stringAdapter.toJson(writer, value_.turnDate)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.endObject()
    }
}
