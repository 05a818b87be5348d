/*
 * Converts UserCommissionListOutput.CommissionData to and from JSON objects. needCheck must not be
 * null when present. checkList goes through a list adapter whose element adapter comes from the
 * same Moshi instance, and total goes through whatever adapter Moshi supplies for CheckTotal.
 * fromJson starts from a default instance and overwrites only the properties whose names appeared.
 * toJson writes all three names.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserCommissionListOutput_CommissionDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserCommissionListOutput.CommissionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("needCheck", "checkList",
      "total")

  /**
   * Asks for the primitive boolean type, so needCheck never holds null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "needCheck")

  /**
   * A missing element adapter for CheckList would make this lookup fail when the adapter is
   * constructed.
   */
  private val nullableMutableListOfCheckListAdapter: JsonAdapter<MutableList<UserCommissionListOutput.CheckList>?>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      UserCommissionListOutput.CheckList::class.java), emptySet(), "checkList")

  private val nullableCheckTotalAdapter: JsonAdapter<UserCommissionListOutput.CheckTotal?> =
      moshi.adapter(UserCommissionListOutput.CheckTotal::class.java, emptySet(), "total")

  override fun fromJson(reader: JsonReader): UserCommissionListOutput.CommissionData {
    var needCheck: Boolean? = null
    var checkList: MutableList<UserCommissionListOutput.CheckList>? = null
    var total: UserCommissionListOutput.CheckTotal? = null
    var needCheckSet = false
    var checkListSet = false
    var totalSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          needCheck = booleanAdapter.fromJson(reader)
          if (needCheck == null) {
            // Fails the whole read with the error built by Util.unexpectedNull, naming needCheck,
            // instead of storing null.
            throw Util.unexpectedNull("needCheck", "needCheck", reader)
          }
          needCheckSet = true
        }
        1 -> {
          checkList = nullableMutableListOfCheckListAdapter.fromJson(reader)
          checkListSet = true
        }
        2 -> {
          total = nullableCheckTotalAdapter.fromJson(reader)
          totalSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserCommissionListOutput.CommissionData().apply {
      // The !! cannot fail, because needCheckSet becomes true only after the null check above.
      // When the key is absent, the instance's default is kept.
      this.needCheck = if (needCheckSet) needCheck!! else this.needCheck
      if (checkListSet) {
        this.checkList = checkList
      }
      if (totalSet) {
        this.total = total
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserCommissionListOutput.CommissionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("needCheck")
    // needCheck is written as a plain boolean.
    booleanAdapter.toJson(writer, value_.needCheck)
    writer.name("checkList")
    nullableMutableListOfCheckListAdapter.toJson(writer, value_.checkList)
    writer.name("total")
    nullableCheckTotalAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("UserCommissionListOutput.CommissionData")
          .append(')') }
}
