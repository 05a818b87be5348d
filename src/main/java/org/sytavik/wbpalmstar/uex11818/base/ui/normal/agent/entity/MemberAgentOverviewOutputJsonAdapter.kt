/*
 * Moshi adapter that reads a JSON object with keys t, code, success, msg and total into a
 * MemberAgentOverviewOutput, and writes one back out. fromJson matches each key against the
 * options table and decodes the value with a per-type adapter built once in the constructor. It
 * holds the results in locals, and only after the closing brace does it create the object and copy
 * in what was read. toJson writes the same five keys in a fixed order, and intAdapter serves both
 * code and total.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberAgentOverviewOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MemberAgentOverviewOutput>() {
  /**
   * The position of each name here is the branch number in fromJson, so "msg" is 3; adding or
   * reordering names means renumbering those branches. The JSON keys success and msg fill the
   * properties isSuccess and message.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
      "total")

  private val nullableAgentOverviewEntityAdapter: JsonAdapter<AgentOverviewEntity?> =
      moshi.adapter(AgentOverviewEntity::class.java, emptySet(), "t")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun fromJson(reader: JsonReader): MemberAgentOverviewOutput {
    var t: AgentOverviewEntity? = null
    // Tracks whether key t appeared at all. An explicit "t": null then sets t to null, while a
    // missing key leaves whatever the new object starts with.
    var tSet: Boolean = false
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          t = nullableAgentOverviewEntityAdapter.fromJson(reader)
          tSet = true
        }
        1 -> {
          // A JSON null for code throws, and the error names both the property and the JSON key; a
          // missing key is not an error.
          code = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("code", "code", reader)
        }
        2 -> {
          isSuccess = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isSuccess", "success", reader)
        }
        3 -> {
          message = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("message", "msg", reader)
        }
        4 -> {
          total = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("total", "total", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come first because the unknown name is still pending; skipValue then
          // discards its whole value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MemberAgentOverviewOutput().apply {
      if (tSet) {
        this.t = t
      }
      // The elvis keeps the new object's own value when the key never appeared. With duplicate
      // keys, the last value read wins.
      this.code = code ?: this.code
      this.isSuccess = isSuccess ?: this.isSuccess
      this.message = message ?: this.message
      this.total = total ?: this.total
    }
  }

  override fun toJson(writer: JsonWriter, value_: MemberAgentOverviewOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableAgentOverviewEntityAdapter.toJson(writer, value_.t)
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
   * The capacity 47 is the exact length: 21 for "GeneratedJsonAdapter(", 25 for the type name and
   * 1 for ')'.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MemberAgentOverviewOutput").append(')')
    }
}
