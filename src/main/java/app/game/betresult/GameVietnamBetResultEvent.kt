package app.game.betresult

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result.VietnamBetResultDialog

/**
 * 开奖结果弹窗对应的事件
 *
 * @property isAutoClose 是否自动关闭
 * @property gameId 游戏ID
 * @property currentTurn 游戏期号
 * @property betResultList 开奖结果
 */
data class GameVietnamBetResultEvent(
    val isAutoClose: Boolean,
    var gameId: Long?,
    var currentTurn: String,
    var betResultList: List<*>,
    var resultType: VietnamBetResultDialog.ResultType = VietnamBetResultDialog.ResultType.GAME_RESULT,
    var isOnClick: Boolean = false
)
