package app.ui.util

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * Sets all four margins, so any side not passed is reset to 0. Views whose params are not margin
 * params are left as they are. The params are changed in place and not reassigned.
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
inline fun View.dp(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) =
    updateMargins(left, top, right, bottom)

inline fun View.setMargins(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    // Params without margin support are replaced by margin params that keep the old width and
    // height, or WRAP_CONTENT when the view has no params at all.
    val params = (layoutParams as? ViewGroup.MarginLayoutParams) ?: ViewGroup.MarginLayoutParams(
        layoutParams?.width ?: WRAP_CONTENT, layoutParams?.height ?: WRAP_CONTENT
    )
    params.setMargins(left, top, right, bottom)
    // Reassigning the params requests a new layout pass.
    layoutParams = params
}

inline fun View.setWidth(width: Int?) {
    // A view without params is left unchanged. A null width always gets past this check and
    // becomes WRAP_CONTENT.
    if (layoutParams == null || layoutParams?.width == width) {
        return
    }
    layoutParams = layoutParams?.apply {
        this.width = width ?: WRAP_CONTENT
    }
}

inline fun View.setHeight(height: Int?) {
    if (layoutParams == null || layoutParams?.height == height) {
        return
    }
    layoutParams = layoutParams?.apply {
        this.height = height ?: WRAP_CONTENT
    }
}

/**
 * A null argument keeps the current dimension. A view without params gets plain params, with
 * WRAP_CONTENT for any missing dimension.
 */
inline fun View.setSize(width: Int? = null, height: Int? = null) {
    val params = layoutParams?.apply {
        this.width = width ?: this.width
        this.height = height ?: this.height
    } ?: ViewGroup.LayoutParams(width ?: WRAP_CONTENT, height ?: WRAP_CONTENT)
    layoutParams = params
}

fun View.findLifecycleOwner(): LifecycleCoroutineScope? {
    return findViewTreeLifecycleOwner()?.let {
        it.lifecycleScope
    }
}
