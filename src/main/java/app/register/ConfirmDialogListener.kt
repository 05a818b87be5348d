/*
 * Handles the phone dialog's result: cancel only dismisses it, while failure shows an icon toast,
 * starts the invite input's countdown and sets the login view model refreshing before dismissing.
 */
package app.register

import org.sytavik.wbpalmstar.uex11818.R
import app.common.ToastUtils
import app.forgotpassword.PhoneDialogFragment

class ConfirmDialogListener(
    private val dialog: PhoneDialogFragment,
    private val loginFragment: LoginFragmentBase
) : PhoneDialogFragment.ResultCallback {

    override fun onCancel() {
        dialog.dismiss()
    }

    override fun onFailure() {
        ToastUtils.showIconToast(
            dialog.context,
            dialog.getString(R.string.eh),
            R.drawable.I9
        )
        loginFragment.binding.inviteInput.startCountdown()
        loginFragment.loginViewModel.setRefreshing(true)
        dialog.dismiss()
    }
}
