// Stand-in for Android-skin-support, not the library: the skin handler for AppCompat's views; a
// TextView is made a skinnable SkinCompatTextView. The other view kinds are left to AppCompat.
package skin.support.app

import android.content.Context
import android.util.AttributeSet
import android.view.View
import skin.support.widget.SkinCompatTextView

class SkinAppCompatViewInflater : SkinLayoutInflater {
    override fun createView(context: Context, name: String, attrs: AttributeSet): View? =
        if (name == "TextView") SkinCompatTextView(context, attrs) else null
}
