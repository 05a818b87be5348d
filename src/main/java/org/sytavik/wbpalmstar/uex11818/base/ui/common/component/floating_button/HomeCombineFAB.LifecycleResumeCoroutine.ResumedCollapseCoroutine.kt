/*
 * Collapses the expandable layout reached through the FAB's binding.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button

fun HomeCombineFAB.collapse() {
    return HomeCombineFAB.getBinding(this).expandableLayout.collapse(false)
}
