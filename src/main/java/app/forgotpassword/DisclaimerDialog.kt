package app.forgotpassword

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * The disclaimer popup that opens the startup popup chain. A subclass gives the layout (binding)
 * and binds it; a tap on the disclaimer acknowledges it, and dismissing hands on to the next
 * popup through dismissAction.
 */
abstract class DisclaimerDialog<B : ViewBinding> : DialogFragment() {

    abstract val binding: B

    /** Runs once the disclaimer is dismissed; the popup chain continues there. */
    var dismissAction: () -> Unit = {}

    abstract fun B.onBindingCreated()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.onBindingCreated()
        view.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction()
    }
}
