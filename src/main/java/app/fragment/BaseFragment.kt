/*
 * Supplies shared helpers for fragments. These cover hiding the keyboard, posting work through a
 * Handler created in onCreate, and showing dialogs through the host activity. The dialog helpers
 * only act when the host is a BaseActivity. Otherwise they do nothing, including when the fragment
 * is detached and activity is null. Every onResume reads the current skin style from
 * SystemSettingsManager and passes it to the applySkinStyle hook, which subclasses override.
 */
package app.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.base.ui.BaseActivity
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput

open class BaseFragment : Fragment() {
    /**
     * This is null until onCreate runs. Before that, postSafely drops the runnable without posting
     * it.
     */
    var handler: Handler? = null
    open fun hideKeyboard() {
        try {
            // requireActivity throws once the fragment is detached. The catch below logs that
            // error instead of crashing.
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = requireActivity().currentFocus
            // If no view has focus, there is no window token to hide the keyboard from, so the
            // call is skipped.
            if (imm.isActive && view != null) {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun postSafely(runnable: Runnable) {
        try {
            // Attachment is checked only when posting. A runnable that was already queued still
            // runs if the fragment is removed before it executes.
            if (!isAdded) {
                return
            }
            handler?.post(runnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun showErrorMessage(errorMessage: String?) {
        showErrorDialog(errorMessage, null)
    }
    /**
     * This is an empty hook. onResume calls it with the stored skin style each time the fragment
     * resumes.
     */
    open fun applySkinStyle(skinStyle: String) {}
    open fun applyTheme(category: String? = null) {}
    /**
     * A null listener is passed through unchanged. Any handling of that case happens in
     * BaseActivity.
     */
    fun showErrorDialog(errorMessage: String?, positiveClickListener: View.OnClickListener?,) {
        if (activity is BaseActivity) {
            (activity as BaseActivity).showMessageDialogWithAction(errorMessage, positiveClickListener)
        }
    }
    fun showTitledErrorDialog(title: String?, errorMessage: String?, positiveClickListener: View.OnClickListener?,) {
        if (activity is BaseActivity) {
            (activity as BaseActivity).showErrorDialog(title, errorMessage, positiveClickListener)
        }
    }
    fun showMessageDialog(title: String?, message: String?, listener: View.OnClickListener?) {
        if (activity is BaseActivity) {
            (activity as BaseActivity).showMessageDialog(title, message, listener)
        }
    }
    fun showErrorOutput(error: ErrorOutput) {
        if (activity is BaseActivity) {
            (activity as BaseActivity).handleErrorOutput(error)
        }
    }
    fun dismissDialogs() {
        if (activity is BaseActivity) {
            (activity as BaseActivity).showLogoutDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A Handler created without a Looper binds to the calling thread. onCreate runs on the
        // main thread, so posted runnables run there too.
        handler = Handler()
    }
    override fun onResume() {
        super.onResume()
        // Errors from reading or applying the skin are only logged, so the resume continues.
        try {
            applySkinStyle(SystemSettingsManager.getSkinStyle())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
