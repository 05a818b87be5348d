/*
 * Converts between JSON objects and GameTimeOutputData through Moshi, matching fourteen JSON names
 * to same-named nullable properties. Reading walks the object once, holding each value in a local
 * and clearing one bit of a 32-bit mask for each recognised name. After the object closes, the
 * mask decides between the plain constructor and a reflectively found constructor that fills
 * absent properties with their declared defaults. That constructor is looked up on first need and
 * cached in a volatile field shared by later reads. Writing emits all fourteen names in one fixed
 * order, handing each value to one of three shared adapters.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.game_time

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameTimeOutputDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameTimeOutputData>() {
    /**
     * The position of each string here is the index selectName returns below and also the bit it
     * clears in the mask, so reordering these names means renumbering both the when branches and
     * the mask constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "gameId",
            "turnNum", "betStartTime", "betEndTime", "openTime", "serverTime", "turnDate",
            "remark", "platformId", "closeStartTime", "closeEndTime", "lastTurnNum",
            "lastOpenTime")

    /**
     * One nullable Long adapter serves all ten Long-typed properties; the string argument is a
     * field name Moshi uses in its messages, not a JSON key.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "gameId")

    /**
     * Shared by turnNum, remark and lastTurnNum.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "turnNum")

    /**
     * Any thread that first needs the defaults constructor may write this field; volatile makes a
     * finished lookup visible to other threads, and a race only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GameTimeOutputData>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("GameTimeOutputData").append(')') }

    override fun fromJson(reader: JsonReader): GameTimeOutputData {
        // All locals start null, so a missing name and a name given an explicit JSON null look the
        // same here; only the mask tells them apart.
        var id: Long? = null
        var gameId: Int? = null
        var turnNum: String? = null
        var betStartTime: Long? = null
        var betEndTime: Long? = null
        var openTime: Long? = null
        var serverTime: Long? = null
        var turnDate: Long? = null
        var remark: String? = null
        var platformId: Long? = null
        var closeStartTime: Long? = null
        var closeEndTime: Long? = null
        var lastTurnNum: String? = null
        var lastOpenTime: Long? = null
        var `localConstructorRef`: Constructor<GameTimeOutputData>?
        // Each property read clears its bit; remaining set bits mark properties that take defaults
        var mask = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options; the name and its whole value, nested structures
            // included, are skipped so parsing resumes at the next entry.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than its declared default; a repeated name simply overwrites the
                    // earlier value.
                    id = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    gameId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    turnNum = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    betStartTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    betEndTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    openTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    serverTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    turnDate = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    platformId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    closeStartTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    closeEndTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    lastTurnNum = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }

                13 -> {
                    lastOpenTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }
            }
        }
        reader.endObject()
        // With bits 0 through 13 all cleared, only the upper 18 bits remain, giving 0xFFFFC000:
        // every property was present and the primary constructor receives all values. If only
        // remark is missing, bit 8 stays set, the mask is 0xFFFFC100, and the else branch runs.
        if (mask == 0xFFFFC000.toInt()) {
            return GameTimeOutputData(
                id = id,
                gameId = gameId,
                turnNum = turnNum,
                betStartTime = betStartTime,
                betEndTime = betEndTime,
                openTime = openTime,
                serverTime = serverTime,
                turnDate = turnDate,
                remark = remark,
                platformId = platformId,
                closeStartTime = closeStartTime,
                closeEndTime = closeEndTime,
                lastTurnNum = lastTurnNum,
                lastOpenTime = lastOpenTime,
            )
        } else {
            // Synthetic defaults constructor: properties, then the mask and a marker
            `localConstructorRef` = constructorRef
            // The parameter list must match the fourteen property types in declaration order, then
            // the int mask, then the marker type. Otherwise getDeclaredConstructor throws
            // NoSuchMethodException.
            if (`localConstructorRef` == null) {
                `localConstructorRef` = GameTimeOutputData::class.java.getDeclaredConstructor(
                        Long::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                        Long::class.javaObjectType, Long::class.javaObjectType,
                        Long::class.javaObjectType, Long::class.javaObjectType,
                        Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                        Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                        Long::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = `localConstructorRef`
            }
            // For each property whose bit is still set, the constructor uses that property's
            // default instead of the passed value; the trailing null fills the marker parameter.
            return `localConstructorRef`.newInstance(
                id,
                gameId,
                turnNum,
                betStartTime,
                betEndTime,
                openTime,
                serverTime,
                turnDate,
                remark,
                platformId,
                closeStartTime,
                closeEndTime,
                lastTurnNum,
                lastOpenTime,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GameTimeOutputData?) {
        // Rejecting null keeps this adapter non-nullable; wrapping it with nullSafe() adds the
        // null handling.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null; whether those null entries appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("gameId")
        nullableIntAdapter.toJson(writer, value.gameId)
        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value.turnNum)
        writer.name("betStartTime")
        nullableLongAdapter.toJson(writer, value.betStartTime)
        writer.name("betEndTime")
        nullableLongAdapter.toJson(writer, value.betEndTime)
        writer.name("openTime")
        nullableLongAdapter.toJson(writer, value.openTime)
        writer.name("serverTime")
        nullableLongAdapter.toJson(writer, value.serverTime)
        writer.name("turnDate")
        nullableLongAdapter.toJson(writer, value.turnDate)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value.remark)
        writer.name("platformId")
        nullableLongAdapter.toJson(writer, value.platformId)
        writer.name("closeStartTime")
        nullableLongAdapter.toJson(writer, value.closeStartTime)
        writer.name("closeEndTime")
        nullableLongAdapter.toJson(writer, value.closeEndTime)
        writer.name("lastTurnNum")
        nullableStringAdapter.toJson(writer, value.lastTurnNum)
        writer.name("lastOpenTime")
        nullableLongAdapter.toJson(writer, value.lastOpenTime)
        writer.endObject()
    }
}
