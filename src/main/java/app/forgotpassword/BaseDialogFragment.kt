/*
 * Provides the shared base for the app's dialog fragments: a main-thread handler, keyboard hiding,
 * window setup, skin styling on each resume and a single reusable message dialog. The error
 * helpers all lead into showErrorDialog, which posts through postToMain. The message dialog is
 * therefore built on the main thread, and only while the fragment is added. showMessageDialog then
 * replaces any message dialog still held in messageDialog. Failures in showing, styling or
 * building the dialog are printed rather than thrown.
 */
package app.forgotpassword

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import app.ui2.RichDialog

open class BaseDialogFragment : DialogFragment() {
    private val handler = Handler(Looper.getMainLooper())
    var messageDialog: RichDialog? = null
    private var paused = false
    fun hideKeyboard() {
        // activity!! throws if the fragment is detached; with no focused view, a null token is
        // passed to hideSoftInputFromWindow.
        val imm = activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            val view = activity!!.currentFocus
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    open fun applySkinStyle(skinStyle: String) {}
    fun postToMain(runnable: Runnable) {
        try {
            // The runnable is dropped rather than queued while the fragment is not added; the
            // check runs when posting, not when the runnable later runs.
            if (!isAdded) {
                return
            }
            handler.post(runnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun configureWindow() {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        try {
            applySkinStyle(SystemSettingsManager.getSkinStyle())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // show() commits a fragment transaction, which throws IllegalStateException once the
            // host's state is saved; the dialog is then simply not shown.
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun showError(errorMessage: String?) {
        showErrorDialog(null, errorMessage, null)
    }

    fun showErrorWithTitle(title: String?, errorMessage: String?) {
        showErrorDialog(title, errorMessage, null)
    }

    fun showErrorDialog(title: String?, errorMessage: String?, positiveClickListener: View.OnClickListener?) {
        postToMain(Runnable { showMessageDialog(this@BaseDialogFragment, title, errorMessage, positiveClickListener) })
    }

    companion object {
        fun showMessageDialog(fragment: BaseDialogFragment, title: String?, message: String?, listener: View.OnClickListener?) {
            try {
                // Closes the previous message dialog first, so one fragment holds at most one
                // through this path; context!! throws when detached, and the catch below takes
                // that.
                fragment.messageDialog?.dismiss()
                fragment.messageDialog = RichDialog(fragment.context!!)
                fragment.messageDialog?.setDialogTitle(title)
                fragment.messageDialog?.setBodyText(message)
                fragment.messageDialog?.setNegativeText(null)
                listener?.let { fragment.messageDialog?.setPositiveClickListener(it) }
                fragment.messageDialog?.setCanceledOnTouchOutside(false)
                fragment.messageDialog?.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
