/*
 * Reads and writes ProductRedeemOutput JSON with Moshi, handling the keys rows, success, msg and
 * code through one delegate adapter per field type. fromJson walks the object once and records
 * which optional keys appeared, then builds a default instance and overwrites only those fields.
 * toJson always writes all four keys, including null values.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ProductRedeemOutputJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductRedeemOutput>() {
  /**
   * The key order here fixes the indices matched in fromJson's when, so reordering it breaks the
   * mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "success", "msg", "code")

  private val nullableListOfProductRedeemAdapter: JsonAdapter<List<ProductRedeem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductRedeem::class.java),
      emptySet(), "rows")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  public override fun fromJson(reader: JsonReader): ProductRedeemOutput {
    var rows: List<ProductRedeem>? = null
    var success: Boolean? = null
    // The Set flags separate an absent key from an explicit null, so absent keys keep the
    // instance's defaults.
    var successSet = false
    var msg: String? = null
    var msgSet = false
    var code: Int? = null
    var codeSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rows = nullableListOfProductRedeemAdapter.fromJson(reader)
        1 -> {
          success = nullableBooleanAdapter.fromJson(reader)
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
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductRedeemOutput().apply {
      // rows is assigned unconditionally, because an absent key and a null value both give null,
      // which matches its default.
      this.rows = rows
      if (successSet) {
        this.success = success
      }
      if (msgSet) {
        this.msg = msg
      }
      if (codeSet) {
        this.code = code
      }
    }
  }

  /**
   * A null value throws here, so callers that need to write null must wrap the adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: ProductRedeemOutput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    nullableListOfProductRedeemAdapter.toJson(writer, value.rows)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  /**
   * The 41 only presizes the builder, and the result is GeneratedJsonAdapter(ProductRedeemOutput).
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProductRedeemOutput").append(')') }
}
