package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

/**
 * A lower member of the agent: the friend/member list row (bets, commission rate and line
 * commission) and the commission record row (statDate in millis, recharge, type "2"/"3", commission).
 */
class AgentLowerEntity {
    var userName: String? = null
    var nickName: String? = null
    var validBetAmount: String? = null
    var totalValidAmount: String? = null
    var commRate: String? = null
    var lineCommission: String? = null
    var betAmountReward: String? = null
    var statDate: Long? = null
    var rechAmount: String? = null
    var type: String? = null
    var commission: String? = null
}
