package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

/** The agent commission plan: its levels, the games it covers and the recharge commission rules. */
class AgentCommissionPlanEntity {
    var maxCommissionLimit: String? = null
    var betAmountMultiple: String? = null
    var promoteAppSort: String? = null
    var promotionLink: String? = null
    var minAccumulateRecharge: Double? = null
    var commissionLevelList: List<CommissionLevelEntity>? = null
    var commissionGameProductList: List<CommissionGameProductEntity>? = null
    var rechargeCommissionConfigVO: RechargeCommissionConfigVO? = null

    /** Commission on members' recharges; a switch is "1" when on, amounts of "0" mean no cap. */
    class RechargeCommissionConfigVO {
        var firstRechargeSwitch: String? = null
        var firstRechargePercentage: String? = null
        var maxFirstRechargeAmount: String? = null
        var dailyMaxFirstRechargeAmount: String? = null
        var rechargeSwitch: String? = null
        var rechargePercentage: String? = null
        var maxRechargeAmount: String? = null
        var dailyMaxRechargeAmount: String? = null
        var filterRechType: String? = null
    }
}
