/*
 * Converts UnsettleSummaryOutput to and from a JSON object with the keys rows, total, success, msg
 * and code, and hands each value to a Moshi adapter built once in the constructor. fromJson reads
 * keys in any order into locals. It then copies only the keys that appeared onto a fresh
 * UnsettleSummaryOutput, so absent keys keep the object's defaults. toJson writes all five keys in
 * a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UnsettleSummaryOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnsettleSummaryOutput>() {
  /**
   * selectName returns a key's index in this list, so this order must match the when branches in
   * fromJson; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "total", "success", "msg",
      "code")

  /**
   * Reads and writes rows as a List of Data; Moshi supplies the element adapter for Data.
   */
  private val nullableMutableListOfDataAdapter: JsonAdapter<List<UnsettleSummaryOutput.Data>?>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      UnsettleSummaryOutput.Data::class.java), emptySet(), "rows")

  /**
   * Asking for the boxed Integer type lets a JSON null come back as null; the same adapter also
   * serves code.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UnsettleSummaryOutput").append(')') }

  override fun fromJson(reader: JsonReader): UnsettleSummaryOutput {
    var rows0: List<UnsettleSummaryOutput.Data>? = null
    var total0: Int? = null
    var success0: Boolean? = null
    var msg0: String? = null
    var code0: Int? = null
    // These flags separate a missing key from one sent as null: "total": null sets total1 and
    // stores null, while no total key leaves the default untouched. A repeated key overwrites the
    // earlier value.
    var rows1 = false
    var total1 = false
    var success1 = false
    var msg1 = false
    var code1 = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { rows0 = nullableMutableListOfDataAdapter.fromJson(reader)
            rows1 = true }
        1 -> { total0 = nullableIntAdapter.fromJson(reader)
            total1 = true }
        2 -> { success0 = nullableBooleanAdapter.fromJson(reader)
            success1 = true }
        3 -> { msg0 = nullableStringAdapter.fromJson(reader)
            msg1 = true }
        4 -> { code0 = nullableIntAdapter.fromJson(reader)
            code1 = true }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = UnsettleSummaryOutput()
    if (rows1) {
      result.rows = rows0
    }
    if (total1) {
      result.total = total0
    }
    if (success1) {
      result.success = success0
    }
    if (msg1) {
      result.msg = msg0
    }
    if (code1) {
      result.code = code0
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: UnsettleSummaryOutput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    nullableMutableListOfDataAdapter.toJson(writer, value.rows)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value.total)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
