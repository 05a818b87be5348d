package app.common

import android.view.View

// Visibility and click helpers that the screens call on their views, as `view.show()` or
// `show(view)`.

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.hideView() {
    visibility = View.GONE
}

/** [hideView] in the call form `hideView(view)`. */
@JvmName("hideViewOf")
fun hideView(view: View) = view.hideView()

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Shown when [visible] is true, else gone. */
fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("visibleView")
fun visible(view: View) = view.visible()

@JvmName("hideOf")
fun hide(view: View) = view.hide()

@JvmName("goneView")
fun gone(view: View) = view.gone()

/** Disables the view for 500 ms, so a quick second tap does nothing. */
fun View.disableBriefly() {
    isEnabled = false
    postDelayed({ isEnabled = true }, 500)
}

fun View.disableClickBriefly() = disableBriefly()

/** The call form `disableBriefly(view)` of [View.disableBriefly]. */
@JvmName("disableViewBriefly")
fun disableBriefly(view: View) = view.disableBriefly()

/** Gone when visible, visible otherwise. */
fun View.toggleVisibility() {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

fun View.singleClick() = disableBriefly()
