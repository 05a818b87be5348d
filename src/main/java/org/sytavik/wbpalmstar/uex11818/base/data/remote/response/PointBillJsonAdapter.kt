/*
 * Converts PointBill to and from JSON with four optional keys. fromJson records which keys
 * appeared in a bitmask. When all four did, it calls the primary constructor; otherwise it calls
 * Kotlin's synthetic default-argument constructor by reflection, passing the mask so that missing
 * properties take their declared defaults. That constructor is looked up once and cached in
 * constructorRef. toJson writes all four keys in declaration order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "RUNTIME_ANNOTATION_NOT_SUPPORTED")
class PointBillJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PointBill>() {
  private val options: JsonReader.Options = JsonReader.Options.of("addTime", "points", "reason",
      "type")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "addTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "points")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<PointBill>? = null

  override fun fromJson(reader: JsonReader): PointBill {
    var addTime: Long? = null
    var points: String? = null
    var reason: String? = null
    var type: Int? = null
    reader.beginObject()
    // Starts with all bits set; each key read clears its bit: addTime 1, points 2, reason 4, type
    // 8.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          addTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          points = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four bits cleared gives 0xfffffff0. Example: only addTime and type present gives -1 and
    // ~1 and ~8 = 0xfffffff6, so the default path runs with bits 2 and 4 still set.
    return if (mask0 == 0xfffffff0.toInt()) {
      PointBill(
        addTime = addTime,
        points = points,
        reason = reason,
        type = type
      )
    } else {
      // The signature is the four property types, then the Int mask and the marker type.
      val localConstructor: Constructor<PointBill> = this.constructorRef ?:
          PointBill::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // A set mask bit tells the constructor to use that property's default; the trailing null
      // fills the marker slot.
      localConstructor.newInstance(
          addTime,
          points,
          reason,
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PointBill?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addTime")
    nullableLongAdapter.toJson(writer, value.addTime)
    writer.name("points")
    nullableStringAdapter.toJson(writer, value.points)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value.reason)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PointBill").append(')') }
}
