/*
 * Converts CasinoLobbyGameTablesData to and from a JSON object holding two optional lists,
 * liveGamingTables and liveGamingTableResults. fromJson reads each known key through its list
 * adapter and skips the others; toJson writes both keys in the same order.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CasinoLobbyGameTablesDataJsonAdapter(moshi: Moshi) : JsonAdapter<CasinoLobbyGameTablesData>() {
  /**
   * Positions 0 and 1 are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("liveGamingTables",
      "liveGamingTableResults")

  private val nullableListOfCasinoLobbyGamingTableDataAdapter:
      JsonAdapter<List<CasinoLobbyGamingTableData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CasinoLobbyGamingTableData::class.java),
      emptySet(), "liveGamingTables")

  private val nullableListOfCasinoLobbyGamingTableResultDataAdapter:
      JsonAdapter<List<CasinoLobbyGamingTableResultData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CasinoLobbyGamingTableResultData::class.java),
      emptySet(), "liveGamingTableResults")

  override fun fromJson(reader: JsonReader): CasinoLobbyGameTablesData {
    var liveGamingTables: List<CasinoLobbyGamingTableData>? = null
    var liveGamingTableResults: List<CasinoLobbyGamingTableResultData>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Unlike the other adapters here, a JSON null or an absent key just leaves the field null;
        // nothing is required, so even an empty object yields an instance with both lists null.
        0 -> liveGamingTables =
            this.nullableListOfCasinoLobbyGamingTableDataAdapter.fromJson(reader)
        1 -> liveGamingTableResults =
            this.nullableListOfCasinoLobbyGamingTableResultDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CasinoLobbyGameTablesData(
        liveGamingTables = liveGamingTables,
        liveGamingTableResults = liveGamingTableResults
    )
  }

  override fun toJson(writer: JsonWriter, value_: CasinoLobbyGameTablesData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("liveGamingTables")
    // A null list is passed to the list adapter like any other value rather than rejected here.
    this.nullableListOfCasinoLobbyGamingTableDataAdapter.toJson(writer,
        value_.liveGamingTables)
    writer.name("liveGamingTableResults")
    this.nullableListOfCasinoLobbyGamingTableResultDataAdapter.toJson(writer,
        value_.liveGamingTableResults)
    writer.endObject()
  }

  /**
   * Capacity 47 is the exact result length: 21 for the prefix, 25 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("CasinoLobbyGameTablesData").append(')')
  }
}
