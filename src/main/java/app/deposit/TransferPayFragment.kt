/*
 * Runs one deposit form for a transfer-style payment type: it shows the payee details of the
 * chosen channel, collects the amount, a note and a transfer time, checks them and submits the
 * deposit through financeViewModel. onViewCreated styles the views, builds the time picker, wires
 * the listeners and starts watching the submit result. When onPayConfigUpdated arrives for this
 * fragment's payType, the config goes into rechConfig2, its channels are paged into groups, and
 * the first channel becomes the current rechConfig. Picking a bank in the pager maps its page and
 * slot back to channels, six per page, and binds the payee views again. onPayTypeUpdated is the
 * submit trigger, and it sends the request only after validateAll passes.
 */
package app.deposit

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import org.sytavik.wbpalmstar.uex11818.R
import app.bet.GroupChatDecorator
import app.callback.ValueCallback2
import app.common.CommaEditTextFormatter
import app.common.DimenUtils
import app.common.InputValidator
import app.common.NavUtils
import app.common.NumberUtils2
import app.common.ToastUtils
import app.common.formatNumber
import app.common.AppsFlyerEvents.logDeposit
import app.common.WalletNavigation.openRecharge
import app.common.parseAndFormat
import app.common.trimTrailingZeros
import app.deposit.ui.DepositBankAdapter3
import app.deposit.ui.QuickRechargeAdapter
import app.deposit.ui.TabIndicatorAdapter
import app.display.dp2px
import app.recharge.ChannelBankEntity
import app.recharge.ChannelBankPageEntity
import app.recharge.QuickRechargeEntity
import app.snap.GridSnapHelper
import app.snap.SnapPageListener
import app.theme.AppConfig
import app.ui.ArrowIconHelper
import app.ui.binding.DepositPaymentBinding
import app.ui.util.getColorOrNull
import app.ui.util.launchFlowCollection
import app.ui.util.setHeight
import app.ui.util.setPaddings
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import com.bigkoo.pickerview.view.TimePickerView
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Date
import java.util.regex.Pattern
import kotlin.math.abs
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MoneyManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RechargeAddOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.CheckAmount
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.SnapOnScrollListener
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.DepositActivity
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

/**
 * Holds the state shared by the payee, amount, note and time sections. Several methods read the
 * rechConfig set through setRechConfig, so it must be set before bindPayeeInfo runs.
 */
