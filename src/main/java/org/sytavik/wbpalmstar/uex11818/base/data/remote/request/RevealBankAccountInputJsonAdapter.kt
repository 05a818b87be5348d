/*
 * Serializes RevealBankAccountInput as an object with one member, keyValuePair, and rebuilds it
 * from the same shape, skipping any other members. Unlike the registration adapters, this one
 * reads and writes the map with String values rather than Any.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RevealBankAccountInputJsonAdapter(moshi: Moshi) : JsonAdapter<RevealBankAccountInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")
    
    /**
     * Obtained once per adapter instance; bodyParams is the name Moshi uses in this adapter's
     * error messages.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "bodyParams")
    
    override fun fromJson(reader: JsonReader): RevealBankAccountInput {
        reader.beginObject()
        var bodyParams: Map<String, String>? = null
        var bodyParamsSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws; if keyValuePair is absent, the new instance keeps its
                    // own empty map.
                    bodyParams = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                    bodyParamsSet = true
                }
            }
        }
        reader.endObject()
        val result = RevealBankAccountInput().apply {
            if (bodyParamsSet) {
                // Replacing bodyParams detaches it from the private map, so setFundPwd on a
                // decoded instance changes nothing in its output.
                this.bodyParams = bodyParams!!
            }
        }
        return result
    }
    
    override fun toJson(writer: JsonWriter, value: RevealBankAccountInput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringStringAdapter.toJson(writer, value.bodyParams)
        writer.endObject()
    }
    
    /**
     * 44 is the exact length: 21 prefix characters, 22 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RevealBankAccountInput").append(')')
    }
}
