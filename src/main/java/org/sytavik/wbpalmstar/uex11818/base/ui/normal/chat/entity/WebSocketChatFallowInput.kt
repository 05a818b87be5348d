/*
 * Follow-bet request for a game turn holding a list of WebSocketChatFallowBetItemInput. betId and
 * totalMoney default to 0 rather than null.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity

class WebSocketChatFallowInput {
    var gameId: Int? = null
    var betId: Long = 0
    var userFk: String? = null
    var platCode: String? = null
    var batchNo: String? = null
    var turnNum: String? = null
    var totalMoney: Long = 0
    var bets: List<WebSocketChatFallowBetItemInput>? = null
}
