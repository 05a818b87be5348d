/*
 * Reads and writes StaticApiDataOutput.Data, a pair of nullable strings keyed thirdDictVersion and
 * oddsVersion that share one string adapter. fromJson records in a bit mask which keys appeared.
 * When both appeared it calls the Kotlin constructor directly; otherwise it calls the
 * default-argument constructor through reflection with that mask, so the missing parameters take
 * their declared defaults.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class StaticApiDataOutput_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StaticApiDataOutput.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("thirdDictVersion",
      "oddsVersion")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "thirdDictVersion")

  @Volatile
  private var constructorRef: Constructor<StaticApiDataOutput.Data>? = null

  override fun fromJson(reader: JsonReader): StaticApiDataOutput.Data {
    var thirdDictVersion: String? = null
    var oddsVersion: String? = null
    // In Kotlin's default-argument constructor a set bit means "use the default". Starting at -1
    // marks every parameter as missing, and reading a key clears its bit: bit 0 for
    // thirdDictVersion, bit 1 for oddsVersion.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          thirdDictVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          oddsVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, which happens only when both keys were read. For
    // example, if only oddsVersion is present the mask is 0xfffffffd, so the reflective path runs
    // and thirdDictVersion keeps its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StaticApiDataOutput.Data(
        thirdDictVersion = thirdDictVersion,
        oddsVersion = oddsVersion
      )
    }
    // The constructor is looked up once and cached in the volatile field. Concurrent first calls
    // may each look it up, but they store the same constructor.
    val localConstructor: Constructor<StaticApiDataOutput.Data> = this.constructorRef ?:
        StaticApiDataOutput.Data::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the DefaultConstructorMarker parameter.
    return localConstructor.newInstance(thirdDictVersion, oddsVersion, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: StaticApiDataOutput.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("thirdDictVersion")
    nullableStringAdapter.toJson(writer, value_.thirdDictVersion)
    writer.name("oddsVersion")
    nullableStringAdapter.toJson(writer, value_.oddsVersion)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("StaticApiDataOutput.Data").append(')')
  }
}
