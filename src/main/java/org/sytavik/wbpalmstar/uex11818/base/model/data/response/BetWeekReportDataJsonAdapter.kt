/*
 * Converts BetWeekReportData to and from a JSON object with the keys rows, code, success, msg and
 * total. fromJson walks the object once, matches each key against options by position and hands
 * its value to the adapter cached for that type, then builds the result after endObject. Only rows
 * must be present; the other four keep whatever the new object already holds when their keys are
 * absent. toJson writes all five keys back in one fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BetWeekReportDataJsonAdapter(moshi: Moshi) : JsonAdapter<BetWeekReportData>() {
  /**
   * selectName returns the position in this list, so the order here must match the 0 to 4 branches
   * in fromJson; an unknown key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "code", "success",
      "msg", "total")

  private val mutableListOfBetWeekReportDetailDataAdapter:
      JsonAdapter<List<BetWeekReportDetailData>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      BetWeekReportDetailData::class.java), emptySet(), "rows")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): BetWeekReportData {
    var rows: List<BetWeekReportDetailData>? = null
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A key present with a JSON null throws here, naming the Kotlin property first and the
        // JSON key second, as with isSuccess and success; if a key repeats, the later value wins.
        0 -> rows = this.mutableListOfBetWeekReportDetailDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rows", "rows", reader)
        1 -> code = this.intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("code", "code", reader)
        2 -> isSuccess = this.booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isSuccess", "success", reader)
        3 -> message = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "msg", reader)
        4 -> total = this.intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("total", "total", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing rows key throws; for the other four, a null local means the key was absent, so the
    // elvis keeps what the constructor left in place.
    return BetWeekReportData(
        rows = rows ?: throw Util.missingProperty("rows", "rows", reader)
    ).apply {
      this.code = code ?: this.code
      this.isSuccess = isSuccess ?: this.isSuccess
      this.message = message ?: this.message
      this.total = total ?: this.total
    }
  }

  override fun toJson(writer: JsonWriter, value_: BetWeekReportData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    this.mutableListOfBetWeekReportDetailDataAdapter.toJson(writer, value_.rows)
    writer.name("code")
    this.intAdapter.toJson(writer, value_.code)
    writer.name("success")
    this.booleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("msg")
    this.stringAdapter.toJson(writer, value_.message)
    writer.name("total")
    this.intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

  /**
   * 39 is the exact result length: 21 characters for the prefix, 17 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("BetWeekReportData").append(')')
  }
}
