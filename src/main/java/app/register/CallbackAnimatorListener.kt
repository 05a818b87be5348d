/*
 * Resets a view to full opacity and scale as an animation starts, and runs the callback when it
 * ends.
 */
package app.register

import android.animation.Animator
import android.view.View

class CallbackAnimatorListener(
    private val view: View,
    private val callback: () -> Unit
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) = Unit
    /**
     * Cancelling an Animator still triggers onAnimationEnd, so the callback runs then too.
     */
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        callback()
    }

    override fun onAnimationStart(animation: Animator) {
        view.alpha = 1f
        view.scaleX = 1f
        view.scaleY = 1f
    }
}
