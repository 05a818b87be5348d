/*
 * Converts the JSON object of a ZenvoDexOutput.Data to and from that type with Moshi. Each
 * property goes through an adapter for its declared type, and these adapters are obtained from the
 * Moshi instance when this adapter is constructed. fromJson reads every matched key into a local
 * and records that the key was seen. Only after the whole object is read does it build a default
 * Data() and overwrite just the properties whose keys were present, so absent keys keep the class
 * defaults. toJson writes all eight keys in a fixed order through the same adapters.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ZenvoDexOutput_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZenvoDexOutput.Data>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * must keep this order; the first key is "gameCategories", while the property it fills is
   * gameCatList.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameCategories", "gameFirmMap",
      "hotGameData", "thirdDictMap", "floatingJackpot", "jackpotRecommend", "thirdDictVersion",
      "i18nNameMap")

  private val nullableListOfGameCategoryAdapter:
      JsonAdapter<List<ZenvoDexOutput.GameCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ZenvoDexOutput.GameCategory::class.java), emptySet(), "gameCatList")

  private val nullableMapOfStringGameFirmAdapter:
      JsonAdapter<Map<String, ZenvoDexOutput.GameFirm>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      ZenvoDexOutput.GameFirm::class.java), emptySet(), "gameFirmMap")

  private val nullableListOfThirdDictAdapter: JsonAdapter<List<ZenvoDexOutput.ThirdDict>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ZenvoDexOutput.ThirdDict::class.java),
      emptySet(), "hotGameData")

  private val nullableMapOfStringListOfThirdDictAdapter:
      JsonAdapter<Map<String, List<ZenvoDexOutput.ThirdDict>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java, ZenvoDexOutput.ThirdDict::class.java)),
      emptySet(), "thirdDictMap")

  private val listOfFloatingJackpotAdapter: JsonAdapter<List<ZenvoDexOutput.FloatingJackpot>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ZenvoDexOutput.FloatingJackpot::class.java), emptySet(), "floatingJackpot")

  /**
   * MutableList::class.java and List::class.java are both java.util.List, so this requests the
   * same type as nullableListOfThirdDictAdapter; here it is used only for jackpotRecommend.
   */
  private val nullableMutableListOfThirdDictAdapter:
      JsonAdapter<List<ZenvoDexOutput.ThirdDict>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ZenvoDexOutput.ThirdDict::class.java), emptySet(), "jackpotRecommend")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "thirdDictVersion")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "i18nNameMap")

  override fun fromJson(reader: JsonReader): ZenvoDexOutput.Data {
    var gameCatList: List<ZenvoDexOutput.GameCategory>? = null
    var gameFirmMap: Map<String, ZenvoDexOutput.GameFirm>? = null
    var hotGameData: List<ZenvoDexOutput.ThirdDict>? = null
    var thirdDictMap: Map<String, List<ZenvoDexOutput.ThirdDict>>? = null
    var floatingJackpot: List<ZenvoDexOutput.FloatingJackpot>? = null
    var jackpotRecommend: List<ZenvoDexOutput.ThirdDict>? = null
    var thirdDictVersion: String? = null
    var i18nNameMap: Map<String, String>? = null
    // These flags tell a missing key, which leaves the Data() default in place, from a key present
    // with JSON null, which writes null over the default; floatingJackpot has no flag because a
    // null for it throws instead.
    var gameCatListSet: Boolean = false
    var gameFirmMapSet: Boolean = false
    var hotGameDataSet: Boolean = false
    var thirdDictMapSet: Boolean = false
    var jackpotRecommendSet: Boolean = false
    var thirdDictVersionSet: Boolean = false
    var i18nNameMapSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key occurs twice, its branch runs twice and the later value wins.
      when (reader.selectName(options)) {
        0 -> {
          gameCatList = nullableListOfGameCategoryAdapter.fromJson(reader)
          gameCatListSet = true
        }
        1 -> {
          gameFirmMap = nullableMapOfStringGameFirmAdapter.fromJson(reader)
          gameFirmMapSet = true
        }
        2 -> {
          hotGameData = nullableListOfThirdDictAdapter.fromJson(reader)
          hotGameDataSet = true
        }
        3 -> {
          thirdDictMap = nullableMapOfStringListOfThirdDictAdapter.fromJson(reader)
          thirdDictMapSet = true
        }
        // A JSON null throws a JsonDataException naming floatingJackpot and the reader path
        // instead of storing null.
        4 -> floatingJackpot = listOfFloatingJackpotAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("floatingJackpot", "floatingJackpot", reader)
        5 -> {
          jackpotRecommend = nullableMutableListOfThirdDictAdapter.fromJson(reader)
          jackpotRecommendSet = true
        }
        6 -> {
          thirdDictVersion = nullableStringAdapter.fromJson(reader)
          thirdDictVersionSet = true
        }
        7 -> {
          i18nNameMap = nullableMapOfStringStringAdapter.fromJson(reader)
          i18nNameMapSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the name so this call consumes the whole value, nested arrays and
          // objects included, leaving the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Data needs a no-argument constructor and mutable properties: the object starts with its
    // defaults, and only the flagged values replace them.
    return ZenvoDexOutput.Data().apply {
      if (gameCatListSet) {
        this.gameCatList = gameCatList
      }
      if (gameFirmMapSet) {
        this.gameFirmMap = gameFirmMap
      }
      if (hotGameDataSet) {
        this.hotGameData = hotGameData
      }
      if (thirdDictMapSet) {
        this.thirdDictMap = thirdDictMap
      }
      // An absent key leaves the local null, so the default already in the object is kept; a
      // present null never gets here, because the read throws.
      this.floatingJackpot = floatingJackpot ?: this.floatingJackpot
      if (jackpotRecommendSet) {
        this.jackpotRecommend = jackpotRecommend
      }
      if (thirdDictVersionSet) {
        this.thirdDictVersion = thirdDictVersion
      }
      if (i18nNameMapSet) {
        this.i18nNameMap = i18nNameMap
      }
    }
  }

  /**
   * A null Data is rejected; wrapping this adapter with nullSafe() makes it write a JSON null
   * instead.
   */
  override fun toJson(writer: JsonWriter, value_: ZenvoDexOutput.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written even for null properties; the nested adapter receives the null, and the
    // writer's serializeNulls setting decides whether the name and null are emitted.
    writer.name("gameCategories")
    nullableListOfGameCategoryAdapter.toJson(writer, value_.gameCatList)
    writer.name("gameFirmMap")
    nullableMapOfStringGameFirmAdapter.toJson(writer, value_.gameFirmMap)
    writer.name("hotGameData")
    nullableListOfThirdDictAdapter.toJson(writer, value_.hotGameData)
    writer.name("thirdDictMap")
    nullableMapOfStringListOfThirdDictAdapter.toJson(writer, value_.thirdDictMap)
    writer.name("floatingJackpot")
    listOfFloatingJackpotAdapter.toJson(writer, value_.floatingJackpot)
    writer.name("jackpotRecommend")
    nullableMutableListOfThirdDictAdapter.toJson(writer, value_.jackpotRecommend)
    writer.name("thirdDictVersion")
    nullableStringAdapter.toJson(writer, value_.thirdDictVersion)
    writer.name("i18nNameMap")
    nullableMapOfStringStringAdapter.toJson(writer, value_.i18nNameMap)
    writer.endObject()
  }

  /**
   * 42 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 20 for
   * "ZenvoDexOutput.Data" and 1 for ")".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ZenvoDexOutput.Data").append(')')
  }
}
