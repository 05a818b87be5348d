/*
 * Runs the online-payment deposit screen. It shows payment channels as horizontally snapping pages
 * with a page indicator, quick-amount presets, an optional bank spinner and a comma-grouped amount
 * field with a fee or rebate estimate, and on submit it builds a payment URL. Config arrives
 * through onPayConfigUpdated, which refills getItems(), pages it through loadMethods and
 * updatePages, selects the first config and refreshes the channel info. Choosing a channel maps
 * the selected page slot back to getItems() and refreshes again. pageList, selectedBank and the
 * base class's current config are the state these steps share.
 */
package app.deposit

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.setHeight
import app.ui.util.setMargins
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor
import app.ui.util.updateMargins
import app.theme.AppConfig
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.deposit.ui.DepositBankAdapter3
import app.deposit.ui.QuickRechargeAdapter
import app.deposit.ui.TabIndicatorAdapter
import app.recharge.ChannelBankEntity
import app.recharge.ChannelBankPageEntity
import app.recharge.QuickRechargeEntity
import app.bet.GroupChatDecorator
import app.snap.GridSnapHelper
import app.snap.SnapPageListener
import app.callback.ValueCallback2
import app.common.CommaEditTextFormatter
import app.common.CurrencyFormat
import app.common.NavUtils
import app.common.NumberUtils2
import app.common.ToastUtils
import app.common.trimTrailingZeros
import app.display.FontUtils
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MoneyManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.FragmentPhOnlinePayBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.SnapOnScrollListener
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.DepositActivity

class OnlinePayFragment : DepositBaseFragment(){

    /**
     * Built lazily in INFLATE mode on first access; onCreateView returns its root, so every later
     * setup step works on this same instance.
     */
    private val binding: FragmentPhOnlinePayBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, FragmentPhOnlinePayBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Set only by the bank spinner listener, from the index it reports into the current config's
     * banks; its value becomes the bank argument of the payment URL.
     */
    var selectedBank: RechargeConfigOutput.RechBank? = null

    /**
     * Replaced on every loadMethods call; the channel-selection listener scans it for the selected
     * slot to find the matching config.
     */
    var pageList = mutableListOf<ChannelBankPageEntity>()

    /**
     * Quick-amount presets; the amount formatter callback clears their selection on every
     * reformat.
     */
    var bankAdapter = QuickRechargeAdapter()
    /**
     * Indicator items whose selected position follows the page that rvPaymentMethods settles on.
     */
    var indicatorAdapter = TabIndicatorAdapter()

    val paymentAdapter = DepositBankAdapter3()


