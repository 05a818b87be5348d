/*
 * Converts OddsAndQuotaDataPlayQuotaComUser to and from a JSON object with one key per property.
 * fromJson matches each key to an index through options, reads its value with one of three shared
 * nullable adapters and clears that key's bit in mask0. It then builds the object with the primary
 * constructor, or, when keys were missing, with Kotlin's default-argument constructor, which it
 * finds by reflection and caches in constructorRef. toJson writes all seven keys in a fixed order
 * using the same adapters.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OddsAndQuotaDataPlayQuotaComUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OddsAndQuotaDataPlayQuotaComUser>() {

    /**
     * The order here sets the when branches in fromJson: selectName returns 0 for gameId through 6
     * for maxTurnMoney, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gameId",
        "quotaComId",
        "playName",
        "plays",
        "minMoney",
        "maxMoney",
        "maxTurnMoney"
    )

    /**
     * Built once from the Moshi instance and shared by both Long properties, as the String and
     * Double adapters below are shared by theirs.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "gameId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "playName"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "minMoney"
    )

    /**
     * Filled on the first object built with missing keys, then reused; Volatile makes the stored
     * constructor visible to other threads, and two threads racing here only look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<OddsAndQuotaDataPlayQuotaComUser>? = null

    /**
     * 54 is the exact length of the text: 21 for the prefix, 32 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(")
        append("OddsAndQuotaDataPlayQuotaComUser")
        append(')')
    }

    override fun fromJson(reader: JsonReader): OddsAndQuotaDataPlayQuotaComUser {
        var gameId: Long? = null
        var quotaComId: Long? = null
        var playName: String? = null
        var plays: String? = null
        var minMoney: Double? = null
        var maxMoney: Double? = null
        var maxTurnMoney: Double? = null
        // Starts with all 32 bits set; bit i is cleared when key i is read, so each bit still set
        // marks a parameter whose default should be used.
        var mask0 = 0.inv()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gameId = nullableLongAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed as an argument rather than taking the default.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    quotaComId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    playName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    plays = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    minMoney = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    maxMoney = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    maxTurnMoney = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven properties were present: use the primary constructor directly.
        if (mask0 == 0xffffff80.toInt()) {
            return OddsAndQuotaDataPlayQuotaComUser(
                gameId = gameId,
                quotaComId = quotaComId,
                playName = playName,
                plays = plays,
                minMoney = minMoney,
                maxMoney = maxMoney,
                maxTurnMoney = maxTurnMoney
            )
        } else {
            // Kotlin's default-argument constructor takes the seven values, an int mask and a
            // marker, and uses the declared default, null here, for each parameter whose bit is
            // set.
            val localConstructor: Constructor<OddsAndQuotaDataPlayQuotaComUser> =
                this@OddsAndQuotaDataPlayQuotaComUserJsonAdapter.constructorRef
                    ?: OddsAndQuotaDataPlayQuotaComUser::class.java.getDeclaredConstructor(
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this@OddsAndQuotaDataPlayQuotaComUserJsonAdapter.constructorRef = it }
            return localConstructor.newInstance(
                gameId,
                quotaComId,
                playName,
                plays,
                minMoney,
                maxMoney,
                maxTurnMoney,
                mask0,
                null
            )
        }
    }

    /**
     * Every property is written, nulls included; whether null values reach the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: OddsAndQuotaDataPlayQuotaComUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gameId")
        this.nullableLongAdapter.toJson(writer, value.gameId)
        writer.name("quotaComId")
        this.nullableLongAdapter.toJson(writer, value.quotaComId)
        writer.name("playName")
        this.nullableStringAdapter.toJson(writer, value.playName)
        writer.name("plays")
        this.nullableStringAdapter.toJson(writer, value.plays)
        writer.name("minMoney")
        this.nullableDoubleAdapter.toJson(writer, value.minMoney)
        writer.name("maxMoney")
        this.nullableDoubleAdapter.toJson(writer, value.maxMoney)
        writer.name("maxTurnMoney")
        this.nullableDoubleAdapter.toJson(writer, value.maxTurnMoney)
        writer.endObject()
    }
}
