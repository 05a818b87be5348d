package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

/** The totals of the agent's monthly report: commission earned, withdrawn, and the transfer minimum. */
class AgentOtherEntity {
    var totalCommission: Double? = null
    var withdrawnComm: Double? = null
    var minCommissionTransfer: Double? = null
}
