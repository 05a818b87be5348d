/*
 * Runs once, on the first global layout, to place the logo under the badge or pin it to the bottom
 * of the parent. It compares the logo's would-be bottom edge with the display height in pixels. It
 * then rewrites the root's constraints through a cloned ConstraintSet, adjusts the view's top
 * margin and unregisters itself.
 */
package app.nav

import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import app.binding3.MainNavBinding
import app.display.FontUtils
import app.ui.util.setMargins
import kotlin.math.roundToInt

class ConstraintPositioner(
    private val view: ImageView,
    private val binding: MainNavBinding,
    private val offset: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val height = view.resources.displayMetrics.heightPixels

        // Example: display height 1920, badge bottom 1500, logo height 400 and offset 48 give 1948
        // > 1920, so the logo is pinned to the bottom instead.
        if (binding.badgeImage.bottom + binding.logoImage.height + offset > height) {
            val set = ConstraintSet()
            set.clone(binding.root)
            // The opposite anchor is cleared first so the logo is never held by both top and
            // bottom constraints.
            set.clear(binding.logoImage.id, ConstraintSet.TOP)
            set.connect(binding.logoImage.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, offset)
            set.applyTo(binding.root)
            view.setMargins(top = 0)
        } else {
            val set = ConstraintSet()
            set.clone(binding.root)
            set.clear(binding.logoImage.id, ConstraintSet.BOTTOM)
            set.connect(binding.logoImage.id, ConstraintSet.TOP, binding.badgeImage.id, ConstraintSet.BOTTOM)
            set.applyTo(binding.root)
            // dp to px; a fraction between 0 and 1 counts as one pixel
            val topMargin = -4 * FontUtils.density()
            view.setMargins(top = (if (topMargin > 0f && topMargin < 1f) 1f else topMargin).roundToInt())
        }

        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
