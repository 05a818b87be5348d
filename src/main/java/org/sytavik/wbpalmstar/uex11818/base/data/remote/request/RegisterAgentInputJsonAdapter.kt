/*
 * Reads and writes RegisterAgentInput as a JSON object with one member, keyValuePair, whose
 * contents go through a Moshi map adapter built once per adapter instance. Decoding builds a fresh
 * instance and replaces its bodyParams with the decoded map, so setters called on a decoded object
 * no longer change what is written.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RegisterAgentInputJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterAgentInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")
    
    /**
     * With Any as the value type, Moshi reads JSON numbers back as Double: a loginSrc written as 1
     * returns as 1.0.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "bodyParams")
    
    override fun fromJson(reader: JsonReader): RegisterAgentInput {
        reader.beginObject()
        var bodyParams: Map<String, Any?>? = null
        var bodyParamsSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of leaving the map empty; if
                    // keyValuePair appears twice, the last one wins.
                    bodyParams = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                    bodyParamsSet = true
                }
            }
        }
        reader.endObject()
        val result = RegisterAgentInput().apply {
            if (bodyParamsSet) {
                this.bodyParams = bodyParams!!
            }
        }
        return result
    }
    
    override fun toJson(writer: JsonWriter, value: RegisterAgentInput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringNullableAnyAdapter.toJson(writer, value.bodyParams)
        writer.endObject()
    }
    
    /**
     * 40 is the exact length: 21 prefix characters, 18 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RegisterAgentInput").append(')')
    }
}
