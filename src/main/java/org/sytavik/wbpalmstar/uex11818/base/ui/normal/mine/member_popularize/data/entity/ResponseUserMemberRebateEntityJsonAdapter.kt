/*
 * Converts ResponseUserMemberRebateEntity to and from a JSON object whose payload sits under the
 * key "t", next to "success", "msg" and "code". fromJson reads the object in one pass and hands
 * each recognised key to a nested adapter, chosen by the key's index in options. It then builds
 * the entity from the required payload and copies the optional fields onto it afterwards. toJson
 * writes all four keys in a fixed order, including those whose values are null.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseUserMemberRebateEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseUserMemberRebateEntity>() {
  /**
   * The index of each name is the branch number in fromJson: 0 is "t", 1 is "success", 2 is "msg"
   * and 3 is "code", so reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

  private val userMemberRebateEntityAdapter: JsonAdapter<UserMemberRebateEntity> =
      moshi.adapter(UserMemberRebateEntity::class.java, emptySet(), "userMemberRebateEntity")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ResponseUserMemberRebateEntity").append(')') }

  override fun fromJson(reader: JsonReader): ResponseUserMemberRebateEntity {
    var userMemberRebateEntity: UserMemberRebateEntity? = null
    var success: Boolean? = null
    // Each flag tells an absent key apart from a key that is present with a null value, so only
    // keys that actually appear overwrite the values the entity starts with. For example,
    // {"t":{...},"msg":null} sets msg to null and leaves success and code as the constructor made
    // them.
    var successSet: Boolean = false
    var msg: String? = null
    var msgSet: Boolean = false
    var code: Int? = null
    var codeSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // t was declared non-null but the adapter returned null
          userMemberRebateEntity =
              userMemberRebateEntityAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userMemberRebateEntity", "t", reader)
        }
        1 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          successSet = true
        }
        2 -> {
          msg = nullableStringAdapter.fromJson(reader)
          msgSet = true
        }
        3 -> {
          code = nullableIntAdapter.fromJson(reader)
          codeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The payload is the only constructor argument, so a missing "t" fails here, while a "t" that
    // is present but null has already failed in branch 0.
    return ResponseUserMemberRebateEntity(
        userMemberRebateEntity = userMemberRebateEntity ?: throw
            Util.missingProperty("userMemberRebateEntity", "t", reader)
    ).apply {
      if (successSet) {
        this.success = success
      }
      if (msgSet) {
        this.msg = msg
      }
      if (codeSet) {
        this.code = code
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseUserMemberRebateEntity?) {
    // A null entity is rejected instead of being written as JSON null; only a nullSafe wrapper
    // lets null through.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    userMemberRebateEntityAdapter.toJson(writer, value_.userMemberRebateEntity)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
