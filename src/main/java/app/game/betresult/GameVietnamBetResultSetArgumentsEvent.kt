/*
 * Holds the arguments for a result dialog: game ID, current turn, string results, result type and
 * a show flag.
 */
package app.game.betresult

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result.VietnamBetResultDialog

data class GameVietnamBetResultSetArgumentsEvent(
    var gameId: Long?,
    var currentTurn: String,
    var betResultList: List<String>,
    var resultType: VietnamBetResultDialog.ResultType,
    var isShow: Boolean,
)
