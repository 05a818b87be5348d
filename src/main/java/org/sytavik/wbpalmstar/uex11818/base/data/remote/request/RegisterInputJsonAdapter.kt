/*
 * Converts RegisterInput to and from a JSON object with one member, keyValuePair, handing that
 * member's contents to a map adapter obtained from Moshi at construction. Members with other names
 * are skipped when reading, and writing always emits keyValuePair, even for an empty map.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RegisterInputJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")
    
    /**
     * With Any as the value type, JSON numbers read back as Double and nested objects as maps.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "bodyParams")
    
    override fun fromJson(reader: JsonReader): RegisterInput {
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
                    // An explicit null for keyValuePair throws an exception naming both bodyParams
                    // and keyValuePair.
                    bodyParams = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                    bodyParamsSet = true
                }
            }
        }
        reader.endObject()
        // The decoded map replaces bodyParams, so setters called on this new instance do not
        // affect its output.
        val result = RegisterInput().apply {
            if (bodyParamsSet) {
                this.bodyParams = bodyParams!!
            }
        }
        return result
    }
    
    override fun toJson(writer: JsonWriter, value: RegisterInput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringNullableAnyAdapter.toJson(writer, value.bodyParams)
        writer.endObject()
    }
    
    /**
     * 35 is the exact length: 21 for the prefix, 13 for RegisterInput and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RegisterInput").append(')')
    }
}
