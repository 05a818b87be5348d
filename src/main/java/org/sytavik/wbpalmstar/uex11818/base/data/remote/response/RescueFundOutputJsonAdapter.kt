/*
 * Converts RescueFundOutput to and from JSON with Moshi, using the keys t, code, success, msg and
 * total. Only t is passed to the constructor. The other four are read into locals and then
 * assigned onto the built object, so they must stay mutable properties. The nested Data value goes
 * to an adapter obtained from the Moshi instance.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RescueFundOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RescueFundOutput>() {
  /**
   * Each key's position here is the index that selectName returns. The when branches and the mask
   * bit for t depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
      "total")

  private val nullableDataAdapter: JsonAdapter<RescueFundOutput.Data?> =
      moshi.adapter(RescueFundOutput.Data::class.java, emptySet(), "t")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * The constructor is looked up on the first parse that lacks t and reused after that. Because
   * the field is volatile, other threads see the cached value, and a race only repeats the
   * reflection.
   */
  @Volatile
  private var constructorRef: Constructor<RescueFundOutput>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RescueFundOutput").append(')') }

  override fun fromJson(reader: JsonReader): RescueFundOutput {
    var data: RescueFundOutput.Data? = null
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    // Bit set of constructor parameters that were absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        // A JSON null for code, success, msg or total throws a JsonDataException naming both the
        // property and the key. A missing key leaves the constructed object's own value in place,
        // through the elvis fallbacks below.
        1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        2 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "success", reader)
        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "msg", reader)
        4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
      }
    }
    reader.endObject()
    val result: RescueFundOutput
    // Only t is tracked, so -2 means bit 0 was cleared: t was present, even as JSON null, and the
    // plain constructor gets the value read. Otherwise mask0 is still -1. The default-argument
    // constructor then receives that mask and a null marker, and uses the declared default for t.
    if (mask0 == -2) {
      result = RescueFundOutput(data)
    } else {
      // Absent parameters take their default values through the synthetic constructor.
      val localConstructor: Constructor<RescueFundOutput> = this.constructorRef
          ?: RescueFundOutput::class.java.getDeclaredConstructor(RescueFundOutput.Data::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      result = localConstructor.newInstance(data, mask0, null)
    }
    return result.apply {
              this.code = code ?: this.code
              this.isSuccess = isSuccess ?: this.isSuccess
              this.message = message ?: this.message
              this.total = total ?: this.total
            }
  }

  override fun toJson(writer: JsonWriter, value: RescueFundOutput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableDataAdapter.toJson(writer, value.t)
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("success")
    booleanAdapter.toJson(writer, value.isSuccess)
    writer.name("msg")
    stringAdapter.toJson(writer, value.message)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
