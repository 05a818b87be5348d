/*
 * Reads and writes PromotionImage objects as JSON objects with 23 named fields, using one Moshi
 * adapter per value type: Long for id, Int for four numeric fields and String for the remaining
 * eighteen. fromJson walks the object once. It matches each name to its index in options, stores
 * the value in a local variable and clears that field's bit in mask0. After the object closes, the
 * mask decides between the plain constructor, used when every name appeared, and a reflective
 * constructor that fills absent fields with the class's defaults and is cached in constructorRef
 * after its first lookup. toJson writes all 23 names in the same order as options.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PromotionImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionImage>() {
  /**
   * Positions are tied to the when branches below: "id" is 0, "superIds" is 22, and position n
   * clears bit 1 shl n. A new field must be appended as branch 23 with bit 0x0080_0000, and the
   * comparison constant and both constructor argument lists must grow to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "activityId", "category",
      "defaultLang", "startEffectTime", "endEffectTime", "imageLink", "imageLink1", "imageName1",
      "imageName2", "imagePosition", "imageSort", "imageStatus", "imageText1", "imageText2",
      "imageType", "imageUrl", "inviteCodes", "jumpLink", "lang", "mode", "remark", "superIds")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Serves all eighteen String fields; the "activityId" label only names it in Moshi error
   * messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activityId")

  /**
   * Used for defaultLang, imageSort, imageType and jumpLink, so jumpLink is read as a number, not
   * as text.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "defaultLang")

  @Volatile
  private var constructorRef: Constructor<PromotionImage>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PromotionImage").append(')')
   }

  /**
   * The reader must be positioned at an object's opening brace, since beginObject fails on
   * anything else.
   */
  override fun fromJson(reader: JsonReader): PromotionImage {
    var id: Long? = null
    var activityId: String? = null
    var category: String? = null
    var defaultLang: Int? = null
    var startEffectTime: String? = null
    var endEffectTime: String? = null
    var imageLink: String? = null
    var imageLink1: String? = null
    var imageName1: String? = null
    var imageName2: String? = null
    var imagePosition: String? = null
    var imageSort: Int? = null
    var imageStatus: String? = null
    var imageText1: String? = null
    var imageText2: String? = null
    var imageType: Int? = null
    var imageUrl: String? = null
    var inviteCodes: String? = null
    var jumpLink: Int? = null
    var lang: String? = null
    var mode: String? = null
    var remark: String? = null
    var superIds: String? = null
    // All bits start set; branch n clears bit n, so after the loop any of the low 23 bits still
    // set marks a name that never arrived.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          // A name given with JSON null also clears its bit, so the field becomes null instead of
          // its default; a repeated name overwrites the earlier value.
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          activityId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        3 -> {
          defaultLang = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }
        4 -> {
          startEffectTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0010.inv()
        }
        5 -> {
          endEffectTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0020.inv()
        }
        6 -> {
          imageLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0040.inv()
        }
        7 -> {
          imageLink1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0080.inv()
        }
        8 -> {
          imageName1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0100.inv()
        }
        9 -> {
          imageName2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0200.inv()
        }
        10 -> {
          imagePosition = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0400.inv()
        }
        11 -> {
          imageSort = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0800.inv()
        }
        12 -> {
          imageStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_1000.inv()
        }
        13 -> {
          imageText1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_2000.inv()
        }
        14 -> {
          imageText2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_4000.inv()
        }
        15 -> {
          imageType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_8000.inv()
        }
        16 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001_0000.inv()
        }
        17 -> {
          inviteCodes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002_0000.inv()
        }
        18 -> {
          // If the Int adapter cannot read the value as a number, fromJson throws here and no
          // PromotionImage is built.
          jumpLink = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004_0000.inv()
        }
        19 -> {
          lang = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008_0000.inv()
        }
        20 -> {
          mode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010_0000.inv()
        }
        21 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020_0000.inv()
        }
        22 -> {
          superIds = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0040_0000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised name is skipped together with its whole value, including nested
          // objects or arrays, so extra server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader is left after this object, which matters when it
    // is one element of an array.
    reader.endObject()
    // 0xff800000 is -1 with bits 0 to 22 cleared. For example, if only imageUrl (branch 16) is
    // missing, bit 0x0001_0000 stays set, mask0 is 0xff810000, and the reflective branch runs.
    return if (mask0 == 0xff800000.toInt()) {
      // All parameters were present
      PromotionImage(
          id = id,
          activityId = activityId,
          category = category,
          defaultLang = defaultLang,
          startEffectTime = startEffectTime,
          endEffectTime = endEffectTime,
          imageLink = imageLink,
          imageLink1 = imageLink1,
          imageName1 = imageName1,
          imageName2 = imageName2,
          imagePosition = imagePosition,
          imageSort = imageSort,
          imageStatus = imageStatus,
          imageText1 = imageText1,
          imageText2 = imageText2,
          imageType = imageType,
          imageUrl = imageUrl,
          inviteCodes = inviteCodes,
          jumpLink = jumpLink,
          lang = lang,
          mode = mode,
          remark = remark,
          superIds = superIds
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PromotionImage> = this.constructorRef ?:
          PromotionImage::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments must follow the parameter types given to getDeclaredConstructor. mask0 tells the
      // constructor which slots to replace with PromotionImage's declared defaults, and the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          id,
          activityId,
          category,
          defaultLang,
          startEffectTime,
          endEffectTime,
          imageLink,
          imageLink1,
          imageName1,
          imageName2,
          imagePosition,
          imageSort,
          imageStatus,
          imageText1,
          imageText2,
          imageType,
          imageUrl,
          inviteCodes,
          jumpLink,
          lang,
          mode,
          remark,
          superIds,
          mask0,
          null
      )
    }
  }

  /**
   * Names are written in options order; whether null properties appear depends on the writer's
   * serializeNulls setting. When they are omitted, reading the output back takes the reflective
   * branch.
   */
  override fun toJson(writer: JsonWriter, value_: PromotionImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("activityId")
    nullableStringAdapter.toJson(writer, value_.activityId)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("defaultLang")
    nullableIntAdapter.toJson(writer, value_.defaultLang)
    writer.name("startEffectTime")
    nullableStringAdapter.toJson(writer, value_.startEffectTime)
    writer.name("endEffectTime")
    nullableStringAdapter.toJson(writer, value_.endEffectTime)
    writer.name("imageLink")
    nullableStringAdapter.toJson(writer, value_.imageLink)
    writer.name("imageLink1")
    nullableStringAdapter.toJson(writer, value_.imageLink1)
    writer.name("imageName1")
    nullableStringAdapter.toJson(writer, value_.imageName1)
    writer.name("imageName2")
    nullableStringAdapter.toJson(writer, value_.imageName2)
    writer.name("imagePosition")
    nullableStringAdapter.toJson(writer, value_.imagePosition)
    writer.name("imageSort")
    nullableIntAdapter.toJson(writer, value_.imageSort)
    writer.name("imageStatus")
    nullableStringAdapter.toJson(writer, value_.imageStatus)
    writer.name("imageText1")
    nullableStringAdapter.toJson(writer, value_.imageText1)
    writer.name("imageText2")
    nullableStringAdapter.toJson(writer, value_.imageText2)
    writer.name("imageType")
    nullableIntAdapter.toJson(writer, value_.imageType)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("inviteCodes")
    nullableStringAdapter.toJson(writer, value_.inviteCodes)
    writer.name("jumpLink")
    nullableIntAdapter.toJson(writer, value_.jumpLink)
    writer.name("lang")
    nullableStringAdapter.toJson(writer, value_.lang)
    writer.name("mode")
    nullableStringAdapter.toJson(writer, value_.mode)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("superIds")
    nullableStringAdapter.toJson(writer, value_.superIds)
    writer.endObject()
  }
}
