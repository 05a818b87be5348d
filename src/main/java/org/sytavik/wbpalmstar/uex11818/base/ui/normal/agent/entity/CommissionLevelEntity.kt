package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

/** One commission level of an agent plan: from a bet amount on, the commission rate in percent. */
class CommissionLevelEntity {
    var name: String? = null
    var betAmount: String? = null
    var commRate: String? = null
}