class TransferPayFragment : DepositBaseFragment() {
    /**
     * The binding is inflated with no parent, and onCreateView returns its root. Every other
     * method reaches views through this property or through the same binding passed in as an
     * argument.
     */
    private val binding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.inflateBinding(this, DepositPaymentBinding::class.java, null, false, BindingMode.INFLATE)
    }
    /**
     * Only provides the time shown at first, through applyStyle; later picks go straight to
     * bindTime and do not update this field.
     */
    private var selectedDate = Date()
    /**
     * Flat list of the channels for rechConfig2. Index groupIndex * 6 + innerIndex in this list
     * must match the same bank in groups, which the selection listener relies on.
     */
    private var channels: List<RechargeConfigOutput.RechConfig> = ArrayList()
    /**
     * The pay-type config from onPayConfigUpdated. By contrast, rechConfig is the single channel
     * currently selected inside it.
     */
    private var rechConfig2: RechargeConfigOutput.RechConfig? = null
    /**
     * Channel banks split into pages for the horizontal pager. Its size drives the page indicator
     * and the item ratio.
     */
    private var groups: List<ChannelBankPageEntity> = ArrayList()
    /**
     * Quick-amount chips, rebuilt from rechConfig.commonMoney on each bindPayeeInfo.
     */
    val amountAdapter = QuickRechargeAdapter()
    val actAdapter: TabIndicatorAdapter = TabIndicatorAdapter()
    val entityAdapter = DepositBankAdapter3()
    /**
     * Not the deposit limits: this holds the formatted fee figure for a negative rebateFee, shown
     * by updateFeeHint. The limits in setupAmountHint are locals that shadow this name.
     */
    private var minAmount = "0".parseAndFormat()
    /**
     * Formatted rebate figure for a positive rebateFee, filled by computeAmount from the amount
     * callback and read by updateFeeHint.
     */
    private var maxAmount = "0".parseAndFormat()
    /**
     * The transfer time string that sendRecharge submits. bindTime keeps it in step with
     * transferSixth.
     */
    private var timeText = ""
    /**
     * Eight-digit code used as the note when random-code mode is on. Each bindPayeeInfo call
     * replaces it, so switching channel changes the code.
     */
    private var randomNote = ""
    /**
     * Stays null until createTimePicker runs. Until then the ?. calls in bindTime do nothing.
     */
    private var timePicker: TimePickerView? = null

    /**
     * Created on first use and attached to recyclerThird here. setupListeners attaches it to the
     * same view again before it adds the snap scroll listener.
     */
    private val scrollHelper: GridSnapHelper by lazy {
        GridSnapHelper().apply {
            attachToRecyclerView(binding.recyclerThird)
        }
    }

    /**
     * Formats the amount field with grouping on, so its text can contain commas. That is why
     * getAmountText and the callback strip commas before parsing.
     */
    private val amountFilter: CommaEditTextFormatter by lazy {
        CommaEditTextFormatter(
            binding.paymentInput.editText, 15, 0
        ).apply {
            this.setGroupingEnabled(true)
        }
    }

    /**
     * Builds a color resource name from the current skin style between "skinAccent" and "Select".
     * It returns 0 when the fragment has no context or no such color exists, and that 0 goes to
     * the picker's title and submit colors.
     */
    private fun getSkinAccentColor(): Int {
        return context?.getColorOrNull("skinAccent${SystemSettingsManager.getSkinStyle()}Select")
            ?: 0
    }

    /**
     * Fills the payee views from the current rechConfig, then rebuilds the quick-amount chips and
     * the amount hint and clears both error hints. Call it only after setRechConfig, since
     * everything here reads rechConfig.
     */
    fun bindPayeeInfo() {
        // 转账名称
        binding.transferFourth.setInfoContext(this.rechConfig?.payeeName ?: "")

        // 转账账号
        binding.transferFirst.setInfoContext(this.rechConfig?.payee ?: "")

        // 转账链接
        binding.shortCutInfoView.isVisible = !this.rechConfig?.payUrl.isNullOrEmpty()

        // 二维码
        binding.addressInfoView.isVisible =
            !this.rechConfig?.qrCode.isNullOrEmpty() || !this.rechConfig?.remark.isNullOrEmpty()

        // 转账说明
        binding.addressInfoView.setInfoContext(this.rechConfig?.remark ?: "")

        // The remark row appears only under hasRemark, which also hides it for the "bankTransfer"
        // type of rechConfig2.
        binding.transferFifth.apply {
            isVisible = this@TransferPayFragment.hasRemark()
            setInfoContext(this@TransferPayFragment.rechConfig?.remark ?: "")
        }

        // 备注
        binding.transferEighth.apply {
            isVisible = isRandomCode()
            // Built digit by digit as text, so leading zeros survive; for example "04718265" stays
            // eight characters.
            randomNote = ""
            for (i in 0 until 8) {
                randomNote += (0..9).random()
            }
            setInfoContext(randomNote)
        }
        // In random-code mode the hint for the code is shown and the manual note input is hidden,
        // which makes validateNote pass at once because the input is GONE.
        binding.verifiedCodeInfoHintView.isVisible = isRandomCode()
        binding.amountNoteInfoHintView.isVisible = !isRandomCode()

        binding.amountNoteInput.isVisible = !isRandomCode()

        // Assigning the array replaces any filters set before. SymbolStripWatcher then strips
        // further characters after each edit.
        binding.amountNoteInput.editText.filters =
            arrayOf(InputValidator.getSymbolFilter(), InputValidator.getEmojiFilter())
        // Hint priority: the channel's pageDesc if it is not empty, else a funding-account text
        // for the "cft" type, else the generic deposit-note text.
        binding.amountNoteInput.editText.hint = if (!rechConfig?.pageDesc.isNullOrEmpty()) {
            rechConfig?.pageDesc
        } else {
            if (rechConfig?.rechType == "cft") getString(R.string.please_input_funding_account_note)
            else getString(R.string.please_input_deposit_note)
        }
        setupRecyclerViewsAmount(binding)
        setupAmountHint(binding)
        resetErrorHints()
    }

    /**
     * The chips depend on rebateFee and rechConfig, so they are rebuilt whenever the payee info is
     * bound again.
     */
    private fun setupRecyclerViewsAmount(binding: DepositPaymentBinding) {
        val discounts = buildDiscountList(binding)
        amountAdapter.setData(discounts)
    }

    /**
     * The form without a message is the same call the valid paths of validateAmount and
     * validateNote make, so it returns both inputs to their non-error state.
     */
    fun resetErrorHints() {
        binding.paymentInput.setInputViewError(binding.amountErrorInfoHintView)
        binding.amountNoteInput.setInputViewError(binding.noteErrorInfoHintView)
    }

    /**
     * Both checks always run, so both inline errors update. The note check shows a dialog only
     * when the amount passed, so at most one dialog appears per call.
     */
    fun validateAll(binding: DepositPaymentBinding, showDialog: Boolean = true): Boolean {
        val isValidAmount = validateAmount(binding, showDialog)
        val hasRemark = validateNote(binding, showDialog && isValidAmount)
        return isValidAmount && hasRemark
    }

    /**
     * Uses the title resource that ArrowIconHelper maps from rechType and onlineType. Without one
     * it falls back to the raw rechType, or to "" when rechConfig2 is null.
     */
    private fun getRechTypeTitle(): String {
        val rechTypeTitleRes = ArrowIconHelper.getTitleRes(rechConfig2?.rechType, rechConfig2?.onlineType)

        return if (rechTypeTitleRes != null) {
            getString(rechTypeTitleRes)
        } else {
            rechConfig2?.rechType ?: ""
        }
    }

    /**
     * groups is replaced even when channels is empty, but the current channel, bank name and payee
     * views change only when at least one channel exists. setRechConfig must come before
     * bindPayeeInfo, which reads it.
     */
    private fun loadChannels() {
        channels = depositViewModel2.getBankList(rechConfig2)
        val entities = depositViewModel2.filterChannelBanks(channels, rechConfig2?.rechType, getRechTypeTitle())
        groups = depositViewModel2.mapChannelBanks(entities)
        if (channels.isNotEmpty()) {
            setRechConfig(channels.first())
            setBankInfo(entities.firstOrNull()?.bankName ?: "")
            bindPayeeInfo()
        }
    }

    private fun computeAmount(binding: DepositPaymentBinding, amount: String?): String {
        return if (binding.paymentInput.editText.text != null && (amount?.length ?: 0) >= 1) {
            var pay = amount!!.toDouble() * rebateFee
            if (rechRebateLimit != 0.0 && pay > rechRebateLimit) pay = rechRebateLimit
            pay.formatNumber(roundingMode = RoundingMode.DOWN)
        } else {
            if ((amount?.length ?: 0) < 1) "0".parseAndFormat() else ""
        }
    }

    /**
     * Always yields a non-positive figure: for example, rebateFee -0.01 and "500" give -5. A null
     * or empty amount gives the formatted "0".
     */
    private fun formatNegativeFee(amount: String?): String =
        if (amount == null || amount.isEmpty()) "0".parseAndFormat()
        else (-1 * abs(rebateFee * amount.toDouble())).formatNumber(roundingMode = RoundingMode.DOWN)

    /**
     * The sign of the fee chooses the message. A negative fee shows the minAmount figure in one
     * text, a positive fee shows the maxAmount figure in another, and zero hides the hint.
     */
    fun updateFeeHint(binding: DepositPaymentBinding, fee: Double) {
        val hint = binding.amountInfoHintView
        when {
            fee < 0 -> {
                hint.visibility = View.VISIBLE
                val message =
                    binding.root.context.getString(
                        R.string.exchange_money_commission_note3,
                        minAmount,
                        AppConfigManager.getCurrencySign()
                    )
                hint.setMessage(message)
            }

            fee > 0 -> {
                hint.visibility = View.VISIBLE
                val message =
                    binding.root.context.getString(
                        R.string.exchange_money_commission_note2,
                        maxAmount,
                        AppConfigManager.getCurrencySign()
                    )
                hint.setMessage(message)
            }

            else -> {
                hint.visibility = View.GONE
            }
        }
    }

    /**
     * Drops spaces at both ends and every comma, so "1,500 " becomes "1500". Both validation and
     * submission use this form.
     */
    private fun getAmountText(editText: EditText): String {
        return editText.text.toString().trim().filter { it != ',' }
    }

    private fun setupAmountHint(binding: DepositPaymentBinding) {
        // Clearing the field removes any amount left from the previous channel before the new
        // limits are shown.
        binding.paymentInput.editText.editableText.clear()
        // These locals shadow the fee fields of the same names. They hold the channel's deposit
        // limits with trailing zeros trimmed.
        val maxAmount: String = "" + NumberUtils2.toMoneyFormat(
            MoneyManager.getMaxMoney(
                rechConfig
            )
        ).trimTrailingZeros()
        val minAmount: String = "" + NumberUtils2.toMoneyFormat(
            MoneyManager.getMinMoney(
                rechConfig
            )
        ).trimTrailingZeros()
        // Decimal input is enabled only when the currency has decimals; otherwise the input type
        // set elsewhere is kept.
        if (AppConfigManager.getCurrencyDecimals() > 0) {
            binding.paymentInput.editText.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        // For example, limits 100 and 50000 give the hint "100 - 50000", drawn at 90% size.
        val hintStr = "$minAmount - $maxAmount"
        val defaultHint =
            SpannableString(hintStr).apply {
                setSpan(
                    RelativeSizeSpan(0.9f),
                    0,
                    hintStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        binding.paymentInput.setHint(defaultHint)
        updateFeeHint(binding, rebateFee)
    }

    /**
     * Applies theme colors and spacing and connects the chip listener. It also binds the first
     * time, which happens before createTimePicker in onViewCreated; the click handlers read
     * timePicker only when clicked, so the picker created afterwards is still used.
     */
    private fun applyStyle(binding: DepositPaymentBinding) {
        if (AppConfig.countryTheme == "ph") {
            binding.tvChannelBankTitle.setTextColor("ph_primary_text".addAppearanceSuffix())
            binding.tvAmountTitle.setTextColor("ph_primary_text".addAppearanceSuffix())
            binding.vPaymentHintDivider.setViewBackgroundColor("ph_all_area_divider".addAppearanceSuffix())
        }
        binding.paymentInput.setTitle(AppConfigManager.getCurrencySign())
        binding.vPaymentHintDivider.updateMargins(0, 12.dp2px<Int>(), 0, 0)
        binding.vPaymentHintDivider.setHeight(4.dp2px<Int>())

        binding.tvAmountTitle.updateMargins(16.dp2px<Int>(), 16.dp2px<Int>(), 0, 8.dp2px<Int>())

        amountAdapter.listener = AmountChipListener(binding, amountAdapter, this)
        binding.recyclerFirst.apply {
            setPaddings(top = 8.dp2px<Int>())
            adapter = amountAdapter
            GroupChatDecorator().applyGridDecoration(this)
        }
        binding.paymentInput.setHeight(40.dp2px<Int>())
        binding.paymentInput.updateMargins(
            12.dp2px<Int>(),
            16.dp2px<Int>(),
            12.dp2px<Int>(),
            8.dp2px<Int>()
        )

        binding.amountErrorInfoHintView.updateMargins(0, 8.dp2px<Int>(), 0, 8.dp2px<Int>())

        binding.amountInfoHintView.updateMargins(0, 8.dp2px<Int>(), 0, 12.dp2px<Int>())
        // The starting fee text uses a zero figure until updateFeeHint replaces or hides it.
        binding.amountInfoHintView.setMessage(
            binding.root.context.getString(
                R.string.exchange_money_commission_note3,
                "0".parseAndFormat(), AppConfigManager.getCurrencySign()
            )
        )

        binding.amountNoteInput.setHeight(40.dp2px<Int>())
        binding.amountNoteInput.updateMargins(
            12.dp2px<Int>(),
            8.dp2px<Int>(),
            12.dp2px<Int>(),
            8.dp2px<Int>()
        )

        binding.noteErrorInfoHintView.updateMargins(0, 8.dp2px<Int>(), 0, 8.dp2px<Int>())

        binding.amountNoteInfoHintView.updateMargins(0, 8.dp2px<Int>(), 0, 12.dp2px<Int>())

        bindTime(binding, selectedDate)

        // Hands the discount component to the base class. From then on the listeners query it for
        // isAmountAboveMinimum and feed it the amount.
        bindDiscountComponent(binding.depositDiscountComponent)
    }

    /**
     * The indicator row shows only with more than one page. The pager gets the special ratio only
     * for a single page holding fewer than 4 banks.
     */
    private fun setupRecyclerViews(binding: DepositPaymentBinding) {
        binding.recyclerSecond.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            isVisible = groups.size > 1
            adapter = actAdapter
            actAdapter.setItemCount(groups.size)
        }

        binding.recyclerThird.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            val decorator = GroupChatDecorator()
            decorator.applyRatioByFlag(this, groups.size == 1 && groups.get(0).itemList.size < 4)
            adapter = entityAdapter
            entityAdapter.setData(groups)
        }
    }

    /**
     * Passes the page's new items as the payload, so only that page is rebound instead of the
     * whole pager.
     */
    private fun notifyGroupChanged(position: Int, entityChange: List<ChannelBankEntity>) {
        entityAdapter.notifyItemChanged(
            position,
            ChannelBankPageEntity(
                entityChange,
                position
            )
        )
    }

    /**
     * Ignores updates meant for other pay types. updateChannelInfo runs after loadChannels'
     * bindPayeeInfo, so its visibility rules for the QR row and the remark row are the ones that
     * stay.
     */
    override fun onPayConfigUpdated(
        payType: DepositActivity.PayType,
        rechConfig: RechargeConfigOutput.RechConfig
    ) {
        if (this.payType == payType) {
            this.rechConfig2 = rechConfig
            loadChannels()
            setupRecyclerViews(binding)
            updateChannelInfo(binding)
        }
    }

    /**
     * Submits only when validateAll passes, with dialogs on. When the discount component reports
     * the amount is not above its minimum, the send is wrapped in runRecharge; otherwise it is
     * sent at once.
     */
    override fun onPayTypeUpdated(payType: DepositActivity.PayType) {
        if (this.payType == payType) {
            val binding = binding
            if (validateAll(binding)) {
                if (!this.binding.depositDiscountComponent.isAmountAboveMinimum()) {
                    runRecharge {
                        sendRecharge(binding)
                    }
                } else {
                    sendRecharge(binding)
                }
            }
        }
    }

    private fun setupListeners(binding: DepositPaymentBinding) {
        // Losing focus validates the amount without a dialog and warns with a toast when the
        // discount component rejects the amount.
        binding.paymentInput.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateAmount(binding, false)
                if (!this.binding.depositDiscountComponent.isAmountAboveMinimum()) {
                    ToastUtils.showLongCenteredToast(context, context?.getString(R.string.amount_invalid))
                }
            }
        }

        binding.recyclerThird.apply {
            scrollHelper.attachToRecyclerView(this)
            // Updates the page indicator only after scrolling settles in the idle state, not
            // during the drag.
            addOnScrollListener(
                SnapOnScrollListener(
                    scrollHelper,
                    SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                    object : SnapPageListener {
                        override fun onPageSelected(position: Int) {
                            actAdapter.setSelectedPosition(position)
                        }
                    })
            )
        }

        binding.channelInfoView.onLeftTextClick = {
            copyChannelInfo(binding)
        }

        binding.transferFirst.onLeftTextClick = {
            copyPayeeInfo(binding)
        }

        binding.addressInfoView.onRightTextClick = {
            showQrCode()
        }

        binding.shortCutInfoView.onIconClick = {
            openPayUrl()
        }

        binding.transferEighth.onLeftTextClick = {
            copyAccount(binding)
        }

        binding.amountNoteInput.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateNote(binding, false)
            }
        }

        binding.amountNoteInput.editText.addTextChangedListener(SymbolStripWatcher(binding))

        // Runs on each amount change. It clears the chip selection, refreshes the fee figure into
        // minAmount for a negative rebateFee or into maxAmount otherwise, updates the hint and
        // passes the raw text to the discount component. A parse failure is printed and the rest
        // of that step is skipped.
        amountFilter.setCallback {
            amountAdapter.clearSelection()
            try {
                if (rebateFee < 0) {
                    minAmount = formatNegativeFee(NumberUtils2.removeCommas(it?.toString()))
                } else {
                    maxAmount =
                        computeAmount(this.binding, NumberUtils2.removeCommas(it?.toString()))
                }
                updateFeeHint(this.binding, rebateFee)
                this.binding.depositDiscountComponent.updateDepositAmount(it.toString())
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }

        entityAdapter.listener = (object : DepositBankAdapter3.DepositBankEntityListener {
            // The view model gives back the page to reset and the page to select, and both are
            // rebound. The scan then finds the selected item and maps, for example, page 1, slot 2
            // to channels[8]; if several items are flagged, the last one found wins.
            override fun onEntitySelected(entity: ChannelBankEntity) {
                val pageItems = depositViewModel2.buildPageItems(groups, entity)
                notifyGroupChanged(pageItems.resetPage, pageItems.resetEntities)
                notifyGroupChanged(pageItems.selectPage, pageItems.selectEntities)

                groups.forEachIndexed { groupIndex, group ->
                    group.itemList.forEachIndexed { innerIndex, item ->
                        if (item.isSelected) {
                            setBankInfo(item.bankName)
                            // channels are laid out six per page
                            setRechConfig(channels[groupIndex * 6 + innerIndex])
                        }
                    }
                }
                bindPayeeInfo()
            }
        })
    }

    /**
     * The copied label is null. The success toast appears even when no clipboard service is
     * returned.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(ClipData.newPlainText(null, text))
        ToastUtils.showLongCenteredToast(requireActivity(), getString(R.string.copy_success))
    }

    private fun copyAccount(binding: DepositPaymentBinding) {
        copyToClipboard(binding.transferEighth.getInfoContext().toString())
    }

    private fun copyChannelInfo(binding: DepositPaymentBinding) {
        copyToClipboard(binding.channelInfoView.getInfoContext().toString())
    }

    private fun copyPayeeInfo(binding: DepositPaymentBinding) {
        copyToClipboard(binding.transferFirst.getInfoContext().toString())
    }

    /**
     * Passes the current channel's qrCode, which may be null, and uses the class name as the
     * fragment tag.
     */
    private fun showQrCode() {
        QrCodeDialog(rechConfig?.qrCode).show(
            requireActivity().supportFragmentManager,
            QrCodeDialog::class.java.name
        )
    }

    /**
     * Depends on both configs: the pay-type rechType from rechConfig2 and the remark from the
     * selected rechConfig.
     */
    private fun hasRemark(): Boolean {
        return rechConfig2?.rechType != "bankTransfer" && !rechConfig?.remark.isNullOrEmpty()
    }

    /**
     * The bank name row shows only for "bankTransfer". Here the QR row shows whenever qrCode is
     * not null, even if empty, which overrides the rule in bindPayeeInfo.
     */
    private fun updateChannelInfo(binding: DepositPaymentBinding) {
        binding.channelInfoView.isVisible = rechConfig2?.rechType == "bankTransfer"
        binding.addressInfoView.isVisible = rechConfig?.qrCode != null
        binding.transferFifth.isVisible = hasRemark()
        binding.transferFifth.setInfoContext(rechConfig?.remark ?: "")
    }

    private fun openPayUrl() {
        NavUtils.openUrl(requireContext(), rechConfig?.payUrl)
    }

    /**
     * Loading shows progress through the listener, and every other outcome cancels it. A null
     * result or a failed cast falls into handleSubmitError. Success logs the deposit, shows a
     * toast, opens the recharge page and finishes the activity.
     */
    private fun observeSubmitResult() {
        financeViewModel.depositResult.launchFlowCollection(this) { result ->
            when (result) {
                RepoApiResult.Loading -> listener?.onRefresh()

                is RepoApiResult.Success<*> -> {
                    try {
                        listener?.onCancel()
                        val output = result.data as RechargeAddOutput?
                        if (output == null) {
                            handleSubmitError(ErrorOutput())
                            return@launchFlowCollection
                        }
                        if (output.success == true) {
                            logDeposit()
                            ToastUtils.showLongCenteredToast(
                                requireContext(),
                                getString(R.string.deposit_success)
                            )
                            openRecharge(requireContext())
                            requireActivity().finish()
                        } else {
                            handleSubmitError(output.errorOutput)
                        }
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        // An empty message here is replaced by handleSubmitError with the
                        // content_is_empty text.
                        handleSubmitError(ErrorOutput(""))
                    }
                }

                is RepoApiResult.Error -> handleSubmitError(result.error)
                else -> {}
            }
        }
    }

    /**
     * Fills in a default message by changing the passed error object itself, then stops progress
     * and shows the message.
     */
    private fun handleSubmitError(error: ErrorOutput) {
        if (error.msg.isNullOrEmpty()) {
            error.msg = getString(R.string.content_is_empty)
        }
        listener?.onCancel()
        showErrorMessage(error.msg)
    }

    /**
     * An empty amount, one above checkAmount.maxMoney or one below minMoney fails. For example,
     * with limits 100 and 50000, "1,000" passes as 1000 and "50" fails as below the minimum. The
     * inline error always shows checkAmount.errorMsg. A non-numeric amount returns false without
     * touching the error view.
     */
    fun validateAmount(binding: DepositPaymentBinding, showDialog: Boolean): Boolean {
        val checkAmount: CheckAmount = checkAmount
        val check = getAmountText(binding.paymentInput.editText)
        var msg = ""
        try {
            msg = if (check.isEmpty()) getString(R.string.error_occurs)
            else check.toDouble().let {
                when {
                    it > checkAmount.maxMoney -> getString(R.string.amount_exceeds_max)
                    it < checkAmount.minMoney -> getString(R.string.amount_below_min)
                    else -> ""
                }
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            return false
        }

        val isValid = msg.isEmpty()
        if (isValid) {
            binding.paymentInput.setInputViewError(binding.amountErrorInfoHintView)
        } else {
            if (showDialog) showTitledErrorDialog(msg, checkAmount.errorMsg, null)
            binding.paymentInput.setInputViewError(binding.amountErrorInfoHintView, checkAmount.errorMsg)
        }
        return isValid
    }

    /**
     * A hidden note input always passes. In random-code mode the generated randomNote is checked
     * instead of the typed text, so that path cannot be empty.
     */
    fun validateNote(binding: DepositPaymentBinding, showDialog: Boolean): Boolean {
        if (binding.amountNoteInput.visibility == View.GONE) return true
        val rechCodeText = if (rechConfig?.randomCode == 1) randomNote else binding.amountNoteInput.editText.text.toString().trim()
        return if (rechCodeText.isEmpty()) {
            if (showDialog) showTitledErrorDialog(
                getString(R.string.error_occurs),
                getString(R.string.input_funding_account_note), null
            )
            binding.amountNoteInput.setInputViewError(
                binding.noteErrorInfoHintView,
                getString(R.string.input_funding_account_note)
            )
            false
        } else {
            binding.amountNoteInput.setInputViewError(binding.noteErrorInfoHintView)
            true
        }
    }

    private fun setBankInfo(bankName: String) {
        binding.channelInfoView.setInfoContext(bankName)
    }

    /**
     * Sends the channel id as text, so a null id becomes "null". The amount goes without commas,
     * the note is the random code or the untrimmed input, and "" is sent when no discount is
     * selected.
     */
    private fun sendRecharge(binding: DepositPaymentBinding) {
        financeViewModel.submitRecharge(
            rechConfig?.id.toString(),
            timeText,
            getAmountText(binding.paymentInput.editText),
            if (rechConfig?.randomCode == 1) randomNote else binding.amountNoteInput.editText.text.toString(),
            binding.depositDiscountComponent.getSelectedRechAct()?.id ?: ""
        )
    }

    /**
     * Asks the discount component to refilter its offers for the current pay methods and pay type,
     * optionally by amount.
     */
    fun refreshDiscounts(amount: String = "") {
        binding.depositDiscountComponent.filterRechActsByChannelList(
            payMethods, payType?.value,
            amount
        )
    }

    /**
     * Clears every method's checked flag before refiltering with no amount.
     */
    override fun onPayMethodsUpdated() {
        payMethods.forEach { it.checked = false }
        refreshDiscounts()
    }

    /**
     * Formats the date for both the submitted timeText and the visible row, then parses timeText
     * again to preset the picker. Because of that round trip, the picker gets the time to the
     * second without milliseconds.
     */
    private fun bindTime(binding: DepositPaymentBinding, date: Date) {
        timeText = TimeUtil.formatDateWithLocalizedPattern(date, "yyyy/MM/dd HH:mm:ss")
        binding.transferSixth.setInfoContext(TimeUtil.formatDateWithLocalizedPattern(date, "yyyy/MM/dd HH:mm:ss"))
        timePicker?.setDate(TimeUtil.toCalendar(TimeUtil.parseDate(timeText, "yyyy/MM/dd HH:mm:ss")))
        binding.transferSixth.onIconClick = {
            timePicker?.show()
        }

        binding.transferSixth.onContentClick = {
            timePicker?.show()
        }
    }

    /**
     * Builds a bottom-anchored dialog picker whose callback feeds the picked date to bindTime. Of
     * its six columns only the seconds column is hidden. The container and window are stretched to
     * full width with no margins.
     */
    private fun createTimePicker() {
        val picker = com.bigkoo.pickerview.builder.TimePickerBuilder(requireContext()) { date: Date, _: View? ->
            bindTime(binding, date)
        }.setTitleText(
            getString(R.string.select_time)
        ).setSubmitText(
            getString(R.string.confirm)
        ).setTitleColor(
            getSkinAccentColor()
        ).setSubmitColor(
            getSkinAccentColor()
        ).setLabel(
            requireContext().getString(R.string.window_year),
            requireContext().getString(R.string.window_month),
            requireContext().getString(R.string.window_day),
            requireContext().getString(R.string.timepicker_hours),
            requireContext().getString(R.string.timepicker_minutes),
            requireContext().getString(R.string.timepicker_seconds)
        ).isCyclic(false).setContentTextSize(
            DimenUtils.pxToDp(40f, requireContext()).toInt(),
        ).setType(booleanArrayOf(true, true, true, true, true, false)).isDialog(true)
            .build() as TimePickerView

        val pickerContainer = picker.getDialogContainerLayout()
        val containerParams: FrameLayout.LayoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
        containerParams.leftMargin = 0
        containerParams.rightMargin = 0
        pickerContainer.layoutParams = containerParams

        val window = picker.getDialog().window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            val windowParams: WindowManager.LayoutParams = window.attributes
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
            windowParams.horizontalMargin = 0f
            window.attributes = windowParams
            window.setWindowAnimations(R.style.picker_view_slide_anim)
            window.setGravity(Gravity.BOTTOM)
            window.setDimAmount(0.3f)
        }
        timePicker = picker
    }

    /**
     * The picker is rebuilt so its title and submit colors follow the new skin accent, and the
     * indicator redraws for the same reason.
     */
    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)
        createTimePicker()
        actAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Splits commonMoney on commas and skips empty entries. For example, "100,500" with rebateFee
     * 0.01 gives chips of 100 with 1 and 500 with 5. disType is 1 for a zero or negative rebateFee
     * and 2 for a positive one.
     */
    private fun buildDiscountList(binding: DepositPaymentBinding): MutableList<QuickRechargeEntity> {
        val amountList = rechConfig?.commonMoney?.split(",")
        val discountList = mutableListOf<QuickRechargeEntity>()
        val disType = if (rebateFee <= 0) 1 else 2
        amountList?.forEach {
            val money = if (rebateFee < 0) {
                formatNegativeFee(it)
            } else {
                computeAmount(binding, it)
            }
            if (it.isNotEmpty()) {
                val entity = QuickRechargeEntity(it, money, disType)
                entity.selected = false
                discountList.add(entity)
            }
        }
        return discountList
    }

    /**
     * Styling runs first, so the chip listener and time row exist before the listeners are wired.
     * Result observation starts last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStyle(binding)
        createTimePicker()
        setupListeners(binding)
        observeSubmitResult()
    }

    // Strips symbols and decorated characters from the note input
    private class SymbolStripWatcher(private val binding: DepositPaymentBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Reads the field through the binding, and when any character in the pattern's class
         * appears, replaces the whole text with a stripped and trimmed copy. That setText runs the
         * watcher again, but the second pass finds no match and stops.
         */
        override fun afterTextChanged(editable: Editable?) {
            val regEx =
                "[`_\\-\"\u2022\u221a\u03c0\u00f7\u00d7\u00b6\u2206\\\u00b0\u00a5\u20ac\u00a2\u00a3\u2122\u00ae\u00a9~!@#\$%^&*()+=|{}'\\[\\]\\\\<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\u201d\u201c\u2019\u3002\u3001\uff1f\u2022\u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468\u24ea\u2474\u2475\u2476\u2477\u2478\u2479\u247a\u247b\u247c\u2488\u2489\u248a\u248b\u248c\u248d\u248e\u248f\u2490\u2776\u2777\u2778\u2779\u277a\u277b\u277c\u277d\u277e\u3280\u3281\u3282\u3283\u3284\u3285\u3286\u3287\u3288\u3220\u3221\u3222\u3223\u3224\u3225\u3226\u3227\u3228\uff5e\uff01\uff20\uff03\uff04\uff05\uff3e\uff06\uff0a\uff08\uff09\u300a\u300b\u3008\u3009\uff1c\uff1e\u22ef\u22ef\u22ef\u00ad\uff0d\u2014\u2212\u2014\u2014\uff3f\uff1d\uff0b\uff5c\u300e\u300f\uff3c\uff0f\u300c\u300d\uff3b\uff3d\u3010\u3011\u3014\u3015\uff5b\uff5d\u2026\u3001\uff07\u2019\u2018\u201c\u201d\uff1f\u3002]"
            val matcher = Pattern.compile(regEx).matcher(binding.amountNoteInput.editText.text)
            if (matcher.find()) {
                val text = matcher.replaceAll("").trim()
                binding.amountNoteInput.editText.setText(text)
            }
        }
    }

    /**
     * A chip tap sets the amount text first, which fires the formatter callback that clears the
     * chip selection, and only then selects the tapped chip, so its selection stays.
     */
    private class AmountChipListener(
        private val binding: DepositPaymentBinding,
        private val adapter: QuickRechargeAdapter,
        private val fragment: TransferPayFragment
    ) : ValueCallback2<QuickRechargeEntity> {
        override fun accept(item: QuickRechargeEntity) {
            select(item)
        }

        fun select(entity: QuickRechargeEntity) {
            binding.paymentInput.editText.setText(entity.money?.trimTrailingZeros())
            adapter.selectItem(entity)
            if (!fragment.binding.depositDiscountComponent.isAmountAboveMinimum()) {
                ToastUtils.showLongCenteredToast(
                    fragment.context,
                    fragment.context?.getString(R.string.amount_invalid)
                )
            }
        }
    }

    companion object {
        /**
         * Stores the pay type in the arguments under the key "type".
         */
        fun newInstance(type: DepositActivity.PayType): TransferPayFragment {
            val fragment = TransferPayFragment()
            val args = bundleOf(
                "type" to type,
            )
            fragment.arguments = args
            return fragment
        }
    }
}
