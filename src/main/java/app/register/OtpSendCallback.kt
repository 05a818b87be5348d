/*
 * Handles PhoneDialogFragment results: onFailure dismisses the dialog, logs, starts the countdown
 * on confirmPasswordInput, shows the was_sent_otp toast and sets navViewModel refreshing; onCancel
 * only dismisses.
 */
package app.register

import org.sytavik.wbpalmstar.uex11818.R
import app.common.ToastUtils
import app.forgotpassword.PhoneDialogFragment
import timber.log.Timber

class OtpSendCallback(private val dialog: PhoneDialogFragment,
                              private val fragment: BaseRegisterFragment
) : PhoneDialogFragment.ResultCallback {
    override fun onFailure() {
        dialog.dismiss()
        Timber.tag(BaseRegisterFragment.TAG).d("otpSend: ")
        fragment.binding.confirmPasswordInput.startCountdown()
        ToastUtils.showIconToast(dialog.requireContext(), dialog.getString(R.string.was_sent_otp), R.drawable.ic_success)
        fragment.navViewModel.setRefreshing(true)

    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
