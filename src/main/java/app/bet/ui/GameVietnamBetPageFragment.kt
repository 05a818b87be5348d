/*
 * Runs the Vietnam lottery betting page. It hosts the top info and lottery history child
 * fragments, plus a tab group that swaps one bet-type child fragment (number, input, fast, fun)
 * into its content container. Below them sits a bet panel where a multiple is entered and totals
 * are shown. Selections live in VietnamGameManager and the current play in
 * GameConfigManager.nowGameData; updateBetState turns that shared state into betCount, mCanBet and
 * betInfo, and the total is betCount × minMoneyEachStroke × multiple. refreshSubPlayList must run
 * before odds and views are refreshed, because it chooses the play those lookups read. Placing a
 * bet opens VietnamTelneVanListDialog, whose onFinished callback clears selections and reloads the
 * balance through onBetSuccess.
 */
package app.bet.ui

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.lifecycle.withStarted
import app.fragment.BaseEventFragment
import app.log.Log2
import app.betlist2.VietnamTelneVanListDialog
import app.category.home.GameLobbyFragment
import app.common.ArithUtil
import app.ui.util.getFragment
import app.common.CombinationCalculator
import app.common.CurrencyFormat
import app.common.DpConverter
import app.bet.GameCategories
import app.common.NumberUtils2
import app.common.PopupManager
import app.common.NavBarUtil
import app.common.ToastUtils
import app.common.ViewUtils
import app.game.bet.BetFragmentRouter
import app.gamerule.SingleGameRuleDialog
import app.picker.GameCategoryPicker
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.collectWithLifecycle
import app.ui.util.commitTransaction
import app.ui.util.exceptionHandler
import app.ui.util.observeKeyboard
import app.ui.util.setTextColorList
import app.ui2.RichDialog
import app.viewbinding.viewBinding
import app.viewbinding2.BindingMode
import app.viewbinding.activityViewModel as lazyViewModel
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.VietnamGameConfigDetail
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PlayManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BetInfoEntity
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.ChatUnreadCountEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData
import org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota.OddsAndQuotaDataPlayCom
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.GameListView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.GameVietnamBetZenroLixActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result.VietnamBetResultDialog
import app.game.vietnam.VietnamBetViewModel as GameVietnamBetPageViewModel
import org.sytavik.wbpalmstar.uex11818.base.utils.TransFragUtil
import app.quest2.AppViewModelFactory
import app.quest2.SignalViewModel
import app.quest2.LotteryViewModel as TopInfoViewModel
import org.sytavik.wbpalmstar.uex11818.databinding.FragmentVietnamBetPageBinding
import org.sytavik.wbpalmstar.uex11818.ui.game.live.lottery.LotteryHistoryFragment
import org.sytavik.wbpalmstar.uex11818.ui.game.live.top_info.TopInfoFragment
import org.sytavik.wbpalmstar.uex11818.ui.game.vngame.NavVietnamGameActivity

