/*
 * Converts TelteVoJsonData.PlayItems to and from a JSON object holding lineCount, style, dataItems
 * and number, all nullable. fromJson loops over the object's keys, decodes each known one with its
 * delegate and flags it as seen. It then creates an empty PlayItems and assigns only the flagged
 * fields. DataItem elements go through the list adapter Moshi resolves for that type.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TelteVoJsonData_PlayItemsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TelteVoJsonData.PlayItems>() {
  /**
   * selectName returns the position in this list, so the when branches 0 to 3 must stay in this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lineCount", "style", "dataItems",
      "number")

  /**
   * Shared by lineCount and style, which are both boxed integers that may be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "lineCount")

  private val nullableMutableListOfDataItemAdapter:
      JsonAdapter<List<TelteVoJsonData.DataItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TelteVoJsonData.DataItem::class.java), emptySet(), "dataItems")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "number")

  /**
   * 49 = 21 for the prefix, 27 for "TelteVoJsonData.PlayItems", and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("TelteVoJsonData.PlayItems").append(')') }

  override fun fromJson(reader: JsonReader): TelteVoJsonData.PlayItems {
    // Each value has a paired flag, because a null alone cannot show whether the key was absent or
    // sent as null.
    var lineCount: Int? = null
    var lineCountSet: Boolean = false
    var style: Int? = null
    var styleSet: Boolean = false
    var dataItems: List<TelteVoJsonData.DataItem>? = null
    var dataItemsSet: Boolean = false
    var number: String? = null
    var numberSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lineCount = nullableIntAdapter.fromJson(reader)
          lineCountSet = true
        }
        1 -> {
          style = nullableIntAdapter.fromJson(reader)
          styleSet = true
        }
        2 -> {
          dataItems = nullableMutableListOfDataItemAdapter.fromJson(reader)
          dataItemsSet = true
        }
        3 -> {
          number = nullableStringAdapter.fromJson(reader)
          numberSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps nested objects or arrays under an unknown
          // key from being read as fields.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"number":"7","style":null} assigns number and sets style to null, while lineCount
    // and dataItems keep the constructor defaults.
    return TelteVoJsonData.PlayItems(
        ).apply {
      // Only overwrite properties whose names appeared in the JSON
      if (lineCountSet) {
        this.lineCount = lineCount
      }
      if (styleSet) {
        this.style = style
      }
      if (dataItemsSet) {
        this.dataItems = dataItems
      }
      if (numberSet) {
        this.number = number
      }
    }
  }

  /**
   * A null PlayItems is rejected here; keys are written in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: TelteVoJsonData.PlayItems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lineCount")
    nullableIntAdapter.toJson(writer, value_.lineCount)
    writer.name("style")
    nullableIntAdapter.toJson(writer, value_.style)
    writer.name("dataItems")
    nullableMutableListOfDataItemAdapter.toJson(writer, value_.dataItems)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
