package app.recharge

data class QuickRechargeEntity(
        val money: String? = null,
        val cashback: String? = null,
        val viewType: Int = 1) {

    /**
     * Outside the constructor, so equality and copy ignore selected.
     */
    var selected: Boolean = false
}
