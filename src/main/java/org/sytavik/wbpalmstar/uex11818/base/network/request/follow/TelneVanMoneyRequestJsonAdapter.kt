/*
 * Converts TelneVanMoneyRequest to and from a JSON object, using one shared string adapter for all
 * three fields. fromJson accepts the keys in any order, rejects explicit nulls, skips unknown keys
 * and records in a bitmask which fields it saw. When all three fields are present it calls the
 * plain constructor. Otherwise it reflectively calls the defaults constructor, so missing fields
 * take their declared empty-string defaults. toJson writes all three keys.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.follow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TelneVanMoneyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TelneVanMoneyRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("batchNo", "userFk", "money")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "batchNo")

  @Volatile
  private var constructorRef: Constructor<TelneVanMoneyRequest>? = null

  override fun fromJson(reader: JsonReader): TelneVanMoneyRequest {
    var batchNo: String? = null
    var userFk: String? = null
    var money: String? = null
    // Bit i stays set while field i is still missing; the value -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          batchNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batchNo",
              "batchNo", reader)
          // Clears bit 0 to mark batchNo as read; the next two branches clear bits 1 and 2 for
          // userFk and money.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          userFk = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userFk", "userFk",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          money = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals 0xfffffff8 only when all three low bits are cleared, meaning every key appeared;
    // for example, a missing money key leaves mask0 at 0xfffffffc.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with reified types are non-null, therefore we can use the non-default constructor
      return TelneVanMoneyRequest(
          batchNo = batchNo as String,
          userFk = userFk as String,
          money = money as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TelneVanMoneyRequest> = this.constructorRef ?:
          TelneVanMoneyRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor lookup is cached in the volatile field and reused on later calls. The mask
      // tells the constructor which arguments to replace with defaults, and the trailing null
      // fills the marker slot.
      return localConstructor.newInstance(
          batchNo,
          userFk,
          money,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TelneVanMoneyRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("batchNo")
    stringAdapter.toJson(writer, value_.batchNo)
    writer.name("userFk")
    stringAdapter.toJson(writer, value_.userFk)
    writer.name("money")
    stringAdapter.toJson(writer, value_.money)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TelneVanMoneyRequest").append(')') }
}
