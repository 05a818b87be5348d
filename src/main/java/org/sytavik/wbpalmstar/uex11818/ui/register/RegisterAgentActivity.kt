/*
 * Runs the agent sign-up screen. It sets up the input fields and their rules, shows only the
 * blocks whose app-config flag equals "1", and sends a registration request through the account
 * view model. Each server call (account-name check, SMS code, image code, negative-profit cycles,
 * registration) is started on the view model, and its result arrives through a flow that this
 * activity observes. Methods share state through accountName, validCodeIdentity, inputFields,
 * spinnerMap and resendTimer. A request is sent only when canRegister passes and the agreement
 * check mark is selected.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

import app.viewbinding.getValue
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseEventActivity
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import app.commission.CommissionInfoDialog
import app.theme.AppConfig
import app.viewbinding.ActivityBindingProperty
import app.ui.util.observeLifecycle
import app.ui.util.setSkinResource
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AgentManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.RegisterAgentInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.ValidCodeInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.AgentNegativeProfitData
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.CustomRegisterEditText
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.spinner.RegisterSpinnerLayout
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import app.quest2.AppViewModelFactory
import app.quest2.AccountViewModel as UserViewModel
import org.sytavik.wbpalmstar.uex11818.databinding.ActivityRegisterAgentBinding
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.common.ImageDecoder
import app.common.InputValidator
import app.common.Md5Utils
import app.ui.util.clearFocusAndHide
import app.common.disableBriefly
import app.common.hideView
import app.common.navigateToMain
import app.common.openUrl
import app.ui.util.setViewVisible
import app.common.showAlertDialog
import app.common.showToast
import app.ui.util.toast
import no.addAccountRules
import no.addEmailFormatRules
import no.addPasswordRepeatRule
import no.addPasswordRules
import no.addIdNumberRules as addPhoneNumberRules
import no.addCodeRules as addPhoneRules
import no.addResourceRule
import no.addRuleWithDefault
import no.addSurnameRules
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class RegisterAgentActivity : BaseEventActivity() {

	/**
	 * Runs the SMS resend countdown. It is null when no countdown is running, and
	 * cancelResendTimer is the only place that stops it.
	 */
	private var resendTimer: Timer? = null

	// 使用者輸入的帳號名稱
	private var accountName = ""

	// 圖象验证码时的标识码
	private var validCodeIdentity = ""

	/**
	 * Every CustomRegisterEditText set up in initViews, in the order they are set up. canRegister
	 * walks this list and stops at the first field without content.
	 */
	private var inputFields = mutableListOf<CustomRegisterEditText>()
	/**
	 * Maps a spinner's view id to the spinner. canRegister checks only the spinners in this map,
	 * and registerAgent sends the valid-bet cycle only while that spinner's id is present.
	 */
	private var spinnerMap: MutableMap<Int, RegisterSpinnerLayout> = mutableMapOf()
	/**
	 * Gets the account view model from a ViewModelProvider scoped to this activity, built with the
	 * shared AppViewModelFactory instance.
	 */
	private val userViewModel: UserViewModel by AppViewModelFactory.getInstance().let { factory ->
		ActivityBindingProperty { _ ->
			ViewModelProvider(this, factory)[UserViewModel::class.java]
		}
	}
	/**
	 * Inflated through BindingUtils. onCreate passes its root to setContentView before any view is
	 * touched.
	 */
	val binding: ActivityRegisterAgentBinding by ActivityBindingProperty { _ ->
		BindingUtils.createBinding(this, ActivityRegisterAgentBinding::class.java, BindingMode.INFLATE)
	}


	// 初始化
	override fun onCreate(savedInstanceState: Bundle?) {
		// The order matters. bindClickListeners must run before llAgreement.performClick, because
		// that click only flips the check mark once the listener exists. The visibility pass then
		// sets which fields registerAgent will include.
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		Glide.with(this).load(ApiUrl.getLoginLogoUrl()).into(binding.ivLogo)
		setupBackButton()
		bindClickListeners()
		initViews()
		updateFieldVisibility()

		fetchValidCodeIfEnabled()

		// Fires the agreement click listener, which flips ivAgreeCheck.isSelected once.
		binding.llAgreement.performClick()

		fetchAgentNegativeProfit()

		observeSendSms()
		fetchValidCodeImage()
		observeAccountCheck()
		observeRegisterAgent()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Stops the countdown timer so its task no longer posts updates to this screen's views.
		cancelResendTimer()
	}

	override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
		// Sends the event to the window first and uses onTouchEvent only when the window does not
		// consume it. Unlike the default Activity dispatch, onUserInteraction is not called.
		if (window.superDispatchTouchEvent(ev)) {
			return true
		}
		return onTouchEvent(ev)
	}

	// region 初始化

	private fun setupBackButton() {
		binding.btnBack.setOnClickListener { onBackPressed() }
	}

	private fun bindClickListeners() {
		// Touching the background hides the keyboard and drops focus. The listener returns false,
		// so the touch is not consumed and scrolling and child handling still happen.
		binding.layoutRoot.setOnTouchListener { _, _ ->
			hideKeyboard(this)
			clearAllFocus()
			false
		}
		binding.scrollContent.setOnTouchListener { _, _ ->
			hideKeyboard(this)
			clearAllFocus()
			false
		}
		binding.tvAgentTerms.setOnClickListener { agreementChange() }
		binding.llAgreement.setOnClickListener { binding.ivAgreeCheck.isSelected = !binding.ivAgreeCheck.isSelected }
		binding.btnRegister.setOnClickListener { submitRegister() }
		binding.ivVerifyCode.setOnClickListener { refreshValidCode() }
		binding.btnRefreshVerifyCode.setOnClickListener { requestValidCode() }
		binding.tvSendSms.setOnClickListener {
			// disableBriefly guards against repeated taps sending several SMS requests.
			binding.tvSendSms.disableBriefly()
			sendSmsCode()
		}
	}

	private fun initViews() {
		// The call order here is the order fields enter inputFields, and so the order canRegister
		// checks them.
		initAccountField()
		initPasswordField()
		initPwCheckField()
		initRealNameField()
		bindPinWatchers()
		initPhoneField()
		initEmailField()
		initZaloField()
		initVerifyCodeField()
		bindEnterKey()
	}

	private fun initAccountField() {
		binding.editAccount.apply {
			icon = DrawableRes.icAccount
			title = getString(StringRes.accountTitle)
			hint = getString(StringRes.accountHint)
			// 設置輸入最大限制
			maxLength = 16
			// The lambda returns accountName when the rule runs, so the rule sees the name last
			// confirmed by observeAccountCheck, or an empty string after a failed check.
			addAccountRules(context) { accountName }
			// Every text change in the account field starts a server check of the name. The result
			// is handled in observeAccountCheck.
			textWatcherEvent = { userViewModel.checkUserName(binding.editAccount.content) }
			mListener = inputListener
			inputFields.add(binding.editAccount)
		}
	}

	private fun initPasswordField() {
		binding.editPw.apply {
			showPasswordToggle()
			icon = DrawableRes.icPassword
			title = getString(StringRes.pwTitle)
			hint = getString(StringRes.pwHint)
			// 設置輸入最大限制
			maxLength = 20
			// The rule reads the account field at validation time, so the password is checked
			// against the current account text.
			addPasswordRules(context) { binding.editAccount.content }
			mListener = inputListener
			inputFields.add(binding.editPw)
		}
	}

	private fun initPwCheckField() {
		binding.editPwCheck.apply {
			showPasswordToggle()
			icon = DrawableRes.icPassword
			title = getString(StringRes.pwCheckTitle)
			hint = getString(StringRes.pwCheckHint)
			// 設置輸入最大限制
			maxLength = 20
			// Compares against the password field's current content at validation time.
			addPasswordRepeatRule(context) { binding.editPw.content }
			mListener = inputListener
			inputFields.add(binding.editPwCheck)
		}
	}

	private fun initRealNameField() {
		binding.editRealName.apply {
			setNameMode()
			icon = DrawableRes.icRealName
			title = getString(StringRes.realNameTitle)
			hint = getString(StringRes.realNameHint)
			// 設置輸入最大限制
			maxLength = 50
			addSurnameRules(context)
			pauseTextWatcher()
			mListener = inputListener
			inputFields.add(binding.editRealName)
		}
	}

	private fun bindPinWatchers() {
		// Each of the four single-digit boxes keeps one character and moves focus to the next box.
		// The last box moves focus to the phone field.
		binding.editFundPwd1.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				val list = s?.toList()
				val str = s.toString()
				if (str.isEmpty()) binding.editFundPwd1.setText("0")
				else if (str.length == 1) {
					if (str != "") binding.editFundPwd2.requestFocus()
				} else {
					// When a second character arrives, the box keeps only one. If the cursor is at
					// 1, it keeps the first character; otherwise it keeps the last. For example,
					// typing 7 after 5 with the cursor at the end keeps "7". The setText call runs
					// this watcher again with length 1, which then moves focus.
					if (binding.editFundPwd1.selectionStart == 1) binding.editFundPwd1.setText(list?.first().toString())
					else binding.editFundPwd1.setText(list?.last().toString())
				}
			}

			override fun afterTextChanged(s: Editable) {}
		})

		binding.editFundPwd2.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				val list = s?.toList()
				val str = s.toString()
				if (str.isEmpty()) binding.editFundPwd2.setText("0")
				else if (str.length == 1) {
					if (str != "") binding.editFundPwd3.requestFocus()
				} else {
					if (binding.editFundPwd2.selectionStart == 1) binding.editFundPwd2.setText(list?.first().toString())
					else binding.editFundPwd2.setText(list?.last().toString())
				}
			}

			override fun afterTextChanged(s: Editable) {}
		})

		binding.editFundPwd3.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				val list = s?.toList()
				val str = s.toString()
				if (str.isEmpty()) binding.editFundPwd3.setText("0")
				else if (str.length == 1) {
					if (str != "") binding.editFundPwd4.requestFocus()
				} else {
					if (binding.editFundPwd3.selectionStart == 1) binding.editFundPwd3.setText(list?.first().toString())
					else binding.editFundPwd3.setText(list?.last().toString())
				}
			}

			override fun afterTextChanged(s: Editable) {}
		})

		binding.editFundPwd4.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

				val list = s?.toList()
				val str = s.toString()
				if (str.isEmpty()) binding.editFundPwd4.setText("0")
				else if (str.length == 1) {
					if (str != "") binding.editRegisterPhone.requestFocus()
				} else {
					if (binding.editFundPwd4.selectionStart == 1) binding.editFundPwd4.setText(list?.first().toString())
					else binding.editFundPwd4.setText(list?.last().toString())
				}
			}

			override fun afterTextChanged(s: Editable) {}
		})
	}

	private fun initPhoneField() {
		binding.editRegisterPhone.apply {
			icon = DrawableRes.icPhone
			title = getString(StringRes.phoneTitle)
			hint = getString(StringRes.phoneHint)
			// Both the length limit and the rule set depend on whether the country theme equals
			// "ph": 11 digits in that case, 10 otherwise.
			maxLength = if (AppConfig.getCountryTheme().equals("ph")) {
				11
			} else {
				10
			}
			if (AppConfig.getCountryTheme().equals("ph")) {
				// addPhoneRules is an import alias of no.addCodeRules, and addPhoneNumberRules is
				// an alias of no.addIdNumberRules.
				addPhoneRules(context)
			} else {
				addPhoneNumberRules(context)
			}
			inputType = InputType.TYPE_CLASS_NUMBER
			mListener = inputListener
			inputFields.add(binding.editRegisterPhone)
		}
	}

	fun initEmailField() {
		binding.editRegisterMail.apply {
			icon = DrawableRes.icMail
			title = getString(StringRes.mailTitle)
			hint = getString(StringRes.mailHint)
			addEmailFormatRules(context) { binding.editRegisterMail.content }
			mListener = inputListener
			inputFields.add(binding.editRegisterMail)
		}
	}

	private fun initZaloField() {
		binding.editRegisterZalo.apply {
			icon = DrawableRes.icZalo
			title = getString(StringRes.zaloTitle)
			hint = getString(StringRes.zaloHint)
			turnCheckEmpty()
			addRuleWithDefault(context)
			mListener = inputListener
			inputFields.add(binding.editRegisterZalo)
		}
	}

	private fun initVerifyCodeField() {
		binding.editRegisterVerifyCode.apply {
			icon = DrawableRes.icVerifyCode
			title = getString(StringRes.verifyCodeTitle)
			// The image code is limited to 4 numeric characters.
			maxLength = 4
			inputType = InputType.TYPE_CLASS_NUMBER
			addResourceRule(context, StringRes.verifyCodeRuleError)
			mListener = inputListener
			inputFields.add(binding.editRegisterVerifyCode)
		}
	}

	// 依設定找出最後一個輸入欄位，按下 Enter 時送出註冊
	private fun bindEnterKey() {
		// Starts from the real-name field. Each enabled flag, checked in this order, replaces the
		// choice, so the last enabled field wins. For example, with phone and email enabled and
		// the image code off, Enter on the mail field submits.
		var view: View = binding.editRealName
		val appConfig = AppConfigManager.getAppConfig()

		if (appConfig.enableFundPwd == "1") {
			view = binding.editFundPwd4
		}
		if (appConfig.enablePhone == "1") {
			view = binding.editRegisterPhone
		}
		if (appConfig.enableEmail == "1") {
			view = binding.editRegisterMail
		}
		if (appConfig.enableZalo == "1") {
			view = binding.editRegisterZalo
		}
		if (appConfig.enableRegValidCode == "1") {
			view = binding.editRegisterVerifyCode
		}

		// A CustomRegisterEditText exposes its own enter callback. A plain EditText, such as the
		// fourth PIN box, gets a key listener instead.
		if (view is CustomRegisterEditText) {
			view.enterKeyEvent = {
				submitRegister()
			}
		} else if (view is EditText) {
			view.setOnKeyListener { _, keyCode: Int, keyEvent: KeyEvent ->
				if (keyEvent.action == KeyEvent.ACTION_UP) {
					if (keyCode == KeyEvent.KEYCODE_ENTER) {
						submitRegister()
					}
				}
				// Returns false so the key event still goes on to the default handling.
				false
			}
		}
	}

	// endregion


	private val inputListener = object : CustomRegisterEditText.Callback {

		// Every field in initViews is given this same listener, so their callbacks all arrive
		// here.
		override fun onCountdownFinished() {
		}

		override fun onResendRequested(editView: CustomRegisterEditText) {
		}

		override fun onError(errorMessage: String) {
			// An error from any field toggles the image-code error layout. The layout is shown
			// only when the message is non-empty and the image-code block is on screen. While it
			// is shown, canRegister returns false.
			if (errorMessage.isNotEmpty() && binding.llBlockVerifyCode.isShown) {
				binding.llVerifyCodeErrorMessageLayout.setViewVisible()
			} else {
				binding.llVerifyCodeErrorMessageLayout.hideView()
			}
			binding.tvVerifyCodeErrorMessage.text = errorMessage
		}

		override fun onContentFocused(edittext: EditText) {
			this@RegisterAgentActivity.clearFocusAndHide(edittext)
		}
	}


	// 檢查帳號是否可用
	private fun observeAccountCheck() {
		// The only place accountName changes. On an error it is reset to "". On a success it is
		// set only when the inner result reports success, to the name paired with that result.
		userViewModel.checkUserFlow.observeLifecycle(this) { result ->
			when (result) {
				is RepoApiResult.Error -> {
					Log.e(TAG, "==> 註冊帳號檢查 失敗!!!")
					accountName = ""
				}

				is RepoApiResult.Loading -> {}

				is RepoApiResult.Success -> {
					Log.d(TAG, "==> 註冊帳號檢查 成功!!!")
					if ((result.data?.second?.success == true)) {
						accountName = result.data?.first ?: ""
					}
				}
			}
		}
	}


	private fun observeSendSms() {
		// Loading turns on the shared loading indicator. Every other outcome, including a thrown
		// exception, turns it off.
		userViewModel.smsFlow.observeLifecycle(this) { result ->
			when (result) {
				is RepoApiResult.Error -> {
					showSendSmsError(result.error)
				}

				is RepoApiResult.Loading -> {
					mainViewModel.setLoading(true)
				}

				is RepoApiResult.Success -> {
					try {
						mainViewModel.setLoading(false)
						val output = result.data
						// A null payload is handled as an error with an empty ErrorOutput.
						if (output == null) {
							showSendSmsError(ErrorOutput())
							return@observeLifecycle
						}
						// Only a confirmed send starts the resend countdown and shows the success
						// toast.
						if (output.success == true) {
							Log.d(TAG, "==> 獲取手機驗證碼 成功!!!")
							startResendCountdown()
							toast(getString(StringRes.smsSent), DrawableRes.icToastSuccess, LayoutIds.toast_layout)
						} else {
							showSendSmsError(output.errorOutput)
						}
					} catch (e: Exception) {
						e.printStackTrace()
						showSendSmsError(ErrorOutput(e.message))
					}
				}
			}
		}
	}

	private fun showSendSmsError(output: ErrorOutput) {
		Log.e(TAG, "==> 獲取手機驗證碼 失敗!!! ")
		mainViewModel.setLoading(false)
		handleErrorOutput(output)
	}

	// region 註冊流程處理
	private fun canRegister(): Boolean {
		// Clears old errors and spinner state before the checks, so the fields' error state
		// reflects only the current attempt.
		clearInputErrors()

		clearSpinnerState()

		for (field in inputFields) {
			// Fails on the first field whose hasContent() is false, or at once while the
			// image-code error layout is visible.
			if (!field.hasContent() || binding.llVerifyCodeErrorMessageLayout.isShown) {
				return false
			}
		}

		for (key in spinnerMap.keys) {
			Log.d(
				TAG, "isCanRegister: mSpinnerMap: key: ${key}"
			)
			// Each spinner in the map must report isCollapsed() as true. If any reports false,
			// submission stops.
			if (spinnerMap[key]?.isCollapsed() == false) {
				return false
			}
		}

		return true
	}

	private fun clearInputErrors() {
		binding.editAccount.clearError()
		binding.editPw.clearError()
		binding.editPwCheck.clearError()
		binding.editRealName.clearError()
		// The PIN boxes only lose focus here; they are not sent clearError.
		binding.editFundPwd1.clearFocus()
		binding.editFundPwd2.clearFocus()
		binding.editFundPwd3.clearFocus()
		binding.editFundPwd4.clearFocus()
		binding.editRegisterVerifyCode.clearError()
		binding.editSecurityCode.clearError()
		binding.editRegisterPhone.clearError()
		binding.editRegisterMail.clearError()
		binding.editRegisterZalo.clearError()

	}

	private fun sendSmsCode() {
		// The number is trimmed before validation. An invalid number shows a dialog and no request
		// is sent.
		val phone = binding.editRegisterPhone.content.trim()

		if (!InputValidator.isValidPhone(phone.trim())) {
			showMessageDialog(getString(StringRes.phoneInvalidTitle), getString(StringRes.phoneInvalidMessage), null)
			return
		}

		userViewModel.sendSms(phone)
	}


	private fun updateFieldVisibility() {
		// The real-name field always gets "1", so it is always visible. Every other block follows
		// its config flag, and any value other than "1", including null, hides the view.
		setVisibleIfEnabled(binding.editRealName, "1")
		setVisibleIfEnabled(binding.llBlockWithdrawalPwd, AppConfigManager.getAppConfig().enableFundPwd)
		// 图片验证码
		setVisibleIfEnabled(binding.llBlockVerifyCode, AppConfigManager.getAppConfig().enableRegValidCode)
		setVisibleIfEnabled(binding.editRegisterPhone, AppConfigManager.getAppConfig().enablePhone)
		setVisibleIfEnabled(binding.tvSendSms, AppConfigManager.getAppConfig().enablePhone)
		setVisibleIfEnabled(binding.editRegisterMail, AppConfigManager.getAppConfig().enableEmail)
		setVisibleIfEnabled(binding.editRegisterZalo, AppConfigManager.getAppConfig().enableZalo)
	}

	private fun fetchValidCodeIfEnabled() {
		// An image code is requested only when image-code registration is enabled.
		if (AppConfigManager.getAppConfig().enableRegValidCode == "1") {
			requestValidCode()
		}
	}

	private fun submitRegister() {
		// canRegister runs first, so field errors appear even when the agreement is unchecked. The
		// toast shows only when the fields pass.
		if (canRegister()) {
			if (binding.ivAgreeCheck.isSelected) {
				registerAgent()
			} else { // 没勾选同意协议
				showToast(getString(StringRes.agreementUnchecked))
			}
		}
	}

	private fun getFundPassword(): String {
		// Joins the text of the four PIN boxes in order. With the watchers each box normally holds
		// one character, giving a 4-character string.
		val pin1 = binding.editFundPwd1.text
		val pin2 = binding.editFundPwd2.text
		val pin3 = binding.editFundPwd3.text
		val pin4 = binding.editFundPwd4.text
		return "$pin1$pin2$pin3$pin4"
	}

	// endregion

	// region 后台返点设置

	fun fetchAgentNegativeProfit() {
		// Starts the fetch, then observes its result flow. An error is treated the same as an
		// empty list.
		userViewModel.fetchAgentNegativeProfit()

		userViewModel.agentNegativeProfitFlow.observeLifecycle(this) { result ->
			when (result) {
				is RepoApiResult.Error -> {
					Log.d(TAG, "onAgentNegativeProfit Error: ")
					populateNegativeProfitSpinner(null)
				}

				is RepoApiResult.Loading -> {}

				is RepoApiResult.Success -> {
					Log.d(TAG, "onAgentNegativeProfit Success: ${result.data?.toString()}")
					populateNegativeProfitSpinner(result.data?.rows)
				}
			}
		}
	}

	fun populateNegativeProfitSpinner(data: List<AgentNegativeProfitData>?) {
		binding.apply {
			// 處理負盈利清算週期
			if (!data.isNullOrEmpty()) {
				// With at least one row, the negative-profit spinner is shown and marked required,
				// and the valid-bet spinner is shown and not required. With null or empty data,
				// both are hidden and the map is left as it is.
				spinnerNegativeProfit.visibility = View.VISIBLE
				spinnerNegativeProfit.setRequired(true)
				spinnerValidBet.visibility = View.VISIBLE
				spinnerValidBet.setRequired(false)

				// The copy is kept so the selection listener can map a position back to its row.
				val dataList = data.toMutableList()

				// 負盈利結算週期
				spinnerNegativeProfit.apply {
					val arrayList = mutableListOf<String>().apply {
						for (item in dataList) {
							val value = getString(
								AgentManager.getNegativeProfitSettlementPeriodName(
									item.negProfitCycle
								)
							)
							add(value)
						}
					}

					icon = DrawableRes.icNegativeProfit
					title = getString(StringRes.negativeProfitCycleTitle)
					setHint("(${getString(StringRes.spinnerPlaceholder)})", false)
					// The settlement code -100 is paired with the "required" message.
					addCondition({ it == -100 }, getString(StringRes.spinnerRequired))

					setItems(
						ArrayList(
							arrayList
						),
						object : AdapterView.OnItemSelectedListener {
							override fun onItemSelected(
								parent: AdapterView<*>?, view: View?, position: Int, id: Long
							) {
								// Position 0 is ignored and not treated as a selection, so
								// position n maps to dataList[n - 1]. For example, position 2
								// picks dataList[1].
								if (position == 0) {
									return
								}

								val i = position - 1
								val selectedItem = dataList[i]
								setHint(
									getString(
										AgentManager.getNegativeProfitSettlementPeriodName(
											selectedItem.negProfitCycle
										)
									),
									true
								)
								setSettlementPeriodCode(selectedItem.negProfitCycle)
								setupSpinner(
									getString(
										AgentManager.getNegativeProfitSettlementPeriodName(
											selectedItem.negProfitCycle
										)
									)
								)

								// 根据负盈利选择，设置有效投注能选择的结算周期
								binding.setupValidBetSpinner(selectedItem)
							}

							override fun onNothingSelected(p0: AdapterView<*>?) {
								// Do nothing
							}
						},
					)
					// Registers this spinner so canRegister checks it.
					spinnerMap[spinnerNegativeProfit.id] = this
				}
				return
			}
			// 無負盈利時，有效投注也隱藏
			spinnerNegativeProfit.visibility = View.GONE
			// With no negative-profit rows, the valid-bet spinner is hidden along with it.
			spinnerValidBet.visibility = View.GONE
		}
	}

	// 根据负盈利选择，设置有效投注能选择的结算周期
	fun ActivityRegisterAgentBinding.setupValidBetSpinner(data: AgentNegativeProfitData) {
		// Rebuilt on each negative-profit selection. Resetting the code to -100 clears any earlier
		// valid-bet choice, so a new one must be picked.
		spinnerValidBet.apply {
			setErrorMsgShow(false)
			setErrorMessage("")
			setSettlementPeriodCode(-100)

			icon = DrawableRes.icValidBet
			title = getString(StringRes.validBetCycleTitle)
			setHint("(${getString(StringRes.spinnerPlaceholder)})", false)
			addCondition({ it == -100 }, getString(StringRes.spinnerRequired))

			// 从 data.validBetCycleList 获取有效投注周期列表
			val arrayList = mutableListOf<String>().apply {
				data.validBetCycleList?.forEach { cycle ->
					add(getString(AgentManager.getValidBetSettlementPeriodName(cycle)))
				}
			}

			setItems(
				ArrayList(arrayList),
				object : AdapterView.OnItemSelectedListener {
					override fun onItemSelected(
						parent: AdapterView<*>?, view: View?, position: Int, id: Long
					) {
						// Same offset as the negative-profit list: position n picks
						// validBetCycleList[n - 1].
						if (position == 0) return

						val selectedCycle = data.validBetCycleList?.get(position - 1)
						setHint(getString(AgentManager.getValidBetSettlementPeriodName(selectedCycle)), true)
						setSettlementPeriodCode(selectedCycle)
						setupSpinner(getString(AgentManager.getValidBetSettlementPeriodName(selectedCycle)))
					}

					override fun onNothingSelected(p0: AdapterView<*>?) {}
				},
			)

			// With cycles present, the spinner is expanded and put in the map. Without them it is
			// collapsed and removed, so registerAgent will not send a valid-bet cycle.
			val hasValidData = !data.validBetCycleList.isNullOrEmpty()
			if (hasValidData) {
				setExpanded(true)
				spinnerMap[spinnerValidBet.id] = this
			} else {
				setCollapsed(true)
				spinnerMap.remove(spinnerValidBet.id)
			}
		}
	}

	// endregion

	fun registerAgent() {
		// Optional values are added only when their view is visible, so updateFieldVisibility
		// decides which fields are sent.
		val input = RegisterAgentInput().also { input ->
			with(binding) {
				input.setUserName(editAccount.content.trim())
				// The trimmed password is sent as its MD5 hash. The fund PIN below is hashed the
				// same way.
				input.setPassword(Md5Utils.MD5Encode(editPw.content.trim()))
				input.setLoginSrc(2)
				input.setDeviceSn(JPushInterface.getRegistrationID(applicationContext))

				if (editRealName.visibility == View.VISIBLE) {
					input.setFullName(InputValidator.collapseSpaces(editRealName.content.trim()))
				}
				if (llBlockWithdrawalPwd.visibility == View.VISIBLE) {
					input.setFundPwd(Md5Utils.MD5Encode(getFundPassword()))
				}
				if (editRegisterMail.visibility == View.VISIBLE) {
					input.setEmail(editRegisterMail.content.trim())
				}
				if (editRegisterPhone.visibility == View.VISIBLE) {
					input.setPhone(editRegisterPhone.content.trim())
				}
				// The zalo value is sent only when the field has content.
				if (editRegisterZalo.visibility == View.VISIBLE && editRegisterZalo.hasContent()) {
					input.setZalo(editRegisterZalo.content.trim())
				}
				if (llBlockVerifyCode.visibility == View.VISIBLE) {
					// Sends the identity of the last fetched image next to the typed code.
					input.setValidCodeIdentity(validCodeIdentity)
					input.setValidCode(editRegisterVerifyCode.content.trim())
				}
				if (llBlockSecurityCode.visibility == View.VISIBLE) {
					input.setSecurityCode(editSecurityCode.content.trim())
				}
				// Sends the negative-profit cycle only when populateNegativeProfitSpinner marked
				// the spinner required, which happens only when rows were received.
				if (spinnerNegativeProfit.isRequired()) {
					input.setNegProfitCycle(spinnerNegativeProfit.getSettlementPeriod())
				}
				// Sends the valid-bet cycle only when its spinner is in spinnerMap and has a
				// selected period.
				if (spinnerMap.containsKey(spinnerValidBet.id) && spinnerValidBet.hasSettlementPeriod()) {
					input.setValidBetCycle(spinnerValidBet.getSettlementPeriod())
				}
			}
		}

		userViewModel.registerAgent(input, "A0033")
	}

	fun observeRegisterAgent() {
		// 代理注册失败处理
		fun onUserRegisterError(output: ErrorOutput) {
			// Any failure turns off loading and shows the error. When image codes are enabled, it
			// also fetches a new image and clears the typed code, so the next attempt uses the new
			// image.
			Log.e(TAG, "==> 代理註冊帳號 失敗!!! ")
			mainViewModel.setLoading(false)
			handleErrorOutput(output)
			if (AppConfigManager.getAppConfig().enableRegValidCode == "1") {
				requestValidCode()
				binding.editRegisterVerifyCode.content = ""
			}
		}

		// Loading turns on the indicator. Success and failure turn it off, and a thrown exception
		// is routed to the error handler with its message.
		userViewModel.registerAgentFlow.observeLifecycle(this) { result ->
			when (result) {
				is RepoApiResult.Error -> onUserRegisterError(result.error)
				is RepoApiResult.Loading -> mainViewModel.setLoading(true)
				is RepoApiResult.Success -> {
					try {
						mainViewModel.setLoading(false)
						val output = result.data
						if (output == null) {
							onUserRegisterError(ErrorOutput())
							return@observeLifecycle
						}
						if (output.isSuccess()) {
							Log.d(TAG, "==> 代理註冊帳號 成功!!!")
							// When the redirect switch is on, the app goes to the main home page
							// and opens the configured agentUrl right away. Otherwise it goes to
							// the main page only after the user confirms the success dialog.
							if (AppConfigManager.isEnableAgentUrlRedirectSwitch()) {
								navigateToMain(NavPage.Main.Home(HomeFirstLevelMenuCategory.Main.HOME(true)))
								openUrl(AppConfigManager.getAppConfig().agentUrl)
							}else{
								showAlertDialog(
									getString(StringRes.registerSuccessTitle),
									getString(StringRes.registerSuccessMessage),
									getString(StringRes.dialogConfirm)
								) {
									navigateToMain(NavPage.Main.Home(HomeFirstLevelMenuCategory.Main.HOME(true)))
								}
							}

						} else {
							onUserRegisterError(output.errorOutput)
						}
					} catch (e: Exception) {
						e.printStackTrace()
						val output = ErrorOutput()
						output.msg = e.message
						onUserRegisterError(output)
					}
				}
			}
		}
	}


	// 依皮膚樣式切換返回圖示、註冊按鈕背景與標題分隔線
	override fun onSkinChanged(skinStyle: String) {
		super.onSkinChanged(skinStyle)

		// Resource names are built from the lower-cased style, for example "BLUE" becomes
		// "icon_arrow_blue".
		binding.btnBack.setSkinResource("icon_arrow_${skinStyle.lowercase()}")
		binding.btnRegister.setSkinResource("skin_button_capsule_shape_accent_${skinStyle.lowercase()}")
		binding.titleLine.setSkinResource("line_${skinStyle.lowercase()}_gradual")
	}

	/**
	 * The send button stays hidden while tvCountdown shows the seconds left. Any running timer is
	 * cancelled first, so only one countdown runs.
	 */
	private fun startResendCountdown() {
		try {
			cancelResendTimer()
			binding.tvSendSms.visibility = View.GONE

			// Uses the configured lock time when it parses as an integer of 0 or more; otherwise
			// it uses 60.
			val startTime = AppConfigManager.getAppConfig().smsResendButtonLockTime
					?.toIntOrNull()?.takeIf { it > -1 } ?: 60
			// The extra 1 is used up by the first tick, which runs with no delay. With 60, the
			// ticks show "60s" down to "1s", and the 61st tick, about 60 seconds later, restores
			// the button. With 0, the first tick restores it at once.
			var countdown = startTime + 1
			resendTimer = Timer()

			resendTimer?.schedule(object : TimerTask() {
				override fun run() {
					// The task runs on the timer's own thread, so view updates are handed to
					// postToMainThread.
					postToMainThread {
						// Compares the value before the decrement, so the shown number is the
						// decremented one.
						if (countdown-- > 1) {
							binding.tvCountdown.text = "${countdown}s"
						} else {
							cancelResendTimer()
							binding.tvSendSms.visibility = View.VISIBLE
							binding.tvSendSms.setText(StringRes.resendSms)
							binding.tvCountdown.text = null
						}
					}
				}
			}, 0L, 1000L)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	private fun setVisibleIfEnabled(view: View, enable: String?) {
		// Only the exact string "1" shows the view. Null or any other value sets GONE.
		view.visibility = if (enable == "1") View.VISIBLE else View.GONE
	}

	private fun cancelResendTimer() {
		resendTimer?.cancel()
		// Setting the field to null lets startResendCountdown and onDestroy call this safely when
		// no timer is running.
		resendTimer = null
	}

	fun clearSpinnerState() {
		binding.spinnerNegativeProfit.clearError()
		// The negative-profit spinner's error is always cleared. The valid-bet spinner's error is
		// cleared only while its popup is showing.
		binding.spinnerValidBet.takeIf { it.isPopupShowing() }?.clearError()
	}

	private fun clearAllFocus() {
		binding.editAccount.clearFocus()
		binding.editPw.clearFocus()
		binding.editPwCheck.clearFocus()
		binding.editRealName.clearFocus()
		binding.editFundPwd1.clearFocus()
		binding.editFundPwd2.clearFocus()
		binding.editFundPwd3.clearFocus()
		binding.editFundPwd4.clearFocus()
		binding.editRegisterVerifyCode.clearFocus()
		binding.editSecurityCode.clearFocus()
		binding.editRegisterPhone.clearFocus()
		binding.editRegisterMail.clearFocus()
		binding.editRegisterZalo.clearFocus()
	}

	private fun agreementChange() {
		// The dialog's page callbacks turn the shared loading indicator on and off while the terms
		// page loads.
		val navPage = object : CommissionInfoDialog.PageListener {
			override fun onPageStarted() {
				mainViewModel.setLoading(true)
			}

			override fun onPageFinished() {
				mainViewModel.setLoading(false)
			}
		}
		val phHomePath = AppConfigManager.getPhHomePath()
		// The terms address is the static resource domain, followed by the configured home path,
		// then "/agent-terms.html".
		val navigatePage = "${ApiUrl.staticResDomain()}${phHomePath}/agent-terms.html"
		CommissionInfoDialog(this, navigatePage).apply {
			listener = navPage
			// 显示对话框
			show()
		}
	}


	// region 圖片验证码相关逻辑

	fun requestValidCode() {
		// Passes the identity of the previous image, which is empty before the first successful
		// fetch.
		userViewModel.requestAgentValidCode(ValidCodeInput().setLastIdentity(validCodeIdentity))
	}

	private fun refreshValidCode() {
		// Briefly disables the image so repeated taps do not send several requests.
		binding.ivVerifyCode.disableBriefly()
		requestValidCode()
	}

	fun fetchValidCodeImage() {
		fun showValidCodeLogError(output: ErrorOutput) {
			Log.i(TAG, "獲取 驗證碼圖示 失敗'!!! $output")
			postToMainThread { showValidCodeError() }
		}


		// Loading hides the image and shows the spinner. Every failure, whether an error, a null
		// payload, a failed result or an exception, ends in showValidCodeError.
		userViewModel.validCodeFlow.observeLifecycle(this) { result ->
			when (result) {
				RepoApiResult.Loading -> {
					binding.ivVerifyCode.visibility = View.GONE
					binding.verifyCodeLoading.visibility = View.VISIBLE
				}

				is RepoApiResult.Error -> {
					showValidCodeLogError(result.error)
				}

				is RepoApiResult.Success -> {
					try {
						val output = result.data
						if (output == null) {
							showValidCodeLogError(ErrorOutput())
							return@observeLifecycle
						}

						if (output.success == true) {
							Log.i(TAG, "獲取 驗證碼圖示 成功'!!!")
							// Stored for registerAgent and the next requestValidCode call. A
							// missing identity is stored as "".
							validCodeIdentity = output.t?.identity ?: ""

							// The image arrives as Base64 text and is decoded into a bitmap.
							val bitmap = ImageDecoder.decodeBase64Bitmap(output.t?.img)
							binding.ivVerifyCode.setImageBitmap(bitmap)
							binding.ivVerifyCode.visibility = View.VISIBLE
							binding.verifyCodeLoading.visibility = View.GONE
						} else {
							showValidCodeLogError(ErrorOutput(output.msg))
						}
					} catch (e: Exception) {
						e.printStackTrace()
						showValidCodeLogError(ErrorOutput(e.message))
					}
				}
			}
		}
	}

	/**
	 * Blanks the image but leaves it visible, so the user can tap it to request a new code.
	 */
	private fun showValidCodeError() {
		showToast(getString(StringRes.verifyCodeLoadFailed))
		binding.ivVerifyCode.setImageBitmap(null)
		binding.ivVerifyCode.visibility = View.VISIBLE
		binding.verifyCodeLoading.visibility = View.GONE
	}

	// endregion

	companion object {
		private const val TAG = "RegisterActivity"
	}

}
