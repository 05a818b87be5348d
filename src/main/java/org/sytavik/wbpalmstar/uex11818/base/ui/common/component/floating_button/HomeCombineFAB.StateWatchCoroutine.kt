/*
 * Maps the expandable layout's state to icon visibility: state 0 hides the icons, and any other
 * value shows them.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button

import app.ui.binding.ExpandableDetailBinding

suspend fun stateWatchCoroutine(
    binding: ExpandableDetailBinding,
    fab: HomeCombineFAB,
) {
    return when (binding.expandableLayout.state) {
        0 -> HomeCombineFAB.delegateHideIcons(fab)
        else -> HomeCombineFAB.delegateShowIcons(fab)
    }
}
