/*
 * Collects missing profile data from the user: a real name, plus a four-digit fund password and
 * config-enabled contact fields on the withdraw and global deposit pages. It saves them through
 * the account view model. It opens on a tips panel; the skip button, clicked automatically for
 * global deposit, picks rows from UserDataManager.userInfo and AppConfigManager and then shows the
 * data panel. Validation, request building and the local cache update all read which rows are
 * visible. The adding page saves through the recharge flow and the other pages through the
 * withdraw flow. OnSettingListener tells the host about loading, errors and success.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.money.set_user_data

import app.viewbinding.getValue
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.viewbinding.FragmentBindingProperty
import app.fragment.BaseEventFragment
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.SettingUserInfoInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.FragmentMoneySetUserDataBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText
import app.quest2.AppViewModelFactory
import app.quest2.AccountViewModel as UserViewModel
import app.theme.AppConfig
import app.ui.util.launchWhen
import app.ui.util.setTextColor
import app.common.InputValidator
import app.common.Md5Utils
import app.common.hide
import app.common.show
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

/**
 * Nothing here reads fragment arguments or looks up a listener, so the host must call setPage
 * before the view is created and setOnSettingListener to receive callbacks.
 */
class SetUserDataFragment : BaseEventFragment() {

    /**
     * The view model comes from ViewModelProvider with this fragment as owner and the shared
     * AppViewModelFactory. Both submit methods and both save observers go through this one
     * instance.
     */
    private val userViewModel: UserViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment -> ViewModelProvider(this, factory)[UserViewModel::class.java] }
    }
    /**
     * This is the inflated layout. Every method here reads row visibility and field text from it,
     * so it is only used once the view exists.
     */
    val binding: FragmentMoneySetUserDataBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(this, FragmentMoneySetUserDataBinding::class.java, null, false, BindingMode.INFLATE)
    }
    /**
     * Stays null until setOnSettingListener is called. Every callback uses a safe call, so without
     * a listener the loading, hide-loading and success signals are simply dropped.
     */
    private var onSettingListener: OnSettingListener? = null
    /**
     * Read when the view is created and again on each submit. The default adding page can show at
     * most the name row.
     */
    private var page: Page = Page.FROM_ADDING_PAGE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returns the binding's root rather than inflating with the given inflater, because the
        // binding property already inflates the layout.
        return binding.root
    }

    /**
     * setupClickListeners must run before initView. For global deposit, initView clicks btnNext,
     * and that click only reaches onSkipClick once the listener is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // View 初始化
        setupClickListeners()
        setupDigitWatchers()
        initView()
        setupTextWatchers()
        observeBasicSave()
        observeFullSave()
    }

    /**
     * Confirm validates and submits; the second button is the skip that leaves the tips panel for
     * the data panel.
     */
    private fun setupClickListeners() = binding.run {
        btnConfirm.setOnClickListener { onSubmitClick() }
        btnNext.setOnClickListener { onSkipClick() }
    }

    /**
     * Nothing is sent unless every visible field passes. The adding page sends only the name
     * through the recharge path; the two other pages send every visible field through the withdraw
     * path.
     */
    private fun onSubmitClick() {
        val isValid = validateInputs()
        if (isValid) {
            when (page) {
                Page.FROM_ADDING_PAGE -> submitBasicInfo()
                Page.FROM_GETTING_PAGE -> submitFullInfo()
                Page.FROM_GLOBAL_DEPOSIT -> submitFullInfo()
            }
        }
    }

    /**
     * Rows are chosen before the data panel appears, because validation and submission both decide
     * what to check and send from row visibility.
     */
    private fun onSkipClick() = binding.run {
        resetFieldVisibility()

        layoutTips.visibility = View.GONE
        layoutUserData.visibility = View.VISIBLE
    }

    /**
     * A hidden row always counts as valid, so only rows chosen by resetFieldVisibility can fail.
     * All five results are computed and applied before the final check, so every field's highlight
     * updates on each call, not just those up to the first failure. This runs on every edit
     * through setupTextWatchers, as well as on confirm.
     */
    private fun validateInputs(): Boolean = binding.run {
        val isValidWechat =
            when {
                layoutWxSet.visibility == View.VISIBLE && !InputValidator.isValidAccount(editWxSet.text.toString()) -> false
                else -> true
            }
        this@SetUserDataFragment.applyInputState(editWxSet, isValidWechat)

        val isValidEmail =
            when {
                layoutEmailSet.visibility == View.VISIBLE && !InputValidator.isValidEmail(editEmailSet.text.toString()) -> false
                else -> true
            }
        this@SetUserDataFragment.applyInputState(editEmailSet, isValidEmail)

        val isValidQQ =
            when {
                layoutQqSet.visibility == View.VISIBLE && !InputValidator.isLongEnough(editQqSet.text.toString()) -> false
                else -> true
            }
        this@SetUserDataFragment.applyInputState(editQqSet, isValidQQ)

        val isValidPhone =
            when {
                // The phone text is trimmed before checking, matching the trimmed value that is
                // submitted and cached.
                layoutPhoneNumberSet.visibility == View.VISIBLE && !InputValidator.isValidPhone(editPhoneNumberSet.text.toString().trim()) -> false
                else -> true
            }
        // Under the ph theme the phone tip serves as the error message and shows only while the
        // number is invalid. Other themes leave it as resetFieldVisibility set it.
        if (AppConfig.countryTheme == "ph") {
            tvPhoneNumberTip.visibility = if (isValidPhone) View.GONE else View.VISIBLE
        }
        this@SetUserDataFragment.applyInputState(editPhoneNumberSet, isValidPhone)

        // 校验真实姓名。
        val isValidRealName =
            when {
                // Branches are tried in order and the first match wins. A name with no space at
                // all, such as "Alice", fails here and shows the error. A name with a space must
                // then pass containsInnerSpace and isLengthValid. A length failure returns false
                // without touching tvErrorRealName, so that label keeps whatever it last showed.
                // Only a passing or hidden name clears and hides it.
                layoutNameSet.visibility == View.VISIBLE && !editNameSet.text.toString().contains(" ") -> {
                    tvErrorRealName.text = getString(R.string.real_name_error)
                    tvErrorRealName.show()
                    false
                }
                layoutNameSet.visibility == View.VISIBLE && !InputValidator.containsInnerSpace(editNameSet.text.toString()) -> {
                    tvErrorRealName.text = getString(R.string.real_name_error)
                    if (editNameSet.text.toString().contains(" ")) {
                        tvErrorRealName.show()
                    }
                    false
                }
                layoutNameSet.visibility == View.VISIBLE && !InputValidator.isLengthValid(editNameSet.text.toString()) -> {
                    false
                }
                else -> {
                    tvErrorRealName.text = ""
                    tvErrorRealName.hide()
                    true
                }
            }

        this@SetUserDataFragment.applyInputState(editNameSet, isValidRealName)

        isValidRealName && isValidPhone && isValidQQ && isValidEmail && isValidWechat
    }

    /**
     * Hands the result to FrameEditText.updateSelectedState, passing true when the field passed
     * its check.
     */
    private fun applyInputState(inputEt: FrameEditText, isCorrect: Boolean) {
        inputEt.updateSelectedState(isCorrect)
    }


    /**
     * The host implements this. onShowLoading fires on a Loading result and onHideLoading on any
     * finished result. onSuccess fires only after the server reports success and the local user
     * data has been updated.
     */
    interface OnSettingListener {
        fun onShowLoading()
        fun onHideLoading()
        fun onSuccess()
    }

    /**
     * Every failure path in the observers ends here, so the loading indicator is hidden before the
     * error is shown. Both steps run inside postSafely from the base class.
     */
    private fun showError(output: ErrorOutput) {
        postSafely {
            onSettingListener?.onHideLoading()
            showErrorOutput(output)
        }
    }

    /**
     * Sets the title for the page and starts on the tips panel with the data panel hidden. Here
     * the phone tip gets its text and colour from the theme; its visibility is decided later by
     * resetFieldVisibility and validateInputs.
     */
    private fun initView() = binding.run {
        when (page) {
            Page.FROM_GETTING_PAGE -> this.tvTitle.text = getString(R.string.title_set_user_data_withdraw)
            Page.FROM_ADDING_PAGE -> this.tvTitle.text = getString(R.string.title_set_user_data_add)
            Page.FROM_GLOBAL_DEPOSIT -> this.tvTitle.text = getString(R.string.title_set_user_data_deposit)
        }

        layoutUserData.visibility = View.GONE
        layoutTips.visibility = View.VISIBLE

        tvPhoneNumberTip.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (AppConfig.countryTheme == "ph") R.color.phone_number_tip_ph else R.color.phone_number_tip
            )
        )
        tvPhoneNumberTip.setText(if (AppConfig.countryTheme == "ph") R.string.phone_number_tip_ph else R.string.phone_number_tip)

        // 如果是从全局入口过来的，那么自动点击Skip。
        if (page == Page.FROM_GLOBAL_DEPOSIT) {
            // callOnClick runs onSkipClick straight away, so this entry point opens directly on
            // the data panel.
            btnNext.callOnClick()
        }
    }

    /**
     * Builds the colour key by appending the style name, e.g. style "Blue" gives "skinAccentBlue".
     * The key is applied to the fund password label and the real-name icon.
     */
    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)
        binding.tvMoneyPw.setTextColor("skinAccent$skinStyle")
        binding.iconRealName.setTextColor("skinAccent$skinStyle")
    }

    /**
     * Joins the four boxes in order; the leading empty string makes the Editables concatenate as
     * text. For example, 4, 0, 1, 9 gives "4019", which is passed to Md5Utils.MD5Encode. The
     * result is only sent when the fund password row is visible.
     */
    fun buildFundPwdMd5(): String = binding.run {
        Md5Utils.MD5Encode("" + editMoneyPw1.text + editMoneyPw2.text + editMoneyPw3.text + editMoneyPw4.text)
    }

    /**
     * One watcher is shared by the five text rows, so any edit revalidates the whole form. The
     * four digit boxes are not included.
     */
    fun setupTextWatchers() = binding.run {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }
        }

        editNameSet.addTextChangedListener(watcher)
        editPhoneNumberSet.addTextChangedListener(watcher)
        editQqSet.addTextChangedListener(watcher)
        editEmailSet.addTextChangedListener(watcher)
        editWxSet.addTextChangedListener(watcher)
    }

    /**
     * Each box is kept to one character. Emptying a box writes "0". A second character replaces
     * the box content with just the character typed at start. For example, a box holding "3" gets
     * 7 typed after it: s is "37", start is 1, and the box becomes "7". That setText re-enters the
     * watcher with a single character, which matches neither branch. Once the box holds digits,
     * the caret moves to the end of the next box and focus follows.
     */
    fun setupDigitWatchers() = binding.run {
        // 四个 EditText 的互相跳转逻辑
        editMoneyPw1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s ?: ""
                if (input.isEmpty()) {
                    editMoneyPw1.setText("0")
                } else if (input.length > 1) {
                    editMoneyPw1.setText(input.subSequence(start, start + 1))
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isDigitsOnly(editMoneyPw1.text.toString())) {
                    editMoneyPw2.setSelection(editMoneyPw2.text.length)
                    editMoneyPw2.requestFocus()
                }
            }
        })
        editMoneyPw2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s ?: ""
                if (input.isEmpty()) {
                    editMoneyPw2.setText("0")
                } else if (input.length > 1) {
                    editMoneyPw2.setText(input.subSequence(start, start + 1))
                }
            }
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isDigitsOnly(editMoneyPw2.text.toString())) {
                    editMoneyPw3.setSelection(editMoneyPw3.text.length)
                    editMoneyPw3.requestFocus()
                }
            }
        })
        editMoneyPw3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s ?: ""
                if (input.isEmpty()) {
                    editMoneyPw3.setText("0")
                } else if (input.length > 1) {
                    editMoneyPw3.setText(input.subSequence(start, start + 1))
                }
            }
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isDigitsOnly(editMoneyPw3.text.toString())) {
                    editMoneyPw4.setSelection(editMoneyPw4.text.length)
                    editMoneyPw4.requestFocus()
                }
            }
        })
        editMoneyPw4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s ?: ""
                if (input.isEmpty()) {
                    editMoneyPw4.setText("0")
                } else if (input.length > 1) {
                    editMoneyPw4.setText(input.subSequence(start, start + 1))
                }
            }
            // The last box passes focus to the first visible contact row, in the order phone,
            // email, QQ, WeChat. If none is visible, focus stays here.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isDigitsOnly(editMoneyPw4.text.toString())) {
                    if (layoutPhoneNumberSet.visibility == View.VISIBLE) {
                        editPhoneNumberSet.requestFocus()
                    } else if (layoutEmailSet.visibility == View.VISIBLE) {
                        editEmailSet.requestFocus()
                    } else if (layoutQqSet.visibility == View.VISIBLE) {
                        editQqSet.requestFocus()
                    } else if (layoutWxSet.visibility == View.VISIBLE) {
                        editWxSet.requestFocus()
                    }
                }
            }
        })
    }


    /**
     * Collects the recharge result, which only the adding page triggers. Loading shows the
     * indicator. A success result hides it first, and a null body is then reported as a default
     * ErrorOutput.
     */
    fun observeBasicSave() {
        userViewModel.rechargeFlow.launchWhen(this) { output ->
            when (output) {
                is RepoApiResult.Success<BaseResponseData> -> {
                    try {
                        onSettingListener?.onHideLoading()

                        if (output.data == null) {
                            showError(ErrorOutput())
                            return@launchWhen
                        }

                        // On success only the name is cached, and only if its row was shown; it is
                        // trimmed and collapsed exactly as submitBasicInfo sent it. A failed
                        // result passes the server's errorOutput on, and any exception in this
                        // block is reported with its message.
                        when (output.data.isSuccess) {
                            true -> {
                                // 保存到本地。
                                if (binding.layoutNameSet.visibility == View.VISIBLE) {
                                    UserDataManager.userInfo.fullName = InputValidator.collapseSpaces(binding.editNameSet.text.toString().trim())
                                }
                                onSettingListener?.onSuccess()
                            }
                            false -> {
                                showError(output.data.errorOutput)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showError(ErrorOutput(e.message))
                    }
                }
                RepoApiResult.Loading -> {
                    onSettingListener?.onShowLoading()
                }
                is RepoApiResult.Error -> {
                    showError(output.error)
                }
            }
        }
    }

    /**
     * Handles the withdraw result for the other two pages the same way. On success, though, it
     * copies each visible row into UserDataManager.userInfo, so a later resetFieldVisibility keeps
     * rows that are now filled hidden.
     */
    fun observeFullSave() {
        userViewModel.withdrawFlow.launchWhen(this) { output ->
            when (output) {
                is RepoApiResult.Success<BaseResponseData> -> {
                    try {
                        onSettingListener?.onHideLoading()

                        if (output.data == null) {
                            showError(ErrorOutput())
                            return@launchWhen
                        }

                        when (output.data.isSuccess) {
                            true -> {
                                // 保存到本地。
                                if (binding.layoutNameSet.visibility == View.VISIBLE) {
                                    UserDataManager.userInfo.fullName = InputValidator.collapseSpaces(binding.editNameSet.text.toString().trim())
                                }
                                if (binding.layoutMoneyPwSet.visibility == View.VISIBLE) {
                                    // resetFieldVisibility only shows the fund password row when
                                    // this is 1, so setting it to 0 keeps the row hidden from now
                                    // on.
                                    UserDataManager.userInfo.updatePayPw = 0
                                }
                                if (binding.layoutPhoneNumberSet.visibility == View.VISIBLE) {
                                    // The phone is cached trimmed, while email, QQ and WeChat are
                                    // cached as typed, matching exactly what submitFullInfo sent.
                                    UserDataManager.userInfo.phone = binding.editPhoneNumberSet.text.toString().trim()
                                }
                                if (binding.layoutEmailSet.visibility == View.VISIBLE) {
                                    UserDataManager.userInfo.email = binding.editEmailSet.text.toString()
                                }
                                if (binding.layoutQqSet.visibility == View.VISIBLE) {
                                    UserDataManager.userInfo.qq = binding.editQqSet.text.toString()
                                }
                                if (binding.layoutWxSet.visibility == View.VISIBLE) {
                                    UserDataManager.userInfo.wechat = binding.editWxSet.text.toString()
                                }
                                onSettingListener?.onSuccess()
                            }
                            false -> {
                                showError(output.data.errorOutput)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showError(ErrorOutput(e.message))
                    }
                }
                RepoApiResult.Loading -> {
                    onSettingListener?.onShowLoading()
                }
                is RepoApiResult.Error -> {
                    showError(output.error)
                }
            }
        }
    }

    /**
     * Hides every row and tip first, then shows only what is missing. On every page, the name row
     * appears when no full name is cached. The withdraw and global deposit pages also show the
     * fund password row when updatePayPw is 1, and each contact row when its config flag is "1"
     * and the cached value is empty. For example, on the adding page with a cached name, every row
     * stays hidden, validation passes and an empty request is sent.
     */
    fun resetFieldVisibility() {
        binding.layoutNameSet.visibility = View.GONE
        binding.layoutMoneyPwSet.visibility = View.GONE
        binding.layoutPhoneNumberSet.visibility = View.GONE
        binding.layoutEmailSet.visibility = View.GONE
        binding.layoutQqSet.visibility = View.GONE
        binding.layoutWxSet.visibility = View.GONE

        binding.tvNameTip.visibility = View.GONE
        binding.tvPhoneNumberTip.visibility = View.GONE
        binding.tvQqTip.visibility = View.GONE
        binding.tvEmailTip.visibility = View.GONE
        binding.tvWxTip.visibility = View.GONE

        if (UserDataManager.userInfo.fullName.isNullOrEmpty()) {
            binding.layoutNameSet.visibility = View.VISIBLE
            binding.tvNameTip.visibility = View.VISIBLE
        }

        if (page == Page.FROM_GETTING_PAGE || page == Page.FROM_GLOBAL_DEPOSIT) {
            if (UserDataManager.userInfo.fullName.isNullOrEmpty()) {
                binding.layoutNameSet.visibility = View.VISIBLE
                binding.tvNameTip.visibility = View.VISIBLE
            }
            if (UserDataManager.userInfo.updatePayPw == 1) {
                binding.layoutMoneyPwSet.visibility = View.VISIBLE
            }
            if (AppConfigManager.appConfig.enableWithdrawPhone == "1") {
                if (UserDataManager.userInfo.phone.isNullOrEmpty()) {
                    binding.layoutPhoneNumberSet.visibility = View.VISIBLE
                    // Under the ph theme the tip stays hidden here; validateInputs shows it only
                    // when the number is invalid.
                    binding.tvPhoneNumberTip.visibility = if (AppConfig.countryTheme != "ph") View.VISIBLE else View.GONE
                }
            }
            if (AppConfigManager.appConfig.enableWithdrawQQ == "1") {
                if (UserDataManager.userInfo.qq.isNullOrEmpty()) {
                    binding.layoutQqSet.visibility = View.VISIBLE
                    binding.tvQqTip.visibility = View.VISIBLE
                }
            }
            if (AppConfigManager.appConfig.enableWithdrawEmail == "1") {
                if (UserDataManager.userInfo.email.isNullOrEmpty()) {
                    binding.layoutEmailSet.visibility = View.VISIBLE
                    binding.tvEmailTip.visibility = View.VISIBLE
                }
            }
            if (AppConfigManager.appConfig.enableWithdrawWechat == "1") {
                if (UserDataManager.userInfo.wechat.isNullOrEmpty()) {
                    binding.layoutWxSet.visibility = View.VISIBLE
                    binding.tvWxTip.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnSettingListener(onSettingListener: OnSettingListener) {
        this.onSettingListener = onSettingListener
    }

    /**
     * Sends an otherwise empty SettingUserInfoInput that carries only the name, trimmed and then
     * passed through collapseSpaces. The reply arrives on rechargeFlow.
     */
    fun submitBasicInfo() {
        val input = SettingUserInfoInput()

        if (binding.layoutNameSet.visibility == View.VISIBLE) {
            input.fullName = InputValidator.collapseSpaces(binding.editNameSet.text.toString().trim())
        }

        userViewModel.updateRechargeInfo(input)
    }

    /**
     * Builds the request from the visible rows, the same set validateInputs checked. The fund
     * password goes as the hash from buildFundPwdMd5, not as the raw digits. The reply arrives on
     * withdrawFlow.
     */
    fun submitFullInfo() {
        val input = SettingUserInfoInput()

        if (binding.layoutNameSet.visibility == View.VISIBLE) {
            input.fullName = InputValidator.collapseSpaces(binding.editNameSet.text.toString().trim())
        }
        if (binding.layoutMoneyPwSet.visibility == View.VISIBLE) {
            input.fundPwd = buildFundPwdMd5()
        }
        if (binding.layoutPhoneNumberSet.visibility == View.VISIBLE) {
            input.phone = binding.editPhoneNumberSet.text.toString().trim()
        }
        if (binding.layoutEmailSet.visibility == View.VISIBLE) {
            input.email = binding.editEmailSet.text.toString()
        }
        if (binding.layoutQqSet.visibility == View.VISIBLE) {
            input.qq = binding.editQqSet.text.toString()
        }
        if (binding.layoutWxSet.visibility == View.VISIBLE) {
            input.wechat = binding.editWxSet.text.toString()
        }

        userViewModel.updateWithdrawInfo(input)
    }

    /**
     * Returns this so the call can be chained when the fragment is created. It must run before
     * onViewCreated, where the title and the automatic skip are decided.
     */
    fun setPage(page: Page): SetUserDataFragment {
        this.page = page
        return this
    }

    /**
     * The page picks the title, the save path and whether the fund password and contact rows can
     * appear. FROM_GLOBAL_DEPOSIT acts like FROM_GETTING_PAGE except for its title and the skipped
     * tips panel.
     */
    enum class Page {
        FROM_ADDING_PAGE,
        FROM_GETTING_PAGE,
        FROM_GLOBAL_DEPOSIT,
    }

    companion object {
    }

}
