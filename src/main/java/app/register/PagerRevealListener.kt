/*
 * When an animation starts, sets the view to zero opacity and scale and recalculates the dialog's
 * pager height via updatePagerHeight; repeat, cancel and end do nothing.
 */
package app.register

import android.animation.Animator
import android.view.View
import app.ui.util.updatePagerHeight

class PagerRevealListener(
    private val view: View,
    private val dialog: LoginRegisterDialog
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        // Any alpha or scale set before the start is overwritten here.
        view.alpha = 0f
        view.scaleX = 0f
        view.scaleY = 0f
        val pagerView = dialog.binding.viewPager
        val fragmentManager = dialog.childFragmentManager
        pagerView.updatePagerHeight(fragmentManager)
    }
}
