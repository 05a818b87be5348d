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
