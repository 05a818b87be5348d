/*
 * Reads and writes BetRecordOtherOutputData with Moshi, where each of the seven fields is a
 * nullable string and all of them share one adapter. fromJson records in mask0 which keys were
 * seen. When all seven appear it calls the normal constructor. Otherwise it calls the Kotlin
 * defaults constructor through reflection and passes the mask, so missing fields take their
 * declared defaults. That constructor is cached in constructorRef after the first lookup, and
 * toJson always emits all seven keys in the same order as the options list.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.bet_record

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ClassName: org.sytavik.wbpalmstar.uex11818.base.network.result.bet_record.BetRecordOtherOutputDataJsonAdapter
 * Description: 投注记录辅助数据信息Moshi适配
 */
class BetRecordOtherOutputDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BetRecordOtherOutputData>() {
  /**
   * selectName returns the position in this list, which must match the when branch numbers and the
   * mask bit cleared in each branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("winnable",
      "totalMoney",
      "rewardRebate",
      "rebateMoney",
      "validBetAmount",
      "unSettleCount",
      "canceledCount")

  /**
   * The adapter accepts nulls, so a JSON null is stored as null rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "winnable")

  @Volatile
  private var constructorRef: Constructor<BetRecordOtherOutputData>? = null

  override fun fromJson(reader: JsonReader): BetRecordOtherOutputData {
    var winnable: String? = null
    var totalMoney: String? = null
    var rewardRebate: String? = null
    var rebateMoney: String? = null
    var validBetAmount: String? = null
    var unSettleCount: String? = null
    var canceledCount: String? = null

    reader.beginObject()
    // All 32 bits start set. Each branch clears the bit with the same index as its option, marking
    // that field as supplied.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          winnable = nullableStringAdapter.fromJson(reader)
          // If a key appears twice it is read twice: the later value wins and the bit is simply
          // cleared again.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          totalMoney = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          rewardRebate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          rebateMoney = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          validBetAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          unSettleCount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          canceledCount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has bits 0 to 6 clear, meaning all seven keys were present. For example, reading
    // only winnable and totalMoney gives 0xfffffffc, so the else branch runs and bits 2 to 6 make
    // the constructor use defaults for the other five fields.
    return if (mask0 == 0xffffff80.toInt()) {
      BetRecordOtherOutputData(
          winnable = winnable,
          totalMoney = totalMoney,
          rewardRebate = rewardRebate,
          rebateMoney = rebateMoney,
          validBetAmount = validBetAmount,
          unSettleCount = unSettleCount,
          canceledCount = canceledCount
      )
    } else {
      // The trailing int and marker parameter types select the defaults constructor, and the
      // marker argument is passed as null.
      val localConstructor: Constructor<BetRecordOtherOutputData> = this.constructorRef ?:
      BetRecordOtherOutputData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          winnable,
          totalMoney,
          rewardRebate,
          rebateMoney,
          validBetAmount,
          unSettleCount,
          canceledCount,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BetRecordOtherOutputData?) {
    // Null input throws, so callers that need null output must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("winnable")
    nullableStringAdapter.toJson(writer, value_.winnable)
    writer.name("totalMoney")
    nullableStringAdapter.toJson(writer, value_.totalMoney)
    writer.name("rewardRebate")
    nullableStringAdapter.toJson(writer, value_.rewardRebate)
    writer.name("rebateMoney")
    nullableStringAdapter.toJson(writer, value_.rebateMoney)
    writer.name("validBetAmount")
    nullableStringAdapter.toJson(writer, value_.validBetAmount)
    writer.name("unSettleCount")
    nullableStringAdapter.toJson(writer, value_.unSettleCount)
    writer.name("canceledCount")
    nullableStringAdapter.toJson(writer, value_.canceledCount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"BetRecordOtherOutputData"})"
}
