/*
 * Converts a TimelineOutput.Data to and from a JSON object with Moshi. The constructor asks Moshi
 * once for one child adapter per distinct property type, and several properties share the same
 * adapter. fromJson matches each key by its position in the options list and reads the value with
 * the matching adapter. It records which keys appeared, then builds a default Data() and
 * overwrites only the properties that were present. toJson writes every property back under its
 * key in a fixed order, and gameOnlineUserCountList is the one property where a JSON null is
 * rejected instead of stored.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.JackpotWinnerVOs

class TimelineOutput_DataJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineOutput.Data>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * numbered branches in fromJson. For example, "serverTime" sits at index 6 and is handled by
     * branch 6. Inserting a key in the middle shifts every later index, so the when branches have
     * to be renumbered along with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userMoney",
        "unsettleMoney", "userNotices", "betWinNotices", "gameWinMoney", "lastTurnNum",
        "serverTime", "redEnpRainVO", "maxRewardNotices", "jackpotNotifyVO", "jackpotWinnerVOsMap",
        "gameOnlineUserCountList", "winBetStatisticNotices", "gameFirmMainTainMap",
        "rechCfgRefreshTime", "firstPixelVO", "pixelVOList", "questCompleteVOList", "jsonVersions",
        "returnEventActivityEventVO", "activityEventVOList")

    /**
     * A single Double adapter is shared by userMoney, unsettleMoney and gameWinMoney; the name
     * passed to Moshi only labels this first use. javaObjectType asks for boxed java.lang.Double,
     * so a JSON null can come back as null instead of failing as a primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "userMoney")

    private val nullableListOfUserNoticeAdapter: JsonAdapter<List<TimelineOutput.UserNotice>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TimelineOutput.UserNotice::class.java), emptySet(), "userNotices")

    private val nullableListOfBetWinNoticeAdapter: JsonAdapter<List<TimelineOutput.BetWinNotice>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TimelineOutput.BetWinNotice::class.java), emptySet(), "betWinNotices")

    /**
     * Shared by lastTurnNum and rechCfgRefreshTime, since both are String? properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "lastTurnNum")

    /**
     * Shared by serverTime only here; javaObjectType makes it the boxed Long so a JSON null is
     * accepted.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "serverTime")

    private val nullableRedEnpRainDataAdapter: JsonAdapter<TimelineOutput.RedEnpRainData?> =
        moshi.adapter(TimelineOutput.RedEnpRainData::class.java, emptySet(), "redEnpRainVO")

    private val nullableListOfMaxRewardNoticeAdapter: JsonAdapter<List<TimelineOutput.MaxRewardNotice>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TimelineOutput.MaxRewardNotice::class.java), emptySet(), "maxRewardNotices")

    private val nullableJackpotNotifyDataAdapter: JsonAdapter<TimelineOutput.JackpotNotifyData?> =
        moshi.adapter(TimelineOutput.JackpotNotifyData::class.java, emptySet(), "jackpotNotifyVO")

    /**
     * The type is nested, a map from String keys to lists of JackpotWinnerVOs, so Types builds the
     * inner List type first and then wraps it in the Map type.
     */
    private val nullableMapOfStringListOfJackpotWinnerVOsAdapter:
            JsonAdapter<Map<String, List<JackpotWinnerVOs>>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(List::class.java, JackpotWinnerVOs::class.java)),
            emptySet(), "jackpotWinnerVOsMap")

    /**
     * Unlike the other adapters this one is typed as a non-null list, and branch 11 of fromJson
     * turns a null result into an exception.
     */
    private val listOfGameAdapter: JsonAdapter<List<NavGameInfoOutput.Game>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            NavGameInfoOutput.Game::class.java), emptySet(), "gameOnlineUserCountList")

    private val nullableListOfWinBetStatisticNoticeDataAdapter:
            JsonAdapter<List<TimelineOutput.WinBetStatisticNoticeData>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
            TimelineOutput.WinBetStatisticNoticeData::class.java), emptySet(),
        "winBetStatisticNotices")

    private val nullableMapOfStringGameFirmAdapter: JsonAdapter<Map<String, ZenvoDexOutput.GameFirm>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            ZenvoDexOutput.GameFirm::class.java), emptySet(), "gameFirmMainTainMap")

    private val nullablePixelVOAdapter: JsonAdapter<TimelineOutput.PixelVO?> =
        moshi.adapter(TimelineOutput.PixelVO::class.java, emptySet(), "firstPixelVO")

    private val nullableListOfPixelVOAdapter: JsonAdapter<List<TimelineOutput.PixelVO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TimelineOutput.PixelVO::class.java), emptySet(), "pixelVOList")

    private val nullableListOfQuestCompleteVOAdapter: JsonAdapter<List<TimelineOutput.QuestCompleteVO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TimelineOutput.QuestCompleteVO::class.java), emptySet(), "questCompleteVOList")

    private val nullableJsonVersionsAdapter: JsonAdapter<TimelineOutput.JsonVersions?> =
        moshi.adapter(TimelineOutput.JsonVersions::class.java, emptySet(), "jsonVersions")

    private val nullableReturnEventActivityEventAdapter: JsonAdapter<TimelineOutput.ReturnEventActivityEvent?> =
        moshi.adapter(TimelineOutput.ReturnEventActivityEvent::class.java, emptySet(),
            "returnEventActivityEventVO")

    /**
     * Requested as MutableList but stored as a List adapter, so callers see a read-only type over
     * whatever list Moshi builds.
     */
    private val nullableMutableListOfActivityEventVOAdapter:
            JsonAdapter<List<TimelineOutput.ActivityEventVO>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            TimelineOutput.ActivityEventVO::class.java), emptySet(), "activityEventVOList")

    /**
     * The capacity 41 is the exact output length: "GeneratedJsonAdapter(" is 21 characters,
     * "TimelineOutput.Data" is 19 and ")" is 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TimelineOutput.Data").append(')') }

    /**
     * Reads one JSON object into a new Data. Each property has a local value, and most also have a
     * Set flag, so fromJson can tell an absent key from a key whose value is explicitly null.
     */
    override fun fromJson(reader: JsonReader): TimelineOutput.Data {
        var userMoney: Double? = null
        var unsettleMoney: Double? = null
        var userNotices: List<TimelineOutput.UserNotice>? = null
        var betWinNotices: List<TimelineOutput.BetWinNotice>? = null
        var gameWinMoney: Double? = null
        var lastTurnNum: String? = null
        var serverTime: Long? = null
        var redEnpRainVO: TimelineOutput.RedEnpRainData? = null
        var maxRewardNotices: List<TimelineOutput.MaxRewardNotice>? = null
        var jackpotNotifyVO: TimelineOutput.JackpotNotifyData? = null
        var jackpotWinnerVOsMap: Map<String, List<JackpotWinnerVOs>>? = null
        var gameOnlineUserCountList: List<NavGameInfoOutput.Game>? = null
        var winBetStatisticNotices: List<TimelineOutput.WinBetStatisticNoticeData>? = null
        var gameFirmMainTainMap: Map<String, ZenvoDexOutput.GameFirm>? = null
        var rechCfgRefreshTime: String? = null
        var firstPixelVO: TimelineOutput.PixelVO? = null
        var pixelVOList: List<TimelineOutput.PixelVO>? = null
        var questCompleteVOList: List<TimelineOutput.QuestCompleteVO>? = null
        var jsonVersions: TimelineOutput.JsonVersions? = null
        var returnEventActivityEventVO: TimelineOutput.ReturnEventActivityEvent? = null
        var activityEventVOList: List<TimelineOutput.ActivityEventVO>? = null
        // Tracks which properties were present in the JSON, so absent ones keep their defaults
        var userMoneySet = false
        var unsettleMoneySet = false
        var userNoticesSet = false
        var betWinNoticesSet = false
        var gameWinMoneySet = false
        var lastTurnNumSet = false
        var serverTimeSet = false
        var redEnpRainVOSet = false
        var maxRewardNoticesSet = false
        var jackpotNotifyVOSet = false
        var jackpotWinnerVOsMapSet = false
        // gameOnlineUserCountList has no Set flag, because its branch throws on null, so a
        // non-null local value is enough to show that the key was present.
        var winBetStatisticNoticesSet = false
        var gameFirmMainTainMapSet = false
        var rechCfgRefreshTimeSet = false
        var firstPixelVOSet = false
        var pixelVOListSet = false
        var questCompleteVOListSet = false
        var jsonVersionsSet = false
        var returnEventActivityEventVOSet = false
        var activityEventVOListSet = false
        // beginObject fails if the next token is not the start of an object, so a JSON array or
        // scalar at this position is rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not found in options return -1 and are skipped, value included, so extra server
            // fields are ignored. If a key repeats, the later value replaces the earlier one
            // because each branch simply reassigns the local.
            when (reader.selectName(options)) {
                // An explicit null still sets the flag. For example, {"userMoney":null} sets
                // userMoney to null in the result, while leaving the key out keeps whatever
                // default Data() gives.
                0 -> { userMoney = nullableDoubleAdapter.fromJson(reader); userMoneySet = true }
                1 -> { unsettleMoney = nullableDoubleAdapter.fromJson(reader); unsettleMoneySet = true }
                2 -> { userNotices = nullableListOfUserNoticeAdapter.fromJson(reader); userNoticesSet =
                    true }
                3 -> { betWinNotices = nullableListOfBetWinNoticeAdapter.fromJson(reader);
                    betWinNoticesSet = true }
                4 -> { gameWinMoney = nullableDoubleAdapter.fromJson(reader); gameWinMoneySet = true }
                5 -> { lastTurnNum = nullableStringAdapter.fromJson(reader); lastTurnNumSet = true }
                6 -> { serverTime = nullableLongAdapter.fromJson(reader); serverTimeSet = true }
                7 -> { redEnpRainVO = nullableRedEnpRainDataAdapter.fromJson(reader); redEnpRainVOSet =
                    true }
                8 -> { maxRewardNotices = nullableListOfMaxRewardNoticeAdapter.fromJson(reader);
                    maxRewardNoticesSet = true }
                9 -> { jackpotNotifyVO = nullableJackpotNotifyDataAdapter.fromJson(reader);
                    jackpotNotifyVOSet = true }
                10 -> { jackpotWinnerVOsMap = nullableMapOfStringListOfJackpotWinnerVOsAdapter
                    .fromJson(reader); jackpotWinnerVOsMapSet = true }
                // A JSON null here aborts the whole parse with an exception that names the
                // property and the reader's path, instead of storing null.
                11 -> { gameOnlineUserCountList = listOfGameAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("gameOnlineUserCountList", "gameOnlineUserCountList",
                            reader) }
                12 -> { winBetStatisticNotices = nullableListOfWinBetStatisticNoticeDataAdapter
                    .fromJson(reader); winBetStatisticNoticesSet = true }
                13 -> { gameFirmMainTainMap = nullableMapOfStringGameFirmAdapter.fromJson(reader);
                    gameFirmMainTainMapSet = true }
                14 -> { rechCfgRefreshTime = nullableStringAdapter.fromJson(reader);
                    rechCfgRefreshTimeSet = true }
                15 -> { firstPixelVO = nullablePixelVOAdapter.fromJson(reader); firstPixelVOSet = true }
                16 -> { pixelVOList = nullableListOfPixelVOAdapter.fromJson(reader); pixelVOListSet =
                    true }
                17 -> { questCompleteVOList = nullableListOfQuestCompleteVOAdapter.fromJson(reader);
                    questCompleteVOListSet = true }
                18 -> { jsonVersions = nullableJsonVersionsAdapter.fromJson(reader); jsonVersionsSet =
                    true }
                19 -> { returnEventActivityEventVO =
                    nullableReturnEventActivityEventAdapter.fromJson(reader);
                    returnEventActivityEventVOSet = true }
                20 -> { activityEventVOList =
                    nullableMutableListOfActivityEventVOAdapter.fromJson(reader);
                    activityEventVOListSet = true }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // endObject consumes the closing brace, so the reader is left positioned after this object
        // for the caller.
        reader.endObject()
        // Data is built with no arguments, which relies on it having defaults for every property
        // and mutable vars that the block below can assign.
        val result = TimelineOutput.Data(
        ).run {
            // Each assignment is gated by its flag so defaults survive for absent keys. For
            // example, JSON holding only "serverTime":5 changes serverTime and nothing else.
            if (userMoneySet) this.userMoney = userMoney
            if (unsettleMoneySet) this.unsettleMoney = unsettleMoney
            if (userNoticesSet) this.userNotices = userNotices
            if (betWinNoticesSet) this.betWinNotices = betWinNotices
            if (gameWinMoneySet) this.gameWinMoney = gameWinMoney
            if (lastTurnNumSet) this.lastTurnNum = lastTurnNum
            if (serverTimeSet) this.serverTime = serverTime
            if (redEnpRainVOSet) this.redEnpRainVO = redEnpRainVO
            if (maxRewardNoticesSet) this.maxRewardNotices = maxRewardNotices
            if (jackpotNotifyVOSet) this.jackpotNotifyVO = jackpotNotifyVO
            if (jackpotWinnerVOsMapSet) this.jackpotWinnerVOsMap = jackpotWinnerVOsMap
            // Falls back to the existing default when the key was absent, since a null local can
            // only mean the key never appeared.
            this.gameOnlineUserCountList = gameOnlineUserCountList ?: this.gameOnlineUserCountList
            if (winBetStatisticNoticesSet) this.winBetStatisticNotices = winBetStatisticNotices
            if (gameFirmMainTainMapSet) this.gameFirmMainTainMap = gameFirmMainTainMap
            if (rechCfgRefreshTimeSet) this.rechCfgRefreshTime = rechCfgRefreshTime
            if (firstPixelVOSet) this.firstPixelVO = firstPixelVO
            if (pixelVOListSet) this.pixelVOList = pixelVOList
            if (questCompleteVOListSet) this.questCompleteVOList = questCompleteVOList
            if (jsonVersionsSet) this.jsonVersions = jsonVersions
            if (returnEventActivityEventVOSet) this.returnEventActivityEventVO = returnEventActivityEventVO
            if (activityEventVOListSet) this.activityEventVOList = activityEventVOList
            // run returns the receiver, so result is the same Data instance with the present
            // fields applied.
            this
        }
        return result
    }

    /**
     * Writes every property of a non-null Data as one JSON object, calling the same child adapters
     * that fromJson uses.
     */
    override fun toJson(writer: JsonWriter, value_: TimelineOutput.Data?) {
        // This adapter does not handle a null value itself; wrapping it with nullSafe() makes
        // Moshi write a JSON null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written as literals here, separately from the options list, so renaming a key
        // means changing both places. Null properties go through the writer's null handling, and
        // Moshi's serializeNulls setting decides whether they appear in the output.
        writer.beginObject()
        writer.name("userMoney")
        nullableDoubleAdapter.toJson(writer, value_.userMoney)
        writer.name("unsettleMoney")
        nullableDoubleAdapter.toJson(writer, value_.unsettleMoney)
        writer.name("userNotices")
        nullableListOfUserNoticeAdapter.toJson(writer, value_.userNotices)
        writer.name("betWinNotices")
        nullableListOfBetWinNoticeAdapter.toJson(writer, value_.betWinNotices)
        writer.name("gameWinMoney")
        nullableDoubleAdapter.toJson(writer, value_.gameWinMoney)
        writer.name("lastTurnNum")
        nullableStringAdapter.toJson(writer, value_.lastTurnNum)
        writer.name("serverTime")
        nullableLongAdapter.toJson(writer, value_.serverTime)
        writer.name("redEnpRainVO")
        nullableRedEnpRainDataAdapter.toJson(writer, value_.redEnpRainVO)
        writer.name("maxRewardNotices")
        nullableListOfMaxRewardNoticeAdapter.toJson(writer, value_.maxRewardNotices)
        writer.name("jackpotNotifyVO")
        nullableJackpotNotifyDataAdapter.toJson(writer, value_.jackpotNotifyVO)
        writer.name("jackpotWinnerVOsMap")
        nullableMapOfStringListOfJackpotWinnerVOsAdapter.toJson(writer, value_.jackpotWinnerVOsMap)
        writer.name("gameOnlineUserCountList")
        // Uses the non-null list adapter, matching the rule that fromJson never stores a null for
        // this property.
        listOfGameAdapter.toJson(writer, value_.gameOnlineUserCountList)
        writer.name("winBetStatisticNotices")
        nullableListOfWinBetStatisticNoticeDataAdapter.toJson(writer, value_.winBetStatisticNotices)
        writer.name("gameFirmMainTainMap")
        nullableMapOfStringGameFirmAdapter.toJson(writer, value_.gameFirmMainTainMap)
        writer.name("rechCfgRefreshTime")
        nullableStringAdapter.toJson(writer, value_.rechCfgRefreshTime)
        writer.name("firstPixelVO")
        nullablePixelVOAdapter.toJson(writer, value_.firstPixelVO)
        writer.name("pixelVOList")
        nullableListOfPixelVOAdapter.toJson(writer, value_.pixelVOList)
        writer.name("questCompleteVOList")
        nullableListOfQuestCompleteVOAdapter.toJson(writer, value_.questCompleteVOList)
        writer.name("jsonVersions")
        nullableJsonVersionsAdapter.toJson(writer, value_.jsonVersions)
        writer.name("returnEventActivityEventVO")
        nullableReturnEventActivityEventAdapter.toJson(writer, value_.returnEventActivityEventVO)
        writer.name("activityEventVOList")
        nullableMutableListOfActivityEventVOAdapter.toJson(writer, value_.activityEventVOList)
        // Closes the object that beginObject opened. The write order above is independent of the
        // options order, so output key order does not depend on the indices used for reading.
        writer.endObject()
    }
}
