/*
 * Abstract ConstraintLayout base that passes all three constructor arguments unchanged to
 * ConstraintLayout and adds no behavior.
 */
package app.ui.indicator

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

abstract class BaseConstraintLayout @JvmOverloads constructor(
	context: Context,
	attrs    : AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
}
