/*
 * Converts UserLowerStatEntity to and from a JSON object with six keys, reading Int counts and
 * Double amounts through two shared nullable adapters. fromJson scans the object once, matches
 * each key by its position in options, keeps the value in a local and sets a matching 0/1 flag.
 * Only after endObject does it build the entity and copy the fields whose flag is set. toJson
 * writes the same six names in a fixed order. The names in options, the when branch numbers and
 * the write calls must stay aligned, or values land in the wrong fields.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserLowerStatEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserLowerStatEntity>() {
    /**
     * selectName returns a key's index in this list, so reordering or inserting a name shifts
     * every when branch below; registerNum is 0 and commission is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("registerNum", "rechMoney",
            "betNum", "betMoney", "winBetMoney", "commission")

    /**
     * One instance serves both registerNum and betNum; a non-integral number such as 12.5 under
     * either key makes nextInt throw rather than being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "registerNum")

    /**
     * Shared by the four money fields: rechMoney, betMoney, winBetMoney and commission.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "rechMoney")

    override fun fromJson(reader: JsonReader): UserLowerStatEntity {
        var registerNum: Int? = null
        var rechMoney: Double? = null
        var betNum: Int? = null
        var betMoney: Double? = null
        var winBetMoney: Double? = null
        var commission: Double? = null
        // The flags record whether a key appeared at all. An explicit JSON null sets its flag and
        // is copied as null, while a missing key leaves the entity's own default in place.
        var `isRegisterNum`: Int? = 0;
        var `isRechMoney`: Int? = 0;
        var `isBetNum`: Int? = 0;
        var `isBetMoney`: Int? = 0;
        var `isWinBetMoney`: Int? = 0;
        var `isCommission`: Int? = 0;
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier local, so the last occurrence wins.
                    registerNum = nullableIntAdapter.fromJson(reader)
                    `isRegisterNum` = 1;
                }

                1 -> {
                    rechMoney = nullableDoubleAdapter.fromJson(reader)
                    `isRechMoney` = 1;
                }

                2 -> {
                    betNum = nullableIntAdapter.fromJson(reader)
                    `isBetNum` = 1;
                }

                3 -> {
                    betMoney = nullableDoubleAdapter.fromJson(reader)
                    `isBetMoney` = 1;
                }

                4 -> {
                    winBetMoney = nullableDoubleAdapter.fromJson(reader)
                    `isWinBetMoney` = 1;
                }
                5 -> {
                    commission = nullableDoubleAdapter.fromJson(reader)
                    `isCommission` = 1;
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first; skipValue then discards the whole value, nested
                    // objects or arrays included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The entity is built only after endObject, so malformed input throws before any entity
        // exists; for example {"betNum":null} yields betNum null while the other five fields keep
        // the constructor's values.
        val result = UserLowerStatEntity();
        if (`isRegisterNum` == 1) {
            result.registerNum = registerNum
        }
        if (`isRechMoney`== 1) {
            result.rechMoney = rechMoney
        }
        if (`isBetNum` == 1) {
            result.betNum = betNum
        }
        if (`isBetMoney` == 1) {
            result.betMoney = betMoney
        }
        if (`isWinBetMoney` == 1) {
            result.winBetMoney = winBetMoney
        }
        if (`isCommission` == 1) {
            result.commission = commission
        }
        return result
    }

    /**
     * A null entity throws instead of being written as JSON null, so callers that need null output
     * must wrap this adapter with nullSafe(). For a null field, the writer's serializeNulls
     * setting decides whether the name/value pair appears.
     */
    override fun toJson(writer: JsonWriter, value_: UserLowerStatEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("registerNum")
        nullableIntAdapter.toJson(writer, value_.registerNum)

        writer.name("rechMoney")
        nullableDoubleAdapter.toJson(writer, value_.rechMoney)

        writer.name("betNum")
        nullableIntAdapter.toJson(writer, value_.betNum)

        writer.name("betMoney")
        nullableDoubleAdapter.toJson(writer, value_.betMoney)

        writer.name("winBetMoney")
        nullableDoubleAdapter.toJson(writer, value_.winBetMoney)

        writer.name("commission")
        nullableDoubleAdapter.toJson(writer, value_.commission)

        writer.endObject()
    }

    /**
     * Fixed label naming the adapted type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "UserLowerStatEntity" + ")"
    }
}
