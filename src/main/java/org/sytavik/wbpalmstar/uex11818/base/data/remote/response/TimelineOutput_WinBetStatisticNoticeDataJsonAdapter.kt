/*
 * Reads and writes TimelineOutput.WinBetStatisticNoticeData as a JSON object with five keys.
 * fromJson decodes the known keys through a shared Long? or String? adapter and records in a
 * bitmask which of the five it saw. When all five were seen, it calls the primary constructor
 * directly. Otherwise it calls the class's default-argument constructor through reflection and
 * passes the mask, so that unseen properties take their declared defaults. That reflective
 * constructor is looked up once and cached in constructorRef for later reads.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput.WinBetStatisticNoticeData

public class TimelineOutput_WinBetStatisticNoticeDataJsonAdapter(moshi: Moshi) : JsonAdapter<WinBetStatisticNoticeData>() {
  @Volatile
  private var constructorRef: Constructor<WinBetStatisticNoticeData>? = null

  /**
   * Index order sets the bit each key clears in fromJson: gameId clears bit 0 (0x1), up through
   * gameCateCode, which clears bit 4 (0x10).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameId", "gameName", "turnNum",
      "winMoney", "gameCateCode")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "gameId")

  /**
   * Serves gameName, turnNum, winMoney and gameCateCode.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gameName")

  public override fun fromJson(reader: JsonReader): WinBetStatisticNoticeData {
    reader.beginObject()
    return with(reader) {
      var gameId: Long? = null
      var gameName: String? = null
      var turnNum: String? = null
      var winMoney: String? = null
      var gameCateCode: String? = null
      // Each cleared bit marks a property read from the JSON.
      var mask0 = -1
      while (hasNext()) {
        when (selectName(options)) {
          0 -> {
            gameId = nullableLongAdapter.fromJson(this)
            // A JSON null still clears the bit, so an explicit null replaces the property's
            // default instead of falling back to it.
            mask0 = mask0 and 0x1.inv()
          }
          1 -> {
            gameName = nullableStringAdapter.fromJson(this)
            mask0 = mask0 and 0x2.inv()
          }
          2 -> {
            turnNum = nullableStringAdapter.fromJson(this)
            mask0 = mask0 and 0x4.inv()
          }
          3 -> {
            winMoney = nullableStringAdapter.fromJson(this)
            mask0 = mask0 and 0x8.inv()
          }
          4 -> {
            gameCateCode = nullableStringAdapter.fromJson(this)
            mask0 = mask0 and 0x10.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      // -1 with its low five bits cleared is -32, so this holds only when every key was read;
      // reading only gameId and gameName, for example, leaves -4, which takes the reflective path
      // with bits 2 to 4 still set.
      if (mask0 == -32) {
        WinBetStatisticNoticeData(
          gameId = gameId,
          gameName = gameName,
          turnNum = turnNum,
          winMoney = winMoney,
          gameCateCode = gameCateCode
        )
      } else {
        // Missing properties fall back to their defaults through the synthetic constructor.
        val localConstructor: Constructor<WinBetStatisticNoticeData> = this@TimelineOutput_WinBetStatisticNoticeDataJsonAdapter.constructorRef
            ?: WinBetStatisticNoticeData::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this@TimelineOutput_WinBetStatisticNoticeDataJsonAdapter.constructorRef = it }
        // Arguments follow the looked-up parameter list: the five values, then the mask whose set
        // bits select defaults, then null for the marker parameter.
        localConstructor.newInstance(gameId, gameName, turnNum, winMoney, gameCateCode, mask0, null)
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: WinBetStatisticNoticeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    with(writer) {
      beginObject()
      // Writing ignores the mask entirely and emits all five keys, null values included, subject
      // to the writer's serializeNulls setting.
      name("gameId")
      nullableLongAdapter.toJson(this, value_.gameId)
      name("gameName")
      nullableStringAdapter.toJson(this, value_.gameName)
      name("turnNum")
      nullableStringAdapter.toJson(this, value_.turnNum)
      name("winMoney")
      nullableStringAdapter.toJson(this, value_.winMoney)
      name("gameCateCode")
      nullableStringAdapter.toJson(this, value_.gameCateCode)
      endObject()
    }
  }

  /**
   * 62 is the exact length: 21 characters for the prefix, 40 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("TimelineOutput.WinBetStatisticNoticeData")
      .append(')')
  }
}
