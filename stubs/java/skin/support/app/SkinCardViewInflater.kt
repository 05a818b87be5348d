// Stand-in for Android-skin-support, not the library: the skin handler for CardView. This stand-in
// has no skinnable card view, so cards are left to AppCompat.
package skin.support.app

import android.content.Context
import android.util.AttributeSet
import android.view.View

class SkinCardViewInflater : SkinLayoutInflater {
    override fun createView(context: Context, name: String, attrs: AttributeSet): View? = null
}
