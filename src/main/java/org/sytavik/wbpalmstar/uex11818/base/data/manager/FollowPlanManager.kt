/*
 * Holds the shared state and helper types used by the follow-plan and auto-betting screens in one
 * singleton. A game detail object is kept through PrefsDelegate, while the current game, issue and
 * betting status are plain fields. The plan helpers turn a list of issue numbers into PlanItems
 * rows, either fresh or merged with rows already edited. getFinalAutoBetList then cuts out the
 * rows after the first one.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import app.common.PrefsDelegate
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BetInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.NextIssueInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.FollowPlanListInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.GameDataOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.PredictorHistoryAndListOutput

object FollowPlanManager {
    private const val TAG = "FollowOrderManager"

    /** 游戏具体细节数据 */
    var gameDataOutput: GameDataOutput? by PrefsDelegate("SP_STORAGE_GAMEDATAOUTPUT", GameDataOutput::class.java)

    /**
     * These are plain in-memory fields, unlike gameDataOutput, which goes through PrefsDelegate,
     * so they start again at 0, "" and BettingStatus.NULL in each new process.
     */
    var CURRENT_GAME_ID = 0
    var CURRENT_TURN_NUM = ""//游戏期数
    /**
     * BettingStatus.NULL is an enum constant, not Kotlin null, so checks must compare against the
     * constant.
     */
    var CURRENT_BET_STATUS = BettingStatus.NULL //游戏下注页面是否开启


    /**
     * Holds the selection taken from the header of the betting view; every field is nullable with
     * a default, so callers can set only what they have.
     */
    class GetBettingItemData {
        /** 当前Item游戏ID */
        var gameId: Int? = 0

        /** 当前Item一级玩法ID */
        var firstPlayId: Int? = 0

        /** 当前Item投的数字条件 */
        var numList: List<String>? = null

        /** 当前玩法二级ID */
        var playCateId: String? = ""
    }


    /**
     * 获取反路下注数据
     *
     * @param getBettingItemData : 头部选中的信息
     * @param gameID : 当前游戏ID
     */
    fun getReverseBettingData(getBettingItemData: GetBettingItemData, gameID: String): ArrayList<BetInput.BetBean> {
        val betBeanList = ArrayList<BetInput.BetBean>()
        val resultDataMap = HashMap<String, Any>()
        getBettingItemData.numList?.get(0)?.toInt()
        getBettingItemData.numList?.forEach {
            resultDataMap.remove(it)
        }
        return betBeanList
    }

    private fun getReverseBettingData(getBettingItemData: GetBettingItemData, dataList: ArrayList<BetInput.BetBean>) {
    }

    private fun getBettingData(getBettingItemData: GetBettingItemData, dataList: ArrayList<BetInput.BetBean>) {
    }


    fun checkIssue(gameId: Int, issue: String, listener: OnGetIssueStatus) {
        NextIssueInput()
            .setToken(UserDataManager.loginData.token)
            .setGameId(gameId)
    }

    fun checkMoney(totalMoney: Long, onCheckMoneyListener: OnCheckMoneyListener) {
    }


    /**
     * One plan row keyed by issue number; rows built by the helpers below start with amount 0,
     * betVoteType "Y" and save "N".
     */
    class PlanItems {
        var amount: Long? = 0L
        var turnNum: String? = ""
        var betVoteType: String? = ""
        var save: String? = ""
    }

    /**
     * Builds one default row per issue number, in list order; a null list gives an empty result,
     * and duplicate numbers give duplicate rows.
     */
    fun getAllPlansTurnNumList(stringList: ArrayList<String>?): ArrayList<PlanItems> {
        return ArrayList<PlanItems>().apply {
            stringList?.forEach {
                val item = PlanItems()
                item.amount = 0L
                item.turnNum = it
                item.betVoteType = "Y"
                item.save = "N"
                add(item)
            }
        }
    }
    /**
     * Keeps the given rows first, then appends default rows for issue numbers not already covered.
     * Example: issues [A, B, C] with an existing row for B gives [B as it was, A, C].
     */
    fun getEditAllPlansTurnNumList(stringList: ArrayList<String>?, planItemsList: List<PlanItems>?): ArrayList<PlanItems> {
        return ArrayList<PlanItems>().apply {
            planItemsList?.forEach {
                // This removes from the caller's list, so the passed list is changed by the call;
                // only the first equal entry is removed, and a row whose turnNum is not in the
                // list is still kept.
                stringList?.remove(it.turnNum)
                add(it)
            }
            stringList?.forEach {
                val item = PlanItems()
                item.amount = 0L
                item.turnNum = it
                item.betVoteType = "Y"
                item.save = "N"
                add(item)
            }
        }
    }


    class BetPlanIssuesPlanItems {
        var amount: Int? = 0
        var ballNums: Int? = 0
        var betPlanId: String? = ""
        var betVoteType: String? = ""
        var gameId: Int? = 0
        var id: Int? = 0
        var isBet: String? = ""
        var planId: Int? = 0
        var playCateId: Int? = 0
        var predictionNumber: String? = ""
        var predictorId: Int? = 0
        var predictorNum: String? = ""
        var save: String? = ""
        var status: Int? = 0
        var turnNum: String? = ""
        var userId: Int? = 0
        var winMoney: Double? = 0.0
        var winNumber: String? = ""
        var winStatus: Int? = 0
    }


    /** 期号是否过期回调 */
    interface OnGetIssueStatus {
        fun onIsExpired(isExpired: Boolean)
    }

    /** 当前余额是否足够回调 */
    interface OnCheckMoneyListener {
        fun onSuccess()
        fun onError()
    }


    /** 类型:   方案页Item / 跟单页Item */
    enum class Type { RANK, ALREADY_FOLLOW }

    /** 模式:   方案模式 / 编辑模式 / 跟单模式 */
    enum class BettingType { NORMAL_BETTING, AUTO_BETTING, AUTO_BETTING_EDIT }

    /** Item类型 */
    enum class AutoPlanType(value: Int) { AUTO_BETTING_HEADER(0), AUTO_BETTING_ITEM(1), AUTO_BETTING_FOOTER(2) }

    /** 玩法号码类型 */
    enum class PlanType(numCount: Int) { FIVE_NUM_PLAN(5), SIX_NUM_PLAN(6), SEVEN_NUM_PLAN(7) }

    /** 方案页RecyclerView Item显示 */
    enum class DetailType { RANK_TOP, RANK_ITEM, ALREADY_FOLLOW_TOP, ALREADY_FOLLOW_ITEM }

    /** 标签种类 */
    enum class SpinnerType { BALL_NUM_TYPE, PLAN_TYPE, GAME_TYPE }

    /** 下注状态 */
    enum class BettingStatus { CLOSE, OPEN, BAN, NULL }

    /** 来自追号页面还是游戏页面 */
    enum class ComeFrom {Game, Chat}


    interface OnGetGameInfoListListener {
        fun onSuccess()
        fun onError()
    }


    interface OnBeforeDialogShowLoadingListener {
        fun onShowLoading()
        fun onHideLoading()
    }


    /** 专家数据回调 */
    interface OnGetExpertRankListener {
        /** 获取数据成功回调写在此处 */
        fun onReceive(playData: PredictorHistoryAndListOutput)

        /** 获取数据失败回调写在此处 */
        fun onError(error: ErrorOutput)
    }

    /** 获取专家推荐排行榜 */
    fun getExpertRank(
        gameId: Int,
        ballNums: Int,
        playCateId: Int,
        issue: String,
        listener: OnGetExpertRankListener) {
        FollowPlanListInput().also { input ->
            input.setGameId(gameId)
            input.setToken(UserDataManager.loginData.token)
            input.setBallNums(ballNums)
            input.setPlayCateId(playCateId)
            input.setTurnNum(issue)
        }
    }


    /**
     * 获取自动下注的数据
     *
     * @param data 表格的数据
     * @param size 从第二条开始取出的数据条数
     */
    fun getFinalAutoBetList(
        data: MutableList<PlanItems>,
        size: Int,
    ) :List<PlanItems> {
        return ArrayList<PlanItems>().apply {
            // Takes rows 1 through size inclusive and skips row 0: size 3 on [h, a, b, c] gives
            // [a, b, c], and size 0 gives an empty list. data must hold at least size + 1 rows, or
            // data[i] throws IndexOutOfBoundsException.
            for (i in 1..size) {
                add(data[i])
            }
        }
    }

    /**
     * This call resolves to the private overload that takes dataList, not the public one that
     * takes a gameID string.
     */
    fun selectData(getBettingItemData: GetBettingItemData,  isGetReverseData: Boolean, dataList: ArrayList<BetInput.BetBean>) {
        if(isGetReverseData) {
            getReverseBettingData(getBettingItemData, dataList)
        } else {
            getBettingData(getBettingItemData, dataList)
        }
    }
}
