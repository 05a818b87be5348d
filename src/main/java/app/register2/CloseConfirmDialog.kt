package app.register2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.LeaveRegisterBinding

/**
 * Asks before the login/register popup closes ("leave register?"). The concrete dialog lays out
 * the confirm and cancel buttons; confirming runs the listener the popup set.
 */
abstract class CloseConfirmDialog : DialogFragment() {

    private var onConfirm: () -> Unit = {}

    val binding: LeaveRegisterBinding by lazy { LeaveRegisterBinding.inflate(layoutInflater) }

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    fun confirmCallback(): () -> Unit = onConfirm

    abstract fun LeaveRegisterBinding.setupViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setupViews()
    }
}
