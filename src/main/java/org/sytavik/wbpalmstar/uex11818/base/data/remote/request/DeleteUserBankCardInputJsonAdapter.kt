/*
 * Reads and writes DeleteUserBankCardInput as a JSON object with one member, "keyValuePair",
 * holding a string-to-string map handled by a map adapter from Moshi. Reading skips other names
 * and builds a new instance, replacing bodyParams only when the member was present. Writing always
 * emits the member.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeleteUserBankCardInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteUserBankCardInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "bodyParams")

    override fun fromJson(reader: JsonReader): DeleteUserBankCardInput {
        var bodyParams: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws, while a missing member keeps the default.
                    bodyParams = mapOfStringStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("bodyParams", "keyValuePair", reader)
                }
            }
        }
        reader.endObject()
        // Assigning a decoded map separates bodyParams from keyValuePair. After that, setFundPwd
        // and setUwId still change the private map but not what toJson writes.
        return DeleteUserBankCardInput().apply {
            this.bodyParams = bodyParams ?: this.bodyParams
        }
    }

    /**
     * A null value throws, so nullable writes need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DeleteUserBankCardInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyValuePair")
        mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DeleteUserBankCardInput").append(')')
    }
}
