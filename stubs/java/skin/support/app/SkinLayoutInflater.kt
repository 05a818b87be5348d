// Stand-in for Android-skin-support, not the library: one of the app's skin handlers, asked in turn
// for each view that an activity inflates; it may make a skinnable view in its place.
package skin.support.app

import android.content.Context
import android.util.AttributeSet
import android.view.View

interface SkinLayoutInflater {
    fun createView(context: Context, name: String, attrs: AttributeSet): View?
}
