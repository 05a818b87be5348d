/*
 * Converts ChineseGameData to and from JSON with Moshi, reading title, list and style through
 * per-type adapters built once at construction. fromJson records which keys appeared and copies
 * only those onto a new object. Each list element is parsed by the adapter Moshi resolves for
 * ChineseGameDataItem. toJson writes the three properties in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChineseGameDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChineseGameData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("title", "list", "style")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * The adapter is requested for a List type but declared as MutableList to match the list
   * property.
   */
  private val nullableMutableListOfChineseGameDataItemAdapter:
      JsonAdapter<MutableList<ChineseGameDataItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChineseGameDataItem::class.java),
      emptySet(), "list")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "style")

  /**
   * Each Set flag lets an explicit JSON null overwrite a default, while a missing key keeps it.
   */
  override fun fromJson(reader: JsonReader): ChineseGameData {
    var title: String? = null
    var titleSet = false
    var list: MutableList<ChineseGameDataItem>? = null
    var listSet = false
    var style: Int? = null
    var styleSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          titleSet = true
        }
        1 -> {
          list = nullableMutableListOfChineseGameDataItemAdapter.fromJson(reader)
          listSet = true
        }
        2 -> {
          style = nullableIntAdapter.fromJson(reader)
          styleSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = ChineseGameData()
    if (titleSet) {
      result.title = title
    }
    if (listSet) {
      result.list = list
    }
    // For example, {"style":null} leaves style null, whereas JSON without the key keeps the
    // default 0.
    if (styleSet) {
      result.style = style
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ChineseGameData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("list")
    nullableMutableListOfChineseGameDataItemAdapter.toJson(writer, value_.list)
    writer.name("style")
    nullableIntAdapter.toJson(writer, value_.style)
    writer.endObject()
  }

  /**
   * The capacity 37 matches the text: 21 for the prefix, 15 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ChineseGameData").append(')')
    }
}
