/*
 * Completes a registration by binding a username and password to the phone number passed in the
 * launching intent, then logs the user in. onCreate inflates the view binding, loads the logo,
 * sets up three CustomRegisterEditText fields that each add themselves to a shared inputs list,
 * and wires the submit button. On submit, every field is validated first, then the trimmed
 * credentials are sent to the user view model with the password as an MD5 hash.
 * observeRegisterResult reacts to registerFlow: it toggles loading, stores the login data and
 * token and finishes on success, and sends every failure through onRegisterFailed.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.register

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseEventActivity
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import app.common.Md5Utils
import app.common.ViewVisibilityUtils
import app.viewbinding.ActivityBindingProperty
import app.ui.util.launchWhen
import app.ui.util.setViewBackgroundDrawable
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.LoginOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityBindingAccountBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.CustomRegisterEditText
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import no.addAccountRulesSet
import no.addPasswordRules
import app.quest2.DepositViewModel
import app.quest2.AccountViewModel as UserViewModel
import no.addRuleWithDefault
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import java.util.Locale

class BindingAccountActivity : BaseEventActivity() {
    /**
     * Extras are read lazily, so the intent is only touched on first access; each value is null
     * when its extra is absent.
     */
    private val phoneLazy = lazy {  intent.getStringExtra("phone") }
    private val inviteCodeLazy = lazy {  intent.getStringExtra("invite_code") }
    private val superIdLazy = lazy {  intent.getStringExtra("super_id") }
    private val phone get() = phoneLazy.value
    val inviteCode get() = inviteCodeLazy.value
    val superId get() = superIdLazy.value
    private val userViewModel: UserViewModel by ActivityBindingProperty {
        ViewModelProvider(
            this, AppViewModelFactory.getInstance()
        ).get(UserViewModel::class.java)
    }
    private val financeViewModel: DepositViewModel by ActivityBindingProperty {
        ViewModelProvider(
            this, AppViewModelFactory.getInstance()
        ).get(DepositViewModel::class.java)
    }



    val binding: ActivityBindingAccountBinding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(
            this, ActivityBindingAccountBinding::class.java, BindingMode.INFLATE
        )
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // 更新返回按鈕
        val backImg = binding.btnBack
        // Locale.ROOT keeps the lowercasing independent of the device language, so a style "Blue"
        // always yields "icon_arrow_blue".
        val skinChangeImg = "icon_arrow_" + skinStyle.lowercase(Locale.ROOT)
        backImg.setViewBackgroundDrawable(skinChangeImg)
        // 更新上線
        val line = binding.titleLine
        var skinChangeLine =
            "line_" + skinStyle.lowercase(Locale.ROOT) + "_gradual"
        line.setViewBackgroundDrawable(skinChangeLine)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The window hierarchy gets the event first; the activity's onTouchEvent only sees events
        // that no view consumed.
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)  //处理屏幕事件
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupLogoAndBack()
        initViews()
        setupSubmitClick()
        // Runs after the fields are configured, so neither the id nor the password field starts
        // out holding focus.
        clearInputFocus()
        // 登入結果
        observeRegisterResult()
    }
    private fun initViews() = binding.run {
        tvPhone.text = phone
        setupIdInput()
        setupPasswordInput()
        setupPasswordCheckInput()
    }
    private fun clearInputFocus() = binding.run {
        editId.clearFocus()
        editPw.clearFocus()
    }
    /**
     * Filled by the three setup methods called from initViews; isFormValid only checks fields
     * registered here, so a new input must be added to this list too.
     */
    private val inputs = mutableListOf<CustomRegisterEditText>()
    private val callback = object : CustomRegisterEditText.Callback {
        // Only focus has a reaction on this screen; the error, countdown and resend callbacks are
        // deliberately empty.
        override fun onContentFocused(edittext: EditText) {
            ViewVisibilityUtils.hideKeyboard(this@BindingAccountActivity, edittext)
        }

        override fun onError(errorMessage: String) {}
        override fun onCountdownFinished() {}
        override fun onResendRequested(editView: CustomRegisterEditText) {}
    }
    private fun setupIdInput() = binding.editId.run {
        setIcon(DrawableRes.icon_account)
        setTitle(getString(StringRes.account_title))
        setHint(getString(StringRes.account_hint))
        addRuleWithDefault(context)
        mListener = callback
        inputs.add(this)
    }
    // 註冊
    private fun setupSubmitClick() = binding.run {
        btnSubmit.setOnClickListener {
            if (isFormValid()) {
                val username = editId.content.trim()
                val password = editPw.content.trim()
                val pushId = JPushInterface.getRegistrationID(applicationContext)
                // A missing phone extra is sent as an empty string, while inviteCode and superId
                // are passed through even when null.
                userViewModel.loginAfterRegister(username, Md5Utils.MD5Encode(password), phone?:"", pushId!!, inviteCode, superId, "A0032")
            }
        }
    }
    // 密碼
    // 密码編輯框
    private fun setupPasswordInput() = binding.editPw.run {
        showPasswordToggle()
        setIcon(DrawableRes.icon_password)
        setTitle(getString(StringRes.password_title))
        setHint(getString(StringRes.password_hint))
        setMaxLength(20)
        // The rules get a lambda rather than a value, so they compare against whatever the id
        // field holds when validation runs, not at setup time.
        addAccountRulesSet(context) { binding.editId.content }
        mListener = callback
        inputs.add(this)
    }
    // 密碼再次輸入
    private fun setupPasswordCheckInput() = binding.editPwCheck.run {
        showPasswordToggle()
        setIcon(DrawableRes.icon_password)
        setTitle(getString(StringRes.confirm_password_title))
        setHint(getString(StringRes.confirm_password_hint))
        setMaxLength(20)
        // The confirmation rules read the password field's current content through the lambda, so
        // later edits to the password are seen on each validation.
        addPasswordRules(context) { binding.editPw.content }
        mListener = callback
        inputs.add(this)
    }
    // 判断输入框输入内容
    private fun isFormValid(): Boolean {
        // validate must run before the check so each field's error state reflects its current
        // content; all() on an empty list would return true.
        validateInputs()
        return inputs.all { it.isErrorHidden }
    }


    private fun goBack() {
        onBackPressed()
    }


    private fun observeRegisterResult() {
        launchWhen(userViewModel.registerFlow, this) { apiResult ->
            when (apiResult) {
                // A null emission carries no result and is ignored.
                null -> Unit
                is RepoApiResult.Loading -> {
                    mainViewModel.showLoading(true)
                }
                is RepoApiResult.Success<*> -> {
                    try {
                        mainViewModel.showLoading(false)
                        // A data object of another type throws ClassCastException here, which the
                        // catch below turns into an ErrorOutput carrying the exception message.
                        val body = apiResult.data as LoginOutput?
                        if (body == null) {
                            onRegisterFailed(ErrorOutput())
                            return@launchWhen
                        }
                        if (body.isSuccess) {
                            Log.d("BindingAccountActivity", "==> 註冊帳號 成功!!! 直接登入")
                            // Login data and token are stored before finish(), so the next screen
                            // can already read them.
                            UserDataManager.setLoginData(body.t)
                            LoginManager.saveToken(body.t?.token)
                            bindingSuccessFlag = true
                            finish()
                        } else {
                            onRegisterFailed(body.getErrorOutput())
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        val fail = ErrorOutput()
                        fail.msg = e.message
                        onRegisterFailed(fail)
                    }
                }
                is RepoApiResult.Error -> {
                    onRegisterFailed(apiResult.error)
                }
            }
        }
    }
    /**
     * Every failure path comes here, so loading is always hidden; a null error is replaced by an
     * empty ErrorOutput so handleErrorOutput never receives null.
     */
    private fun onRegisterFailed(it: ErrorOutput?) {
        Log.e("BindingAccountActivity", "==> 註冊帳號 失敗!!! ")
        mainViewModel.showLoading(false)
        handleErrorOutput(it ?: ErrorOutput())
    }
    private fun validateInputs() {
        // All three fields are validated, with no early exit, so each one shows its own error at
        // the same time.
        binding.editId.validate()
        binding.editPw.validate()
        binding.editPwCheck.validate()
    }
    private fun setupLogoAndBack() {
        Glide.with(this)
            .load(ApiUrl.getLoginLogoUrl())
            .into(binding.ivLogo)
        // Back goes through goBack, which calls onBackPressed, so it behaves the same as the
        // system back action.
        binding.btnBack.setOnClickListener { goBack() }
    }
    companion object
}
