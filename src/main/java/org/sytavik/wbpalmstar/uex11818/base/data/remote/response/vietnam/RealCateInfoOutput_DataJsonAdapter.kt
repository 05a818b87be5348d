/*
 * Converts RealCateInfoOutput.Data to and from a JSON object with a string realCateCode and a
 * string-to-string playNameMap, using Moshi. Reading matches each name by index against a fixed
 * options table and hands the value to that field's adapter. Unknown names are skipped. Writing
 * emits both fields in a fixed order. The per-field adapters are built once from the supplied
 * Moshi and reused on every call.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.util.HashMap

class RealCateInfoOutput_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RealCateInfoOutput.Data>() {

    /**
     * The order of these names sets the indices 0 and 1 that fromJson's when branches expect, so
     * both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("realCateCode", "playNameMap")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "realCateCode")

    private val hashMapOfStringStringAdapter: JsonAdapter<HashMap<String, String>> =
        moshi.adapter(Types.newParameterizedType(HashMap::class.java, String::class.java,
            String::class.java), emptySet(), "playNameMap")

    override fun fromJson(reader: JsonReader): RealCateInfoOutput.Data {
        reader.beginObject()
        var realCateCode: String? = null
        var playNameMap: HashMap<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws instead of being stored, while a missing key just leaves
                // the local null.
                0 -> realCateCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("realCateCode", "realCateCode",
                        reader)
                1 -> playNameMap = hashMapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("playNameMap", "playNameMap",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields absent from the input keep the defaults set by Data's constructor, so
        // {"realCateCode":"x"} leaves playNameMap at its default.
        val result = RealCateInfoOutput.Data()
        result.realCateCode = realCateCode ?: result.realCateCode
        result.playNameMap = playNameMap ?: result.playNameMap
        return result
    }

    override fun toJson(writer: JsonWriter, value_: RealCateInfoOutput.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("realCateCode")
        stringAdapter.toJson(writer, value_.realCateCode)
        writer.name("playNameMap")
        hashMapOfStringStringAdapter.toJson(writer, value_.playNameMap)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(").append("RealCateInfoOutput.Data").append(')')
        return sb.toString()
    }
}
