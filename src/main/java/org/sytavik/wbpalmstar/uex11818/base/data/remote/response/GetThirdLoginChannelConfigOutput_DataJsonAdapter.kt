/*
 * Reads and writes the Data entries of the third-party login channel list with Moshi. All four
 * fields are nullable strings handled by one shared adapter. fromJson records which keys appeared
 * and copies only those onto a newly created Data, leaving absent ones at null. The computed
 * isEnable flag is neither read nor written.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetThirdLoginChannelConfigOutput_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetThirdLoginChannelConfigOutput.Data>() {
    /**
     * selectName returns the position of the matched name here, and that position decides which
     * local variable receives the value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thirdChannel", "appId",
            "clientToken", "status")

    /**
     * One instance serves all four keys, because they all have the same type and no qualifier
     * annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "thirdChannel")

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("GetThirdLoginChannelConfigOutput.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): GetThirdLoginChannelConfigOutput.Data {
        var thirdChannel: String? = null
        var thirdChannelSet = false
        var appId: String? = null
        var appIdSet = false
        var clientToken: String? = null
        var clientTokenSet = false
        var status: String? = null
        var statusSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    thirdChannel = nullableStringAdapter.fromJson(reader)
                    thirdChannelSet = true
                }
                1 -> {
                    appId = nullableStringAdapter.fromJson(reader)
                    appIdSet = true
                }
                2 -> {
                    clientToken = nullableStringAdapter.fromJson(reader)
                    clientTokenSet = true
                }
                3 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    statusSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Data is built only after the whole object has been consumed. A status of null, or any
        // text other than "1" such as "0" or " 1", leaves isEnable false.
        val result = GetThirdLoginChannelConfigOutput.Data()
        if (thirdChannelSet) {
            result.thirdChannel = thirdChannel
        }
        if (appIdSet) {
            result.appId = appId
        }
        if (clientTokenSet) {
            result.clientToken = clientToken
        }
        if (statusSet) {
            result.status = status
        }
        return result
    }

    /**
     * Output keys match the input names, so a written Data reads back to the same four strings.
     */
    override fun toJson(writer: JsonWriter, value: GetThirdLoginChannelConfigOutput.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thirdChannel")
        nullableStringAdapter.toJson(writer, value.thirdChannel)
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value.appId)
        writer.name("clientToken")
        nullableStringAdapter.toJson(writer, value.clientToken)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
