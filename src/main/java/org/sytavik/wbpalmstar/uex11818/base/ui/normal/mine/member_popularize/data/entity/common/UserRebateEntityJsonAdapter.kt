/*
 * Converts UserRebateEntity to and from a JSON object with seven keys. Five nullable fields go
 * through shared Int and String adapters, and the two Boolean flags go through a non-null adapter.
 * fromJson gathers values into locals in one pass, then builds the entity after endObject. It
 * copies a nullable field only when its key was seen and a Boolean only when it was read. A
 * Boolean key carrying JSON null aborts parsing. toJson writes every key in options order.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserRebateEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserRebateEntity>() {
    /**
     * Positions drive the when branches. isZenvoDex is 5 and isInputError is 6, the reverse of
     * their declaration order in the entity.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cateId", "gameCate", "rebate",
            "max", "min", "isZenvoDex", "isInputError")

    /**
     * Shared by cateId, rebate, max and min; a fractional value such as 2.5 makes nextInt throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "cateId")

    /**
     * Used only for gameCate; a number token is accepted and kept as its text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "gameCate")

    /**
     * This adapter reads only true or false and is shared by isZenvoDex and isInputError.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isZenvoDex")

    /**
     * Reads one object; an exception from any branch leaves no partly built entity, because the
     * entity is created only after the loop.
     */
    override fun fromJson(reader: JsonReader): UserRebateEntity {
        var cateId: Int? = null
        var gameCate: String? = null
        var rebate: Int? = null
        var max: Int? = null
        var min: Int? = null
        // These locals stay null until read. An explicit null throws, so null here can only mean
        // the key was absent, and they need no separate flag.
        var isZenvoDex: Boolean? = null
        var isInputError: Boolean? = null
        // Flags for the five nullable fields, where null alone cannot tell a missing key from an
        // explicit null.
        var `isCateId`: Int? = 0;
        var `isGameCate`: Int? = 0;
        var `isRebate`: Int? = 0;
        var `isMax`: Int? = 0;
        var `isMin`: Int? = 0;
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier local, so the last occurrence wins.
                    cateId = nullableIntAdapter.fromJson(reader)
                    `isCateId` = 1;
                }

                1 -> {
                    gameCate = nullableStringAdapter.fromJson(reader)
                    `isGameCate` = 1;
                }

                2 -> {
                    rebate = nullableIntAdapter.fromJson(reader)
                    `isRebate` = 1;
                }

                3 -> {
                    max = nullableIntAdapter.fromJson(reader)
                    `isMax` = 1;
                }

                4 -> {
                    min = nullableIntAdapter.fromJson(reader)
                    `isMin` = 1;
                }

                // Util.unexpectedNull builds a JsonDataException naming the property, the JSON key
                // and the reader's path; throwing it from the elvis aborts the whole parse.
                5 -> isZenvoDex =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isZenvoDex",
                                "isZenvoDex", reader)
                6 -> isInputError =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInputError",
                                "isInputError", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must run before skipValue, which discards the entire value, nested
                    // structures included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"rebate":5,"isInputError":true} yields rebate 5 and isInputError true, while
        // cateId, gameCate, max and min keep the constructor's null and isZenvoDex keeps false.
        val result = UserRebateEntity();
        if (`isCateId` == 1) {
            result.cateId = cateId
        }
        if (`isGameCate` == 1) {
            result.gameCate = gameCate
        }
        if (`isRebate` == 1) {
            result.rebate = rebate
        }
        if (`isMax` == 1) {
            result.max = max
        }
        if (`isMin` == 1) {
            result.min = min
        }
        // The elvis keeps the constructor's false when the key never appeared.
        result.isZenvoDex = isZenvoDex ?: result.isZenvoDex
        result.isInputError = isInputError ?: result.isInputError
        return result
    }

    /**
     * A null entity throws instead of writing JSON null; use nullSafe() for that. For the five
     * nullable fields, the writer's serializeNulls setting decides whether null pairs appear.
     */
    override fun toJson(writer: JsonWriter, value_: UserRebateEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to " + "write nullable values.")
        }
        writer.beginObject()
        writer.name("cateId")
        nullableIntAdapter.toJson(writer, value_.cateId)

        writer.name("gameCate")
        nullableStringAdapter.toJson(writer, value_.gameCate)

        writer.name("rebate")
        nullableIntAdapter.toJson(writer, value_.rebate)

        writer.name("max")
        nullableIntAdapter.toJson(writer, value_.max)

        writer.name("min")
        nullableIntAdapter.toJson(writer, value_.min)

        // The entity declares both flags as non-null Booleans, so these two pairs are written as
        // true or false on every call.
        writer.name("isZenvoDex")
        booleanAdapter.toJson(writer, value_.isZenvoDex)

        writer.name("isInputError")
        booleanAdapter.toJson(writer, value_.isInputError)

        writer.endObject()
    }

    /**
     * Fixed label naming the adapted type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "UserRebateEntity" + ")"
    }
}
