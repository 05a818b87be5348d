/*
 * Shows a list of chase rows for a Vietnam lottery game, lets the user set two counts and select
 * rows, and submits the selected rows as one chase bet. The rows come from setChaseData or
 * updateChaseData and are trimmed by filterChaseData. Trimming uses a geometric count (the first
 * count raised to each row index) against the host activity's companion limits. The adapter's
 * confirm callback adds up the selected multiples into totalBetAmount, which the bet button checks
 * against the balance. The bet result arrives through the BetViewModel flow collected in
 * submitBetRequest. That path finishes the host activity on success and shows the error otherwise.
 */
package app.bet.chase

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.bet.BetAmountUtils
import app.bet.VietnamBetInputRule
import app.common.CurrencyFormat
import app.common.HighlightTextBuilder
import app.common.NumberUtils2
import app.common.ToastUtils
import app.fragment.BaseEventFragment
import app.quest2.AppViewModelFactory
import app.quest2.BetViewModel
import app.quest2.RoomStatusViewModel
import app.theme.AppConfig
import app.ui.binding.ZenroLixBetBinding
import app.ui.util.collectWhenStarted
import app.ui.util.getColorOrNull
import app.ui.util.setImageDrawable
import app.ui2.RichDialog
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam.ChaseBetAddInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam.ChaseBets
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenroLixOutput.ChaseData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.GameVietnamBetZenroLixActivity
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

/**
 * Most settings live in GameVietnamBetZenroLixActivity's companion, so this fragment and its host
 * read and write the same static state.
 */
class ZenroLixFragment : BaseEventFragment() {
    private val factory = AppViewModelFactory.getInstance()


    /**
     * Scoped to the activity, so the live-status flag set here is shared with the host and any
     * sibling that uses the same provider.
     */
    private val mainViewModelDelegate = FragmentBindingProperty { _: Fragment ->
        ViewModelProvider(requireActivity()).get(RoomStatusViewModel::class.java)
    }
    /**
     * Scoped to this fragment and built through the shared factory, so each fragment instance gets
     * its own bet request and result flow.
     */
    private val betViewModelDelegate = FragmentBindingProperty { _: Fragment ->
        ViewModelProvider(this, factory).get(BetViewModel::class.java)
    }
    private val bindingDelegate = FragmentBindingProperty { _: Fragment ->
        BindingUtils.inflateBinding(this, ZenroLixBetBinding::class.java, null, false, BindingMode.INFLATE)
    }

    val binding: ZenroLixBetBinding by bindingDelegate

    /**
     * Holds the unfiltered rows; setupPlusMinusLayouts reads its size as the second field's
     * maximum, so it should be set before the view is created.
     */
    private var chaseData: List<ChaseData> = emptyList()
    /**
     * Replaced by a configured instance in setupAdapter; the first instance only guards calls made
     * before the view exists.
     */
    private var adapter: ZenroLixAdapter = ZenroLixAdapter()

    private val mainViewModel by mainViewModelDelegate
    private val betViewModel by betViewModelDelegate

    /**
     * Written only by the adapter's onConfirm callback and read by onBetButtonClick, so it
     * reflects the last confirmed selection.
     */
    private var totalBetAmount: Long = 0
    /**
     * Builds the request from the current game data and the selected rows. The start turn is the
     * first selected row's turnNum, which is why the list must be non-empty. The per-unit amount
     * uses integer division: for example, 10000 divided by a betAmountNum of 4 gives 2500. Setting
     * the live status to true here is undone by submitBetRequest's collector on both success and
     * error.
     */
    private fun submitBet() {
        val (value, item) = GameConfigManager.getNowGameData()
        val list = getSelectedChaseBets()
        if (list.size > 0) {
            val gameData =
                GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
            val param = item?.subPlayNameCode
            val betData = ChaseBetAddInput(
                gameData?.gameId, value, param,
                VietnamBetInputRule().buildBetText(),
                GameVietnamBetZenroLixActivity.minMoneyEachChase / VietnamGameManager.betAmountNum.toInt(),
                VietnamGameManager.betAmountNum.toInt(),
                GameVietnamBetZenroLixActivity.strokeMultiplier,
                list, 2, list[0].turnNum
            )
            mainViewModel.setLiveStatus(true)
            betViewModel.chaseBet(betData)
        } else {
            ToastUtils.showToastWithGravity(
                AppConfig.context,
                getString(StringRes.pleaseSelectChase), 0, Gravity.BOTTOM
            )
        }
    }

