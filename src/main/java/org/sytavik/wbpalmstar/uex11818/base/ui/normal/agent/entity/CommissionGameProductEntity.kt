package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

/** A game that an agent plan pays commission on: its category, its vendor, or the lottery game. */
class CommissionGameProductEntity {
    var cateCode: String? = null
    var firmType: String? = null
    var lottoGameId: String? = null
}
