/*
 * Converts FavoriteBehaviorRequest to and from a JSON object with five named fields. While
 * reading, a bit mask records which fields that have defaults were present. If all of them were
 * present, the primary constructor is called; otherwise the Kotlin defaults constructor is found
 * by reflection once, cached, and called with the mask. Writing emits all five names in a fixed
 * order.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.favorite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FavoriteBehaviorRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavoriteBehaviorRequest>() {
  /**
   * The order of these names matches the when branches 0 to 4; selectName returns -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "gameId", "firmType",
      "firmCode", "zenvoDexCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "gameId")

  /**
   * The three string fields share this single adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firmType")

  /**
   * Volatile makes a constructor cached on one thread visible to others. If two threads race, the
   * lookup just runs twice with the same result.
   */
  @Volatile
  private var constructorRef: Constructor<FavoriteBehaviorRequest>? = null

  override fun fromJson(reader: JsonReader): FavoriteBehaviorRequest {
    var type: Int? = null
    var gameId: Long? = null
    var firmType: String? = null
    var firmCode: String? = null
    var zenvoDexCode: String? = null
    // The mask starts as all ones, and each optional field clears its own bit. Bit 0 (type) is
    // never cleared because type has no default. For example, JSON with only type and gameId gives
    // -1 and not 2, which is 0xfffffffd.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for type throws here. A missing type throws missingProperty after the
        // object is read.
        0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> {
          gameId = nullableLongAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          firmType = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          firmCode = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          zenvoDexCode = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 is all ones with bits 1 to 4 cleared. It matches only when gameId, firmType,
    // firmCode and zenvoDexCode all appeared, even as null. The 0xfffffffd example takes the
    // reflective path.
    if (mask == 0xffffffe1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FavoriteBehaviorRequest(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          gameId = gameId,
          firmType = firmType,
          firmCode = firmCode,
          zenvoDexCode = zenvoDexCode)
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<FavoriteBehaviorRequest> = this.constructorRef ?:
        FavoriteBehaviorRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // In the defaults constructor, each set mask bit tells Kotlin to use that parameter's default,
    // which is null here. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        type ?: throw Util.missingProperty("type", "type", reader),
        gameId,
        firmType,
        firmCode,
        zenvoDexCode,
        mask,
        /* DefaultConstructorMarker */ null)
  }

  /**
   * A null value throws, so a caller writing a nullable value must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FavoriteBehaviorRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("gameId")
    // Null fields go to the nullable adapters, so the writer's null handling decides whether these
    // names appear in the output.
    nullableLongAdapter.toJson(writer, value_.gameId)
    writer.name("firmType")
    nullableStringAdapter.toJson(writer, value_.firmType)
    writer.name("firmCode")
    nullableStringAdapter.toJson(writer, value_.firmCode)
    writer.name("zenvoDexCode")
    nullableStringAdapter.toJson(writer, value_.zenvoDexCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FavoriteBehaviorRequest").append(')') }
}
