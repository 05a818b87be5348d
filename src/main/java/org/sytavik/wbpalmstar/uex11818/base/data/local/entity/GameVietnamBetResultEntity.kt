/*
 * Pairs a game name with its latest lottery output and a result dialog type.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.local.entity

import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result.VietnamBetResultDialog

/**
 * resultType defaults to RECORD_RESULT when it is not given; gameName and output may be null.
 */
data class GameVietnamBetResultEntity(
    var gameName: String?,
    var output: LastLotteryOutputData?,
    var resultType: VietnamBetResultDialog.ResultType = VietnamBetResultDialog.ResultType.RECORD_RESULT
)
