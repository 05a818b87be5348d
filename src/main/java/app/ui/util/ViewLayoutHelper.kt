package app.ui.util

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope

/** The view layout helpers of ViewLayoutKt in the call form some screens use: ViewLayoutHelper.x(view, ...). */
object ViewLayoutHelper {
    /** Gives the view this width and height. */
    fun apply(view: View, width: Int?, height: Int?) = view.setSize(width, height)

    fun setSize(view: View, width: Int? = null, height: Int? = null) = view.setSize(width, height)

    fun setMargins(view: View, left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) =
        view.setMargins(left, top, right, bottom)

    fun setMarginsWithDefault(view: View, left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) =
        view.setMargins(left, top, right, bottom)

    fun findLifecycleOwner(view: View): LifecycleCoroutineScope? = view.findLifecycleOwner()
}
