/*
 * Converts NorveTorRequest to and from JSON with the keys page and pageSize, using one Int adapter
 * for both. fromJson rejects explicit nulls and tracks which keys were present in a bitmask. When
 * both keys are read it builds the object directly. Otherwise it uses the reflective defaults
 * constructor. toJson always writes both values.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.settle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NorveTorRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NorveTorRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

  @Volatile
  private var constructorRef: Constructor<NorveTorRequest>? = null

  override fun fromJson(reader: JsonReader): NorveTorRequest {
    // If a key is missing, its mask bit stays set and the defaults constructor uses the declared
    // default, which is also 0.
    var page: Int? = 0
    var pageSize: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws an exception naming the property and the reader path, because page
          // cannot be null.
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
              "pageSize", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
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
    return if (mask0 == 0xfffffffc.toInt()) {
      NorveTorRequest(
          page = page!!,
          pageSize = pageSize!!
      )
    } else {
      // The parameter order is page, pageSize, the int mask, then the marker. The constructor is
      // cached after the first lookup.
      val localConstructor = constructorRef ?:
          NorveTorRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      localConstructor.newInstance(
          page,
          pageSize,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws. Zero values are still written.
   */
  override fun toJson(writer: JsonWriter, value: NorveTorRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value.page)
    writer.name("pageSize")
    intAdapter.toJson(writer, value.pageSize)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NorveTorRequest").append(')') }
}
