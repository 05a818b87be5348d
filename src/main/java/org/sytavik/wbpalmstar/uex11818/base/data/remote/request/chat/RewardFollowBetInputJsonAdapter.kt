/*
 * Maps RewardFollowBetInput to and from a flat JSON object with six string members. fromJson holds
 * each recognised member in a local variable, with a flag for each nullable member, and then
 * copies them onto a newly constructed instance. toJson writes the members in the same fixed
 * order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardFollowBetInputJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RewardFollowBetInput>() {
    /**
     * Option indices follow this order, so 0 is "userId" and 5 is "userFk"; inserting a name here
     * shifts every branch of the when in fromJson.
     */
    private val options: JsonReader.Options = 
            JsonReader.Options.of("userId", "batchNo", "targetUserId", 
            "targetBatchNo", "money", "userFk")

    /**
     * Serves userId in both directions; fromJson turns a null it returns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "userId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "batchNo")

    override fun fromJson(reader: JsonReader): RewardFollowBetInput {
        var userId: String? = null
        var batchNo: String? = null
        var targetUserId: String? = null
        var targetBatchNo: String? = null
        var money: String? = null
        var userFk: String? = null
        // Each flag records that the member appeared, even with a JSON null, so an explicit null
        // can be told apart from an absent member.
        var batchNoSet: Boolean = false
        var targetUserIdSet: Boolean = false
        var targetBatchNoSet: Boolean = false
        var moneySet: Boolean = false
        var userFkSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // userId is non-null in the model, so {"userId":null} throws a JsonDataException
                // naming both the property and the JSON name.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("userId", "userId", reader)
                1 -> {
                    batchNo = nullableStringAdapter.fromJson(reader)
                    batchNoSet = true
                }
                2 -> {
                    targetUserId = nullableStringAdapter.fromJson(reader)
                    targetUserIdSet = true
                }
                3 -> {
                    targetBatchNo = nullableStringAdapter.fromJson(reader)
                    targetBatchNoSet = true
                }
                4 -> {
                    money = nullableStringAdapter.fromJson(reader)
                    moneySet = true
                }
                5 -> {
                    userFk = nullableStringAdapter.fromJson(reader)
                    userFkSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardFollowBetInput().apply {
            // An absent userId keeps the constructor default "", e.g. {"money":"5"} yields userId
            // "" and money "5".
            this.userId = userId ?: this.userId
            // For {"batchNo":null} the flag is set and batchNo is assigned null; when the member
            // is absent, the default null simply stays.
            if (batchNoSet) {
                this.batchNo = batchNo
            }
            if (targetUserIdSet) {
                this.targetUserId = targetUserId
            }
            if (targetBatchNoSet) {
                this.targetBatchNo = targetBatchNo
            }
            if (moneySet) {
                this.money = money
            }
            if (userFkSet) {
                this.userFk = userFk
            }
        }
    }

    /**
     * Every property is written by name; whether null ones are emitted or dropped depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RewardFollowBetInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("batchNo")
        nullableStringAdapter.toJson(writer, value_.batchNo)
        writer.name("targetUserId")
        nullableStringAdapter.toJson(writer, value_.targetUserId)
        writer.name("targetBatchNo")
        nullableStringAdapter.toJson(writer, value_.targetBatchNo)
        writer.name("money")
        nullableStringAdapter.toJson(writer, value_.money)
        writer.name("userFk")
        nullableStringAdapter.toJson(writer, value_.userFk)
        writer.endObject()
    }

    /**
     * 42 = 21 prefix characters + 20 for "RewardFollowBetInput" + 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RewardFollowBetInput").append(')')
    }
}
