/*
 * Converts DalvoVexCodeMap to and from a JSON object whose keys match its eight property names.
 * fromJson keeps one local per key, fills it when that name is selected, and skips every other
 * name together with its value. It then passes all eight locals to the constructor at once.
 * Because every parameter is nullable, an absent key and an explicit null both end up as null, so
 * no presence flags are needed. toJson writes all eight names in the same order as options.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DalvoVexCodeMapJsonAdapter(moshi: Moshi) : JsonAdapter<DalvoVexCodeMap>() {
  /**
   * Position in this list is the index selectName returns; it must stay in step with the branches
   * 0 to 7 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DZ", "DJ", "BY", "ESPORT",
      "SP", "CP", "LIVE", "QP")

  /**
   * One boxed-string adapter is shared by all eight keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "DZ")

  override fun fromJson(reader: JsonReader): DalvoVexCodeMap {
    var DZ: String? = null
    var DJ: String? = null
    var BY: String? = null
    var ESPORT: String? = null
    var SP: String? = null
    var CP: String? = null
    var LIVE: String? = null
    var QP: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> DZ = nullableStringAdapter.fromJson(reader)
        1 -> DJ = nullableStringAdapter.fromJson(reader)
        2 -> BY = nullableStringAdapter.fromJson(reader)
        3 -> ESPORT = nullableStringAdapter.fromJson(reader)
        4 -> SP = nullableStringAdapter.fromJson(reader)
        5 -> CP = nullableStringAdapter.fromJson(reader)
        6 -> LIVE = nullableStringAdapter.fromJson(reader)
        7 -> QP = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DalvoVexCodeMap(
        DZ = DZ,
        DJ = DJ,
        BY = BY,
        ESPORT = ESPORT,
        SP = SP,
        CP = CP,
        LIVE = LIVE,
        QP = QP
    )
  }

  override fun toJson(writer: JsonWriter, value_: DalvoVexCodeMap?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DZ")
    nullableStringAdapter.toJson(writer, value_.DZ)
    writer.name("DJ")
    nullableStringAdapter.toJson(writer, value_.DJ)
    writer.name("BY")
    nullableStringAdapter.toJson(writer, value_.BY)
    writer.name("ESPORT")
    nullableStringAdapter.toJson(writer, value_.ESPORT)
    writer.name("SP")
    nullableStringAdapter.toJson(writer, value_.SP)
    writer.name("CP")
    nullableStringAdapter.toJson(writer, value_.CP)
    writer.name("LIVE")
    nullableStringAdapter.toJson(writer, value_.LIVE)
    writer.name("QP")
    nullableStringAdapter.toJson(writer, value_.QP)
    writer.endObject()
  }

  /**
   * Capacity 36 is 21 for "GeneratedJsonAdapter(", plus 14 for "DalvoVexCodeMap", plus 1 for ")".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DalvoVexCodeMap").append(')')
    }
}
