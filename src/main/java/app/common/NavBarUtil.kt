package app.common

import android.app.Activity
import android.content.Context
import app.ui.util.getNavigationBarHeightResource
import app.ui.util.getStatusBarHeightResource

/** The heights of the system bars, for screens that draw under them. */
object NavBarUtil {

    fun getStatusBarHeight(context: Context): Int = getStatusBarHeightResource(context as? Activity)

    fun statusBarHeight(context: Context): Int = getStatusBarHeight(context)

    fun getNavBarHeight(context: Context): Int = getNavigationBarHeightResource()

    /** The highest a floating view may be dragged: just below the status bar. */
    fun calculateTopBounds(context: Context): Int = getStatusBarHeight(context)
}
