/*
 * Converts BetCancelRequest to and from a JSON object with the keys uniqNo, orderNo and turnDate.
 * fromJson reads the keys in any order and records which ones it saw in a bitmask. When all three
 * are present it calls the constructor directly. Otherwise it calls the Kotlin defaults
 * constructor through reflection, so absent keys take their declared defaults. toJson always
 * writes all three keys, null values included.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.settle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BetCancelRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BetCancelRequest>() {
  /**
   * selectName returns index 0, 1 or 2 in this key order, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uniqNo", "orderNo", "turnDate")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uniqNo")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "turnDate")

  @Volatile
  private var constructorRef: Constructor<BetCancelRequest>? = null

  override fun fromJson(reader: JsonReader): BetCancelRequest {
    var uniqNo: String? = null
    var orderNo: String? = null
    var turnDate: Long? = null
    // Bits start set. Reading a key clears its bit: bit 0 for uniqNo, bit 1 for orderNo, bit 2 for
    // turnDate. For example, {"orderNo":"A"} leaves 0xfffffffd, so uniqNo gets "" and turnDate
    // gets 0L.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is accepted and still clears the bit, so the field stays null
          // instead of taking its default.
          uniqNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
          }
        1 -> {
          orderNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
          }
        2 -> {
          turnDate = nullableLongAdapter.fromJson(reader)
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
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xfffffff8.toInt()) {
      BetCancelRequest(
          uniqNo = uniqNo,
          orderNo = orderNo,
          turnDate = turnDate,
      )
    } else {
      // The constructor that takes the extra int mask and the marker is looked up on first use and
      // cached. @Volatile makes the stored reference visible to other threads.
      val localConstructor = constructorRef ?:
          BetCancelRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      // The mask tells the constructor which parameters to replace with defaults. The trailing
      // null fills the marker slot.
      localConstructor.newInstance(
          uniqNo,
          orderNo,
          turnDate,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws here. Callers that need to write null must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: BetCancelRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uniqNo")
    nullableStringAdapter.toJson(writer, value.uniqNo)
    writer.name("orderNo")
    nullableStringAdapter.toJson(writer, value.orderNo)
    writer.name("turnDate")
    nullableLongAdapter.toJson(writer, value.turnDate)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BetCancelRequest").append(')') }
}
