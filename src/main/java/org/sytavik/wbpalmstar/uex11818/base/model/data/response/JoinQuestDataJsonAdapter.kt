/*
 * Converts between a JSON object with keys t, code, success, msg and total and a JoinQuestData,
 * using value adapters obtained once from the Moshi instance passed to the constructor. fromJson
 * scans the keys into local variables, then builds the object from t alone. It then overwrites the
 * other properties only for keys that were present. toJson writes all five keys back in a fixed
 * order.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JoinQuestDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JoinQuestData>() {
  /**
   * selectName returns the position of a key in this list, so this order must match the when
   * branches in fromJson: 0 is t and 4 is total.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
      "total")

  /**
   * Only the t value may be JSON null; the local then simply stays null.
   */
  private val nullableQuestStatusDataAdapter: JsonAdapter<QuestStatusData?> =
      moshi.adapter(QuestStatusData::class.java, emptySet(),
      "t")

  /**
   * Shared by code and total; both reject a JSON null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("JoinQuestData").append(')') }

  override fun fromJson(reader: JsonReader): JoinQuestData {
    // Each local stays null until its key appears, which lets the assignments after construction
    // tell an absent key from a present one.
    var questStatus: QuestStatusData? = null
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          questStatus = nullableQuestStatusDataAdapter.fromJson(reader)
        }

        1 -> {
          // A JSON null here throws a data exception, while a missing key only keeps the
          // constructed value.
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }

        2 -> {
          isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
              "success", reader)
        }

        3 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg",
              reader)
        }

        4 -> {
          total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only t goes through the constructor; the other properties start with whatever the
    // constructor left and are replaced below.
    val result = JoinQuestData(
       t = questStatus
    )

    // The elvis keeps the constructed value when the key was absent; for example, a payload
    // without total leaves result.total unchanged.
    result.code = code ?: result.code
    result.isSuccess = isSuccess ?: result.isSuccess
    result.message = message ?: result.message
    result.total = total ?: result.total
    return result
  }

  override fun toJson(writer: JsonWriter, value_: JoinQuestData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Names are written in the same order as options, each paired with the property's current
    // value.
    writer.beginObject()
    writer.name("t")
    nullableQuestStatusDataAdapter.toJson(writer, value_.t)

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
}
