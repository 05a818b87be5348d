/*
 * Moshi adapter for IndexGamingRecordData, where the key t holds a map from string keys to
 * GamingRecordData and code, success, msg and total fill properties the class inherits. Unlike the
 * other adapters, those four use non-null adapters, so a JSON null for any of them fails parsing,
 * while an absent key leaves the inherited value untouched. Only the map goes through the
 * constructor; the rest are applied afterwards.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IndexGamingRecordDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndexGamingRecordData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
      "total")

  private val nullableMapOfStringGamingRecordDataAdapter: JsonAdapter<Map<String,
      GamingRecordData>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, GamingRecordData::class.java), emptySet(),
      "gamingRecordMap")

  /**
   * Shared by code and total; both reject JSON null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("IndexGamingRecordData").append(')') }

  override fun fromJson(reader: JsonReader): IndexGamingRecordData {
    var gamingRecordMap: Map<String, GamingRecordData>? = null
    var message: String? = null
    var code: Int? = null
    var isSuccess: Boolean? = null
    var total: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            gamingRecordMap = nullableMapOfStringGamingRecordDataAdapter.fromJson(reader)

        // A null value throws through Util.unexpectedNull, which names the property and the JSON
        // key, such as code and code here, or isSuccess and success below.
        1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)

        2 ->
            isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
                "success", reader)

        3 ->
            message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg",
                reader)

        4 ->
            total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
                reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IndexGamingRecordData(
        gamingRecordMap = gamingRecordMap
    ).apply {
      // Each elvis falls back to the current value, so for {"t":{},"code":5} code becomes 5 while
      // isSuccess, message and total keep what the new object already held.
      this.code = code ?: this.code
      this.isSuccess = isSuccess ?: this.isSuccess
      this.message = message ?: this.message
      this.total = total ?: this.total
    }
  }

  override fun toJson(writer: JsonWriter, value_: IndexGamingRecordData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableMapOfStringGamingRecordDataAdapter.toJson(writer, value_.gamingRecordMap)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    // The keys written match those read, with isSuccess under success and message under msg.
    writer.name("success")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.message)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
