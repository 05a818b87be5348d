/*
 * Reads and writes ResponseUserInviteRebateEntity with Moshi. The constructor needs the rebate
 * overview under "t", while success, msg and code are set afterward as mutable properties.
 * fromJson collects a value for each key it finds, builds the entity from "t", and then applies
 * only those other fields that appeared in the JSON. toJson writes all four keys in fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseUserInviteRebateEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseUserInviteRebateEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

  /**
   * This delegate is non-nullable, so it is the null check in fromJson, not this adapter, that
   * rejects a JSON null for "t".
   */
  private val userInviteRebateEntityAdapter: JsonAdapter<UserInviteRebateEntity> =
      moshi.adapter(UserInviteRebateEntity::class.java, emptySet(), "userInviteRebateEntity")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ResponseUserInviteRebateEntity").append(')') }

  override fun fromJson(reader: JsonReader): ResponseUserInviteRebateEntity {
    reader.beginObject()
    var userInviteRebateEntity: UserInviteRebateEntity? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    // There is no flag for "t": its variable staying null already means the key was absent,
    // because a present null throws at once.
    var success1Set = 0
    var msg1Set = 0
    var code1Set = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here throws unexpectedNull naming both the property and key "t"; for example
        // {"t":null} fails before any later keys are read.
        0 -> {
          userInviteRebateEntity = userInviteRebateEntityAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userInviteRebateEntity", "t", reader)
        }
        1 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          success1Set = 1
        }
        2 -> {
          msg = nullableStringAdapter.fromJson(reader)
          // Any nonzero marker counts as present, since the checks below compare only against 0.
          msg1Set = 2
        }
        3 -> {
          code = nullableIntAdapter.fromJson(reader)
          code1Set = 3
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // A missing "t" throws missingProperty, and only after the whole object has been consumed.
    val result = ResponseUserInviteRebateEntity(
        userInviteRebateEntity = userInviteRebateEntity ?: throw
            Util.missingProperty("userInviteRebateEntity", "t", reader)
    )
    // success, msg and code are applied after construction because they are not constructor
    // parameters; absent keys keep the values the entity starts with.
    return result.apply {
      if (success1Set != 0) {
        this.success = success
      }
      if (msg1Set != 0) {
        this.msg = msg
      }
      if (code1Set != 0) {
        this.code = code
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseUserInviteRebateEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    userInviteRebateEntityAdapter.toJson(writer, value_.userInviteRebateEntity)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
