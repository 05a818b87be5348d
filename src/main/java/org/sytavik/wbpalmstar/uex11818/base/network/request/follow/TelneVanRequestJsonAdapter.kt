/*
 * Converts TelneVanRequest objects to and from JSON with Moshi, handing each value to a per-type
 * adapter fetched once from the Moshi instance passed in. fromJson matches keys by index against a
 * fixed option list and collects the values in local variables. A bit mask records which keys
 * appeared. It then builds the object through the primary constructor, or through a Kotlin
 * defaults constructor found by reflection and cached when some keys were absent. toJson writes
 * all ten keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.follow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for TelneVanRequest. It reads and writes ten keys. Only userId and batchNo accept
 * null; an explicit JSON null for any other key throws.
 */
class TelneVanRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TelneVanRequest>() {
    /**
     * The key order here fixes the indices that selectName returns, so both the when branches in
     * fromJson and the mask bit for each key (bit n for index n) depend on it; reordering the keys
     * means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gameId", "turnNum",
            "bets", "userId", "source", "batchNo", "platCode", "totalMoney", "betVote", "userFk")

    /**
     * Shared by gameId, turnNum, platCode and userFk; the trailing name argument only labels the
     * lookup in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "gameId")

    private val listOfBetsInfoAdapter: JsonAdapter<List<BetsInfo>> =
            moshi.adapter<List<BetsInfo>>(Types.newParameterizedType(List::class.java,
            BetsInfo::class.java), emptySet(), "bets")

    /**
     * javaObjectType requests the boxed Long adapter, which reads and writes JSON null, unlike
     * longAdapter below.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "userId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "source")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "batchNo")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "totalMoney")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "betVote")

    /**
     * Filled by the first fromJson call that needs the defaults constructor; volatile so other
     * threads see the cached reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TelneVanRequest>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("TelneVanRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): TelneVanRequest {
        var gameId: String? = null
        var turnNum: String? = null
        var bets: List<BetsInfo>? = null
        var userId: Long? = null
        // Primitive-typed values start at 0 or false rather than null so the reflective call has
        // something to unbox when the key is absent; the mask tells the constructor to ignore that
        // value.
        var source: Int? = 0
        var batchNo: String? = null
        var platCode: String? = null
        var totalMoney: Long? = 0
        var betVote: Boolean? = false
        var userFk: String? = null
        // All 32 bits start set; reading key n clears bit n, so after the loop any set bit among
        // the low ten marks a key absent from the JSON.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gameId = stringAdapter.fromJson(reader)
                    if (gameId == null) {
                        throw Util.unexpectedNull("gameId", "gameId", reader)
                    }
                    // Clears bit 0. A repeated key overwrites the earlier value and clears the
                    // same bit again, so the last occurrence wins.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    turnNum = stringAdapter.fromJson(reader)
                    if (turnNum == null) {
                        throw Util.unexpectedNull("turnNum", "turnNum", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    bets = listOfBetsInfoAdapter.fromJson(reader)
                    if (bets == null) {
                        throw Util.unexpectedNull("bets", "bets", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // No null check here: an explicit JSON null stores null and still counts as
                    // present, so the declared default is not applied.
                    userId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    source = intAdapter.fromJson(reader)
                    if (source == null) {
                        throw Util.unexpectedNull("source", "source", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    batchNo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    platCode = stringAdapter.fromJson(reader)
                    if (platCode == null) {
                        throw Util.unexpectedNull("platCode", "platCode", reader)
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    totalMoney = longAdapter.fromJson(reader)
                    if (totalMoney == null) {
                        throw Util.unexpectedNull("totalMoney", "totalMoney", reader)
                    }
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    betVote = booleanAdapter.fromJson(reader)
                    if (betVote == null) {
                        throw Util.unexpectedNull("betVote", "betVote", reader)
                    }
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    userFk = stringAdapter.fromJson(reader)
                    if (userFk == null) {
                        throw Util.unexpectedNull("userFk", "userFk", reader)
                    }
                    mask = mask and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well, nested objects or arrays included, leaves the
                    // reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has only bits 0 to 9 cleared, so this holds exactly when all ten keys were
        // read; this path passes bets as a copy made by toMutableList.
        if (mask == 0xfffffc00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TelneVanRequest(
                gameId!!,
                turnNum!!,
                bets!!.toMutableList(),
                userId,
                source!!,
                batchNo,
                platCode!!,
                totalMoney!!,
                betVote!!,
                userFk!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TelneVanRequest> = this.constructorRef ?:
            TelneVanRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                Long::class.javaObjectType,
                Int::class.java,
                String::class.java,
                String::class.java,
                Long::class.java,
                Boolean::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The argument after userFk is the mask. For example, JSON without userId and betVote
            // leaves bits 3 and 8 set, giving 0xfffffc00 or 0x108 = 0xfffffd08, and the
            // constructor uses the declared defaults for those two parameters. The trailing null
            // fills the marker parameter, and bets is passed without copying.
            return localConstructor.newInstance(
                gameId,
                turnNum,
                bets,
                userId,
                source,
                batchNo,
                platCode,
                totalMoney,
                betVote,
                userFk,
                mask,
                null
            )
        }
    }

    /**
     * Rejects a null value itself; a caller that needs null support wraps the adapter with
     * nullSafe, which handles null before this method runs.
     */
    override fun toJson(writer: JsonWriter, value_: TelneVanRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, userId and batchNo included when null; those go through nullValue,
        // so whether they appear in the output depends on the writer's serializeNulls setting.
        writer.name("gameId")
        stringAdapter.toJson(writer, value_.gameId)
        writer.name("turnNum")
        stringAdapter.toJson(writer, value_.turnNum)
        writer.name("bets")
        listOfBetsInfoAdapter.toJson(writer, value_.bets)
        writer.name("userId")
        nullableLongAdapter.toJson(writer, value_.userId)
        writer.name("source")
        intAdapter.toJson(writer, value_.source)
        writer.name("batchNo")
        nullableStringAdapter.toJson(writer, value_.batchNo)
        writer.name("platCode")
        stringAdapter.toJson(writer, value_.platCode)
        writer.name("totalMoney")
        longAdapter.toJson(writer, value_.totalMoney)
        writer.name("betVote")
        booleanAdapter.toJson(writer, value_.betVote)
        writer.name("userFk")
        stringAdapter.toJson(writer, value_.userFk)
        writer.endObject()
    }
}
