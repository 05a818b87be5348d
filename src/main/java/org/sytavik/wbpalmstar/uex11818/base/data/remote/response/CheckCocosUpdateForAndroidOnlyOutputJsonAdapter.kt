/*
 * Converts CheckCocosUpdateForAndroidOnlyOutput to and from a JSON object with the single key
 * version. fromJson reads that key through the string adapter and records in a mask whether it
 * appeared. It uses the direct constructor when the key appeared and a cached reflective
 * default-argument constructor when it did not.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckCocosUpdateForAndroidOnlyOutputJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckCocosUpdateForAndroidOnlyOutput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "version")

  @Volatile
  private var constructorRef: Constructor<CheckCocosUpdateForAndroidOnlyOutput>? = null

  override fun fromJson(reader: JsonReader): CheckCocosUpdateForAndroidOnlyOutput {
    var version: String? = null
    // Bit 0 set means version was not seen; -2 means it was read, even if its value was JSON null.
    var mask = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
      }
    }
    reader.endObject()
    if (mask == -2) {
      return CheckCocosUpdateForAndroidOnlyOutput(version)
    } else {
      // This path runs for an object without version; the mask -1 tells the constructor to use the
      // declared default, null.
      val localConstructor: Constructor<CheckCocosUpdateForAndroidOnlyOutput>? =
          constructorRef
          ?: CheckCocosUpdateForAndroidOnlyOutput::class.java.getDeclaredConstructor(String::class.java,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the default-constructor marker slot.
      return localConstructor!!.newInstance(version, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CheckCocosUpdateForAndroidOnlyOutput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("version")
    nullableStringAdapter.toJson(writer, value.version)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "CheckCocosUpdateForAndroidOnlyOutput" + ")"
}
