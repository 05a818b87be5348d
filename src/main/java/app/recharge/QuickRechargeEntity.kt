package app.recharge

/**
 * One quick-amount chip of a deposit page: the amount, the fee or bonus text computed for it,
 * and its style (1: zero or negative rebate, 2: positive rebate), which is also the adapter's
 * view type (QuickRechargeAdapter.CASBACK / CLEAR_BONUS).
 */
data class QuickRechargeEntity(
        val money: String? = null,
        val adAmount: String? = null,
        val style: Int = 1) {

    /** The bonus text shown under the amount. */
    val bonus: String? get() = adAmount

    val viewType: Int get() = style

    /**
     * Outside the constructor, so equality and copy ignore selected.
     */
    var selected: Boolean = false
}
