/*
 * Reads and writes ConfigOutput.InviteCodeActivityInfo as a JSON object holding an inviteCodeList
 * array, an agentList array and a defaultAward string. List elements are handed to adapters for
 * ConfigOutput.InviteCode and ConfigOutput.Agent, which are resolved by the same Moshi instance.
 * fromJson tracks the keys it finds in a three-bit mask. It then builds the object either through
 * the primary constructor or through a cached constructor that fills defaults for missing keys.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ConfigOutput_InviteCodeActivityInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfigOutput.InviteCodeActivityInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("inviteCodeList",
        "agentList", "defaultAward")

    /**
     * Types.newParameterizedType builds the List<InviteCode> type at runtime so Moshi can choose
     * an element adapter; a JSON null yields a null list.
     */
    private val nullableListOfInviteCodeAdapter: JsonAdapter<List<ConfigOutput
            .InviteCode>?> = moshi.adapter(Types.newParameterizedType(List::
            class.java, ConfigOutput.InviteCode::class.java), emptySet(), "inviteCodeList")

    private val nullableListOfAgentAdapter: JsonAdapter<List<ConfigOutput.Agent>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ConfigOutput.Agent::class.java), emptySet(),
        "agentList")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "defaultAward")

    @Volatile
    private var constructorRef:
            Constructor<ConfigOutput.InviteCodeActivityInfo>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ConfigOutput.InviteCodeActivityInfo")
        .append(')') }

    override fun fromJson(reader: JsonReader): ConfigOutput.InviteCodeActivityInfo {
        var inviteCodeList: List<ConfigOutput.InviteCode>? = null
        var agentList: List<ConfigOutput.Agent>? = null
        var defaultAward: String? = null
        // Bits 0, 1 and 2 stand for inviteCodeList, agentList and defaultAward, and a set bit
        // after the loop means the key never appeared. Example: with only defaultAward present the
        // mask is -1 & 0xfffffffb = 0xfffffffb, so the first two properties take their defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    inviteCodeList = nullableListOfInviteCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    agentList = nullableListOfAgentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    defaultAward = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // All properties present: use the primary constructor, else the synthetic defaults one.
        if (mask0 == 0xfffffff8.toInt()) {
            // On this path the decoded lists are copied into new mutable lists with
            // toMutableList(); a null list stays null.
            return ConfigOutput.InviteCodeActivityInfo(
                inviteCodeList = inviteCodeList?.toMutableList(),
                agentList = agentList?.toMutableList(),
                defaultAward = defaultAward,
            )
        } else {
            // The signature is two List parameters, the String, an int mask and the marker class.
            // The lookup happens for the first object with a missing key and is reused after that.
            val localConstructor: Constructor<ConfigOutput.InviteCodeActivityInfo> =
                this.constructorRef ?: ConfigOutput.InviteCodeActivityInfo::
                        class.java.getDeclaredConstructor(List::class.java, List::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                inviteCodeList,
                agentList,
                defaultAward,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ConfigOutput.InviteCodeActivityInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in options order, and each list is serialized element by element by its
        // list adapter.
        writer.beginObject()
        writer.name("inviteCodeList")
        nullableListOfInviteCodeAdapter.toJson(writer, value.inviteCodeList)
        writer.name("agentList")
        nullableListOfAgentAdapter.toJson(writer, value.agentList)
        writer.name("defaultAward")
        nullableStringAdapter.toJson(writer, value.defaultAward)
        writer.endObject()
    }
}
