/*
 * Shows a loading indicator. The init block inflates the layout into this view and, when the named
 * drawable and icon resolve, puts them in place of the layout's own images. Attaching to and
 * detaching from the window starts and stops the frame animation. The overridden setters change
 * the description views and move the animation up or down.
 */
package app.ui2

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.LoadingViewBinding2
import app.ui.util.getDrawableOrNull
import app.ui.util.getMipmapOrNull

/**
 * A custom view that displays a data loading status.
 */
public class LoadingView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): BaseLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once, at the end of init, after both optional images have been applied.
     */
    private val binding: LoadingViewBinding2

    init {
        val _binding = LoadingViewBinding2.inflate(LayoutInflater.from(context), this, true)

        // When the lookup returns null, the image declared in the layout stays in place.
        context.getDrawableOrNull("anim_loading")?.let {
            _binding.animImageV.setImageDrawable(it)
        }

        context.getMipmapOrNull("ic_loading")?.let {
            _binding.iconImageV.setImageDrawable(it)
        }

        binding = _binding
    }

    /**
     * Hides the icon and description views and puts [message] into the description text.
     */
    override fun setTitle(message: String) {
        binding.ivIconBg.visibility = GONE
        binding.ivDescBg.visibility = GONE
        binding.tvDesc.visibility = GONE
        binding.tvDesc.text = message
    }

    /**
     * The as? cast means nothing starts when the drawable is not an AnimationDrawable, for example
     * when the layout's own image stayed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (binding.animImageV.drawable as? AnimationDrawable)?.start()
    }

    override fun onDetachedFromWindow() {
        (binding.animImageV.drawable as? AnimationDrawable)?.stop()
        super.onDetachedFromWindow()
    }

    /**
     * ConstraintLayout bias runs from 0 (top) to 1 (bottom), with 0.5 centred; assigning
     * layoutParams back makes the view lay out again.
     */
    override fun setVerticalBias(bias: Float) {
        val params = binding.animImageV.layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = bias
        binding.animImageV.layoutParams = params
    }
}
