/*
 * Converts the paged invite-list response between JSON and ResponseUserInviteListEntity using
 * Moshi. On construction the adapter builds one key table and one delegate adapter per value type
 * from the Moshi instance. fromJson matches each object key against the table, parses the value
 * with the matching delegate and records that the key appeared. Only keys that appeared overwrite
 * the defaults of a freshly constructed entity. toJson writes all five keys in fixed order,
 * including null values.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.ArrayList

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserInviteListEntity

class ResponseUserInviteListEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseUserInviteListEntity>() {
  /**
   * selectName returns the position of a key in this list, so 0 is rows and 4 is code; reordering
   * the names means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "total", "success",
      "msg", "code")

  private val nullableArrayListOfUserInviteListEntityAdapter:
      JsonAdapter<ArrayList<UserInviteListEntity>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
      UserInviteListEntity::class.java), emptySet(), "rows")

  /**
   * Shared by total and code, since both are nullable Ints.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ResponseUserInviteListEntity").append(')') }

  override fun fromJson(reader: JsonReader): ResponseUserInviteListEntity {
    reader.beginObject()
    var rows1: ArrayList<UserInviteListEntity>? = null
    var total1: Int? = null
    var success1: Boolean? = null
    var msg1: String? = null
    var code1: Int? = null
    // The Set flags separate a key that is absent from one that is present with null: an absent
    // key leaves the entity's default, while a present null writes null.
    var rows1Set = 0
    var total1Set = 0
    var success1Set = 0
    var msg1Set = 0
    var code1Set = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          rows1 = nullableArrayListOfUserInviteListEntityAdapter.fromJson(reader)
          rows1Set = 1
        }
        1 -> {
          total1 = nullableIntAdapter.fromJson(reader)
          total1Set = 1
        }
        2 -> {
          success1 = nullableBooleanAdapter.fromJson(reader)
          success1Set = 1
        }
        3 -> {
          msg1 = nullableStringAdapter.fromJson(reader)
          msg1Set = 1
        }
        4 -> {
          code1 = nullableIntAdapter.fromJson(reader)
          code1Set = 1
        }
        else -> {
        }
      }
    }
    reader.endObject()
    val result = ResponseUserInviteListEntity(
    )
    if (rows1Set != 0) {
      // A JSON null for rows keeps the rows the constructor set, instead of storing null as the
      // other fields do.
      result.rows = rows1 ?: result.rows
    }
    if (total1Set != 0) {
      result.total = total1
    }
    if (success1Set != 0) {
      result.success = success1
    }
    if (msg1Set != 0) {
      result.msg = msg1
    }
    if (code1Set != 0) {
      result.code = code1
    }
    return result
  }

  /**
   * A null value throws instead of writing JSON null; callers that need null output wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ResponseUserInviteListEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    nullableArrayListOfUserInviteListEntityAdapter.toJson(writer, value_.rows)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
