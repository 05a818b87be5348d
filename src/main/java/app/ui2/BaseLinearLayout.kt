/*
 * Declares a LinearLayout base whose subclasses must accept a title string and a vertical bias
 * value.
 */
package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

abstract class BaseLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs:  AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    abstract fun setTitle(title: String)
    abstract fun setVerticalBias(bias: Float)
}
