/*
 * Reads and writes BetAddOutput as a JSON object with the keys code, success, msg and total,
 * mapped onto the inherited properties code, isSuccess, message and total. fromJson matches each
 * key by its index in options and decodes it with the shared Int, Boolean or String adapter. An
 * explicit JSON null throws, and unknown keys are skipped. Values are held in locals and applied
 * only after the whole object is read, so an absent key leaves the property's initial value in
 * place. toJson always writes all four keys in that fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BetAddOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BetAddOutput>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is code, 1 is success, 2 is msg
   * and 3 is total.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "success",
      "msg",
      "total")

  /**
   * Shared by both code and total; the last argument only names the property in error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): BetAddOutput {
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "success", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg",
            reader)
        3 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BetAddOutput().apply { 
      // A null local means the key never appeared, so the value that BetAddOutput already holds
      // after construction is kept.
      this.code = code ?: this.code
      this.isSuccess = isSuccess ?: this.isSuccess
      this.message = message ?: this.message
      this.total = total ?: this.total
    }
  }

  /**
   * Throws on a null value rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: BetAddOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BetAddOutput").append(')')
    }
}
