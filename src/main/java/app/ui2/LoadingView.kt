/*
 * Shows the same kind of loading indicator as IconLoadingView, but with only a spinner, whose
 * drawable comes from another resource name and whose animation runs while the view is attached.
 */
package app.ui2

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.LoadingViewBinding
import app.ui.util.getDrawableOrNull

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLinearLayout(context, attrs, defStyleAttr) {

    val binding = LoadingViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val spinnerDrawable = context.getDrawableOrNull("common_anim_loading")
        if (spinnerDrawable != null) {
            binding.spinner.setImageDrawable(spinnerDrawable)
        }
    }

    /**
     * Hides the icon background, the description background and the description text; the message
     * is stored in tvDesc without being shown.
     */
    override fun setTitle(message: String) {
        binding.ivIconBg.visibility = GONE
        binding.ivDescBg.visibility = GONE
        binding.tvDesc.visibility = GONE
        binding.tvDesc.text = message
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (binding.spinner.drawable as? AnimationDrawable)?.start()
    }

    /**
     * Stopping before super keeps the animation from running while the view is detached. The safe
     * cast skips drawables that are not an AnimationDrawable.
     */
    override fun onDetachedFromWindow() {
        (binding.spinner.drawable as? AnimationDrawable)?.stop()
        super.onDetachedFromWindow()
    }

    override fun setVerticalBias(bias: Float) {
        // The cast requires a ConstraintLayout parent; reassigning layoutParams makes the new bias
        // take effect.
        val layoutParams = binding.spinner.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.verticalBias = bias
        binding.spinner.layoutParams = layoutParams
    }
}
