package org.sytavik.wbpalmstar.uex11818.custom

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding2.RegisterBinding
import app.common.ToastUtils
import app.forgotpassword.PhoneDialogFragment
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import resource.ImagePlaceholders
import resource.StringRes
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.AccountViewModel
import app.quest2.CaptchaViewModel

class NewRegisterActivity : NewRegisterActivity2() {

    // Builds the binding of this screen for the given owner
    fun bindingFactory(owner: ComponentActivity, mode: BindingMode) =
        { _: ComponentActivity -> BindingUtils.createBinding(owner, RegisterBinding::class.java, mode) }

    /**
     * The lambda ignores its argument; the model lives in owner's store, so repeated calls return
     * the same instance.
     */
    fun accountViewModelFactory(owner: ComponentActivity, factory: ViewModelProvider.Factory): (ComponentActivity) -> ViewModel =
        { _: ComponentActivity -> ViewModelProvider(owner, factory).get(AccountViewModel::class.java) }

    fun captchaViewModelFactory(owner: ComponentActivity, factory: ViewModelProvider.Factory): (ComponentActivity) -> ViewModel =
        { _: ComponentActivity -> ViewModelProvider(owner, factory).get(CaptchaViewModel::class.java) }

    /**
     * sortedBy is stable, so equal imageSort values keep their order; a new list is returned.
     */
    fun sortImages(images: List<ConfigOutput.ImageData>): List<ConfigOutput.ImageData> =
        images.sortedBy { it.imageSort }

    // Shows the picked date; the month comes zero-based
    fun showPickedDate(year: Int, month: Int, day: Int) {
        // Runs on the main thread and is cancelled once this activity is destroyed.
        lifecycleScope.launch {
            val dateInput = binding.dateInput
            // Month 0 and day 5 show as year/1/5; parts are not zero-padded.
            dateInput.setContent("$year/${month + 1}/$day")
            dateInput.setMotionLayoutTransition(true)
        }
    }

    fun otpSendListener(dialog: PhoneDialogFragment): PhoneDialogFragment.Listener =
        object : PhoneDialogFragment.Listener {
            override fun onCancel() {
                dialog.dismiss()
            }

            override fun onConfirm() {
                dialog.dismiss()
                Log.d("RegisterNewActivity", "otpSend: ")
                binding.otpInput.onOtpSent()
                // Plain this here would be the listener, so the activity is named explicitly.
                ToastUtils.show(this@NewRegisterActivity, dialog.getString(StringRes.otpSent), ImagePlaceholders.toastIcon)
            }
        }
}
