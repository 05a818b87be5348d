/*
 * Converts GalroLinEntity to and from a JSON object whose keys match its property names. fromJson
 * reads the keys in any order into locals and records in a bit mask which defaulted properties it
 * saw. It then builds the object with the plain constructor when all three strings appeared, and
 * otherwise with a defaults constructor found by reflection that takes the mask. debateLimit has
 * no default, so a missing or null value throws. toJson writes all four keys in a fixed order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GalroLinEntityJsonAdapter(moshi: Moshi) : JsonAdapter<GalroLinEntity>() {
  /**
   * The order of these names fixes the index that selectName returns, and the when branches in
   * fromJson match on that index, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firmType",
      "firmCode", "thirdDebate", "debateLimit")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firmType")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "debateLimit")

  /**
   * Cached after the first reflective lookup. Volatile lets other threads see the stored
   * reference, and a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GalroLinEntity>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GalroLinEntity").append(')') }

  override fun fromJson(reader: JsonReader): GalroLinEntity {
    var firmType: String? = null
    var firmCode: String? = null
    var thirdDebate: String? = null
    var debateLimit: Boolean? = null
    // All bits start set. Bits 0 to 2 are cleared when firmType, firmCode and thirdDebate are
    // read, and a bit still set tells the defaults constructor to use that parameter's default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            firmType = nullableStringAdapter.fromJson(reader)
            mask = mask and (1 shl 0).inv()
        }
        1 -> {
            firmCode = nullableStringAdapter.fromJson(reader)
            mask = mask and (1 shl 1).inv()
        }
        2 -> {
            thirdDebate = nullableStringAdapter.fromJson(reader)
            mask = mask and (1 shl 2).inv()
        }
        3 -> {
            // A JSON null for debateLimit throws here, while an absent key leaves the local null
            // and is caught after the loop.
            debateLimit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("debateLimit",
                "debateLimit", reader)
        }
        -1 -> {
            // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared, so it matches only when all three strings were
    // present. For example, {"firmCode":"x","debateLimit":true} leaves the mask at 0xfffffffd and
    // takes the reflective branch.
    return if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GalroLinEntity(
          firmType = firmType,
          firmCode = firmCode,
          thirdDebate = thirdDebate,
          debateLimit = debateLimit ?: throw Util.missingProperty("debateLimit", "debateLimit", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GalroLinEntity> = this.constructorRef ?:
          GalroLinEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the looked-up signature: three strings, the primitive boolean, the int
      // mask, then null for the marker parameter.
      localConstructor.newInstance(
          firmType,
          firmCode,
          thirdDebate,
          debateLimit ?: throw Util.missingProperty("debateLimit", "debateLimit", reader),
          mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GalroLinEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firmType")
    nullableStringAdapter.toJson(writer, value_.firmType)
    writer.name("firmCode")
    nullableStringAdapter.toJson(writer, value_.firmCode)
    writer.name("thirdDebate")
    nullableStringAdapter.toJson(writer, value_.thirdDebate)
    writer.name("debateLimit")
    booleanAdapter.toJson(writer, value_.debateLimit)
    writer.endObject()
  }
}
