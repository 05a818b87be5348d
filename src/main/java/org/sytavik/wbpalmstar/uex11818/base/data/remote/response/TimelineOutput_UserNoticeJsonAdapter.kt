/*
 * Maps a JSON object to a TimelineOutput.UserNotice and back. fromJson creates the notice with its
 * no-argument constructor and then assigns only the properties whose keys appeared in the JSON,
 * tracking them with one boolean flag per property. A key present with a JSON null therefore
 * overwrites its property with null, while an absent key leaves whatever value UserNotice() gave
 * it. toJson writes all thirteen keys in a fixed order through four shared nullable adapters for
 * Long, String, Int and Double.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput.UserNotice

public class TimelineOutput_UserNoticeJsonAdapter(moshi: Moshi) : JsonAdapter<UserNotice>() {
  /**
   * The position of each name is the index selectName returns, with 0 for id and 12 for popupType;
   * this list and the when branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "userName",
      "addDate", "title", "content", "isRead", "noticeType", "msgShowType", "platformId",
      "operatorName", "popupAmount", "popupType")

  /**
   * One boxed Long adapter serves id, userId and addDate; the name argument does not limit it to
   * id.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userName")

  /**
   * Shared by isRead, noticeType, msgShowType, platformId and popupType.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isRead")

  /**
   * Only popupAmount uses this adapter, so it alone among the numeric fields accepts fractional
   * JSON numbers.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "popupAmount")

  public override fun fromJson(reader: JsonReader): UserNotice {
    // Values are held in locals because the UserNotice is built only after the whole object has
    // been read.
    var id: Long? = null
    var userId: Long? = null
    var userName: String? = null
    var addDate: Long? = null
    var title: String? = null
    var content: String? = null
    var isRead: Int? = null
    var noticeType: Int? = null
    var msgShowType: Int? = null
    var platformId: Int? = null
    var operatorName: String? = null
    var popupAmount: Double? = null
    var popupType: Int? = null
    reader.beginObject()
    // Each flag becomes true as soon as its key is read, even when the value is null, so the flag
    // and not the value decides whether to assign.
    var idSet = false
    var userIdSet = false
    var userNameSet = false
    var addDateSet = false
    var titleSet = false
    var contentSet = false
    var isReadSet = false
    var noticeTypeSet = false
    var msgShowTypeSet = false
    var platformIdSet = false
    var operatorNameSet = false
    var popupAmountSet = false
    var popupTypeSet = false
    // A duplicate key is decoded again and its last occurrence wins, both for the value and for
    // the flag.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          idSet = true
        }
        1 -> {
          userId = nullableLongAdapter.fromJson(reader)
          userIdSet = true
        }
        2 -> {
          userName = nullableStringAdapter.fromJson(reader)
          userNameSet = true
        }
        3 -> {
          addDate = nullableLongAdapter.fromJson(reader)
          addDateSet = true
        }
        4 -> {
          title = nullableStringAdapter.fromJson(reader)
          titleSet = true
        }
        5 -> {
          content = nullableStringAdapter.fromJson(reader)
          contentSet = true
        }
        6 -> {
          isRead = nullableIntAdapter.fromJson(reader)
          isReadSet = true
        }
        7 -> {
          noticeType = nullableIntAdapter.fromJson(reader)
          noticeTypeSet = true
        }
        8 -> {
          msgShowType = nullableIntAdapter.fromJson(reader)
          msgShowTypeSet = true
        }
        9 -> {
          platformId = nullableIntAdapter.fromJson(reader)
          platformIdSet = true
        }
        10 -> {
          operatorName = nullableStringAdapter.fromJson(reader)
          operatorNameSet = true
        }
        11 -> {
          popupAmount = nullableDoubleAdapter.fromJson(reader)
          popupAmountSet = true
        }
        12 -> {
          popupType = nullableIntAdapter.fromJson(reader)
          popupTypeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built before any assignment, so the JSON {"id":5,"title":null} sets id to 5 and title to
    // null and leaves the other eleven properties as the constructor made them.
    val result = UserNotice()
    if (idSet) {
      result.id = id
    }
    if (userIdSet) {
      result.userId = userId
    }
    if (userNameSet) {
      result.userName = userName
    }
    if (addDateSet) {
      result.addDate = addDate
    }
    if (titleSet) {
      result.title = title
    }
    if (contentSet) {
      result.content = content
    }
    if (isReadSet) {
      result.isRead = isRead
    }
    if (noticeTypeSet) {
      result.noticeType = noticeType
    }
    if (msgShowTypeSet) {
      result.msgShowType = msgShowType
    }
    if (platformIdSet) {
      result.platformId = platformId
    }
    if (operatorNameSet) {
      result.operatorName = operatorName
    }
    if (popupAmountSet) {
      result.popupAmount = popupAmount
    }
    if (popupTypeSet) {
      result.popupType = popupType
    }
    return result
  }

  /**
   * A null notice is rejected here instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: UserNotice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All thirteen keys are written no matter which were present when read, so a read followed by
    // a write can add keys the input lacked.
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("userId")
    nullableLongAdapter.toJson(writer, value_.userId)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("addDate")
    nullableLongAdapter.toJson(writer, value_.addDate)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("isRead")
    nullableIntAdapter.toJson(writer, value_.isRead)
    writer.name("noticeType")
    nullableIntAdapter.toJson(writer, value_.noticeType)
    writer.name("msgShowType")
    nullableIntAdapter.toJson(writer, value_.msgShowType)
    writer.name("platformId")
    nullableIntAdapter.toJson(writer, value_.platformId)
    writer.name("operatorName")
    nullableStringAdapter.toJson(writer, value_.operatorName)
    writer.name("popupAmount")
    nullableDoubleAdapter.toJson(writer, value_.popupAmount)
    writer.name("popupType")
    nullableIntAdapter.toJson(writer, value_.popupType)
    writer.endObject()
  }

  /**
   * 47 is the exact length: a 21-character prefix, the 25-character type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TimelineOutput.UserNotice").append(')')
  }
}
