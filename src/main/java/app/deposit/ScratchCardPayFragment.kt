/*
 * Runs the scratch-card deposit page: it lets the user pick a telecom channel and a preset amount,
 * shows what will be deducted, and opens a signed payment URL. The fragment shares an
 * activity-scoped DepositViewModel and reacts only to config and confirm events whose pay type
 * equals the "type" argument. A new config flows through parseBankFees, then buildBankPages (which
 * calls sortSelectedBanks), then the indicator, channel list, quick amounts and hints.
 * parseBankFees must run first because every later step reads bankAmounts. selectedEntity and
 * amountInput are shared by the hint, amount and submit methods and change on every channel or
 * amount click.
 */
package app.deposit

import app.viewbinding.getValue
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.deposit.ui.ChannelBankAdapter
import app.deposit.ui.QuickRechargeAdapter
import app.deposit.ui.TabIndicatorAdapter
import app.fragment.BaseEventFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.callback.ValueCallback2
import app.ui.grid.GridSpaceDecoration
import app.viewbinding.FragmentBindingProperty
import app.ui2.RichDialog
import app.display.FontUtils as DisplayUtils
import app.recharge.ChannelBankEntity
import app.recharge.ChannelBankPageEntity
import app.recharge.DepositRequest
import app.recharge.QuickRechargeEntity
import kotlin.math.roundToInt
import app.ui.util.collectWithLifecycle
import app.net.intercept.RequestSigner
import ui.deposit.promotion.DepositPromotionSpecifiedGameDialog
import app.snap.GridSnapHelper
import app.snap.SnapPageListener
import app.common.NavUtils
import app.common.NumberUtils2
import app.common.ToastUtils
import app.common.parseAndFormatDefault

import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput.RechAct
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput.RechBank
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput.RechConfig
import org.sytavik.wbpalmstar.uex11818.base.databinding.FragmentScratchCardPayBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.SnapOnScrollListener
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.DepositActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.view.DepositDiscountComponent
import app.quest2.AppViewModelFactory
import app.quest2.DepositViewModel

class ScratchCardPayFragment : BaseEventFragment() {

    companion object {
        /**
         * Stores the pay type under "type"; both observers compare incoming pairs against it, so
         * sibling fragments sharing one view model each handle only their own type.
         */
        fun newInstance(type: DepositActivity.PayType): ScratchCardPayFragment {
            val fragment = ScratchCardPayFragment()
            val args = Bundle().apply {
                putSerializable("type", type)
            }
            fragment.arguments = args
            return fragment
        }
    }

