/*
 * Adjusts a view's margins, width and height through its layout params, and finds the lifecycle
 * scope of the tree the view belongs to. setMargins and setSize create layout params when they are
 * missing or lack margins. updateMargins, setWidth and setHeight change only params that already
 * exist. The functions that assign layoutParams back rely on the view to request a new layout.
 * Several parameter aliases exist so that call sites using different names all reach the same
 * code.
 */
package app.ui.util

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * Acts only when the params already hold margins; otherwise it silently does nothing. It changes
 * the params object in place without reassigning it. start and end take the place of left and
 * right, so updateMargins(left = 4, start = 8) gives a left margin of 8.
 */
inline fun View.updateMargins(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0,
    start: Int = left,
    end: Int = right
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)
        ?.setMargins(start, top, end, bottom)
}

/** [updateMargins] under the name the quest adapter uses. */
inline fun View.setAllMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) =
    updateMargins(left, top, right, bottom)

/**
 * Each px parameter falls back to its short alias, which falls back to the full name, so
 * setMargins(t = 8) gives a top margin of 8. start and end are applied after the four sides and
 * override the relative margins.
 */
inline fun <T : View> T.setMargins(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0,
    l: Int = left,
    t: Int = top,
    r: Int = right,
    b: Int = bottom,
    start: Int? = null,
    end: Int? = null,
    leftPx: Int = l,
    topPx: Int = t,
    rightPx: Int = r,
    bottomPx: Int = b
): T {
    // Params without margins are replaced, keeping their width and height; missing params become
    // WRAP_CONTENT in both directions.
    val params = (layoutParams as? ViewGroup.MarginLayoutParams) ?: ViewGroup.MarginLayoutParams(
        layoutParams?.width ?: WRAP_CONTENT, layoutParams?.height ?: WRAP_CONTENT
    )
    params.setMargins(leftPx, topPx, rightPx, bottomPx)
    start?.let { params.marginStart = it }
    end?.let { params.marginEnd = it }
    // Assigning the params back makes the view lay itself out again. The view is returned so calls
    // can be chained.
    layoutParams = params
    return this
}

/**
 * Does nothing for a view without params or when the width is unchanged. null means WRAP_CONTENT.
 */
inline fun View.setWidth(width: Int?) {
    if (layoutParams == null || layoutParams?.width == width) {
        return
    }
    layoutParams = layoutParams?.apply {
        this.width = width ?: WRAP_CONTENT
    }
}

/**
 * Does nothing for a view without params or when the height is unchanged. null means WRAP_CONTENT,
 * which is what ViewPager2.updatePagerHeight gets when no page view is found.
 */
inline fun View.setHeight(height: Int?) {
    if (layoutParams == null || layoutParams?.height == height) {
        return
    }
    layoutParams = layoutParams?.apply {
        this.height = height ?: WRAP_CONTENT
    }
}

/**
 * A null size keeps the current dimension, so setSize(h = 100) changes only the height. Without
 * params, new ones are made and a missing size defaults to WRAP_CONTENT.
 */
inline fun <T : View> T.setSize(
    width: Int? = null,
    height: Int? = null,
    w: Int? = width,
    h: Int? = height,
    widthPx: Int? = w,
    heightPx: Int? = h
): T {
    val params = layoutParams?.apply {
        this.width = widthPx ?: this.width
        this.height = heightPx ?: this.height
    } ?: ViewGroup.LayoutParams(widthPx ?: WRAP_CONTENT, heightPx ?: WRAP_CONTENT)
    layoutParams = params
    return this
}

/** [setMargins] in the call form `setMargins(view, l = .., t = ..)` (or left/top/right/bottom). */
@JvmName("setMarginsOf")
fun setMargins(
    view: View,
    l: Int = 0,
    t: Int = 0,
    r: Int = 0,
    b: Int = 0,
    left: Int = l,
    top: Int = t,
    right: Int = r,
    bottom: Int = b,
    marginTop: Int = top,
    marginBottom: Int = bottom
) = view.setMargins(left, marginTop, right, marginBottom)

/** [setSize] in the call form `setSize(view, w, h)` (or width/height). */
@JvmName("setSizeOf")
fun setSize(view: View, w: Int? = null, h: Int? = null, width: Int? = w, height: Int? = h) = view.setSize(width, height)

/** [setHeight] in the call form `setHeight(view, height)`. */
@JvmName("setHeightOf")
fun setHeight(view: View, height: Int?) = view.setHeight(height)

/** [updateMargins] in the call form `updateMargins(view, top = ..)`. */
@JvmName("updateMarginsOf")
fun updateMargins(view: View, left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0, start: Int? = null, end: Int? = null) =
    view.updateMargins(left, top, right, bottom, start ?: left, end ?: right)

/** [findLifecycleOwner] in the call form `findLifecycleOwner(view)`. */
@JvmName("findLifecycleOwnerOf")
fun findLifecycleOwner(view: View): LifecycleCoroutineScope? = view.findLifecycleOwner()

/**
 * Returns the coroutine scope of the tree's lifecycle owner, or null when the view is not in a
 * tree that has an owner, for example before it is attached.
 */
fun View.findLifecycleOwner(): LifecycleCoroutineScope? {
    return findViewTreeLifecycleOwner()?.let {
        it.lifecycleScope
    }
}
