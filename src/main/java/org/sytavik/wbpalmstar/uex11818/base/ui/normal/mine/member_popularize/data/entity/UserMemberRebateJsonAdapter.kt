/*
 * Converts between JSON objects and UserMemberRebate using Moshi. fromJson reads each known key
 * into a local nullable variable and skips unknown keys. It then builds the object from the five
 * constructor values and assigns the two flags afterwards, but only when they appeared in the
 * JSON. toJson always writes all seven keys in a fixed order. The delegate adapters come from the
 * Moshi instance passed in, and the order of names in options must match the indexes used by the
 * when branches.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserMemberRebateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserMemberRebate>() {
    /**
     * The position of each name is the index that selectName returns, so cateId is 0 and
     * isInputError is 6; adding or reordering a name means renumbering the branches in fromJson to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cateId", "gameCate",
        "rebate", "max", "min",
        "isZenvoDex", "isInputError")

    /**
     * This single non-null Int adapter serves cateId, rebate, max and min alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "cateId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "gameCate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isZenvoDex")

    override fun fromJson(reader: JsonReader): UserMemberRebate {
        // Every local starts as null, so a null after the loop means the key was absent; a JSON
        // null has already thrown in the loop, which keeps the two cases apart.
        var cateId: Int? = null
        var gameCate: String? = null
        var rebate: Int? = null
        var max: Int? = null
        var min: Int? = null
        var isZenvoDex: Boolean? = null
        var isInputError: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any key throws JsonDataException instead of being stored, so
                // {"cateId":null} fails here rather than being reported as a missing property.
                0 -> cateId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cateId",
                    "cateId", reader)
                1 -> gameCate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "gameCate", "gameCate",
                    reader)
                2 -> rebate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rebate",
                    "rebate", reader)
                3 -> max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max",
                    reader)
                4 -> min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min",
                    reader)
                5 -> isZenvoDex = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isZenvoDex", "isZenvoDex", reader)
                6 -> isInputError = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isInputError", "isInputError", reader)
            }
        }
        reader.endObject()
        // Each of the five constructor values is required; for example,
        // {"cateId":1,"gameCate":"a","rebate":5,"max":10} has no min and throws here after the
        // whole object has been read.
        val result =  UserMemberRebate(
            cateId ?: throw Util.missingProperty("cateId", "cateId", reader),
            gameCate ?: throw Util.missingProperty("gameCate", "gameCate", reader),
            rebate ?: throw Util.missingProperty("rebate", "rebate", reader),
            max ?: throw Util.missingProperty("max", "max", reader),
            min ?: throw Util.missingProperty("min", "min", reader))
        // The flags are applied only when their keys were present; otherwise they keep whatever
        // value UserMemberRebate gives them on construction.
        isZenvoDex?.let { result.isZenvoDex = it }
        isInputError?.let { result.isInputError = it }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: UserMemberRebate?) {
        // A null argument throws before anything is written, so the writer never holds a
        // half-started object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, and both flags are written even
        // though reading them is optional.
        writer.beginObject()
        writer.name("cateId")
        intAdapter.toJson(writer, value_.cateId)

        writer.name("gameCate")
        stringAdapter.toJson(writer, value_.gameCate)

        writer.name("rebate")
        intAdapter.toJson(writer, value_.rebate)

        writer.name("max")
        intAdapter.toJson(writer, value_.max)

        writer.name("min")
        intAdapter.toJson(writer, value_.min)

        writer.name("isZenvoDex")
        booleanAdapter.toJson(writer, value_.isZenvoDex)

        writer.name("isInputError")
        booleanAdapter.toJson(writer, value_.isInputError)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserMemberRebate)"
}