    /**
     * Keeps only rows that are selected and have a multiple above zero, in the iteration order of
     * adapter.selections; rows with a null multiple count as zero and are dropped.
     */
    private fun getSelectedChaseBets(): ArrayList<ChaseBets> {
        val list = ArrayList<ChaseBets>()
        adapter.selections?.forEach {
            if (it.value.isSelect == true && (it.value.multiple ?: 0) > 0) {
                val bets =
                    ChaseBets(it.value.turnNum, it.value.multiple?.toInt(), )
                list.add(bets)
            }
        }
        return list
    }

    /**
     * maxText applies the typed counts, countText places the bet, and the chase row toggles the
     * stroke multiplier.
     */
    private fun bindClickListeners() {
        binding.maxText.setOnClickListener {
            onSubmitClick(it)
        }
        binding.countText.setOnClickListener {
            onBetButtonClick(it)
        }
        binding.chaseRow.root.setOnClickListener {
            onCheckToggle(it)
        }
    }

    /**
     * The order matters here. The count fields are configured from chaseData before the adapter is
     * built. performClick runs onCheckToggle once, so strokeMultiplier ends up matching the
     * checkbox's new state rather than the 1 assigned above. Result collection starts last.
     */
    private fun initView() {
        val chase = GameVietnamBetZenroLixActivity
        chase.strokeMultiplier = 1
        setupPlusMinusLayouts()
        bindClickListeners()
        setupAdapter()
        binding.totalText.setText(HighlightTextBuilder.highlightTexts(
            getString(StringRes.chaseSummary, "0",
                CurrencyFormat.parseAndFormat("0")),
                    listOf("0", "0"), ColorRes.highlight, null))
        binding.chaseRow.root.performClick()
        submitBetRequest()
    }


