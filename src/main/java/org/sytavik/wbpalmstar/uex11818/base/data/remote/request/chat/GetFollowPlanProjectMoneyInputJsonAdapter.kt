/*
 * Converts GetFollowPlanProjectMoneyInput to and from JSON whose only recognised member is
 * "keyValuePair", and hands the string map itself to a Moshi map adapter. Reading collects that
 * map, skips any other member, and then builds a fresh instance. Writing emits bodyParams under
 * the same name.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetFollowPlanProjectMoneyInputJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GetFollowPlanProjectMoneyInput>() {
    private val options: JsonReader.Options = 
            JsonReader.Options.of("keyValuePair")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "bodyParams")

    override fun fromJson(reader: JsonReader): GetFollowPlanProjectMoneyInput {
        var bodyParams: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "keyValuePair" is rejected rather than stored, because
                // bodyParams is non-null.
                0 -> bodyParams = mapOfStringStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "keyValuePair" never appeared, bodyParams keeps the new instance's own empty map.
        return GetFollowPlanProjectMoneyInput().apply {
            this.bodyParams = bodyParams ?: this.bodyParams
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetFollowPlanProjectMoneyInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }

    /**
     * Capacity 52 is the exact length: 21 for "GeneratedJsonAdapter(", 30 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("GetFollowPlanProjectMoneyInput")
                .append(')')
    }
}
