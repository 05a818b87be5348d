/*
 * Shows a confirmation dialog before a withdrawal, listing the requested amount, the commission
 * deduction, the unfinished valid amount, the fee, and the amount received after the deduction.
 * Callers build it through the Factory functions, which only store their inputs in private fields.
 * Nothing is drawn until onCreate inflates the binding, applies the skin and calls render. render
 * fills the title and buttons, then chooses the default or crypto figures by type, and adds a
 * clickable commission-detail link only when the commission data asks for it.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.common.ClickableTextUtil
import app.common.CurrencyFormat
import app.common.divide
import app.common.removeCommas
import app.common.NumberUtils2.subtractRoundDown
import databinding.DialogWithdrawDoubleCheckBinding
import app.ui.util.setTextColor
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserCommissionListOutput
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

class WithdrawDoubleCheckAlertDialog(context: Context) : AlertDialog(context) {

    /**
     * Assigned only in onCreate, so calling the public fill, label or showCommissionDeduction
     * methods before the dialog has been created throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogWithdrawDoubleCheckBinding
    private val tag = WithdrawDoubleCheckAlertDialog::class.java.simpleName
    private var title: String? = context.getString(StringRes.withdrawDoubleCheckTitle)
    private var positiveText: String? = context.getString(StringRes.confirm)
    private var negativeText: String? = context.getString(StringRes.cancel)
    /**
     * The lambda parameter is the clicked View. render attaches whatever this field holds when it
     * runs, so setPositiveClickListener has to be called before the dialog is first shown.
     */
    private var positiveClickListener =
        View.OnClickListener { dialogInterface ->
            onPositiveClick(this, dialogInterface)
        }
    private var negativeClickListener =
        View.OnClickListener { dialogInterface ->
            onNegativeClick(this, dialogInterface)
        }
    /**
     * Read only by onBackPressed; when false, the back key leaves the dialog open.
     */
    private var cancelable: Boolean = true
    private var negativeVisible: Boolean = true

    private var commissionOutput: UserCommissionListOutput? = null // 外面專歸傳進來的傭金數據
    /**
     * Amounts are kept as strings until render passes them to the fill methods; withdrawAmount may
     * contain thousands commas.
     */
    private var withdrawAmount: String = ""
    private var deductMoney: String = ""
    private var unFinishValidAmount: String = ""
    private var fee: String = ""
    private var rate: String = ""

    /**
     * Chooses both the labels and the received-amount formula in render.
     */
    private var type: TYPE = TYPE.DEFAULT

    private var commissionDetailCallback: (() -> Unit)? = null

    enum class TYPE {
        DEFAULT, CRYPTO
    }

    private fun render() {
        if (title.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.text = title
        }
        // The title is hidden when it is null or empty, but each button is hidden only when its
        // text is null.
        if (positiveText == null) {
            binding.btnPositive.visibility = View.GONE
            binding.vButtonDivider.visibility = View.GONE
        } else binding.btnPositive.text = positiveText
        if (negativeText == null) {
            binding.btnPositive.text = positiveText
            binding.btnNegative.visibility = View.GONE
            binding.vButtonDivider.visibility = View.GONE
        } else binding.btnNegative.text = negativeText
        // The whole button row is removed only when both texts are null.
        if (positiveText == null && negativeText == null) binding.layoutButtons.visibility = View.GONE
        binding.btnPositive.setOnClickListener(positiveClickListener)
        binding.btnNegative.setOnClickListener(negativeClickListener)
        // Set after the null-text checks above, so this flag decides the negative button's final
        // visibility.
        binding.btnNegative.visibility = if (negativeVisible) View.VISIBLE else View.GONE

        // Crypto labels are swapped in before the values are filled; the default path keeps the
        // layout's own labels.
        if (type == TYPE.CRYPTO) {
            setCryptoLabels()
            fillCryptoValues(withdrawAmount, deductMoney, unFinishValidAmount, fee, rate)
        } else fillDefaultValues(withdrawAmount, deductMoney, unFinishValidAmount, fee)

        // 是否有傭金抵扣
        val hasCommissionDeduction = commissionOutput?.t?.let {
            // A null commissionOutput, a null t or an empty checkList all count as no deduction.
            it.checkList.isNullOrEmpty().not()
        } ?: false
        if (hasCommissionDeduction) {
            // The link is appended only when there is a non-empty checkList and needCheck is true.
            if (commissionOutput?.t?.needCheck == true) showCommissionDeduction()
        }
    }

    private fun onNegativeClick(
        dialog: WithdrawDoubleCheckAlertDialog,
        dialogInterface: View
    ) {
        dialog.dismiss()
    }

    private fun onPositiveClick(
        dialog: WithdrawDoubleCheckAlertDialog,
        dialogInterface: View
    ) {
        dialog.dismiss()
    }

    private fun applySkin(style: String) {
        // The colour name is built as "skinAccent" followed by the style string from
        // SystemSettingsManager.
        binding.btnNegative.setTextColor("skinAccent" + style)
        binding.btnPositive.setTextColor("skinAccent" + style)
    }

    private fun onCommissionDetailClick(dialog: WithdrawDoubleCheckAlertDialog) {
        // The caller's callback runs before the dialog is dismissed.
        commissionDetailCallback?.invoke()
        dialog.dismiss()
    }

    fun showCommissionDeduction() {
        // Appends "(detail text)" to the end of the deduction title, so each call adds another
        // copy; render calls it at most once per onCreate.
        ClickableTextUtil.appendClickableText(
            binding.tvCommissionDeductionTitle,
            "(" + context.getString(StringRes.commissionDetail) + ")",
            ColorRes.clickableText, listener = {
                onCommissionDetailClick(this)
            })
    }

    fun fillDefaultValues(
        withdrawAmount: String,
        deductMoney: String,
        unFinishValidAmount: String,
        fee: String
    ) {
        // An empty amount is shown as "0", and the amount is shown as given, without
        // CurrencyFormat.
        binding.tvWithdrawAmount.text = if (withdrawAmount.isEmpty()) "0" else withdrawAmount

        binding.tvCommissionDeduction.text = CurrencyFormat.parseAndFormat(deductMoney)
        binding.tvUnFinishValidAmount.text = CurrencyFormat.parseAndFormat(unFinishValidAmount)

        // 提領金額扣除傭金後的餘額, 不足時顯示 0
        binding.tvReceivedAmount.text = try {
            // Commas are stripped from withdrawAmount only, and the difference is rounded down to
            // the configured currency decimals. For example, "1,000" minus "250.5" gives 749.5. A
            // null result makes !! throw, and that exception is caught below.
            val result = subtractRoundDown(
                withdrawAmount.removeCommas(),
                deductMoney,
                AppConfigManager.getCurrencyDecimals()
            )!!
            // A zero or negative difference shows 0; for example, "1,000" minus "1200" shows 0
            // instead of -200.
            if (result.toDouble() > 0) CurrencyFormat.parseAndFormat(result) else CurrencyFormat.parseAndFormat(
                "0"
            )
        } catch (e: Exception) {
            // Any parse failure or null result shows 0.
            CurrencyFormat.parseAndFormat("0")
        }

        binding.tvFee.text = CurrencyFormat.parseAndFormat(fee)
    }

    fun fillCryptoValues(
        withdrawAmount: String,
        deductMoney: String,
        unFinishValidAmount: String,
        fee: String,
        rate: String
    ) {
        binding.tvWithdrawAmount.text = if (withdrawAmount.isEmpty()) "0" else withdrawAmount
        binding.tvCommissionDeduction.text = CurrencyFormat.parseAndFormat(deductMoney)
        binding.tvUnFinishValidAmount.text = CurrencyFormat.parseAndFormat(unFinishValidAmount)

        // 傭金先按匯率換算, 再從提領金額扣除, 不足時顯示 0
        binding.tvReceivedAmount.text = try {
            // The deduction is converted into crypto units by dividing it by rate, with 10 as the
            // third argument. For example, deduct "300" at rate "30" gives 10, and a withdraw
            // amount of "50" then shows 40. A non-numeric rate or deduction throws
            // NumberFormatException, which the catch turns into 0.
            val cryptoDeductMoney =
                divide(deductMoney.toDouble(), rate.toDouble(), 10).toString()

            val result = subtractRoundDown(
                withdrawAmount.removeCommas(),
                cryptoDeductMoney,
                AppConfigManager.getCurrencyDecimals()
            )!!
            CurrencyFormat.parseAndFormat(
                if (result.toDouble() > 0) result else "0"
            )
        } catch (e: Exception) {
            CurrencyFormat.parseAndFormat("0")
        }

        binding.tvFee.text = CurrencyFormat.parseAndFormat(fee)
    }

    fun setCryptoLabels() {
        binding.tvWithdrawAmountLabel.text = context.getString(StringRes.cryptoWithdrawAmountLabel)
        binding.tvReceivedAmountLabel.text = context.getString(StringRes.cryptoReceivedAmountLabel)
    }

    /**
     * Replaces the default dismiss-only action; the replacement is attached only when render runs.
     */
    fun setPositiveClickListener(positiveClickListener: View.OnClickListener) {
        this.positiveClickListener = positiveClickListener
    }

    override fun onBackPressed() {
        if (cancelable) super.onBackPressed()
    }

    /**
     * The order matters: the binding must exist before applySkin and render touch its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogWithdrawDoubleCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A transparent window background lets only the layout's own background show.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        applySkin(SystemSettingsManager.getSkinStyle())
        render()
    }

    // 靜態 Dialog Factory
    companion object Factory {

        /**
         * 普通歸 Dialog
         */
        fun createDefaultDialog(
            context: Context,
            withdrawAmount: String,
            commissionOutput: UserCommissionListOutput?,
            fee: String,
            onGoCommissionDetail: () -> Unit,
        ): WithdrawDoubleCheckAlertDialog {
            // Returns an unshown dialog; the caller has to call show(), which triggers onCreate
            // and render.
            val dialog = WithdrawDoubleCheckAlertDialog(context)

            // A missing commissionOutput, t or total falls back to "0", so the received amount
            // equals the withdraw amount.
            val deductMoney = commissionOutput?.t?.total?.deductMoney ?: "0"
            val unFinishValidAmount = commissionOutput?.t?.total?.unFinishValidAmount ?: "0"
            // Kept so render can check checkList and needCheck.
            dialog.commissionOutput = commissionOutput
            dialog.withdrawAmount = withdrawAmount
            dialog.deductMoney = deductMoney
            dialog.unFinishValidAmount = unFinishValidAmount
            dialog.fee = fee
            dialog.type = TYPE.DEFAULT
            dialog.commissionDetailCallback = onGoCommissionDetail

            return dialog
        }

        /**
         * 專歸 Dialog
         */
        fun createCryptoDialog(
            context: Context,
            withdrawAmount: String, // 申請提領金額
            commissionOutput: UserCommissionListOutput?,
            fee: String, // 手續費
            rate: String, // 數字貨幣匯率
            onGoCommissionDetail: () -> Unit,
        ): WithdrawDoubleCheckAlertDialog {
            // Builds the dialog the same way as createDefaultDialog, and additionally stores the
            // exchange rate and sets the CRYPTO type used by render.
            val dialog = WithdrawDoubleCheckAlertDialog(context)

            val deductMoney = commissionOutput?.t?.total?.deductMoney ?: "0"
            val unFinishValidAmount = commissionOutput?.t?.total?.unFinishValidAmount ?: "0"
            dialog.commissionOutput = commissionOutput
            dialog.withdrawAmount = withdrawAmount
            dialog.deductMoney = deductMoney
            dialog.unFinishValidAmount = unFinishValidAmount
            dialog.fee = fee
            dialog.rate = rate
            dialog.type = TYPE.CRYPTO
            dialog.commissionDetailCallback = onGoCommissionDetail

            return dialog
        }
    }

}