class GameVietnamBetPageFragment :
    BaseEventFragment(),
    GameListView.InteractionListener {

    /**
     * Resolved once, on first read, from GameConfigManager.lastGameCode; a later change of that
     * code does not change this value for the life of the fragment. Null when no game matches, and
     * every lastGame?. use below then falls back to its default.
     */
    internal val lastGame: NavGameInfoOutput.Game? by lazy {
        val lastGameCode = GameConfigManager.lastGameCode
        GameConfigManager.getGameDataByCode(lastGameCode)
    }

    /**
     * Needs a context, so it can only be read once the fragment is attached; initView reads it to
     * size the status bar spacer.
     */
    private val statusBarHeight: Int by lazy { NavBarUtil.getStatusBarHeight(requireContext()) }
    /**
     * Filled by updateBetState and the multiple watcher (count, multiple, total) and handed to the
     * bet dialog in placeBet; onBetClicked checks totalBetAmount, not this object, against the
     * balance.
     */
    private var betInfo: BetInfoEntity = BetInfoEntity()  // 下注資料
    private val typeList: MutableList<Any> = mutableListOf() // 下注選號的資料
    private val gridListMap: MutableMap<Any, Any> = mutableMapOf() // 下注選號的盤面選號資料
    /**
     * Read once from the category code of lastGame; refreshSubPlayList walks it in order, and only
     * its first entry can set the current play.
     */
    val gameConfigList: List<VietnamGameConfigDetail>? by lazy {
        GameConfigManager.getVietnamGameConfigDetail(lastGame?.cateCode)
    }
    /**
     * selectedTypeItem, lastSubPlayCode and lastSubPlayText are copied from nowGameData in
     * switchGame and refreshGameData; the first two are the keys for the odds and quota lookups in
     * refreshOdds and onChaseClicked, so they must be set before those run.
     */
    private var selectedTypeItem: String? = "" // 當前選的玩法
    private var lastSubPlayCode: String? = "" // 當前選的玩法的code
    private var lastSubPlayText: String? = "" // 當前選的玩法
    /**
     * Quota openGroup, or 1 when the quota is missing; refreshOdds sets it and placeBet passes it
     * to the bet dialog.
     */
    private var playGroup = 1
    /**
     * totalBetText and winnableText start at "0" and are replaced only by the bet dialog's
     * onSummaryChanged callback; both result paths in initObserve pass them to the activity's
     * result comparison.
     */
    private var totalBetText = "0"
    private var winnableText = "0"

    /**
     * All three view models come from the same factory: viewModel supplies analysis results,
     * gameBetViewModel carries page signals (refresh bet state, clear focus, enable scroll) and
     * receives the bet panel height, and topInfoViewModel supplies bet results, draw results and
     * turn numbers and takes the sendGameDice and placeBet calls.
     */
    private val viewModel: GameVietnamBetPageViewModel by lazyViewModel(AppViewModelFactory.getInstance())
    private val gameBetViewModel: SignalViewModel by lazyViewModel(AppViewModelFactory.getInstance())
    internal val topInfoViewModel: TopInfoViewModel by lazyViewModel(AppViewModelFactory.getInstance())
    /**
     * Inflated here and returned from onCreateView, so every binding access below refers to this
     * one view tree.
     */
    val binding by viewBinding<FragmentVietnamBetPageBinding>(BindingMode.INFLATE)

    /**
     * 可觸碰的元件
     */
    val touchableViews: List<View> by lazy {
        // Each of these views gets onTouchUnlockScroll in initView, which turns scrolling back on
        // and returns false, so the touch still reaches the view itself.
        listOf(
            binding.betTypeContainer,
            binding.contentContainer,
            binding.rbNumberBet,
            binding.rbInputBet,
            binding.rbFastBet,
            binding.rbFunBet
        )
    }

    /**
     * 倍數輸入框的監聽
     */
    private val multipleTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Runs on every edit of the multiple field and recomputes the total from it. More than 9
        // characters clamps to 999999999, a lone "0" becomes 1, and anything else parses with 1 as
        // the fallback for empty or non-numeric text. The setText calls re-enter this watcher, and
        // the replacement text then takes the last branch. Example: betCount 4, minMoneyEachStroke
        // 1000.0 and multiple 3 give 12000.0.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val editText = binding.betPanel.etMultiple
            if ((editText.text?.length ?: 0) > 9) {
                editText.setText("999999999")
                editText.setSelection(editText.text.length)
                betInfo.multiply = 999999999
            } else if (s.toString() == "0") {
                betInfo.multiply = 1
                editText.setText("1")
                editText.setSelection(editText.text.length)
            } else {
                betInfo.multiply = editText.text.toString().toIntOrNull() ?: 1
            }
            // betCount is a Long and minMoneyEachStroke a Double, so the product is a Double;
            // totalBetAmount is the value onBetClicked later compares with the balance.
            val totalMoney = betCount * VietnamGameManager.minMoneyEachStroke * betInfo.multiply
            betInfo.totalBetMoney = totalMoney
            totalBetAmount = totalMoney
            refreshBetTotals()
            binding.betPanel.tvTotalBet.text =
                CurrencyFormat.parseAndFormatDefault(NumberUtils2.formatThousands(totalMoney.toString()))
            // The balance shown is the user's money minus this total, so it reads negative when
            // the total is larger.
            binding.betPanel.tvBalance.text =
                CurrencyFormat.formatNumberDefault(UserDataManager.money - totalBetAmount)
        }
    }

    /**
     * Time of the last ACTION_DOWN outside the expanded lottery history, used by handleTouchEvent
     * to tell a tap (under 500 ms) from a hold; set back to 0 by a late move.
     */
    private var touchDownTime = 0L
    /**
     * Last computed stake: updateBetState and the multiple watcher write it, updateBetSummary
     * shows it, and onBetClicked checks the balance against it.
     */
    private var totalBetAmount = 0.0

    /**
     * 賠率
     */
    private var userOdds = 0.0

    /**
     * 賠率資料
     */
    private var oddsData: OddsAndQuotaDataPlayCom? = null

    /**
     * Rebuilt on every refreshView call; its selected item is the text of tvSubPlay, and reset()
     * restores its default after a fast bet succeeds.
     */
    private var subPlayDialog: GameCategoryPicker? = null
    /**
     * Number of bets, written by updateBetState and cleared by resetBetZone; onChaseClicked needs
     * at least 1 and refreshBetTotals displays it.
     */
    private var betCount = 0L // 下注註數

    /**
     * 玩法
     */
    private var nowGameData: Pair<String?, VietnamGameConfigDetail.SubPlayInfo?>? = null
    /**
     * Set only when the input tab is chosen, so clearFocusFlow can clear that fragment's edit
     * focus; it keeps pointing at the last input fragment after another tab is shown.
     */
    private var inputFragment: VietnamBetInputFragment? = null
    /**
     * Latches once the ban dialog has been opened, so refreshGameData opens it at most once per
     * fragment instance.
     */
    private var isCloseNumbersPopupWindow = false
    /**
     * The most recent bet dialog built by placeBet; a turn update restarts its turn number
     * collector, and the call is skipped while this is null.
     */
    private var telneVanDialog: VietnamTelneVanListDialog? = null
    /**
     * True only when updateBetState found a usable selection for one of the four bet types;
     * placeBet requires it as well as a positive count.
     */
    private var mCanBet = false

    /**
     * 下注成功
     */
    private fun onBetSuccess() {
        // Called from the bet dialog's onFinished. The shown child fragment hears of the success
        // first, then selections are cleared without resetting the multiple, then the balance is
        // reloaded. For a game that isK3GameId accepts, topInfoViewModel.placeBet runs after one
        // second on Dispatchers.Default and the method returns, so the clear and recount below are
        // skipped for those games.
        Log.d("GameVietnamBetPageFrg", "onBetSuccess: ")
        childFragmentManager.findFragmentById(R.id.game_vietnam_bet_type_content)
            ?.let { BetFragmentRouter.dispatchBetSuccess(it) }
        onClearAllBetInfoEvent(false)
        // The balance shown is reloaded here: the confirm dialog's view model, which also asks, is cleared as it closes.
        UserDataManager.userMoney.launchIn(lifecycleScope)
        if (GameCategories.isK3GameId(lastGame?.gameId)) {
            lifecycleScope.launch(Dispatchers.Default + exceptionHandler) {
                delay(1000L)
                topInfoViewModel.placeBet(lastGame?.gameId.toString(), "", "")
            }
            return
        }
        // Clearing the shared selections before updateBetState makes the recount come out empty;
        // passing false leaves the summary text unchanged.
        VietnamGameManager.clearAll()
        updateBetState(false)
        updateAnalysisPanel()

        // Only the fast bet tab shows the sub play row, so only there is the picker reset and its
        // default item written back to the label.
        if (childFragmentManager.findFragmentById(R.id.game_vietnam_bet_type_content) is FastBetFragment) {
            subPlayDialog?.reset()
            binding.tvSubPlay.text = subPlayDialog?.getSelectedItem()
        }
    }

    /**
     * 訂閱用戶餘額變化
     */
    private fun observeUserBalance() {
        // Only Success results redraw the total and balance text; any other result leaves the
        // panel as it is. Collection follows the fragment's own lifecycle (this), not the view's.
        UserDataManager.userBalanceFlow.collectWithLifecycle(this) { result ->
            when (result) {
                is RepoApiResult.Success -> {
                    updateBetSummary()
                }
                else -> {}
            }
        }
    }

    /**
     * Runs when a play name is chosen in the top info fragment. Selections are cleared and
     * recounted first, then the play is re-read from GameConfigManager.nowGameData and odds and
     * views are rebuilt. refreshView(false) keeps the multiple across the change. The game dice
     * request is then resent, and the shown child fragment is notified last.
     */
    private fun switchGame() {
        VietnamGameManager.clearAll()
        updateBetState(true)
        nowGameData = GameConfigManager.nowGameData
        selectedTypeItem = nowGameData?.first
        lastSubPlayCode = nowGameData?.second?.subPlayNameCode
        lastSubPlayText = nowGameData?.second?.subPlayNameForDisplay

        binding.topInfoFragment.getFragment<TopInfoFragment>().setPlayNameText(lastSubPlayText ?: "")

        refreshGameData()
        refreshOdds()
        initView()
        refreshView(false)

        // Arguments: the sub play code or empty; the digits as Int, with 2 when digits are missing
        // or 0 (takeIf turns 0 into null); and 5 when the category is "vncp27", else 6. Example:
        // digits of 3 in any other category send (code, 3, 6). onResumeWork and onViewCreated send
        // the same call.
        topInfoViewModel.sendGameDice(
            GameConfigManager.nowGameData.second?.subPlayNameCode ?: "",
            GameConfigManager.nowGameData.second?.digits?.toInt().takeIf { it != 0 } ?: 2,
            lastGame?.cateCode.takeIf { it == "vncp27" }?.let { 5 } ?: 6
        )

        childFragmentManager.findFragmentById(R.id.game_vietnam_bet_type_content)
            ?.let { BetFragmentRouter.dispatchGameSwitched(it) }
    }

    /**
     * 設置遊戲的資料
     */
    private fun refreshGameData() {
        // Copies the current play into the fields and opens the ban dialog if needed. It then
        // stores the game type that buildBetCombinations and updateBetState read, and reloads odds
        // for the copied keys.
        nowGameData = GameConfigManager.nowGameData
        selectedTypeItem = nowGameData?.first
        lastSubPlayCode = nowGameData?.second?.subPlayNameCode
        lastSubPlayText = nowGameData?.second?.subPlayNameForDisplay

        //遊戲暫停
        if (lastGame?.ban == 1 && !isCloseNumbersPopupWindow) {
            isCloseNumbersPopupWindow = true
            if (activity is NavVietnamGameActivity) (activity as NavVietnamGameActivity).showChangeGameDialog()
        }

        updateGameType()
        refreshOdds()
    }

    /**
     * 生成投注號碼區間
     */
    private fun buildBetCombinations(): List<String> {
        // Builds one "start - end" label per number range of the current play; in this file only
        // the list's size is read, by updateTypeSelectorVisibility. Any exception is printed, and
        // the ranges built so far are returned, possibly none.
        val combinations = mutableListOf<String>()

        try {
            val digits: Int = GameConfigManager.nowGameData.second?.digits?.toInt() ?: 0
            // VNMG and NON_VNMG_LXLT always use width 2; other types use the play's digits, or 0
            // when the digits are missing.
            val width = when (VietnamGameManager.gameType) {
                VietnamGameManager.GameType.VNMG,
                VietnamGameManager.GameType.NON_VNMG_LXLT,
                -> 2
                else -> digits
            }
            // Width 2 or less gives one range; a width w above 2 gives 10^(w-2) ranges. Example:
            // width 3 gives 10 ranges, width 4 gives 100.
            val rangeCount: Int = 10f.pow(if (width > 2) width - 2 else 0).toInt()
            for (rangeIndex in 0 until rangeCount) {
                /**
                 * 產生ED
                 */
                val rangeStart = if (VietnamGameManager.gameType == VietnamGameManager.GameType.VNMG) {
                    "01"
                } else {
                    // Width 2 yields "00" here, and with rangeCount 1 the end is "99", so the
                    // single label is "00 - 99"; VNMG always yields "01 - 45". A width of 0 makes
                    // this pattern combine the 0 and - flags, which String.format rejects, so the
                    // catch returns an empty list.
                    String.format("%d%0" + (width - 1) + "d", rangeIndex, 0)
                }
                /**
                 * 產生EE
                 */
                val rangeEnd = if (VietnamGameManager.gameType == VietnamGameManager.GameType.VNMG) {
                    "45"
                } else if (rangeCount == 1) {
                    "99"
                } else {
                    String.format("%" + (width - 1) + "d99", rangeIndex)
                }
                combinations.add("$rangeStart - $rangeEnd")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return combinations
    }

    /**
     * 控制玩法視窗的捲動開/關
     *
     * @param isEnable
     */
    private fun setScrollEnabled(isEnable: Boolean) {
        // Locks or unlocks the outer scroll view and the lottery history list together; a
        // NullPointerException from either step is printed, and the steps after it are skipped.
        try {
            val lotteryHistory = binding.lotteryHistoryFragment.getFragment<LotteryHistoryFragment>()
            binding.scrollView.setScrollable(isEnable)
            lotteryHistory.setScrollingEnabled(isEnable)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * 訂閱資料
     */
    private fun initObserve() {

        // Subscriptions differ by owner: balance, bet result, bet state, turn and focus follow the
        // fragment lifecycle (this), while draw results, analysis and scroll follow
        // viewLifecycleOwner.
        observeUserBalance()

        topInfoViewModel.betResultFlow.collectWithLifecycle(this) {
            // A bet result from topInfoViewModel is shown by the host activity next to the totals
            // the bet dialog last reported.
            Log.d("GameVietnamBetPageFrg", "initObserve: gameVietnamBetResultEntity")
            (activity as? NavVietnamGameActivity)?.showBetDiff(
                it.gameName, it.output, it.resultType, totalBetText, winnableText
            )
        }

        // 監聽 遊戲結果
        topInfoViewModel.betSummaryFlow.collectWithLifecycle(viewLifecycleOwner) {
            if (it is TopInfoViewModel.BetSummaryState.Success) {
                // Repacks the draw into LastLotteryOutputData; num1 to num6 take the codes of the
                // first six detail entries, and any position past the end of detail stays null.
                val data = it.lotteryData
                val detail = data?.detail
                val lotteryData = LastLotteryOutputData(
                    id = data?.id,
                    turnNum = data?.turnNum,
                    openNum = data?.openNum,
                    detail = data?.detail,
                    openTime = data?.openTime,
                    gameId = data?.gameId,
                    status = data?.status,
                    remark = data?.remark,
                    num1 = detail?.getOrNull(0)?.code,
                    num2 = detail?.getOrNull(1)?.code,
                    num3 = detail?.getOrNull(2)?.code,
                    num4 = detail?.getOrNull(3)?.code,
                    num5 = detail?.getOrNull(4)?.code,
                    num6 = detail?.getOrNull(5)?.code
                )

                // Game id 160 gets the comparison dialog with the game-result type; any other game
                // goes to the activity's onBetResultEvent with false.
                if (GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)?.gameId?.toInt() == 160) {
                    (activity as? NavVietnamGameActivity)?.showBetDiff(
                        lastGame?.name, lotteryData, VietnamBetResultDialog.ResultType.GAME_RESULT, totalBetText, winnableText
                    )
                } else {
                    (activity as? NavVietnamGameActivity)?.onBetResultEvent(lotteryData, false)
                }
            }
        }

        // 監聽 分析結果更新
        viewModel.getAnalysisResultOutput().observe(viewLifecycleOwner) {
            // Only a result for which getContentIfNotHandled still returns content refreshes the
            // tips icon and notifies the shown child fragment.
            if (it.getContentIfNotHandled() != null) {
                updateAnalysisPanel()
                childFragmentManager.findFragmentById(R.id.game_vietnam_bet_type_content)
                    ?.let { fragment -> BetFragmentRouter.dispatchAnalysisResult(fragment) }
            }
        }

        // 監聽 下注狀態更新
        gameBetViewModel.refreshBetStateFlow.collectWithLifecycle(this) {
            // The flag carried is isNeedRefreshTotalMoney, so the sender chooses whether the total
            // text is redrawn.
            updateBetState(it)
        }

        // 監聽 Turn更新， 更新Turn
        topInfoViewModel.turnStateFlow.collectWithLifecycle(this) {
            if (it is TopInfoViewModel.TurnState.Turn) {
                // Stored on the shared manager, and the open bet dialog, if any, restarts its turn
                // number collector.
                VietnamGameManager.turnNumber = it.turn
                telneVanDialog?.launchTurnNumberCollector()
            }
        }

        gameBetViewModel.clearFocusFlow.collectWithLifecycle(this) {
            // On this signal both the multiple field and the input tab's edit box lose focus.
            binding.betPanel.etMultiple.clearFocus()
            inputFragment?.clearEditFocus()
        }

        gameBetViewModel.enableScrollFlow.collectWithLifecycle(viewLifecycleOwner) {
            // Any emitted value re-enables scrolling; the payload is ignored.
            setScrollEnabled(true)
        }
    }

    /**
     * 鍵盤的監聽
     *
     * @param offset Integer
     */
    private fun onBetLayoutChanged(offset: Int) {
        // The offset comes from observeKeyboard. The bet panel always moves up by it, and the bet
        // zone moves only when the content is taller than the scroll view's viewport. An offset of
        // 0 puts both back.
        val bind = binding
        if (bind.scrollView.height < bind.contentContainer.height) bind.betZoneLayout.translationY = (-offset).toFloat()
        bind.betPanel.root.translationY = (-offset).toFloat() // 轉移下注介面
    }

    /**
     * 選項/玩法選擇
     *
     * @param v View
     */
    private fun onSubPlayClicked(v: View) {
        // Shows the picker built by the latest refreshView; nothing happens while it is null.
        subPlayDialog?.show(childFragmentManager, null)
    }

    /**
     * 初始化畫面
     */
    private fun initView() {
        // Runs from onViewCreated and again from switchGame. Besides the spacer, odds text and bet
        // panel, it wires the child fragments to each other. A history collapse animates the top
        // info arrow, and a history scroll locks the outer scroll. Opening top info expands the
        // history, choosing a play calls switchGame, and dismissing the top info popup disables
        // the game list popup.
        binding.statusBarSpace.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = statusBarHeight
        }
        binding.tvOddNew.text = NumberUtils2.stripTrailingZeros(userOdds.toString())
        // Jumps to the top only when the view is scrolled down, since canScrollVertically(-1) is
        // false at the top.
        if (binding.scrollView.canScrollVertically(-1)) {
            binding.scrollView.fullScroll(View.FOCUS_UP)
        }
        // With features hidden the panel is GONE, so updateBetState skips the total and only
        // records the count.
        binding.betPanel.root.visibility = if (AppConfigManager.isFeaturesHiding) View.GONE else View.VISIBLE
        binding.betPanel.etMultiple.addTextChangedListener(multipleTextWatcher)
        binding.betPanel.etMultiple.setOnFocusChangeListener { v, hasFocus -> onMultipleFocusChanged(v, hasFocus) }

        val lotteryHistory = binding.lotteryHistoryFragment.getFragment<LotteryHistoryFragment>()
        val topInfo = binding.topInfoFragment.getFragment<TopInfoFragment>()
        lotteryHistory.onCollapseCallback = { isOpen: Boolean -> onTopInfoToggled(topInfo, isOpen) }
        lotteryHistory.onScrollCallback = { _: Boolean -> binding.scrollView.setScrollable(false) }
        topInfo.setOnOpenChanged { isOpen: Boolean -> onLotteryHistoryToggled(lotteryHistory, isOpen) }
        topInfo.setOnPlayNameSelected { switchGame() }
        topInfo.setOnPopupDismissed {
            binding.vietnamRuleGameListView.setDisablePopUpWindow(true)
            binding.vietnamRuleGameListView.dismissPopUp()
        }
        touchableViews.forEach { view ->
            view.setOnTouchListener { v, event -> onTouchUnlockScroll(v, event) }
        }
        updateChaseGameStyle()

        // Reports the panel height once, after layout, so the value is the measured height rather
        // than 0.
        binding.betPanel.root.doOnLayout {
            gameBetViewModel.setBetLayoutHeight(binding.betPanel.root.height)
        }
    }

    /**
     * 初始化 選號/輸入/快速/... 等類型的view
     */
    fun refreshView(isNeedResetBetZone: Boolean, isRefreshGameTypeTab: Boolean = true) {
        // A new picker is built on each call; its listener puts the chosen item into tvSubPlay and
        // forwards it to the shown child fragment.
        val picker = GameCategoryPicker()
        picker.setOnItemSelectedListener(object : GameCategoryPicker.OnItemSelectedListener {
            override fun onItemSelected(selectedItem: String) {
                binding.tvSubPlay.text = selectedItem
                childFragmentManager.findFragmentById(R.id.game_vietnam_bet_type_content)?.let { fragment ->
                    BetFragmentRouter.dispatchSelectedItem(fragment, selectedItem)
                }
            }
        })
        subPlayDialog = picker
        picker.loadData()
        binding.tvSubPlay.text = subPlayDialog?.getSelectedItem()

        updateTypeSelectorVisibility()
        // The result comes back through the analysis observer in initObserve, which calls
        // updateAnalysisPanel.
        viewModel.getAnalysisResult()

        if (isRefreshGameTypeTab) {
            updatePlayTypeButtons(nowGameData?.second)
        }
        if (isNeedResetBetZone) {
            // true also resets the count and the multiple; switchGame passes false so the multiple
            // survives a play change.
            resetBetZone()
        }
    }

    /**
     * 重設下注區域
     */
    fun resetBetZone() {
        // Setting "1" fires the multiple watcher, which, with betCount already 0, writes a total
        // of 0 and redraws the summary; the 1x button takes the selected margin.
        Log.d("GameVietnamBetPageFrg", "resetBetZone: ")
        betCount = 0L
        updateBetButtonMargins(binding.betPanel.btnBet1x)
        binding.betPanel.etMultiple.setText("1")
    }

    /**
     * 更新賠率, 最小投注金額等資訊
     */
    fun refreshOdds() {
        // The lookups key on lastGameCode, selectedTypeItem and lastSubPlayCode, so those must be
        // set first. Missing data falls back to odds 0.0, a minimum stake of 1000.0 per bet and an
        // open group of 1.
        val lastGameCode = GameConfigManager.lastGameCode
        oddsData = PlayManager.getOddDataByGameName(lastGameCode, selectedTypeItem, lastSubPlayCode)
        val lastCateCode = GameConfigManager.getGameDataByCode(oddsData?.gameCode)?.cate
        // The odds depend on the category of the game named in the odds entry, found through its
        // gameCode.
        userOdds = oddsData?.getUserOdds(lastCateCode) ?: 0.0
        val quota = PlayManager.getPlayQuotaComDataByGameCode(lastGameCode, selectedTypeItem, lastSubPlayCode)
        VietnamGameManager.minMoneyEachStroke = quota?.minMoney ?: 1000.0
        playGroup = quota?.openGroup ?: 1

        binding.tvOddNew.text = NumberUtils2.stripTrailingZeros(userOdds.toString())
    }

    /**
     * 處理預設要先顯示的玩法
     */
    fun refreshSubPlayList() {
        // Picks the default play. Quota entries are narrowed to the current game, and each
        // configured category whose code a quota entry contains collects the sub plays that also
        // have one. Only the first category sets GameConfigManager.nowGameData, with its first
        // collected sub play. If that first category has no quota entry, it is skipped and
        // nowGameData keeps its earlier value. Ends with refreshView(true).
        val listPlayQuotaCom = PlayManager.mOddsAndQuotaData?.playQuotaComList
        val gameCode = GameConfigManager.lastGameCode
        val filterList = listPlayQuotaCom
            ?.filter { it.gameCode == gameCode }

        //找出有賠率，符合要求的玩法
        gameConfigList?.forEachIndexed { index, cateConfig ->
            val findPlay = filterList?.find {
                it.plays?.contains(cateConfig.cateNameCode.toString()) == true
            }
            findPlay ?: return@forEachIndexed

            val findSubPlayList = arrayListOf<VietnamGameConfigDetail.SubPlayInfo>()
            cateConfig.subPlayInfoArray?.forEach { subPlay ->
                val findSubPlay = filterList?.find {
                    it.plays?.contains(subPlay.subPlayNameCode.toString()) == true
                }
                findSubPlay?.let {
                    // A sub play is kept when odds exist for it under this category.
                    val oddsData = PlayManager.getOddDataByGameName(
                        GameConfigManager.lastGameCode,
                        cateConfig.cateNameCode,
                        subPlay.subPlayNameCode
                    )
                    oddsData?.let { findSubPlayList.add(subPlay) }

                    // For these two category codes the sub play is also added without the odds
                    // check.
                    if (cateConfig.cateNameCode == "GDL2STGT" || cateConfig.cateNameCode == "GDL2S") {
                        findSubPlayList.add(subPlay)
                    }
                }
            }
            if (index == 0) {
                // Only the first category decides; when none of its sub plays matched, a null sub
                // play is stored.
                GameConfigManager.setNowGameData(
                    gameConfigList?.firstOrNull()?.cateNameCode, findSubPlayList.firstOrNull()
                )
            }
        }

        nowGameData = GameConfigManager.nowGameData
        refreshView(true)
    }

    /**
     * Maps the current game to a game type. Category "vnmg" gives VNMG whatever the play, plays
     * "LT" and "LX" give NON_VNMG_LXLT, and all others give NORMAL. The result is stored on
     * VietnamGameManager, where buildBetCombinations and updateBetState read it.
     */
    fun updateGameType() {
        val isVNMG = lastGame?.cateCode == "vnmg"
        val gameType = if (isVNMG) {
            VietnamGameManager.GameType.VNMG
        } else {
            when (nowGameData?.first) {
                "LT" -> {
                    VietnamGameManager.GameType.NON_VNMG_LXLT
                }
                "LX" -> {
                    VietnamGameManager.GameType.NON_VNMG_LXLT
                }
                else -> {
                    VietnamGameManager.GameType.NORMAL
                }
            }
        }
        VietnamGameManager.gameType = gameType
    }

    /**
     * 玩法選擇與快速下注註數的顯示
     */
    fun setBetPanelVisibility(visibility: Int) {
        // Shows or hides the sub play row and the fast bet count together.
        binding.subPlayLayout.visibility = visibility
        binding.tvFastBetCount.visibility = visibility
    }

    /**
     * 計算下注註數
     */
    fun updateBetState(isNeedRefreshTotalMoney: Boolean) {
        // Recounts betCount from the shared manager's selections for the current bet type and
        // decides whether betting is possible. Number multiplies the per-group combination counts
        // and needs every group filled. Input uses the combination count of the entered set for
        // VNMG, or the set size checked by checkAmount for the other types. Fast uses the
        // combination count of the fast set, and fun sums the sizes of all groups. The total and
        // betInfo follow.
        betCount = 0L
        var isBetEnable: Boolean
        when (VietnamGameManager.nowBetType) {
            VietnamGameManager.BetType.NUMBER -> {
                //選號: 計算組合數
                onCloseClick()
                val map = VietnamGameManager.numberSelectedMap
                betCount = 0
                var combinations = 1L
                var selectedCount = 0
                for (entry in map) {
                    val value = entry.value
                    if (value.isEmpty()) continue
                    selectedCount++
                    combinations *= CombinationCalculator().countCombinations(value.size)
                    betCount = combinations
                }
                // Betting needs every group in the map filled; an empty map passes this check with
                // betCount 0.
                isBetEnable = selectedCount == map.size
            }

            VietnamGameManager.BetType.INPUT -> {
                //輸入: 字串數量
                isBetEnable = when (VietnamGameManager.gameType) {
                    VietnamGameManager.GameType.VNMG -> {
                        val list = VietnamGameManager.inputBetEntity.inputBetSet
                        betCount = CombinationCalculator().countCombinations(list.size)
                        betCount > 0
                    }
                    VietnamGameManager.GameType.NON_VNMG_LXLT,
                    VietnamGameManager.GameType.NORMAL,
                    -> {
                        // Example: 250 entries under play "LT" exceed 200, so checkAmount shows
                        // the limit toast and betting stays off.
                        betCount = VietnamGameManager.inputBetEntity.inputBetSet.size.toLong()
                        betCount > 0 && checkAmount(betCount)
                    }
                }
            }

            VietnamGameManager.BetType.FAST -> {
                onCloseClick()
                val list = VietnamGameManager.fastBetSet
                betCount =
                    CombinationCalculator().countCombinations(list.size)
                // Fast bets are enabled whenever the minimum stake is positive, whatever the set
                // size.
                isBetEnable =
                    VietnamGameManager.minMoneyEachStroke > 0
                binding.tvFastBetCount.text = betCount.toString()
            }

            VietnamGameManager.BetType.FUN -> {
                onCloseClick()
                val map = VietnamGameManager.funBetMap
                for (entry in map) {
                    val value = entry.value
                    // Example: fun groups of 2 and 3 entries give betCount 5.
                    betCount += value.size
                }
                isBetEnable = betCount >= 1
                binding.tvFastBetCount.text = betCount.toString()
            }

            else -> isBetEnable = false
        }
        // Any other bet type leaves mCanBet false.
        if (VietnamGameManager.nowBetType == VietnamGameManager.BetType.NUMBER ||
            VietnamGameManager.nowBetType == VietnamGameManager.BetType.INPUT ||
            VietnamGameManager.nowBetType == VietnamGameManager.BetType.FAST ||
            VietnamGameManager.nowBetType == VietnamGameManager.BetType.FUN
        ) mCanBet = isBetEnable
        else {
            mCanBet = false
        }
        if (binding.betPanel.root.isVisible) {
            val minMoneyEachStroke = VietnamGameManager.minMoneyEachStroke
            // An empty or non-integer multiple field counts as 1. Example: 3 bets × 1000.0 × 2 =
            // 6000.0.
            val multiple = binding.betPanel.etMultiple.text.toString().toIntOrNull() ?: 1
            totalBetAmount = betCount * minMoneyEachStroke * multiple
            // When betting is off, the count and total are zeroed so the panel shows 0.
            if (!isBetEnable) {
                betCount = 0
                totalBetAmount = 0.0
            }
            betInfo.betCount = betCount
            betInfo.multiply = multiple
            betInfo.totalBetMoney = totalBetAmount
            // With false the recount stays silent; callers that want the text redrawn pass true.
            if (isNeedRefreshTotalMoney) {
                updateBetSummary()
            }
        } else {
            // With the panel hidden no total is computed, and betInfo gets the count before it is
            // zeroed.
            betInfo.betCount = betCount
            if (!isBetEnable) betCount = 0
        }
    }

    /**
     * 輸入模式下，註單的限制
     *
     * @return Boolean
     */
    fun checkAmount(amount: Long): Boolean {
        // The play is read from GameConfigManager.nowGameData, not from this fragment's copy. Play
        // "4C" allows up to 1000 entries and "LT" up to 200; above that a bottom toast shows the
        // limit. Example: 1000 under "4C" passes, while 1001 fails.
        if (GameConfigManager.nowGameData.first == "4C" && amount > 1000) {
            ToastUtils.showToastWithGravity(
                context, getString(R.string.i18n_bet_num_limit) + 1000, Toast.LENGTH_SHORT, Gravity.BOTTOM
            )
            return false
        } else if (GameConfigManager.nowGameData.first == "LT" && amount > 200) {
            ToastUtils.showToastWithGravity(
                context, getString(R.string.i18n_bet_num_limit) + 200, Toast.LENGTH_SHORT, Gravity.BOTTOM
            )
            return false
        }
        return true
    }

    /**
     * 控制追號快捷鍵
     */
    fun updateChaseGameStyle() {
        // Chase games get a visible chase button and a narrower bet button (ratio 76:38, long
        // background); other games hide chase and widen the bet button to 100:38 with the small
        // background.
        val gameId = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)?.gameId?.toInt()
        if (GameConfigManager.isChaseGame(gameId)) {
            binding.betPanel.btnChase.isVisible = true
            binding.betPanel.btnBet.updateLayoutParams<ConstraintLayout.LayoutParams> {
                dimensionRatio = "76:38"
            }
            binding.betPanel.btnBet.setBackgroundResource(R.drawable.long_bottom_btn)
        } else {
            binding.betPanel.btnChase.isVisible = false
            binding.betPanel.btnBet.updateLayoutParams<ConstraintLayout.LayoutParams> {
                dimensionRatio = "100:38"
            }
            binding.betPanel.btnBet.setBackgroundResource(R.drawable.small_bottom_btn)
        }
    }

    /**
     * 控制玩法選單收合
     */
    fun updateTypeSelectorVisibility() {
        // One range or fewer, including an empty list from a failed build, removes the arrow and
        // the click handler, so the picker cannot be opened.
        if (buildBetCombinations().size <= 1) {
            binding.ivSubPlayArrow.visibility = View.GONE
            binding.subPlayLayout.setOnClickListener(null)
        } else {
            binding.ivSubPlayArrow.visibility = View.VISIBLE
            binding.subPlayLayout.setOnClickListener { v: View -> onSubPlayClicked(v) }
        }
    }

    /**
     * @param skinStyle String
     */
    override fun applySkinStyle(skinStyle: String) {
        // Accent colors follow the skin name. The container background is set only when the fun
        // tab's fragment is shown, and nothing after the colors runs without a context.
        super.applySkinStyle(skinStyle)
        binding.tvOddNew.setTextColorList("skinAccent${skinStyle}")
        binding.tvOdd.setTextColorList("skinAccent${skinStyle}")

        val context = context ?: return
        val fragment = childFragmentManager.findFragmentById(R.id.game_vietnam_bet_type_content)
        if (fragment !is GameVietnamBetFragment) return
        binding.betTypeContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.featureBackground))
    }

    /**
     * 更新下注金額
     */
    fun updateBetSummary() {
        // Redraws the count text, then writes the total and the balance left after it. Example:
        // money 50000.0 and a total of 6000.0 show 44000.0.
        refreshBetTotals()
        binding.betPanel.tvTotalBet.text =
            CurrencyFormat.parseAndFormatDefault(NumberUtils2.formatThousands(totalBetAmount.toString()))
        binding.betPanel.tvBalance.text = CurrencyFormat.formatNumberDefault(UserDataManager.money - totalBetAmount)
    }

    /**
     * 控制投注玩法 快速/數字/輸入/趣味 等按鈕
     */
    fun updatePlayTypeButtons(info: VietnamGameConfigDetail.SubPlayInfo?) {
        // Shows the bet-type tabs this sub play allows and selects a default one; a null sub play
        // leaves everything unchanged.
        info ?: return

        val effectiveVisibility = if (info.isShowQuickPlay == true) View.VISIBLE else View.GONE
        binding.rbFastBet.visibility = effectiveVisibility
        binding.rbInputBet.visibility =
            if (info.isShowInputPlay == true) View.VISIBLE else View.GONE
        binding.rbNumberBet.visibility =
            if (info.isShowDigitsPlay == true) View.VISIBLE else View.GONE

        val isGDL2S = info.subPlayNameCode == "GDL2S"
        // The fun tab appears only for sub play "GDL2S".
        binding.rbFunBet.visibility = if (isGDL2S) View.VISIBLE else View.GONE

        val betTypeButtonList = listOf(
            binding.rbNumberBet,
            binding.rbInputBet,
            binding.rbFastBet,
            binding.rbFunBet
        ).filter {
            it.isVisible
        }
        val buttonCount = betTypeButtonList.count()
        // Backgrounds follow position in the order number, input, fast, fun: more than 2 tabs use
        // the long set, otherwise the red set. With a single tab, index 0 matches first, so it
        // gets the first-button background.
        betTypeButtonList.forEachIndexed { index, view ->
            // 當按鈕超過2個以上，則分段式按鈕背景的首尾顯示與其他顯示不同
            if (buttonCount > 2) {
                when (index) {
                    0 -> view.setBackgroundResource(R.drawable.long_first_button)
                    betTypeButtonList.lastIndex -> view.setBackgroundResource(R.drawable.long_last_button)
                    else -> {
                        view.setBackgroundResource(R.drawable.long_default_button)
                    }
                }
            } else {
                when (index) {
                    0 -> view.setBackgroundResource(R.drawable.red_first_button_bg)
                    betTypeButtonList.lastIndex -> view.setBackgroundResource(R.drawable.red_last_button_bg)
                    else -> {
                        view.setBackgroundResource(R.drawable.red_default_button)
                    }
                }
            }
        }

        // The default tab uses a different order: number, then fast, then input, then fun.
        val sortBetTypeButtonList = listOf(
            binding.rbNumberBet,
            binding.rbFastBet,
            binding.rbInputBet,
            binding.rbFunBet
        ).filter {
            it.isVisible
        }
        binding.rgBetType.clearCheck()
        // When the shown child fragment already matches the default tab, only the checked state is
        // set; otherwise the tab goes through performClick.
        sortBetTypeButtonList.firstOrNull()?.let { button ->
            val fragment = childFragmentManager.findFragmentById(R.id.game_vietnam_bet_type_content)

            val isNeedChange = when (button.id) {
                R.id.game_vietnam_number_bet -> fragment !is VietnamBetNumberFragment
                R.id.game_vietnam_fast_bet -> fragment !is FastBetFragment
                R.id.game_vietnam_input_bet -> fragment !is VietnamBetInputFragment
                R.id.game_vietnam_bet_fun -> fragment !is GameVietnamBetFragment
                else -> true
            }

            if (isNeedChange) button.performClick() else button.isChecked = true
        }

        // The tab row and its divider show only with two or more tabs.
        binding.betTypeLayout.isVisible = sortBetTypeButtonList.size > 1
        binding.betTypeDivider.isVisible = sortBetTypeButtonList.size > 1
    }

    /**
     * 切換下注類型的頁面
     */
    fun switchBetTypeFragment(changeToFragment: Fragment?, tag: String) {
        // A null target pops every back-stack entry of the parent fragment manager. Otherwise the
        // page colors and panels are set for the target type, and the tips icon is refreshed. The
        // fragment is then added to the content container through childFragmentManager. Any
        // exception is printed and the switch stops there.
        try {
            if (changeToFragment == null) {
                TransFragUtil.popAllBackStack(fragmentManager)
            } else {
                when (changeToFragment) {
                    is FastBetFragment -> {
                        // Colors need a context; without one they are skipped and the rest of the
                        // branch still runs.
                        context?.let {
                            val color = ContextCompat.getColor(it, R.color.featureBackground)
                            binding.contentLayout.setBackgroundColor(color)
                            binding.betZoneLayout.setBackgroundColor(color)
                        }
                        binding.betTypeContainer.setBackgroundResource(R.drawable.bet_type_content_bg)
                        setBetPanelVisibility(View.VISIBLE)
                        // The fast tab is the only one that shows the sub play row, with the count
                        // taken from the fast set's size.
                        binding.tvFastBetCount.text = VietnamGameManager.fastBetSet.size.toString()
                        binding.tvSubPlay.text = subPlayDialog?.getSelectedItem()
                        binding.layoutNormalInfo.visibility = View.VISIBLE
                        binding.layoutFunInfo.visibility = View.GONE
                        updateChaseGameStyle()
                    }
                    is VietnamBetNumberFragment -> {
                        context?.let {
                            val color = ContextCompat.getColor(it, R.color.featureBackground)
                            binding.contentLayout.setBackgroundColor(color)
                            binding.betZoneLayout.setBackgroundColor(color)
                        }
                        binding.betTypeContainer.setBackgroundResource(R.drawable.bet_type_content_bg)
                        setBetPanelVisibility(View.GONE)
                        binding.layoutNormalInfo.visibility = View.VISIBLE
                        binding.layoutFunInfo.visibility = View.GONE
                        updateChaseGameStyle()
                    }
                    is GameVietnamBetFragment -> {
                        context?.let {
                            val color = ContextCompat.getColor(it, R.color.featureBackground)
                            binding.betTypeContainer.setBackgroundColor(color)
                            binding.contentLayout.setBackgroundColor(color)
                            binding.betZoneLayout.setBackgroundColor(color)
                        }
                        setBetPanelVisibility(View.GONE)
                        binding.layoutNormalInfo.visibility = View.GONE
                        binding.layoutFunInfo.visibility = View.VISIBLE
                        // The fun tab always hides the chase button and does not consult
                        // updateChaseGameStyle.
                        binding.betPanel.btnChase.visibility = View.GONE
                    }
                    else -> {
                        context?.let {
                            val color = ContextCompat.getColor(it, R.color.featureBackground)
                            binding.contentLayout.setBackgroundColor(color)
                            binding.betZoneLayout.setBackgroundColor(color)
                        }
                        binding.betTypeContainer.setBackgroundResource(R.drawable.bet_type_content_bg)
                        setBetPanelVisibility(View.GONE)
                        binding.layoutNormalInfo.visibility = View.VISIBLE
                        binding.layoutFunInfo.visibility = View.GONE
                        updateChaseGameStyle()
                    }
                }
                // Runs before the add; when called from the tab listener, the checked tab id
                // already names the new type.
                updateAnalysisPanel()
                TransFragUtil.addFragment(
                    R.id.game_vietnam_bet_type_content, changeToFragment, tag, false, childFragmentManager
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新下注註數
     */
    fun refreshBetTotals() {
        // Builds "<zhu> <count> <bZhu>", with the labels at 12dp in the accent color and the count
        // at 14dp, bold and white. The local betCount is the field as a string. From 100 up a line
        // break goes before it: 150 becomes "\n150", so large counts sit on their own line.
        var betCount = "$betCount" //註數

        if (betCount.toDouble() >= 100) {
            betCount = "\n$betCount" //註數
        }

        val spannableBuilder = SpannableStringBuilder("")
        val zhu = context?.getString(R.string.i18n_bet_zhu)
        val bZhu = context?.getString(R.string.i18n_bet_bZhu)

        val prefixText = SpannableStringBuilder("$zhu ")
        context?.let {
            prefixText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.colorAccent)),
                0,
                prefixText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        prefixText.setSpan(
            AbsoluteSizeSpan(DpConverter.dpToPx(12)), 0, prefixText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.append(prefixText)

        // 註數
        val countText = SpannableStringBuilder("$betCount")
        context?.let {
            countText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.white)),
                0,
                countText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        countText.setSpan(StyleSpan(Typeface.BOLD), 0, countText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        countText.setSpan(
            AbsoluteSizeSpan(DpConverter.dpToPx(14)), 0, countText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.append(countText)

        val suffixText = SpannableStringBuilder(" $bZhu")
        context?.let {
            suffixText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.colorAccent)),
                0,
                suffixText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        suffixText.setSpan(
            AbsoluteSizeSpan(DpConverter.dpToPx(12)), 0, suffixText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.append(suffixText)

        val numberButton = binding.betPanel.tvBetCount
        numberButton.setText(spannableBuilder, TextView.BufferType.SPANNABLE)
    }

    /**
     * Registers this fragment as the game list view's interaction listener; an exception during
     * registration is printed and ignored.
     */
    fun buildGameConfig() {
        Log.d("GameVietnamBetPageFrg", "initGameView: typeList.size: ${typeList.size}")
        Log.d("GameVietnamBetPageFrg", "initGameView: gridListMap: $gridListMap")

        try {
            binding.vietnamRuleGameListView.setInteractionListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化點擊監聽
     */
    fun initListeners() {
        // Each multiple button adds its step to the field rather than setting it, and the field's
        // watcher then redraws the totals.
        binding.ivRule.setOnClickListener {
            onRuleClicked(it) // 遊戲規則
        }
        binding.ivBetTips.setOnClickListener {
            onConfirmClicked(it) // 投注提示
        }
        binding.betPanel.btnBet1x.setOnClickListener {
            onBet1xClicked(it) // 加1倍註數
        }
        binding.betPanel.btnBet3x.setOnClickListener {
            onBet3xClicked(it) // 加3倍註數
        }
        binding.betPanel.btnBet5x.setOnClickListener {
            onBet5xClicked(it) // 加5倍註數
        }
        binding.betPanel.btnBet10x.setOnClickListener {
            onBet10xClicked(it) // 加10倍註數
        }
        binding.betPanel.btnClear.setOnClickListener {
            onClearAllClicked(it) // 清除號碼
        }
        binding.betPanel.btnBet.setOnClickListener {
            onBetClicked(it) // 下注
        }
        binding.betPanel.btnChase.setOnClickListener {
            onChaseClicked(it) // 追號
        }
    }

    /**
     * 頂部按鈕
     */
    private fun initTopBar() {
        // The chat icon follows isChatOpen, and the unread dot is hidden when features are hidden;
        // onEvent and onResume later set the dot from the unread state.
        binding.ivBack.setOnClickListener { onBackClicked(it) }
        val chatView = binding.ivChat
        chatView.visibility = if (AppConfigManager.isChatOpen()) View.VISIBLE else View.GONE
        chatView.setOnClickListener { onChatClicked(chatView) }
        binding.ivChatDot.visibility = if (!AppConfigManager.isFeaturesHiding) View.VISIBLE else View.GONE
        binding.ivMenu.setOnClickListener { onMenuClicked(it) }
    }

    /**
     * 下注類型 選號/輸入/快速/趣味 切換
     */
    fun initBetTypeListener() {
        // On each tab change the tips close, the shared bet type is set, all selections are
        // cleared, and a new child fragment of that type is added. An id that matches no tab, such
        // as the -1 that clearCheck reports, only closes the tips.
        binding.rgBetType.setOnCheckedChangeListener { _, checkedId ->
            onCloseClick()
            when (checkedId) {
                R.id.game_vietnam_number_bet -> {
                    VietnamGameManager.nowBetType = VietnamGameManager.BetType.NUMBER
                    VietnamGameManager.clearAll()
                    switchBetTypeFragment(VietnamBetNumberFragment(), "GameVietnamBetNumberFragment")
                }
                R.id.game_vietnam_input_bet -> {
                    VietnamGameManager.nowBetType = VietnamGameManager.BetType.INPUT
                    VietnamGameManager.clearAll()
                    val fragment = VietnamBetInputFragment()
                    inputFragment = fragment
                    switchBetTypeFragment(fragment, "GameVietnamBetInputFragment")
                }
                R.id.game_vietnam_fast_bet -> {
                    VietnamGameManager.nowBetType = VietnamGameManager.BetType.FAST
                    VietnamGameManager.clearAll()
                    switchBetTypeFragment(FastBetFragment(), "GameVietnamBetFastFragment")
                }
                R.id.game_vietnam_bet_fun -> {
                    VietnamGameManager.nowBetType = VietnamGameManager.BetType.FUN
                    VietnamGameManager.clearAll()
                    switchBetTypeFragment(GameVietnamBetFragment(), "GameVietnamBetFunFragment")
                }
            }
        }
    }

    /**
     * 單一遊戲規則
     */
    fun showSingleGameRule() {
        // Needs an activity, and nothing is shown without one. The dialog can only be closed with
        // its single confirm button.
        val cateCode = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)?.cateCode ?: ""
        val subPlayCode = nowGameData?.second?.subPlayNameCode ?: ""
        val act = activity ?: return
        val fm = act.supportFragmentManager ?: return
        SingleGameRuleDialog.newInstance(
            cateCode,
            subPlayCode,
            nowGameData?.second?.subPlayNameForDisplay ?: "",
            context?.getString(R.string.feedback_confirm) ?: ""
        ).apply {
            setCancelable(false)
            setLeftAligned()
            hideCloseButton()
            setNegativeText(null)
            show(fm, "SingleGameRuleAlertDialog")
        }
    }

    /**
     * 遊戲列表的開關控制
     */
    override fun onGameSelected() {
        // Toggles the game lobby over the page. Opening reuses the lobby found by tag in the
        // activity's fragment manager, or creates one. It then wires the lobby's callbacks:
        // navigating from the lobby toggles it closed again, and its onDestroy hides the container
        // and collapses the arrow. Closing pops the lobby's back-stack entry inclusively when it
        // is visible. Either way the lottery section is marked open and its tip dismissed.
        onCloseClick()
        binding.gameLobbyFragment.isVisible = !binding.gameLobbyFragment.isVisible

        if (binding.gameLobbyFragment.isVisible) {
            binding.vietnamRuleGameListView.expandArrow()
            val activity = activity
            if (activity != null) {
                val containerId = binding.gameLobbyFragment.id
                val tag = GameLobbyFragment::class.simpleName ?: ""
                val fragmentManager = activity.supportFragmentManager
                var lobbyFragment: Fragment? = fragmentManager.findFragmentByTag(tag) as? GameLobbyFragment
                if (lobbyFragment != null) {
                    val existing: Fragment = lobbyFragment
                    existing.arguments = null
                    fragmentManager.commitTransaction(existing, tag, true, null) { show(existing) }
                } else {
                    // Created through its no-argument constructor, obtained by reflection.
                    val created: Fragment = GameLobbyFragment::class.java.getConstructor().newInstance().apply {
                        arguments = null
                    }
                    lobbyFragment = created
                    fragmentManager.commitTransaction(created, tag, true, null) { add(containerId, created, tag) }
                }
                (lobbyFragment as? GameLobbyFragment)?.let { lobby ->
                    lobby.onNavigated = { onGameSelected() }
                    lobby.onDestroy = {
                        binding.gameLobbyFragment.visibility = View.GONE
                        binding.vietnamRuleGameListView.collapseArrow()
                    }
                }
            }
        } else {
            val fragmentManager = activity?.supportFragmentManager
            if (fragmentManager != null) {
                val listFragment = fragmentManager.findFragmentByTag(GameLobbyFragment::class.simpleName)
                if (listFragment != null && listFragment.isVisible) {
                    binding.vietnamRuleGameListView.collapseArrow()
                    activity?.supportFragmentManager?.popBackStack(
                        GameLobbyFragment::class.simpleName ?: "",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
            }
        }

        val topInfo = binding.topInfoFragment.getFragment<TopInfoFragment>()
        topInfo.setLotteryOpen(true)
        topInfo.dismissLotteryTip()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    // ------------------------------聊天室- 新訊息顯示-----------------------------------------
    /**
     * 聊天室收到新訊息
     *
     * @param event ChatUnreadCountEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatUnreadCountEvent) {
        // Runs on the main thread as declared by @Subscribe; any non-zero count shows the dot, and
        // nothing changes while features are hidden.
        if (AppConfigManager.isFeaturesHiding) return
        binding.ivChatDot.isVisible = event.counts != 0
    }

    override fun onResume() {
        super.onResume()
        // doOnLayout runs at once if the list view is already laid out, otherwise after its next
        // layout; the request is then sent from an IO coroutine.
        binding.vietnamRuleGameListView.doOnLayout {
            lifecycleScope.launch(Dispatchers.IO) { onResumeWork() }
        }

        if (AppConfigManager.isFeaturesHiding) return
        // 如果有未讀訊息的話，會即時顯示訊息
        binding.ivChatDot.isVisible = ChatManager.hasUnreadMessage
    }

    /**
     * Same arguments as in switchGame, read fresh from GameConfigManager on each call.
     */
    private suspend fun onResumeWork() {
        topInfoViewModel.sendGameDice(
            GameConfigManager.nowGameData.second?.subPlayNameCode ?: "",
            GameConfigManager.nowGameData.second?.digits?.toInt().takeIf { it != 0 } ?: 2,
            lastGame?.cateCode.takeIf { it == "vncp27" }?.let { 5 } ?: 6
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: refreshSubPlayList picks the current play before anything reads it. Its
        // refreshView runs before initBetTypeListener, so the second refreshView below is the one
        // whose default tab selection reaches the checked listener.
        refreshSubPlayList()
        initBetTypeListener()
        initView()
        initTopBar()
        initListeners()
        initObserve()
        UserDataManager.userMoney.launchIn(lifecycleScope)
        refreshGameData()
        refreshView(true, true)
        buildGameConfig()
        observeKeyboard { offset: Int -> onBetLayoutChanged(offset) }

        // Sequence: once started, the top info fragment is set up and the game name shown; after a
        // 200 ms delay the tips appear; once resumed, the game dice request is sent, a request
        // onResume also sends.
        lifecycleScope.launch(exceptionHandler) {
            lifecycle.withStarted {
                val topInfo = binding.topInfoFragment.getFragment<TopInfoFragment>()
                topInfo.initView()
                topInfo.refresh()
                topInfo.setPlayNameText()
                binding.vietnamRuleGameListView.setGameName(lastGame?.name ?: "")
            }
            delayedShowCoroutine()
            lifecycle.withResumed {
                topInfoViewModel.sendGameDice(
                    GameConfigManager.nowGameData.second?.subPlayNameCode ?: "",
                    GameConfigManager.nowGameData.second?.digits?.toInt().takeIf { it != 0 } ?: 2,
                    lastGame?.cateCode.takeIf { it == "vncp27" }?.let { 5 } ?: 6
                )
            }
        }
    }

    fun onClearAllBetInfoEvent(isNeedResetBetZone: Boolean) {
        // Called with true by the clear button and with false after a successful bet; only true
        // also resets the count and the multiple.
        childFragmentManager.findFragmentById(R.id.game_vietnam_bet_type_content)
            ?.let { BetFragmentRouter.dispatchClearAll(it) }
        Log.d("GameVietnamBetPageFrg", "onClearAllBetInfoEvent: isNeedResetBetZone: $isNeedResetBetZone")
        if (isNeedResetBetZone) resetBetZone()
    }

    /**
     * 點擊開獎記錄以外的區域時收合開獎記錄
     */
    fun handleTouchEvent(ev: MotionEvent) {
        // Collapses the expanded lottery history on a tap outside it. ACTION_DOWN records the
        // time, an ACTION_MOVE after more than 500 ms clears it, and an ACTION_UP within 500 ms of
        // the down collapses. Example: a down then an up 300 ms later collapses; a move at 700 ms
        // clears the time, so the later up does not. Touches inside the history's visible
        // rectangle, or while it is collapsed, are ignored.
        val rect = Rect()
        binding.lotteryHistoryFragment.getGlobalVisibleRect(rect)
        val fragment = binding.lotteryHistoryFragment.getFragment<LotteryHistoryFragment>()
        if (fragment.isExpanded() && !rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                touchDownTime = System.currentTimeMillis()
            } else if (ev.action == MotionEvent.ACTION_MOVE && System.currentTimeMillis() - touchDownTime > 500L) {
                touchDownTime = 0L
            } else if (ev.action == MotionEvent.ACTION_UP && System.currentTimeMillis() - touchDownTime < 500L) {
                fragment.updateExpansion(false)
            }
        }
    }

    /**
     * Marks the chosen multiple button: all four drop back to a 10dp top margin, then the chosen
     * one gets 5dp. The casts require each button's parent to be a LinearLayout.
     */
    fun updateBetButtonMargins(view: View) {
        // 取消上次選取樣式
        binding.betPanel.btnBet1x.layoutParams =
            (binding.betPanel.btnBet1x.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = DpConverter.dpToPx(10)
            }
        binding.betPanel.btnBet3x.layoutParams =
            (binding.betPanel.btnBet3x.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = DpConverter.dpToPx(10)
            }
        binding.betPanel.btnBet5x.layoutParams =
            (binding.betPanel.btnBet5x.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = DpConverter.dpToPx(10)
            }
        binding.betPanel.btnBet10x.layoutParams =
            (binding.betPanel.btnBet10x.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = DpConverter.dpToPx(10)
            }
        // 設定點選按鈕的topMargin
        view.layoutParams = (view.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = DpConverter.dpToPx(5)
        }
    }

    /**
     * 更新分析結果
     */
    fun updateAnalysisPanel() {
        // Mixes the analysis results first, then sets the tips icon and panel for the checked tab.
        // The number tab shows the icon only with at least one mixed result, the fast tab shows
        // the sub play row, and the others hide both. With no tab checked only the mix runs;
        // exceptions are printed.
        try {
            viewModel.mixAnalysisResult()

            // 取得目前選中 ID，並區分不同玩法
            when (binding.rgBetType.checkedRadioButtonId) {
                R.id.game_vietnam_number_bet -> {
                    binding.ivBetTips.visibility = if (VietnamGameManager.mixAnalysisResult.size < 1) View.GONE
                    else View.VISIBLE
                    setBetPanelVisibility(View.GONE)
                }
                R.id.game_vietnam_input_bet -> {
                    binding.ivBetTips.visibility = View.GONE
                    setBetPanelVisibility(View.GONE)
                }
                R.id.game_vietnam_fast_bet -> {
                    binding.ivBetTips.visibility = View.GONE
                    setBetPanelVisibility(View.VISIBLE)
                }
                R.id.game_vietnam_bet_fun -> {
                    binding.ivBetTips.visibility = View.GONE
                    setBetPanelVisibility(View.GONE)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addBetMultiple(view: View) {
        // Reads the field with commas stripped, or 0 when it does not parse, adds the step of the
        // pressed button and writes the sum back, which fires the multiple watcher. Example: "4"
        // with the 3x button becomes "7", and an empty field with 1x becomes "1".
        var numberOfIssues = 0L
        try {
            numberOfIssues = binding.betPanel.etMultiple.text.toString().replace(",", "").toLongOrNull() ?: 0L
        } catch (ignored: Exception) {}
        when (view) {
            binding.betPanel.btnBet1x -> numberOfIssues += 1L
            binding.betPanel.btnBet3x -> numberOfIssues += 3L
            binding.betPanel.btnBet5x -> numberOfIssues += 5L
            binding.betPanel.btnBet10x -> numberOfIssues += 10L
        }
        binding.betPanel.etMultiple.setText(numberOfIssues.toString())
        updateBetButtonMargins(view)
    }

    /**
     * 下注
     */
    fun placeBet() {
        // A non-null chaseCount on betInfo takes precedence over betCount. With betting allowed
        // and a positive count, a new bet dialog is built from the current play, odds and open
        // group and shown over the child fragments; otherwise a no-bet toast appears.
        val totalNumber = (if (betInfo.chaseCount != null) betInfo.chaseCount else betInfo.betCount) ?: 0L
        Log.d("GameVietnamBetPageFrg", "onBetEvent : mCanBet: $mCanBet, betCount: $totalNumber")
        if (mCanBet && totalNumber > 0L) {
            val nowGameData = GameConfigManager.nowGameData
            telneVanDialog = VietnamTelneVanListDialog().configureBetItem(
                nowGameData.first,
                nowGameData.second,
                userOdds,
                playGroup
            )
            telneVanDialog?.setBetInfo(betInfo)
            // onFinished leads to onBetSuccess, and onSummaryChanged keeps the dialog's texts for
            // the result comparison.
            telneVanDialog?.setListener(object : VietnamTelneVanListDialog.TelneVanListener {
                override fun onFinished() {
                    onBetSuccess()
                }

                override fun onSummaryChanged(totalBetMoney: String, winnableMoney: String) {
                    totalBetText = totalBetMoney
                    winnableText = winnableMoney
                }
            })
            telneVanDialog?.show(childFragmentManager, null)
        } else {
            ToastUtils.showToastWithGravity(
                context, getString(R.string.i18n_bet_nobet), Toast.LENGTH_SHORT, Gravity.BOTTOM
            )
        }
    }

    private fun onMenuClicked(view: View) {
        // Closes the tips before the host activity toggles its menu.
        ViewUtils.disableBriefly(view)
        onCloseClick()
        (activity as NavVietnamGameActivity).toggleMenu()
    }

    private fun onChatClicked(view: View) {
        // Opens the chat activity class from ClassRegistry, then closes the game lobby, if it is
        // showing, by toggling onGameSelected.
        activity?.startActivity(Intent(view.context, ClassRegistry.chatActivityClass))
        if (binding.gameLobbyFragment.isVisible) {
            onGameSelected()
        }
    }

    private fun onBackClicked(view: View) {
        ViewUtils.disableBriefly(view)
        // Inside NavVietnamGameActivity, back leaves to the lobby; in any other activity it is a
        // normal back press.
        if (activity is NavVietnamGameActivity) {
            (activity as NavVietnamGameActivity).exitToLobby()
        } else {
            activity?.onBackPressed()
        }
    }

    private fun onRuleClicked(view: View) {
        showSingleGameRule()
    }

    private fun onConfirmClicked(view: View) {
        showConfirmDialog()
    }

    private fun showConfirmDialog() {
        // A left-aligned tips dialog with only a confirm button; nothing is shown without a
        // context.
        val context = context ?: return
        val richDialog = RichDialog(context)
        richDialog.setCancelable(false)
        richDialog.setDialogTitle(resources.getString(R.string.i18n_bet_hint))
        richDialog.setBodyText(resources.getString(R.string.i18n_bet_betting_tips))
        richDialog.setPositiveText(resources.getString(R.string.feedback_confirm))
        richDialog.alignLeft()
        richDialog.setNegativeText(null)
        richDialog.show()
    }

    private fun onBet1xClicked(view: View) {
        addBetMultiple(binding.betPanel.btnBet1x)
    }

    private fun onBet3xClicked(view: View) {
        addBetMultiple(binding.betPanel.btnBet3x)
    }

    private fun onBet5xClicked(view: View) {
        addBetMultiple(binding.betPanel.btnBet5x)
    }

    private fun onBet10xClicked(view: View) {
        addBetMultiple(binding.betPanel.btnBet10x)
    }

    private fun onClearAllClicked(view: View) {
        onClearAllBetInfoEvent(true)
    }

    private fun onBetClicked(view: View) {
        // Closes the tips and briefly disables the bet button. A logged-in user needs money minus
        // totalBetAmount to be at least 0 before placeBet runs: 5000.0 − 6000.0 = −1000.0 shows
        // the no-money toast. A guest gets a login toast, the last game code is locked, and the
        // login popup opens.
        onCloseClick()
        ViewUtils.disableBriefly(binding.betPanel.btnBet)
        val isLogin = LoginManager.isLogin
        if (isLogin) {
            if (ArithUtil.sub(UserDataManager.money, totalBetAmount) < 0.0) {
                ToastUtils.showToastWithGravity(
                    context, activity?.resources?.getString(R.string.i18n_bet_no_money), Toast.LENGTH_SHORT, Gravity.BOTTOM
                )
            } else {
                placeBet()
            }
        } else {
            ToastUtils.showLongCenteredToast(
                context,
                activity?.resources?.getString(R.string.ethi18n_exception_tip_please_login)
            )
            GameConfigManager.isLockLastGameCode = true
            PopupManager.openLoginOrRegister(context)
        }
    }

    /**
     * 追號
     */
    private fun onChaseClicked(view: View) {
        // Needs at least one bet. The chase amount is minMoneyEachStroke × betCount truncated to
        // Int, e.g. 1000.0 × 3 = 3000. It is stored with the count on the shared manager, then
        // checked against the balance and the quota's maxMoney before the chase activity starts.
        if (betCount < 1) {
            ToastUtils.showToastWithGravity(
                AppConfig.context, getString(R.string.i18n_bet_nobet), Toast.LENGTH_SHORT, Gravity.BOTTOM
            )
            return
        }

        VietnamGameManager.betAmountNum = betCount
        VietnamGameManager.minMoneyEachChase =
            (VietnamGameManager.minMoneyEachStroke * betCount).toInt()

        val maxQuota = PlayManager.getPlayQuotaComDataByGameCode(
            GameConfigManager.lastGameCode, selectedTypeItem, lastSubPlayCode
        )?.maxMoney
        val diff = UserDataManager.money - VietnamGameManager.minMoneyEachChase
        val isDiffMoneyPE = diff < 0.0

        when {
            isDiffMoneyPE -> {
                // 可用点数不足
                showErrorMessage(
                    getString(R.string.i18n_bet_no_money)
                )
            }
            VietnamGameManager.minMoneyEachChase > (maxQuota?.toInt() ?: 0) -> {
                // 下注金额超过最高限额
                showErrorMessage(
                    getString(R.string.i18n_odds_hightest) +
                        " " +
                        CurrencyFormat.parseAndFormatDefault(NumberUtils2.formatNumberObject(maxQuota)) +
                        " " +
                        AppConfigManager.currency
                )
            }
            else -> {
                val intent = Intent(context, GameVietnamBetZenroLixActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * 倍數輸入框失去焦點且為空時，重設為1
     */
    private fun onMultipleFocusChanged(view: View, isFocus: Boolean) {
        // Acts only on blur: a blank field becomes "1", which also fires the multiple watcher.
        if (isFocus.not()) {
            val text = binding.betPanel.etMultiple.text
            if (text == null || text.isBlank()) {
                betInfo.multiply = 1
                binding.betPanel.etMultiple.setText("1")
            }
        }
    }

    /**
     * 開獎記錄展開狀態同步到開獎訊息
     *
     * @param isOpen Boolean
     */
    private fun onTopInfoToggled(view: TopInfoFragment, isOpen: Boolean) {
        // Mirrors the history's open state onto the top info arrow.
        view.animateArrow(view.binding.btLotteryOpen, isOpen)
    }

    /**
     * 控制開獎記錄展開
     *
     * @param isOpen Boolean
     */
    private fun onLotteryHistoryToggled(view: LotteryHistoryFragment, isOpen: Boolean) {
        // Opening the history expands it, locks outer scrolling and jumps to the top; closing it
        // unlocks scrolling.
        view.updateExpansion(isOpen)
        setScrollEnabled(!isOpen)
        if (isOpen) {
            binding.scrollView.apply {
                if (canScrollVertically(-1)) {
                    scrollTo(0, 0)
                }
            }
        }
    }

    /**
     * 觸碰時恢復捲動
     */
    private fun onTouchUnlockScroll(v: View, e: MotionEvent): Boolean {
        // Returns false so the touch is not consumed and the view still handles it.
        setScrollEnabled(true)
        return false
    }

    /**
     * Closes the tips shown over the page: the game list's and the top info's.
     */
    private fun onCloseClick() {
        // The top info fragment is looked up by id with a safe cast, so when it is not found only
        // the list popup closes.
        binding.vietnamRuleGameListView.dismissPopUp()
        (childFragmentManager.findFragmentById(R.id.topInfoFragment) as? TopInfoFragment)?.dismissLotteryTip()
    }

    /**
     * After 200 ms, on the main thread, shows the game list tip. When that tip is dismissed, the
     * top info tip follows, and closing the top info popup dismisses the list popup, logging any
     * error.
     */
    private suspend fun delayedShowCoroutine() {
        delay(200)
        withContext(Dispatchers.Main) {
            binding.vietnamRuleGameListView.showLotteryTip()
            binding.vietnamRuleGameListView.onDismissListener = {
                binding.topInfoFragment.getFragment<TopInfoFragment>().showLotteryTip()
            }
            binding.topInfoFragment.getFragment<TopInfoFragment>()
                .setOnPopupClosed {
                    try {
                        binding.vietnamRuleGameListView.dismissPopUp()
                    } catch (e: Exception) {
                        Log2.error(e.toString())
                    }
                }
        }
    }

    companion object
}
