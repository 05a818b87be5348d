/*
 * Converts MemberAgentQueryPlanOutput to and from JSON, covering the payload t and the code,
 * success, msg and total fields it inherits. fromJson reads keys into locals, then creates the
 * object with its no-argument constructor and assigns only what the JSON supplied. Missing keys
 * therefore keep the initial values set by the class and its base. toJson writes all five keys,
 * mapping isSuccess to success and message to msg.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberAgentQueryPlanOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberAgentQueryPlanOutput>() {
    /**
     * Two JSON names differ from their Kotlin properties: success fills isSuccess and msg fills
     * message, which is why the null errors name both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg", "total")

    private val nullableAgentCommissionPlanEntityAdapter: JsonAdapter<AgentCommissionPlanEntity?> = moshi.adapter(
        AgentCommissionPlanEntity::class.java, emptySet(), "t")

    /**
     * Shared by code and total, the two Int fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "isSuccess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): MemberAgentQueryPlanOutput {
        var t: AgentCommissionPlanEntity? = null
        var code: Int? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var total: Int? = null

        // Only t needs a flag, because JSON null is a legal value for it; for the other four a
        // null local already means the key was absent, since a sent null throws.
        var tSet = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    t = nullableAgentCommissionPlanEntityAdapter.fromJson(reader)
                    tSet = 1
                }
                1 -> {
                    code = intAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                2 -> {
                    isSuccess = booleanAdapter.fromJson(reader)
                    if (isSuccess == null) {
                        throw Util.unexpectedNull("isSuccess", "success", reader)
                    }
                }
                3 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "msg", reader)
                    }
                }
                4 -> {
                    total = intAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                }
            }
        }
        reader.endObject()
        return MemberAgentQueryPlanOutput().apply {

            when {
                // A t key sent as null sets the flag and clears t, whereas a missing key leaves
                // the constructor's value untouched.
                tSet != 0 -> { this.t = t }
            }

            // The Elvis keeps the current value for absent keys: JSON {"code":0} sets code to 0
            // and leaves isSuccess, message and total as initialised.
            this.code = code ?: this.code
            this.isSuccess = isSuccess ?: this.isSuccess
            this.message = message ?: this.message
            this.total = total ?: this.total
        }
    }

    override fun toJson(writer: JsonWriter, value: MemberAgentQueryPlanOutput?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("t")
        nullableAgentCommissionPlanEntityAdapter.toJson(writer, value.t)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value.isSuccess)
        writer.name("msg")
        stringAdapter.toJson(writer, value.message)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("MemberAgentQueryPlanOutput").append(')')
    }
}
