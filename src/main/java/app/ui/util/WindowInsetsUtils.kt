/*
 * Measures system bar heights and screen size in pixels and applies edge-to-edge margins. On API
 * 30 and later, values come from the current WindowMetrics insets; otherwise, or when insets are
 * missing, they come from framework dimen resources or fixed dp defaults. applyEdgeToEdge installs
 * a listener on the content view that calls applyInsetsMargins on each inset dispatch.
 */
package app.ui.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowCompat

/**
 * Read from the system Resources when this file's class loads and not updated afterwards.
 */
val density: Float = Resources.getSystem().displayMetrics.density

val densityDpi = Resources.getSystem().configuration.densityDpi

/**
 * A null activity or a pre-R device gives null and falls back to the resource value. A reported
 * bottom inset of 0 is returned as 0 and does not fall back, unlike the status bar helper.
 */
fun getNavigationBarHeightCompat(activity: Activity?): Int {
    val navigationBarHeight =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insets =
                activity
                    ?.windowManager
                    ?.currentWindowMetrics
                    ?.windowInsets
                    ?.getInsets(android.view.WindowInsets.Type.navigationBars())
            insets?.bottom
        } else {
            null
        }
    return if (navigationBarHeight == null || navigationBarHeight < 0) {
        // Fallback for older API's or missing insets
        getNavigationBarHeightResource()
    } else {
        navigationBarHeight
    }
}

fun getNavigationBarHeightResource(): Int {
    val resources = Resources.getSystem()
    // A result of 0 means the framework has no such dimen.
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        // 48dp converted with the system density; at density 2.75 that is 132 px.
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, Resources.getSystem().displayMetrics).toInt()
    }
}


/**
 * On R and later, getInsetsIgnoringVisibility subtracts the bars even while they are hidden; for
 * example, 2400 - 100 top - 63 bottom = 2237. Before R, the full real display height minus both
 * bar helpers is used.
 */
internal fun Activity.getUsableScreenHeight(): Int =
    // Calculate the available height excluding the status bar and navigation bar
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

        // Adjust the bounds by excluding system insets (status bar and navigation bar)
        windowMetrics.bounds.height() - insets.top - insets.bottom
    } else {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels

        // Account for the status bar and navigation bar heights
        screenHeight - getStatusBarHeightCompat(this) - getNavigationBarHeightCompat(this)
    }


/**
 * On R and later this is the width of the current window bounds; on older versions it is the full
 * real display width.
 */
fun Activity.getScreenWidth(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        return windowManager.currentWindowMetrics.bounds.width()
    } else {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
}

fun Fragment.getFragmentScreenWidth(): Int {
    // The !! throws if the fragment is not attached to an activity.
    return this.activity!!.getScreenWidth()
}


fun getStatusBarHeightCompat(activity: Activity?): Int {
    val statusBarHeight =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insets =
                activity
                    ?.windowManager
                    ?.currentWindowMetrics
                    ?.windowInsets
                    ?.getInsets(android.view.WindowInsets.Type.statusBars())
            insets?.top ?: 0
        } else {
            0
        }
    // A zero here, whether from missing insets, hidden bars or an older API, falls back to the
    // resource lookup.
    return if (statusBarHeight <= 0) {
        // Fallback for older API's or if the value is zero
        getStatusBarHeightResource(activity)
    } else {
        statusBarHeight
    }
}

@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun getStatusBarHeightResource(activity: Activity?): Int {
    val resources = activity?.resources
    val resourceId = resources?.getIdentifier("status_bar_height", "dimen", "android") ?: 0
    return if (resources != null && resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        // 24dp with the system density; at density 3 that is 72 px.
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics).toInt()
    }
}

/**
 * When fullScreen is true, content draws behind the system bars and the listener supplies the
 * margins instead. By default the top inset is ignored and the bottom one is applied.
 */
fun Activity.applyEdgeToEdge(fullScreen: Boolean, ignoreTopInset: Boolean = true, ignoreBottomInset: Boolean = false) {
    WindowCompat.setDecorFitsSystemWindows(window, !fullScreen)
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView.findViewById(android.R.id.content)) { view, windowInsets ->
        applyInsetsMargins(ignoreTopInset, ignoreBottomInset, view, windowInsets)
    }
}

/**
 * Applies insets by setting margins on the [view]'s layout parameters, ignoring any insets
 * specified by [ignoreTopInset] and [ignoreBottomInset].
 */
fun applyInsetsMargins(ignoreTopInset: Boolean = false, ignoreBottomInset: Boolean = false, view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    val typeInsets =
        windowInsets.getInsets(WindowInsetsCompat.Type.ime())
    val systemBarInsets =
        windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

    // The view's layout params must be MarginLayoutParams, or this cast throws.
    val mlp = (view.layoutParams as ViewGroup.MarginLayoutParams)
    mlp.topMargin = if (ignoreTopInset) 0 else systemBarInsets.top
    // When the ime is visible, its bottom inset is used and ignoreBottomInset has
    // no effect.
    mlp.bottomMargin = if (windowInsets.isVisible(WindowInsetsCompat.Type.ime())) {
        typeInsets.bottom
    } else {
        if (ignoreBottomInset) 0
        else
            systemBarInsets.bottom
    }

    // Assigning the params back requests a layout so the new margins take effect.
    view.layoutParams = mlp
    // The insets are returned unconsumed, so child views still receive them.
    return windowInsets
}

/** The functions above, as callers reach them: `WindowInsetsUtils.getStatusBarHeightCompat(activity)`. */
object WindowInsetsUtils {
    fun getStatusBarHeightCompat(activity: Activity?): Int = app.ui.util.getStatusBarHeightCompat(activity)

    fun getFragmentScreenWidth(fragment: Fragment): Int = fragment.getFragmentScreenWidth()
}
