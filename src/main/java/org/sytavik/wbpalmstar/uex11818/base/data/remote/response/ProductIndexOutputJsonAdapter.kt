/*
 * Converts JSON to and from ProductIndexOutput. fromJson walks the object once, matching each key
 * against options by position and holding the values in locals. It then builds the object from t
 * and copies the four envelope values onto its inherited properties. toJson writes the same five
 * keys in a fixed order and hands the nested ProductIndex to the adapter Moshi provides for it.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProductIndexOutputJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductIndexOutput>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson; the JSON keys success and msg feed isSuccess and message.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("t", "code", "success", "msg", "total")

  private val nullableProductIndexAdapter: JsonAdapter<ProductIndex?> =
    moshi.adapter(ProductIndex::class.java, emptySet(), "t")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")


  override fun fromJson(reader: JsonReader): ProductIndexOutput {
    var t: ProductIndex? = null
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        0 -> t = nullableProductIndexAdapter.fromJson(reader)
        // code, success, msg and total may be absent but not null: an explicit null fails the
        // whole parse, while t accepts null. A repeated key overwrites the earlier value.
        1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "success", reader)
        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "msg", reader)
        4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
            "total", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Only t passes through the constructor; the envelope fields are assigned afterwards, so they
    // must stay writable on BaseResponseData.
    val result = ProductIndexOutput(
      t = t
    )

    // Inherited properties keep their defaults when absent from the JSON
    result.code = code ?: result.code
    result.isSuccess = isSuccess ?: result.isSuccess
    result.message = message ?: result.message
    result.total = total ?: result.total
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ProductIndexOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableProductIndexAdapter.toJson(writer, value_.t)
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

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProductIndexOutput").append(')')
    }
}