    /**
     * Clearing focus first fires the fields' focus listeners, which restore blank or zero input
     * and clamp it before the values are copied into the shared companion state.
     * refreshAdapter(true) then rebuilds the rows and may open a limit dialog.
     */
    private fun onSubmitClick(btn: View) {
        binding.plusMinusSecond.clearEditFocus()
        binding.plusMinusFirst.clearEditFocus()
        betAmountChanged = binding.plusMinusFirst.editTextValue !=
                GameVietnamBetZenroLixActivity.initialChaseCount
        GameVietnamBetZenroLixActivity.initialChaseCount = binding.plusMinusFirst.editTextValue
        GameVietnamBetZenroLixActivity.maxAdvancedCount = binding.plusMinusSecond.editTextValue
        refreshAdapter(true)
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * BetAmountUtils.compare below zero means the balance is smaller than the last confirmed
     * total; in that case a toast is shown and nothing is sent.
     */
    private fun onBetButtonClick(btn: View) {
        val myBalance =
            UserDataManager.getMoney()
        if (BetAmountUtils.compare(myBalance, totalBetAmount) < 0) {
            ToastUtils.showToastWithGravity(
                context,
                activity?.resources?.getString(StringRes.balanceNotEnough), 0, Gravity.BOTTOM
            )
            return
        } else {
            submitBet()
        }
    }

    /**
     * strokeMultiplier mirrors the checkbox as 1 or 0 and is sent unchanged in ChaseBetAddInput.
     */
    private fun onCheckToggle(btn: View) {
        binding.chaseRow.ivCheck.isSelected = binding.chaseRow.ivCheck.isSelected.not()
        GameVietnamBetZenroLixActivity.strokeMultiplier =
            if (binding.chaseRow.ivCheck.isSelected) 1 else 0
    }

    /**
     * Both fields restore their stored value when they lose focus while blank or "0". The second
     * field is capped at the current row count, so with 12 rows an entry of 30 becomes 12. The
     * first field is capped at 10000.
     */
    private fun setupPlusMinusLayouts() {
        val chase = GameVietnamBetZenroLixActivity
        binding.plusMinusSecond.run {
            setMaxLength(15)
            setMax(chaseData.size)
            setDefaltEditTextValue(
                chase.maxAdvancedCount)
            setLimitMinimum(false)
            setEditFocusChangeListener { _, hasFocus ->
                if (hasFocus.not()) {
                    if (getEditText().isBlank() || getEditText() == "0")
                        setDefaltEditTextValue(
                            chase.maxAdvancedCount)
                    if (editTextValue > chaseData.size)
                        setDefaltEditTextValue(chaseData.size)
                    clampToMax()
                }
            }
        }
        binding.plusMinusFirst.run {
            setMaxLength(15)
            setDefaltEditTextValue(
                chase.initialChaseCount)
            setLimitMinimum(false)
            setEditFocusChangeListener { _, hasFocus ->
                if (hasFocus.not()) {
                    if (getEditText().isBlank() || getEditText() == "0")
                        setDefaltEditTextValue(
                            chase.initialChaseCount)
                    if (editTextValue > 10000)
                        setDefaltEditTextValue(10000)
                }
            }
        }
    }


    /**
     * The confirm callback recomputes the total from every selected multiple times
     * VietnamGameManager.minMoneyEachChase and writes the highlighted summary. A limit value equal
     * to maxChaseStrokes opens the balance-exceeded dialog, and any other value opens the
     * times-limit dialog. The first refresh uses showChaseDialog, so once onMinDialogOk has
     * cleared it, later setups do not prompt.
     */
    private fun setupAdapter() {
        adapter = ZenroLixAdapter().apply {
            setChangeListener(object : GameVietnamBetZenroLixActivity.ChaseActionListener {
                override fun onCountChanged(separationCount: Int) {
                }

                override fun onStateChanged(isPlay: Boolean) {
                    binding.minText.visibility = if (isPlay) View.VISIBLE else View.GONE
                }

                override fun onConfirm() {
                    var totalSelectCount: Long? = 0
                    var totalAmount: Long? = null
                    var selectCount = 0;

                    // A selected row with a null multiple adds nothing to the sum. Example:
                    // multiples 2 and 3 with minMoneyEachChase 1000 give 5000 across 2 rows.
                    this@ZenroLixFragment.adapter.selections?.forEach { isCheckedList ->
                        if (isCheckedList.value.isSelect == true) {
                            totalSelectCount = isCheckedList.value.multiple?.let {
                                totalSelectCount?.plus(it)
                            } ?: totalSelectCount
                            selectCount++;
                        }
                    }
                    // totalSelectCount starts at 0 and is never set to null, so totalAmount is
                    // always computed here; with no selection the total is 0.
                    totalSelectCount?.let {
                        totalAmount =
                            totalSelectCount?.times(VietnamGameManager.minMoneyEachChase)
                    }
                    totalBetAmount = totalAmount ?: 0L
                    binding.totalText.setText(HighlightTextBuilder.highlightTexts(getString(StringRes.chaseSummary,
                        NumberUtils2.formatNumberObject(selectCount),
                        CurrencyFormat.parseAndFormat(NumberUtils2.formatNumberObject(totalAmount))),
                            listOf(NumberUtils2.formatNumberObject(selectCount), CurrencyFormat.parseAndFormat(NumberUtils2.formatNumberObject(totalAmount))), ColorRes.highlight, null))
                }

                override fun onCheckedChanged(isPlay: Boolean) {
                    mainViewModel.setLiveStatus(isPlay)
                }
            })
            setLimitListener(object : GameVietnamBetZenroLixActivity.IntValueListener {
                override fun onValueChanged(value: Int) {
                    if (value == GameVietnamBetZenroLixActivity.maxChaseStrokes) {
                        showConfirmDialog()
                    } else {
                        showLimitDialog(value)
                    }
                }

            })
        }

        binding.recyclerView.run {
            adapter = this@ZenroLixFragment.adapter
            layoutManager = this@ZenroLixFragment.layoutManager
        }

        refreshAdapter(showChaseDialog)
    }


    private var betAmountChanged = true

    /**
     * collectWhenStarted ties collection to this fragment's started lifecycle. A failure inside
     * the success branch, including the cast of the host activity, is routed to onBetFailed
     * instead of crashing.
     */
    private fun submitBetRequest() {
        betViewModel.chaseBet.collectWhenStarted(this) {
            when (it) {
                is RepoApiResult.Success<*> -> {
                    try {
                        mainViewModel.setLiveStatus(false)
                        Log.e("CNTNumberFragment", "下注 成功!!!")
                        ToastUtils.showIconToastDefault(context, getString(StringRes.betSuccess), null);
                        (activity as GameVietnamBetZenroLixActivity).finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onBetFailed(ErrorOutput(e.message))
                    }
                }

                is RepoApiResult.Error -> {
                    onBetFailed(it.error)
                }
            }
        }
    }

    /**
     * A null error is replaced by a default ErrorOutput so that showErrorOutput always receives a
     * value.
     */
    private fun onBetFailed(it: ErrorOutput?) {
        Log.e("CNTNumberFragment", "下注 失敗!!!")
        mainViewModel.setLiveStatus(false)
        showErrorOutput(it ?: ErrorOutput())
    }

    /**
     * Created once with the fragment and attached to the RecyclerView in setupAdapter.
     */
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    /**
     * Set to false by onMinDialogOk so that later setupAdapter runs skip the limit prompt.
     */
    private var showChaseDialog = true
    private var continueAfterDialog = false

    /**
     * Passing true allows filterChaseData to open a dialog; updateChaseData passes false, so data
     * refreshes stay silent.
     */
    private fun refreshAdapter(notifyNoLimit: Boolean) {
        val list = filterChaseData(chaseData, notifyNoLimit).toList()
        adapter.updateItems(
            list,
            GameVietnamBetZenroLixActivity.initialChaseCount
        )
    }

    /**
     * Created in onViewCreated and reused for both dialogs; before that, every dialog call below
     * does nothing because of the safe calls.
     */
    private var dialog: RichDialog? = null


    /**
     * Acts only in ChaseType.SELECT. The single shared dialog is dismissed before its text is
     * replaced. With no negative button and cancel disabled, only the positive button closes it.
     */
    private fun showConfirmDialog() {
        val chase = GameVietnamBetZenroLixActivity
        if (chase.chaseType == GameVietnamBetZenroLixActivity.ChaseType.SELECT) {
            if (dialog != null && dialog!!.isShowing) {
                dialog?.dismiss()
            }
            dialog?.setDialogTitle(null)
            dialog?.setBodyText(
                context?.getString(StringRes.chaseAmountExceeded)?.format(
                    CurrencyFormat.parseAndFormat(NumberUtils2.formatNumberObject(chase.userBalance))
                )
            )
            dialog?.setNegativeText(null)
            dialog?.setPositiveClickListener {
                onConfirmDialogOk(it)
            }
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(false)
            dialog?.show()
        }
    }

    private fun onConfirmDialogOk(btn: View) {
        continueAfterDialog = false
        dialog?.dismiss()
    }

    private fun onMinDialogOk(btn: View) {
        showChaseDialog = false
        dialog?.dismiss()
    }


    // 保存 chase 数据
    fun setChaseData(data: List<ChaseData>): ZenroLixFragment {
        chaseData = data
        return this;
    }

    /**
     * The adapter is fully repopulated only when its selection map exists and is empty. When the
     * map is null or already holds entries, only turns and remarks are refreshed, so the user's
     * selections survive new data.
     */
    fun updateChaseData(gameChaseData: List<ChaseData>) {
        chaseData = gameChaseData
        val list = filterChaseData(gameChaseData, false).toList()
        adapter?.let {
            if (it.selections?.size == null) {
                adapter?.refreshTurnAndRemark(list)
                return
            }
            if (it.selections?.size != 0) {
                adapter?.refreshTurnAndRemark(list)
                return
            }
            adapter?.updateItems(
                list,
                GameVietnamBetZenroLixActivity.initialChaseCount)
        }

    }

    /**
     * The card colour is looked up by a name built from the style, falling back to transparent
     * when no colour is found. The radio drawable uses the lower-cased style name.
     */
    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)
        // 根据皮肤名称动态设置资源
        // 例如，修改背景颜色
        binding.cardView.setCardBackgroundColor(
            context?.let {
                getColorOrNull(
                    it, "skinAccent${skinStyle}Select"
                )
            } ?: Color.TRANSPARENT
        )
        binding.chaseRow.ivCheck.setImageDrawable("bg_radio_button_select_${skinStyle.lowercase()}")
    }

    /**
     * Has an effect only when the dialog is already showing; it is dismissed and shown again with
     * its current content.
     */
    fun refreshDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
            dialog?.show()
        }
    }

    /**
     * Uses the same SELECT-only guard and non-cancelable setup as showConfirmDialog. The body is
     * the limit text followed by the formatted value, for example the text, a space, then "50".
     */
    fun showLimitDialog(value: Int) {
        val chase = GameVietnamBetZenroLixActivity
        if (chase.chaseType == GameVietnamBetZenroLixActivity.ChaseType.SELECT) {
            if (dialog != null && dialog!!.isShowing) {
                dialog?.dismiss()
            }
            dialog?.setDialogTitle(null)
            dialog?.setBodyText(
                AppConfig.context.resources.getString(StringRes.chaseTimesLimit) + " " + NumberUtils2.formatWhole(value.toDouble())
            )
            dialog?.setNegativeText(null)
            dialog?.setPositiveClickListener {
                onMinDialogOk(it)
            }
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(false)
            dialog?.show()
        }
    }


    /**
     * Returns maxAdvancedCount while initialChaseCount raised to that power stays within
     * maxChaseTimes. Otherwise it returns the smallest exponent whose power exceeds maxChaseTimes.
     * Example: with a base of 2, maxAdvancedCount 10 and maxChaseTimes 100, 2^10 is 1024, so the
     * loop checks 2^7 = 128 and returns 7.
     */
    fun getMaxChaseCount(): Int {
            val chase = GameVietnamBetZenroLixActivity
            if (Math.pow(chase.initialChaseCount.toDouble(), chase.maxAdvancedCount.toDouble()) <= chase.maxChaseTimes) {
                return chase.maxAdvancedCount
            }
            for (i in 0..Int.MAX_VALUE) {
                if (Math.pow(chase.initialChaseCount.toDouble(), i.toDouble()) > chase.maxChaseTimes) {
                    return i
                }
            }
            return 0
        }

    /**
     * Row i costs initialChaseCount^i and the costs are summed. The loop stops at the first row
     * whose running sum exceeds maxChaseStrokes, which also sets exceedAmount, or whose own cost
     * exceeds maxChaseTimes. Example: with a base of 2 the costs are 1, 2, 4, 8 and the sums are
     * 1, 3, 7, 15. With maxChaseStrokes 10, the fourth row stops the loop and three rows are kept.
     * An empty input returns an empty list without any dialog.
     */
    fun filterChaseData(
        all: List<ChaseData>, notifyNoLimit: Boolean
    ): List<ChaseData> {
        val result = ArrayList<ChaseData>()
        if (all.size == 0) {
            return result
        }
        val maxCount = getMaxChaseCount()
        var exceedAmount = false
        var cumulativeCount = 0

        for (i in 0 until minOf(maxCount, all.size)) {
            val count = Math.pow(
                GameVietnamBetZenroLixActivity.initialChaseCount.toDouble(), i.toDouble()
            ).toInt()
            cumulativeCount += count

            if (cumulativeCount > GameVietnamBetZenroLixActivity.maxChaseStrokes) {
                exceedAmount = true
                break
            } else if (count > GameVietnamBetZenroLixActivity.maxChaseTimes) {
                break
            }
            result.add(all[i])
        }

        // Exceeding the stroke total shows the balance dialog. Otherwise, fewer kept rows than
        // maxAdvancedCount shows the times-limit dialog with maxChaseTimes.
        if (notifyNoLimit) {
            if (exceedAmount) {

                showConfirmDialog()
            } else {
                if (result.size < GameVietnamBetZenroLixActivity.maxAdvancedCount) {

                    showLimitDialog(GameVietnamBetZenroLixActivity.maxChaseTimes)
                }
            }
        }
        return result
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding delegate inflates the layout on first access, so the container and inflater
        // are not used.
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog must exist before initView, because setupAdapter's first refresh can already
        // show it.
        dialog = RichDialog(activity as GameVietnamBetZenroLixActivity);
        initView()
    }

    companion object

}
