package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

/**
 * One month of the agent's report (MemberAgentQueryLowerByMonthOutput.rows): the month
 * ("yyyy-MM"), the members who registered and who bet, their first and all recharges, their valid
 * bets and wins, the commission rate in percent and the commission earned.
 */
class NewAgentLowerEntity {
    var statDate: String? = null
    var newRegister: String? = null
    var validPlayer: String? = null
    var firstRechAmount: String? = null
    var rechAmount: String? = null
    var validBetAmount: String? = null
    var winMoney: String? = null
    var commRate: String? = null
    var commission: String? = null
}
