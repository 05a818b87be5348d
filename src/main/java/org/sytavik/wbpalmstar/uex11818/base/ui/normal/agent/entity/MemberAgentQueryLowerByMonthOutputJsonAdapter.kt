/*
 * Moshi adapter between JSON and MemberAgentQueryLowerByMonthOutput, covering its own rows and
 * other plus code, success, msg and total, which the class inherits from BaseResponseData.
 * fromJson picks a branch per key through the options table and decodes into locals. It then
 * builds the object, overwriting a default only where the JSON supplied a value. toJson emits all
 * six keys in a fixed order through the same adapters, and the int adapter is shared by code and
 * total.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MemberAgentQueryLowerByMonthOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MemberAgentQueryLowerByMonthOutput>() {
  /**
   * Index order is the branch number in fromJson: "rows" is 0 and "total" is 5. Reordering names
   * here without renumbering the branches sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "other", "code", "success",
      "msg", "total")

  /**
   * Built from the parameterized type List<NewAgentLowerEntity>, so each array element is decoded
   * by the NewAgentLowerEntity adapter that Moshi supplies.
   */
  private val nullableMutableListOfNewAgentLowerEntityAdapter:
      JsonAdapter<MutableList<NewAgentLowerEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NewAgentLowerEntity::class.java),
      emptySet(), "rows")

  private val nullableAgentOtherEntityAdapter: JsonAdapter<AgentOtherEntity?> =
      moshi.adapter(AgentOtherEntity::class.java, emptySet(), "other")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun fromJson(reader: JsonReader): MemberAgentQueryLowerByMonthOutput {
    var rows: MutableList<NewAgentLowerEntity>? = null
    // The flag separates a null key from a missing one. The class starts rows as an empty
    // ArrayList, so {"rows":null} ends with rows null, while {} keeps the empty list.
    var rowsSet: Boolean = false
    var other: AgentOtherEntity? = null
    var otherSet: Boolean = false
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rows = nullableMutableListOfNewAgentLowerEntityAdapter.fromJson(reader)
          rowsSet = true
        }
        1 -> {
          other = nullableAgentOtherEntityAdapter.fromJson(reader)
          otherSet = true
        }
        2 -> {
          // Non-null fields reject a JSON null by throwing, with the property and key names in the
          // message.
          code = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("code", "code", reader)
        }
        3 -> {
          isSuccess = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isSuccess", "success", reader)
        }
        4 -> {
          message = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("message", "msg", reader)
        }
        5 -> {
          total = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("total", "total", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name before the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MemberAgentQueryLowerByMonthOutput().apply {
      if (rowsSet) {
        this.rows = rows
      }
      if (otherSet) {
        this.other = other
      }
      // When code was absent, the value the new object already holds stays in place.
      this.code = code ?: this.code
      this.isSuccess = isSuccess ?: this.isSuccess
      this.message = message ?: this.message
      this.total = total ?: this.total
    }
  }

  /**
   * A null value_ is rejected; a nested rows or other that is null goes to the writer as a null
   * value.
   */
  override fun toJson(writer: JsonWriter, value_: MemberAgentQueryLowerByMonthOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    nullableMutableListOfNewAgentLowerEntityAdapter.toJson(writer, value_.rows)
    writer.name("other")
    nullableAgentOtherEntityAdapter.toJson(writer, value_.other)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.message)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

  /**
   * 56 = 21 for "GeneratedJsonAdapter(" + 34 for "MemberAgentQueryLowerByMonthOutput" + 1 for ')'.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("MemberAgentQueryLowerByMonthOutput").append(')')
    }
}
