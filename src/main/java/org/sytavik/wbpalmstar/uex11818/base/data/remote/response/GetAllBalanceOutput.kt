package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

/** The balance of the user in one third-party platform, and its remark. */
class GetAllBalanceOutput {
    var money: Double? = null
    var remark: String? = null
    /** How much may still be transferred out today. */
    var transRemaining: Double? = null
}
