/*
 * Shows a bottom dialog where the user picks one recharge configuration from a horizontal list,
 * types an amount, sees a fee or rebate preview, and is sent to a signed online-pay URL. The
 * payment data arrives as JSON in the fragment arguments, and initView feeds its configuration
 * list to the adapter. Tapping an item fills mRechcfg and the min/max limits, which the range
 * check, the hint and the fee preview all read. Typing recomputes the preview. Submitting checks
 * the range, then postOnlinePay builds and opens the URL and dismisses the dialog.
 */
package org.sytavik.wbpalmstar.uex11818.base.fastrecharge

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.network.fromJson
import app.network.toJson
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

import app.common.CommaEditTextFormatter
import app.common.CurrencyFormat
import app.common.NavUtils
import app.common.NumberUtils2
import app.common.ToastUtils
import app.common.ViewVisibilityUtils

import databinding.FragmentFastRechargeBinding

import app.display.getScreenDensity

import app.net.intercept.RequestSigner

import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.style as StyleRes

import app.base.ui.BaseActivity

import app.viewbinding.FragmentBindingProperty

import app.ui.util.setPadding
import app.ui.util.setViewBackgroundDrawable

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import kotlin.math.absoluteValue
import kotlin.math.roundToInt

import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BankPayOnline
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput

/**
 * Scales a dp value by the screen density and rounds it to whole pixels;
 * positive values below one pixel become one pixel.
 */
private fun dpToPx(dp: Float): Int {
    val px = dp * getScreenDensity()
    // With density 2.0, 0.3dp gives 0.6px, which becomes 1, and 10dp gives 20; zero and negative
    // values are rounded as they are.
    return (if (px > 0f && px < 1f) 1f else px).roundToInt()
}

/**
 * The empty primary constructor lets the fragment manager re-create the dialog; the data then
 * comes back through the arguments.
 */
class FastRechargeDialog() : DialogFragment() {

    /** The output travels in the arguments as JSON, which the system keeps when it re-creates the dialog. */
    constructor(easyPayOutput: EasyPayOutput) : this() {
        arguments = bundleOf("easyPayOutput" to easyPayOutput.toJson(EasyPayOutput::class.java))
    }
    /**
     * Caches the decoded output, so the JSON is parsed at most once per instance unless the setter
     * replaces it.
     */
    private var current: EasyPayOutput? = null
    /**
     * The getter throws if there are no arguments or the key is missing; the setter writes both
     * the cache and the arguments, so a re-created dialog sees the latest value.
     */
    var easyPayOutput: EasyPayOutput
        get() = current ?: (requireArguments().getString("easyPayOutput")!!.fromJson(EasyPayOutput::class.java) as EasyPayOutput).also { current = it }
        set(value) {
            current = value
            requireArguments().putString("easyPayOutput", value.toJson(EasyPayOutput::class.java))
        }

    /**
     * Inflated without a parent, and its root is what onCreateView returns.
     */
    private val binding: FragmentFastRechargeBinding by FragmentBindingProperty {
        BindingUtils.createFragmentBinding(
            this,
            FragmentFastRechargeBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }
    /**
     * Stays null until an item is tapped; while null, the fee row is hidden and postOnlinePay does
     * nothing.
     */
    private var mRechcfg: RechargeConfigOutput.RechConfig? = null

    /** 最小金額 */
    private var mMinMoney = 0.0
    /** 最大金額 */
    private var mMaxMoney = 0.0

    /**
     * Created once, on first use by initView or refresh. A config with a missing limit gets 0.0
     * for that limit.
     */
    private val mAdapter: FastRechargeAdapter by lazy {
        FastRechargeAdapter().apply {
            listener = (object : FastRechargeAdapter.Listener {
                override fun onItemClick(rechcfg: RechargeConfigOutput.RechConfig) {
                    mRechcfg = rechcfg
                    mMinMoney = rechcfg.minMoney ?: 0.0
                    mMaxMoney = rechcfg.maxMoney ?: 0.0

                    binding.tvRemark.text = rechcfg.remark
                    // A minMoney of 100.0 and a maxMoney of 50000.0 give the hint "100 - 50,000".
                    binding.etRechargeAmount.hint =
                        mMinMoney.toString().bigDecimalData() + " - " + mMaxMoney.toString().bigDecimalData()

                    // Refreshes the preview for the new config with the amount already typed,
                    // since the text watcher fires only on edits.
                    setBonusAmount(binding.etRechargeAmount.text.toString())
                }
            })
        }
    }

    init {
        // Runs at construction, so the style is in place before onCreateDialog builds the window.
        setStyle(STYLE_NO_TITLE, StyleRes.BottomDialog)
    }

    /**
     * 隱藏鍵盤
     */
    private fun hideKeyboardAll() {
        //隱藏鍵盤
        hideKeyboardFromView(binding.etRechargeAmount)
    }

    /**
     * 隱藏鍵盤
     */
    private fun hideKeyboardFromView(view: View) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the given view's window token, so the keyboard is hidden only if that view's window
        // owns it.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun getMoneyOutOfRangeErrorMessage(): String {
        val prefix = getString(StringRes.amount_out_of_range, getString(StringRes.recharge_amount))
        val minMoney =
            CurrencyFormat.parseAndFormatDefault(NumberUtils2.formatWholeAmount(mMinMoney))
        val maxMoney =
            CurrencyFormat.parseAndFormatDefault(NumberUtils2.formatWholeAmount(mMaxMoney))
        // The result is the localized prefix followed by the formatted limits joined by "~".
        return "$prefix $minMoney ~ $maxMoney"
    }

