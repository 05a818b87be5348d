package org.sytavik.wbpalmstar.uex11818.common.extension

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import okio.Buffer
import org.json.JSONObject

/** Moshi adapter for org.json's JSONObject: read as a JSON object, written as its JSON text. */
class JSONObjectAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): JSONObject? =
        (reader.readJsonValue() as? Map<*, *>)?.let { JSONObject(it) }

    @ToJson
    fun toJson(writer: JsonWriter, value: JSONObject?) {
        if (value == null) writer.nullValue() else writer.value(Buffer().writeUtf8(value.toString()))
    }
}
