/*
 * Converts between JSON objects and BetRecordOutputData instances through Moshi, reading and
 * writing 46 named properties. Reading walks the object once. It matches each key against a fixed
 * name table, stores the decoded value in a local, and clears a bit in one of two int masks to
 * record that the key appeared. When every key appeared it calls the constructor directly.
 * Otherwise it looks up the Kotlin default-arguments constructor by reflection once, caches it,
 * and passes the masks so that absent properties take their declared defaults. Writing emits every
 * property under the same names through the same shared per-type adapters, so the name table, mask
 * bits, constructor signature and argument lists must stay in one order.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.bet_record

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi is a plain constructor parameter, not a property, so it is used only to resolve the
 * delegate adapters below and is not kept.
 */
class BetRecordOutputDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetRecordOutputData>() {

    /**
     * Name table for selectName. A key's position is the index the when branch in fromJson
     * matches, and it also fixes which mask bit that key clears. Positions 0 to 31 map to bits of
     * mask0, and 32 to 45 map to bits 0 to 13 of mask1. Inserting or reordering a name shifts
     * every later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uniqNo", "orderNo",
      "userId", "play", "playName", "playCate", "playCateName", "betInfo", "winInfo",
      "winnable", "winCount", "betNum", "multiple", "comb", "money", "frozenMoney",
      "totalMoney", "odds", "odds1", "rebate", "addTime", "turnNum", "turnDate", "gameId",
      "gameName", "gameCode", "gameCateCode", "status", "reward", "rewardRebate",
      "rebateMoney", "winMoney", "result", "openTime", "statTime", "testFlag", "handicap",
      "trawMoney", "remark", "source", "maxReward", "rewardStatus", "betInfoCode",
      "winPrizes", "validBetAmount", "lottery")

    /**
     * One String adapter is shared by all sixteen text properties, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uniqNo")

    /**
     * javaObjectType requests boxed java.lang.Long, so the adapter is nullable and a JSON null
     * yields null instead of failing as a primitive long would. It is shared by the five Long
     * properties.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "userId")

    /**
     * Boxed Double adapter shared by the fourteen Double properties; as with the Long adapter,
     * null passes through.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "winnable")

    /**
     * Boxed Int adapter shared by the ten Int properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "winCount")

    /**
     * Built from the parameterized type List<WinPrize>, so Moshi returns a collection adapter that
     * decodes each array element with the adapter it resolves for WinPrize; only winPrizes uses
     * it.
     */
    private val nullableListOfWinPrizeAdapter: JsonAdapter<List<WinPrize>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WinPrize::class.java),
            emptySet(), "winPrizes")

    @Volatile
    private var constructorRef: Constructor<BetRecordOutputData>? = null

    /**
     * Reads one JSON object, so the reader must be positioned at its start. Keys may come in any
     * order, and a key that appears twice leaves the later value. A missing key is not an error:
     * its mask bit stays set and the property falls back to its Kotlin default.
     */
    override fun fromJson(reader: JsonReader): BetRecordOutputData {
        // Both masks start at -1 (every bit set), meaning "use the default" for every parameter
        // until its key is read.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        var uniqNo: String? = null
        var orderNo: String? = null
        var userId: Long? = null
        var play: String? = null
        var playName: String? = null
        var playCate: String? = null
        var playCateName: String? = null
        var betInfo: String? = null
        var winInfo: String? = null
        var winnable: Double? = null
        var winCount: Int? = null
        var betNum: Int? = null
        var multiple: Int? = null
        var comb: Int? = null
        var money: Double? = null
        var frozenMoney: Double? = null
        var totalMoney: Double? = null
        var odds: Double? = null
        var odds1: Double? = null
        var rebate: Double? = null
        var addTime: Long? = null
        var turnNum: String? = null
        var turnDate: Long? = null
        var gameId: Int? = null
        var gameName: String? = null
        var gameCode: String? = null
        var gameCateCode: String? = null
        var status: Int? = null
        var reward: Double? = null
        var rewardRebate: Double? = null
        var rebateMoney: Double? = null
        var winMoney: Double? = null
        var result: Int? = null
        var openTime: Long? = null
        var statTime: Long? = null
        var testFlag: Int? = null
        var handicap: String? = null
        var trawMoney: Double? = null
        var remark: String? = null
        var source: Int? = null
        var maxReward: Double? = null
        var rewardStatus: Int? = null
        var betInfoCode: String? = null
        var winPrizes: List<WinPrize>? = null
        var validBetAmount: Double? = null
        var lottery: String? = null
        // Runs until hasNext reports no further keys in this object.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table, in
            // which case the name is not consumed.
            when (reader.selectName(options)) {
                // Each branch decodes with the adapter for that property's type and clears the bit
                // for the key's index. An explicit JSON null still clears the bit, so the property
                // becomes null rather than its default, which keeps "present as null" distinct
                // from "absent".
                0 -> {
                    uniqNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    orderNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    userId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    play = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    playName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    playCate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    playCateName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    betInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    winInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    winnable = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    winCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    betNum = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    multiple = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    comb = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    money = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    frozenMoney = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    totalMoney = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    odds = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    odds1 = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    rebate = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    addTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    turnNum = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    turnDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    gameId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    gameName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    gameCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    gameCateCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    reward = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    rewardRebate = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    rebateMoney = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    winMoney = nullableDoubleAdapter.fromJson(reader)
                    // 0x80000000 exceeds Int.MAX_VALUE, so Kotlin types the literal as Long.
                    // toInt() turns it into Int.MIN_VALUE (bit 31 only), and inv() gives
                    // 0x7FFFFFFF, which clears just that bit.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                // Index 32 moves into the second mask and restarts at bit 0. By the same
                // index-minus-32 rule, lottery (index 45) uses bit 13, 0x2000.
                32 -> {
                    result = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    openTime = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    statTime = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
                35 -> {
                    testFlag = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8.inv()
                }
                36 -> {
                    handicap = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                37 -> {
                    trawMoney = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                38 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
                39 -> {
                    source = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }
                40 -> {
                    maxReward = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }
                41 -> {
                    rewardStatus = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }
                42 -> {
                    betInfoCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }
                43 -> {
                    winPrizes = nullableListOfWinPrizeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800.inv()
                }
                44 -> {
                    validBetAmount = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }
                45 -> {
                    lottery = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }
                -1 -> {
                  // Unknown name, Skip it
                  reader.skipName()
                  // skipValue discards the whole value, nested objects and arrays included, so the
                  // loop resumes at the next key.
                  reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; it can only follow the loop, once no keys remain.
        reader.endObject()
        // mask0 == 0 means all 32 keys tracked by mask0 were seen. -16384 is 0xFFFFC000: bits 14
        // to 31 are set and bits 0 to 13 are clear. Those upper bits never belong to a key, so
        // this value means the remaining 14 keys were seen too. Example: if only lottery is
        // absent, mask1 keeps 0x2000, equals -8192, and the reflective path runs.
        if (mask0 == 0 && mask1 == -16384) {
            // Fast path when every key appeared: a direct call with no reflection that passes each
            // local, nulls included.
            return BetRecordOutputData(
              uniqNo = uniqNo,
              orderNo = orderNo,
              userId = userId,
              play = play,
              playName = playName,
              playCate = playCate,
              playCateName = playCateName,
              betInfo = betInfo,
              winInfo = winInfo,
              winnable = winnable,
              winCount = winCount,
              betNum = betNum,
              multiple = multiple,
              comb = comb,
              money = money,
              frozenMoney = frozenMoney,
              totalMoney = totalMoney,
              odds = odds,
              odds1 = odds1,
              rebate = rebate,
              addTime = addTime,
              turnNum = turnNum,
              turnDate = turnDate,
              gameId = gameId,
              gameName = gameName,
              gameCode = gameCode,
              gameCateCode = gameCateCode,
              status = status,
              reward = reward,
              rewardRebate = rewardRebate,
              rebateMoney = rebateMoney,
              winMoney = winMoney,
              result = result,
              openTime = openTime,
              statTime = statTime,
              testFlag = testFlag,
              handicap = handicap,
              trawMoney = trawMoney,
              remark = remark,
              source = source,
              maxReward = maxReward,
              rewardStatus = rewardStatus,
              betInfoCode = betInfoCode,
              winPrizes = winPrizes,
              validBetAmount = validBetAmount,
              lottery = lottery
            )
        }
        // Reads the volatile field once into a local, so the null check and the later call use the
        // same reference.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // Looks up the synthetic constructor that Kotlin emits for default arguments. Its
            // parameters are the 46 property types in constructor order, then one int mask per 32
            // parameters, then a DefaultConstructorMarker. The types must match exactly: boxed
            // classes for the nullable properties, raw List for the erased generic, and primitive
            // int for the two masks. Otherwise getDeclaredConstructor throws
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            constructorRef = BetRecordOutputData::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType, Long::class.javaObjectType,
              String::class.java, Long::class.javaObjectType, Int::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
              Double::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
              Long::class.javaObjectType, Int::class.javaObjectType, String::class.java,
              Double::class.javaObjectType, String::class.java, Int::class.javaObjectType,
              Double::class.javaObjectType, Int::class.javaObjectType, String::class.java,
              List::class.java, Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Stored only after a successful lookup, so a failed lookup throws and the next read
            // tries again.
            this.constructorRef = constructorRef
        }
        // Passes the locals positionally, then both masks, then null for the marker. Each set bit
        // makes the constructor ignore the passed value and compute that parameter's default.
        // Example: with only money (index 14) absent, mask0 is 0x4000, so money gets its default
        // even though null is passed for it.
        return constructorRef.newInstance(uniqNo, orderNo, userId, play, playName, playCate,
          playCateName, betInfo, winInfo, winnable, winCount, betNum, multiple, comb, money,
          frozenMoney, totalMoney, odds, odds1, rebate, addTime, turnNum, turnDate, gameId, gameName,
          gameCode, gameCateCode, status, reward, rewardRebate, rebateMoney, winMoney, result,
          openTime, statTime, testFlag, handicap, trawMoney, remark, source, maxReward, rewardStatus,
          betInfoCode, winPrizes, validBetAmount, lottery, mask0, mask1, null)
    }

    /**
     * Capacity 41 is exactly the length of the result: 21 characters for the prefix, 19 for the
     * class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BetRecordOutputData").append(')')
    }

    /**
     * Writes one object with every property, in the same order as the name table. Null properties
     * go through the nullable adapters' null handling, and the writer's serializeNulls setting
     * decides whether their names appear.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: BetRecordOutputData?
    ) {
        // A null record is rejected rather than written as JSON null; callers that need null
        // output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name must be followed by exactly one value from a delegate adapter before the next
        // name, because the writer rejects a second pending name.
        writer.name("uniqNo")
        nullableStringAdapter.toJson(writer, value_.uniqNo)
        writer.name("orderNo")
        nullableStringAdapter.toJson(writer, value_.orderNo)
        writer.name("userId")
        nullableLongAdapter.toJson(writer, value_.userId)
        writer.name("play")
        nullableStringAdapter.toJson(writer, value_.play)
        writer.name("playName")
        nullableStringAdapter.toJson(writer, value_.playName)
        writer.name("playCate")
        nullableStringAdapter.toJson(writer, value_.playCate)
        writer.name("playCateName")
        nullableStringAdapter.toJson(writer, value_.playCateName)
        writer.name("betInfo")
        nullableStringAdapter.toJson(writer, value_.betInfo)
        writer.name("winInfo")
        nullableStringAdapter.toJson(writer, value_.winInfo)
        writer.name("winnable")
        nullableDoubleAdapter.toJson(writer, value_.winnable)
        writer.name("winCount")
        nullableIntAdapter.toJson(writer, value_.winCount)
        writer.name("betNum")
        nullableIntAdapter.toJson(writer, value_.betNum)
        writer.name("multiple")
        nullableIntAdapter.toJson(writer, value_.multiple)
        writer.name("comb")
        nullableIntAdapter.toJson(writer, value_.comb)
        writer.name("money")
        nullableDoubleAdapter.toJson(writer, value_.money)
        writer.name("frozenMoney")
        nullableDoubleAdapter.toJson(writer, value_.frozenMoney)
        writer.name("totalMoney")
        nullableDoubleAdapter.toJson(writer, value_.totalMoney)
        writer.name("odds")
        nullableDoubleAdapter.toJson(writer, value_.odds)
        writer.name("odds1")
        nullableDoubleAdapter.toJson(writer, value_.odds1)
        writer.name("rebate")
        nullableDoubleAdapter.toJson(writer, value_.rebate)
        writer.name("addTime")
        nullableLongAdapter.toJson(writer, value_.addTime)
        writer.name("turnNum")
        nullableStringAdapter.toJson(writer, value_.turnNum)
        writer.name("turnDate")
        nullableLongAdapter.toJson(writer, value_.turnDate)
        writer.name("gameId")
        nullableIntAdapter.toJson(writer, value_.gameId)
        writer.name("gameName")
        nullableStringAdapter.toJson(writer, value_.gameName)
        writer.name("gameCode")
        nullableStringAdapter.toJson(writer, value_.gameCode)
        writer.name("gameCateCode")
        nullableStringAdapter.toJson(writer, value_.gameCateCode)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("reward")
        nullableDoubleAdapter.toJson(writer, value_.reward)
        writer.name("rewardRebate")
        nullableDoubleAdapter.toJson(writer, value_.rewardRebate)
        writer.name("rebateMoney")
        nullableDoubleAdapter.toJson(writer, value_.rebateMoney)
        writer.name("winMoney")
        nullableDoubleAdapter.toJson(writer, value_.winMoney)
        writer.name("result")
        nullableIntAdapter.toJson(writer, value_.result)
        writer.name("openTime")
        nullableLongAdapter.toJson(writer, value_.openTime)
        writer.name("statTime")
        nullableLongAdapter.toJson(writer, value_.statTime)
        writer.name("testFlag")
        nullableIntAdapter.toJson(writer, value_.testFlag)
        writer.name("handicap")
        nullableStringAdapter.toJson(writer, value_.handicap)
        writer.name("trawMoney")
        nullableDoubleAdapter.toJson(writer, value_.trawMoney)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("source")
        nullableIntAdapter.toJson(writer, value_.source)
        writer.name("maxReward")
        nullableDoubleAdapter.toJson(writer, value_.maxReward)
        writer.name("rewardStatus")
        nullableIntAdapter.toJson(writer, value_.rewardStatus)
        writer.name("betInfoCode")
        nullableStringAdapter.toJson(writer, value_.betInfoCode)
        writer.name("winPrizes")
        // Hands the whole list to the collection adapter, which writes it as a JSON array of
        // WinPrize objects.
        nullableListOfWinPrizeAdapter.toJson(writer, value_.winPrizes)
        writer.name("validBetAmount")
        nullableDoubleAdapter.toJson(writer, value_.validBetAmount)
        writer.name("lottery")
        nullableStringAdapter.toJson(writer, value_.lottery)
        // Closes the object opened by beginObject. The keys use the same spellings as the name
        // table, so fromJson recognises every one on read-back. If the writer omitted null
        // properties, those keys are absent on read and take their defaults.
        writer.endObject()
    }
}
