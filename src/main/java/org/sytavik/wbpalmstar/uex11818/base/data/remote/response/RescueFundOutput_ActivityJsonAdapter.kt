/*
 * Converts RescueFundOutput.Activity to and from JSON with Moshi, covering twenty nullable fields
 * that are each a Long or a String. Two shared adapters serve all of them: one for nullable Longs
 * and one for nullable Strings. While reading, each key found clears its own bit in an Int mask.
 * After the object ends, the mask picks the plain constructor when all twenty keys were seen.
 * Otherwise it picks a reflective default-argument constructor, cached in constructorRef, that
 * fills the missing parameters with their declared defaults.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RescueFundOutput_ActivityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RescueFundOutput.Activity>() {
  /**
   * Positions 0 to 19 are both the selectName result and the mask bit of the matching constructor
   * parameter. Adding or reordering a key means changing the when branches, the mask check and the
   * constructor lookup together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "activityDesc",
      "activityType", "rechMoney", "betMoney", "preActivityId", "rewardType", "continuousTimes",
      "beginAt", "endAt", "isOpen", "isExclusiveness", "isShow", "topActivityId", "activitySort",
      "acu", "mode", "validBetAmount", "info")

  /**
   * Uses the boxed Long class, so a JSON null reads as Kotlin null instead of failing the way a
   * primitive long adapter would.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The constructor is cached after the first parse that lacks any key. Volatile publication lets
   * other threads reuse it, and concurrent first lookups only repeat the reflection.
   */
  @Volatile
  private var constructorRef: Constructor<RescueFundOutput.Activity>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RescueFundOutput.Activity").append(')') }

  override fun fromJson(reader: JsonReader): RescueFundOutput.Activity {
    var id: Long? = null
    var name: String? = null
    var activityDesc: String? = null
    var activityType: Long? = null
    var rechMoney: String? = null
    var betMoney: String? = null
    var preActivityId: Long? = null
    var rewardType: Long? = null
    var continuousTimes: Long? = null
    var beginAt: String? = null
    var endAt: String? = null
    var isOpen: Long? = null
    var isExclusiveness: Long? = null
    var isShow: Long? = null
    var topActivityId: Long? = null
    var activitySort: Long? = null
    var acu: Long? = null
    var mode: String? = null
    var validBetAmount: String? = null
    var info: String? = null
    // Bit set of constructor parameters that were absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice in the input, the later value overwrites the earlier one and its
      // bit simply stays cleared.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here is kept as null and still counts as present, so this parameter does
          // not fall back to its default.
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          activityDesc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          activityType = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          rechMoney = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          betMoney = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          preActivityId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          rewardType = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          continuousTimes = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          beginAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          endAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          isOpen = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          isExclusiveness = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          isShow = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          topActivityId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          activitySort = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          acu = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          mode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          validBetAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          info = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 19 from -1 leaves only the upper twelve bits set, which is 0xfff00000, so
    // every key was present. Any other value means a key was missing. For example, a body without
    // id leaves 0xfff00001, with bit 0 set.
    if (mask0 == 0xfff00000.toInt()) {
      return RescueFundOutput.Activity(
          id = id,
          name = name,
          activityDesc = activityDesc,
          activityType = activityType,
          rechMoney = rechMoney,
          betMoney = betMoney,
          preActivityId = preActivityId,
          rewardType = rewardType,
          continuousTimes = continuousTimes,
          beginAt = beginAt,
          endAt = endAt,
          isOpen = isOpen,
          isExclusiveness = isExclusiveness,
          isShow = isShow,
          topActivityId = topActivityId,
          activitySort = activitySort,
          acu = acu,
          mode = mode,
          validBetAmount = validBetAmount,
          info = info
      )
    } else {
      // Absent parameters take their default values through the synthetic constructor.
      val localConstructor: Constructor<RescueFundOutput.Activity> = this.constructorRef
          ?: RescueFundOutput.Activity::class.java.getDeclaredConstructor(
              Long::class.javaObjectType, String::class.java, String::class.java,
              Long::class.javaObjectType, String::class.java, String::class.java,
              Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
              String::class.java, String::class.java, Long::class.javaObjectType,
              Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
              Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are the twenty values, then the mask, then a null marker that only selects this
      // overload. Each set bit makes its parameter take the default and ignore the null passed.
      // The lookup above must list the same twenty types in this same order.
      return localConstructor.newInstance(
          id,
          name,
          activityDesc,
          activityType,
          rechMoney,
          betMoney,
          preActivityId,
          rewardType,
          continuousTimes,
          beginAt,
          endAt,
          isOpen,
          isExclusiveness,
          isShow,
          topActivityId,
          activitySort,
          acu,
          mode,
          validBetAmount,
          info,
          mask0,
          null
      )
    }
  }

  /**
   * Throws instead of writing JSON null, so callers that need nullable output must wrap this
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: RescueFundOutput.Activity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order they are read. Whether a null field is emitted with its
    // name depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("activityDesc")
    nullableStringAdapter.toJson(writer, value.activityDesc)
    writer.name("activityType")
    nullableLongAdapter.toJson(writer, value.activityType)
    writer.name("rechMoney")
    nullableStringAdapter.toJson(writer, value.rechMoney)
    writer.name("betMoney")
    nullableStringAdapter.toJson(writer, value.betMoney)
    writer.name("preActivityId")
    nullableLongAdapter.toJson(writer, value.preActivityId)
    writer.name("rewardType")
    nullableLongAdapter.toJson(writer, value.rewardType)
    writer.name("continuousTimes")
    nullableLongAdapter.toJson(writer, value.continuousTimes)
    writer.name("beginAt")
    nullableStringAdapter.toJson(writer, value.beginAt)
    writer.name("endAt")
    nullableStringAdapter.toJson(writer, value.endAt)
    writer.name("isOpen")
    nullableLongAdapter.toJson(writer, value.isOpen)
    writer.name("isExclusiveness")
    nullableLongAdapter.toJson(writer, value.isExclusiveness)
    writer.name("isShow")
    nullableLongAdapter.toJson(writer, value.isShow)
    writer.name("topActivityId")
    nullableLongAdapter.toJson(writer, value.topActivityId)
    writer.name("activitySort")
    nullableLongAdapter.toJson(writer, value.activitySort)
    writer.name("acu")
    nullableLongAdapter.toJson(writer, value.acu)
    writer.name("mode")
    nullableStringAdapter.toJson(writer, value.mode)
    writer.name("validBetAmount")
    nullableStringAdapter.toJson(writer, value.validBetAmount)
    writer.name("info")
    nullableStringAdapter.toJson(writer, value.info)
    writer.endObject()
  }
}
