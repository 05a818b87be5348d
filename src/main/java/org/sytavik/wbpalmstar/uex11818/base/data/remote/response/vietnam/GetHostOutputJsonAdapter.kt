/*
 * Moshi adapter mapping GetHostOutput to a JSON object holding rows, total and the success, msg
 * and code fields it inherits. fromJson records each value with a flag saying its key was present.
 * It then creates GetHostOutput with its no-argument constructor and assigns only the flagged
 * fields. toJson writes all five keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetHostOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetHostOutput>() {
  /**
   * Index order matters: rows 0, total 1, success 2, msg 3 and code 4 match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "total", "success", "msg",
      "code")

  private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "rows")

  /**
   * Also used for code, since both are nullable integers.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GetHostOutput").append(')') }

  override fun fromJson(reader: JsonReader): GetHostOutput {
    var rows: List<String>? = null
    var total: Int? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    // Each flag separates an absent key from an explicit null: {"total":null} sets total_set and
    // assigns null, while a body without total leaves whatever value the new object already holds.
    var rows_set = false
    var total_set = false
    var success_set = false
    var msg_set = false
    var code_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rows = nullableMutableListOfStringAdapter.fromJson(reader)
          rows_set = true
        }
        1 -> {
          total = nullableIntAdapter.fromJson(reader)
          total_set = true
        }
        2 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          success_set = true
        }
        3 -> {
          msg = nullableStringAdapter.fromJson(reader)
          msg_set = true
        }
        4 -> {
          code = nullableIntAdapter.fromJson(reader)
          code_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are assigned only after the whole object has been read, because the instance is
    // created once parsing ends.
    val result = GetHostOutput()
    if (rows_set) {
      result.rows = rows
    }
    if (total_set) {
      result.total = total
    }
    if (success_set) {
      result.success = success
    }
    if (msg_set) {
      result.msg = msg
    }
    if (code_set) {
      result.code = code
    }
    return result
  }

  /**
   * A null value is rejected with an exception rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: GetHostOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    nullableMutableListOfStringAdapter.toJson(writer, value_.rows)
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
