/*
 * Converts UserLowerUsersEntity to and from a JSON object with seven keys, using one shared
 * nullable adapter each for Int, String and Double fields. fromJson reads the object in a single
 * pass and, for each key it matches, keeps the value in a local and sets a 0/1 flag. Unknown keys
 * are skipped. After endObject it creates the entity and copies only the fields whose flag is set.
 * toJson writes all seven names in the same order as options. Any new field needs a matching entry
 * in options, a when branch, a flag, a copy step and a write call.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserLowerUsersEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserLowerUsersEntity>() {
    /**
     * Indexes 0 to 6 drive the when branches, from userId through to state.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "userName",
            "lastLoginTime", "addTime", "rechMoney", "uwMoney", "state")

    /**
     * Shared by userId and state; a fractional number such as 3.5 makes nextInt throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "userId")

    /**
     * Shared by userName, lastLoginTime and addTime; a number token is accepted and kept as its
     * text, so 42 becomes "42".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "userName")

    /**
     * Shared by rechMoney and uwMoney.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "rechMoney")

    override fun fromJson(reader: JsonReader): UserLowerUsersEntity {
        var userId: Int? = null
        var userName: String? = null
        var lastLoginTime: String? = null
        var addTime: String? = null
        var rechMoney: Double? = null
        var uwMoney: Double? = null
        var state: Int? = null
        // The flags separate a missing key from an explicit null. Because every field of this
        // entity already defaults to null, both cases currently end the same; the distinction
        // starts to matter only if a default changes.
        var `isUserId`: Int? = 0;
        var `isUserName`: Int? = 0;
        var `isLastLoginTime`: Int? = 0;
        var `isAddTime`: Int? = 0;
        var `isRechMoney`: Int? = 0;
        var `isUwMoney`: Int? = 0;
        var `isState`: Int? = 0;
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier local, so the last occurrence wins.
                    userId = nullableIntAdapter.fromJson(reader)
                    `isUserId` = 1;
                }

                1 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    `isUserName` = 1;
                }

                2 -> {
                    lastLoginTime = nullableStringAdapter.fromJson(reader)
                    `isLastLoginTime` = 1;
                }

                3 -> {
                    addTime = nullableStringAdapter.fromJson(reader)
                    `isAddTime` = 1;
                }

                4 -> {
                    rechMoney = nullableDoubleAdapter.fromJson(reader)
                    `isRechMoney` = 1;
                }
                5 -> {
                    uwMoney = nullableDoubleAdapter.fromJson(reader)
                    `isUwMoney` = 1;
                }

                6 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    `isState` = 1;
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName runs before skipValue, which then drops the entire value, including
                    // any nested structure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"userId":7,"state":null} sets userId to 7 and state to null, and leaves the
        // five unmentioned fields at the constructor's null.
        val result = UserLowerUsersEntity();
        if (`isUserId` == 1) {
            result.userId = userId
        }
        if (`isUserName`== 1) {
            result.userName = userName
        }
        if (`isLastLoginTime` == 1) {
            result.lastLoginTime = lastLoginTime
        }
        if (`isAddTime` == 1) {
            result.addTime = addTime
        }
        if (`isRechMoney` == 1) {
            result.rechMoney = rechMoney
        }
        if (`isUwMoney` == 1) {
            result.uwMoney = uwMoney
        }
        if (`isState` == 1) {
            result.state = state
        }
        return result
    }

    /**
     * Throws for a null entity; wrap with nullSafe() to emit JSON null. Every name is passed to
     * the writer, and for null fields the writer's serializeNulls setting decides whether the pair
     * is kept.
     */
    override fun toJson(writer: JsonWriter, value_: UserLowerUsersEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableIntAdapter.toJson(writer, value_.userId)

        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)

        writer.name("lastLoginTime")
        nullableStringAdapter.toJson(writer, value_.lastLoginTime)

        writer.name("addTime")
        nullableStringAdapter.toJson(writer, value_.addTime)

        writer.name("rechMoney")
        nullableDoubleAdapter.toJson(writer, value_.rechMoney)

        writer.name("uwMoney")
        nullableDoubleAdapter.toJson(writer, value_.uwMoney)

        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)

        writer.endObject()
    }

    /**
     * Fixed label naming the adapted type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "UserLowerUsersEntity" + ")"
    }
}
