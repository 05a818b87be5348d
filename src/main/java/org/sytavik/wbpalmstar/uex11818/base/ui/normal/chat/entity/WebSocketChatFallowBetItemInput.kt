/*
 * One item of a follow-bet: play, bet info, amount, multiple and remark, all nullable.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity

class WebSocketChatFallowBetItemInput {

    var betNum: Int? = null
    var play: String? = null

    var betInfo: String? = null
    var remark: String? = null
    var money: Double? = null

    var multiple: Int? = null
    var betInfoCode: String? = null
    var playCate: String? = null
}
