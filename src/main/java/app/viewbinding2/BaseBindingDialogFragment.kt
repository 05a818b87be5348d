package app.viewbinding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog fragment whose content is its binding's root; bindViews runs on the binding once the
 * view exists. binding must return the same instance on every read.
 */
abstract class BaseBindingDialogFragment<T : ViewBinding> : DialogFragment() {
    abstract fun T.bindViews()

    abstract val binding: T

    /** The notices a notice popup shows (BaseActivity.showUserNotices); other dialogs ignore them. */
    open fun setNotices(notices: List<*>) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bindViews()
    }
}
