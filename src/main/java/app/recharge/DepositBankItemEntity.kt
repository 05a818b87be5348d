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

    /** The wallet group (e-wallet / C2C wallet pages) this item stands for. */
    var walletType: String? = null

    /** Whether a config in the item's group is marked hot. */
    var isHot: Boolean = false

    var selected: Boolean = false

    var checked: Boolean = false

    /** [selected] and [checked] under the names the deposit adapters read. */
    var isSelected: Boolean
        get() = selected
        @JvmName("isSelectedSet") set(value) {
            selected = value
        }

    var isChecked: Boolean
        get() = checked
        @JvmName("isCheckedSet") set(value) {
            checked = value
        }
}
