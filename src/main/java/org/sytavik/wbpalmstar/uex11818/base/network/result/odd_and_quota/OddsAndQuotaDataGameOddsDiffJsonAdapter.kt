/*
 * Converts OddsAndQuotaDataGameOddsDiff to and from a JSON object with the keys id, gameCate,
 * cateCode, maxOddsDiff and maxRebateDiff. Each value goes through a nullable Long, String or
 * Double adapter that is taken from the Moshi instance at construction. fromJson reads keys in any
 * order and records which ones appeared in a bit mask. It then picks either the plain constructor
 * or the mask-taking constructor, so that absent keys get the class's own defaults. toJson writes
 * all five keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * @see OddsAndQuotaDataGameOddsDiff
 */
public class OddsAndQuotaDataGameOddsDiffJsonAdapter(moshi: Moshi) :
    JsonAdapter<OddsAndQuotaDataGameOddsDiff>() {
  // Cached synthetic constructor that takes the default-value mask.
  @Volatile
  private var constructorRef: Constructor<OddsAndQuotaDataGameOddsDiff>? = null

  /**
   * The key order fixes the indices that selectName returns: id is 0 through maxRebateDiff at 4,
   * matching the when branches and mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "gameCate", "cateCode",
      "maxOddsDiff", "maxRebateDiff")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gameCate")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "maxOddsDiff")

  public override fun fromJson(reader: JsonReader): OddsAndQuotaDataGameOddsDiff {
    reader.beginObject()

    var id: Long? = null
    var gameCate: String? = null
    var cateCode: String? = null
    var maxOddsDiff: Double? = null
    var maxRebateDiff: Double? = null
    // Every bit starts set, and each key read clears its bit (id is bit 0 through maxRebateDiff at
    // bit 4). A key given as JSON null still clears its bit, so the property becomes null rather
    // than its default.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not listed in options are skipped together with their values, so unknown fields
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x0000_0001.inv()
        }
        1 -> {
          gameCate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000_0002.inv()
        }
        2 -> {
          cateCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000_0004.inv()
        }
        3 -> {
          maxOddsDiff = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x0000_0008.inv()
        }
        4 -> {
          maxRebateDiff = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x0000_0010.inv()
        }
        else -> {

        }
      }
    }
    reader.endObject()
    // All five fields were present: use the regular constructor.
    return if (mask == 0xffffffe0.toInt()) {
      OddsAndQuotaDataGameOddsDiff(
          id,
          gameCate,
          cateCode,
          maxOddsDiff,
          maxRebateDiff
      )
    } else {
      // For example, if only id and gameCate arrive, mask is 0xfffffffc. Bits 2 to 4 stay set, so
      // cateCode, maxOddsDiff and maxRebateDiff take their defaults and the null locals passed for
      // them are ignored.
      val defaultConstructorMask: Int = mask
      // The constructor is looked up by reflection only until one call stores it in
      // constructorRef. Its trailing Integer.TYPE and marker parameters receive the mask and a
      // null below.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<OddsAndQuotaDataGameOddsDiff> =
          this.constructorRef ?: OddsAndQuotaDataGameOddsDiff::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Integer.TYPE,Util.DEFAULT_CONSTRUCTOR_MARKER).also {this.constructorRef = it }
      val localConstructorMask = Integer.valueOf(defaultConstructorMask)
      val instance: OddsAndQuotaDataGameOddsDiff = localConstructor.newInstance(
          id,
          gameCate,
          cateCode,
          maxOddsDiff,
          maxRebateDiff,
          localConstructorMask,
          null
      )

      instance
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OddsAndQuotaDataGameOddsDiff?) {
    // Only the object itself must be non-null; null fields inside it are handed to their nullable
    // adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)

    writer.name("gameCate")
    nullableStringAdapter.toJson(writer, value_.gameCate)

    writer.name("cateCode")
    nullableStringAdapter.toJson(writer, value_.cateCode)

    writer.name("maxOddsDiff")
    nullableDoubleAdapter.toJson(writer, value_.maxOddsDiff)

    writer.name("maxRebateDiff")
    nullableDoubleAdapter.toJson(writer, value_.maxRebateDiff)

    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("OddsAndQuotaDataGameOddsDiff").append(')')
    }
}
