/*
 * Reads and writes BetInput as a JSON object holding the map under "keyValuePair" plus six scalar
 * fields. fromJson matches each name to its index in options and decodes the value with the
 * adapter for its type. An _isSet flag records whether each nullable name appeared at all. Once
 * the object ends, fromJson builds a default BetInput and assigns only the properties that were
 * present. toJson writes all seven names in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BetInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetInput>() {
    /**
     * The position of each name here is its branch number in fromJson, so reordering this list
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("keyValuePair", "token", "betSrc", "turnNum", "gameId",
            "totalNums", "totalMoney")
    /**
     * Map values are decoded as nullable Strings, matching the Map<String, String?> type of
     * bodyParams.
     */
    private val mapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "bodyParams")
    /**
     * This one adapter serves token, turnNum, totalNums and totalMoney.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "token")
    /**
     * javaObjectType selects the boxed Integer class, whose adapter accepts JSON null, unlike the
     * primitive int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "betSrc")

    override fun fromJson(reader: JsonReader): BetInput {
        reader.beginObject()
        var bodyParams: Map<String, String?>? = null
        var betSrc: Int? = null
        var token: String? = null
        var gameId: Int? = null
        var totalNums: String? = null
        var totalMoney: String? = null
        var turnNum: String? = null
        // The flags tell an absent name from an explicit null. "token": null runs the token
        // setter, which writes "" into the map. An absent token leaves the setter uncalled and
        // adds no key.
        var token_isSet = false
        var betSrc_isSet = false
        var turnNum_isSet = false
        var gameId_isSet = false
        var totalNums_isSet = false
        var totalMoney_isSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // bodyParams is non-null, so a JSON null for keyValuePair raises an error naming
                // both the property and the JSON name.
                0 -> bodyParams = mapOfStringNullableStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                1 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    token_isSet = true
                }
                2 -> {
                    betSrc = nullableIntAdapter.fromJson(reader)
                    betSrc_isSet = true
                }
                3 -> {
                    turnNum = nullableStringAdapter.fromJson(reader)
                    turnNum_isSet = true
                }
                4 -> {
                    gameId = nullableIntAdapter.fromJson(reader)
                    gameId_isSet = true
                }
                5 -> {
                    totalNums = nullableStringAdapter.fromJson(reader)
                    totalNums_isSet = true
                }
                6 -> {
                    totalMoney = nullableStringAdapter.fromJson(reader)
                    totalMoney_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The no-argument constructor gives every property its default before the values that were
        // read are applied.
        val result = BetInput()
        // If keyValuePair was absent, bodyParams keeps the map that the constructor set up.
        result.bodyParams = bodyParams
                ?:
                result.bodyParams
        // Only names that appeared reach their setters. For example, "gameId": 7 calls the gameId
        // setter, which also stores "7" under the "gameId" map key.
        if (token_isSet) {
            result.token = token
        }
        if (betSrc_isSet) {
            result.betSrc = betSrc
        }
        if (turnNum_isSet) {
            result.turnNum = turnNum
        }
        if (gameId_isSet) {
            result.gameId = gameId
        }
        if (totalNums_isSet) {
            result.totalNums = totalNums
        }
        if (totalMoney_isSet) {
            result.totalMoney = totalMoney
        }
        return result
    }

    /**
     * Fields are written in options order except for token and betSrc. Each value is handed to its
     * adapter even when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: BetInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringNullableStringAdapter.toJson(writer, value_.bodyParams)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("betSrc")
        nullableIntAdapter.toJson(writer, value_.betSrc)
        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value_.turnNum)
        writer.name("gameId")
        nullableIntAdapter.toJson(writer, value_.gameId)
        writer.name("totalNums")
        nullableStringAdapter.toJson(writer, value_.totalNums)
        writer.name("totalMoney")
        nullableStringAdapter.toJson(writer, value_.totalMoney)
        writer.endObject()
    }

    /**
     * A capacity of 30 exactly fits the 30-character result "GeneratedJsonAdapter(BetInput)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("BetInput").append(')')
    }
}
