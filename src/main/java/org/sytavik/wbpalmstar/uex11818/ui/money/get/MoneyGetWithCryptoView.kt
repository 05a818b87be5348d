/*
 * Provides a withdrawal form for crypto-type payout accounts as a RelativeLayout that inflates its
 * form and wires itself up only after it is attached to a window and a lifecycle owner is found.
 * The host supplies data through two calls. setUserUwListOutput fills the account list, and
 * setCommissionData stores the turnover state that gates the withdraw button and later validation.
 * Each currency's rate and fee come from BankManager's crypto entry, matched by the selected
 * account's bankName, and drive the rate, fee and expected-receive labels as the amount is typed.
 * Pressing withdraw validates the input, optionally after a confirmation dialog, then sends a
 * request whose outcome is reported to the host context through OnViewInteractionListener.
 */
package org.sytavik.wbpalmstar.uex11818.ui.money.get

import app.bank.ui.BankListAdapter
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.CommaEditTextFormatter
import app.common.Md5Utils
import app.common.NumberUtils2
import app.common.ToastUtils
import app.common.ViewUtils
import app.common.appendClickableText
import app.common.formatCurrency
import app.common.formatNumber
import app.common.isPositiveNumber
import app.common.AppsFlyerEvents.logWithdraw as notifyWithdrawSuccess
import app.common.parseAndFormat
import app.binding3.SearchFormBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.BankManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.WithdrawAddInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserCommissionListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserUwListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UwTypeOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.dialog.WithdrawDoubleCheckAlertDialog
import org.sytavik.wbpalmstar.uex11818.R
import app.ui.util.IoDispatcher
import app.ui.util.findLifecycleOwner
import app.ui.util.requestFlow
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import app.quest2.AppViewModelFactory
import java.math.BigDecimal
import java.util.Locale
import java.util.regex.Pattern

/**
 * 提款
 * 虚拟币
 */
class MoneyGetWithCryptoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
  /**
   * Callbacks to the hosting context. onAttachedToWindow casts context to this type and throws if
   * the context does not implement it.
   */
  interface OnViewInteractionListener {
    fun onWithdrawSucceeded()
    fun onRequestFinished()
    fun onCancelAction()
    fun showMessage(title: String, message: String?)
  }

  private val tag = MoneyGetWithCryptoView::class.java.simpleName

  /**
   * Holds the crypto accounts. Its selectedItem is read by the rate and fee lookups, the amount
   * watcher, validation and submit.
   */
  private val bankAdapter = BankListAdapter(context)
  /**
   * Inflated without attaching and added as a child only in onAttachedToWindow, where the parent
   * check keeps a reattach from adding it twice.
   */
  private val binding = SearchFormBinding.inflate(LayoutInflater.from(context), this, false)

  private var listener: OnViewInteractionListener? = null
  /**
   * Job of the attach-time setup coroutine, cancelled and cleared on detach.
   */
  var coroutineJob: Job? = null
  var uwListOutput: UserUwListOutput? = null

  /**
   * Set by setCommissionData. Its needCheck flag and remaining turnover decide in
   * updateWithdrawButton whether the button is enabled, and it is passed to the confirmation
   * dialog.
   */
  var commissionListOutput: UserCommissionListOutput? = null
  /**
   * Remaining turnover, copied in setCommissionData only when valid-bet checking is enabled.
   * validateAmount refuses to submit while it parses as a positive number.
   */
  private var unFinishValidAmount: String? = ""

  // 获取選擇的銀行卡對應的幣種資料
  private fun getSelectBankData(): UwTypeOutput.CurrencyData? {
    // Matches the selected account's bankName against the currency field of the crypto entries. It
    // returns null when nothing matches, and callers then fall back to a default rate or fee.
    return findCurrencyData(bankAdapter.selectedItem.bankName.orEmpty())
  }

  // 點選提款
  private fun onGetButtonClicked(button: Button, v: View) {
    ViewUtils.disableBriefly(button)
    // With the double-check setting off, the amount is validated and submitted at once; otherwise
    // the same validate-and-submit runs only from the dialog's positive button.
    if (!AppConfigManager.isWithdrawalDoubleCheck) {
      if (validateAmount()) {
        submitWithdrawRequest()
      }
    } else {
      val context = button.context
      val amountText = binding.editGetAmount.text.toString()
      val commissionListOutput = commissionListOutput
      val bankData = getSelectBankData()
      val feeFloat = bankData?.fee ?: 0.0
      val rateFloat = bankData?.rate ?: 0.0
      // The dialog shows the fee converted by the rate, e.g. fee 2 and rate 0.5 give 1.0. A
      // missing currency entry makes both values 0.0.
      val amount = (feeFloat * rateFloat)
      val result = amount.formatNumber()
      // The rate text falls back to 1.0 when no currency entry matches, while the numeric fee
      // above falls back to 0.
      val rateText = bankData?.rate?.toString() ?: "1.0"
      // The trailing lambda is the dialog's cancel action, which only notifies the host.
      val alertDialog = WithdrawDoubleCheckAlertDialog.createCryptoDialog(context, amountText, commissionListOutput, result, rateText) {
        onDoubleCheckCancelled()
      }
      alertDialog.setPositiveClickListener { view ->
        onDoubleCheckConfirmed(alertDialog, view)
      }
      alertDialog.show()
    }
  }

  // 點選取消
  private fun onDoubleCheckCancelled() {
    listener?.onCancelAction()
  }

  // 點選確認
  private fun onDoubleCheckConfirmed(alertDialog: WithdrawDoubleCheckAlertDialog, v: View?) {
    // The dialog is dismissed whether or not validation passes, so a failed check is reported only
    // through validateAmount's message or toast.
    if (validateAmount()) {
      submitWithdrawRequest()
    }
    alertDialog.dismiss()
  }

  // 點選扣除
  private fun onDeductionTipAction() {
    listener?.onCancelAction()
  }

  /**
   * Runs after setupRecycler, which clears the amount field before this watcher is added, so that
   * clearing does not trigger it.
   */
  private fun setupViews() {
    binding.btnGetMoney.also {
      it.setOnClickListener { v ->
        onGetButtonClicked(it, v)
      }
    }

    // 輸入框為空時顯示初始的說明內容
    val initialFormAmount = binding.editGetAmount.text.toString()
    if (initialFormAmount.isEmpty()) {
      // 提款比例
      binding.fieldLabel6.setText(context.getString(R.string.withdraw_hint_prefix) + " " + context.getString(R.string.withdraw_rate_label) + NumberUtils2.stripTrailingZeros(getSelectBankData()?.rate?.toString()))
      // 預計收到的金額
      binding.fieldLabel7.setText(context.getString(R.string.withdraw_hint_prefix) + " " + context.getString(R.string.withdraw_receive_label) + 0.formatNumber())
    }

    // Recomputes the expected-receive label on every edit of the amount field.
    val amountWatcher = object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val length = s?.length ?: 0
        // Above 18 characters the last character is dropped and a toast is shown. The setText
        // re-enters this watcher with the shorter text, which then takes the else branch.
        if (length > 18) {
          binding.editGetAmount.setText(s?.subSequence(0, s.length - 1)?.toString())
          ToastUtils.showShortCenteredToast(context, context.getString(R.string.amount_too_long))
        } else {
          if (!s.isNullOrBlank()) {
            // Text whose first character is a digit has its commas stripped and is parsed; text
            // starting with another character, such as '.', is replaced by '0.'.
            if (isNumericInput(s)) {
              // Example: '1,000' parses to 1000.0, and with rate 0.5 the receive label shows 500,
              // formatted.
              val amount = if (!s.isNullOrBlank()) s.filterNot { it == ',' }.toString().toDouble() else 0.0
              binding.fieldLabel7.setText(context.getString(R.string.withdraw_hint_prefix) + " " + context.getString(R.string.withdraw_receive_label) + formatReceiveAmount(
                amount,
                findCurrencyData(bankAdapter.selectedItem.bankName.orEmpty())?.rate,
              ).parseAndFormat())
            } else {
              // The watcher is removed around this setText so writing '0.' does not re-enter it,
              // and the cursor is then moved to the end.
              binding.editGetAmount.removeTextChangedListener(this)
              binding.editGetAmount.setText("0.")
              binding.editGetAmount.setSelection(binding.editGetAmount.text.length)
              binding.editGetAmount.addTextChangedListener(this)
            }
          } else {
            // 輸入為空時顯示收到 0
            binding.fieldLabel7.setText(context.getString(R.string.withdraw_hint_prefix) + " " + context.getString(R.string.withdraw_receive_label) + formatReceiveAmount(
              0.0,
              findCurrencyData(bankAdapter.selectedItem.bankName.orEmpty())?.rate,
            ).parseAndFormat())
          }
        }
      }

      override fun afterTextChanged(s: Editable?) {
      }
    }
    binding.editGetAmount.addTextChangedListener(amountWatcher)
  }

  /**
   * The whole setup is inside try/catch, so a failure is only logged and the list stays unbound.
   */
  private fun setupRecycler() {
    try {
      // 設置列表方向
      binding.itemsRecyclerView.also {
        it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        it.adapter = bankAdapter
        // Each account selection clears the amount and recomputes the rate label and fee hint for
        // the new currency.
        bankAdapter.setListener { select ->
          binding.editGetAmount.setText("") // 清空提款金额
          binding.fieldLabel6.setText(context.getString(R.string.withdraw_hint_prefix) + " " + context.getString(R.string.withdraw_rate_label) + NumberUtils2.stripTrailingZeros(getSelectBankData()?.rate?.toString()))
          // The fee hint is hidden only when the fee is exactly 0.0. A missing currency entry
          // gives null, which is not 0.0, so the hint stays visible with a fee of 0.
          binding.tvRateHint3.apply { visibility = if (getSelectBankData()?.fee != 0.0) View.VISIBLE else View.GONE }
          // The fee is shown as fee times rate in the app currency, e.g. fee 3 and rate 2 show 6
          // with a leading minus.
          val fee = (getSelectBankData()?.fee ?: 0.0) * (getSelectBankData()?.rate ?: 0.0)
          binding.tvRateHint3.text = context.getString(R.string.withdraw_hint_prefix) + " " + context.getString(R.string.withdraw_fee_label) + "-" + NumberUtils2.formatAmount(fee.formatNumber()) + " " + AppConfigManager.currency
        }
      }

      // Grouping separators are inserted by this formatter, which is why every later reader of the
      // field strips commas.
      val commaFormatter = CommaEditTextFormatter(binding.editGetAmount, 15, 0)
      commaFormatter.setGroupingEnabled(true)

      // Cleared before setupViews registers the amount watcher.
      binding.editGetAmount.setText("")
      binding.fieldLabel3.text = AppConfigManager.currency

    } catch (e: Exception) {
      Log.e(tag, "error = $e")
      e.printStackTrace()
    }
  }

  // 判斷提款按钮是否可用, 当后台開啟额度检查且当前用户有流水未打完時不能點击
  private fun updateWithdrawButton() {
    // The button is disabled and relabelled only when withdrawals are allowed, needCheck is true
    // and the remaining turnover is non-zero. Every other case, including null data, enables it
    // with the normal label.
    binding.btnGetMoney.apply {
      if (AppConfigManager.isWithdrawalAllowed && commissionListOutput?.t?.needCheck == true) {
        val remainingAmount = commissionListOutput?.t?.total?.unFinishValidAmount
        if (isNonZeroAmount(remainingAmount)) {
          isEnabled = false
          text = context?.getString(R.string.withdraw_flow_unfinished)
          return
        }
      }

      isEnabled = true
      text = context?.getString(R.string.withdraw_button)
    }
  }

  // 依皮膚樣式設置按鈕背景與文字顏色
  fun applySkinStyle(skinStyle: String) {
    // Drawable names use the lowercased skin, while the text colour keys use skinStyle unchanged.
    binding.btnGetMoney.setViewBackgroundDrawable("skin_button_capsule_shape_" + skinStyle.lowercase(Locale.ROOT))
    binding.btnReset.setViewBackgroundDrawable("skin_button_capsule_shape_white_" + skinStyle.lowercase(Locale.ROOT))
    binding.tvGetAllBalance.setTextColor("skinAccent" + skinStyle + "Select")
    binding.btnReset.setTextColor("skinAccent" + skinStyle + "Select")
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Setup runs in a coroutine on the lifecycle owner found from this view. If none is found,
    // nothing is launched and the form is never added.
    coroutineJob = findLifecycleOwner()?.launch(IoDispatcher) {
      // An already-parented root means setup already ran, so a reattach skips it and keeps the
      // earlier listeners.
      if (binding.root.parent != null) return@launch
      addView(binding.root)
      if (context is OnViewInteractionListener) {
        listener = context as OnViewInteractionListener
      } else {
        throw RuntimeException("$context must implement OnViewInteractionListener")
      }

      setupRecycler()
      setupViews()

      binding.tvGetAllBalance.setOnClickListener(this@MoneyGetWithCryptoView)  // 最大提款金额
      binding.btnReset.setOnClickListener(this@MoneyGetWithCryptoView)
    }
  }


  /**
   * Handles the max-amount and reset clicks registered during attach.
   */
  override fun onClick(v: View?) {
    when (v?.id) {
      // 點選最大提款金额
      binding.tvGetAllBalance.id -> {
        val amount: String

        val selectBank = bankAdapter.selectedItem
        // 得到當前點選的銀行卡匯率
        val rate = findCurrencyData(selectBank.bankName.orEmpty())?.rate
        // 得到當前點選銀行卡手續費
        val fee = findCurrencyData(selectBank.bankName.orEmpty())?.fee ?: 0.0

        // Example: balance 100, rate 2 and fee 1 give (100 - 2) / 2 = 49.
        amount = calculateMaxAmount(rate, fee)

        // 设置最大提款金额
        binding.editGetAmount.setText(amount)
      }

      binding.btnReset.id -> {
        // 点击重置,清空輸入框
        binding.editGetAmount.setText("")
        // Reset also clears the withdraw password field.
        binding.phoneInput.setText("")
      }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    coroutineJob?.cancel()
    coroutineJob = null
  }


  // 計算最大提款金額
  private fun calculateMaxAmount(rate: Double?, fee: Double): String {
    // 减过手续费之后的可提款金额
    val withdrawable = if (rate != null) (UserDataManager.getMoney() - rate * fee) / rate else 0.0
    // A null rate yields 0, and a negative result (converted fee above the balance) yields '0'.
    // Otherwise the value is printed without an exponent or trailing zeros, e.g. 49.0 becomes
    // '49'.
    return if (withdrawable >= 0) {
      val amount = if (rate != null) (UserDataManager.getMoney() - fee * rate) / rate else 0.0
      BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString()
    } else {
      "0"
    }
  }


  // 提款金額顯示
  private fun formatReceiveAmount(amount: Double, multiplier: Double?): String {
    // Multiplies the amount by the rate, e.g. 200 at rate 0.25 gives 50. With no rate the result
    // is '0.0' whatever the amount.
    return multiplier?.let { (amount * it).formatNumber() } ?: "0.0"
  }

  // 填完所有的提款資料,並且點選繼續時
  private fun validateAmount(): Boolean {
    // Checks run in order: password, empty or '0' amount, balance, per-transaction max, min, then
    // remaining turnover. The first failing check sets the message, and the result is true when
    // message is still empty at the end.
    var title = context.getString(R.string.withdraw_title)
    var message = ""

    try {
      val amountString = getAmountWithoutComma(binding.editGetAmount)
      val withdrawalAmountString = NumberUtils2.noCommaMoneyFormat(amountString)
      val withdrawalAmount = withdrawalAmountString.toDoubleOrNull() ?: 0.0
      val withdrawalRate = UserDataManager.getWithdrawRate() ?: 0.0
      // The balance must cover the amount plus the withdraw rate times the amount, e.g. rate 0.1
      // and amount 100 need a balance of at least 110.
      val exchange = withdrawalRate * withdrawalAmount //計算出需要扣除的金額*提款比率
      // 最低提款
      val minStandard = BankManager.getVirtualCurrencyMap()?.get(bankAdapter.selectedItem.bankName)?.min ?: 0L
      // 單筆出款上限
      val maxStandard = BankManager.getVirtualCurrencyMap()?.get(bankAdapter.selectedItem.bankName)?.max

      // The withdraw password is read from phoneInput.
      val password = binding.phoneInput.getText().toString()
      if (password.isBlank()) {
        title = context.getString(R.string.withdraw_error_title)
        message = context.getString(R.string.withdraw_password_empty)

      } else if (binding.editGetAmount.getText().toString().isBlank() || binding.editGetAmount.getText().toString() == "0") {
        title = context.getString(R.string.withdraw_error_title)
        message = context.getString(R.string.withdraw_amount_empty)

      } else if (exchange + withdrawalAmount > UserDataManager.getMoney()) {
        title = context.getString(R.string.withdraw_error_title)
        message = "${context.getString(R.string.insufficient_balance)}"

      } else if (!maxStandard.toString().isBlank() && maxStandard != null && withdrawalAmount > maxStandard) {
        title = context.getString(R.string.withdraw_error_title)
        message = context.getString(R.string.withdraw_max_label) + maxStandard

      } else if (withdrawalAmount < minStandard) {
        title = context.getString(R.string.withdraw_error_title)
        message = context.getString(R.string.withdraw_min_label) + minStandard.formatCurrency()
      } else if (unFinishValidAmount.isPositiveNumber()) {
        // Unfinished turnover is reported by a toast instead of showMessage and returns false
        // directly.
        val s = String.format(context.getString(R.string.unfinished_valid_bet_format), unFinishValidAmount.parseAndFormat() + " " + AppConfigManager.currency)
        ToastUtils.showReusedLongToast(context, s)
        return false
      }
    } catch (e: NumberFormatException) {
      e.printStackTrace()
      title = context.getString(R.string.withdraw_error_title)
    }

    // A non-empty message means a check failed. It goes to the host's showMessage and blocks the
    // submit.
    if (message.isEmpty()) {
      return true
    }
    listener?.showMessage(title, message)
    return false
  }

  // 移除輸入字串中的逗號
  private fun getAmountWithoutComma(text: EditText): String {
    // 得到輸入的金额的字串,移除逗號
    return text.text.toString().trim().filter { it != ',' }
  }

  // 提交提款
  private fun submitWithdrawRequest(uwAccountId: String = bankAdapter.selectedItem.id.orEmpty()) {
    // Sends the amount without commas, the password as its MD5 hash, and by default the selected
    // account's id, or an empty id when it has none.
    val input = WithdrawAddInput()
      // 提款金額
      .setApplyMoney(getAmountWithoutComma(binding.editGetAmount))
      // 支付密碼
      .setWithdrawPwd(Md5Utils.md5(binding.phoneInput.text.toString()))
      // 銀行卡ID
      .setUwAccountId(uwAccountId)

    // Launched in GlobalScope, so the request is not tied to this view's job. The callbacks switch
    // to Main for listener and UI work.
    requestFlow(
      onStart = {
        withContext(Dispatchers.Main + IoDispatcher) {
          listener?.onWithdrawSucceeded()
        }
      },
      onError = { e ->
        showWithdrawFailure(e.toErrorOutput())
      },
      request = {
        AppViewModelFactory.getInstance().getRechargeRepository().withdrawAdd(input)
      },
      onSuccess = { output ->
        try {
          withContext(Dispatchers.Main + IoDispatcher) {
            listener?.onRequestFinished()
          }

          // On success a balance refresh is launched in the lifecycle owner, or GlobalScope if
          // none, then a toast is shown and the context is finished as an Activity.
          if (output.success == true) {
            Log.i(tag, "提现 成功!!!")
            notifyWithdrawSuccess()
            // 刷新额度
            UserDataManager.getUserMoney().launchIn(findLifecycleOwner() ?: GlobalScope)

            withContext(Dispatchers.Main + IoDispatcher) {
              ToastUtils.showLongCenteredToast(context, context.getString(R.string.withdraw_success))
              (context as Activity).finish()
            }

          } else {
            showWithdrawFailure(output.getErrorOutput())
          }

        } catch (e: Exception) {
          e.printStackTrace()
          // Any exception while handling the result falls back to a failure report built from a
          // new ErrorOutput.
          showWithdrawFailure(ErrorOutput(""))
        }
      },
    ).launchIn(GlobalScope)
  }

  /**
   * On Main, a null or empty msg is replaced by the generic failure string, then the host is told
   * the request finished and shown the message with an empty title.
   */
  private suspend fun showWithdrawFailure(output: ErrorOutput) {
    withContext(Dispatchers.Main + IoDispatcher) {
      Log.e(tag, "提现 失敗!!!")
      if (output.msg.isNullOrEmpty()) {
        output.msg = context.getString(R.string.withdraw_failed)
      }
      listener?.onRequestFinished()
      listener?.showMessage("", output.msg)
    }
  }


  // 數據獲取完成後設置該選項卡的數據
  fun setCommissionData(data: UserCommissionListOutput?) {
    // Shows the deduction text only when needCheck is true and the check list has entries, and
    // refreshes the button state last so it reflects the stored data.
    var hasCheckList = false
    this.commissionListOutput = data
    val t = data?.t
    t?.checkList?.apply {
      hasCheckList = !this.isEmpty()
    }
    if (t != null && t.needCheck) {
      binding.tvDeduction.apply { visibility = if ((t.checkList?.size ?: 0) > 0) View.VISIBLE else View.GONE }
    } else {
      binding.tvDeduction.visibility = View.GONE  // 需要扣除流水
    }
    // With valid-bet checking on, the remaining turnover is both shown and stored for
    // validateAmount. Otherwise the deducted money is shown negated, e.g. 12.5 shows as -12.5, and
    // the stored value is left as it was.
    if (AppConfigManager.isEnableValidBetWithdrawCheck()) {
      // 總流水剩餘
      val totalRemainingFlow = context.getString(R.string.remaining_valid_bet_label) + " : " + t?.total?.unFinishValidAmount.parseAndFormat() + " " + AppConfigManager.currency
      binding.tvDeduction.text = totalRemainingFlow
      unFinishValidAmount = t?.total?.unFinishValidAmount
    } else {
      binding.tvDeduction.text = context.getString(R.string.deduction_label) + " : " + (0 - (data?.t?.total?.deductMoney?.toDouble() ?: 0.0)).formatNumber() + " " + AppConfigManager.currency
    }
    // The clickable detail link is appended only when the check list is non-empty.
    if (hasCheckList) {
      // 追加顯示文字
      val additionalText = context.getString(R.string.deduction_detail)
      binding.tvDeduction.appendClickableText(additionalText, R.color.deduction_link_text) {
        onDeductionTipAction()
      }
    }
    updateWithdrawButton()
  }

  // 連線完成設置銀行卡資料
  fun setUserUwListOutput(data: UserUwListOutput?) {
    // Null data is ignored, so the previous list stays.
    data ?: return
    this@MoneyGetWithCryptoView.uwListOutput = data
    // 篩選虛擬幣類型的銀行卡
    val bankList = data.rows?.filter { it.uwType == BankManager.TYPE_CRYPTO }
    bankAdapter.setType(BankManager.TYPE_CRYPTO)
    bankAdapter.setData(bankList)

    binding.tvRateHint3.visibility = if (getSelectBankData()?.fee != 0.0) View.VISIBLE else View.GONE
    val fee = (getSelectBankData()?.fee ?: 0.0) * (getSelectBankData()?.rate ?: 0.0)
    binding.tvRateHint3.text = context.getString(R.string.withdraw_hint_prefix) + " " + context.getString(R.string.withdraw_fee_label) + "-" + NumberUtils2.formatAmount(fee.formatNumber()) + " " + AppConfigManager.currency
  }

  // 得到selectData
  private fun findCurrencyData(name: String): UwTypeOutput.CurrencyData? {
    // Searches the crypto entry of the cached withdraw-type data for a currency equal to name,
    // giving null if any level is missing.
    return BankManager.getUwTypeOutput()?.rows
      ?.find { it.uwType == BankManager.TYPE_CRYPTO }
      ?.currencys
      ?.find { it.currency == name }
  }

  /**
   * Blank input counts as numeric. Otherwise only the first character is matched against [0-9]*,
   * so '1,5' passes and '.5' fails.
   */
  private fun isNumericInput(s: CharSequence?): Boolean {
    return if (!s.isNullOrBlank()) {
      val character = s[0]
      val pattern = Pattern.compile("[0-9]*")
      val matcher = pattern.matcher(character.toString())
      matcher.matches() == true
    } else {
      true
    }
  }

  /**
   * Null or empty means zero. Other text is parsed as a double, e.g. '0.00' counts as zero and '3'
   * does not.
   */
  private fun isNonZeroAmount(amount: String?): Boolean {
    return if (!amount.isNullOrEmpty()) amount.toDouble() != 0.0 else false
  }
}
