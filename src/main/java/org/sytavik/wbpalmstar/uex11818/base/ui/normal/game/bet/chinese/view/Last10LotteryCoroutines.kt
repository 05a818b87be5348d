/*
 * Helpers for the latest-ten lottery load: one fetches from the game repository, one pushes the
 * output into a GameBetResultListView, and one logs load failures.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.view

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import org.sytavik.wbpalmstar.uex11818.base.network.result.lottery_result_by_page.GetLotteryResultByPageOutput
import app.quest2.AppViewModelFactory

/**
 * `getLast10Lottery` 出错时仅记录日志，不做界面提示。
 */
internal suspend fun FlowCollector<Any?>.logLast10LotteryError(t: Throwable) {
    // The tag is the runtime class name of the collector, so it varies with the collecting flow.
    Log.d(this::class.java.simpleName, "getLast10Lottery error: $t")
}

/**
 * 从仓库拉取指定游戏最近 10 期开奖结果；[gameId] 以字符串形式传给仓库。
 */
internal suspend fun fetchLast10Lottery(gameId: Long?) =
    AppViewModelFactory.getInstance().getGameRepository().last10Lottery(gameId.toString())

/**
 * 用拉取到的结果刷新 [GameBetResultListView] 的列表。
 */
internal fun refreshLast10LotteryList(view: GameBetResultListView, output: GetLotteryResultByPageOutput) {
    view.refreshList(output)
}
