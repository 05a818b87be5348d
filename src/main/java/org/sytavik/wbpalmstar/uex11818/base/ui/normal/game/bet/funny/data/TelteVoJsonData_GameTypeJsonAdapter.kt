/*
 * Converts TelteVoJsonData.GameType to and from JSON with a nullable title, style and items list.
 * fromJson reads each known key through its delegate adapter and remembers which keys appeared. It
 * copies only those onto a freshly built GameType. toJson writes all three keys in the order
 * title, style, items.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TelteVoJsonData_GameTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TelteVoJsonData.GameType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "style", "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Uses the boxed Integer type so that a JSON null can be read into style instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "style")

  /**
   * Each element is handled by whatever adapter Moshi resolves for PlayItems; the whole list may
   * also be null.
   */
  private val nullableMutableListOfPlayItemsAdapter:
      JsonAdapter<List<TelteVoJsonData.PlayItems>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TelteVoJsonData.PlayItems::class.java), emptySet(), "items")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TelteVoJsonData.GameType").append(')') }

  override fun fromJson(reader: JsonReader): TelteVoJsonData.GameType {
    var title: String? = null
    var titleSet: Boolean = false
    var style: Int? = null
    var styleSet: Boolean = false
    var items: List<TelteVoJsonData.PlayItems>? = null
    var itemsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options order: 0 is title, 1 is style and 2 is items. -1 means an
      // unknown key, and both its name and value are skipped to keep the reader in step.
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          titleSet = true
        }
        1 -> {
          style = nullableIntAdapter.fromJson(reader)
          styleSet = true
        }
        2 -> {
          items = nullableMutableListOfPlayItemsAdapter.fromJson(reader)
          itemsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null in the JSON overrides the default, while a missing key leaves it untouched.
    return TelteVoJsonData.GameType(
        ).apply {
      // Only overwrite properties whose names appeared in the JSON
      if (titleSet) {
        this.title = title
      }
      if (styleSet) {
        this.style = style
      }
      if (itemsSet) {
        this.items = items
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: TelteVoJsonData.GameType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("style")
    nullableIntAdapter.toJson(writer, value_.style)
    writer.name("items")
    nullableMutableListOfPlayItemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
