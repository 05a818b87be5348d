/*
 * Converts VietnamGameConfigDetail to and from JSON with Moshi, handling only its two top-level
 * keys and delegating the string and the sub-play list to adapters taken from the given Moshi
 * instance. fromJson collects values into locals along with presence flags. It then builds a
 * default object and assigns only the keys that appeared, so an absent key keeps the class default
 * while an explicit null sets null. toJson writes both keys every time, null values included.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.local.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VietnamGameConfigDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VietnamGameConfigDetail>() {
  /**
   * The order of names fixes the branch indexes in fromJson: 0 is cateNameCode and 1 is
   * subPlayInfoArray.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cateNameCode", "subPlayInfoArray")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cateNameCode")

  private val nullableListOfSubPlayInfoAdapter:
      JsonAdapter<List<VietnamGameConfigDetail.SubPlayInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VietnamGameConfigDetail.SubPlayInfo::class.java), emptySet(), "subPlayInfoArray")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("VietnamGameConfigDetail").append(')')
      }

  override fun fromJson(reader: JsonReader): VietnamGameConfigDetail {
    var cateNameCode: String? = null
    var subPlayInfoArray: List<VietnamGameConfigDetail.SubPlayInfo>? = null
    // Presence is tracked apart from the value, since a key given as null and a missing key both
    // leave the local null.
    var `cateNameCode$set`: Boolean = false
    var `subPlayInfoArray$set`: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cateNameCode = nullableStringAdapter.fromJson(reader)
          `cateNameCode$set` = true
        }
        1 -> {
          subPlayInfoArray = nullableListOfSubPlayInfoAdapter.fromJson(reader)
          `subPlayInfoArray$set` = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = VietnamGameConfigDetail()
    if (`cateNameCode$set`) {
      result.cateNameCode = cateNameCode
    }
    if (`subPlayInfoArray$set`) {
      result.subPlayInfoArray = subPlayInfoArray
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: VietnamGameConfigDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cateNameCode")
    nullableStringAdapter.toJson(writer, value.cateNameCode)
    writer.name("subPlayInfoArray")
    nullableListOfSubPlayInfoAdapter.toJson(writer, value.subPlayInfoArray)
    writer.endObject()
  }
}
