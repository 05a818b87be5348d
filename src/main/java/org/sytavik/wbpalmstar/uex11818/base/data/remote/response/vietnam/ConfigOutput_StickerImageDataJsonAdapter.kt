/*
 * Reads and writes ConfigOutput.StickerImageData as a JSON object with a nullable integer id and a
 * nullable string imgUri. fromJson gathers both members and their seen flags before building the
 * object, then assigns only the members that were present. toJson always writes id before imgUri.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigOutput_StickerImageDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfigOutput.StickerImageData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "imgUri")

    /**
     * Looked up by the boxed Integer type, so JSON null reads as null. A number outside int range,
     * such as 3000000000, makes the reader throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imgUri")

    override fun fromJson(reader: JsonReader): ConfigOutput.StickerImageData {
        var id: Int? = null
        var imgUri: String? = null
        // An absent id keeps the constructor's value, while {"id":null} clears it to null.
        var idSet = false
        var imgUriSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    idSet = true
                }
                1 -> {
                    imgUri = nullableStringAdapter.fromJson(reader)
                    imgUriSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ConfigOutput.StickerImageData()
        if (idSet) result.id = id
        if (imgUriSet) result.imgUri = imgUri
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ConfigOutput.StickerImageData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("imgUri")
        nullableStringAdapter.toJson(writer, value_.imgUri)

        writer.endObject()
    }

    override fun toString(): String {
        // 51 is the exact length: 21 for the prefix, 29 for the class name and 1 for the
        // parenthesis.
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("ConfigOutput.StickerImageData").append(')')
        }
    }
}
