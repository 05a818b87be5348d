package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter between JSON and MemberAgentQueryLowerOutput, including its nested Other block.
 * fromJson walks the object once, sending each known key to a typed adapter and skipping any
 * others. Values gather in locals and are copied onto a freshly built instance at the end, so
 * fields absent from the JSON keep their initial values. toJson writes rows, other, code, success,
 * msg and total in that order.
 */
class MemberAgentQueryLowerOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MemberAgentQueryLowerOutput>() {
  /**
   * The when in fromJson relies on this order: 0 is rows, 1 is other, 2 is code, 3 is success, 4
   * is msg and 5 is total.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "other", "code", "success",
      "msg", "total")

  private val nullableMutableListOfAgentLowerEntityAdapter:
      JsonAdapter<MutableList<AgentLowerEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AgentLowerEntity::class.java),
      emptySet(), "rows")

  /**
   * Decodes the nested MemberAgentQueryLowerOutput.Other object with whatever adapter Moshi
   * resolves for that class.
   */
  private val nullableOtherAdapter: JsonAdapter<MemberAgentQueryLowerOutput.Other?> =
      moshi.adapter(MemberAgentQueryLowerOutput.Other::class.java, emptySet(), "other")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun fromJson(reader: JsonReader): MemberAgentQueryLowerOutput {
    var rows: MutableList<AgentLowerEntity>? = null
    var rowsSet: Boolean = false
    var other: MemberAgentQueryLowerOutput.Other? = null
    // Needed because the class starts other as Other(). {"other":null} must replace it with null,
    // while a missing key must leave it alone.
    var otherSet: Boolean = false
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rows = nullableMutableListOfAgentLowerEntityAdapter.fromJson(reader)
          rowsSet = true
        }
        1 -> {
          other = nullableOtherAdapter.fromJson(reader)
          otherSet = true
        }
        2 -> {
          // Throws on a JSON null, so code, success, msg and total are never set to null from
          // JSON.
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
          // Unrecognized keys and their values are dropped, so extra server fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MemberAgentQueryLowerOutput().apply {
      // Only an explicit rows key, even one set to null, replaces the initial empty list.
      if (rowsSet) {
        this.rows = rows
      }
      if (otherSet) {
        this.other = other
      }
      // A missing code leaves the instance's current value; for repeated keys, the last one read
      // is used.
      this.code = code ?: this.code
      this.isSuccess = isSuccess ?: this.isSuccess
      this.message = message ?: this.message
      this.total = total ?: this.total
    }
  }

  /**
   * All six keys are written even when rows or other is null, and each is passed through its
   * nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: MemberAgentQueryLowerOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    nullableMutableListOfAgentLowerEntityAdapter.toJson(writer, value_.rows)
    writer.name("other")
    nullableOtherAdapter.toJson(writer, value_.other)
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
   * 49 = 21 for "GeneratedJsonAdapter(" + 27 for "MemberAgentQueryLowerOutput" + 1 for ')'.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MemberAgentQueryLowerOutput").append(')')
    }
}
