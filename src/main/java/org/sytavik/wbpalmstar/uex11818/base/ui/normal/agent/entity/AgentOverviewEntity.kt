package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

/** The agent's commission and the statistics of his members for today, this month and last month. */
class AgentOverviewEntity {
    var levelName: String? = null
    var commission: String? = null
    var totalCommission: String? = null
    var minCommissionTransfer: String? = null
    var todayData: AgentStatisticsEntity? = null
    var monthData: AgentStatisticsEntity? = null
    var lastMonthData: AgentStatisticsEntity? = null
    var promoteAppSort: String? = null
    var promotionLink: String? = null
}
