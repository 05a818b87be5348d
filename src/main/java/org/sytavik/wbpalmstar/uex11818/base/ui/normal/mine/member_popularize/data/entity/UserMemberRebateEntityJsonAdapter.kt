/*
 * Converts UserMemberRebateEntity to and from a JSON object with an optional integer hyType and
 * two required lists of UserMemberRebate. Both lists go through one List<UserMemberRebate>
 * adapter. fromJson collects the three values into locals and ignores unknown keys. It checks that
 * both lists are present only after the object has closed. toJson writes all three keys every
 * time, and writes hyType as null when it is unset.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserMemberRebateEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserMemberRebateEntity>() {
  /**
   * The position of each name is its branch in fromJson: 0 is hyType, 1 is userRebateList and 2 is
   * userGalroLinList.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hyType", "userRebateList",
      "userGalroLinList")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "hyType")

  private val listOfUserMemberRebateAdapter: JsonAdapter<List<UserMemberRebate>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserMemberRebate::class.java),
      emptySet(), "userRebateList")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UserMemberRebateEntity").append(')') }

  override fun fromJson(reader: JsonReader): UserMemberRebateEntity {
    // hyType has no set flag because it is passed straight to the constructor, so an absent key
    // and an explicit null both end up as null.
    var hyType: Int? = null
    var userRebateList: List<UserMemberRebate>? = null
    var userGalroLinList: List<UserMemberRebate>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike the lists, a null here is accepted as it is and does not throw.
          hyType = nullableIntAdapter.fromJson(reader)
        }
        1 -> {
          // userRebateList was declared non-null but the adapter returned null
          userRebateList =
              listOfUserMemberRebateAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userRebateList", "userRebateList", reader)
        }
        2 -> {
          // userGalroLinList was declared non-null but the adapter returned null
          userGalroLinList =
              listOfUserMemberRebateAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userGalroLinList", "userGalroLinList", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader lined up with the next key,
          // even when the unknown value is an array or an object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either list being absent throws a missing-property error. An empty array is still valid and
    // gives an empty list.
    return UserMemberRebateEntity(
        hyType = hyType,
        userRebateList = userRebateList ?: throw
            Util.missingProperty("userRebateList", "userRebateList", reader),
        userGalroLinList = userGalroLinList ?: throw
            Util.missingProperty("userGalroLinList", "userGalroLinList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserMemberRebateEntity?) {
    // Writing a null entity throws instead of producing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hyType")
    nullableIntAdapter.toJson(writer, value_.hyType)
    writer.name("userRebateList")
    listOfUserMemberRebateAdapter.toJson(writer, value_.userRebateList)
    writer.name("userGalroLinList")
    listOfUserMemberRebateAdapter.toJson(writer, value_.userGalroLinList)
    writer.endObject()
  }
}
