/*
 * Lets the user enter a phone number and a four-digit OTP, then submits both to
 * AccountViewModel.changeVerifiedPhone. onCreate sets up the views, field rules, drawer fragment
 * and confirm click, then starts collecting the verify flow and the user-info flow. After a
 * successful verification the phone goes into bindingPhone and user info is reloaded, and once
 * that load succeeds an UpdateProfileEvent is posted. Every exit (toolbar back, system back,
 * logout, success) goes through navigateBack, which uses fromType from the launching intent.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.my_profile

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.base.ui.RedEnpRainActivity
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.common.DialogHelper
import app.common.DimenUtils
import app.common.ViewVisibilityUtils as KeyboardUtils
import app.common.PopupManager
import app.common.ToastUtils
import app.theme.AppConfig
import databinding.CategoryAdapter
import app.viewbinding.ActivityBindingProperty
import app.viewbinding.getValue
import app.ui.util.collectFlow
import app.ui.util.defaultCommit
import app.ui.util.setViewBackgroundDrawable
import app.home2.HomeFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.UpdateProfileEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.CustomRegisterEditText
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import no.addCodeRules
import no.addFourDigitRules
import no.addIdNumberRules
import app.quest2.AccountViewModel
import app.quest2.AppViewModelFactory

class MinePhoneVerifyActivity : RedEnpRainActivity() {

    /* skin */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        // Drawable names are built from the lowercased skin style, so a style of "Red" gives
        // "skin_bar_red" and "skin_button_capsule_shape_red".
        binding.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
        binding.btnConfirm.setViewBackgroundDrawable("skin_button_capsule_shape_${skinStyle.lowercase()}")
    }

    /**
     * validateInputs checks these fields; setupPhoneInput and setupOtpInput each add one, so
     * calling a setup twice would check that field twice.
     */
    private val inputFields: MutableList<CustomRegisterEditText> = mutableListOf()

    // ViewModel
    private val userViewModel: AccountViewModel by run {
        val factory = AppViewModelFactory.getInstance()
        // ViewModelProvider keyed on this activity returns the same AccountViewModel instance for
        // repeated lookups in its scope.
        ActivityBindingProperty { ViewModelProvider(this, factory)[AccountViewModel::class.java] }
    }
    fun clearInputFocus() {
        binding.editVerifyPhone.clearFocus()
        binding.editPhoneOtp.clearFocus()
    }
    /**
     * Only runs the two field setups, phone first, which also fixes the order of inputFields.
     */
    private fun scheduleLayoutListener() {
        setupPhoneInput()
        setupOtpInput()
    }

    private fun setupPhoneInput() {
        binding.editVerifyPhone.apply {
            icon = DrawableRes.ic_phone
            title = getString(StringRes.phone_title)
            hint = getString(StringRes.phone_hint)
            // The "ph" theme allows 11 digits and uses the id-number rules; any other theme allows
            // 10 and uses the code rules.
            maxLength = if (AppConfig.countryTheme == "ph") 11 else 10
            inputType = InputType.TYPE_CLASS_NUMBER


            if(AppConfig.countryTheme == "ph"){
                addIdNumberRules(context)
            }else{
                addCodeRules(context)
            }



            // On each phone edit, the OTP send button is updated only while the OTP field reports
            // isCanSend; it is set to the negation of the phone field's validate() result.
            textWatcherEvent = { content ->
                if (binding.editPhoneOtp.isCanSend) {
                    setOtpButtonEnabled(!this.validate())
                }
            }
            mListener = inputListener
            inputFields.add(this)
        }
    }

    private fun setupOtpInput() {
        binding.editPhoneOtp.apply {
            icon = DrawableRes.ic_otp
            title = getString(StringRes.otp_title)
            hint = getString(StringRes.otp_hint)
            maxLength = 4
            endButtonText = getString(StringRes.send_otp)
            // The send button starts disabled and uncoloured; only the phone field's text watcher
            // changes it.
            endButtonEnableColor = false
            endButtonEnable = false
            addFourDigitRules(context)
            inputType = InputType.TYPE_CLASS_NUMBER
            mListener = inputListener
            inputFields.add(this)
        }
    }


    /**
     * The OTP field is validated too, so its error shows. Only fields in inputFields gate the
     * result, and both the phone and OTP fields are added there.
     */
    fun validateInputs(): Boolean {
        // clearInputErrors runs validate on both fields so their error state is current before
        // isErrorHidden is read.
        clearInputErrors()
        return inputFields.all { it.isErrorHidden }
    }

    private fun observeVerifyResult(){
        // Each emission of the verify request is handled here; Loading shows the spinner and the
        // other two branches hide it.
        userViewModel.changeVerifiedPhoneFlow.collectFlow(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.showLoading(true)
                is RepoApiResult.Success -> {
                    mainViewModel.showLoading(false)
                    // A null body counts as a failure and goes to the else branch.
                    if (result.data?.isSuccess() == true) {
                        // The trimmed phone is stored before loadUserInfo runs; navigateBack then
                        // leaves without waiting for that load.
                        val phone = binding.editVerifyPhone.content.trim()
                        bindingPhone = phone
                        userViewModel.loadUserInfo()
                        ToastUtils.showLongCenteredToast(this, getString(StringRes.phone_verify_success))
                        navigateBack()
                    } else {
                        // A missing errorOutput falls back to a default ErrorOutput; codes 1333
                        // and 1334 also empty the OTP field so a new code must be typed.
                        handleErrorOutput(result.data?.errorOutput ?: ErrorOutput())
                        if (result.data?.code == 1333) {
                            binding.editPhoneOtp.content = ""
                        }

                        if (result.data?.code == 1334) {
                            binding.editPhoneOtp.content = ""
                        }
                    }
                }

                is RepoApiResult.Error -> {
                    mainViewModel.showLoading(false)
                    handleErrorOutput(result.error)
                    // Same handling as a failed Success body: show the error and clear the OTP for
                    // 1333 or 1334.
                    if (result.error.code == 1333) {
                        binding.editPhoneOtp.content = ""
                    }
                    if (result.error.code == 1334) {
                        binding.editPhoneOtp.content = ""
                    }
                }
            }
        }
    }

    private fun observeUserInfo() {
        userViewModel.userInfoFlow.collectFlow(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    mainViewModel.showLoading(true)
                }

                is RepoApiResult.Success -> {
                    mainViewModel.showLoading(false)
                    // Only a successful load posts UpdateProfileEvent with Type.ALL; a failure is
                    // just logged.
                    if (result.data?.success == true) {
                        Log.i("MinePhoneVerifyAct", "獲取 用户信息 成功!!!")
                        EventBus.getDefault().post(UpdateProfileEvent(UpdateProfileEvent.Type.ALL))
                    } else {
                        Log.i("MinePhoneVerifyAct", "獲取 用户信息 失敗!!!" + result.data?.errorOutput?.msg)
                    }
                }

                is RepoApiResult.Error -> {
                    Log.i("MinePhoneVerifyAct", "獲取 用户信息 失敗!!!" + result.error.msg)
                    // The spinner is hidden in the Error branch as well, so a failed load does not
                    // leave it showing.
                    mainViewModel.showLoading(false)
                }
            }
        }
    }




    // binding
    private val binding: CategoryAdapter by ActivityBindingProperty {
        // Inflated through BindingUtils in INFLATE mode; onCreate attaches its root with
        // setContentView.
        BindingUtils.inflateBinding(this, CategoryAdapter::class.java, BindingMode.INFLATE)
    }


    /**
     * Default used when the intent has no extra; navigateBack treats only 1468 differently.
     */
    private var fromType = 1467
    private fun initFragment() {
        try {
            val fragmentId = ViewIds.fragment_container
            val fragmentTag = HomeFragment::class.java.simpleName
            val fm = supportFragmentManager

            // Looked up by the class's simple name, so a fragment the FragmentManager restores
            // after recreation is shown again instead of a second one being added.
            val existing = fm.findFragmentByTag(fragmentTag) as? HomeFragment
            val fragment: HomeFragment


            // Show the existing fragment, otherwise add a new one
            if (existing != null) {
                fragment = existing
                fm.defaultCommit(fragment, fragmentTag, false, null) {
                    show(fragment)
                }
            } else {
                fragment = HomeFragment.create()
                fm.defaultCommit(fragment, fragmentTag, false, null) {
                    add(fragmentId, fragment, fragmentTag)
                }
            }

            // Clicks reported by the drawer's HomeFragment close the drawer.
            fragment.bindClickListener {
                binding.drawerLayout.closeDrawers()
            }

            binding.drawerContent.layoutParams.width = DimenUtils.getScaledHeight()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Read before any listener exists, so navigateBack always sees the launching value.
        fromType = intent.getIntExtra(PHONE_VERIFY_FROM, 1467)
        bindClickListeners()
        scheduleLayoutListener()

        initFragment()

        bindConfirmClick()
        clearInputFocus()
        // Collectors start after every view is configured, since their handlers read and clear the
        // input fields.
        observeVerifyResult()
        observeUserInfo()
    }

    private fun bindConfirmClick() {
        binding.btnConfirm.setOnClickListener {
            // The request is sent only when both fields pass validation, with trimmed values.
            if (validateInputs()) {
                userViewModel.changeVerifiedPhone(binding.editVerifyPhone.content.trim(), binding.editPhoneOtp.content.trim())
            }
        }
    }

    /**
     * Toolbar back (through onBackClicked) and system back both go through navigateBack.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.editPhoneOtp.stopCountdown()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        navigateBack()
    }





    private fun bindClickListeners() {
        binding.btnBack.setOnClickListener { onBackClicked(it) }
        binding.btnMenu.setOnClickListener { onMenuClicked(it) }
    }



    private fun navigateBack() {
        // 1468 opens the main screen's Home page with is_login_extra set to true; any other value
        // uses super.onBackPressed, which does not re-enter this class's override.
        if (fromType == 1468) {
            val isLoginExtra = "is_login_extra" to true
            val args = Bundle(bundleOf(isLoginExtra))
            PopupManager.navigateToMain(this, NavPage.Main.Home(), args)
        } else {
            super.onBackPressed()
        }
    }


    private fun onBackClicked(view: View) { onBackPressed() }

    private fun onMenuClicked(view: View) {
        hideKeyboard(this)
        // Toggles the drawer; GameMenuRefreshEvent is posted before the drawer opens, so listeners
        // can refresh its content.
        if (binding.drawerLayout.isDrawerOpen(binding.drawerContent)) {
            binding.drawerLayout.closeDrawers()
        } else {
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawerLayout.openDrawer(binding.drawerContent)
        }
    }









    /**
     * Runs validate on both fields to refresh their displayed errors; the return values are
     * ignored.
     */
    private fun clearInputErrors() {
        binding.editVerifyPhone.validate()
        binding.editPhoneOtp.validate()
    }

    /**
     * The colour flag and the enable flag are always changed together.
     */
    private fun setOtpButtonEnabled(enabled: Boolean) {
        binding.editPhoneOtp.endButtonEnableColor = enabled
        binding.editPhoneOtp.endButtonEnable = enabled
    }




    /**
     * The dialog shows the trimmed phone number; requestOtp runs only from its callback.
     */
    private fun confirmSendOtp() {
        DialogHelper.showOtpVerifyDialog(
            this,
            binding.editVerifyPhone.content.trim()
        ) {
            requestOtp()
        }
    }

    private fun requestOtp() {
        Log.d("MinePhoneVerifyAct", "otpSend: ")

        // Start countdown
        val otpView = binding.editPhoneOtp
        // Starts the OTP field's countdown; onDestroy stops it.
        otpView?.startCountdown()

    }


    /**
     * Shared by both fields; the resend handler checks the view id so only the OTP field's end
     * button opens the dialog.
     */
    private val inputListener: CustomRegisterEditText.Callback = object : CustomRegisterEditText.Callback {
        override fun onError(errorMessage: String) {}
        override fun onCountdownFinished() {}

        override fun onContentFocused(edittext: EditText) {
            // Focusing either field hides the keyboard through KeyboardUtils, an alias for
            // ViewVisibilityUtils.
            KeyboardUtils.hideKeyboard(this@MinePhoneVerifyActivity, edittext)
        }

        override fun onResendRequested(editView: CustomRegisterEditText) {
            if(editView.id == binding.editPhoneOtp.id){
                Log.d("MinePhoneVerifyAct", "onEndButtonClick: edit_phone_otp click")
                confirmSendOtp()
            }
        }
    }






    companion object {
        /**
         * Intent extra key that onCreate reads into fromType.
         */
        const val PHONE_VERIFY_FROM = "phoneVerifyFromType"
    }
}
