/*
 * Holds process-wide mutable state for the current game's betting as a singleton: game type, bet
 * mode, selections for each bet style, amounts and cached lookup data. clearAll resets only the
 * selection collections, the quick-select cache and the mix results. It leaves gameType,
 * nowBetType, the amounts, turnNumber, analysisResultOutput and the online-count list as they are.
 * getQuickSelectDetail fills its cache lazily from GameConfigManager and keeps returning that
 * value until clearAll empties it.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import android.content.Context
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.BetInputEntity
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.QuickSelectDetail
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.analysis.AnalysisResultOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.ChineseGameDataItem

object VietnamGameManager {
    const val TAG = "VietnamConfigManager"

     const val VNMG_PLAY_DIGIT = 2

     const val LXLT_PLAY_DIGIT = 2

     var gameType = GameType.NORMAL

    var nowBetType = BetType.NUMBER

     var fastBetSet: MutableSet<String> = mutableSetOf()

     var inputBetEntity:BetInputEntity = BetInputEntity()

     var numberSelectedMap:MutableMap<Int, MutableSet<Int>> = mutableMapOf()

     var chineseSelectedMap:Map<String, MutableList<ChineseGameDataItem>> = mutableMapOf()

     /**
      * The two keys are built once, when this object is first initialized, from
      * GameConfigManager's lookup; clearAll rebuilds the same two keys with empty sets.
      */
     var funBetMap = mutableMapOf(Pair(GameConfigManager.getTransFormStringFromApi("DXDS"),
        mutableSetOf<String>()),
        Pair(GameConfigManager.getTransFormStringFromApi("SUM"), mutableSetOf<String>()))

     var minMoneyEachStroke: Double = 1000.0

     var fastBetNumMap: MutableMap<String, Int> = mutableMapOf()

     var mQuickSelectDetail: QuickSelectDetail? = null

     var analysisResultOutput: AnalysisResultOutput? = null

     var betAmountNum: Long = 0

     var mixAnalysisResult: ArrayList<HashMap<String, Int>> = ArrayList()

     var turnNumber: String? = null

     var minMoneyEachChase = 0

     var gameOnlineUserCountList: MutableList<NavGameInfoOutput.Game> = mutableListOf()

    fun clearAll() {
        // Fresh instances are assigned rather than cleared in place, so any caller still holding
        // an old collection keeps its old contents.
        fastBetSet = mutableSetOf()
        inputBetEntity = BetInputEntity()
        numberSelectedMap = mutableMapOf()
        chineseSelectedMap = mutableMapOf()
        funBetMap = mutableMapOf(Pair(GameConfigManager.getTransFormStringFromApi("DXDS"),
            mutableSetOf<String>()),
            Pair(GameConfigManager.getTransFormStringFromApi("SUM"), mutableSetOf<String>()))
        mQuickSelectDetail = null
        mixAnalysisResult = ArrayList()
    }

     //获取大厅游戏界面 游戏在线人数
     fun getGameOnlineUserCount(gameId:String=""):String {
        // Ids are compared as strings. If no game matches, or the match has a null count, the
        // result is an empty string.
        val gameFirst= gameOnlineUserCountList.find {it.id.toString()==gameId}
        return gameFirst?.gameOnlineUserCount?:""
    }

     fun getQuickSelectDetail(context: Context): QuickSelectDetail? {
        // If GameConfigManager returns null, the cache stays null and the lookup runs again on the
        // next call.
        if (mQuickSelectDetail == null) {
            // The first element of getNowGameData's pair is used as the key for the lookup.
            mQuickSelectDetail = GameConfigManager.getQuickSelectDetail(context, GameConfigManager.getNowGameData().first)
        }
        return mQuickSelectDetail
    }


    enum class BetType {
        NUMBER, INPUT, FAST, FUN, CHINESE, FUNNY
    }

    enum class GameType {
        NORMAL, VNMG, NON_VNMG_LXLT
    }
}
