/*
 * Converts between JSON objects and AnalysisResultOutput with Moshi, mapping the JSON keys
 * "success" and "msg" onto isSuccess and message. fromJson reads every key into a local, builds
 * the object from "t" alone, then copies code, isSuccess, message and total onto it only when they
 * were read, so absent keys keep the values the object starts with. The reflective defaults
 * constructor is looked up once and kept in constructorRef for later reads. toJson writes all five
 * keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.analysis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ClassName: org.sytavik.wbpalmstar.uex11818.base.network.result.analysis.AnalysisResultOutputJsonAdapter
 * Description: Moshi适配
 */
class AnalysisResultOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalysisResultOutput>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg", "total")

  private val nullableAnalysisResultDataAdapter: JsonAdapter<AnalysisResultData?> =
      moshi.adapter(AnalysisResultData::class.java, emptySet(), "t")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<AnalysisResultOutput>? = null

  override fun fromJson(reader: JsonReader): AnalysisResultOutput {
    var t: AnalysisResultData? = null
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null

    reader.beginObject()
    // All bits start set and bit 0 is cleared once "t" is read, even when its value is JSON null;
    // that bit tells the defaults constructor whether to use the declared default for t.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          t = nullableAnalysisResultDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A JSON null for code, success, msg or total throws instead of keeping the default,
        // because these adapters are non-null.
        1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        2 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess", "success", reader)
        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg", reader)
        4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of 0xfffffffe means "t" was present, so the plain constructor is enough. Otherwise
    // the synthetic constructor taking (t, mask, marker) applies the default for t.
    return if (mask0 == 0xfffffffe.toInt()) {
      AnalysisResultOutput(
          t = t
      ).also {
        // A key absent from the JSON leaves its local null, so the value the constructor set is
        // kept.
        it.code = code ?: it.code
        it.isSuccess = isSuccess ?: it.isSuccess
        it.message = message ?: it.message
        it.total = total ?: it.total
      }
    } else {
      // The cached constructor is reused when already found. The volatile field makes a stored
      // lookup visible to other threads.
      val localConstructor: Constructor<AnalysisResultOutput> = this.constructorRef ?:
      AnalysisResultOutput::class.java.getDeclaredConstructor(AnalysisResultData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          t,
          mask0,
          null
      ).also {
        it.code = code ?: it.code
        it.isSuccess = isSuccess ?: it.isSuccess
        it.message = message ?: it.message
        it.total = total ?: it.total
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: AnalysisResultOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableAnalysisResultDataAdapter.toJson(writer, value_.t)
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

  override fun toString(): String = "GeneratedJsonAdapter(${"AnalysisResultOutput"})"
}
