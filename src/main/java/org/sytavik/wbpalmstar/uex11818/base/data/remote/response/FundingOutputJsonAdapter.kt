/*
 * Converts a funding response to and from JSON with Moshi, using the keys rows, success, msg and
 * code. fromJson reads each value into a local first. It then builds an empty FundingOutput and
 * copies over only what the JSON supplied, so absent keys keep the object's own defaults. The
 * constructor looks up one sub-adapter per field type from the Moshi instance, and both directions
 * reuse them.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("warnings")
@kotlin.OptIn(ExperimentalStdlibApi::class)
public class FundingOutputJsonAdapter(moshi: Moshi) : JsonAdapter<FundingOutput>() {
  /**
   * The order of these keys fixes the indices that selectName returns in fromJson: rows is 0,
   * success 1, msg 2 and code 3. Any reordering must be matched in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "success", "msg", "code")

  private val arrayListOfNullableDataAdapter: JsonAdapter<ArrayList<FundingOutput.Data?>> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
      FundingOutput.Data::class.java), emptySet(), "rows")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  public override fun fromJson(reader: JsonReader): FundingOutput {
    var rows: ArrayList<FundingOutput.Data?>? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    var successSet: Boolean = false
    var msgSet: Boolean = false
    var codeSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1, and both the name and its value are skipped, so extra fields from
      // the server never fail parsing.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for rows throws a JsonDataException. A missing rows key leaves the
          // local null, so the object's own default is kept below.
          rows = arrayListOfNullableDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows",
              reader)
        }
        1 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          // The Set flag tells two cases apart. An explicit JSON null overwrites the default with
          // null, while an absent key keeps the default.
          successSet = true
        }
        2 -> {
          msg = nullableStringAdapter.fromJson(reader)
          msgSet = true
        }
        3 -> {
          code = nullableIntAdapter.fromJson(reader)
          codeSet = true
        }
      }
    }
    reader.endObject()
    val result = FundingOutput()
    result.rows = rows ?: result.rows
    if (successSet) {
      result.success = success
    }
    if (msgSet) {
      result.msg = msg
    }
    if (codeSet) {
      result.code = code
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: FundingOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, always in this fixed order. Whether a null value appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("rows")
    arrayListOfNullableDataAdapter.toJson(writer, value_.rows)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FundingOutput").append(')')
  }
}
