/*
 * Lets the user plan a series of bets over upcoming periods, with one multiple per period chosen
 * by one of three rules, and then submits them as one chase request. Settings live in static
 * fields on GameVietnamBetZenroLixActivity, which this fragment both reads and writes back.
 * initView loads those settings into the fields. A list is then built along one path:
 * applyInputValues, refreshChaseList, copyChaseData, buildSelectionMap, filterChaseData, and
 * finally the adapter. The confirm button saves the inputs and rebuilds that list. The pay button
 * checks the balance and goes through buildChaseBets to betViewModel.chaseBet, whose result
 * launchBetResult observes. The companion flag limitReached is shared by every instance and
 * decides which warning dialog filterChaseData opens.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.advanced

import app.viewbinding.getValue
import app.zenrolix.ZenroLixAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.bet.BetAmountUtils as BetMath
import app.bet.ChaseCalculator
import app.bet.VietnamBetInputRule
import app.theme.AppConfig
import app.viewbinding.FragmentBindingProperty
import app.ui2.RichDialog
import app.fragment.BaseEventFragment
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam.ChaseBetAddInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam.ChaseBets
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenroLixOutput.ChaseData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenroLixOutput.ChaseSelectData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.FragmentGameVietnamZenroLixAdvancedBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.GameVietnamBetZenroLixActivity
import app.quest2.AppViewModelFactory
import app.quest2.BetViewModel
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.util.getColorOrNull
import app.ui.util.launchWhen
import app.ui.util.setImageDrawable
import app.ui.util.setViewBackgroundDrawable
import app.quest2.RoomStatusViewModel as MainViewModel
import app.common.CommaEditTextFormatter
import app.common.HighlightTextBuilder
import app.common.NumberUtils2
import app.common.ToastUtils
import app.common.formatMoney

/**
 * Must be hosted by GameVietnamBetZenroLixActivity, because onViewCreated and launchBetResult cast
 * the activity to it. Its periods arrive through withChaseData or updateChaseData.
 */
class ZenroLixTypeAdvancedFragment : BaseEventFragment() {

    /**
     * Source periods for every rebuild. Rebuilds never hand these objects to the adapter, because
     * copyChaseData makes new ones each time.
     */
    private var chaseDataList: List<ChaseData> = ArrayList()
    /**
     * Replaced by a fresh instance in setupRecyclerView before any listener is attached, so the
     * instance created here is never shown.
     */
    private var adapter: ZenroLixAdapter = ZenroLixAdapter()
    private var layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    /**
     * Passed to the first list build in setupRecyclerView. It is cleared when the multiple-limit
     * dialog is acknowledged, so a later view creation builds its list without opening dialogs.
     */
    private var showDialogOnOpen = true

    /**
     * Scoped to the activity. setLiveStatus(true) is sent when a chase is submitted, and
     * launchBetResult sends false once a result arrives.
     */
    private val mainViewModel by FragmentBindingProperty<MainViewModel> {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    /**
     * Scoped to this fragment and built with the shared factory. submitChaseBets calls chaseBet on
     * it, and launchBetResult observes its betBatch.
     */
    private val betViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty<BetViewModel> {
            ViewModelProvider(
                this,
                factory
            )[BetViewModel::class.java]
        }
    }

    /**
     * Inflated without a parent. onCreateView returns its root, so every view access below goes
     * through this binding.
     */
    val binding by FragmentBindingProperty<FragmentGameVietnamZenroLixAdvancedBinding> {
        BindingUtils.create(
            this,
            FragmentGameVietnamZenroLixAdvancedBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }

    /**
     * Becomes true on the first text change in editTextNumberDecimal. While true, a rate above
     * maxMultiple is clamped to maxMultiple with a toast. While false, applyInputValues returns
     * false for such a rate, and the list is cleared instead.
     */
    private var clampEnabled = false
    /**
     * Highest allowed profit rate, set in loadChaseConfig. When maxBetAmount is below
     * minMoneyEachChase the value is negative, and refreshChaseList then empties the list for both
     * profit types.
     */
    private var maxMultiple = 0
    private var chaseDialog: RichDialog? = null
    /**
     * Set in onConfirm from the selected multiples. The pay button compares it with the user's
     * balance before submitting.
     */
    private var totalBetAmount: Long = 0

    /* =========================
       View lifecycle
       ========================= */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the lazily created binding, so the inflater and container are not
        // used.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The single dialog shared by every dialog method below. Each of them reconfigures it
        // before showing it.
        chaseDialog = RichDialog(activity as GameVietnamBetZenroLixActivity)
        // The field outlives the view, so it is reset on every view creation. The text watcher
        // that sets it is attached only after loadChaseConfig fills the fields, so the prefilled
        // text does not set it.
        clampEnabled = false
        initView()
    }

