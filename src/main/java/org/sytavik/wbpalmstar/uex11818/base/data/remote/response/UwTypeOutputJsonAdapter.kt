/*
 * Reads and writes UwTypeOutput as a JSON object with rows, success, msg and code. fromJson tracks
 * which keys appeared and, after endObject, assigns only those onto a new UwTypeOutput. An absent
 * rows therefore keeps the class's empty-list default, while "rows": null replaces it with null,
 * and a repeated key keeps its last value. toJson always emits the four names in a fixed order and
 * hands null values to the adapters.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class UwTypeOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UwTypeOutput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "success", "msg", "code")

  /**
   * The parameterized List<UwTypeOutput.Data> type makes Moshi return a list adapter that decodes
   * each element as Data, whose adapter is itself looked up through Moshi.
   */
  private val rowsAdapter: JsonAdapter<List<UwTypeOutput.Data>?> =
      moshi.adapter<List<UwTypeOutput.Data>>(Types.newParameterizedType(List::class.java, UwTypeOutput.Data::class.java),
      emptySet(), "rows")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(),
      "success")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(), "msg")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "code")

  /**
   * Capacity 34 is the exact result length: 21 prefix characters, 12 for "UwTypeOutput" and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UwTypeOutput").append(')')
  }

  public override fun fromJson(reader: JsonReader): UwTypeOutput {
    var rowsSet: Boolean = false
    var successSet: Boolean = false
    var msgSet: Boolean = false
    var codeSet: Boolean = false
    var rows: List<UwTypeOutput.Data>? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rows = rowsAdapter.fromJson(reader)
          rowsSet = true
        }
        1 -> {
          success = booleanAdapter.fromJson(reader)
          successSet = true
        }
        2 -> {
          msg = stringAdapter.fromJson(reader)
          msgSet = true
        }
        3 -> {
          code = intAdapter.fromJson(reader)
          codeSet = true
        }
        -1 -> {
          // Unknown keys give -1 from selectName, and their names and values are skipped rather
          // than stored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: UwTypeOutput = UwTypeOutput()
    if(rowsSet) {
      result.rows= rows
    }
    if(successSet) {
      result.success= success
    }
    if(msgSet) {
      result.msg= msg
    }
    if(codeSet) {
      result.code= code
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: UwTypeOutput?) {
    // Rejecting null here lets the code below read value_ without checks; wrapping this adapter
    // with nullSafe() writes a JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    rowsAdapter.toJson(writer, value_.rows)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
