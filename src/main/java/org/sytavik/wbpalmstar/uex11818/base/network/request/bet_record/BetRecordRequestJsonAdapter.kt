/*
 * Converts BetRecordRequest to and from a JSON object with the keys page and pageSize. fromJson
 * reads the keys in any order and records in a bitmask which ones appeared. When both are present
 * it builds the object with the normal constructor. When some are absent it uses the Kotlin
 * default-arguments constructor, which is looked up by reflection once and then cached. toJson
 * always writes both keys.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.bet_record

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetRecordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BetRecordRequest>() {
    /**
     * Cached reflective handle to the defaults constructor. It is volatile so that a lookup made
     * on one thread is visible to others, and a race between threads only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BetRecordRequest>? = null

    /**
     * The index order here must match the when branches and the mask bits in fromJson: page is
     * index 0 and bit 1, pageSize is index 1 and bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
        "page")

    override fun fromJson(reader: JsonReader): BetRecordRequest {
        var page: Int? = 0
        var pageSize: Int? = 0
        // Each bit that stays set marks a property left at its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for page is rejected with an error rather than being
                    // treated as an absent key.
                    page = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    pageSize = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize",
                        reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with its two lowest bits cleared, which means both keys were read. Example:
        // {"page":2} clears only bit 1 and leaves -2, so the defaults constructor runs with mask
        // -2 and pageSize takes its default of 0.
        if (mask0 == -4) {
            return BetRecordRequest(
                    page = page as Int,
                    pageSize = pageSize as Int
            )
        }
        // Some properties are missing: use the synthetic defaults constructor.
        val localConstructor: Constructor<BetRecordRequest> = this.constructorRef
            ?: BetRecordRequest::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(page, pageSize, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: BetRecordRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        this.intAdapter.toJson(writer, value.page)
        writer.name("pageSize")
        this.intAdapter.toJson(writer, value.pageSize)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("BetRecordRequest")
            append(')')
        }
    }
}
