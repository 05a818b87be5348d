// Stand-in for Android-skin-support, not the library: the skin handler for the Material views. This
// stand-in has no skinnable Material view, so they are left to AppCompat.
package skin.support.design.app

import android.content.Context
import android.util.AttributeSet
import android.view.View
import skin.support.app.SkinLayoutInflater

class SkinMaterialViewInflater : SkinLayoutInflater {
    override fun createView(context: Context, name: String, attrs: AttributeSet): View? = null
}
