/*
 * Maps ValidCodeOutput.Data to and from a JSON object with the keys identity and img, both read
 * and written by one shared String adapter. fromJson assigns a key only when it appeared in the
 * input, so a missing key keeps the default from Data() while an explicit null overwrites it.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidCodeOutput_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ValidCodeOutput.Data>() {
    /**
     * Index 0 is identity and 1 is img, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identity", "img")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "identity")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ValidCodeOutput.Data" + ')'

    override fun fromJson(reader: JsonReader): ValidCodeOutput.Data {
        var identity: String? = null
        var img: String? = null
        var identity_set = 0
        var img_set = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    identity = nullableStringAdapter.fromJson(reader)
                    identity_set = 1
                }
                1 -> {
                    img = nullableStringAdapter.fromJson(reader)
                    img_set = 1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ValidCodeOutput.Data()
        if (identity_set == 1) result.identity = identity
        if (img_set == 1) result.img = img
        return result
    }

    override fun toJson(writer: JsonWriter, value: ValidCodeOutput.Data?) {
        // Null is rejected before beginObject, so nothing is written for it.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("identity")
        // identity is written before img; a null value is emitted or dropped per the writer's null
        // setting.
        nullableStringAdapter.toJson(writer, value.identity)
        writer.name("img")
        nullableStringAdapter.toJson(writer, value.img)
        writer.endObject()
    }
}