    private fun initView() {
        // Order matters. The fields must be filled before setupInputs attaches the watcher. The
        // listeners must exist before performClick below. setupRecyclerView must come last,
        // because applyInputValues reads the filled fields and maxMultiple.
        loadChaseConfig()
        setupInputs()
        setupClickListeners()
        setupRecyclerView()

        // The summary starts at zero selections and zero amount, and onConfirm in the adapter
        // listener replaces it later.
        binding.textView119.text = HighlightTextBuilder.highlight(
            getString(
                StringRes.chase_bet_summary,
                "0",
                "0".formatMoney()
            ),
            listOf("0", "0"),
            ColorRes.highlight
        )
        binding.textView121.text = AppConfigManager.currency
        binding.textView126.text = AppConfigManager.currency

        // Runs the toggle listener from setupClickListeners. Starting from an unselected ivCheck,
        // it ends selected with strokeMultiplier 1. Starting from a selected one, it ends
        // unselected with strokeMultiplier 0.
        binding.checkLayout.root.performClick()

        // Starts observing bet results for the rest of this fragment's lifecycle.
        launchBetResult()
    }

    /* =========================
       Initialization
       ========================= */

    private fun loadChaseConfig() {
        // Unqualified names in this block resolve to GameVietnamBetZenroLixActivity's shared
        // fields, including betType on the last line.
        with(GameVietnamBetZenroLixActivity) {
            // Reset to 1 on every load, changed by the check toggle, and sent in ChaseBetAddInput.
            // In the next line, maxBetAmount 1999 with minMoneyEachChase 1000 gives 999 / 1000 *
            // 100 = 99.9, which toInt truncates to a maxMultiple of 99.
            strokeMultiplier = 1
            // highest profit rate in percent: (prize - cost) / cost * 100
            maxMultiple = ((maxBetAmount - minMoneyEachChase).toDouble() / minMoneyEachChase * 100).toInt()

            // The rate field shows minBetAmount as a whole number. The other two fields show
            // quickBetAmount and defaultAmount.
            binding.editTextNumberDecimal.setText(NumberUtils2.formatWhole(minBetAmount.toDouble()))
            binding.editTextNumberDecimal3.setText(NumberUtils2.formatWhole(quickBetAmount.toDouble()))
            binding.editTextNumberDecimal4.setText(NumberUtils2.formatNumberObject(defaultAmount))
            // This maximum is replaced by 60 in setupInputs, which runs right after this method.
            binding.numberAdjuster112.setMax(chaseDataList.size)
            // maxSelectCount also limits how many periods copyChaseData copies.
            binding.numberAdjuster112.setDefaltEditTextValue(maxSelectCount)
            // Marks the radio for the saved bet type. A saved DEFAULT falls to the not-exceed
            // radio.
            updateBetTypeSelection(betType)
        }
    }

