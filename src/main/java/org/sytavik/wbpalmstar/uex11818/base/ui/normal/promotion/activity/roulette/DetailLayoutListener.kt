/*
 * Places the detail view once, after a layout pass. It hangs the view below the anchor, or pins it
 * to the content layout's bottom when that would run past the display height, and then unregisters
 * itself.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import binding.RouletteFragmentBinding

class DetailLayoutListener(
    private val view: ImageView,
    private val binding: RouletteFragmentBinding,
    private val margin: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Pin the detail view to the parent's bottom when it would not fit below the anchor
        if (binding.anchorView.bottom + binding.detailView.height + margin > view.resources.displayMetrics.heightPixels) {
            ConstraintSet().apply {
                clone(binding.contentLayout)
                // Each branch clears the opposite vertical constraint so the cloned set never
                // keeps both a top and a bottom link.
                clear(binding.detailView.id, ConstraintSet.TOP)
                // Target id 0 is ConstraintSet.PARENT_ID, so the bottom edge sits margin px above
                // the layout's bottom.
                connect(
                    binding.detailView.id,
                    ConstraintSet.BOTTOM,
                    0,
                    ConstraintSet.BOTTOM,
                    margin
                )
            }.applyTo(binding.contentLayout)
        } else {
            ConstraintSet().apply {
                clone(binding.contentLayout)
                clear(binding.detailView.id, ConstraintSet.BOTTOM)
                connect(
                    binding.detailView.id,
                    ConstraintSet.TOP,
                    binding.anchorView.id,
                    ConstraintSet.BOTTOM,
                    margin
                )
            }.applyTo(binding.contentLayout)
        }
        // Removing the listener makes the placement one-shot, so later layout changes do not
        // re-run it.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
