/*
 * Holds the decoded content of a timeline response, with Moshi reading the JSON through generated
 * adapters into mostly nullable, mutable holders. The outer object extends BaseOutput and puts its
 * whole payload under the short key "t" in a nested Data object. Data groups the server time, the
 * balances, version markers and many lists of notices, quests, jackpot, pixel and event entries. A
 * few nested classes compute enums or flags from raw codes, and two redefine equality over chosen
 * fields, so that instances from different responses can compare equal.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.DeliverStatus
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.RewardType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.TaskType
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.JackpotWinnerVOs

@JsonClass(generateAdapter = true)
class TimelineOutput : BaseOutput() {
    /**
     * The JSON key is "t" rather than "data", and the property stays null when the key is missing.
     */
    @Json(name = "t")
    var data: Data? = null

    @JsonClass(generateAdapter = true)
    class Data {
        var serverTime: Long? = null

        var jsonVersions: JsonVersions? = null
        var unsettleMoney: Double? = null
        var userMoney: Double? = null
        var gameWinMoney: Double? = null

        // 最新中奖期号
        var lastTurnNum: String? = null

        // 充值配置刷新时间
        var rechCfgRefreshTime: String? = null

        // 派送自己中奖期号
        var betWinNotices: List<BetWinNotice>? = null

        // 中奖总和数据
        var winBetStatisticNotices: List<WinBetStatisticNoticeData>? = null

        // 中奖总排行数据
        var maxRewardNotices: List<MaxRewardNotice>? = null

        var jackpotNotifyVO: JackpotNotifyData? = null

        var pixelVOList: List<PixelVO>? = null

        var firstPixelVO: PixelVO? = null

        var userNotices: List<UserNotice>? = null

        // 任务完成未领取信息
        var questCompleteVOList: List<QuestCompleteVO>? = null

        // 红包雨
        var redEnpRainVO: RedEnpRainData? = null

        /**
         * Each string key maps to a list of jackpot winner entries, and the property is null when
         * the key is absent.
         */
        var jackpotWinnerVOsMap: Map<String, List<JackpotWinnerVOs>>? = null

        var returnEventActivityEventVO: ReturnEventActivityEvent? = null

        /**
         * The empty list is used only when the key is missing; an explicit JSON null still gives
         * null, because the type is nullable.
         */
        var activityEventVOList: List<ActivityEventVO>? = ArrayList()

        /**
         * The type is non-null, so a missing key keeps the empty list. An explicit null in the
         * JSON makes the generated Moshi adapter throw rather than assign it.
         */
        var gameOnlineUserCountList: List<NavGameInfoOutput.Game> = ArrayList()

        var gameFirmMainTainMap: Map<String, ZenvoDexOutput.GameFirm>? = null
    }

    @JsonClass(generateAdapter = true)
    data class QuestCompleteVO(
        val questId: Long,
        val questName: String?,
        val timeType: Int?,
        val rewardId: Long?,
        val rewardType: Long?,
        val rewardValue: Double?,
        val deliverStatus: Long?,
        val platformId: Long?,
        val userId: Long?,
        val currency: String?,
        val rewardIdV2: String?
    ) {
        /**
         * This is computed once when the object is built, so it reflects rewardType at that
         * moment.
         */
        val rewardTypeEnum: RewardType? = RewardType.toEnum(rewardType)
        /**
         * The codes 0, 1 and 2 map to BASIC, DAILY and LIMITED_TIME. Any other value, including
         * null, yields null; for example a timeType of 3 gives no task type.
         */
        val taskType: TaskType? = when (timeType) {
            0 -> TaskType.BASIC
            1 -> TaskType.DAILY
            2 -> TaskType.LIMITED_TIME
            else -> null
        }
        /**
         * Unlike the two derived values above, this getter converts deliverStatus again on every
         * access.
         */
        val deliverStatusEnum get() = DeliverStatus.toEnum(deliverStatus)
    }

    @JsonClass(generateAdapter = true)
    class ActivityEventVO {
        var activityType: String? = null
        var name: String? = null
        var reward: String? = null

        // 奖励是否被领取 1或0
        var isCollected: String? = "0"
    }

    @JsonClass(generateAdapter = true)
    class MaxRewardNotice {
        var gameCode: String = ""
        var gameName: String = ""
        var playName: String = ""
        var playCate: String = ""
        var play: String = ""
        var turnNum: String = ""
        var totalBetAmount: String = ""
        /**
         * closeTime defaults to "0" while the other fields default to an empty string, and all of
         * them, amounts included, are kept as text.
         */
        var closeTime: String = "0"
    }

    @JsonClass(generateAdapter = true)
    class JsonVersions {
        var thirdDictVersion: String? = null

        var oddsVersion: String? = null
    }

    @JsonClass(generateAdapter = true)
    class BetWinNotice {
        var gameCateCode: String? = null
        var gameId: Long? = null
        var turnNum: String? = null
        var rewardRebate: Double? = null
        var play: String? = null
        var playCate: String? = null
        var playCateName: String? = null
        var playName: String? = null
        var gameName: String? = null
    }

    /** 中奖结果总和统计 */
    @JsonClass(generateAdapter = true)
    data class WinBetStatisticNoticeData(
        var gameId: Long? = null,
        var gameName: String? = null,
        var turnNum: String? = null,
        var winMoney: String? = null,
        var gameCateCode: String? = null
    )

    @JsonClass(generateAdapter = true)
    class PixelVO {
        var orderNo: String? = null
        var money: String? = null
    }

    @JsonClass(generateAdapter = true)
    class UserNotice {
        var id: Long? = null
        var platformId: Int? = null
        var noticeType: Int? = null
        var userId: Long? = null
        var userName: String? = null
        var operatorName: String? = null
        var title: String? = null
        var content: String? = null
        var popupType: Int? = null
        var msgShowType: Int? = null
        var popupAmount: Double? = null
        var isRead: Int? = null
        var addDate: Long? = null
    }

    @JsonClass(generateAdapter = true)
    class RedEnpRainData {
        var redenpId: Long? = null
        var redenpStartTime: Long? = null
        var redenpEndTime: Long? = null
        var redenpDisplayTime: Long? = null
        var deviceLimit: List<String>? = null
        var serverTime: Long? = null

        /**
         * serverTime is left out of the comparison. Two payloads with the same id, start, end and
         * display times and device list are therefore equal even if they came with different
         * server times.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RedEnpRainData) return false
            if (redenpId != other.redenpId) return false
            if (redenpStartTime != other.redenpStartTime) return false
            if (redenpEndTime != other.redenpEndTime) return false
            if (redenpDisplayTime != other.redenpDisplayTime) return false
            if (deviceLimit != other.deviceLimit) return false
            return true
        }

        override fun hashCode(): Int {
            var result = redenpId?.hashCode() ?: 0
            result = 31 * result + (redenpStartTime?.hashCode() ?: 0)
            result = 31 * result + (redenpEndTime?.hashCode() ?: 0)
            result = 31 * result + (redenpDisplayTime?.hashCode() ?: 0)
            // A list hash depends on its elements and their order, so ["a","b"] and ["b","a"] hash
            // and compare differently.
            result = 31 * result + (deviceLimit?.hashCode() ?: 0)
            return result
        }
    }

    @JsonClass(generateAdapter = true)
    data class BINGOGO(
        var amount: String? = null,
        var firmCode: String? = null,
        var prizeName: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class JackpotNotifyData(
        val gameId: Long?,
        val turnNum: String?
    ) {
        var winners: List<JackpotWinnerData>? = null
        var createTime: Long? = null

        /**
         * Moshi skips transient fields, so hasRead is never read from or written to JSON and
         * starts as false on every decoded instance.
         */
        @Transient
        var hasRead: Boolean = false

        /**
         * Equality uses only gameId and turnNum; winners, createTime and hasRead are ignored. For
         * example, a read and an unread notice for the same game and turn are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass rejects subclasses, unlike the is-check used in RedEnpRainData.
            if (javaClass != other?.javaClass) return false
            other as JackpotNotifyData
            if (gameId != other.gameId) return false
            return turnNum == other.turnNum
        }

        /**
         * The hash uses the same two fields as equals, so equal notices always give equal hashes.
         */
        override fun hashCode(): Int {
            var result = gameId?.hashCode() ?: 0
            result = 31 * result + (turnNum?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Each entry is one winner in a jackpot notice, with the amount and the jackpot marker kept as
     * raw strings.
     */
    data class JackpotWinnerData(
        val userName: String?,
        val winMoney: String?,
        val isJackpot: String?
    )

    @JsonClass(generateAdapter = true)
    data class ReturnEventActivityEvent(
        val activityType: Int?,
        val returnEventType: Int?,
        val reward: Long?,
        val name: String?,
        val startDate: String?,
        val endDate: String?,
        val endTime: String?,
        val ranking: String?,
        val originalRanking: String?
    ) {
        /**
         * Both flags are fixed at construction from returnEventType: 0 sets isOpen and 1 sets
         * isLevelUp. A null or any other value leaves both false.
         */
        val isOpen: Boolean = returnEventType != null && returnEventType == 0
        val isLevelUp: Boolean = returnEventType != null && returnEventType == 1
    }
}
