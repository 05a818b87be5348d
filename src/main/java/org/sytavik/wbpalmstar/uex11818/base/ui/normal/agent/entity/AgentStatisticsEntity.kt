package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

/** The agent's members over one period: new registrations, valid players, valid bets, commission. */
class AgentStatisticsEntity {
    var newRegister: String? = null
    var validPlayer: String? = null
    var validBetAmount: String? = null
    var commission: String? = null
}
