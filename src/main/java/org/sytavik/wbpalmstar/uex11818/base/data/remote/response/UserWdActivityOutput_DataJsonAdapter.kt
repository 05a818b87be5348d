/*
 * Reads and writes UserWdActivityOutput.Data as a JSON object with wdRate and userAcList. It uses
 * the same flag-then-assign pattern: only keys seen in the input are assigned onto a freshly
 * constructed Data, and unknown keys are skipped. The list is parsed element by element through an
 * adapter for List<UserActivity> taken from Moshi.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class UserWdActivityOutput_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserWdActivityOutput.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("wdRate", "userAcList")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double>(Double::class.javaObjectType, emptySet(),
      "wdRate")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi returns a list adapter that
   * decodes each element as UserActivity rather than as a generic map.
   */
  private val userActivityListAdapter: JsonAdapter<List<UserWdActivityOutput.UserActivity>?> =
      moshi.adapter<List<UserWdActivityOutput.UserActivity>>(Types.newParameterizedType(List::class.java,
      UserWdActivityOutput.UserActivity::class.java), emptySet(), "userAcList")

  /**
   * Capacity 47 equals the output length: 21 prefix characters, 25 for "UserWdActivityOutput.Data"
   * and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UserWdActivityOutput.Data").append(')')
  }

  public override fun fromJson(reader: JsonReader): UserWdActivityOutput.Data {
    var wdRateSet: Boolean = false
    var userAcListSet: Boolean = false
    var wdRate: Double? = null
    var userAcList: List<UserWdActivityOutput.UserActivity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          wdRate = doubleAdapter.fromJson(reader)
          wdRateSet = true
        }
        1 -> {
          userAcList = userActivityListAdapter.fromJson(reader)
          userAcListSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: UserWdActivityOutput.Data = UserWdActivityOutput.Data()
    if(wdRateSet) {
      result.wdRate= wdRate
    }
    if(userAcListSet) {
      // The parsed list is copied into a new mutable list before assignment; a JSON null stays
      // null because of the safe call.
      result.userAcList= userAcList?.toMutableList()
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: UserWdActivityOutput.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wdRate")
    doubleAdapter.toJson(writer, value_.wdRate)
    writer.name("userAcList")
    userActivityListAdapter.toJson(writer, value_.userAcList)
    writer.endObject()
  }
}