    val binding by FragmentBindingProperty {
        BindingUtils.createBinding(this, FragmentScratchCardPayBinding::class.java, null, false, BindingMode.INFLATE)
    }
    /**
     * Obtained from the activity's ViewModelProvider, so the host and other deposit fragments see
     * the same instance and flows.
     */
    private val financeViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(requireActivity(), factory).get(DepositViewModel::class.java) }
    }

    /**
     * Channel whose fee ratio and bankValue are used; set to the first channel of the first page
     * when a config arrives, then replaced on each channel click.
     */
    private var selectedEntity: ChannelBankEntity? = null
    private var selectedConfig: RechConfig? = null
    private var listener: OnScrollListener? = null
    /**
     * Kept so that setupChannelList can remove the previous listener before adding a new one for
     * the next config.
     */
    private var channelScrollListener: RecyclerView.OnScrollListener? = null

    //当前需要显示的渠道
    var selectedBanks = arrayListOf<RechBank>()

    //渠道和手续费
    private val bankAmounts = HashMap<String, String>()

    /**
     * Empty until a quick amount is tapped; an empty value makes the hint and the submitted amount
     * show zero and makes isInputValid fail.
     */
    private var amountInput = ""

    //赠送活动
    private val rechActs = mutableListOf<RechAct>()

    /**
     * Replaced by setupIndicator on each config; the page listener reads this field when called,
     * so it always updates the current adapter.
     */
    private var tabIndicatorAdapter = TabIndicatorAdapter()
    private val quickRechargeAdapter = QuickRechargeAdapter()

    /**
     * Attached to the channel list when first used, which happens inside setupChannelList.
     */
    private val snapHelper by lazy {
        GridSnapHelper().apply {
            attachToRecyclerView(binding.channelRecyclerView)
        }
    }

    /**
     * The host must implement OnScrollListener; otherwise attaching fails with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnScrollListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered before the listeners; each is bound to viewLifecycleOwner,
        // so collection stops with the view.
        observeRechargeActs()
        observePayConfig()
        initListeners(binding)
        observeConfirmPay()
    }

    private fun observeConfirmPay() {
        // The pair's first value is the pay type being confirmed; other types are ignored. Valid
        // input below the minimum goes through a confirmation dialog, and only then is it
        // submitted.
        financeViewModel.payTypeSelected.collectWithLifecycle(viewLifecycleOwner) { pair ->
            if ((arguments?.getSerializable("type") as? DepositActivity.PayType) == pair.first) {
                if (isInputValid()) {
                    if (!binding.depositDiscountComponent.isAmountAboveMinimum()) {
                        showMinimumAmountDialog { submitDeposit() }
                    } else {
                        submitDeposit()
                    }
                } else {
                    showMessageDialog(getString(R.string.tips), getString(R.string.deposit_info_incomplete), null)
                }
            }
        }
    }

    private fun observeRechargeActs() {
        // Each emission replaces the local copy and clears every checked flag before the discount
        // component filters the list for "scratchCard".
        financeViewModel.rechargeList.collectWithLifecycle(viewLifecycleOwner) {
            rechActs.clear()
            rechActs.addAll(it)
            for (rechAct in rechActs) {
                rechAct.checked = false
            }
            binding.depositDiscountComponent.filterRechActs(rechActs, "scratchCard")
        }
    }

    private fun observePayConfig() {
        financeViewModel.selectedConfig.collectWithLifecycle(viewLifecycleOwner) { pair ->
            if ((arguments?.getSerializable("type") as? DepositActivity.PayType) == pair?.first) {
                // Stores the config and then rebuilds everything from it; the steps below depend
                // on bankAmounts and selectedEntity being set by the earlier ones.
                selectedConfig = pair?.second
                parseBankFees()
                buildBankPages().let {
                    setupIndicator(binding, it)
                    setupChannelList(binding, it)
                }
                setupQuickAmounts(binding)
                updateActualAmountHint()
                updateFeeRateHint()
                submitActualAmount()
            }
        }
    }

    //Start Dialog
    private fun showMinimumAmountDialog(recharge: () -> Unit) {
        // Returns without showing anything if the fragment is no longer attached.
        val context = context ?: return
        postSafely {
            try {
                val dialog = RichDialog(context)
                dialog.setDialogTitle(getString(R.string.valid_recommendation_code))
                dialog.setBodyText(getString(R.string.deposit_amount_too_low))
                // The dialog offers no negative button and cannot be cancelled, so confirming is
                // the only way out, and it runs the submit callback.
                dialog.setPositiveClickListener {
                    dialog.dismiss()
                    recharge()
                }
                dialog.setNegativeText(null)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun submitDeposit() {
        try {
            // The signature is computed over the bare endpoint URL, before any query parameters
            // are added.
            val baseUrl = ApiUrl.baseUrl + "/api/front/userrech/onlinepay"
            val pair = RequestSigner.sign(baseUrl)

            val deposit = DepositRequest().apply {
                withSessionToken(UserDataManager.getLoginData().token.orEmpty())
                withRechCfgId(selectedConfig?.id.toString())
                withDepositMoney(amountInput)
                // Online type 108 marks a scratch card; only then are the serial (payer) and PIN
                // (payer info) fields read.
                selectedConfig?.onlineType?.let {
                    if (it == 108) {
                        withPayer(binding.cardSeriesInput.editText.text.toString())
                        withPayerInfo(binding.cardCodeInput.editText.text.toString())
                    }
                }
                // Missing channel or promotion values are sent as empty strings instead of being
                // left out.
                withBankCode(selectedEntity?.bankValue ?: "")
                withRechActId(binding.depositDiscountComponent.getSelectedRechAct()?.id ?: "")
                withXctk(pair.first)
                withXKey(pair.second)
            }

            // The request is not posted by this method; the parameters are appended to the
            // endpoint and the URL is opened through NavUtils. Any exception is shown as an error
            // message.
            val url = baseUrl + deposit.toUrlParamsFormat()
            NavUtils.openUrl(activity, url)
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorMessage(e.message)
        }
    }

    /**
     * Rebuilds the quick-amount grid from the channel's amounts with nothing selected; a channel
     * with null amounts leaves the grid empty.
     */
    fun updateQuickAmounts(entity: ChannelBankEntity) {
        val list = arrayListOf<QuickRechargeEntity>()
        entity.amounts?.forEach {
            list.add(QuickRechargeEntity(it, style = 1).apply { selected = false })
        }
        quickRechargeAdapter.setData(list)
    }

    /**
     * Each card field is validated when it loses focus, so its error hint appears before the user
     * confirms.
     */
    fun initListeners(binding: FragmentScratchCardPayBinding) {
        binding.cardCodeInput.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateCardCode()
            }
        }
        binding.cardSeriesInput.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateCardSeries()
            }
        }

        binding.depositDiscountComponent.onShowDialog = {
            DepositPromotionSpecifiedGameDialog(it).show(childFragmentManager, "DepositPromotionSpecifiedGameDialog")
        }
    }

    /**
     * Redraws the page indicator so that it picks up the new skin.
     */
    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)
        tabIndicatorAdapter.notifyDataSetChanged()
    }

    /**
     * Formats a ratio as a percentage text with the given scale.
     */
    fun toPercent(percent: String, scale: Int): String {
        // Multiplies by 100 with half-up rounding, e.g. "0.755" at scale 0 becomes 75.5, which
        // rounds to "76%".
        return "${NumberUtils2.multiplyHalfUp(percent, "100", scale)}%"
    }

    /**
     * Implemented by the host activity; receives the y offset it should scroll to when the
     * discount component expands.
     */
    interface OnScrollListener {
        fun onScrollTo(position: Int)
    }

    /**
     * 获取selectedItems
     */
    fun sortSelectedBanks() {
        // Keeps only the config banks that have a fee entry in bankAmounts.
        selectedBanks.clear()
        bankAmounts.forEach {
            selectedConfig?.banks?.find { bank -> bank.bankName == it.key }?.let { bank ->
                selectedBanks.add(bank)
            }
        }

        // Fixes the display order to these four names; any bank with another name is dropped, so
        // the order of the HashMap does not matter.
        val orderedTelecommunications = listOf("Viettel", "Vinaphone", "Mobifone", "Vietnamobile")

        val sortedItems = arrayListOf<RechBank>()
        for (bankName in orderedTelecommunications) {
            selectedBanks.find { it.bankName == bankName }?.let {
                sortedItems.add(it)
            }
        }

        selectedBanks = sortedItems
    }

    /**
     * Shows the deducted share and the deducted amount as a negative number. For a fee value of
     * "0.8", 1 − 0.8 = 0.20, which shows as "20.00"; an amount of 100000 gives 20000 and then
     * −20000.
     */
    fun updateActualAmountHint() {
        val bankFeePercent = NumberUtils2.subtract("1", bankAmounts[selectedEntity?.bankName], 2)!!
        val pricePercent = toPercent(bankFeePercent, 2).replace("%", "")
        if (amountInput.isEmpty()) {
            binding.actualAmountHintView.setMessage(
                getString(R.string.recharge_hd_10_s, pricePercent) + parseAndFormatDefault(NumberUtils2.formatThousands("0")) + " " + AppConfigManager.getCurrencySign()
            )
        } else {

            // Rounded to whole currency units before the sign is flipped.
            val count = NumberUtils2.multiplyHalfUp(amountInput, bankFeePercent, 0)
            val totalPrice = NumberUtils2.multiplyHalfUp(count, "-1", 0)
            binding.actualAmountHintView.setMessage(
                getString(R.string.recharge_hd_10_s, pricePercent) + parseAndFormatDefault(
                    NumberUtils2.formatThousands(totalPrice)
                ) + " " + AppConfigManager.getCurrencySign()
            )
        }
    }

    /**
     * Shows the smallest deducted share over all parsed channels, followed by each displayed
     * channel's share in display order, e.g. values 0.8 and 0.75 give "20%" and
     * "(Viettel:20%,Mobifone:25%)".
     */
    fun updateFeeRateHint() {
        val recomBonus = getMinRate()

        val rateList = arrayListOf<String>()
        selectedBanks.forEach {
            val bankFeePercent = NumberUtils2.subtract("1", bankAmounts[it.bankName], 2)!!
            rateList.add(
                "${it.bankName}:${toPercent(bankFeePercent, 0)}"
            )
        }

        binding.feeRateHintView.setMessage(getString(R.string.recharge_hd_09_s) + " ${recomBonus} (${rateList.joinToString(",")})")
    }

    /**
     * Sends the credited amount to the view model: the input minus input × (1 − fee value). For
     * 100000 and "0.8" that is 100000 − 20000 = 80000, formatted with thousands separators.
     */
    fun submitActualAmount() {

        if (amountInput.isEmpty()) {
            financeViewModel.submitAmount(parseAndFormatDefault("0"))
        } else {
            // Unlike the hint, which uses two decimals, this subtraction uses the currency's
            // decimal count.
            val bankFeePercent = NumberUtils2.subtract("1", bankAmounts[selectedEntity?.bankName], AppConfigManager.getCurrencyDecimals())

            //step1 = Deposit Amount * (1 - Telecom Transaction Fee Ratio)
            val step1 = NumberUtils2.multiplyHalfUp(amountInput, bankFeePercent, 0)
            // amountInput must parse as an Int; the values come from the selected channel's quick
            // amounts.
            val deposit = amountInput.toInt() - step1!!.toInt()

            financeViewModel.submitAmount(parseAndFormatDefault(NumberUtils2.formatThousands(deposit.toString())))
        }
    }

    // Scratch cards (online type 108) also need a valid card code and serial number
    fun isInputValid(): Boolean {
        var isPass = !amountInput.isEmpty()
        // Both card checks run even when the first fails, so both fields can show their error
        // hints at once.
        selectedConfig?.onlineType?.let { if (it == 108 && !validateCardCode()) isPass = false }
        selectedConfig?.onlineType?.let { if (it == 108 && !validateCardSeries()) return false }
        return isPass
    }

    /**
     * 最小返点
     */
    fun getMinRate(): String {

        // The minimum is taken over every entry in bankAmounts, including names that
        // sortSelectedBanks drops.
        var minPriceRate: Double? = null

        bankAmounts.forEach {
            val bankFeePercent = NumberUtils2.subtract("1", it.value, 2)
            val value = bankFeePercent.toDouble()

            when {
                minPriceRate == null -> minPriceRate = value
                minPriceRate!! > value -> minPriceRate = value
            }
        }
        // With no fee entries the result is "0%".
        return if (minPriceRate == null) "0%" else toPercent(minPriceRate!!.toString(), 0)
    }

    /**
     * Splits the selected banks into pages of at most six entries.
     */
    fun buildBankPages(): List<ChannelBankPageEntity> {
        // Refreshes selectedBanks first, so pages always follow the fixed channel order.
        sortSelectedBanks()
        val outerList = ArrayList<ChannelBankPageEntity>()
        var innerList = arrayListOf<ChannelBankEntity>()
        var count = 0
        var childPage = 0
        // A page closes after six entries or at the last bank. With four banks, indices 0–2 are
        // added, then index 3 is added and closes one page of four. An empty list yields no pages.
        // Each entity's id is its index, and only index 0 starts selected.
        selectedBanks.forEachIndexed { index, bank ->
            if (count < 5 && index != selectedBanks.size - 1) {
                innerList.add(
                    ChannelBankEntity(
                        index.toString(),
                        scratchCardIcon = bank.ico,
                        bankName = bank.bankName ?: "",
                        isSelected = index == 0,
                        amounts = bank.amount,
                        bankValue = bank.value
                    )
                )
                count++
            } else {
                innerList.add(
                    ChannelBankEntity(
                        index.toString(),
                        scratchCardIcon = bank.ico,
                        bankName = bank.bankName ?: "",
                        isSelected = index == 0,
                        amounts = bank.amount,
                        bankValue = bank.value
                    )
                )

                // The page gets a copy because innerList is cleared and reused for the next page.
                outerList.add(ChannelBankPageEntity(ArrayList<ChannelBankEntity>().apply { addAll(innerList) }, childPage))

                childPage++
                innerList.clear()

                count = 0
            }
        }
        return outerList
    }

    /**
     * An empty serial shows the "enter" hint, fewer than 10 characters shows the format hint, and
     * 10 or more clears the hint. The field's selected state marks the error.
     */
    fun validateCardSeries(): Boolean {
        var isPass = true
        if (binding.cardSeriesInput.editText.text.isEmpty()) {
            binding.cardSeriesInput.isSelected = true

            binding.cardSeriesInfoHintView.visibility = View.VISIBLE
            binding.cardSeriesInfoHintView.setMessage(getString(R.string.enter_serial_number) + getString(R.string.without_54))

            return false
        } else if (binding.cardSeriesInput.editText.text.isNotEmpty()) {
            if (binding.cardSeriesInput.editText.text.count() < 10) {
                binding.cardSeriesInput.isSelected = true
                binding.cardSeriesInfoHintView.visibility = View.VISIBLE
                binding.cardSeriesInfoHintView.setMessage(getString(R.string.enter_serial_number) + getString(R.string.format_not_match_71))
                return false
            } else {
                binding.cardSeriesInput.isSelected = false
                binding.cardSeriesInfoHintView.visibility = View.GONE
            }
        }
        // Every failing branch returns early, so reaching here means the serial passed.
        return isPass
    }

    /**
     * Same rules as validateCardSeries, applied to the PIN field and its own hint messages.
     */
    fun validateCardCode(): Boolean {
        if (binding.cardCodeInput.editText.text.isEmpty()) {
            binding.cardCodeInput.isSelected = true

            binding.cardCodeInfoHintView.visibility = View.VISIBLE
            binding.cardCodeInfoHintView.setMessage("*" + getString(R.string.input_pin_code))
            return false
        } else if (binding.cardCodeInput.editText.text.isNotEmpty()) {
            if (binding.cardCodeInput.editText.text.count() < 10) {
                binding.cardCodeInput.isSelected = true

                binding.cardCodeInfoHintView.visibility = View.VISIBLE
                binding.cardCodeInfoHintView.setMessage("*" + getString(R.string.pin_not_match))
                return false
            } else {
                binding.cardCodeInfoHintView.visibility = View.GONE
                binding.cardCodeInput.isSelected = false
                return true
            }
        }
        return true
    }

    /**
     * Parses para1 as comma-separated "name:value" pairs; a pair is kept only if a config bank has
     * that exact name, and a repeated name keeps its last value.
     */
    fun parseBankFees() {
        bankAmounts.clear()
        // With no config or no para1 the map stays empty, so no channels or pages are built.
        val para1 = selectedConfig?.para1 ?: return

        val groupList: List<String> = para1.split(",")

        for ((_, value) in groupList.withIndex()) {
            val value = value.split(":")

            selectedConfig?.banks?.find {
                it.bankName == value[0]
            }?.let {
                bankAmounts[value[0]] = value[1]
            }
        }
    }

    /**
     * Runs on every config, so the card fields are cleared and their error states reset each time
     * the config changes.
     */
    fun setupQuickAmounts(formBinding: FragmentScratchCardPayBinding) {
        formBinding.quickAmountRecyclerView.apply {

            layoutManager = GridLayoutManager(context, 3)

            adapter = quickRechargeAdapter

            // The decoration is added only once, since the same RecyclerView is set up again for
            // each config.
            if (itemDecorationCount == 0) {
                // dp to px; a positive size below one pixel becomes one pixel
                val toPx = { dp: Float ->
                    val px = dp * DisplayUtils.getDensity()
                    (if (px > 0f && px < 1f) 1f else px).roundToInt()
                }
                addItemDecoration(
                    GridSpaceDecoration(
                        toPx(8f),
                        toPx(8f),
                        toPx(12f),
                        toPx(12f),
                    )
                )
            }
        }

        // A tap sets the amount, highlights the item and refreshes the hint and credited amount; a
        // toast warns when the amount is below the discount minimum.
        quickRechargeAdapter.listener = (object : ValueCallback2<QuickRechargeEntity> {
            override fun accept(recharge: QuickRechargeEntity) {
                amountInput = recharge.money ?: ""
                formBinding.depositDiscountComponent.updateDepositAmount(amountInput)
                quickRechargeAdapter.selectItem(recharge)
                updateActualAmountHint()
                submitActualAmount()

                if (!binding.depositDiscountComponent.isAmountAboveMinimum()) {
                    ToastUtils.showLongCenteredToast(context, context?.getString(R.string.enhorabuena))
                }
            }
        })

        // On expand, the host scrolls to the component's current y plus position × height, e.g. y
        // 600, position 2 and height 80 give 760.
        formBinding.depositDiscountComponent.setListener(object : DepositDiscountComponent.ExpandListener {
            override fun onExpand(position: Int, height: Int) {
                val currentY = formBinding.depositDiscountComponent.y.toInt()
                // Scrolls the host to the component's top plus position times height.
                listener?.onScrollTo(currentY + position * height)
            }
        })

        // 如果是刮刮卡切UI
        formBinding.cardCodeInput.isVisible = selectedConfig?.onlineType == 108
        // The PIN and serial fields exist only for online type 108.
        formBinding.cardSeriesInput.isVisible = selectedConfig?.onlineType == 108

        // 清空输入框
        formBinding.cardCodeInput.setText("")
        formBinding.cardSeriesInput.setText("")

        //清空UI状态
        formBinding.cardCodeInput.isSelected = false
        formBinding.cardSeriesInput.isSelected = false
        formBinding.cardCodeInfoHintView.isVisible = false
        formBinding.cardSeriesInfoHintView.isVisible = false
    }

    fun setupIndicator(binding: FragmentScratchCardPayBinding, list: List<ChannelBankPageEntity>) {

        binding.indicatorRecyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

        // Shown whenever the page count is not exactly one.
        binding.indicatorRecyclerView.isVisible = list.size != 1

        // A fresh adapter with one dot per page replaces the previous one.
        tabIndicatorAdapter = TabIndicatorAdapter().apply {
            setItemCount(list.size)
        }

        binding.indicatorRecyclerView.adapter = tabIndicatorAdapter
    }

    fun setupChannelList(binding: FragmentScratchCardPayBinding, pageList: List<ChannelBankPageEntity>) {
        // Preselects the first channel on the first page and loads its quick amounts, matching the
        // isSelected flag set in buildBankPages.
        if (pageList.isNotEmpty()) {
            if (pageList.first().itemList.isNotEmpty()) {
                updateQuickAmounts(pageList.first().itemList.first())
                selectedEntity = pageList.first().itemList.first()
            }
        }

        binding.channelRecyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(binding.channelRecyclerView)
        // Removing the old listener stops listeners from piling up when several configs arrive.
        channelScrollListener?.let { binding.channelRecyclerView.removeOnScrollListener(it) }
        channelScrollListener = SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, object : SnapPageListener {
            override fun onPageSelected(position: Int) {
                tabIndicatorAdapter.setSelectedPosition(position)
            }
        })
        // Page changes are reported only once scrolling is idle, and they move the indicator dot.
        binding.channelRecyclerView.addOnScrollListener(channelScrollListener!!)

        // 判断要不要高度修正，要修正就调成矮一点单排，没有pagerSnap
        val autoheight = pageList.size == 1 && pageList[0].itemList.size < 4

        // A single page with fewer than four channels uses the shorter 390:52 ratio (one row);
        // otherwise the ratio is 390:104.
        binding.channelRecyclerView.apply {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = if (autoheight) "390:52" else "390:104"
            }.also { params ->
                layoutParams = params
            }
        }

        val adapter = ChannelBankAdapter()
        adapter.listener = (object : ChannelBankAdapter.OnEntitySelectedListener {
            override fun onEntitySelected(entity: ChannelBankEntity) {
                selectedEntity = entity
                // Switching channel discards the chosen amount, because the quick-amount list is
                // rebuilt for the new channel.
                amountInput = ""

                val arrayUnSelectedUpdate = ArrayList<ChannelBankEntity>()
                val arrayUpdate = ArrayList<ChannelBankEntity>()
                var subUnSelectedIndex = -1
                var subIndex = -1
                // Channels are matched by icon, not id. The page holding the old selection is
                // reselected, keeping the new choice only if it is on that page; a different page
                // holding the new channel gets the selection.
                pageList.forEachIndexed { index, page ->
                    // page holding the previous selection
                    val selectedItem = page.itemList.firstOrNull { it.isSelected }
                    // page holding the newly chosen channel
                    val matchedItem = page.itemList.firstOrNull { it.scratchCardIcon == entity.scratchCardIcon }
                    if (selectedItem != null) {
                        page.itemList.forEach {
                            it.isSelected = matchedItem != null && it.scratchCardIcon == entity.scratchCardIcon
                        }
                        arrayUnSelectedUpdate.addAll(page.itemList)
                        subUnSelectedIndex = index
                    } else if (matchedItem != null) {
                        page.itemList.forEach {
                            it.isSelected = it.scratchCardIcon == entity.scratchCardIcon
                        }
                        arrayUpdate.addAll(page.itemList)
                        subIndex = index
                    }
                }

                // Passing the page as a payload lets the adapter rebind just that page. If the old
                // and new channels share a page, only this notification fires.
                if (subUnSelectedIndex >= 0) adapter.notifyItemChanged(
                    subUnSelectedIndex, ChannelBankPageEntity(
                        itemList = arrayUnSelectedUpdate,
                        pagePosition = subUnSelectedIndex
                    )
                )
                if (subIndex >= 0) adapter.notifyItemChanged(
                    subIndex, ChannelBankPageEntity(
                        itemList = arrayUpdate,
                        pagePosition = subIndex
                    )
                )

                // With amountInput now empty, the hint shows zero and zero is submitted as the
                // credited amount.
                updateQuickAmounts(entity)
                updateActualAmountHint()
                submitActualAmount()
            }
        })
        adapter.setData(pageList)
        binding.channelRecyclerView.adapter = adapter
    }
}
