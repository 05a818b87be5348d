// Stand-in for Android-skin-support, not the library: the skin handler for ConstraintLayout. This
// stand-in has no skinnable ConstraintLayout, so it is left to AppCompat.
package skin.support.constraint.app

import android.content.Context
import android.util.AttributeSet
import android.view.View
import skin.support.app.SkinLayoutInflater

class SkinConstraintViewInflater : SkinLayoutInflater {
    override fun createView(context: Context, name: String, attrs: AttributeSet): View? = null
}
