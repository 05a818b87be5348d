/*
 * Reads and writes GetFollowListOutput with Moshi through nullable string, int and boolean
 * adapters. fromJson collects each known key into a local plus a _set flag and skips unknown keys.
 * It then builds the object with the no-argument constructor and assigns only the flagged
 * properties. toJson writes all six keys in a fixed order and writes null for missing values.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetFollowListOutputJsonAdapter(moshi: Moshi) : JsonAdapter<GetFollowListOutput>() {
  /**
   * selectName returns indices 0 to 5 in this order, and the when branches below depend on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userFk", "nickName", "likeCount",
      "roleId", "followed", "iconUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userFk")

  /**
   * The boxed Integer class lets this adapter read and write JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "likeCount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "followed")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetFollowListOutput").append(')') }

  public override fun fromJson(reader: JsonReader): GetFollowListOutput {
    reader.beginObject()
    var userFk: String? = null
    var nickName: String? = null
    var likeCount: Int? = null
    var roleId: Int? = null
    var followed: Boolean? = null
    var iconUrl: String? = null
    // These flags tell an absent key apart from a key sent as null; a repeated key overwrites the
    // earlier value.
    var userFk_set: Boolean = false
    var nickName_set: Boolean = false
    var likeCount_set: Boolean = false
    var roleId_set: Boolean = false
    var followed_set: Boolean = false
    var iconUrl_set: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            userFk = nullableStringAdapter.fromJson(reader)
            userFk_set = true
        }
        1 -> {
            nickName = nullableStringAdapter.fromJson(reader)
            nickName_set = true
        }
        2 -> {
            likeCount = nullableIntAdapter.fromJson(reader)
            likeCount_set = true
        }
        3 -> {
            roleId = nullableIntAdapter.fromJson(reader)
            roleId_set = true
        }
        4 -> {
            followed = nullableBooleanAdapter.fromJson(reader)
            followed_set = true
        }
        5 -> {
            iconUrl = nullableStringAdapter.fromJson(reader)
            iconUrl_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Example: {"nickName":null,"x":1} sets nickName to null with its flag true, and x is
          // skipped together with its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only flagged properties are assigned, so a key missing from the JSON leaves its property
    // initializer value in place.
    val result: GetFollowListOutput = GetFollowListOutput()
    if (userFk_set) {
      result.userFk = userFk
    }
    if (nickName_set) {
      result.nickName = nickName
    }
    if (likeCount_set) {
      result.likeCount = likeCount
    }
    if (roleId_set) {
      result.roleId = roleId
    }
    if (followed_set) {
      result.followed = followed
    }
    if (iconUrl_set) {
      result.iconUrl = iconUrl
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: GetFollowListOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its property is null, so the output always has all six names.
    writer.beginObject()
    writer.name("userFk")
    nullableStringAdapter.toJson(writer, value_.userFk)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value_.nickName)
    writer.name("likeCount")
    nullableIntAdapter.toJson(writer, value_.likeCount)
    writer.name("roleId")
    nullableIntAdapter.toJson(writer, value_.roleId)
    writer.name("followed")
    nullableBooleanAdapter.toJson(writer, value_.followed)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.endObject()
  }
}
