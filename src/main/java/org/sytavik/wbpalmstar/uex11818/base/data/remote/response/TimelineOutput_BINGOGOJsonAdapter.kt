/*
 * Converts TimelineOutput.BINGOGO to and from a JSON object with three nullable string keys.
 * fromJson records which keys appeared in a bitmask. When all three appear it calls the
 * constructor directly. Otherwise it calls the defaults-aware constructor, found by reflection and
 * cached, so absent keys take their Kotlin default values. toJson always writes all three keys.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimelineOutput_BINGOGOJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineOutput.BINGOGO>() {
  /**
   * The order here fixes the indices that selectName returns and that fromJson's when branches
   * rely on: 0 is amount, 1 is firmCode and 2 is prizeName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "firmCode",
      "prizeName")

  /**
   * This one adapter serves all three string fields, even though it was created with the name
   * "amount".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "amount")

  /**
   * Volatile publishes the cached constructor to other threads; if two threads race, both look up
   * the same constructor, so either write is fine.
   */
  @Volatile
  private var constructorRef: Constructor<TimelineOutput.BINGOGO>? = null

  /**
   * The capacity 44 is the exact length: 21 for "GeneratedJsonAdapter(", plus 22 for the class
   * name, plus 1 for ")".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TimelineOutput.BINGOGO").append(')') }

  override fun fromJson(reader: JsonReader): TimelineOutput.BINGOGO {
    var amount: String? = null
    var firmCode: String? = null
    var prizeName: String? = null
    // Every bit starts set, meaning "use the default"; reading a key clears its bit, even when the
    // value is null. If only amount arrives, mask0 is -2, which leaves bits 1 and 2 set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          firmCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          prizeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when all three bits were cleared, meaning every key was present, so no
    // defaults are needed.
    if (mask0 == 7.inv()) {
      return TimelineOutput.BINGOGO(
        amount = amount,
        firmCode = firmCode,
        prizeName = prizeName
      )
    } else {
      var localConstructorRef = constructorRef
      if (localConstructorRef == null) {
        // This is Kotlin's synthetic constructor: the three values, then the int mask, then the
        // marker. For each set bit it substitutes the parameter's default.
        localConstructorRef = TimelineOutput.BINGOGO::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      return localConstructorRef.newInstance(
          amount,
          firmCode,
          prizeName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TimelineOutput.BINGOGO?) {
    // Null is rejected; the nullSafe() wrapper handles a null top-level value instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value_.amount)
    writer.name("firmCode")
    nullableStringAdapter.toJson(writer, value_.firmCode)
    writer.name("prizeName")
    nullableStringAdapter.toJson(writer, value_.prizeName)
    writer.endObject()
  }
}
