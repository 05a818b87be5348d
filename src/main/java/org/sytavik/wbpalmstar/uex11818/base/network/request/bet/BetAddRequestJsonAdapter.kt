/*
 * Converts a BetAddRequest to and from a JSON object with Moshi. fromJson matches each key against
 * a fixed name table, decodes the value with a sub-adapter, and records which of the last four
 * properties were present in a bit mask. If all four were present, it calls the constructor
 * directly; otherwise it calls Kotlin's synthetic defaults constructor, which it finds by
 * reflection once and caches. toJson writes all seven properties in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.bet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetAddRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BetAddRequest>() {
    /**
     * The position of each name here is the index that selectName returns, so reordering this list
     * means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gameId","turnNum",
        "bets","source","batchNo","projectId","streamerId")
    /**
     * This single adapter decodes both gameId and streamerId; nullableStringAdapter is likewise
     * shared by turnNum, batchNo and projectId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "gameId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "turnNum")
    private val nullableListOfBetAdapter: JsonAdapter<List<Bet>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Bet::class.java), emptySet(),
        "bets")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "source")
    /**
     * Holds the defaults constructor after its first lookup; the field is volatile so other
     * threads see the stored reference, though two threads calling at the same time may each look
     * it up.
     */
    @Volatile
    private var constructorRef: Constructor<BetAddRequest>? = null
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("BetAddRequest").append(')') }

    override fun fromJson(reader: JsonReader): BetAddRequest {
        return with(reader) {
            var gameId: Long? = null
            var turnNum: String? = null
            var bets: List<Bet>? = null
            // This 0 is only a placeholder: when "source" is absent, bit 3 stays set and the
            // defaults constructor uses the class default instead.
            var source: Int = 0
            var batchNo: String? = null
            var projectId: String? = null
            var streamerId: Long? = null
            // A set bit means that the matching constructor parameter was not read from JSON; only
            // bits 3 to 6, for source through streamerId, are ever cleared.
            var mask: Int = 0xFFFFFFFF.toInt()
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> gameId = nullableLongAdapter.fromJson(reader)
                    1 -> turnNum = nullableStringAdapter.fromJson(reader)
                    2 -> bets = nullableListOfBetAdapter.fromJson(reader)
                    3 -> {
                        // An explicit JSON null for the non-null source throws, while a missing
                        // key falls through to its default.
                        source = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                            "source", reader)
                        mask = mask and 0xFFFFFFF7.toInt()
                    }
                    4 -> {
                        batchNo = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFEF.toInt()
                    }
                    5 -> {
                        projectId = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFDF.toInt()
                    }
                    6 -> {
                        streamerId = nullableLongAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFBF.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // For example, JSON that has only source and batchNo leaves mask 0xFFFFFFE7, which
            // does not match, so the reflective path runs with the projectId and streamerId bits
            // still set.
            if (mask == 0xFFFFFF87.toInt()) {
                BetAddRequest(
                    gameId = gameId,
                    turnNum = turnNum,
                    bets = bets,
                    source = source,
                    batchNo = batchNo,
                    projectId = projectId,
                    streamerId = streamerId
                )
            } else {
                // The lookup signature is the seven properties, then an int mask and the marker
                // type, which is the shape of Kotlin's defaults constructor.
                val localConstructor: Constructor<BetAddRequest> = this@BetAddRequestJsonAdapter.constructorRef ?: BetAddRequest::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Long::class.javaObjectType,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@BetAddRequestJsonAdapter.constructorRef = it }
                // The mask tells the constructor which arguments to replace with defaults, and the
                // trailing null fills the marker slot.
                localConstructor.newInstance(
                    gameId,
                    turnNum,
                    bets,
                    source,
                    batchNo,
                    projectId,
                    streamerId,
                    mask,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: BetAddRequest?) {
        // Null is refused here and not written as JSON null, so nullable use needs the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gameId")
        nullableLongAdapter.toJson(writer, value_.gameId)
        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value_.turnNum)
        writer.name("bets")
        nullableListOfBetAdapter.toJson(writer, value_.bets)
        writer.name("source")
        intAdapter.toJson(writer, value_.source)
        writer.name("batchNo")
        nullableStringAdapter.toJson(writer, value_.batchNo)
        writer.name("projectId")
        nullableStringAdapter.toJson(writer, value_.projectId)
        writer.name("streamerId")
        nullableLongAdapter.toJson(writer, value_.streamerId)
        writer.endObject()
    }
}
