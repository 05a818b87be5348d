/*
 * Converts the top-level recharge configuration response between JSON and RechargeConfigOutput,
 * using the keys t, success, msg and code. fromJson streams one object and routes each key, by its
 * index in options, to one of four adapters fetched in the constructor. The value under t goes to
 * the adapter Moshi resolves for RechargeConfigOutput.Data, which reads the nested lists. toJson
 * writes the same four keys back in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RechargeConfigOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RechargeConfigOutput>() {
  /**
   * Positions here are the indices that selectName returns, so the when branches in fromJson must
   * keep the same order: "msg" is index 2 and lands in branch 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

  private val nullableDataAdapter: JsonAdapter<RechargeConfigOutput.Data?> =
      moshi.adapter(RechargeConfigOutput.Data::class.java, emptySet(), "t")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  public override fun fromJson(reader: JsonReader): RechargeConfigOutput {
    var t: RechargeConfigOutput.Data? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    // The _set flags tell a missing key from an explicit null, because both leave the local at
    // null but only a present key sets its flag.
    var t_set: Boolean = false
    var success_set: Boolean = false
    var msg_set: Boolean = false
    var code_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          t = nullableDataAdapter.fromJson(reader)
          t_set = true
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
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = RechargeConfigOutput(
    )
    // Only keys that appeared overwrite properties, so an absent key keeps the no-argument
    // constructor's default, while "msg": null replaces it with null.
    if (t_set) {
      result.t = t
    }
    if (success_set) {
      result.success = success
    }
    if (msg_set) {
      result.msg = msg
    }
    if (code_set) {
      result.code = code
    }
    return result
  }

  /**
   * toJson writes every key even when its value is null; a JsonWriter with serializeNulls off
   * drops those pairs, so a null msg comes back from fromJson as an absent key that keeps its
   * default.
   */
  public override fun toJson(writer: JsonWriter, value_: RechargeConfigOutput?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableDataAdapter.toJson(writer, value_.t)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RechargeConfigOutput").append(')') }
}
