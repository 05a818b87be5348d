/*
 * Converts bet settings for an activity between JSON and RechargeConfigOutput.BetMoneySettings,
 * handling twelve keys that are all read and written as nullable strings through one shared
 * adapter. fromJson collects each key into a local plus a presence flag, then copies only the
 * present ones onto a fresh instance. toJson emits all twelve keys in the order listed in options.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RechargeConfigOutput_BetMoneySettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RechargeConfigOutput.BetMoneySettings>() {
  /**
   * Each name's position is its branch number in fromJson's when, from 0 for activityId to 11 for
   * auditType. Inserting a key in the middle shifts every later index, so both lists must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activityId", "activityType",
      "settingType", "gameCategory", "gameId", "platformId", "addTime", "firmType", "firmCode",
      "auditGameCategory", "auditGameId", "auditType")

  /**
   * The reader's nextString also accepts numbers, so a numeric value such as "addTime": 1700 is
   * read as the string "1700" and written back quoted, while a boolean value fails.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activityId")

  public override fun fromJson(reader: JsonReader): RechargeConfigOutput.BetMoneySettings {
    var activityId: String? = null
    var activityType: String? = null
    var settingType: String? = null
    var gameCategory: String? = null
    var gameId: String? = null
    var platformId: String? = null
    var addTime: String? = null
    var firmType: String? = null
    var firmCode: String? = null
    var auditGameCategory: String? = null
    var auditGameId: String? = null
    var auditType: String? = null
    // The flags record presence, not value: "gameId": null sets gameId_set, so the result gets
    // null, while leaving gameId out keeps the constructor default.
    var activityId_set: Boolean = false
    var activityType_set: Boolean = false
    var settingType_set: Boolean = false
    var gameCategory_set: Boolean = false
    var gameId_set: Boolean = false
    var platformId_set: Boolean = false
    var addTime_set: Boolean = false
    var firmType_set: Boolean = false
    var firmCode_set: Boolean = false
    var auditGameCategory_set: Boolean = false
    var auditGameId_set: Boolean = false
    var auditType_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches names exactly and returns -1 for any name not in options, so a
      // differently cased key such as "GameId" falls to the last branch and is discarded.
      when (reader.selectName(options)) {
        0 -> {
          activityId = nullableStringAdapter.fromJson(reader)
          activityId_set = true
        }
        1 -> {
          activityType = nullableStringAdapter.fromJson(reader)
          activityType_set = true
        }
        2 -> {
          settingType = nullableStringAdapter.fromJson(reader)
          settingType_set = true
        }
        3 -> {
          gameCategory = nullableStringAdapter.fromJson(reader)
          gameCategory_set = true
        }
        4 -> {
          gameId = nullableStringAdapter.fromJson(reader)
          gameId_set = true
        }
        5 -> {
          platformId = nullableStringAdapter.fromJson(reader)
          platformId_set = true
        }
        6 -> {
          addTime = nullableStringAdapter.fromJson(reader)
          addTime_set = true
        }
        7 -> {
          firmType = nullableStringAdapter.fromJson(reader)
          firmType_set = true
        }
        8 -> {
          firmCode = nullableStringAdapter.fromJson(reader)
          firmCode_set = true
        }
        9 -> {
          auditGameCategory = nullableStringAdapter.fromJson(reader)
          auditGameCategory_set = true
        }
        10 -> {
          auditGameId = nullableStringAdapter.fromJson(reader)
          auditGameId_set = true
        }
        11 -> {
          auditType = nullableStringAdapter.fromJson(reader)
          auditType_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The instance is built empty and filled afterwards, so the class needs a no-argument
    // constructor and a mutable property for each of the twelve keys.
    val result = RechargeConfigOutput.BetMoneySettings(
    )
    if (activityId_set) {
      result.activityId = activityId
    }
    if (activityType_set) {
      result.activityType = activityType
    }
    if (settingType_set) {
      result.settingType = settingType
    }
    if (gameCategory_set) {
      result.gameCategory = gameCategory
    }
    if (gameId_set) {
      result.gameId = gameId
    }
    if (platformId_set) {
      result.platformId = platformId
    }
    if (addTime_set) {
      result.addTime = addTime
    }
    if (firmType_set) {
      result.firmType = firmType
    }
    if (firmCode_set) {
      result.firmCode = firmCode
    }
    if (auditGameCategory_set) {
      result.auditGameCategory = auditGameCategory
    }
    if (auditGameId_set) {
      result.auditGameId = auditGameId
    }
    if (auditType_set) {
      result.auditType = auditType
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: RechargeConfigOutput.BetMoneySettings?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output follows this fixed order, not the order the keys arrived in. A parse-then-write pass
    // can therefore reorder fields, and it leaves out any unknown keys that were skipped while
    // reading.
    writer.beginObject()
    writer.name("activityId")
    nullableStringAdapter.toJson(writer, value_.activityId)
    writer.name("activityType")
    nullableStringAdapter.toJson(writer, value_.activityType)
    writer.name("settingType")
    nullableStringAdapter.toJson(writer, value_.settingType)
    writer.name("gameCategory")
    nullableStringAdapter.toJson(writer, value_.gameCategory)
    writer.name("gameId")
    nullableStringAdapter.toJson(writer, value_.gameId)
    writer.name("platformId")
    nullableStringAdapter.toJson(writer, value_.platformId)
    writer.name("addTime")
    nullableStringAdapter.toJson(writer, value_.addTime)
    writer.name("firmType")
    nullableStringAdapter.toJson(writer, value_.firmType)
    writer.name("firmCode")
    nullableStringAdapter.toJson(writer, value_.firmCode)
    writer.name("auditGameCategory")
    nullableStringAdapter.toJson(writer, value_.auditGameCategory)
    writer.name("auditGameId")
    nullableStringAdapter.toJson(writer, value_.auditGameId)
    writer.name("auditType")
    nullableStringAdapter.toJson(writer, value_.auditType)
    writer.endObject()
  }

  /**
   * 59 is 21 for the prefix, 37 for "RechargeConfigOutput.BetMoneySettings" and 1 for the
   * parenthesis, so the builder never grows.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("RechargeConfigOutput.BetMoneySettings").append(')') }
}