    /**
     * Applies a grid decoration to firstList, and in updatePages sets the item ratio of
     * rvPaymentMethods.
     */
    val snapHelper = GroupChatDecorator()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): NestedScrollView {
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyStyles(binding)

        bindListeners(binding)

    }

    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)
        // Rebinds every indicator item so they redraw under the new skin style.
        indicatorAdapter.notifyDataSetChanged()
    }

    /** Converts dp to whole pixels; values between 0 and 1 px become 1 px. */
    private fun Int.dpToPx(): Int {
        // Example: density 0.75 and 1 dp gives 0.75 px, which is raised to 1; density 2 and 12 dp
        // gives 24; 0 dp stays 0.
        val px = FontUtils.getDensity() * this
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

    private fun applyStyles(binding: FragmentPhOnlinePayBinding) {
        // Only the "ph" country theme recolors these views; other themes keep the colors from the
        // layout.
        if (AppConfig.getCountryTheme() == "ph") {
            binding.root.setViewBackgroundColor(addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_2")))
            binding.tvChannelTitle.setTextColor(addAppearanceSuffix("ph_primary_text"))
            binding.tvAmountTitle.setTextColor(addAppearanceSuffix("ph_primary_text"))
            binding.spRlPaymentIndicatorTemp.setViewBackgroundColor(addAppearanceSuffix("ph_all_area_divider"))
            binding.vPaymentHintDivider.setViewBackgroundColor(addAppearanceSuffix("ph_all_area_divider"))
        }

        // Starts with a zero-amount estimate before any config has loaded; setFeeInfo later
        // replaces this message or hides the view.
        binding.amountInfoView.setMessage(
            requireContext().getString(
                R.string.est_amount_balance_1, CurrencyFormat.parseAndFormat("0"),
                AppConfigManager.getCurrencySign()
            )
        )

        binding.amountErrorInfoView.setMargins(top = 12.dpToPx())

        binding.amountInfoView.setMargins(top = 12.dpToPx())

        binding.vPaymentHintDivider.updateMargins(0, 12.dpToPx(), 0, 0)
        binding.vPaymentHintDivider.setHeight(4.dpToPx())

        binding.tvAmountTitle.updateMargins(16.dpToPx(), 16.dpToPx(), 0, 8.dpToPx())

        binding.amountInfoView.updateMargins(0, 12.dpToPx(), 0, 12.dpToPx())

        binding.paymentInput.setTitle(AppConfigManager.getCurrencySign())
        binding.bankSpinner.setTitle(binding.root.context.getString(R.string.v1_select_bank))

        // Adapters and layout managers are attached here, before bindListeners wires their
        // callbacks in onViewCreated.
        setupMethodList(binding)
        setupIndicatorList(binding)
        setupBankList(binding)

        bindDiscountComponent(binding.depositDiscountComponent)
    }

    private fun setupBankList(binding: FragmentPhOnlinePayBinding) {
        binding.firstList.adapter = bankAdapter
        snapHelper.applyGridDecoration(binding.firstList)
    }

    private fun setupIndicatorList(binding: FragmentPhOnlinePayBinding) {
        binding.rvPaymentIndicator.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.rvPaymentIndicator.adapter = indicatorAdapter
    }

    /**
     * Created on first access, which happens in bindListeners; it attaches itself to
     * rvPaymentMethods, so the binding must already exist.
     */
    private val scrollTracker by lazy {
        GridSnapHelper().apply {
            attachToRecyclerView(binding.rvPaymentMethods)
        }
    }

    private fun setupMethodList(binding: FragmentPhOnlinePayBinding) {
        binding.rvPaymentMethods.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.rvPaymentMethods.adapter = paymentAdapter
    }

    private fun bindListeners(binding: FragmentPhOnlinePayBinding) = binding.run {
        // On focus loss the amount is validated without a dialog, and a toast follows if the
        // discount component reports the amount below its minimum.
        paymentInput.editText.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                validateAmount(binding, false)
                if (!this@OnlinePayFragment.binding.depositDiscountComponent.isAmountAboveMinimum()) {
                    ToastUtils.showLongCenteredToast(
                        requireContext(),
                        requireContext().getString(R.string.deposit_amount_below_minimum)
                    )
                }
            }
        }
        // Reformats the amount field with grouping as the user types; each formatted change runs
        // the callback below.
        val formatter = CommaEditTextFormatter(binding.paymentInput.editText, 15, 0)

        formatter.groupingEnabled = true
        formatter.callback = CommaEditTextFormatter.OnTextFormattedListener {
            // A typed amount may no longer match a preset, so the preset highlight is dropped on
            // each change.
            bankAdapter.clearSelection()
            try {

                val configRebateFee = getRebateFee()

                // The sign of the configured rebate fee picks the estimate: a negative value uses
                // the fee subtitle, otherwise the rebate title is computed, but setFeeInfo hides
                // the estimate when the fee is exactly 0.
                if (configRebateFee < 0) {
                    var fee = getDepositViewModel2().formatConfigSubtitle(
                        NumberUtils2.removeCommas(it?.toString()),
                        getRechConfig()
                    )


                    setFeeInfo(
                        binding = binding,
                        configRebateFee = getRebateFee(),
                        fee = fee
                    )

                } else {

                    var rebateFee = getDepositViewModel2().formatConfigTitle(
                        NumberUtils2.removeCommas(it?.toString()),
                        getRechConfig()
                    )

                    setFeeInfo(
                        binding = binding,
                        configRebateFee = getRebateFee(),
                        rebateFee = rebateFee
                    )
                }

                // The discount component gets the formatted text, commas included.
                depositDiscountComponent.updateDepositAmount(it.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }

        bankAdapter.listener = (object : ValueCallback2<QuickRechargeEntity> {
            override fun accept(select: QuickRechargeEntity) {
                // selectItem runs after setText, so clearing triggered by the new text cannot undo
                // the chosen preset.
                this@OnlinePayFragment.binding.paymentInput.setText(select.money?.trimTrailingZeros())
                bankAdapter.selectItem(select)
                if (!this@OnlinePayFragment.binding.depositDiscountComponent.isAmountAboveMinimum()) {
                    ToastUtils.showLongCenteredToast(
                        context,
                        context?.getString(R.string.deposit_amount_below_minimum)
                    )
                }
            }
        })


        scrollTracker.attachToRecyclerView(rvPaymentMethods)
        // With the idle behavior the page callback fires only once scrolling has settled, so the
        // indicator moves after the snap finishes.
        rvPaymentMethods.addOnScrollListener(
            SnapOnScrollListener(
                scrollTracker,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : SnapPageListener {
                    override fun onPageSelected(position: Int) {
                        indicatorAdapter.setSelectedPosition(position)
                    }
                })
        )


        // The listener receives a bank index; choosing a bank empties the amount field and clears
        // the amount error.
        binding.bankSpinner.onItemSelectorListener = {

            selectedBank = getRechConfig()?.banks?.get(it)

            paymentInput.editText.editableText.clear()
            setInputViewError(paymentInput, amountErrorInfoView)
        }


        paymentAdapter.listener = (object : DepositBankAdapter3.DepositBankEntityListener {
            override fun onEntitySelected(item: ChannelBankEntity) {
                // buildPageItems reports one page whose items must be reset and one whose items
                // become selected.
                val paymentItemSelection =
                    getDepositViewModel2().buildPageItems(pageList,item)

                notifyPageItemChanged(
                    paymentItemSelection.resetPage,
                    paymentItemSelection.resetEntities
                )
                // The selected page is notified after the reset page, so when both are the same
                // page the selection state is the one shown.
                notifyPageItemChanged(
                    paymentItemSelection.selectPage,
                    paymentItemSelection.selectEntities
                )
                // Pages hold six channels each, so page and slot map back to the flat config list
                pageList.forEachIndexed { index, t ->
                    t.itemList.forEachIndexed { i, item ->
                        if (item.isSelected) {
                          // Example: page 1, slot 2 maps to flat index 1 * 6 + 2 = 8 of
                          // getItems().
                          setRechConfig( getItems()[index * 6 + i])
                        }
                    }
                }

                // Refreshes the remark, bank spinner and amount hint for the newly chosen config.
                updateChannelInfo(binding)

            }


        })
    }

    /**
     * The page index doubles as the adapter position, and the rebuilt page entity is passed as the
     * change payload.
     */
    private fun notifyPageItemChanged(page: Int, entities: List<ChannelBankEntity>) {
        paymentAdapter.notifyItemChanged(
            page, ChannelBankPageEntity(
                itemList = entities,
                pagePosition = page
            )
        )
    }

    /***
     * Checks the entered amount against the configured limits and shows the error state.
     */
    private fun validateAmount(binding: FragmentPhOnlinePayBinding, isShowDialog: Boolean = true): Boolean {
        // Supplies the min and max limits and the error message shown on failure.
        val entity = getCheckAmount()

        val amount = getAmountText(binding.paymentInput.editText)
        try {
            // Limits are inclusive: with min 100 and max 5000, "50" and an empty field fail while
            // "100" and "5000" pass. Text that does not parse throws and is caught below.
            if (amount.isEmpty() || amount.toDouble() > entity.maxMoney || amount.toDouble() < entity.minMoney) {
                if (isShowDialog) {
                    showTitledErrorDialog(
                        title = getString(R.string.common_prompt),
                        errorMessage = entity.errorMsg,
                        positiveClickListener = null
                    )
                }

                setInputViewError(binding.paymentInput, binding.amountErrorInfoView, entity.errorMsg)
                return false
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            // A parse failure returns false without setting or clearing the error state.
            return false
        }
        // With no message argument, the error state is cleared once the amount is within range.
        setInputViewError(binding.paymentInput, binding.amountErrorInfoView)
        return true
    }

    private fun getAmountText(view: EditText): String {
        // Only commas are removed, after trimming: " 1,234.5 " becomes "1234.5".
        val amountText = view.text.toString().trim()
        val filterText = buildString {
            for (ch in amountText) {
                if (ch != ',') append(ch)
            }
        }

        return filterText
    }

    fun formatMoney(amount: Double): String {
        // Trailing zeros of the formatted money are trimmed for a shorter hint.
        return NumberUtils2.toMoneyFormat(amount).trimTrailingZeros()
    }

    /***
     * Shows the allowed range as "min - max" in the amount hint.
     */
    private fun setupAmountHint(binding: FragmentPhOnlinePayBinding) = binding.run {
        // Runs only from setupBanks when the config has no banks, and empties any amount already
        // typed.
        binding.paymentInput.editText.editableText.clear()
        val maxFormattedResult =
            formatMoney((MoneyManager.getMaxMoney(getRechConfig())).toDouble())
        val minFormattedResult =
            formatMoney((MoneyManager.getMinMoney(getRechConfig())).toDouble())

        // Decimal input is turned on only when the currency has decimals; otherwise the input type
        // from the layout is kept.
        if (AppConfigManager.getCurrencyDecimals() > 0) {

            binding.paymentInput.editText.inputType =
                android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
        }

        val hint: CharSequence = buildString {
            append(
                minFormattedResult,
            )
            append(" - ")
            append(maxFormattedResult)
        }

        val hintSpan = SpannableString(hint)
        // The span covers the whole "min - max" text at 90% of the normal size.
        hintSpan.setSpan(RelativeSizeSpan(0.9f), 0, hint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        paymentInput.setHint(hintSpan)

        // Resets the estimate with zero-formatted fee strings for the current config's rebate
        // sign.
        setFeeInfo(
            binding = binding,
            configRebateFee = getRebateFee(),
            )
    }

    private fun setFeeInfo(
        binding: FragmentPhOnlinePayBinding,
        configRebateFee: Double,
        fee: String = CurrencyFormat.parseAndFormat("0"),
        rebateFee: String = CurrencyFormat.parseAndFormat("0"),
    ) {
        // Negative selects the fee template, positive the rebate template, and exactly 0 hides the
        // view and sets an empty message.
        val subtitle = when {

            configRebateFee < 0 -> {
                binding.amountInfoView.visibility = View.VISIBLE
                requireContext().getString(
                    R.string.est_amount_balance_1, fee,
                    AppConfigManager.getCurrencySign()
                )
            }

            configRebateFee > 0 -> {
                binding.amountInfoView.visibility = View.VISIBLE
                requireContext().getString(
                    R.string.est_amount_balance_2, rebateFee,
                    AppConfigManager.getCurrencySign()
                )
            }

            else -> {
                binding.amountInfoView.visibility = View.GONE
                ""
            }
        }

        binding.amountInfoView.setMessage(subtitle)
    }

    private fun setupBanks(binding: FragmentPhOnlinePayBinding) {
        // A null config or a config without banks both count as an empty bank list.
        val banks = getRechConfig()?.banks ?: ArrayList()
        // Without banks, the quick-amount presets come from the channel list and the range hint is
        // shown; execution continues, so the spinner then receives empty data and is hidden.
        if (banks.isEmpty()) {
            val list = getDepositViewModel2().getChannelList(getRechConfig())
            bankAdapter.setData(list)
            setupAmountHint(binding)
        }

        val titles = ArrayList<String>()
        val icons = ArrayList<Int>()

        banks.forEach {
            titles.add(it.bankName.toString())
            icons.add(MoneyManager.getBankIcon(it.ico.toString()))
        }
        binding.bankSpinner.setBankData(banks)
        binding.bankSpinner.bindBanks(titles, icons)
        binding.bankSpinner.visibility = if (banks.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun updateIndicator(binding: FragmentPhOnlinePayBinding, pages: List<ChannelBankPageEntity>) {
        // One page hides the indicator; zero pages keep it visible with no items.
        val hideIndicator = pages.size == 1
        binding.rvPaymentIndicator.visibility = if (hideIndicator) View.GONE else View.VISIBLE

        indicatorAdapter.setItemCount(pages.size)
    }

    private fun updateChannelInfo(binding: FragmentPhOnlinePayBinding) {
        binding.channelInfoHintView.setMessage(getRechConfig()?.remark)

        binding.channelInfoHintView.visibility =
            if (getRechConfig()?.remark.isNullOrEmpty()) View.GONE else View.VISIBLE

        setupBanks(binding)
        setInputViewError(binding.paymentInput, binding.amountErrorInfoView)
    }

    private fun updatePages(
        binding: FragmentPhOnlinePayBinding,
        pages: List<ChannelBankPageEntity>
    ) {
        updateIndicator(binding, pages)

        // The flag is true only for a single page holding fewer than 4 channels.
        snapHelper.applyRatioByFlag(
            binding.rvPaymentMethods,
            pages.size == 1 && pages[0].itemList.size < 4
        )

        paymentAdapter.setData(pages)
    }

    private fun loadMethods(config: RechargeConfigOutput.RechConfig) {
        // Configs are sorted against the chosen config before being grouped into pages.
        val rechConfigList = getDepositViewModel2().sortRechConfigs(getItems(), config)
        AppConfigManager.isRandomOnlinePay

        pageList = getDepositViewModel2().mapChannelBanks(rechConfigList).toMutableList()

        updatePages(binding, pageList)
    }

    override fun onPayConfigUpdated(
        payType: DepositActivity.PayType,
        rechConfig: RechargeConfigOutput.RechConfig
    ) {
        val type = getPayType()
        // Only a matching pay type reloads channels; the discount targeting below runs for every
        // call.
        if (type == payType) {
            getItems().clear()
            getItems().addAll(getDepositViewModel2().getConfigList(rechConfig))
            loadMethods(rechConfig)
            // With no items, the previously shown channel info stays in place.
            if (getItems().isNotEmpty())  {
                setRechConfig(getItems().first())
                updateChannelInfo(binding)
            }
        }

        // Apply DiscountComponent logic for specific online types
        val rechType = rechConfig.rechType ?: ""
        val rechActId = rechConfig.onlineType ?: ""
        
        // Only "onlinePayment" configs change the discount filter; the target joins the type and
        // online type with an underscore, such as onlinePayment_101, and other online types use an
        // empty target.
        if (rechType == "onlinePayment") {
            when (rechActId) {
                101, 102, 103, 104, 107,210 -> {
                    val targetChannelName = "${rechType}_${rechActId}"
                    applyDiscountTarget(targetChannelName)
                }
                        201,203,204,205,206,210,211,212 -> {



                    val targetChannelName = "${rechType}_${rechActId}"



                    applyDiscountTarget(targetChannelName)
                }
                else -> {
                    applyDiscountTarget()
                }
            }
        }
    }

    /**
     * A change of pay methods resets the discount filter to the empty target.
     */
    override fun onPayMethodsUpdated() {
        applyDiscountTarget()
    }

    /**
     * Filters the discount offers by the current pay methods, pay type value and an optional
     * channel target.
     */
    fun applyDiscountTarget(target:String = "") {
        binding.depositDiscountComponent.filterRechActsByChannelList(
            getPayMethods(),
            getPayType()?.value,
            target
        )
    }

    override fun onPayTypeUpdated(payType: DepositActivity.PayType) {

        val type = getPayType()
        if (type == payType) {
            val current = binding
            // Submission needs a valid amount; validation here shows a dialog on failure.
            val valid = validateAmount(current)
            if (valid) {
                val isAboveMinimum = binding.depositDiscountComponent.isAmountAboveMinimum()
                if (!isAboveMinimum) {
                    // Below the discount minimum, submission goes through runRecharge; otherwise
                    // it runs directly.
                    runRecharge {
                        submitPayment(current)
                    }
                } else {
                    submitPayment(current)
                }
            }
        }
    }



    private fun submitPayment(binding: FragmentPhOnlinePayBinding) = binding.run {
        try {
            // The URL is built from the comma-free amount, the current config id, the selected
            // bank value and the selected discount id, or an empty id when none is selected.
            val url = getDepositViewModel2().buildPayOnlineUrl(
                getAmountText(paymentInput.editText),
                getRechConfig()?.id.toString(),
                selectedBank?.value,
                binding.depositDiscountComponent.getSelectedRechAct()?.id ?: ""
            )

            val embeddedFlag = getRechConfig()?.embeddedFlag
            // Only the flag "1" opens the URL in an in-app web page; any other value, null
            // included, hands it to openUrl.
            if (embeddedFlag == "1") {
                NavUtils.openWebPageNoAnimation(activity, url, getString(R.string.deposit_now))
            } else {
                NavUtils.openUrl(requireContext(), url)
            }

            // Reloads deposit data after navigation starts.
            getDepositViewModel2().reload()
        } catch (e: Exception) {
            e.printStackTrace()

            // Any failure while building or opening the URL is shown to the user as its message.
            showErrorMessage(e.message)
        }

    }
    companion object {
        fun newInstance(type: DepositActivity.PayType): OnlinePayFragment {
            val fragment = OnlinePayFragment()

            // Stores the pay type under the "type" argument key.
            fragment.arguments = bundleOf("type" to type)

            return fragment

        }
    }
}
