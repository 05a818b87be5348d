/*
 * Hides the soft keyboard and reports its changes. setKeyboardListener reads the IME's visibility
 * and bottom inset from each window-insets pass, then passes only consistent pairs on.
 * observeKeyboard hooks that listener onto a fragment's view. It hands each change to
 * dispatchKeyboardState, which calls the block in the fragment's lifecycle scope. When the
 * keyboard hides, that call comes only after a short wait and after the focus has been cleared.
 */
package app.ui.util

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Activity.hideActivityKeyboard() {
    val imm = this.getSystemService(InputMethodManager::class.java)
    // Does nothing when no view has focus, since there is then no window token to hide from.
    if (imm.isActive && currentFocus != null) {
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
        // Clearing focus after hiding keeps a focused text field from bringing the keyboard
        // straight back.
        currentFocus?.clearFocus()
    }
}

fun View.hideKeyboardFromView() {
    this.context.getSystemService(InputMethodManager::class.java)
        .hideSoftInputFromWindow(this.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
}

/**
 * Has no effect if the fragment's view is not created yet, so call it from onViewCreated or later.
 */
fun Fragment.observeKeyboard(block: (Int) -> Unit) {
    this.view?.setKeyboardListener { status, height ->
        dispatchKeyboardState(this, block, status, height)
    }
}

private fun dispatchKeyboardState(
    fragment: Fragment,
    block: (Int) -> Unit,
    status: Boolean,
    height: Int
) {
    // IoDispatcher.get() only adds the app's exception handler, so the block runs on the main
    // thread. The work is cancelled when the fragment's lifecycle ends.
    fragment.lifecycleScope.launch(IoDispatcher.get()) {
        // When shown, the block gets the keyboard height at once.
        if (status) {
            block(height)
            return@launch
        }
        //键盘消失时，稍等后清除焦点
        delay(100)
        // On hide, the focus is cleared before the block runs, and the block gets the hidden
        // height, which is 0.
        fragment.activity?.currentFocus?.clearFocus()
        block(height)
    }
}

/**
 * Replaces any earlier insets listener on this view. The insets are returned as they were, so
 * child views still receive them.
 */
fun View.setKeyboardListener(listener: (status: Boolean, height: Int) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val status = insets.isVisible(WindowInsetsCompat.Type.ime())
        val height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        // Skips passes where visibility and height disagree, such as visible with a 0 inset, so
        // the listener sees only shown-with-height or hidden-with-zero.
        if (status && height == 0) {
            return@setOnApplyWindowInsetsListener insets
        }
        if (!status && height != 0) {
            return@setOnApplyWindowInsetsListener insets

        }
        listener(status, height)
        insets
    }
}
