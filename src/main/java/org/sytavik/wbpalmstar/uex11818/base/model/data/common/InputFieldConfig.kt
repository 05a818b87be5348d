/*
 * Input field styling: border width defaults to 1, and selected and unselected states each carry a
 * border color.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

data class InputFieldConfig(
    var borderWidth: Int = 1,
    var backgroundColor: String? = null,
    var selected: Selected = Selected(),
    var unselected: Selected = Selected()
) {
    class Selected(var borderColor: String? = null)
}
