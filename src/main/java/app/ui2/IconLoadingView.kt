/*
 * Shows a loading indicator made of an animated spinner and an icon, inflated from
 * IconLoadingViewBinding into this layout. The spinner animation runs only while the view is
 * attached to a window. setVerticalBias moves the spinner inside its ConstraintLayout parent.
 */
package app.ui2

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.IconLoadingViewBinding
import app.ui.util.getDrawableOrNull
import app.ui.util.getMipmapOrNull

/**
 *    图标 + 文案 的加载效果
 */
class IconLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLinearLayout(context, attrs, defStyleAttr) {
    val binding: IconLoadingViewBinding = IconLoadingViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Drawables are looked up by name. When a lookup returns null, the image from the layout
        // is kept.
        val spinnerDrawable = context.getDrawableOrNull("anim_loading")
        if (spinnerDrawable != null) {
            binding.spinner.setImageDrawable(spinnerDrawable)
        }
        val iconDrawable = context.getMipmapOrNull("ic_loading")
        if (iconDrawable != null) {
            binding.icon.setImageDrawable(iconDrawable)
        }
    }

    /**
     * Shows the icon background and hides the description. The message is written to tvDesc while
     * that view stays GONE.
     */
    override fun setTitle(message: String) {
        binding.ivIconBg.visibility = VISIBLE
        binding.ivDescBg.visibility = GONE
        binding.tvDesc.visibility = GONE
        binding.tvDesc.text = message
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (binding.spinner.drawable as? AnimationDrawable)?.start()
    }

    override fun onDetachedFromWindow() {
        (binding.spinner.drawable as? AnimationDrawable)?.stop()
        super.onDetachedFromWindow()
    }

    override fun setVerticalBias(bias: Float) {
        // The spinner's parent must be a ConstraintLayout, or this cast throws. A bias of 0 puts
        // the spinner at the top of its constraints, 1 at the bottom and 0.5 centers it;
        // reassigning layoutParams applies the change.
        val layoutParams = binding.spinner.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.verticalBias = bias
        binding.spinner.layoutParams = layoutParams
    }
}
