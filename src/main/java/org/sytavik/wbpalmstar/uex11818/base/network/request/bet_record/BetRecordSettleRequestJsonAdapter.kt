/*
 * Converts BetRecordSettleRequest to and from a JSON object with the keys gameId, statDate, page
 * and pageSize. fromJson reads the keys in any order, skips unknown ones and clears one mask bit
 * for each key it finds. When all four keys appeared it calls the plain constructor; otherwise it
 * calls the reflective Kotlin defaults constructor cached in constructorRef. toJson writes all
 * four keys, and writes gameId as JSON null when it has no value.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.bet_record

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetRecordSettleRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BetRecordSettleRequest>() {
    @Volatile
    private var constructorRef: Constructor<BetRecordSettleRequest>? = null

    /**
     * Positions 0 to 3 here map to mask bits 1, 2, 4 and 8 in fromJson, so reordering this list
     * changes which property each branch fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gameId",
        "statDate",
        "page",
        "pageSize"
    )

    /**
     * The nullable Long type lets gameId be null when reading and when writing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
        "gameId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "statDate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
        "page")

    override fun fromJson(reader: JsonReader): BetRecordSettleRequest {
        var gameId: Long? = null
        var statDate: String? = null
        var page: Int? = 0
        var pageSize: Int? = 0
        // Each bit that stays set marks a property left at its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // Unlike the other keys, an explicit null here is accepted and still clears
                    // the bit, which gives the same result as the default value.
                    gameId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    statDate = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statDate",
                        "statDate", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    page = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    pageSize = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize",
                        reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with its four lowest bits cleared, which means every key appeared. Example:
        // {"gameId":5,"page":1} clears bits 1 and 4 and leaves -6; bits 2 and 8 stay set, so
        // statDate becomes "" and pageSize becomes 0.
        if (mask0 == -16) {
            return BetRecordSettleRequest(
                    gameId = gameId,
                    statDate = statDate as String,
                    page = page as Int,
                    pageSize = pageSize as Int
            )
        }
        // Some properties are missing: use the synthetic defaults constructor.
        val localConstructor: Constructor<BetRecordSettleRequest> = this.constructorRef
            ?: BetRecordSettleRequest::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // statDate can still be null here when its key was absent. The set mask bit tells the
        // constructor to ignore that null and use the default instead.
        return localConstructor.newInstance(gameId, statDate, page, pageSize, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: BetRecordSettleRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gameId")
        this.nullableLongAdapter.toJson(writer, value.gameId)
        writer.name("statDate")
        this.stringAdapter.toJson(writer, value.statDate)
        writer.name("page")
        this.intAdapter.toJson(writer, value.page)
        writer.name("pageSize")
        this.intAdapter.toJson(writer, value.pageSize)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 44 is exactly the length of the resulting text, 21 + 22 + 1 characters.
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("BetRecordSettleRequest")
            append(')')
        }
    }
}
