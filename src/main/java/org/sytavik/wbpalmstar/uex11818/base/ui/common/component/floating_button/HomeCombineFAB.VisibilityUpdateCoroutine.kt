/*
 * Switches between the static icon image and the recycler view, starting or cancelling the reveal.
 * Only the values 0 and 3 act; any other value leaves both views and the reveal untouched.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button

import android.view.View
import app.ui.binding.ExpandableDetailBinding

fun visibilityUpdateCoroutine(
    visibility: Int,
    binding: ExpandableDetailBinding,
    fab: HomeCombineFAB
) {
    when (visibility) {
        0 -> {
            binding.iconImage.visibility = View.INVISIBLE
            binding.untouchableRecyclerView.visibility = View.VISIBLE
            HomeCombineFAB.launchReveal(fab)
        }

        3 -> {
            binding.iconImage.visibility = View.VISIBLE
            binding.untouchableRecyclerView.visibility = View.INVISIBLE
            HomeCombineFAB.cancelReveal(fab)
        }
    }
}
