/*
 * Converts PromotionImageCategory objects to and from JSON objects through Moshi, with one shared
 * adapter per value type: Long, Int and String. fromJson reads names in any order and marks each
 * one seen in a bitmask. If all seven names were seen it calls the plain constructor; otherwise it
 * calls a cached reflective constructor that fills in defaults for the missing ones. toJson writes
 * the seven names in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PromotionImageCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionImageCategory>() {
  /**
   * Index order is tied to the when branches in fromJson: "id" is 0 and "platformId" is 6, and
   * selectName returns -1 for an unlisted name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sort", "status",
      "typeName", "iconPath", "remark", "platformId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by sort and status; the "sort" label only names it in Moshi error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sort")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "typeName")

  @Volatile
  private var constructorRef: Constructor<PromotionImageCategory>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PromotionImageCategory").append(')')
   }

  override fun fromJson(reader: JsonReader): PromotionImageCategory {
    var id: Long? = null
    var sort: Int? = null
    var status: Int? = null
    var typeName: String? = null
    var iconPath: String? = null
    var remark: String? = null
    var platformId: String? = null
    // All bits start set, and branch n clears bit n, so any of the low seven bits still set after
    // the loop marks a name that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit, so the field is passed as null rather than
          // its default; a repeated name overwrites the earlier value.
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          sort = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        3 -> {
          typeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }
        4 -> {
          iconPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0010.inv()
        }
        5 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0020.inv()
        }
        6 -> {
          platformId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with bits 0 to 6 cleared; if status is absent, bit 2 stays set, mask0 is
    // 0xffffff84, and the reflective branch runs.
    return if (mask0 == 0xffffff80.toInt()) {
      // All parameters were present
      PromotionImageCategory(
          id = id,
          sort = sort,
          status = status,
          typeName = typeName,
          iconPath = iconPath,
          remark = remark,
          platformId = platformId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PromotionImageCategory> = this.constructorRef ?:
          PromotionImageCategory::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 marks which slots take PromotionImageCategory's declared defaults (all null), and
      // the trailing null fills the marker parameter.
      localConstructor.newInstance(
          id,
          sort,
          status,
          typeName,
          iconPath,
          remark,
          platformId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PromotionImageCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether null properties appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("sort")
    nullableIntAdapter.toJson(writer, value_.sort)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("typeName")
    nullableStringAdapter.toJson(writer, value_.typeName)
    writer.name("iconPath")
    nullableStringAdapter.toJson(writer, value_.iconPath)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("platformId")
    nullableStringAdapter.toJson(writer, value_.platformId)
    writer.endObject()
  }
}
