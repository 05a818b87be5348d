package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

/** The agent's commission plan: what the overview shares (the promotion link and app sort). */
class AgentCommissionPlanEntity {
    var promoteAppSort: String? = null
    var promotionLink: String? = null
}
