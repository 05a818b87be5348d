/*
 * Converts one JSON object to a BetUserInfoOutput.TClass and back. fromJson reads the keys in
 * whatever order they arrive, decodes each value with the shared String adapter or the BetInfo
 * adapter, and then copies only the keys it saw onto a new TClass. toJson writes all seven keys in
 * the order of options. Both adapters are fetched once, in the constructor, and reused in both
 * directions.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BetUserInfoOutput_TClassJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BetUserInfoOutput.TClass>() {
  /**
   * A key's position in this list is its case number in fromJson's when, so 'userId' is 0 and
   * 'betInfo' is 6. Adding or reordering a name means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "userName",
      "userLevelId", "userLevelCode", "nickName", "iconUrl", "betInfo")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  private val betInfoAdapter: JsonAdapter<BetUserInfoOutput.BetInfo> =
      moshi.adapter(BetUserInfoOutput.BetInfo::class.java, emptySet(), "betInfo")

  /**
   * Capacity 46 is the exact length: 21 characters of prefix, 24 of class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BetUserInfoOutput.TClass").append(')')
  }

  override fun fromJson(reader: JsonReader): BetUserInfoOutput.TClass {
    var userId: String? = null
    var userName: String? = null
    var userLevelId: String? = null
    var userLevelCode: String? = null
    var nickName: String? = null
    var iconUrl: String? = null
    var betInfo: BetUserInfoOutput.BetInfo? = null
    // Each flag records that its key was present, even with a JSON null. An explicit null then
    // overwrites the property, while an absent key leaves whatever the constructor set.
    var userIdSet: Boolean = false
    var userNameSet: Boolean = false
    var userLevelIdSet: Boolean = false
    var userLevelCodeSet: Boolean = false
    var nickNameSet: Boolean = false
    var iconUrlSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unknown key. A repeated key is
      // read again, so the later value wins.
      when (reader.selectName(options)) {
        0 -> {
             userId = nullableStringAdapter.fromJson(reader)
            userIdSet = true
        }
        1 -> {
             userName = nullableStringAdapter.fromJson(reader)
            userNameSet = true
        }
        2 -> {
             userLevelId = nullableStringAdapter.fromJson(reader)
            userLevelIdSet = true
        }
        3 -> {
             userLevelCode = nullableStringAdapter.fromJson(reader)
            userLevelCodeSet = true
        }
        4 -> {
             nickName = nullableStringAdapter.fromJson(reader)
            nickNameSet = true
        }
        5 -> {
             iconUrl = nullableStringAdapter.fromJson(reader)
            iconUrlSet = true
        }
        6 -> {
             // A JSON null here throws a JsonDataException that names betInfo and the reader path.
             // Because null is rejected, a non-null betInfo already means the key was present, so
             // it needs no Set flag.
             betInfo = betInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("betInfo",
                  "betInfo", reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = BetUserInfoOutput.TClass()
    if (userIdSet) {
        result.userId = userId
    }
    if (userNameSet) {
        result.userName = userName
    }
    if (userLevelIdSet) {
        result.userLevelId = userLevelId
    }
    if (userLevelCodeSet) {
        result.userLevelCode = userLevelCode
    }
    if (nickNameSet) {
        result.nickName = nickName
    }
    if (iconUrlSet) {
        result.iconUrl = iconUrl
    }
    // If betInfo never appeared it is still null, and the elvis keeps the value TClass was
    // constructed with.
    result.betInfo = betInfo ?: result.betInfo
    return result
  }

  override fun toJson(writer: JsonWriter, value: BetUserInfoOutput.TClass?) {
    // A null object is rejected rather than written as JSON null; callers that need null must wrap
    // the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value.userName)
    writer.name("userLevelId")
    nullableStringAdapter.toJson(writer, value.userLevelId)
    writer.name("userLevelCode")
    nullableStringAdapter.toJson(writer, value.userLevelCode)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value.nickName)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.name("betInfo")
    betInfoAdapter.toJson(writer, value.betInfo)
    writer.endObject()
  }
}
