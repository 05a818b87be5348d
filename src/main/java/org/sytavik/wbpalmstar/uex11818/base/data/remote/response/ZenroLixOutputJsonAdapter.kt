/*
 * Converts ZenroLixOutput to and from a JSON object with keys rows, success, msg and code, handing
 * each value to a delegate adapter taken from the Moshi instance when this adapter is built.
 * fromJson buffers values and presence flags, then copies only the keys it saw onto a new
 * ZenroLixOutput. toJson goes through the four fields in a fixed order, naming each one before
 * passing its value to the matching delegate.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ZenroLixOutputJsonAdapter(moshi: Moshi) :
  JsonAdapter<ZenroLixOutput>() {
  /**
   * selectName returns a key's position in this list, so branches 0 to 3 in fromJson depend on
   * this order; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "success", "msg", "code")

  private val nullableMutableListOfChaseDataAdapter: JsonAdapter<MutableList<ZenroLixOutput.ChaseData>?>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ZenroLixOutput.ChaseData::class.java), emptySet(), "rows")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "code")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ZenroLixOutput").append(')') }

  override fun fromJson(reader: JsonReader): ZenroLixOutput {
      var rows: MutableList<ZenroLixOutput.ChaseData>? = null
      var success: Boolean? = null
      var msg: String? = null
      var code: Int? = null
      // The flags tell a JSON null apart from a missing key: {"rows":null} sets rows to null,
      // while {} keeps the empty list.
      var rows_set = false
      var success_set = false
      var msg_set = false
      var code_set = false
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            rows = nullableMutableListOfChaseDataAdapter.fromJson(reader)
            rows_set = true
          }
          1 -> {
            success = nullableBooleanAdapter.fromJson(reader)
            success_set = true
          }
          2 -> {
            msg = nullableStringAdapter.fromJson(reader)
            msg_set = true
          }
          3 -> {
            code = nullableIntAdapter.fromJson(reader)
            code_set = true
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping the value as well moves the reader past the whole unknown entry, nested
            // content included.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A fresh instance supplies the defaults that absent keys keep.
      return ZenroLixOutput().apply {
          if (rows_set) this.rows = rows
          if (success_set) this.success = success
          if (msg_set) this.msg = msg
          if (code_set) this.code = code
      }
  }

  override fun toJson(writer: JsonWriter, value_: ZenroLixOutput?) {
      if (value_ == null) {
        // Null input throws instead of being written; the message points to nullSafe for callers
        // that need null output.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("rows")
      nullableMutableListOfChaseDataAdapter.toJson(writer, value_.rows)
      writer.name("success")
      nullableBooleanAdapter.toJson(writer, value_.success)
      writer.name("msg")
      nullableStringAdapter.toJson(writer, value_.msg)
      writer.name("code")
      nullableIntAdapter.toJson(writer, value_.code)
      writer.endObject()
  }
}
