/*
 * Reads and writes UserInviteRebateEntity as a JSON object with two list keys. Both keys share one
 * ArrayList<UserRebate> adapter. fromJson fills a local variable for each key, skips keys it does
 * not know, and only builds the entity after endObject, once both lists have been found. toJson
 * always writes both keys in the same order.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.ArrayList

class UserInviteRebateEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserInviteRebateEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userRebateList",
      "userGalroLinList")

  /**
   * A single adapter serves both keys because both properties have the same element type.
   */
  private val arrayListOfUserRebateAdapter: JsonAdapter<ArrayList<UserRebate>> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, UserRebate::class.java),
      emptySet(), "userRebateList")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UserInviteRebateEntity").append(')') }

  override fun fromJson(reader: JsonReader): UserInviteRebateEntity {
    // These locals stay null until their key is read, so a key that never appears is caught when
    // the entity is built, not inside the loop.
    var userRebateList: ArrayList<UserRebate>? = null
    var userGalroLinList: ArrayList<UserRebate>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // userRebateList was declared non-null but the adapter returned null
          userRebateList =
              arrayListOfUserRebateAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userRebateList", "userRebateList", reader)
        }
        1 -> {
          // userGalroLinList was declared non-null but the adapter returned null
          userGalroLinList =
              arrayListOfUserRebateAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userGalroLinList", "userGalroLinList", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised key has its whole value skipped, nested objects included, so that the
          // next hasNext check starts at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object that lacks either key throws here. An input such as {"userRebateList":[]} fails on
    // userGalroLinList.
    return UserInviteRebateEntity(
        userRebateList = userRebateList ?: throw
            Util.missingProperty("userRebateList", "userRebateList", reader),
        userGalroLinList = userGalroLinList ?: throw
            Util.missingProperty("userGalroLinList", "userGalroLinList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserInviteRebateEntity?) {
    // A null value is rejected outright instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userRebateList")
    arrayListOfUserRebateAdapter.toJson(writer, value_.userRebateList)
    writer.name("userGalroLinList")
    arrayListOfUserRebateAdapter.toJson(writer, value_.userGalroLinList)
    writer.endObject()
  }
}
