// Stand-in for Android-skin-support, not the library: a TextView whose background and text colour
// follow the skin.
package skin.support.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class SkinCompatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr), SkinCompatSupportable {

    private val backgroundHelper = SkinCompatBackgroundHelper(this)
    private val textHelper = SkinCompatTextHelper(this)

    init {
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr)
        textHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    override fun setBackgroundResource(resid: Int) {
        super.setBackgroundResource(resid)
        // Called by the View constructor too, before the helper exists.
        @Suppress("SENSELESS_COMPARISON")
        if (backgroundHelper != null) backgroundHelper.onSetBackgroundResource(resid)
    }

    override fun applySkin() {
        backgroundHelper.applySkin()
        textHelper.applySkin()
    }
}
