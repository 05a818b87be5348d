/*
 * One selectable bank of a recharge page, with optional icons, preset amounts and a value.
 */
package app.recharge

data class ChannelBankEntity(
        val id: String,
        val bankIcon: Int? = null,
        val scratchCardIcon: String? = null,
        val bankName: String,
        var isSelected: Boolean = false,
        var amounts: ArrayList<String>? = null,
        var bankValue: String? = null) {

    /** [isSelected] under the name the recharge helper uses. */
    var selected: Boolean
        get() = isSelected
        /**
         * Renamed because setSelected is already the JVM setter of isSelected; both names write
         * the same field.
         */
        @JvmName("selectedSet") set(value) {
            isSelected = value
        }
}
