/*
 * Reads and writes CheckAppUpdateForAndroidOnlyOutput as a JSON object with eight nullable string
 * fields. fromJson matches each key against options, decodes its value through one shared string
 * adapter and clears that key's bit in a mask. The mask then picks either the plain constructor or
 * a reflective call to the constructor that fills defaults. toJson writes the same eight keys in
 * the same order. The reflective constructor is kept in constructorRef, so later decodes reuse it
 * instead of looking it up again.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckAppUpdateForAndroidOnlyOutputJsonAdapter(moshi: Moshi) : JsonAdapter<CheckAppUpdateForAndroidOnlyOutput>() {
  /**
   * selectName returns a key's position in this list, so the when branches in fromJson must keep
   * the same order as these names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "version", "miniVersion",
      "check", "safeMode", "storeURL", "platformTargetVersionCode", "isUpdateFromFTP")

  /**
   * One adapter serves all eight fields, since each of them is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<CheckAppUpdateForAndroidOnlyOutput>? = null

  override fun fromJson(reader: JsonReader): CheckAppUpdateForAndroidOnlyOutput {
    var name: String? = null
    var version: String? = null
    var miniVersion: String? = null
    var check: String? = null
    var safeMode: String? = null
    var storeURL: String? = null
    var platformTargetVersionCode: String? = null
    var isUpdateFromFTP: String? = null
    // Bits 0 to 7 start set and stand for the eight keys in options order. A bit left set means
    // the key was absent, so its declared default is used. A key that is present with a JSON null
    // still clears its bit, so that null replaces the default.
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
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          miniVersion = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          check = nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          safeMode = nullableStringAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
          storeURL = nullableStringAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }
        6 -> {
          platformTargetVersionCode = nullableStringAdapter.fromJson(reader)
          mask = mask and (64.inv())
        }
        7 -> {
          isUpdateFromFTP = nullableStringAdapter.fromJson(reader)
          mask = mask and (128.inv())
        }
      }
    }
    reader.endObject()
    // -256 is -1 with the low eight bits cleared, meaning every key was seen, so the primary
    // constructor can take all the values directly. Example: if only name and version are present,
    // the mask is -4 and the other path runs.
    if (mask == -256) {
      return CheckAppUpdateForAndroidOnlyOutput(name, version, miniVersion, check, safeMode,
          storeURL, platformTargetVersionCode, isUpdateFromFTP)
    } else {
      // Kotlin's synthetic default-argument constructor takes the eight values, the mask and a
      // marker; each set bit makes it use that parameter's default instead of the null passed in.
      val localConstructor: Constructor<CheckAppUpdateForAndroidOnlyOutput>? =
          constructorRef
          ?: CheckAppUpdateForAndroidOnlyOutput::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the marker parameter.
      val localInstance = localConstructor!!.newInstance(name, version, miniVersion, check,
          safeMode, storeURL, platformTargetVersionCode, isUpdateFromFTP, mask, null)
      return localInstance
    }
  }

  override fun toJson(writer: JsonWriter, value: CheckAppUpdateForAndroidOnlyOutput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)

    writer.name("version")
    nullableStringAdapter.toJson(writer, value.version)

    writer.name("miniVersion")
    nullableStringAdapter.toJson(writer, value.miniVersion)

    writer.name("check")
    nullableStringAdapter.toJson(writer, value.check)

    writer.name("safeMode")
    nullableStringAdapter.toJson(writer, value.safeMode)

    writer.name("storeURL")
    nullableStringAdapter.toJson(writer, value.storeURL)

    writer.name("platformTargetVersionCode")
    nullableStringAdapter.toJson(writer, value.platformTargetVersionCode)

    writer.name("isUpdateFromFTP")
    nullableStringAdapter.toJson(writer, value.isUpdateFromFTP)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "CheckAppUpdateForAndroidOnlyOutput" +
      ")"
}
