/*
 * Shows an image that blinks while the view is on screen. The image layout is inflated once at
 * construction. Each attach to a window loads a new blink animation, sets it to repeat forever in
 * reverse, and starts it on the image. A listener also restarts the animation whenever it reports
 * an end.
 */
package org.sytavik.wbpalmstar.uex11818.base.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ImageBinding
import org.sytavik.wbpalmstar.uex11818.R.anim as AnimRes

class GreenLightView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private var binding: ImageBinding? = null

    init {
        this.binding = ImageBinding.inflate(LayoutInflater.from(context), this, true)?.apply {
            initBinding(this)
        }
    }

    fun initBinding(binding: ImageBinding) {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new Animation instance is created on every attach, so repeated attach cycles do not
        // share animation state.
        val blink = AnimationUtils.loadAnimation(context, AnimRes.greenLightBlink)
        // With INFINITE repeats and REVERSE mode, the animation plays forward and back in turn.
        blink.setRepeatCount(Animation.INFINITE)
        blink.setRepeatMode(Animation.REVERSE)
        blink.setAnimationListener(object : Animation.AnimationListener {
            // 动画结束后重新开始
            override fun onAnimationEnd(animation: Animation?) {
                // The binding is null-checked, so a missing binding skips the restart instead of
                // throwing.
                binding?.image?.startAnimation(blink)
            }

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {}
        })
        binding?.image?.startAnimation(blink)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
