/*
 * Reads and writes UserWdActivityOutput.UserActivity as a JSON object of six keys: activityId as a
 * Long and five text values, including betMoney and nowBetMoney, which are carried as strings.
 * fromJson records each key it sees with a flag. After endObject it assigns only those values onto
 * a new UserActivity, so missing keys keep the constructor's defaults and a key given twice keeps
 * its last value. toJson writes all six names in the order of the options list.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UserWdActivityOutput_UserActivityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserWdActivityOutput.UserActivity>() {
  /**
   * The indices 0 to 5 in the when of fromJson follow this order, so adding or moving a key here
   * must move its branch too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activityId", "activityName", "activityDesc",
      "betMoney", "nowBetMoney", "firmNames")

  /**
   * The boxed Long type lets a JSON null read as null instead of failing.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(),
      "activityId")

  /**
   * One adapter serves all five String properties because they share type and annotations; the
   * "activityName" label names only the first of them.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(),
      "activityName")

  /**
   * Capacity 55: 21 prefix characters, 33 for "UserWdActivityOutput.UserActivity" and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("UserWdActivityOutput.UserActivity").append(')')
  }

  public override fun fromJson(reader: JsonReader): UserWdActivityOutput.UserActivity {
    var activityIdSet: Boolean = false
    var activityNameSet: Boolean = false
    var activityDescSet: Boolean = false
    var betMoneySet: Boolean = false
    var nowBetMoneySet: Boolean = false
    var firmNamesSet: Boolean = false
    var activityId: Long? = null
    var activityName: String? = null
    var activityDesc: String? = null
    var betMoney: String? = null
    var nowBetMoney: String? = null
    var firmNames: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          activityId = longAdapter.fromJson(reader)
          activityIdSet = true
        }
        1 -> {
          activityName = stringAdapter.fromJson(reader)
          activityNameSet = true
        }
        2 -> {
          activityDesc = stringAdapter.fromJson(reader)
          activityDescSet = true
        }
        3 -> {
          betMoney = stringAdapter.fromJson(reader)
          betMoneySet = true
        }
        4 -> {
          nowBetMoney = stringAdapter.fromJson(reader)
          nowBetMoneySet = true
        }
        5 -> {
          firmNames = stringAdapter.fromJson(reader)
          firmNamesSet = true
        }
        -1 -> {
          // A key not in options yields -1; its name and its whole value, nested or not, are
          // skipped rather than stored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: UserWdActivityOutput.UserActivity = UserWdActivityOutput.UserActivity()
    if(activityIdSet) {
      result.activityId= activityId
    }
    if(activityNameSet) {
      result.activityName= activityName
    }
    if(activityDescSet) {
      result.activityDesc= activityDesc
    }
    if(betMoneySet) {
      result.betMoney= betMoney
    }
    if(nowBetMoneySet) {
      result.nowBetMoney= nowBetMoney
    }
    if(firmNamesSet) {
      result.firmNames= firmNames
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: UserWdActivityOutput.UserActivity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activityId")
    longAdapter.toJson(writer, value_.activityId)
    writer.name("activityName")
    stringAdapter.toJson(writer, value_.activityName)
    writer.name("activityDesc")
    stringAdapter.toJson(writer, value_.activityDesc)
    writer.name("betMoney")
    stringAdapter.toJson(writer, value_.betMoney)
    writer.name("nowBetMoney")
    stringAdapter.toJson(writer, value_.nowBetMoney)
    writer.name("firmNames")
    stringAdapter.toJson(writer, value_.firmNames)
    writer.endObject()
  }
}
