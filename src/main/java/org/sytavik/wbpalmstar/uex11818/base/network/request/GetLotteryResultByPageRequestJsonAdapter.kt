/*
 * Converts JSON objects to `GetLotteryResultByPageRequest` and back, as a Moshi adapter. When
 * reading, each known key is matched by its index in `options`, and its value is decoded into a
 * local variable. A bitmask records whether `toUnifyTime` was present. That bitmask decides
 * between the plain constructor and a reflected synthetic constructor that applies the Kotlin
 * default. When writing, the six fields go out in a fixed order. The reflected constructor is
 * looked up lazily and cached in `constructorRef`.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetLotteryResultByPageRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetLotteryResultByPageRequest>() {
  /**
   * The order of these names is significant: `selectName` returns the matching position, and the
   * `when` branches 0 to 5 in `fromJson` depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameId", "page", "pageSize",
      "startTime", "endTime", "toUnifyTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gameId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "page")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "toUnifyTime")

  @Volatile
  private var constructorRef: Constructor<GetLotteryResultByPageRequest>? = null

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GetLotteryResultByPageRequest").append(')') }

  public override fun fromJson(reader: JsonReader): GetLotteryResultByPageRequest {
    var gameId: String? = null
    var page: Int? = null
    var pageSize: Int? = null
    var startTime: String? = null
    var endTime: String? = null
    var toUnifyTime: Boolean = false
    // Each set bit in the mask asks the synthetic constructor to use the default for that
    // parameter; starting at -1 means every bit is set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> gameId = nullableStringAdapter.fromJson(reader)
        1 -> page = nullableIntAdapter.fromJson(reader)
        2 -> pageSize = nullableIntAdapter.fromJson(reader)
        3 -> startTime = nullableStringAdapter.fromJson(reader)
        4 -> endTime = nullableStringAdapter.fromJson(reader)
        5 -> {
          // A JSON null for this key throws instead of leaving the value false, because the
          // property is a non-null Boolean.
          toUnifyTime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toUnifyTime",
              "toUnifyTime", reader)
          // Clearing bit 5 (0x20) marks `toUnifyTime` as supplied, so -1 and 0xffffffdf gives
          // 0xffffffdf.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // The mask matches only when `toUnifyTime` was read, so every argument is explicit and the
    // ordinary constructor can be used.
    return if (mask0 == 0xffffffdf.toInt()) {
      GetLotteryResultByPageRequest(
        gameId = gameId,
        page = page,
        pageSize = pageSize,
        startTime = startTime,
        endTime = endTime,
        toUnifyTime = toUnifyTime
      )
    } else {
      // The reflective lookup runs only while the cache is empty; `@Volatile` makes a stored
      // constructor visible to other threads.
      val localConstructor: Constructor<GetLotteryResultByPageRequest> =
          this.constructorRef ?:
          GetLotteryResultByPageRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask goes in the `Int` slot, so bit 5 still set means `toUnifyTime` takes its declared
      // default; the trailing null fills the `DefaultConstructorMarker` parameter.
      localConstructor.newInstance(
          gameId,
          page,
          pageSize,
          startTime,
          endTime,
          toUnifyTime,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: GetLotteryResultByPageRequest?) {
    // Null input is rejected here; callers that need nulls must wrap the adapter with
    // `nullSafe()`.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every property is written, including null ones, which the nullable adapters pass to the
    // writer as JSON null.
    writer.name("gameId")
    nullableStringAdapter.toJson(writer, value.gameId)
    writer.name("page")
    nullableIntAdapter.toJson(writer, value.page)
    writer.name("pageSize")
    nullableIntAdapter.toJson(writer, value.pageSize)
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, value.startTime)
    writer.name("endTime")
    nullableStringAdapter.toJson(writer, value.endTime)
    writer.name("toUnifyTime")
    booleanAdapter.toJson(writer, value.toUnifyTime)
    writer.endObject()
  }
}
