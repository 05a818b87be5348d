/*
 * A RelativeLayout that runs an e-wallet withdrawal form: it inflates PickerDialogBinding and,
 * once attached, adds the root view, takes OnViewInteractionListener from its context and wires
 * the account list, amount input and buttons. The host pushes accounts through setUserUwListOutput
 * and turnover data through setCommissionData, and the latter decides whether the withdraw button
 * is enabled. Each amount edit recomputes the fee from getRateFee, which reads
 * BankManager.uwTypeOutput, and stores it in deductionAmount. A withdraw click can show a
 * double-check dialog, then runs validateInput and finally doWithdraw. doWithdraw sends the
 * request, reports through the listener and finishes the hosting Activity on success.
 */
package org.sytavik.wbpalmstar.uex11818.ui.money.get

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bank.ui.BankListAdapter
import app.callback.ResultCallback
import app.common.AppsFlyerEvents as AppEvents
import app.common.ClickableTextUtil
import app.common.CommaEditTextFormatter
import app.common.CurrencyFormat
import app.common.Md5Utils
import app.common.NumberUtils
import app.common.NumberUtils2
import app.common.ToastUtils
import app.common.ViewUtils
import app.common.isPositiveNumber
import app.binding3.PickerDialogBinding
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.R
import app.ui.util.requestFlow
import app.ui.util.defaultCoroutineContext
import app.ui.util.findLifecycleOwner
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.BankManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.WithdrawAddInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserCommissionListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserUwListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.WithdrawAddOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.dialog.WithdrawDoubleCheckAlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

class MoneyGetWithEwalletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * The hosting context must implement this, or setup throws. onWithdrawConfirmed is also fired
     * by the check-list link and by the double-check dialog's own callback, not only after a
     * withdrawal.
     */
    interface OnViewInteractionListener {
        fun onWithdrawConfirmed()
        fun showLoading()
        fun showError(title: String?, errorMsg: String?)
        fun hideLoading()
    }

    private val TAG = MoneyGetWithEwalletView::class.java.simpleName
    private var bankListAdapter: BankListAdapter = BankListAdapter(context)
    /**
     * Starts at 100 and is replaced by AppConfigManager's withDrawBalanceLimit during setup.
     */
    private var withdrawLimit: Int = 100 //提款最大限制
    private var commissionListOutput: UserCommissionListOutput? = null
    /**
     * Set only when the valid-bet check is enabled in setCommissionData; a positive value makes
     * validateInput show a toast and refuse the withdrawal.
     */
    private var unFinishValidAmount: String? = "" // 尚未 流水 總金額
    /**
     * Keeps the attach-time setup job so onDetachedFromWindow can cancel it.
     */
    private var requestJob: Job? = null
    private var uwListOutput: UserUwListOutput? = null
    /**
     * The fee for the latest typed amount as a string, handed to the double-check dialog; stays
     * "0" until the amount changes.
     */
    private var deductionAmount: String = "0"
    private var listener: OnViewInteractionListener? = null
    private lateinit var binding: PickerDialogBinding

    init {
        // Inflated without attaching so the root is added only once the view is attached, inside
        // the setup coroutine.
        binding = PickerDialogBinding.inflate(LayoutInflater.from(context), this, false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If findLifecycleOwner returns null nothing is launched, so no listener, list or buttons
        // get set up and requestJob stays null.
        requestJob = findLifecycleOwner()?.launch(defaultCoroutineContext()) {
            /**
             * attach 視圖
             */
            if (binding.root.parent == null) {
                addView(binding.root)
            }
            // The listener is taken from the context rather than set from outside; a context
            // without the interface throws RuntimeException inside the coroutine.
            if (context is OnViewInteractionListener) {
                listener = context as OnViewInteractionListener
            } else {
                throw RuntimeException(
                    "$context must implement OnViewInteractionListener"
                )
            }
            /**
             * 設置監聽器
             */
            setupRecyclerAndAmountInput()
            setupButtons()
            binding.tvGetAllBalance.setOnClickListener(this@MoneyGetWithEwalletView)
            binding.btnReset.setOnClickListener(this@MoneyGetWithEwalletView)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels setup that has not finished yet if the view leaves the window.
        requestJob?.cancel()
        requestJob = null
    }

    /**
     * The whole setup sits in one try block, so a failure such as a non-numeric
     * withDrawBalanceLimit making toInt throw NumberFormatException is logged and every later step
     * is skipped.
     */
    private fun setupRecyclerAndAmountInput() {
        try {
            /**
             * 设置银行列表
             */
            val defaultLayoutManager =
                LinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL,
                    false
                )

            binding.list.layoutManager = defaultLayoutManager
            binding.list.adapter = bankListAdapter
            bankListAdapter.setListener(BankListSelectHandler())
            val configuredLimit = AppConfigManager.appConfig.withDrawBalanceLimit
            // Null or empty config keeps 100; "500" gives 500.
            withdrawLimit = if (configuredLimit.isNullOrEmpty()) 100
            else configuredLimit.toInt()
            Log.d(
                TAG,
                "initView: AppConfigManager.currencyDecimals: ${AppConfigManager.currencyDecimals}"
            )

            // The decimal flag is added only for currencies with fraction digits, so whole-unit
            // currencies accept digits alone.
            if (AppConfigManager.currencyDecimals > 0) {
                binding.editGetAmount.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            // Formats editGetAmount with grouping commas and reports each change through the
            // callback set below.
            val commaEditTextFormatter = CommaEditTextFormatter(binding.editGetAmount, 15, 0)
            commaEditTextFormatter.isGroupingEnabled = true
            // The rate label drops the percent sign: a fee of 0.015 becomes "1.50%" in
            // formatPercent and then "1.50".
            val rate = getRateFee()?.let { formatPercent(it) }
                .toString()
                .replace("%", "")

            // The label string is fixed at setup time, while onAmountChanged calls getRateFee
            // again for the fee amount itself.
            commaEditTextFormatter.setCallback { amount ->
                onAmountChanged(rate, amount)
            }

            val scope = findLifecycleOwner()
            (scope ?: GlobalScope).launch(defaultCoroutineContext()) {
                BankManager.getBankCardCurrency(
                    object : BankManager.OnGetCurrencyListener {
                        // Shows the bank card currency as the subtitle once BankManager reports
                        // it.
                        override fun onSuccess(currency: String?) {
                            binding.subtitleText.visibility = VISIBLE
                            if (currency == AppConfigManager.currency) {
                                binding.subtitleText.text = AppConfigManager.currency
                            } else {
                                binding.subtitleText.text = currency
                            }
                        }
                    })
            }
            binding.editGetAmount.setText("")
        } catch (e: Exception) {
            Log.e(TAG, "error = $e")
            e.printStackTrace()
        }
    }

    //更新手续费用文本
    private fun onAmountChanged(rate: String, amount: String?) {
        // Commas are removed before parsing, and a null or blank amount counts as 0.0.
        val amountStr = amount?.replace(",", "")
        val amountDouble =
            if (amount.isNullOrBlank()) 0.0
            else amountStr?.toDouble() ?: 0.0
        // The fee is amount times rate, rounded down to currencyDecimals places: "1,000" at 0.015
        // gives 15, and 333 at 0.015 gives 4.995, which becomes 4.99 with two decimals.
        val fee = NumberUtils2.multiplyWithRounding(
            amountDouble.toString(),
            getRateFee().toString(),
            AppConfigManager.currencyDecimals,
            BigDecimal.ROUND_DOWN
        )
        binding.tvRateHint.text = buildFeeHintText(rate, fee)
        deductionAmount = fee.toString()
    }

    /**
     * A zero fee shows the label with a formatted zero, and any other fee shows the label, a minus
     * sign and the fee with thousands grouping, each followed by the app currency.
     */
    private fun buildFeeHintText(rate: String, fee: String): String {
        return if (fee == CurrencyFormat.parseAndFormatDefault("0"))
            context.getString(
                R.string.withdrawal_fee_2,
                rate
            ) +
                    CurrencyFormat.parseAndFormatDefault(NumberUtils2.formatNumberObject(0)) +
                    " " + AppConfigManager.currency
        else
            context.getString(
                R.string.withdrawal_fee_2,
                rate
            ) + "-" + CurrencyFormat.parseAndFormatDefault(NumberUtils2.formatThousands(fee)) +
                    " " + AppConfigManager.currency
    }

    /**
     * The deduction line is visible only when needCheck is set and the check list has at least one
     * entry. Its text shows the unfinished valid-bet amount when that check is enabled, and
     * otherwise the deductMoney value negated.
     */
    fun setCommissionData(data: UserCommissionListOutput?) {
        commissionListOutput = data
        val t = data?.t
        val hasUnfinished = t?.checkList?.isNotEmpty() == true
        binding.tvDeduction.visibility = if (t != null && t.needCheck) {
            val size = t.checkList?.size ?: 0
            if (size > 0) VISIBLE else GONE
        } else {
            GONE
        }
        if (AppConfigManager.isEnableValidBetWithdrawCheck()) {
            binding.tvDeduction.text = "${context.getString(R.string.unfinished_valid_bet_msg_6)} : " +
                    "${CurrencyFormat.parseAndFormatDefault(t?.total?.unFinishValidAmount)} ${AppConfigManager.currency}"
            // Stored only in this branch, so validateInput's unfinished-amount check depends on
            // the valid-bet flag.
            unFinishValidAmount = t?.total?.unFinishValidAmount
        } else {
            val deductMoney = (data?.t?.total?.deductMoney?.toDouble() ?: 0.0)
            // Negated for display: a deductMoney of 50 shows as -50.
            val deductionValue = 0.0 - deductMoney
            binding.tvDeduction.text = "${context.getString(R.string.deduction)} : " +
                    "${CurrencyFormat.formatNumberDefault(deductionValue)} ${AppConfigManager.currency}"
        }

        // The clickable check-list text is appended after the deduction text was set, and tapping
        // it calls onWithdrawConfirmed.
        if (hasUnfinished) {
            val view = binding.tvDeduction
            val checkText = context.getString(R.string.job_view_check_list)
            val colorRes = R.color.B16

            ClickableTextUtil.appendClickableText(
                textView = view,
                clickableText = checkText,
                colorRes = colorRes
            ) {
                listener?.onWithdrawConfirmed()
            }
        }
        // Must run after commissionListOutput is assigned, because the button state reads it.
        updateWithdrawButtonState()
    }

    /**
     * A null output is ignored, leaving the previous list and rate hint in place.
     */
    fun setUserUwListOutput(output: UserUwListOutput?) {
        output?.let {
            uwListOutput = output
            // Keeps only e-wallet rows and copies them into an ArrayList for the adapter; a null
            // rows list passes null to setData.
            val list = output.rows?.filter { it.uwType == BankManager.TYPE_EWALLET }?.let {
                ArrayList(it)
            }
            bankListAdapter.setType(BankManager.TYPE_EWALLET)
            bankListAdapter.setData(list)
            // Resets the hint to the zero-fee text, since the fee rate may be known only after the
            // accounts arrive.
            updateRateHint()
        }
    }

    /**
     * Besides the click handler, this hides the rate hint only when the rate is exactly 0.0.
     */
    private fun setupButtons() {
        val button = binding.btnGetMoney
        binding.btnGetMoney.setOnClickListener { view ->
            onWithdrawButtonClick(button,view)
        }
        val rate = getRateFee()?.let { formatPercent(it) }
            .toString()
            .replace("%", "")
        binding.tvRateHint.visibility =
            if (getRateFee() != 0.0) VISIBLE else GONE
        // Writes the zero-fee text only when no amount has been typed yet, so attaching again
        // keeps a computed hint.
        if (binding.editGetAmount.text.toString().isEmpty()) {
            // 第一次动态渲染
            binding.tvRateHint.text = context.getString(
                R.string.withdrawal_fee_2,
                rate
            ) +
                    CurrencyFormat.parseAndFormatDefault(NumberUtils2.formatNumberObject(0)) +
                    " " + AppConfigManager.currency
        }
    }

    /**
     * disableBriefly guards against repeated taps.
     */
    private fun onWithdrawButtonClick(button: Button, view: View) {
        ViewUtils.disableBriefly(button)

        // With double-check on, validation runs only when the dialog's positive button is pressed,
        // and the dialog is dismissed whether or not validation passes; without it, validation and
        // the request run at once.
        if (AppConfigManager.isWithdrawalDoubleCheck) {
            WithdrawDoubleCheckAlertDialog
                .createDefaultDialog(
                    button.context,
                    binding.editGetAmount.text.toString(),
                    commissionListOutput,
                    deductionAmount
                ) {
                    listener?.onWithdrawConfirmed()
                }.apply {
                    setPositiveClickListener {
                        if (validateInput())
                            doWithdraw()
                        dismiss()
                    }
                    show()
                }
        } else {
            if (validateInput())
                doWithdraw()
        }
    }

    /**
     * Unlike onAmountChanged, this always writes the zero-fee text, even when an amount is already
     * typed.
     */
    private fun updateRateHint() {
        val rate = getRateFee()?.let { formatPercent(it) }
            .toString()
            .replace("%", "")
        binding.tvRateHint.visibility =
            if (getRateFee() != 0.0) VISIBLE else GONE
        binding.tvRateHint.text = context.getString(
            R.string.withdrawal_fee_2,
            rate
        ) +
                CurrencyFormat.parseAndFormatDefault(NumberUtils2.formatNumberObject(0)) +
                " " + AppConfigManager.currency
    }

    // 校驗提現輸入, 有錯誤時提示
    private fun validateInput(): Boolean {
        val ctx = context
        var errorTitle = context.getString(R.string.error_title_check_err_type)
        var errorMsg = ""

        try {
            // Decimal currencies parse the amount as a double and whole-unit currencies as a long;
            // an unparseable value becomes 0.
            val formatted: String = if (AppConfigManager.currencyDecimals > 0) {
                CurrencyFormat.formatNumberDefault(
                    NumberUtils2.noCommaMoneyFormat(
                        stripCommas(binding.editGetAmount)
                    ).toDoubleOrNull() ?: 0
                )
            } else {
                CurrencyFormat.formatNumberDefault(
                    (NumberUtils2.noCommaMoneyFormat(
                        stripCommas(binding.editGetAmount)
                    ).toLongOrNull() ?: 0L)
                )
            }
            /**
             * 手续费
             */
            val fee = NumberUtils2.multiplyRoundDown(
                NumberUtils2.noCommaMoneyFormat(formatted),
                getRateFee().toString(),
                AppConfigManager.currencyDecimals
            )
            val feeRate = getRateFee()?.let { formatPercent(it) }.toString()
            // The total is amount plus fee at currencyDecimals. For example, 1000 at a rate of 0.015 gives
            // a fee of 15 and a total of 1015. A balance of 1200 then leaves 185.
            val totalAmount = NumberUtils2.addRoundDown(
                NumberUtils2.noCommaMoneyFormat(formatted),
                fee,
                AppConfigManager.currencyDecimals
            )
            // With a balance of 1000 and a total of 1015, this gives -15, which is shown in the
            // balance message.
            val totalBalanceAfter = NumberUtils2.subtractRoundDown(
                BigDecimal(UserDataManager.money.toString()).toString(),
                totalAmount,
                AppConfigManager.currencyDecimals
            )
            // Scale 0 remainder of amount by the magnification: 1050 with 100 gives "50" and is
            // rejected, while 1000 gives "0".
            val remainder = NumberUtils2.remainder(
                NumberUtils2.noCommaMoneyFormat(formatted),
                AppConfigManager.baseMoneyMagnification.toString(),
                0
            )
            // True when the balance is at least the total, so the balance error shows only when
            // the balance is below the total.
            val isTotalAmountLess = NumberUtils2.isGreaterOrEqual(
                UserDataManager.money.toString(),
                totalAmount,
            )
            when {
                binding.editGetAmount.text.toString().isBlank() -> {
                    errorTitle = context.getString(R.string.error_title_check_err_type)
                    errorMsg = context.getString(R.string.function_global_enter_amount)
                }

                binding.secondInput.text.toString().isBlank() -> {
                    errorTitle = context.getString(R.string.error_title_check_err_type)
                    errorMsg = context.getString(R.string.pls_enter_pwd2)
                }

                !isTotalAmountLess -> {
                    errorTitle = context.getString(R.string.balance_exceed_tip_1)
                    errorMsg =
                        context.getString(R.string.balance_exceed_tip_2) +
                                "：${CurrencyFormat.parseAndFormatDefault(formatted)}${AppConfigManager.currency}\n" +
                                "${context.getString(R.string.fee)}：${CurrencyFormat.parseAndFormatDefault(fee)}" +
                                "${AppConfigManager.currency}（${context.getString(R.string.fee_rate)}：${feeRate}）\n" +
                                "${context.getString(R.string.balance)}${CurrencyFormat.parseAndFormatDefault(totalBalanceAfter)}" +
                                AppConfigManager.currency
                }

                remainder != "0" -> {
                    errorTitle = context.getString(R.string.pls_enter_valid_amount)
                    errorMsg = ctx.getString(
                        R.string.promotion_apply_hint_6,
                        AppConfigManager.baseMoneyMagnification.toString()
                    )
                }

                // Reached only after all earlier checks pass; it shows a toast instead of an error
                // dialog and returns false at once.
                isPositiveNumber(unFinishValidAmount) -> {
                    val unfinishedDetail =
                        CurrencyFormat.parseAndFormatDefault(unFinishValidAmount) +
                                " ${AppConfigManager.currency}"
                    ToastUtils.showLongToast(
                        ctx, String.format(
                            context.getString(R.string.function_match_unfinished_hint_1),
                            unfinishedDetail
                        )
                    )
                    return false
                }

                else -> errorMsg = ""
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            errorTitle = context.getString(R.string.error_title_check_err_type)
            errorMsg = ""
        }

        return if (errorMsg.isNotEmpty()) {
            listener?.showError(errorTitle, errorMsg)
            false
        } else true
    }

    /**
     * Null or empty gives false, "0.00" gives false and "12.5" gives true.
     */
    private fun isNonZeroAmount(value: String?): Boolean {
        if (value.isNullOrEmpty()) return false
        return value.toDouble() != 0.0
    }

    /**
     * The button is disabled only when withdrawals are allowed, needCheck is set and the
     * unfinished amount is non-zero; every other path enables it and restores the normal text.
     */
    private fun updateWithdrawButtonState() {
        val button = binding.btnGetMoney
        if (AppConfigManager.isWithdrawalAllowed) {
            val t = commissionListOutput?.t
            if (t != null && t.needCheck) {
                // 尚有未完成流水時禁止提現
                if (isNonZeroAmount(commissionListOutput?.t?.total?.unFinishValidAmount)) {
                    button.isEnabled = false
                    button.text = button.context?.getString(R.string.withdraw_disabled)
                    return
                }
            }
        }
        button.isEnabled = true
        button.text = button.context?.getString(R.string.withdraw)
    }

    // 删除輸入的數字中的","
    private fun stripCommas(text: EditText): String {
        // "1,000.50 " becomes "1000.50".
        return text.text.toString().trim().filter { it != ',' }
    }

    /**
     * The default account id is read from the adapter's selection when the method is called, and a
     * null id becomes an empty string. The password is sent as its MD5 hash, and the amount with
     * its commas removed.
     */
    private fun doWithdraw(PayBankId: String? = bankListAdapter.getSelectedItem().id ?: "") {
        //发出请求
        val input = WithdrawAddInput()
            .setApplyMoney(stripCommas(binding.editGetAmount))
            .setWithdrawPwd(Md5Utils.md5(binding.secondInput.text.toString()))
            .setUwAccountId(PayBankId ?: "")
        // Launched in GlobalScope, so onDetachedFromWindow does not cancel it; each UI step
        // switches to the main dispatcher.
        requestFlow(
            onStart = {
                withContext(Dispatchers.Main + defaultCoroutineContext()) {
                    listener?.showLoading()
                }
            },
            request = {
                AppViewModelFactory.getInstance().getRechargeRepository().withdrawAdd(input)
            },
            onSuccess = { output: WithdrawAddOutput ->
                try {
                    withContext(Dispatchers.Main + defaultCoroutineContext()) {
                        listener?.hideLoading()
                    }
                    if (output.success == true) {
                        Log.i(TAG, "提现 成功!!!")
                        AppEvents.logWithdraw()
                        // The balance refresh is started without waiting, so the toast and finish
                        // go ahead at once.
                        UserDataManager.getUserMoney()
                            .launchIn(findLifecycleOwner() ?: GlobalScope)
                        withContext(Dispatchers.Main + defaultCoroutineContext()) {
                            ToastUtils.showLongCenteredToast(
                                context,
                                context.getString(R.string.your_request_has_been_hsubmitted)
                            )
                            (context as Activity).finish()
                        }
                    } else {
                        withContext(Dispatchers.Main + defaultCoroutineContext()) {
                            Log.e(TAG, "提现 失敗!!!")
                            // A response without success shows the server message with no title.
                            listener?.showError(null, output.msg)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception while handling a response is shown as the default error
                    // message.
                    showWithdrawError(ErrorOutput(""))
                }
            },
            onError = { e ->
                showWithdrawError(e.toErrorOutput())
            }
        ).launchIn(GlobalScope)
    }

    /**
     * Puts in the default error text when the message is missing, then hides loading and shows the
     * error on the main thread.
     */
    private suspend fun showWithdrawError(output: ErrorOutput) {
        withContext(Dispatchers.Main + defaultCoroutineContext()) {
            Log.e(TAG, "提现 失敗!!!")
            if (output.msg.isNullOrEmpty()) {
                output.msg = context.getString(R.string.default_error_msg)
            }
            listener?.hideLoading()
            listener?.showError(null, output.msg)
        }
    }

    /**
     * Drawable names use the lowercased style and color names the style as given: "Blue" gives
     * "skin_button_capsule_shape_blue" and "skinAccentBlueSelect".
     */
    fun applySkinStyle(skinStyle: String) {
        binding.btnGetMoney.setViewBackgroundDrawable(
            "skin_button_capsule_shape_${skinStyle.lowercase()}"
        )
        binding.btnReset.setViewBackgroundDrawable(
            "skin_button_capsule_shape_white_${skinStyle.lowercase()}"
        )
        binding.tvGetAllBalance.setTextColor("skinAccent${skinStyle}Select")
        binding.btnReset.setTextColor("skinAccent${skinStyle}Select")
    }

    private fun formatPercent(value: Double): String {
        // Locale.US keeps the dot as decimal separator on any device locale; 0.015 formats as
        // "1.50%".
        val nf = NumberFormat.getPercentInstance(Locale.US).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
        return nf.format(value)
    }

    /**
     * "All balance" fills the largest amount whose fee still fits the balance, and reset clears
     * both the amount and the password.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.tvGetAllBalance.id -> {
                binding.editGetAmount.setText(getAmountThatCanBeWithdrawn())
            }
            binding.btnReset.id -> {
                binding.editGetAmount.setText("")
                binding.secondInput.setText("")
            }
        }
    }

    private fun getAmountThatCanBeWithdrawn(): String {
        // With no known rate, the typed text is returned unchanged.
        val value = getRateFee()?.toString() ?: return binding.editGetAmount.text.toString()
        // Divides the balance by one plus the rate: a balance of 1015 at 0.015 gives 1000, whose
        // 15 fee brings the total back to 1015. The result then goes through
        // NumberUtils.truncateToThousands.
        val number = NumberUtils2.divideToBigDecimal(
            UserDataManager.money,
            value.toDouble() + 1,
            AppConfigManager.currencyDecimals
        )
        return NumberUtils.truncateToThousands(number).toString()
    }

    // 获取手续费率
    private fun getRateFee(): Double? {
        if (BankManager.uwTypeOutput == null) return null
        val uwType = BankManager.uwTypeOutput?.rows?.find { item ->
            item.uwType == BankManager.TYPE_EWALLET
        }
        val currencyInfo = uwType?.currencys?.firstOrNull()
        return currencyInfo?.fee
    }

    /**
     * doWithdraw reads the selected account from the adapter with getSelectedItem instead of
     * through this callback.
     */
    class BankListSelectHandler : ResultCallback<UserUwListOutput.BankList> {
        override fun accept(select: UserUwListOutput.BankList) {
            // 選擇銀行時無需處理
        }
    }
}
