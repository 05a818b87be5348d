package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.activity

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import app.viewbinding2.BindingMode
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.Product
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductType
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityMelnoVikOrderConfirmationBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import brivotia.BrivoTiaViewModel as MelnoVikViewModel
import res.StringRes
import res.ViewIds
import app.theme.AppConfig
import app.toolbar.ToolbarFragment2
import app.ui.util.FragmentTransactions
import v1.StatusBarController
import app.viewbinding.ActivityBindingProperty
import app.quest2.AppViewModelFactory

class MelnoVikOrderConfirmationActivity : BaseActivity() {

    private val binding: ActivityMelnoVikOrderConfirmationBinding by ActivityBindingProperty {
        BindingMode.INFLATE.create(this, ActivityMelnoVikOrderConfirmationBinding::class.java)
    }

    // The factory is resolved once, when the activity is constructed.
    private val viewModel: MelnoVikViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory)[MelnoVikViewModel::class.java] }
    }

    private var product: Product? = null

    /**
     * Starts false and is flipped only by onNightModeToggle.
     */
    private var hasReceiveInfo = false

    private fun showConfirmDialog() {
        val dialog: ToolbarFragment2 = ToolbarFragment2.create(
            title = getString(StringRes.orderDialogTitle),
            showCancelButton = false,
            isImmersiveStatusBar = false
        )

        val containerViewId = ViewIds.dialogContainer
        val tag = ToolbarFragment2::class.java.simpleName
        val fragmentManager = supportFragmentManager

        // An existing fragment under this tag is shown again instead of a second one being added
        // on top of it.
        val existingDialog = fragmentManager.findFragmentByTag(tag) as? ToolbarFragment2

        if (existingDialog != null) {
            FragmentTransactions.commitFragmentTransaction(
                fragmentManager = fragmentManager,
                fragment = existingDialog,
                tag = tag,
                commitImmediately = false,
                backStackName = null,
                transactionAction = { show(existingDialog) }
            )

        } else {
            FragmentTransactions.commitFragmentTransaction(
                fragmentManager = fragmentManager,
                fragment = dialog,
                tag = tag,
                commitImmediately = false,
                backStackName = null,
                transactionAction = { add(containerViewId, dialog, tag) }
            )
        }

        // Back from the dialog finishes the whole activity, not just the dialog.
        dialog.setOnBackClick {
            finish()
        }
    }

    override fun updateStatusBarSkin() {
        with(window) {
            decorView.systemUiVisibility =
                //这个参数表明当前活动是全屏的，状态栏不会被隐藏覆盖，状态栏依然可见，但是活动的布局会显示在状态栏的上面。
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT    //全透明

            // The light status bar style is requested only in DAY appearance; every other style
            // gets the non-light style.
            StatusBarController(this, decorView).setLightStatusBar(AppConfig.getAppearanceStyle() == AppearanceStyle.DAY)
        }
    }

    companion object {

        fun onNightModeToggle(activity: MelnoVikOrderConfirmationActivity, view: View) {
            // Each call flips the flag and redraws the switch from it, so two calls restore the
            // starting state.
            activity.hasReceiveInfo = !activity.hasReceiveInfo
            activity.updateSwitchView()
        }

        fun onReceiveNameFocusChange(
            binding: ActivityMelnoVikOrderConfirmationBinding,
            activity: MelnoVikOrderConfirmationActivity,
            view: View,
            hasFocus: Boolean
        ) {
            // Checked only when focus leaves the field. Empty text shows the error and the error
            // background, and any text clears both.
            if (!hasFocus) {
                if (binding.edtReceiveName.text.isEmpty()) {
                    binding.tvReceiveNameError.visibility = View.VISIBLE
                    activity.applyFieldBackground(binding.edtReceiveName, true)
                } else {
                    binding.tvReceiveNameError.visibility = View.GONE
                    activity.applyFieldBackground(binding.edtReceiveName, false)
                }
            }
        }

        fun onPhoneFocusChange(
            binding: ActivityMelnoVikOrderConfirmationBinding,
            activity: MelnoVikOrderConfirmationActivity,
            view: View,
            hasFocus: Boolean
        ) {
            if (!hasFocus) {
                if (binding.edtPhoneNumber.text.isEmpty()) {
                    binding.tvPhoneNumberError.visibility = View.VISIBLE
                    activity.applyFieldBackground(binding.edtPhoneNumber, true)
                } else {
                    binding.tvPhoneNumberError.visibility = View.GONE
                    activity.applyFieldBackground(binding.edtPhoneNumber, false)
                }
            }
        }

        fun onAddressFocusChange(
            binding: ActivityMelnoVikOrderConfirmationBinding,
            activity: MelnoVikOrderConfirmationActivity,
            view: View,
            hasFocus: Boolean
        ) {
            if (!hasFocus) {
                if (binding.edtReceiveAddress.text.isEmpty()) {
                    binding.tvReceiveAddressError.visibility = View.VISIBLE
                    activity.applyFieldBackground(binding.receiveAddressLayout, true)
                } else {
                    binding.tvReceiveAddressError.visibility = View.GONE
                    activity.applyFieldBackground(binding.receiveAddressLayout, false)
                }
            }
        }

        fun clearReceiveName(binding: ActivityMelnoVikOrderConfirmationBinding, view: View) {
            binding.edtReceiveName.setText("")
        }

        fun clearPhoneNumber(binding: ActivityMelnoVikOrderConfirmationBinding, view: View) {
            binding.edtPhoneNumber.setText("")
        }

        fun clearReceiveAddress(binding: ActivityMelnoVikOrderConfirmationBinding, view: View) {
            binding.edtReceiveAddress.setText("")
        }

        fun onSubmitClick(
            activity: MelnoVikOrderConfirmationActivity,
            binding: ActivityMelnoVikOrderConfirmationBinding,
            view: View
        ) {
            // A null product, or any type other than ITEM and FUND, reaches the empty branch, so
            // the tap does nothing.
            when (activity.product?.productType) {
                ProductType.ITEM -> {
                    // All three fields are checked without stopping at the first failure, so every
                    // blank field is flagged in one tap; redeem runs only when none is blank.
                    var ok = true
                    // isBlank rejects text made only of whitespace, which the focus-loss checks
                    // accept because they test isEmpty.
                    if (binding.edtReceiveName.text.isBlank()) {
                        ok = false
                        activity.applyFieldBackground(binding.edtReceiveName, true)
                        binding.tvReceiveNameError.visibility = View.VISIBLE
                    } else {
                        activity.applyFieldBackground(binding.edtReceiveName, false)
                        binding.tvReceiveNameError.visibility = View.GONE
                    }

                    if (binding.edtPhoneNumber.text.isBlank()) {
                        ok = false
                        activity.applyFieldBackground(binding.edtPhoneNumber, true)
                        binding.tvPhoneNumberError.visibility = View.VISIBLE
                    } else {
                        activity.applyFieldBackground(binding.edtPhoneNumber, false)
                        binding.tvPhoneNumberError.visibility = View.GONE
                    }

                    if (binding.edtReceiveAddress.text.isBlank()) {
                        ok = false
                        activity.applyFieldBackground(binding.edtReceiveAddress, true)
                        binding.tvReceiveAddressError.visibility = View.VISIBLE
                    } else {
                        activity.applyFieldBackground(binding.edtReceiveAddress, false)
                        binding.tvReceiveAddressError.visibility = View.GONE
                    }

                    if (ok) {
                        // The product cannot be null here, since its type matched ITEM.
                        activity.viewModel.redeem(
                            activity.product?.id,
                            binding.edtReceiveName.text.toString(),
                            binding.edtPhoneNumber.text.toString(),
                            binding.edtReceiveAddress.text.toString()
                        )
                    }
                }

                // A fund redemption sends only the product id, with no field validation and no
                // receiver details.
                ProductType.FUND -> {
                    activity.viewModel.redeem(activity.product?.id)
                }

                else -> {

                }
            }
        }
    }
}
