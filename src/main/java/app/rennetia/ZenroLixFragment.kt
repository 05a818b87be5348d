/*
 * Shows a list of upcoming draw turns for chase betting, lets the user pick rows with geometric
 * multiples, and submits the picked rows as one chase request. Rows arrive through setData or
 * updateChaseList. filterBetsByLimit trims them against static limits held on
 * GameVietnamBetZenroLixActivity, and the result goes to ZenroLixAdapter, whose callbacks drive
 * recalculateTotals and the summary text. The confirm button writes the two step inputs back into
 * those shared static fields before refiltering. The bet button checks the balance, builds a
 * ChaseBetAddInput from the selected rows, and observeBetResult closes the host activity on
 * success.
 */
package app.rennetia

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bet.BetBalanceCalculator
import app.binding3.FragmentRenneTiaNumberBinding
import app.common.HighlightTextBuilder
import app.common.NumberUtils2
import app.common.ToastUtils as ToastHelper
import app.common.parseAndFormat
import app.fragment.BaseEventFragment
import app.quest2.AppViewModelFactory
import app.quest2.BetViewModel
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.quest2.RoomStatusViewModel as MainViewModel
import app.theme.AppConfig
import app.ui.util.launchWhen
import app.ui2.RichDialog
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam.ChaseBetAddInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam.ChaseBets
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenroLixOutput.ChaseData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.GameVietnamBetZenroLixActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.PlusMinusLayout
import org.sytavik.wbpalmstar.uex11818.ui.game.live.chase_number.RenneTiaNumberActivity

class ZenroLixFragment : BaseEventFragment() {
    /**
     * These three totals are written only by recalculateTotals and mirror the adapter's current
     * selection; totalBet is what the bet button checks against the balance.
     */
    private var totalAmount = 0L
    private var selectedCount = 0
    private var totalBet = 0L
    private var loadingDialog: RichDialog? = null
    /**
     * Unfiltered rows; its size is the upper bound for the chase count input, so it must be set
     * before the view is built.
     */
    private var chaseDataList: List<ChaseData> = mutableListOf()
    private var chaseAdapter = ZenroLixAdapter()
    private var needRefresh = true
    private var layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    /**
     * Starts true and is cleared only by the count-limit dialog's button; it is read only by
     * setupAdapter, while onConfirmClick always passes true.
     */
    private var showDialog: Boolean = true

    /**
     * Scoped to the host activity, so the loading flag set through setLiveStatus is shared with
     * it.
     */
    private val mainViewModel: MainViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    private val viewModelFactory = AppViewModelFactory.getInstance()
    /**
     * Scoped to this fragment and built through the shared factory.
     */
    private val betViewModel: BetViewModel by FragmentBindingProperty {
        ViewModelProvider(this, viewModelFactory)[BetViewModel::class.java]
    }

    val binding: FragmentRenneTiaNumberBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, FragmentRenneTiaNumberBinding::class.java, null, false, BindingMode.INFLATE)
    }

    private fun initView() {
        // The multiplier is reset here, but the performClick further down recomputes it from the
        // toggle's selected state, so the final value depends on that state.
        GameVietnamBetZenroLixActivity.strokeMultiplier = 1

        // 初始化倍投/追號輸入
        setupInputs()
        // 綁定各按鈕事件
        bindClickListeners()
        // 設定 Adapter
        setupAdapter()
        // 初始總金額顯示
        binding.summaryText.text = with(HighlightTextBuilder) {
            // Placeholder summary with zero count and zero amount until the adapter reports a
            // selection.
            getString(
                StringRes.chase_bet_summary,
                "0",
                "0".parseAndFormat()
            ).highlightTexts(listOf("0", "0"), color = ColorRes.highlight)
        }
        // 預選倍投一次
        binding.strokeToggle.root.performClick()
        //下注結果觀察
        observeBetResult()
    }

    /**
     * Returns how many geometric steps fit under maxChaseTimes. Example: initialChaseCount 2 and
     * maxChaseTimes 100; with maxAdvancedCount 5, 2^5 = 32 fits and 5 is returned; with
     * maxAdvancedCount 10, 2^10 = 1024 does not, so the loop counts exponents 0..6 (1 to 64) and
     * returns 7, since 2^7 = 128 exceeds 100.
     */
    private fun calculateMaxBetCount(): Int {
        // 若 initialCount 的 maxAdvancedCount 次方未超過 maxChaseTimes，直接返回 maxAdvancedCount
        if (Math.pow(GameVietnamBetZenroLixActivity.initialChaseCount.toDouble(), GameVietnamBetZenroLixActivity.maxAdvancedCount.toDouble()) <= GameVietnamBetZenroLixActivity.maxChaseTimes) {
            return GameVietnamBetZenroLixActivity.maxAdvancedCount
        }

        var count = 0
        // 找出第一個使次方超過 maxChaseTimes 的指數
        while (Math.pow(GameVietnamBetZenroLixActivity.initialChaseCount.toDouble(), count.toDouble()) <= GameVietnamBetZenroLixActivity.maxChaseTimes) {
            count++
        }
        return count
    }

    private fun bindClickListeners() {
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.betButton.setOnClickListener { onBetButtonClick(it) }
        binding.strokeToggle.root.setOnClickListener { onToggleClick(it) }
    }

    // 初始化倍投與追號兩個步進器，以及它們的 focus 行為
    private fun setupInputs() {
        // 追號期數
        binding.chaseCountInput.also { ui ->
            ui.setMaxLength(15)
            // Depends on chaseDataList already holding the rows from setData.
            ui.setMax(chaseDataList.size)
            ui.setDefaltEditTextValue(GameVietnamBetZenroLixActivity.maxAdvancedCount)
            ui.setLimitMinimum(false)
            ui.setEditFocusChangeListener { _, hasFocus ->
                onCountFocusChanged(ui, hasFocus)
            }
        }
        // 倍投次數
        binding.multipleInput.also { ui ->
            ui.setMaxLength(15)
            ui.setDefaltEditTextValue(GameVietnamBetZenroLixActivity.initialChaseCount)
            ui.setLimitMinimum(false)
            ui.setEditFocusChangeListener { _, hasFocus ->
                onMultipleFocusChanged(ui, hasFocus)
            }
        }
    }

    // 追號 focus 離開時，若空白或 "0" 則重設為預設，且不得超過總數
    private fun onCountFocusChanged(ui: PlusMinusLayout, hasFocus: Boolean) {
        if (hasFocus) return
        // A blank or "0" entry falls back to the stored maxAdvancedCount, so the count never stays
        // at zero after focus leaves.
        if (ui.getEditText().isNullOrBlank() || ui.getEditText() == "0") {
            ui.setDefaltEditTextValue(GameVietnamBetZenroLixActivity.maxAdvancedCount)
        }
        // Example: with 30 rows available, an entry of 50 becomes 30.
        if (ui.editTextValue > chaseDataList.size) {
            ui.setDefaltEditTextValue(chaseDataList.size)
        }
        ui.clampToMax()
    }

    // 倍投 focus 離開時，若空白或 "0" 則重設為預設，且不得超過上限
    private fun onMultipleFocusChanged(ui: PlusMinusLayout, hasFocus: Boolean) {
        if (hasFocus) return
        if (ui.getEditText().isNullOrBlank() || ui.getEditText() == "0") {
            ui.setDefaltEditTextValue(GameVietnamBetZenroLixActivity.initialChaseCount)
        }
        // Hard cap for the multiple entry; 25000 becomes 10000.
        if (ui.editTextValue > 10000) {
            ui.setDefaltEditTextValue(10000)
        }
    }

    // 設定 RecyclerView Adapter 與其他 UI 元件
    private fun setupAdapter() {
        // Replaces the instance created in the field initializer, so callbacks are attached to the
        // adapter actually set on the list.
        chaseAdapter = ZenroLixAdapter()
        chaseAdapter.callback = object : RenneTiaNumberActivity.ChaseActionListener {
            override fun onTipVisibilityChanged(isVisible: Boolean) {
                binding.tipView.visibility = if (isVisible) View.VISIBLE else View.GONE
            }

            // The same formatted strings are passed to highlightTexts as to getString, so the
            // highlighted spans match the inserted text exactly.
            override fun onSelectionChanged() {
                recalculateTotals()

                binding.summaryText.text = with(HighlightTextBuilder) {
                    getString(
                        StringRes.chase_bet_summary,
                        NumberUtils2.formatNumberObject(selectedCount),
                        NumberUtils2.formatNumberObject(totalBet).parseAndFormat()
                    ).highlightTexts(listOf(
                        NumberUtils2.formatNumberObject(selectedCount),
                        NumberUtils2.formatNumberObject(totalBet).parseAndFormat()), ColorRes.highlight
                    )
                }
            }

            override fun onLoadingChanged(isYes: Boolean) {
                mainViewModel.setLiveStatus(isYes)
            }
        }
        chaseAdapter.limitListener = object : RenneTiaNumberActivity.ChaseLimitListener {
            override fun onLimitReached(value: Int) {
                // A limit equal to maxChaseStrokes means the accumulated multiple was exceeded;
                // any other value is shown as a count limit.
                if (value == GameVietnamBetZenroLixActivity.maxChaseStrokes) {
                    showMaxPrizeDialog()
                } else {
                    showMaxCountDialog(value)
                }
            }
        }
        binding.chaseList.apply {
            adapter = chaseAdapter
            layoutManager = this@ZenroLixFragment.layoutManager
        }
        // Fills the list right away from the static limits as they stand when the view is built.
        refreshAdapterList(showDialog)
    }

    private fun onConfirmClick(it: View) {
        // Focus is cleared before the values are read; the focus-loss handlers above are where
        // blank, zero and over-limit entries are corrected.
        binding.chaseCountInput.clearEditFocus()
        binding.multipleInput.clearEditFocus()
        needRefresh = binding.multipleInput.editTextValue != GameVietnamBetZenroLixActivity.initialChaseCount
        // The multiple input becomes initialChaseCount, the base of the geometric multiples, and
        // the count input becomes maxAdvancedCount, the number of rows asked for; both are shared
        // static fields.
        GameVietnamBetZenroLixActivity.initialChaseCount = binding.multipleInput.editTextValue
        GameVietnamBetZenroLixActivity.maxAdvancedCount = binding.chaseCountInput.editTextValue
        refreshAdapterList(true)
        binding.chaseList.smoothScrollToPosition(0)
    }

    private fun onBetButtonClick(it: View) {
        // Uses totalBet from the last recalculateTotals, so it is zero when nothing is selected.
        val remainingBalance = BetBalanceCalculator.remainingBalance(currentBalance = UserDataManager.getMoney(), totalBet = totalBet)

        // 檢查可用投注是否小於 0
        if (remainingBalance < 0) {
            ToastHelper.showToastWithGravity(context, activity?.resources?.getString(StringRes.insufficient_balance), Toast.LENGTH_SHORT, Gravity.BOTTOM)
            return
        }
        // 剩餘金額够下注，下注
        submitBet()
    }

    private fun submitBet() {
        val collectedBets = collectSelectedBets()
        if (collectedBets.isNotEmpty()) {
            // money divides the per-chase minimum by betAmountNum, e.g. 1000 / 4 = 250 per bet
            // number, while betNum carries the 4.
            val chaseBetReq = ChaseBetAddInput(
                gameId = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())?.gameId,
                playCate = RenneTiaNumberActivity.playCateCode,
                play = RenneTiaNumberActivity.playCode,
                betInfo = RenneTiaNumberActivity.betInfo,
                money = GameVietnamBetZenroLixActivity.minMoneyEachChase/RenneTiaNumberActivity.betAmountNum,
                betNum = RenneTiaNumberActivity.betAmountNum,
                multiple = GameVietnamBetZenroLixActivity.strokeMultiplier,
                bets= collectedBets,
                loginSrc = 2,
                turnNum = collectedBets[0].turnNum,
            )
            // The loading flag set here is cleared on both the success and failure paths in
            // observeBetResult.
            mainViewModel.setLiveStatus(true)
            betViewModel.chaseBet(chaseBetReq)
        } else {
            ToastHelper.showToastWithGravity(
                AppConfig.context,
                getString(StringRes.no_bet_selected),
                Toast.LENGTH_SHORT,
                Gravity.BOTTOM
            )
        }
    }

    /**
     * Only rows that are selected and have a positive multiple are sent; the Long multiple is
     * narrowed to Int.
     */
    private fun collectSelectedBets(): MutableList<ChaseBets> {
        return mutableListOf<ChaseBets>().apply {
            chaseAdapter.getSelectionMap()?.forEach { (_, data) ->
                if (data.isSelect == true) {
                    if ((data.multiple ?: 0L) > 0L) {
                        add(ChaseBets(data.turnNum, data.multiple?.toInt(), RenneTiaNumberActivity.betRemark))
                    }
                }
            }
        }
    }

    /**
     * Returns this so it can be chained at creation; it must run before the view is created,
     * because initView reads chaseDataList.
     */
    fun setData(data: List<ChaseData>): ZenroLixFragment {
        chaseDataList = data
        return this
    }

    private fun onToggleClick(it: View) {
        binding.strokeToggle.toggleIcon.isSelected = !binding.strokeToggle.toggleIcon.isSelected
        // Selected maps to 1 and unselected to 0; the value is sent as the request's multiple.
        GameVietnamBetZenroLixActivity.strokeMultiplier = if (binding.strokeToggle.toggleIcon.isSelected) 1 else 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the fragment to be hosted by RenneTiaNumberActivity.
        loadingDialog = RichDialog(activity as RenneTiaNumberActivity)
        // The dialog must exist before initView, because setupAdapter can already show a limit
        // dialog.
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    // 篩選可投注注單：根據倍投次數與上限判斷，是否顯示警告對話框
    private fun filterBetsByLimit(
        list: List<ChaseData>,
        showDialog: Boolean
    ): List<ChaseData> {
        val filtered = mutableListOf<ChaseData>()
        // 無資料時直接回傳空列表
        if (list.isEmpty()) return filtered

        var showMaxPrizeDialog = false
        // 計算可投注的最大次數
        val maxPossibleBets = calculateMaxBetCount()

        // When zero steps fit, filtered stays empty, and with dialogs enabled the count dialog
        // below fires if maxAdvancedCount is above zero.
        if (maxPossibleBets > 0) {
            // 以指數方式計算單注倍數並累計倍投總數
            var total = 0
            // Each row i uses multiple initial^i, and the running sum is checked against
            // maxChaseStrokes. With initial 2 the multiples are 1, 2, 4, 8 and the sums 1, 3, 7,
            // 15. The loop stops at the end of list.
            for (i in 0 until minOf(maxPossibleBets, list.size)) {
                val multiple = Math.pow(GameVietnamBetZenroLixActivity.initialChaseCount.toDouble(), i.toDouble()).toInt()
                total += multiple

                // 若累計倍投超過上限，標記需顯示對話框並中斷
                if (total > GameVietnamBetZenroLixActivity.maxChaseStrokes) {
                    showMaxPrizeDialog = true
                    break
                }

                // 若單次倍數超過最大追號次數，則中斷
                if (multiple > GameVietnamBetZenroLixActivity.maxChaseTimes) {
                    break
                }
                // 通過，加入可投注列表
                filtered.add(list[i])
            }
        }

        // With dialogs disabled the list is still trimmed, just silently.
        if (!showDialog) return filtered
        when {
            // The prize dialog takes priority; the count dialog appears only when fewer rows fit
            // than maxAdvancedCount asks for, e.g. 7 of 10.
            showMaxPrizeDialog -> showMaxPrizeDialog()
            filtered.size < GameVietnamBetZenroLixActivity.maxAdvancedCount -> showMaxCountDialog(
                GameVietnamBetZenroLixActivity.maxChaseTimes
            )
        }

        return filtered
    }

    // 將篩選後的資料重新提交給 Adapter 更新 UI
    private fun refreshAdapterList(showDialog: Boolean) {
        val filtered = filterBetsByLimit(chaseDataList, showDialog)
        // The adapter also receives initialChaseCount alongside the trimmed rows.
        chaseAdapter.updateData(
            filtered.toMutableList(),
            GameVietnamBetZenroLixActivity.initialChaseCount
        )
    }

    // 顯示追號次數上限的提示對話框
    private fun showMaxCountDialog(value: Int) {
        // One dialog instance is reused for every warning, so it is dismissed first and then
        // reconfigured with the new text and button.
        if (loadingDialog?.isShowing ?: false) loadingDialog?.dismiss()

        loadingDialog?.setDialogTitle(null)
        loadingDialog?.setBodyText(
            AppConfig.context.resources.getString(StringRes.chase_count_limit) + " " + NumberUtils2.formatWhole(value.toDouble())
        )
        loadingDialog?.setNegativeText(null)
        // Only this dialog's button clears showDialog; the prize dialog's button just dismisses.
        loadingDialog?.setPositiveClickListener { onLimitDialogCancel(it) }
        loadingDialog?.setCanceledOnTouchOutside(false)
        loadingDialog?.setCancelable(false)
        loadingDialog?.show()
    }

    // 顯示累計倍數超過上限的提示對話框
    private fun showMaxPrizeDialog() {
        if (loadingDialog?.isShowing ?: false) loadingDialog?.dismiss()

        loadingDialog?.setDialogTitle(null)
        // The message is formatted with userBalance from the shared static fields.
        loadingDialog?.setBodyText(context?.getString(StringRes.chase_total_exceeded)?.format(
            NumberUtils2.formatNumberObject(GameVietnamBetZenroLixActivity.userBalance).parseAndFormat())
        )
        loadingDialog?.setNegativeText(null)
        loadingDialog?.setPositiveClickListener { onMaxPrizeDismiss(it) }
        loadingDialog?.setCanceledOnTouchOutside(false)
        loadingDialog?.setCancelable(false)
        loadingDialog?.show()
    }

    // 按下確認後，關閉 Dialog
    private fun onMaxPrizeDismiss(it: View?) {
        loadingDialog?.dismiss()
    }

    // 按下確認後，將 showDialog 設為 false 並關閉 Dialog
    private fun onLimitDialogCancel(it: View) {
        // Affects only later setupAdapter calls; a confirm click still shows dialogs.
        showDialog = false
        loadingDialog?.dismiss()
    }

    // 重新計算總注數與總金額
    fun recalculateTotals() {
        totalAmount = 0L
        selectedCount = 0
        chaseAdapter.getSelectionMap()?.forEach { (_, data) ->
            if (data.isSelect == true) {
                totalAmount += (data.multiple ?: 0L)
                selectedCount ++
            }
        }
        // Example: selected multiples 1, 2 and 4 with minTotalBet 1000 give totalAmount 7,
        // selectedCount 3 and totalBet 7000.
        totalBet = totalAmount * RenneTiaNumberActivity.minTotalBet
    }
    // 若對話框顯示中，先隱藏後再顯示
    fun refreshDialog() {
        // Does nothing when the dialog is hidden; when it is showing, it is dismissed and shown
        // again.
        if (loadingDialog?.isShowing ?: false) {
            loadingDialog?.dismiss()
            loadingDialog?.show()
        }
    }
    // 監聽 BetViewModel 回傳的下注結果
    private fun observeBetResult(){
        // Shared by the error result and by any exception raised while handling a success.
        fun onFailure(errorCode: ErrorOutput) {
            Log.e("CNTNumberFragment","下注 失敗!!!")
            mainViewModel.setLiveStatus(false)
            showErrorOutput(errorCode)
        }

        betViewModel.chaseBet.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Success<*> -> {
                    // If showing the toast or the cast of the host activity fails, the exception's
                    // message is routed to onFailure instead of crashing.
                    try {
                        mainViewModel.setLiveStatus(false)
                        Log.e("CNTNumberFragment","下注 成功!!!")
                        ToastHelper.showIconToastDefault(
                            context,
                            getString(StringRes.bet_success),
                            null
                        )
                        (activity as RenneTiaNumberActivity).finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFailure(ErrorOutput(message = e.message))
                    }
                }
                is RepoApiResult.Error -> onFailure(result.error)
                else -> {}
            }
        }
    }

    fun updateChaseList(gameChaseData: List<ChaseData>) {
        chaseDataList = gameChaseData
        // New rows are trimmed without dialogs, so a data refresh never pops a warning.
        val filtered = filterBetsByLimit(chaseDataList, false)
        // A null selection map also takes this branch, since null != 0; otherwise existing
        // selections go through refreshTurnAndRemark instead of a full updateData.
        if(chaseAdapter.getSelectionMap()?.size != 0){
            chaseAdapter.refreshTurnAndRemark(filtered.toMutableList())
        }else{
            chaseAdapter.updateData(filtered.toMutableList(), GameVietnamBetZenroLixActivity.initialChaseCount)
        }
    }

    companion object {

    }
}
