/*
 * Converts the JSON object of a ZenvoDexOutput.GameCategory to and from that type with Moshi,
 * reusing one adapter per value type across the nine properties. fromJson reads matched keys into
 * locals and clears one bit of mask0 for each key it sees. The final mask chooses between calling
 * the constructor directly with every value and reflectively calling the Kotlin defaults
 * constructor, so that missing parameters take their declared defaults. That reflected constructor
 * is looked up once and cached in constructorRef, and toJson writes all nine keys in a fixed
 * order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ZenvoDexOutput_GameCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZenvoDexOutput.GameCategory>() {
  /**
   * Index order must match the when branches and the bits they clear: the name at index i clears
   * bit i of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "typeName", "sort",
      "code", "gameFirmIds", "showInNav", "indexShowRow", "firmType", "firmCode")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "typeName")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "sort")

  /**
   * Shared by showInNav and indexShowRow; nullableStringAdapter likewise serves typeName, code,
   * gameFirmIds, firmType and firmCode.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "showInNav")

  @Volatile
  private var constructorRef: Constructor<ZenvoDexOutput.GameCategory>? = null

  public override fun fromJson(reader: JsonReader): ZenvoDexOutput.GameCategory {
    var id: Long? = null
    var typeName: String? = null
    var sort: Double? = null
    var code: String? = null
    var gameFirmIds: String? = null
    var showInNav: Int? = null
    var indexShowRow: Int? = null
    var firmType: String? = null
    var firmCode: String? = null
    // Starts with all 32 bits set; a branch clears its bit even when the value is JSON null, so
    // that null is passed to the constructor rather than the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          typeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          sort = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          gameFirmIds = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          showInNav = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          indexShowRow = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          firmType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          firmCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 means bits 0 to 8 are all clear, so every one of the nine keys appeared. For
    // example, with only "id" and "sort" present, mask0 is -1 and ~1 and ~4, which is 0xfffffffa,
    // so the defaults path runs.
    return if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ZenvoDexOutput.GameCategory(
        id = id,
        typeName = typeName,
        sort = sort,
        code = code,
        gameFirmIds = gameFirmIds,
        showInNav = showInNav,
        indexShowRow = indexShowRow,
        firmType = firmType,
        firmCode = firmCode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ZenvoDexOutput.GameCategory> =
          this.constructorRef ?:
          ZenvoDexOutput.GameCategory::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, Double::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Bits still set in the mask tell the defaults constructor which parameters get their
      // declared defaults; the marker argument is passed as null.
      localConstructor.newInstance(
        id,
        typeName,
        sort,
        code,
        gameFirmIds,
        showInNav,
        indexShowRow,
        firmType,
        firmCode,
        mask0,
        null
      )
    }
  }

  /**
   * A null GameCategory throws, as in the Data adapter; null properties are handed to the nested
   * adapters unchanged.
   */
  public override fun toJson(writer: JsonWriter, value_: ZenvoDexOutput.GameCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("typeName")
    nullableStringAdapter.toJson(writer, value_.typeName)
    writer.name("sort")
    nullableDoubleAdapter.toJson(writer, value_.sort)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("gameFirmIds")
    nullableStringAdapter.toJson(writer, value_.gameFirmIds)
    writer.name("showInNav")
    nullableIntAdapter.toJson(writer, value_.showInNav)
    writer.name("indexShowRow")
    nullableIntAdapter.toJson(writer, value_.indexShowRow)
    writer.name("firmType")
    nullableStringAdapter.toJson(writer, value_.firmType)
    writer.name("firmCode")
    nullableStringAdapter.toJson(writer, value_.firmCode)
    writer.endObject()
  }

  /**
   * 50 is the exact result length: 21 for "GeneratedJsonAdapter(", 28 for
   * "ZenvoDexOutput.GameCategory" and 1 for ")".
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ZenvoDexOutput.GameCategory").append(')')
  }
}
