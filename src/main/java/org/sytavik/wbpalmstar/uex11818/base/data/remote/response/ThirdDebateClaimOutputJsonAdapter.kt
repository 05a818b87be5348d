/*
 * Reads and writes ThirdDebateClaimOutput. JSON t goes to the constructor parameter, while code,
 * success, msg and total go to properties set after construction, with success stored as isSuccess
 * and msg as message. t may be null, but the other four are read through non-null adapters, so an
 * explicit null for any of them throws. The object is built through the Kotlin constructor
 * directly when t was present, or through reflection with a default mask otherwise. After that,
 * the four properties are overwritten only if their keys appeared.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ThirdDebateClaimOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ThirdDebateClaimOutput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
      "total")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "t")

  /**
   * One Int adapter serves both code and total.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<ThirdDebateClaimOutput>? = null

  override fun fromJson(reader: JsonReader): ThirdDebateClaimOutput {
    var t: String? = null
    var code: Int? = null
    var success: Boolean? = null
    var msg: String? = null
    var total: Int? = null
    // Only bit 0 is used. Reading t clears it, even when t is JSON null, which tells the
    // constructor not to apply t's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          t = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          code = intAdapter.fromJson(reader)
          // A JSON null throws here, naming the property and the JSON key. The same check follows
          // for success (isSuccess), msg (message) and total.
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
        }
        2 -> {
          success = booleanAdapter.fromJson(reader)
          if (success == null) {
            throw Util.unexpectedNull("isSuccess", "success", reader)
          }
        }
        3 -> {
          msg = stringAdapter.fromJson(reader)
          if (msg == null) {
            throw Util.unexpectedNull("message", "msg", reader)
          }
        }
        4 -> {
          total = intAdapter.fromJson(reader)
          if (total == null) {
            throw Util.unexpectedNull("total", "total", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<ThirdDebateClaimOutput>?
    val result: ThirdDebateClaimOutput
    // 0xfffffffe is -1 with bit 0 cleared, meaning t was in the input. For example, {"code":5}
    // leaves the mask at -1, so the reflective constructor applies t's default of null.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result = ThirdDebateClaimOutput(
        t = t
      )
    } else {
      // The reflective constructor is cached in the volatile field after the first lookup.
      // Concurrent first calls may each look it up, but they store the same constructor.
      localConstructor = this.constructorRef ?:
          ThirdDebateClaimOutput::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults, and the final
      // null fills the DefaultConstructorMarker parameter.
      result = localConstructor.newInstance(t, mask0, null)
    }
    // An absent key leaves the local null, so the elvis keeps the value the object already holds;
    // {"code":0} does set code to 0. These properties must therefore be mutable.
    result.code = code ?: result.code
    result.isSuccess = success ?: result.isSuccess
    result.message = msg ?: result.message
    result.total = total ?: result.total

    return result
  }

  override fun toJson(writer: JsonWriter, value_: ThirdDebateClaimOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableStringAdapter.toJson(writer, value_.t)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("success")
    // Output uses the JSON names success and msg rather than the property names, so written JSON
    // uses the same keys fromJson reads.
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.message)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ThirdDebateClaimOutput").append(')')
  }
}
