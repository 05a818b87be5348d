/*
 * Converts GameRebate values to and from JSON objects with Moshi. fromJson matches each key
 * against a fixed name table and decodes its value with one of three shared nullable adapters. It
 * also records in a bit mask which properties that have defaults were present. If all eleven
 * appeared, it calls the constructor directly; otherwise it finds Kotlin's synthetic defaults
 * constructor, caches it in constructorRef, and passes the mask so missing properties get their
 * defaults. toJson writes all thirteen properties in declaration order.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameRebateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameRebate>() {
    /**
     * Key order fixes the index selectName returns, and index i is also constructor parameter
     * position i, which matches mask bit i, so reordering keys breaks the mask logic.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comCateName", "comPlayName",
        "gameCode", "gameId", "id", "maxNum", "maxSetOdds", "maxSetRebate", "odds", "platformId",
        "play", "plays", "rebate")

    /**
     * Shared by the five String properties; the name argument is just the first property that uses
     * it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "comCateName")

    /**
     * Boxed Integer type, so JSON null becomes null rather than failing; shared by the four Int
     * properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "gameId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "maxSetOdds")

    @Volatile
    private var constructorRef: Constructor<GameRebate>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("GameRebate").append(')')
    }

    /**
     * Unlisted keys are skipped and a repeated key overwrites the earlier value. An absent
     * comCateName or comPlayName stays null; any other absent property takes its declared default.
     */
    override fun fromJson(reader: JsonReader): GameRebate {
        var comCateName: String? = null
        var comPlayName: String? = null
        var gameCode: String? = null
        var gameId: Int? = null
        var id: Int? = null
        var maxNum: Int? = null
        var maxSetOdds: Double? = null
        var maxSetRebate: Double? = null
        var odds: Double? = null
        var platformId: Int? = null
        var play: String? = null
        var plays: String? = null
        var rebate: Double? = null
        // Starts with every bit set, and reading the property at parameter position i clears bit
        // i, so a bit still set means use the default. Bits 0 and 1 are never cleared because the
        // first two parameters have no defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> comCateName = nullableStringAdapter.fromJson(reader)
                1 -> comPlayName = nullableStringAdapter.fromJson(reader)
                2 -> {
                    gameCode = nullableStringAdapter.fromJson(reader)
                    // All ones except bit 2, gameCode's position; each later branch clears its own
                    // position the same way, up to bit 12 for rebate.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    gameId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    maxNum = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    maxSetOdds = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    maxSetRebate = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    odds = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    platformId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    play = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    plays = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    rebate = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe003 is the start mask with bits 2 through 12 cleared, so equality means every
        // defaulted property appeared. Example: JSON with only gameCode and rebate gives
        // 0xffffeffb, which differs, so the reflective branch runs.
        return if (mask0 == 0xffffe003.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            GameRebate(
                comCateName = comCateName,
                comPlayName = comPlayName,
                gameCode = gameCode,
                gameId = gameId,
                id = id,
                maxNum = maxNum,
                maxSetOdds = maxSetOdds,
                maxSetRebate = maxSetRebate,
                odds = odds,
                platformId = platformId,
                play = play,
                plays = plays,
                rebate = rebate
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GameRebate> = this.constructorRef ?:
            GameRebate::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, String::class.java, Double::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The parameter types are the thirteen properties plus the Int mask and marker
                // type of Kotlin's defaults constructor; caching the result skips this lookup on
                // later calls.
                this.constructorRef = it
            }
            // For each parameter whose bit in mask0 is still set, the constructor uses the default
            // and ignores the value passed; null fills the marker argument.
            localConstructor.newInstance(
                comCateName,
                comPlayName,
                gameCode,
                gameId,
                id,
                maxNum,
                maxSetOdds,
                maxSetRebate,
                odds,
                platformId,
                play,
                plays,
                rebate,
                mask0,
                null
            )
        }
    }

    /**
     * Throws for a null value rather than writing JSON null. Every name is written even when its
     * value is null, and the writer's serializeNulls setting decides whether that null appears.
     */
    override fun toJson(writer: JsonWriter, value_: GameRebate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comCateName")
        nullableStringAdapter.toJson(writer, value_.comCateName)
        writer.name("comPlayName")
        nullableStringAdapter.toJson(writer, value_.comPlayName)
        writer.name("gameCode")
        nullableStringAdapter.toJson(writer, value_.gameCode)
        writer.name("gameId")
        nullableIntAdapter.toJson(writer, value_.gameId)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("maxNum")
        nullableIntAdapter.toJson(writer, value_.maxNum)
        writer.name("maxSetOdds")
        nullableDoubleAdapter.toJson(writer, value_.maxSetOdds)
        writer.name("maxSetRebate")
        nullableDoubleAdapter.toJson(writer, value_.maxSetRebate)
        writer.name("odds")
        nullableDoubleAdapter.toJson(writer, value_.odds)
        writer.name("platformId")
        nullableIntAdapter.toJson(writer, value_.platformId)
        writer.name("play")
        nullableStringAdapter.toJson(writer, value_.play)
        writer.name("plays")
        nullableStringAdapter.toJson(writer, value_.plays)
        writer.name("rebate")
        nullableDoubleAdapter.toJson(writer, value_.rebate)
        writer.endObject()
    }
}
