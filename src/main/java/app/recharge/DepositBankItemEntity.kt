package app.recharge

data class DepositBankItemEntity(
        val rechType: String? = "",
        val onlineType: Int? = -1,
        val pagePos: Int,
        val viewType: Int = 1) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore label.
     */
    var label: String? = null

    var selected: Boolean = false

    var checked: Boolean = false
}
