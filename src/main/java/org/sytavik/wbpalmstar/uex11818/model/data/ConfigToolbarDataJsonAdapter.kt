/*
 * Maps ConfigToolbarData to and from a JSON object with the keys register and login. Both values
 * are IndexBgData and go through a single adapter from Moshi. Unknown keys are skipped on read,
 * and both names are written in that order.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigToolbarDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigToolbarData>() {
    /**
     * selectName returns 0 for register and 1 for login, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("register", "login")

    /**
     * This adapter is requested under the name register but is also used for login, since both
     * properties share the same type.
     */
    private val nullableIndexBgDataAdapter: JsonAdapter<IndexBgData?> =
            moshi.adapter(IndexBgData::class.java, emptySet(), "register")

    override fun fromJson(reader: JsonReader): ConfigToolbarData {
        // Missing keys keep these null; a duplicated key leaves the last value read.
        var register: IndexBgData? = null
        var login: IndexBgData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> register = nullableIndexBgDataAdapter.fromJson(reader)
                1 -> login = nullableIndexBgDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfigToolbarData(
            register = register,
            login = login
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigToolbarData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("register")
        nullableIndexBgDataAdapter.toJson(writer, value_.register)
        writer.name("login")
        nullableIndexBgDataAdapter.toJson(writer, value_.login)
        writer.endObject()
    }

    /**
     * Capacity 39 is 21 for the prefix, plus 17 for the class name, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ConfigToolbarData").append(')')
    }
}
