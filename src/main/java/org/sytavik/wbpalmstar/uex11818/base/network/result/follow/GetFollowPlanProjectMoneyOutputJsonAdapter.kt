/*
 * Converts GetFollowPlanProjectMoneyOutput to and from JSON with Moshi. fromJson reads the keys
 * "t", "code", "success", "msg" and "total" into nullable locals and builds the object from "t"
 * alone. It then copies the other four onto the inherited properties, but only for keys that were
 * present. toJson writes all five keys back in that fixed order. The reflective default-argument
 * constructor is looked up once and kept in constructorRef.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.follow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetFollowPlanProjectMoneyOutputJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetFollowPlanProjectMoneyOutput>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson match
   * those positions by number, so reordering the list means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
      "total")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "t")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  @Volatile
  private var constructorRef: Constructor<GetFollowPlanProjectMoneyOutput>? = null

  override fun fromJson(reader: JsonReader): GetFollowPlanProjectMoneyOutput {
    var t: String? = null
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    // Bit 0 set means "t" must take its default; every bit starts set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            t = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("t", "t", reader)
            // Clears bit 0: -1 and 0xfffffffe gives -2, so the parsed "t" is used as given.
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
    // With "t" present (mask0 == -2), the normal constructor runs. Otherwise mask0 stays -1, and
    // Kotlin's default-argument constructor receives a null t with bit 0 set, so t becomes "0".
    val result = when {
      mask0 == -2 -> GetFollowPlanProjectMoneyOutput(
          t = t as String
      )
      else -> {
        @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?:
        GetFollowPlanProjectMoneyOutput::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        localConstructor.newInstance(
            t,
            mask0,
            null
        )
      }
    }.apply {
      // A missing key keeps whatever the new object already holds; a JSON null on a known key has
      // already thrown in the loop.
      this.code = code ?: this.code
      this.isSuccess = isSuccess ?: this.isSuccess
      this.message = message ?: this.message
      this.total = total ?: this.total
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetFollowPlanProjectMoneyOutput?) {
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

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GetFollowPlanProjectMoneyOutput").append(')') }
}
