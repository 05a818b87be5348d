/*
 * Serializes OtherBetRecordInput as an object with a single "keyValuePair" member holding a
 * string-to-string map. The map adapter is looked up once from the Moshi instance passed to the
 * constructor. fromJson replaces a new instance's bodyParams with the parsed map, so that
 * instance's toUrlParamsFormat, which reads the private map, gives only "?" followed by an empty
 * map's query string.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OtherBetRecordInputJsonAdapter(moshi: Moshi) : JsonAdapter<OtherBetRecordInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keyValuePair")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "bodyParams")

  override fun fromJson(reader: JsonReader): OtherBetRecordInput {
    var bodyParams: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Every map value must be a JSON string. A null map throws. If "keyValuePair" appears
        // twice, the second value overwrites the first.
        0 -> bodyParams = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyParams", "keyValuePair", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown members, such as a top-level "page", are skipped along with their whole value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OtherBetRecordInput().apply {
        this.bodyParams = bodyParams ?: this.bodyParams
    }
  }

  override fun toJson(writer: JsonWriter, value_: OtherBetRecordInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyValuePair")
    // Writes bodyParams, not the private map, so what is emitted is whatever bodyParams currently
    // refers to.
    mapOfStringStringAdapter.toJson(writer, value_.bodyParams)
    writer.endObject()
  }

  /**
   * The capacity 41 is 21 + 19 + 1, the exact length of the resulting text.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OtherBetRecordInput").append(')')
    }
}