    private fun initView() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.tvFastRecharge.setOnClickListener {

            if (binding.etRechargeAmount.text.toString().isEmpty()) {
                ToastUtils.showLongCenteredToast(
                    context,
                    getString(StringRes.please_enter_amount)
                )
                return@setOnClickListener
            }

            // Commas are stripped because the field shows grouping separators, so "1,500" becomes
            // 1500.0.
            val amount = binding.etRechargeAmount.text.toString().noCommaMoneyFormat().toDouble()
            // With no config tapped, both limits are 0.0, so any positive amount is rejected here.
            if ((amount < mMinMoney) || (amount > mMaxMoney)) {
                ToastUtils.showLongCenteredToast(
                    context,
                    getMoneyOutOfRangeErrorMessage()
                )
                return@setOnClickListener
            }

            postOnlinePay()
        }

        with(binding.rvRechargeConfig) {
            val padding = dpToPx(10f)
            // Each item gets 6dp on both sides, so neighbouring items end up 12dp apart.
            val margin = dpToPx(6f)
            setPadding(
                padding, dpToPx(12f), padding
            )
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.set(margin, 0, margin, 0)
                }
            })
        }

        // A missing payload or list shows an empty row of configs.
        val rechcfgs = easyPayOutput.t?.rechCfgs ?: arrayListOf()
        mAdapter.setData(rechcfgs)

        binding.etRechargeAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Receives the text after the edit, with commas removed.
                setBonusAmount(s.toString().noCommaMoneyFormat())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Adds thousands grouping to the amount field as the user types.
        CommaEditTextFormatter(binding.etRechargeAmount, 15, 0).apply {
            setGroupingEnabled(true)
        }

        // Tapping the content background closes the keyboard.
        binding.layoutContent.setOnClickListener {
            hideKeyboardAll()
        }
    }

    /**
     * 充值 , 在線充值
     */
    private fun postOnlinePay() {
        try {
            val rechCfg = mRechcfg ?: return
            val url = "${ApiUrl.baseUrl}/api/front/userrech/onlinepay"
            // The signature pair is derived from the endpoint URL and is sent with the other
            // parameters.
            val (xkey, xctk) = RequestSigner.createSignaturePair(url)

            val bankPayOnline = BankPayOnline()
                .setDepositMoney(
                    binding.etRechargeAmount.text.toString().noCommaMoneyFormat()
                )
                .setRechCfgId(rechCfg.id.toString())
                .setToken(UserDataManager.getLoginData().token)
                .setXkey(xkey).setXctk(xctk)

            // The parameters are appended to the endpoint, and the payment continues at that URL
            // outside this dialog.
            val openUrl = url + bankPayOnline.toUrlParamsFormat()

            NavUtils.openUrl(activity, openUrl)

            dismiss()

        } catch (e: Exception) {
            // Any failure while building or opening the URL is shown to the user in a message
            // dialog on the hosting activity.
            e.printStackTrace()
            (activity as BaseActivity).showMessageDialog(e.message)
        }
    }

    /**
     * The sign of rebateFee picks the row: null or zero hides it, a negative value shows a
     * handling fee, and a positive value shows a rebate. Only the emptiness of str matters,
     * because setFee and setFeeRate read the amount from the field.
     */
    private fun setBonusAmount(str: String = "") {
        when {
            mRechcfg?.rebateFee == null || mRechcfg?.rebateFee == 0.0 -> {
                ViewVisibilityUtils.hide(binding.llRebateFeeLayout)
            }

            mRechcfg?.rebateFee!! < 0.0 -> {
                ViewVisibilityUtils.show(binding.llRebateFeeLayout)
                binding.tvRebateFeeTitle.text = getString(StringRes.handling_fee)
                setFee(str)
            }

            mRechcfg?.rebateFee!! > 0.0 -> {
                ViewVisibilityUtils.show(binding.llRebateFeeLayout)
                binding.tvRebateFeeTitle.text = getString(StringRes.rebate_bonus)
                setFeeRate(str)
            }
        }
    }

    private fun setFee(str: String = "") {
        if (str.isNotEmpty()) {
            val rebateFeeValue = mRechcfg?.rebateFee ?: 0.0
            // An amount of 1000 with a rebateFee of -0.02 gives 20.0, which is shown as -20; toInt
            // drops any fraction.
            val feeValue = (binding.etRechargeAmount.text.toString().noCommaMoneyFormat().toDouble() * rebateFeeValue).absoluteValue
            binding.tvRebateFeeAmount.text = CurrencyFormat.formatNumber((feeValue * -1).toInt())
        } else {
            binding.tvRebateFeeAmount.text = CurrencyFormat.parseAndFormatDefault("0")
        }
    }

    private fun setFeeRate(str: String = "") {
        if (str.isNotEmpty()) {
            val rebateFeeValue = mRechcfg?.rebateFee ?: 0.0
            val feeValue =
                BigDecimal(binding.etRechargeAmount.text.toString().noCommaMoneyFormat().toDouble()) * BigDecimal(
                    rebateFeeValue
                )
            // The rebate is capped at rechRebateLimit only when that limit is non-zero. For
            // example, 10,000 at 0.01 gives 100; a limit of 50 shows 50, and a limit of 0 shows
            // 100. Either way the value is rounded down.
            binding.tvRebateFeeAmount.text = if (mRechcfg?.rechRebateLimit ?: 0.0 < (feeValue.toDouble()) && mRechcfg?.rechRebateLimit ?: 0.0 != 0.0) {
                mRechcfg?.rechRebateLimit?.let {
                    CurrencyFormat.formatNumber(
                        it,
                        roundingMode = RoundingMode.DOWN
                    )
                }
            } else {
                CurrencyFormat.formatNumber(
                    feeValue,
                    roundingMode = RoundingMode.DOWN
                )
            }
        } else {
            binding.tvRebateFeeAmount.text = CurrencyFormat.parseAndFormatDefault("0")
        }
    }

    private fun switchSkinStyle() {
        binding.tvFastRecharge.setViewBackgroundDrawable(
            "skin_button_capsule_shape_submit".addSkinColorSuffix()
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            )
            // Applied after setFlags, whose mask covers only FLAG_LAYOUT_IN_SCREEN, so this call
            // leaves that flag set.
            window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            // Anchors the dialog to the bottom edge of the screen.
            window?.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding property, not from the inflater passed in.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls need the inflated views, so they run here and not earlier.
        initView()
        switchSkinStyle()
    }

    fun String.bigDecimalData(): String {
        return if (this.isNotEmpty()) {
            val formatter =
                NumberFormat.getCurrencyInstance(Locale.US) as DecimalFormat
            // The pattern drops the currency symbol and the decimals; DecimalFormat rounds
            // half-even, so "1234.5" becomes "1,234".
            val strValue = BigDecimal(this.toDouble())
            formatter.applyPattern(",##0")

            formatter.format(strValue)
        } else {
            ""
        }

    }

    fun String.noCommaMoneyFormat(): String {
        // Removes every comma: "1,234,567" becomes "1234567".
        return replace(",".toRegex(), "")
    }

    /**
     * Replaces the stored output and the list; a config chosen earlier stays in mRechcfg along
     * with its limits.
     */
    fun refresh(easyPayOutput: EasyPayOutput) {
        this.easyPayOutput = easyPayOutput
        val rechcfgs = easyPayOutput.t?.rechCfgs ?: arrayListOf()
        mAdapter.setData(rechcfgs)
    }
}
