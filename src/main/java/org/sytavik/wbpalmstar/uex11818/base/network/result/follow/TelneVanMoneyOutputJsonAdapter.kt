/*
 * Reads and writes TelneVanMoneyOutput as JSON through Moshi. The key "t" goes to the constructor.
 * "code", "success", "msg" and "total" are set afterwards on the inherited properties, and only
 * when they appear. Unknown keys are skipped. toJson always emits all five keys, whatever their
 * values.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.follow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TelneVanMoneyOutputJsonAdapter(moshi: Moshi) : JsonAdapter<TelneVanMoneyOutput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
      "total")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "t")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  /**
   * Filled lazily on the first read without "t" and reused after that; concurrent first reads may
   * each look it up, with the same result.
   */
  @Volatile
  private var constructorRef: Constructor<TelneVanMoneyOutput>? = null

  override fun fromJson(reader: JsonReader): TelneVanMoneyOutput {
    var t: String? = null
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    // -1 has every bit set; bit 0 stands for "t" still needing its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Each known key must hold a non-null value, otherwise Util.unexpectedNull throws with both
      // the property and the JSON name. Keys not in options give -1 and are skipped along with
      // their values.
      when (reader.selectName(options)) {
        0 -> {
            t = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("t", "t", reader)
            // Clearing bit 0 turns -1 into -2, marking "t" as supplied.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        2 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "success", reader)
        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg",
            reader)
        4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: for {"t":"12"}, mask0 is -2 and t is "12". For {"code":1}, mask0 stays -1, so the
    // default-argument constructor gets null for t and fills in "0".
    val result = when {
      mask0 == -2 -> TelneVanMoneyOutput(
          t = t as String
      )
      else -> {
        @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef
            ?: TelneVanMoneyOutput::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        localConstructor.newInstance(
            t,
            mask0,
            null
        )
      }
    }.apply {
      // Elvis keeps the object's existing value when the key was absent, so {} leaves all four
      // untouched.
      this.code = code ?: this.code
      this.isSuccess = isSuccess ?: this.isSuccess
      this.message = message ?: this.message
      this.total = total ?: this.total
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TelneVanMoneyOutput?) {
    // Callers that need to write null must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    stringAdapter.toJson(writer, value_.t)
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
   * 42 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TelneVanMoneyOutput").append(')') }
}