    /**
     * Sets input formats, restores each field to its saved value when left blank or "0", and
     * switches the active radio when a field gains focus.
     */
    private fun setupInputs() {
        // 小数输入框，如果配置有小数位，使用小数输入模式
        if (AppConfigManager.currencyDecimals > 0) {
            binding.editTextNumberDecimal3.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            binding.editTextNumberDecimal4.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        }
        // Inserts grouping separators while typing. That is why applyInputValues passes these
        // fields through NumberUtils2.noCommaMoneyFormat before toLong.
        CommaEditTextFormatter(
            binding.editTextNumberDecimal3,
            15,
            0
        ).setGroupingEnabled(true)

        CommaEditTextFormatter(
            binding.editTextNumberDecimal4,
            15,
            0
        ).setGroupingEnabled(true)

        binding.numberAdjuster112.setEditable(false)
        // Caps the period count at 60, replacing the period-list size set in loadChaseConfig.
        binding.numberAdjuster112.setMax(60)

        // Gaining focus selects the rate radio. Losing focus restores minBetAmount when the field
        // is blank or "0", then clamps once the field has been edited. For example, maxMultiple 90
        // and input 150 give a toast and the text "90".
        binding.editTextNumberDecimal.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                updateBetTypeSelection(BetType.MINIMUM_PROFIT)
            } else {
                if (binding.editTextNumberDecimal.text.toString()
                        .isBlank() || binding.editTextNumberDecimal.text.toString() == "0"
                ) {
                    binding.editTextNumberDecimal.setText(
                        NumberUtils2.formatNumberObject(
                            GameVietnamBetZenroLixActivity.minBetAmount
                        )
                    )
                }

                if (clampEnabled) {
                    val input = binding.editTextNumberDecimal.text.toString().toInt()
                    if (input > maxMultiple) {
                        showMaxMultipleToast(maxMultiple)
                        binding.editTextNumberDecimal.setText(maxMultiple.toString())
                    }
                }

            }

        }

        // Gaining focus selects the profit-amount radio. Losing focus restores quickBetAmount when
        // the field is blank or "0". No upper clamp is applied here.
        binding.editTextNumberDecimal3.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                updateBetTypeSelection(BetType.MINIMUM_PROFIT_AMOUNT)
            } else {
                if (binding.editTextNumberDecimal3.text.toString()
                        .isBlank() || binding.editTextNumberDecimal3.text.toString() == "0"
                ) {
                    binding.editTextNumberDecimal3.setText(
                        NumberUtils2.formatNumberObject(
                            GameVietnamBetZenroLixActivity.quickBetAmount
                        )
                    )
                }
            }
        }

        // Gaining focus selects the not-exceed radio. Losing focus restores defaultAmount when the
        // field is blank or "0".
        binding.editTextNumberDecimal4.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                updateBetTypeSelection(BetType.NOT_EXCEED_AMOUNT)
            } else {
                if (binding.editTextNumberDecimal4.text.toString()
                        .isBlank() || binding.editTextNumberDecimal4.text.toString() == "0"
                ) {
                    binding.editTextNumberDecimal4.setText(
                        NumberUtils2.formatNumberObject(
                            GameVietnamBetZenroLixActivity.defaultAmount
                        )
                    )
                }
            }
        }

        // On losing focus, a blank or "0" count falls back to maxSelectCount, and a count above 60
        // becomes 60. For example, 75 becomes 60 before clampToMax runs.
        binding.numberAdjuster112.setEditFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (binding.numberAdjuster112.getEditText().isBlank() || binding.numberAdjuster112.getEditText() == "0") {
                    binding.numberAdjuster112.setDefaltEditTextValue(
                        GameVietnamBetZenroLixActivity.maxSelectCount
                    )
                }
                if (binding.numberAdjuster112.editTextValue > 60) {
                    binding.numberAdjuster112.setDefaltEditTextValue(60)
                }
                binding.numberAdjuster112.clampToMax()
            }
        }

        // Any change counts, including setText from the focus handler. Only onViewCreated turns
        // the flag off again.
        binding.editTextNumberDecimal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                clampEnabled = true
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Each bet type has two tappable views, and both only move the radio selection. The shared
     * betType changes only on confirm.
     */
    private fun setupClickListeners() {
        binding.ivMinimumProfitability.setOnClickListener {
            updateBetTypeSelection(BetType.MINIMUM_PROFIT)
        }
        binding.imageView76.setOnClickListener {
            updateBetTypeSelection(BetType.MINIMUM_PROFIT)
        }

        binding.ivMinimumProfitAmount.setOnClickListener {
            updateBetTypeSelection(BetType.MINIMUM_PROFIT_AMOUNT)
        }
        binding.imageView77.setOnClickListener {
            updateBetTypeSelection(BetType.MINIMUM_PROFIT_AMOUNT)
        }

        binding.ivAmountNotExceed.setOnClickListener {
            updateBetTypeSelection(BetType.NOT_EXCEED_AMOUNT)
        }

        binding.imageView78.setOnClickListener {
            updateBetTypeSelection(BetType.NOT_EXCEED_AMOUNT)
        }
        // Clearing focus first lets the focus-loss handlers restore blanks and clamp values before
        // anything below reads them.
        binding.closeButtonConfirm.setOnClickListener {
            binding.numberAdjuster112.clearEditFocus()
            binding.editTextNumberDecimal.clearFocus()
            binding.editTextNumberDecimal3.clearFocus()
            binding.editTextNumberDecimal4.clearFocus()
            // Saves the period count that copyChaseData uses on the next build.
            GameVietnamBetZenroLixActivity.maxSelectCount = binding.numberAdjuster112.editTextValue
            // The type comes from the radio state. If neither of the first two radios is selected,
            // NOT_EXCEED_AMOUNT is used.
            GameVietnamBetZenroLixActivity.betType =  if (binding.ivMinimumProfitability.isSelected){
                BetType.MINIMUM_PROFIT
            } else if (binding.ivMinimumProfitAmount.isSelected){
                BetType.MINIMUM_PROFIT_AMOUNT
            }  else {
                BetType.NOT_EXCEED_AMOUNT
            }
            // A rejected input, such as an unedited rate above maxMultiple, empties the list
            // instead of rebuilding it.
            if (applyInputValues()){
                refreshChaseList(true)
                binding.recyclerWageProposal.smoothScrollToPosition(0) // 跳回第一笔
            } else {
                clearChaseList()
            }
        }

        // When BetMath.compare returns a negative value for the balance against totalBetAmount, a
        // bottom toast is shown and nothing is submitted.
        binding.closeButtonPay.setOnClickListener {
            if (BetMath.compare(UserDataManager.money , totalBetAmount) < 0) ToastUtils.showToastWithGravity(
                context,
                activity?.resources?.getString(StringRes.insufficient_balance),
                Toast.LENGTH_SHORT,
                Gravity.BOTTOM
            ) else submitChaseBets()
        }

        binding.checkLayout.root.setOnClickListener {
            binding.checkLayout.ivCheck.isSelected = !binding.checkLayout.ivCheck.isSelected
            // Maps the toggle to the multiplier sent with the chase: selected gives 1, unselected
            // gives 0.
            GameVietnamBetZenroLixActivity.strokeMultiplier = if (binding.checkLayout.ivCheck.isSelected) 1 else 0
        }
    }

    /**
     * A success clears the live status, shows a toast and finishes the host activity. An exception
     * on that path and an Error result both clear the status and show the error. Other result
     * states are ignored.
     */
    fun launchBetResult() {
        betViewModel.betBatch.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Success<*> -> {
                    try {
                        mainViewModel.setLiveStatus(false)
                        Log.e("CNTAdvancedFragment", "下注 成功!!!")
                        ToastUtils.showIconToastDefault(
                            context,
                            getString(StringRes.bet_success),
                            null
                        )
                       (activity as GameVietnamBetZenroLixActivity).finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("CNTAdvancedFragment", "下注 失敗!!!")
                        mainViewModel.setLiveStatus(false)
                        showErrorOutput(ErrorOutput(e.message))
                    }
                }

                is RepoApiResult.Error -> {
                    Log.e("CNTAdvancedFragment", "下注 失敗!!!")
                    mainViewModel.setLiveStatus(false)
                    showErrorOutput(result.error)
                }

                else -> {}
            }
        }
    }

    private fun setupRecyclerView() {
        // Each view creation gets a new adapter, so selections from an earlier view are dropped.
        adapter = ZenroLixAdapter()

        // 添加监听器
        adapter.setChaseListener(object : GameVietnamBetZenroLixActivity.ChaseActionListener {
            // The close button is shown only while at least one period is selected.
            override fun onStateChanged(hasSelection: Boolean) {
                binding.closeButton.visibility = if (hasSelection) View.VISIBLE else View.GONE
            }

            // Rebuilds the summary from the adapter's current selections, so edits made in the
            // list are reflected here.
            override fun onConfirm() {
                var profitTarget: Long? = 0L
                var selectedCount = 0
                // A null map leaves the count and the amount at zero.
                val selectionMap = adapter.getSelectionMap()
                if (selectionMap != null) {
                    for ((_, value) in selectionMap) {
                        if (value.isSelect == true) {
                            // a selected entry without multiple adds nothing to the total
                            profitTarget = value.multiple?.let { multiple -> profitTarget?.plus(multiple) } ?: profitTarget
                            selectedCount++
                        }
                    }
                }
                // Sum of selected multiples times the per-chase amount. Example: multiples 2 and 3
                // with minMoneyEachChase 1000 give 5000.
                profitTarget = profitTarget?.times(VietnamGameManager.minMoneyEachChase)

                // The amount the pay button later checks against the balance.
                totalBetAmount = profitTarget ?: 0L
                val countText = NumberUtils2.formatNumberObject(selectedCount)
                val amountText = NumberUtils2.formatNumberObject(profitTarget).formatMoney()
                binding.textView119.text = HighlightTextBuilder.highlight(
                    getString(StringRes.chase_bet_summary, countText, amountText),
                    listOf(countText, amountText),
                    ColorRes.highlight
                )
            }

            // Passes the adapter's check state straight to the shared live status.
            override fun onCheckedChanged(isChecked: Boolean) {
                mainViewModel.setLiveStatus(isChecked)
            }

            // The count is not used. After 200 ms, the scroll is posted so that it runs after
            // layout and reaches the new bottom.
            override fun onCountChanged(count: Int) {
                binding.scrollView28.apply {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        // 滚动到底部
                        binding.scrollView28.post {
                            binding.scrollView28.fullScroll(View.FOCUS_DOWN)
                        }
                    }, 200)
                }
            }
        })

        // A count equal to maxChaseStrokes opens the limit dialog. Any other count opens the
        // multiple dialog showing that count.
        adapter.setLimitListener(object : GameVietnamBetZenroLixActivity.IntValueListener {
            override fun onValueChanged(count: Int) {
                if (count == GameVietnamBetZenroLixActivity.maxChaseStrokes) {
                    showLimitReachedDialog()
                } else {
                    showMultipleDialog(count)
                }
            }
        })

        binding.recyclerWageProposal.adapter = adapter
        binding.recyclerWageProposal.layoutManager = layoutManager

        // The first build uses showDialogOnOpen, so dialogs can be skipped after the multiple
        // dialog has been acknowledged once.
        if (applyInputValues()){
            refreshChaseList(showDialogOnOpen)
            binding.recyclerWageProposal.smoothScrollToPosition(0) // 跳回第一笔
        } else {
            clearChaseList()
        }
    }

    /* =========================
       UI / Type
       ========================= */

    fun updateBetTypeSelection(betType: BetType) {
        // Changes only the three radio views, and exactly one ends up selected. The confirm
        // handler turns this state into the shared betType.
        when (betType) {
            BetType.MINIMUM_PROFIT -> {
                binding.ivMinimumProfitability.isSelected = true
                binding.ivMinimumProfitAmount.isSelected = false
                binding.ivAmountNotExceed.isSelected = false
            }

            BetType.MINIMUM_PROFIT_AMOUNT -> {
                binding.ivMinimumProfitability.isSelected = false
                binding.ivMinimumProfitAmount.isSelected = true
                binding.ivAmountNotExceed.isSelected = false
            }

            else -> { // DEFAULT 与 NOT_EXCEED_AMOUNT 都选中不超过金额
                binding.ivMinimumProfitability.isSelected = false
                binding.ivMinimumProfitAmount.isSelected = false
                binding.ivAmountNotExceed.isSelected = true
            }
        }
    }

    /**
     * The three rule types call ChaseCalculator with the same maxBetAmount and minMoneyEachChase.
     * They differ in the fourth argument: minBetAmount for the rate, quickBetAmount for the profit
     * amount, and defaultAmount for the cap. DEFAULT selects every period with multiple 1.
     */
    fun buildSelectionMap(dataList: List<ChaseData>, t: BetType): Map<Int, ChaseSelectData> {
        return when (t) {
            BetType.MINIMUM_PROFIT ->
                ChaseCalculator().buildChaseSelections(
                    dataList, GameVietnamBetZenroLixActivity.maxBetAmount,
                    GameVietnamBetZenroLixActivity.minMoneyEachChase,
                    GameVietnamBetZenroLixActivity.minBetAmount, t
                )
            BetType.MINIMUM_PROFIT_AMOUNT ->
                ChaseCalculator().buildChaseSelections(
                    dataList, GameVietnamBetZenroLixActivity.maxBetAmount,
                    GameVietnamBetZenroLixActivity.minMoneyEachChase,
                    GameVietnamBetZenroLixActivity.quickBetAmount, t
                )
            BetType.NOT_EXCEED_AMOUNT ->
                ChaseCalculator().buildChaseSelections(
                    dataList, GameVietnamBetZenroLixActivity.maxBetAmount,
                    GameVietnamBetZenroLixActivity.minMoneyEachChase,
                    GameVietnamBetZenroLixActivity.defaultAmount, t
                )
            BetType.DEFAULT -> {
                val map = mutableMapOf<Int, ChaseSelectData>()
                dataList.forEachIndexed { _, item ->
                    val settings = ChaseSelectData().apply {
                        isSelect = true
                        multiple = 1L
                        turnNum = item.turnNum
                        remark = item.remark
                    }
                    // Keys are period ids, with null becoming 0. When two periods share an id, the
                    // later one replaces the earlier one.
                    map[item.id ?: 0] = settings
                }
                map
            }
        }
    }

    /**
     * Keeps only the entries whose keys match an id in data, copying each field into a new object.
     * For example, keys 1, 2 and 3 with data ids 1 and 3 give keys 1 and 3, and the result shares
     * no objects with the input.
     */
    fun buildSelectedMap(selections: Map<Int, ChaseSelectData>, data: List<ChaseData>): Map<Int, ChaseSelectData> {
        val targetIds = data.map { it.id ?: 0 }
        return selections.filterKeys { it in targetIds }
        .mapValues { (_, value) ->
            ChaseSelectData().apply {
                isSelect = value.isSelect
                multiple = value.multiple
                turnNum = value.turnNum
                remark =  value.remark
                betAmount = value.betAmount
                moreInfoOpen = value.moreInfoOpen
                profit = value.profit
                profit_range =  value.profit_range
            }
        }
    }

    companion object {
         /**
          * Shared by every instance. filterChaseData sets it, and it is cleared when a filter
          * keeps nothing or when the limit dialog is acknowledged.
          */
         var limitReached = false
    }

    /**
     * DEFAULT is accepted by buildSelectionMap, but applyInputValues and isBetLimitValid both
     * reject it.
     */
    enum class BetType { DEFAULT, MINIMUM_PROFIT, MINIMUM_PROFIT_AMOUNT, NOT_EXCEED_AMOUNT }

    /* =========================
       Data / Helpers
       ========================= */

    fun withChaseData(data: List<ChaseData>): ZenroLixTypeAdvancedFragment {
        ArrayList<ChaseData>()
        // Returns this so the call can be chained. The list set here is what initView reads when
        // it first sets the adapter's maximum and builds the list.
        chaseDataList = data
        return this
    }

    /**
     * Replaces the source list, and rebuilds only when the current limits hold. With an empty
     * selection map, it does a full rebuild with dialogs. Otherwise it refilters without dialogs
     * and calls updateItems, keeping the adapter's map. A null map takes the second path.
     */
    fun updateChaseData(gameChaseData: List<ChaseData>) {
        chaseDataList = gameChaseData
        if (isBetLimitValid()) {
            if (adapter.getSelectionMap()?.size == 0) {
                refreshChaseList(true)
            } else {
                val copyedData = copyChaseData(chaseDataList)
                val filteredData = filterChaseData(
                    buildSelectionMap(
                        copyedData,
                        GameVietnamBetZenroLixActivity.betType
                    ),
                    copyedData,
                    GameVietnamBetZenroLixActivity.betType,
                    false
                )
                adapter.updateItems(filteredData)
            }
        }
    }

    /**
     * Copies the active type's field into the shared setting and returns whether a list may be
     * built. With maxMultiple 90, an edited rate of 120 is clamped: toast, text "90", minBetAmount
     * 90, result true. An unedited 120 is stored as is and returns false.
     */
    fun applyInputValues(): Boolean {
        return when (GameVietnamBetZenroLixActivity.betType) {
            BetType.MINIMUM_PROFIT -> {
                if (clampEnabled) {
                    if (binding.editTextNumberDecimal.text.toString()
                            .toInt() > maxMultiple
                    ) {
                        showMaxMultipleToast(maxMultiple)
                        binding.editTextNumberDecimal.setText(maxMultiple.toString())
                        GameVietnamBetZenroLixActivity.minBetAmount = maxMultiple.toLong()
                        true
                    } else {
                        GameVietnamBetZenroLixActivity.minBetAmount =
                            binding.editTextNumberDecimal.text.toString().toLong()
                        true
                    }
                } else {
                    GameVietnamBetZenroLixActivity.minBetAmount =
                        binding.editTextNumberDecimal.text.toString().toLong()
                    binding.editTextNumberDecimal.text.toString().toInt() <= maxMultiple
                }
            }
            BetType.MINIMUM_PROFIT_AMOUNT -> {
                // Separators are removed first, so "1,000" is stored as 1000.
                val quickBet = NumberUtils2.noCommaMoneyFormat(binding.editTextNumberDecimal3.text.toString())
                GameVietnamBetZenroLixActivity.quickBetAmount = quickBet.toLong()
                true
            }
            BetType.NOT_EXCEED_AMOUNT -> {
                val defaultAmount = NumberUtils2.noCommaMoneyFormat(binding.editTextNumberDecimal4.text.toString())
                GameVietnamBetZenroLixActivity.defaultAmount = defaultAmount.toLong()
                true
            }
            else -> false
        }
    }

    /**
     * Resource names are built from the skin name. For example, "Blue" gives
     * "skinAccentBlueSelect" and "bg_radio_selector_blue". The card color changes only when that
     * color name resolves.
     */
    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)
        context?.getColorOrNull("skinAccent" + skinStyle + "Select")?.let(binding.cardView31::setCardBackgroundColor)
        binding.checkLayout.ivCheck.setImageDrawable("bg_radio_button_select_" + skinStyle.lowercase())

        binding.ivMinimumProfitability.setViewBackgroundDrawable("bg_radio_selector_" + skinStyle.lowercase())
        binding.ivMinimumProfitAmount.setViewBackgroundDrawable("bg_radio_selector_" + skinStyle.lowercase())
        binding.ivAmountNotExceed.setViewBackgroundDrawable("bg_radio_selector_" + skinStyle.lowercase())

    }

    /**
     * Both profit types give an empty list when maxMultiple is negative. Otherwise it copies the
     * periods, builds selections, filters them, and hands the adapter the kept periods together
     * with only their own selections.
     */
    fun refreshChaseList(needShowDialog : Boolean) {
        if ((GameVietnamBetZenroLixActivity.betType == BetType.MINIMUM_PROFIT || GameVietnamBetZenroLixActivity.betType == BetType.MINIMUM_PROFIT_AMOUNT) && maxMultiple < 0) {
            adapter.clearAll()
        }else {
            val copyedData = copyChaseData(chaseDataList)
            val filteredMap = buildSelectionMap(
                copyedData,
                GameVietnamBetZenroLixActivity.betType
            )
            val filteredData = filterChaseData(filteredMap,copyedData, GameVietnamBetZenroLixActivity.betType,needShowDialog)

            adapter.setData(filteredData,buildSelectedMap(filteredMap,filteredData).toMutableMap()) // 刷新列表
        }
    }

    /**
     * Empties the adapter without changing any shared setting.
     */
    fun clearChaseList() {
        adapter.clearAll()
    }

    /**
     * The rate type requires minBetAmount to be no more than maxMultiple. The profit amount must
     * be no more than maxMoney. The cap always passes, and DEFAULT never does.
     */
    fun isBetLimitValid(): Boolean {
        return when (GameVietnamBetZenroLixActivity.betType) {
            BetType.MINIMUM_PROFIT -> GameVietnamBetZenroLixActivity.minBetAmount <= maxMultiple
            BetType.MINIMUM_PROFIT_AMOUNT -> GameVietnamBetZenroLixActivity.quickBetAmount <= GameVietnamBetZenroLixActivity.maxMoney
            BetType.NOT_EXCEED_AMOUNT -> true
            else -> false
        }
    }

    /* =========================
       Dialog / Toast
       ========================= */

    fun reshowDialog() {
        // Acts only when the dialog is already showing, dismissing it and showing it again.
        if (chaseDialog?.isShowing == true) {
            chaseDialog?.dismiss()
            chaseDialog?.show()
        }
    }

    /**
     * Acts only in the ADVANCED chase type. The body is the chase_limit_reached text filled with
     * the formatted user balance. Acknowledging it clears limitReached, and the dialog is made
     * non-cancelable.
     */
    fun showLimitReachedDialog() {
        val action = GameVietnamBetZenroLixActivity
        if (action.chaseType == GameVietnamBetZenroLixActivity.ChaseType.ADVANCED) {
            if (chaseDialog?.isShowing == true) chaseDialog?.dismiss()
            chaseDialog?.setDialogTitle(null)
            chaseDialog?.setBodyText(context?.run {
                getString(StringRes.chase_limit_reached).let {
                    String.format(
                        it, NumberUtils2.formatNumberObject(action.userBalance).formatMoney()
                    )
                }
            })
            chaseDialog?.setNegativeText(null)
            chaseDialog?.setPositiveClickListener {
                limitReached = false
                chaseDialog?.dismiss()
            }
            chaseDialog?.setCanceledOnTouchOutside(false)
            chaseDialog?.setCancelable(false)
            chaseDialog?.show()
        }
    }

    /**
     * Acts only in the ADVANCED chase type. The body is the chase_multiple_limit text, a space and
     * num as a whole number. Acknowledging it turns off showDialogOnOpen for later view creations.
     */
    fun showMultipleDialog(num: Int) {
        val action = GameVietnamBetZenroLixActivity
        if (action.chaseType == GameVietnamBetZenroLixActivity.ChaseType.ADVANCED) {
            if (chaseDialog?.isShowing == true) chaseDialog?.dismiss()
            chaseDialog?.setDialogTitle(null)
            chaseDialog?.setBodyText(
                AppConfig.context.resources.getString(StringRes.chase_multiple_limit) + " " +
                        NumberUtils2.formatWhole(num.toDouble()))
            chaseDialog?.setNegativeText(null)
            chaseDialog?.setPositiveClickListener {
                showDialogOnOpen = false
                chaseDialog?.dismiss()
            }
            chaseDialog?.setCanceledOnTouchOutside(false)
            chaseDialog?.setCancelable(false)
            chaseDialog?.show()
        }
    }

    /**
     * Shown only in the ADVANCED chase type. The text is the max_profit_rate_limit string followed
     * by the limit.
     */
    fun showMaxMultipleToast(multiple: Int) {
        val action = GameVietnamBetZenroLixActivity
        if (action.chaseType == GameVietnamBetZenroLixActivity.ChaseType.ADVANCED) {
            ToastUtils.showToast(context,
                AppConfig.context.resources.getString(StringRes.max_profit_rate_limit) + " " +
                        NumberUtils2.formatWhole(multiple.toDouble()))
        }
    }

    /**
     * Filters in two passes, then picks at most one dialog. The first pass keeps periods by the
     * type's rule. The second pass re-sums only the kept multiples and stops at the first total
     * above maxChaseStrokes. Kept periods are returned as new objects without selection data.
     */
    fun filterChaseData(
        selections: Map<Int, ChaseSelectData>,
        dataList: List<ChaseData>,
        betType: BetType,
        needShowDialog : Boolean,
    ): MutableList<ChaseData> {
        val filter = mutableListOf<ChaseData>()
        val filterByCap = mutableListOf<ChaseData>()
        var over = false
        // 单期倍数上限最多 10000
        val active = if (GameVietnamBetZenroLixActivity.maxChaseTimes <= 10_000)
            GameVietnamBetZenroLixActivity.maxChaseTimes else 10_000
        // 依不同 betType 的預過濾
        var accStroke = 0
        // accStroke adds the multiple of every visited period, including rejected ones. So once
        // the total passes maxChaseStrokes, every later period is rejected too.
        when (betType) {
            // Keeps a period that has a selection while the running total stays within
            // maxChaseStrokes, with no per-period range check. For example, a limit of 10 and
            // multiples 4, 4 and 4 give totals 4, 8 and 12, so the third is dropped and
            // limitReached is set.
            BetType.NOT_EXCEED_AMOUNT -> {
                for (item in dataList) {
                    // A period without a selection or without a multiple adds 0.
                    accStroke += (selections[item.id]?.multiple?.toInt() ?: 0)
                    if ((selections.containsKey(item.id)) && (accStroke) <= GameVietnamBetZenroLixActivity.maxChaseStrokes) {
                        // Only the period fields are copied, so the returned list never shares
                        // objects with dataList.
                        val it: ChaseData? = ChaseData()
                        it!!.id = item.id
                        it.gameId = item.gameId
                        it.turnNum = item.turnNum
                        it.betStartTime = item.betStartTime
                        it.betEndTime = item.betEndTime
                        it.openTime = item.openTime
                        it.turnDate = item.turnDate
                        it.remark = item.remark
                        it.serverTime = item.serverTime
                        filter.add(it)
                    } else  {
                        if (accStroke >= GameVietnamBetZenroLixActivity.maxChaseStrokes)
                            limitReached = true
                    }
                }
            }

            // Each multiple must also lie in 1..active. With active 100, multiples 5, 150 and 3
            // and a limit of 1000, the totals are 5, 155 and 158. Only 150 is dropped, which sets
            // over.
            BetType.MINIMUM_PROFIT -> {
                for (item in dataList) {
                    accStroke += (selections[item.id]?.multiple?.toInt() ?: 0)
                    val multiple = selections[item.id]?.multiple?.toInt() ?: 0
                    // A missing or zero multiple gives multiple = 0, which fails the range, so that row
                    // is dropped and over is set.
                    if ((multiple in 1..active) && (accStroke) <= GameVietnamBetZenroLixActivity.maxChaseStrokes) {
                        val it: ChaseData? = ChaseData()
                        it!!.id = item.id
                        it.gameId = item.gameId
                        it.turnNum = item.turnNum
                        it.betStartTime = item.betStartTime
                        it.betEndTime = item.betEndTime
                        it.openTime = item.openTime
                        it.turnDate = item.turnDate
                        it.remark = item.remark
                        it.serverTime = item.serverTime
                        filter.add(it)
                    } else {
                        if (accStroke >= GameVietnamBetZenroLixActivity.maxChaseStrokes) {
                            limitReached = true
                        }
                        over = true
                    }
                }
            }

            // Follows the same rule as the rate type: the multiple must be in 1..active and the
            // running total within maxChaseStrokes, and any rejection sets over.
            BetType.MINIMUM_PROFIT_AMOUNT -> {

                for (item in dataList) {
                    accStroke += (selections[item.id]?.multiple?.toInt() ?: 0)
                    val multiple = selections[item.id]?.multiple?.toInt() ?: 0
                    if ((multiple in 1..active) && (accStroke) <= GameVietnamBetZenroLixActivity.maxChaseStrokes) {
                        val it: ChaseData? = ChaseData()
                        it!!.id = item.id
                        it.gameId = item.gameId
                        it.turnNum = item.turnNum
                        it.betStartTime = item.betStartTime
                        it.betEndTime = item.betEndTime
                        it.openTime = item.openTime
                        it.turnDate = item.turnDate
                        it.remark = item.remark
                        it.serverTime = item.serverTime
                        filter.add(it)
                    } else {
                        if (accStroke >= GameVietnamBetZenroLixActivity.maxChaseStrokes) {
                            limitReached = true
                        }
                        over = true
                    }
                }
            }

            else -> {}
        }

        // Totals only the kept periods, and adds each one until the total would pass
        // maxChaseStrokes.
        if (filter.size > 0) {
            // 累计倍数超过上限即停止收集
            var total = 0L
            for (item in filter) {
                total += selections[item.id]?.multiple ?: 0L
                if (total > GameVietnamBetZenroLixActivity.maxChaseStrokes) {
                    limitReached = true
                    break
                }
                filterByCap.add(item)
            }
        }else {
            // Nothing was kept, so the flag is cleared. Otherwise it keeps any true value left by
            // an earlier call, because nothing resets it at the start.
            limitReached = false
        }

        // The limit dialog takes priority. The multiple dialog reports active as the per-period
        // cap.
        if (needShowDialog && limitReached){
            showLimitReachedDialog()
        } else if (needShowDialog && over){
            showMultipleDialog(active)
        }
        // Returns the second-pass list, not the first-pass one.
        return filterByCap
    }

    /**
     * The per-unit amount is minMoneyEachChase divided by betAmountNum in integer arithmetic. For
     * example, 1000 / 4 gives 250, and 1000 / 3 gives 333. The first bet's turnNum is sent as the
     * starting period.
     */
    fun submitChaseBets() {
        val pair = GameConfigManager.nowGameData
        val bets = buildChaseBets()
        if (bets.size > 0){
            val body = ChaseBetAddInput(
                GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)?.gameId,
                pair.first,
                pair.second?.subPlayNameCode,
                VietnamBetInputRule().buildBetText(),
                GameVietnamBetZenroLixActivity.minMoneyEachChase / VietnamGameManager.betAmountNum.toInt(),
                VietnamGameManager.betAmountNum.toInt(),
                GameVietnamBetZenroLixActivity.strokeMultiplier,
                bets,
                2,
                bets[0].turnNum
            )
            // The live status is set before the request. launchBetResult clears it when the result
            // arrives.
            mainViewModel.setLiveStatus(true)
            betViewModel.chaseBet(body)
        }else{
            // With no selected period, only a toast is shown and nothing is sent.
            ToastUtils.showToastWithGravity(AppConfig.context,
                getString(StringRes.no_bet_selected), Toast.LENGTH_SHORT, Gravity.BOTTOM)
        }
    }

    /**
     * Reads the adapter's live map, so edits made in the list are included. Only selected entries
     * with a positive multiple are kept, in the map's iteration order. A null map gives an empty
     * list.
     */
    fun buildChaseBets(): List<ChaseBets> {
        val result = mutableListOf<ChaseBets>()
        adapter.getSelectionMap()?.forEach { (_, settings) ->
            val selected = settings.isSelect == true
            val mul = settings.multiple ?: 0L
            if (selected && mul > 0L) {
                result.add(
                    ChaseBets(
                        settings.turnNum,
                        settings.multiple?.toInt()
                    )
                )
            }
        }
        return result
    }

    /**
     * For example, maxSelectCount 20 with 50 periods copies indices 0 to 19. A maxSelectCount of
     * zero or less gives an empty range and an empty list.
     */
    fun copyChaseData(chaseData: List<ChaseData>): MutableList<ChaseData> {
        var result = mutableListOf<ChaseData>()
        // Copies the first maxSelectCount periods into fresh objects, or every period when
        // chaseData holds fewer than maxSelectCount items. A null id becomes 0, the key its
        // selection is stored under, so the filters and the adapter find it.
        for ( idx in 0 until minOf(GameVietnamBetZenroLixActivity.maxSelectCount, chaseData.size) ) {
            var item = ChaseData()
            item!!.id = chaseData[idx].id ?: 0
            item!!.gameId = chaseData[idx].gameId
            item!!.turnNum = chaseData[idx].turnNum
            item!!.betStartTime = chaseData[idx].betStartTime
            item!!.betEndTime = chaseData[idx].betEndTime
            item!!.openTime = chaseData[idx].openTime
            item!!.turnDate = chaseData[idx].turnDate
            item!!.remark = chaseData[idx].remark
            item!!.serverTime = chaseData[idx].serverTime
            result.add(item)
        }

        return result
    }
}
