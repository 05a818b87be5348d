/*
 * Cleans up after a chip's flight animation ends: runs the caller's callback, then hides the chip
 * image and detaches it from the container's chip layout. Start, cancel and repeat events do
 * nothing.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view

import android.animation.Animator
import android.util.Log
import android.view.View
import android.widget.ImageView

class AnimEndListener(private val onAnimEnd:()->Unit,private val imageView: ImageView,private val container: TelteVoChipAnimView):Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        Log.d("TelteVoChipAnimView", "onAnimationEnd: ")
        onAnimEnd.invoke()
        imageView.apply {
            visibility = View.GONE
            clearAnimation()
        }.also {
            container.apply {
                // Clears the container's own view animation, not the chip's, before the chip is
                // removed.
                this.animation = null
            }.chipLayout.removeView(it)
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}
