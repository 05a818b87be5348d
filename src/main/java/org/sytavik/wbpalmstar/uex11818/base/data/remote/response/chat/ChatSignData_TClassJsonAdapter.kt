/*
 * Maps ChatSignData.TClass to and from a flat JSON object of sixteen keys, one of which holds a
 * nested userLevelConfig object. fromJson walks the keys once, storing each value in a local and
 * raising its matching flag. After endObject it creates ChatSignData.TClass() and copies over only
 * the flagged values, so defaults survive for keys the input left out. toJson writes every key in
 * the order of the options list, each through the adapter for its type. Adapters are fetched from
 * moshi once per instance and reused by every field of the same type.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatSignData_TClassJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatSignData.TClass>() {
  /**
   * The index selectName returns is the branch number in fromJson. Inserting a name in the middle
   * shifts every later branch, and the when must be renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "userId", "userName", "userType", "platCode",
      "rechMoney", "betMoney", "signTime", "userLevelConfig",
      "growthValue", "growthCode", "growthUpdateTime", "flag", "iconUrl", "sign", "nickName",
      "guestUser")

  /**
   * Shared by userId, userType and growthValue.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "userId")

  /**
   * Shared by all nine String fields, including signTime and growthUpdateTime. These stay as text
   * and are not parsed as dates here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userName")

  /**
   * Used for both rechMoney and betMoney.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "rechMoney")

  private val nullableUserLevelConfigAdapter: JsonAdapter<ChatSignData.UserLevelConfig?> =
      moshi.adapter(ChatSignData.UserLevelConfig::class.java, emptySet(), "userLevelConfig")

  /**
   * guestUser is the only Int field. A JSON value that is not a whole number within Int range
   * makes fromJson throw instead of rounding.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "guestUser")

  override fun fromJson(reader: JsonReader): ChatSignData.TClass {
    var userId: Long? = null
    var userName: String? = null
    var userType: Long? = null
    var platCode: String? = null
    var rechMoney: Double? = null
    var betMoney: Double? = null
    var signTime: String? = null
    var userLevelConfig: ChatSignData.UserLevelConfig? = null
    var growthValue: Long? = null
    var growthCode: String? = null
    var growthUpdateTime: String? = null
    var flag: String? = null
    var iconUrl: String? = null
    var sign: String? = null
    var nickName: String? = null
    var guestUser: Int? = null
    // Each flag records that its key appeared, even with a null value. If a key repeats, the later
    // value replaces the earlier one because its branch simply assigns again.
    var userIdSet = false
    var userNameSet = false
    var userTypeSet = false
    var platCodeSet = false
    var rechMoneySet = false
    var betMoneySet = false
    var signTimeSet = false
    var userLevelConfigSet = false
    var growthValueSet = false
    var growthCodeSet = false
    var growthUpdateTimeSet = false
    var flagSet = false
    var iconUrlSet = false
    var signSet = false
    var nickNameSet = false
    var guestUserSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = nullableLongAdapter.fromJson(reader)
          userIdSet = true
        }

        1 -> {
          userName = nullableStringAdapter.fromJson(reader)
          userNameSet = true
        }

        2 -> {
          userType = nullableLongAdapter.fromJson(reader)
          userTypeSet = true
        }

        3 -> {
          platCode = nullableStringAdapter.fromJson(reader)
          platCodeSet = true
        }

        4 -> {
          rechMoney = nullableDoubleAdapter.fromJson(reader)
          rechMoneySet = true
        }

        5 -> {
          betMoney = nullableDoubleAdapter.fromJson(reader)
          betMoneySet = true
        }

        6 -> {
          signTime = nullableStringAdapter.fromJson(reader)
          signTimeSet = true
        }

        7 -> {
          // The nested object is handed whole to the adapter moshi returns for
          // ChatSignData.UserLevelConfig.
          userLevelConfig = nullableUserLevelConfigAdapter.fromJson(reader)
          userLevelConfigSet = true
        }

        8 -> {
          growthValue = nullableLongAdapter.fromJson(reader)
          growthValueSet = true
        }

        9 -> {
          growthCode = nullableStringAdapter.fromJson(reader)
          growthCodeSet = true
        }

        10 -> {
          growthUpdateTime = nullableStringAdapter.fromJson(reader)
          growthUpdateTimeSet = true
        }

        11 -> {
          flag = nullableStringAdapter.fromJson(reader)
          flagSet = true
        }

        12 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
          iconUrlSet = true
        }

        13 -> {
          sign = nullableStringAdapter.fromJson(reader)
          signSet = true
        }

        14 -> {
          nickName = nullableStringAdapter.fromJson(reader)
          nickNameSet = true
        }

        15 -> {
          guestUser = nullableIntAdapter.fromJson(reader)
          guestUserSet = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key. Nested
          // objects or arrays under an unknown key are skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built with no arguments, so any unflagged field keeps the value ChatSignData.TClass() gives
    // it. For input carrying only userId, the other fifteen fields keep those defaults.
    val result = ChatSignData.TClass(
    )
    if (userIdSet) {
      result.userId = userId
    }
    if (userNameSet) {
      result.userName = userName
    }
    if (userTypeSet) {
      result.userType = userType
    }
    if (platCodeSet) {
      result.platCode = platCode
    }
    if (rechMoneySet) {
      result.rechMoney = rechMoney
    }
    if (betMoneySet) {
      result.betMoney = betMoney
    }
    if (signTimeSet) {
      result.signTime = signTime
    }
    if (userLevelConfigSet) {
      result.userLevelConfig = userLevelConfig
    }
    if (growthValueSet) {
      result.growthValue = growthValue
    }
    if (growthCodeSet) {
      result.growthCode = growthCode
    }
    if (growthUpdateTimeSet) {
      result.growthUpdateTime = growthUpdateTime
    }
    if (flagSet) {
      result.flag = flag
    }
    if (iconUrlSet) {
      result.iconUrl = iconUrl
    }
    if (signSet) {
      result.sign = sign
    }
    if (nickNameSet) {
      result.nickName = nickName
    }
    if (guestUserSet) {
      result.guestUser = guestUser
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: ChatSignData.TClass?) {
    // Writing a null TClass throws. Callers that may pass null need this adapter wrapped with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields are passed to the nullable adapters as null. Whether the key then appears as
    // null or is omitted follows the writer's serializeNulls setting.
    writer.name("userId")
    nullableLongAdapter.toJson(writer, value.userId)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value.userName)
    writer.name("userType")
    nullableLongAdapter.toJson(writer, value.userType)
    writer.name("platCode")
    nullableStringAdapter.toJson(writer, value.platCode)
    writer.name("rechMoney")
    nullableDoubleAdapter.toJson(writer, value.rechMoney)
    writer.name("betMoney")
    nullableDoubleAdapter.toJson(writer, value.betMoney)
    writer.name("signTime")
    nullableStringAdapter.toJson(writer, value.signTime)
    writer.name("userLevelConfig")
    nullableUserLevelConfigAdapter.toJson(writer, value.userLevelConfig)
    writer.name("growthValue")
    nullableLongAdapter.toJson(writer, value.growthValue)
    writer.name("growthCode")
    nullableStringAdapter.toJson(writer, value.growthCode)
    writer.name("growthUpdateTime")
    nullableStringAdapter.toJson(writer, value.growthUpdateTime)
    writer.name("flag")
    nullableStringAdapter.toJson(writer, value.flag)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.name("sign")
    nullableStringAdapter.toJson(writer, value.sign)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value.nickName)
    writer.name("guestUser")
    nullableIntAdapter.toJson(writer, value.guestUser)
    writer.endObject()
  }

  /**
   * The capacity 41 is the exact length: 21 characters of GeneratedJsonAdapter(, 19 of
   * ChatSignData.TClass, and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ChatSignData.TClass").append(')')
    }
}
