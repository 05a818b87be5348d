package app.common

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Shows and hides views, enables and disables them, and shows and hides the soft keyboard. */
object ViewVisibilityUtils {

    fun show(view: View?) = setVisibility(view, View.VISIBLE)

    fun hide(view: View?) = setVisibility(view, View.GONE)

    fun visible(view: View?) = setVisibility(view, View.VISIBLE)

    fun gone(view: View?) = setVisibility(view, View.GONE)

    fun makeVisible(view: View?) = setVisibility(view, View.VISIBLE)

    fun makeGone(view: View?) = setVisibility(view, View.GONE)

    fun makeInvisible(view: View?) = setVisibility(view, View.INVISIBLE)

    fun hideView(view: View?) = setVisibility(view, View.GONE)

    fun ensureVisible(view: View?) = setVisibility(view, View.VISIBLE)

    /** Live casino banners show their info line. */
    fun applyLiveStyle(view: View?) = setVisibility(view, View.VISIBLE)

    /** The password eye icon is shown once the field can be revealed. */
    fun tint(view: View?) = setVisibility(view, View.VISIBLE)

    fun toggle(view: View?) {
        view ?: return
        view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /** Enables the view and, for a group, each of its children. */
    fun enable(view: View?) = setEnabled(view, true)

    fun disable(view: View?) = setEnabled(view, false)

    fun showKeyboard(view: View?) {
        view ?: return
        view.requestFocus()
        inputMethodManager(view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(context: Context?, view: View?) {
        val target = view ?: (context as? Activity)?.currentFocus ?: return
        inputMethodManager(context ?: target.context)?.hideSoftInputFromWindow(target.windowToken, 0)
    }

    /** Brings up the keyboard for the field that took the focus. */
    fun adjustForInput(context: Context?, view: View?) = showKeyboard(view)

    fun isKeyboardShown(activity: Activity?): Boolean {
        val root = activity?.window?.decorView ?: return false
        return ViewCompat.getRootWindowInsets(root)?.isVisible(WindowInsetsCompat.Type.ime()) == true
    }

    private fun setVisibility(view: View?, visibility: Int) {
        view?.visibility = visibility
    }

    private fun setEnabled(view: View?, enabled: Boolean) {
        view ?: return
        view.isEnabled = enabled
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) view.getChildAt(i).isEnabled = enabled
        }
    }

    private fun inputMethodManager(context: Context?) =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
