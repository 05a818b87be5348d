/*
 * Lets the user withdraw money to a saved bank account. It lists bank-type withdrawal accounts,
 * shows a live fee hint while the amount is typed, checks the request and then submits it. When
 * attached, it adds the inflated layout, requires the hosting Context to implement
 * OnViewInteractionListener, and runs initView and then setupClickListeners. The host then
 * supplies data through setCommissionData and setUserUwListOutput. Fee rate, balance, decimals and
 * currency are read from the UserDataManager and AppConfigManager singletons at each use, so every
 * computation reflects what those hold at that moment.
 */
package org.sytavik.wbpalmstar.uex11818.ui.money.get

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.bank.ui.BankListAdapter
import app.binding3.SearchPanelBinding
import app.callback.ResultCallback
import app.common.AppsFlyerEvents
import app.common.ClickableTextUtil
import app.common.CommaEditTextFormatter
import app.common.CurrencyFormat
import app.common.Md5Utils
import app.common.NumberUtils2
import app.common.ToastUtils
import app.common.ViewUtils
import app.common.isPositiveNumber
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
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.util.IoDispatcher
import app.ui.util.requestFlow
import app.ui.util.findLifecycleOwner
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import app.quest2.AppViewModelFactory
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

class MoneyGetWithBankView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Callbacks into the host screen. onAttachedToWindow casts the Context to this interface and
     * throws when the Context does not implement it.
     */
    interface OnViewInteractionListener {
        fun hideLoading()
        fun showCommissionDetail()
        fun showLoading()
        fun showAlert(title: String?, message: String?)
    }

    private val TAG = MoneyGetWithBankView::class.java.simpleName
    private var uwListOutput: UserUwListOutput? = null
    private var listener: OnViewInteractionListener? = null
    private var commissionData: UserCommissionListOutput? = null
    /**
     * Fee for the amount currently typed, kept as a string. The text listener writes it, and it is
     * passed to the confirmation dialog when the withdraw button is tapped.
     */
    private var deduction = "0"
    /**
     * Set from AppConfigManager in initView, falling back to 100 when the configured value is null
     * or empty.
     */
    private var balanceLimit = 100
    /**
     * Unfinished valid-bet amount, set only when the valid-bet check is enabled. A positive value
     * makes validateAmount stop the request with a toast.
     */
    private var unFinishAmount: String? = ""
    /**
     * Job started in onAttachedToWindow, then cancelled and cleared in onDetachedFromWindow.
     */
    private var attachJob: Job? = null

    /**
     * Inflated without attaching to this view. onAttachedToWindow adds the root only while it has
     * no parent, so attaching again does not add it twice.
     */
    private val binding = SearchPanelBinding.inflate(LayoutInflater.from(getContext()), this, false)
    val bankAdapter = BankListAdapter(getContext())

    /**
     * First currency entry of the first bank-type row in BankManager's withdrawal type data. It is
     * null when any level of that chain is missing or empty.
     */
    private val uwTypeOnFirstOne: UwTypeOutput.CurrencyData?
        get() = BankManager.uwTypeOutput?.rows
            ?.firstOrNull { it.uwType == BankManager.TYPE_BANK }
            ?.currencys
            ?.firstOrNull()

    /**
     * Wires the list, the amount field and the currency subtitle. Any exception is logged and ends
     * the remaining setup steps instead of propagating.
     */
    fun initView() {
        try {
            binding.itemList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.itemList.adapter = bankAdapter
            bankAdapter.setListener(object : ResultCallback<UserUwListOutput.BankList> {
                override fun accept(select: UserUwListOutput.BankList) {
                    // Selecting a bank account needs no extra handling here.
                }
            })

            val withDrawBalanceLimit = AppConfigManager.appConfig.withDrawBalanceLimit
            balanceLimit = if (!withDrawBalanceLimit.isNullOrEmpty())
                // toInt throws on a non-numeric value. The catch below then handles it, and every
                // later step in initView is skipped.
                withDrawBalanceLimit.toInt()
            else 100

            Log.d(TAG, "initView: AppConfigManager.currencyDecimals: ${AppConfigManager.currencyDecimals}")
            // Decimal input is enabled only when the currency has fractional digits. Otherwise the
            // field keeps the input type set in its layout.
            if (AppConfigManager.currencyDecimals > 0) {
                binding.editGetAmount.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }

            // The formatter groups digits with commas as the user types and passes each formatted
            // string to textListener, which recomputes the fee hint.
            val commaFormatter = CommaEditTextFormatter(binding.editGetAmount, 15, 0)
            commaFormatter.isGroupingEnabled = true
            commaFormatter.setCallback(textListener)

            (findLifecycleOwner(this) ?: GlobalScope).launch(IoDispatcher.exceptionHandler()) {
                // The subtitle appears with the bank card currency once BankManager reports it
                // through onSuccess.
                BankManager.getBankCardCurrency(object : BankManager.OnGetCurrencyListener {
                    override fun onSuccess(currency: String?) {
                        binding.subtitleText.visibility = View.VISIBLE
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

    fun updateGetButtonState() {
        // The button is blocked only when withdrawals are allowed, the commission data asks for a
        // check, and the unfinished valid amount is non-zero. Every other case enables it,
        // including null commission data.
        if (AppConfigManager.isWithdrawalAllowed && commissionData?.t?.needCheck == true && isNonZeroAmount(commissionData?.t?.total?.unFinishValidAmount)) {
            binding.btnGetMoney.isEnabled = false
            binding.btnGetMoney.text = binding.btnGetMoney.context?.getString(StringRes.withdrawBlockedText)
        } else {
            binding.btnGetMoney.isEnabled = true
            binding.btnGetMoney.text = binding.btnGetMoney.context?.getString(StringRes.withdrawButtonText)
        }
    }

    /**
     * Example: 0.015 formats as "1.50%" in the US locale. Callers strip the "%" before inserting
     * the number into the hint text.
     */
    fun formatPercent(value: Double): String {
        val percentFormat = NumberFormat.getPercentInstance(Locale.US)
        percentFormat.minimumFractionDigits = 2
        percentFormat.maximumFractionDigits = 2
        return percentFormat.format(value)
    }

    /**
     * Runs in the lifecycle scope found for tvRateHint, and nothing updates when no owner is
     * found. Example: "1,000" becomes 1000.0. With a rate of 0.02 and 2 decimals, the fee is 20.00
     * rounded down, stored in deduction and shown in the hint.
     */
    private fun createTextListener() = CommaEditTextFormatter.OnTextFormattedListener { formatted ->
        findLifecycleOwner(binding.tvRateHint)?.launch {
            // A null or blank text counts as 0.0. Commas are removed before parsing.
            val amount = formatted?.takeIf { it.isNotBlank() }?.filter { it != ',' }?.toDouble() ?: 0.0
            val percent = UserDataManager.withdrawRate?.let { formatPercent(it) }.toString().replace("%", "")
            val fee = NumberUtils2.multiplyWithRounding(
                amount.toString(),
                UserDataManager.withdrawRate.toString(),
                AppConfigManager.currencyDecimals,
                BigDecimal.ROUND_DOWN
            )
            deduction = fee
            binding.tvRateHint.text = buildRateHint(percent, fee)
        }
    }

    /**
     * Lazy, so the listener is built on first use in initView, after binding exists.
     */
    private val textListener by lazy { createTextListener() }

    /**
     * Resources are looked up by names built from the skin style. The drawable names use the
     * lowercase style, while the color names use it as passed.
     */
    fun applySkinStyle(skinStyle: String) {
        binding.btnGetMoney.setViewBackgroundDrawable("skin_button_capsule_shape_${skinStyle.lowercase(Locale.ROOT)}")
        binding.btnReset.setViewBackgroundDrawable("skin_button_capsule_shape_white_${skinStyle.lowercase(Locale.ROOT)}")
        binding.tvGetAllBalance.setTextColor("skinAccent${skinStyle}Select")
        binding.btnReset.setTextColor("skinAccent${skinStyle}Select")
    }

    /**
     * Shows the hint with a zero fee. It is hidden only when the rate is exactly 0.0, so a null
     * rate keeps it visible.
     */
    fun updateRateHint() {
        val percentString = UserDataManager.withdrawRate?.let { formatPercent(it) }.toString().replace("%", "")
        binding.tvRateHint.visibility = if (UserDataManager.withdrawRate != 0.0) VISIBLE else GONE
        binding.tvRateHint.text =
            context.getString(StringRes.rateHintFormat, percentString) +
                    CurrencyFormat.parseAndFormatDefault(NumberUtils2.formatNumberObject(0)) + " " +
                    AppConfigManager.currency
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Setup runs in a coroutine in the view's lifecycle owner scope. When no owner is found,
        // nothing here runs and attachJob stays null.
        attachJob = findLifecycleOwner(this)?.launch(IoDispatcher.exceptionHandler()) {
            if (binding.root.parent == null) {
                addView(binding.root)
            }
            if (context is OnViewInteractionListener) {
                listener = context as OnViewInteractionListener
            } else {
                // This is thrown inside the launched coroutine, so it goes to the handler passed
                // to launch rather than to the caller of onAttachedToWindow.
                throw RuntimeException(context.toString() + " must implement OnViewInteractionListener")
            }
            initView()
            setupClickListeners()
            binding.tvGetAllBalance.setOnClickListener(this@MoneyGetWithBankView)
            binding.btnReset.setOnClickListener(this@MoneyGetWithBankView)
        }
    }

    /**
     * Handles only the full-balance link and the reset button. The withdraw button gets its own
     * listener in setupClickListeners.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.tvGetAllBalance.id -> {
                // Fills in the largest amount whose amount plus fee still fits the balance.
                binding.editGetAmount.setText(getAmountThatCanBeWithdrawn())
            }

            binding.btnReset.id -> {
                binding.editGetAmount.setText("")
                // Reset also clears the password field, not just the amount.
                binding.inputSecond.setText("")
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attachJob?.cancel()
        attachJob = null
    }

    /**
     * Divides the balance by one plus the rate. Example: balance 1020, rate 0.02 and 2 decimals
     * give 1000.00, whose 2% fee brings the total back to 1020. When the rate is null, the current
     * field text is returned unchanged.
     */
    private fun getAmountThatCanBeWithdrawn(): String {
        return NumberUtils2.divideToBigDecimal(
            UserDataManager.money,
            1 + (UserDataManager.withdrawRate ?: return binding.editGetAmount.text.toString()),
            AppConfigManager.currencyDecimals
        ).toString()
    }

    /**
     * Returns true when the request may be sent. Otherwise it shows an alert through the listener
     * or a toast. The checks run in order (empty amount, empty password, balance, multiple,
     * unfinished bets), and only the first match is reported.
     */
    fun validateAmount(): Boolean {
        var title: String? = context.getString(StringRes.defaultAlertTitle)
        var msg = ""
        try {
            // The amount is parsed as a double when the currency has decimals and as a long
            // otherwise. Unparsable text becomes 0.
            val formatted = if (AppConfigManager.currencyDecimals > 0) {
                CurrencyFormat.formatNumberDefault(
                    NumberUtils2.noCommaMoneyFormat(getCleanAmountText(binding.editGetAmount)).toDoubleOrNull() ?: 0
                )
            } else {
                CurrencyFormat.formatNumberDefault(
                    NumberUtils2.noCommaMoneyFormat(getCleanAmountText(binding.editGetAmount)).toLongOrNull() ?: 0L
                )
            }

            val totalMoney = NumberUtils2.noCommaMoneyFormat(formatted)
            val fee = NumberUtils2.multiplyRoundDown(totalMoney, UserDataManager.withdrawRate.toString(), AppConfigManager.currencyDecimals)
            val percent = UserDataManager.withdrawRate?.let { formatPercent(it) }.toString()
            // Amount plus fee is what leaves the balance.
            val totalDeduct = NumberUtils2.addRoundDown(NumberUtils2.noCommaMoneyFormat(formatted), fee, AppConfigManager.currencyDecimals)
            // Balance left after the amount and fee, shown in the insufficient-balance alert. It
            // goes negative when the total exceeds the balance.
            val actualMoney = NumberUtils2.subtractRoundDown(BigDecimal(UserDataManager.money.toString()).toString(), totalDeduct, AppConfigManager.currencyDecimals)
            // The amount must be a whole multiple of baseMoneyMagnification. For example, 150 with
            // a magnification of 100 leaves 50, which triggers the multiple alert, while 200
            // passes.
            val remainder = NumberUtils2.remainder(
                NumberUtils2.noCommaMoneyFormat(formatted),
                AppConfigManager.baseMoneyMagnification.toString(),
                0
            )
            // The balance must cover the amount plus the fee. Example: balance 1000, amount 1000
            // and rate 0.02 need 1020 in total, so this check fails.
            val isBalanceEnough = NumberUtils2.isGreaterOrEqual(UserDataManager.money.toString(), totalDeduct)

            when {
                binding.editGetAmount.text.toString().isBlank() -> {
                    title = context.getString(StringRes.defaultAlertTitle)
                    msg = context.getString(StringRes.emptyAmountMessage)
                }

                binding.inputSecond.text.toString().isBlank() -> {
                    title = context.getString(StringRes.defaultAlertTitle)
                    msg = context.getString(StringRes.emptyPasswordMessage)
                }

                !isBalanceEnough -> {
                    title = context.getString(StringRes.insufficientBalanceTitle)
                    msg = context.getString(StringRes.applyAmountLabel) + "：" +
                            CurrencyFormat.parseAndFormatDefault(formatted) + AppConfigManager.currency +
                            "\n" + context.getString(StringRes.feeLabel) + "：" +
                            CurrencyFormat.parseAndFormatDefault(fee) + AppConfigManager.currency +
                            "（" + context.getString(StringRes.feeRateLabel) + "：" + percent + "）\n" +
                            context.getString(StringRes.remainingBalanceLabel) +
                            CurrencyFormat.parseAndFormatDefault(actualMoney) + AppConfigManager.currency
                }

                remainder != "0" -> {
                    title = context.getString(StringRes.amountMultipleTitle)
                    msg = context.getString(
                        StringRes.amountMultipleMessage,
                        AppConfigManager.baseMoneyMagnification.toString()
                    )
                }

                // This branch shows a toast instead of an alert and returns false directly,
                // skipping the message handling below.
                unFinishAmount.isPositiveNumber() -> {
                    val sub = CurrencyFormat.parseAndFormatDefault(unFinishAmount) + " " + AppConfigManager.currency
                    val str = String.format(context.getString(StringRes.unfinishedValidBetToast), sub)
                    ToastUtils.showReusedLongToast(context, str)
                    return false
                }
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            title = context.getString(StringRes.defaultAlertTitle)
            msg = ""
        }
        // An empty message means no check matched, so the request may go ahead.
        if (msg.isEmpty()) {
            return true
        } else {
            listener?.showAlert(title, msg)
            return false
        }
    }

    fun getCleanAmountText(editText: EditText): String {
        return editText.text.toString().trim().filter { it != ',' }
    }

    /**
     * The account id defaults to the adapter's selected item, or an empty string when its id is
     * null. The amount is sent without commas, and the password as the MD5 hash of the typed text.
     */
    fun doWithdraw(uwAccountId: String = bankAdapter.selectedItem.id ?: "") {
        val parameter = WithdrawAddInput()
            .setApplyMoney(getCleanAmountText(binding.editGetAmount))
            .setWithdrawPwd(Md5Utils.md5(binding.inputSecond.text.toString()))
            .setUwAccountId(uwAccountId)

        // The flow is collected in GlobalScope, so it is not tied to this view's lifecycle. Every
        // UI call inside switches to Main first.
        requestFlow(
            onStart = {
                withContext(Dispatchers.Main + IoDispatcher.exceptionHandler()) {
                    listener?.showLoading()
                }
            },
            request = {
                AppViewModelFactory.getInstance()
                    .getRechargeRepository()
                    .withdrawAdd(parameter)
            },
            onError = { throwable -> onWithdrawFailure(throwable.toErrorOutput()) },
            onSuccess = { response ->
                try {
                    withContext(Dispatchers.Main + IoDispatcher.exceptionHandler()) {
                        listener?.hideLoading()
                    }
                    // Only an explicit true counts as success. A false or null result shows
                    // response.msg in an alert.
                    if (response.success == true) {
                        Log.i(TAG, "提现 成功!!!")
                        AppsFlyerEvents.logWithdraw()
                        // Collects UserDataManager.userMoney in the view's lifecycle scope, or in
                        // GlobalScope when none is found.
                        UserDataManager.userMoney.launchIn(findLifecycleOwner(this@MoneyGetWithBankView) ?: GlobalScope)
                        withContext(Dispatchers.Main + IoDispatcher.exceptionHandler()) {
                            // After the success toast, the host screen is closed by casting the
                            // Context to Activity.
                            ToastUtils.showToast(context, context.getString(StringRes.withdrawSuccessMessage))
                            (context as Activity).finish()
                        }
                    } else {
                        withContext(Dispatchers.Main + IoDispatcher.exceptionHandler()) {
                            Log.e(TAG, "提现 失敗!!!")
                            listener?.showAlert(null, response.msg)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The empty message makes onWithdrawFailure substitute the generic failure
                    // text.
                    onWithdrawFailure(ErrorOutput(""))
                }
            }
        ).launchIn(GlobalScope)
    }

    /**
     * Used by both the network error path and the exception path. On Main, it fills in default
     * text when the message is null or empty, hides the loading indicator and shows the alert.
     */
    private suspend fun onWithdrawFailure(error: ErrorOutput) =
        withContext(Dispatchers.Main + IoDispatcher.exceptionHandler()) {
            Log.e(TAG, "提现 失敗!!!")
            if (error.msg.isNullOrEmpty()) {
                error.msg = context.getString(StringRes.withdrawFailedMessage)
            }
            listener?.hideLoading()
            listener?.showAlert(null, error.msg)
        }

    /**
     * Stores the data for updateGetButtonState and the confirmation dialog, then rebuilds the
     * deduction line.
     */
    fun setCommissionData(data: UserCommissionListOutput?) {
        commissionData = data
        val total = data?.t
        val isCheckIncluded = total?.checkList?.isNotEmpty() ?: false
        if (total?.needCheck == true) {
            // Visible only when needCheck is true and the check list is non-empty.
            binding.tvDeduction.visibility = if ((total.checkList?.size ?: 0) > 0) VISIBLE else GONE
        } else {
            binding.tvDeduction.visibility = GONE
        }
        // With the valid-bet check enabled, the line shows the unfinished amount and stores it for
        // validateAmount. Otherwise it shows deductMoney negated, with a null treated as zero.
        if (AppConfigManager.isEnableValidBetWithdrawCheck()) {
            binding.tvDeduction.text =
                context.getString(StringRes.unfinishedValidBetLabel) + " : " + CurrencyFormat.parseAndFormatDefault(
                    total?.total?.unFinishValidAmount
                ) + " " + AppConfigManager.currency
            unFinishAmount = total?.total?.unFinishValidAmount
        } else {
            binding.tvDeduction.text = context.getString(StringRes.deductionLabel) + " : " +
                    CurrencyFormat.formatNumberDefault(0.0 - (data?.t?.total?.deductMoney?.toDouble() ?: 0.0)) +
                    " " + AppConfigManager.currency
        }
        // The clickable link is appended after the text is set, so it follows the label. Tapping
        // it opens the commission detail.
        if (isCheckIncluded) {
            ClickableTextUtil.appendClickableText(
                binding.tvDeduction,
                context.getString(StringRes.viewDetailText),
                ColorRes.clickableText
            ) {
                listener?.showCommissionDetail()
            }
        }
        // Must run after commissionData is assigned, because the button state reads it.
        updateGetButtonState()
    }

    /**
     * A null input is ignored and the previous list stays. Only bank-type rows reach the adapter,
     * and the hint is reset to a zero fee.
     */
    fun setUserUwListOutput(output: UserUwListOutput?) {
        if (output != null) {
            uwListOutput = output
            bankAdapter.type = BankManager.TYPE_BANK
            val filteredList = output.rows?.filter {
                it.uwType == BankManager.TYPE_BANK
            }?.let { ArrayList(it) }
            bankAdapter.setData(filteredList)
            updateRateHint()
        }
    }

    /**
     * When the fee equals the formatted zero, the hint shows a plain zero. Otherwise it shows a
     * minus sign before the absolute fee; for example, a fee of 20.00 gives "-20.00" followed by
     * the currency.
     */
    private fun buildRateHint(percent: String, fee: String): String {
        return if (fee == CurrencyFormat.parseAndFormatDefault("0")) {
            context.getString(StringRes.rateHintFormat, percent) +
                    CurrencyFormat.parseAndFormatDefault(NumberUtils2.formatNumberObject(0)) + " " +
                    AppConfigManager.currency
        } else {
            context.getString(StringRes.rateHintFormat, percent) + "-" +
                    CurrencyFormat.parseAndFormatDefault(NumberUtils2.abs(fee)) + " " +
                    AppConfigManager.currency
        }
    }

    fun isNonZeroAmount(unFinishValidAmount: String?) = !unFinishValidAmount.isNullOrEmpty() && unFinishValidAmount.toDouble() != 0.0

    /**
     * Sets the withdraw button's click handling and then the initial fee hint.
     */
    fun setupClickListeners() {
        val button = binding.btnGetMoney
        button.setOnClickListener {
            ViewUtils.disableBriefly(button)
            // With the double check enabled, validation and submission wait for the dialog's
            // positive button. The dialog is dismissed whether or not validation passes.
            if (AppConfigManager.isWithdrawalDoubleCheck) {
                val dialog = WithdrawDoubleCheckAlertDialog.createDefaultDialog(
                    button.context,
                    binding.editGetAmount.text.toString(),
                    commissionData,
                    deduction
                ) {
                    listener?.showCommissionDetail()
                }
                dialog.setPositiveClickListener {
                    if (validateAmount()) {
                        doWithdraw()
                    }
                    dialog.dismiss()
                }
                dialog.show()
            } else if (validateAmount()) {
                doWithdraw()
            }
        }

        // 确保提现费率和手续费显示正确
        val percentString = UserDataManager.withdrawRate?.let { formatPercent(it) }.toString().replace("%", "")
        binding.tvRateHint.visibility = if (UserDataManager.withdrawRate != 0.0) VISIBLE else GONE

        // The hint is reset only when the amount is empty. Otherwise it keeps the text the
        // formatter listener produced.
        if (binding.editGetAmount.text.toString().isEmpty()) {
            binding.tvRateHint.text =
                context.getString(StringRes.rateHintFormat, percentString) +
                        CurrencyFormat.parseAndFormatDefault(NumberUtils2.formatNumberObject(0)) + " " +
                        AppConfigManager.currency
        }
    }
}
