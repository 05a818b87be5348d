/*
 * Hosts the chase-number screen: it takes one bet's parameters from its launching intent, derives
 * per-chase limits from them and the user's balance, and shows the list of upcoming turns in a
 * fragment. In onCreate it reads the intent into companion fields and
 * GameVietnamBetZenroLixActivity's limits, creates the fragment, wires listeners, then launches
 * the balance request. Each balance success recomputes the chase caps and requests the next turns,
 * and that result either adds the fragment or refreshes its list. When the polled turn number
 * differs from the first loaded row, a dialog is shown and the same balance-then-turns chain
 * reruns in update mode.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.chase_number

import app.viewbinding.getValue
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ui.RedEnpRainActivity
import app.rennetia.ZenroLixFragment
import app.viewbinding.ActivityBindingProperty as ActivityProperty
import app.ui2.RichTextDialog
import app.ui.util.launchWhen
import kotlinx.coroutines.flow.launchIn
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PlayManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenroLixOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.GameVietnamBetZenroLixActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.rule.GameVietnamBetChaseRuleActivity
import org.sytavik.wbpalmstar.uex11818.base.utils.TransFragUtil
import app.quest2.AppViewModelFactory
import app.quest2.GameTimeViewModel as ZenroLixViewModel
import app.quest2.LotteryViewModel2 as GameBetTopInfoViewModel
import org.sytavik.wbpalmstar.uex11818.databinding.ActivityRenneTiaNumberBinding
import app.common.HighlightTextBuilder
import app.common.NumberUtils2
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

@Suppress("LongLogTag")
class RenneTiaNumberActivity : RedEnpRainActivity() {

    /**
    just for use RichTextDialog
     */
    private var dialog: RichTextDialog? = null

    /**
     * Created once in onCreate while chaseRows is still empty; rows reach it later through setData
     * or updateChaseList.
     */
    private var zenroLixFragment: ZenroLixFragment? = null
    /**
     * Stays false for the first load; a turn change sets it so the next refreshData passes
     * isUpdate = true.
     */
    private var shouldUpdate = false
    /**
     * Lets only the first Loading after it is set show the spinner; the Loading branch clears it
     * again.
     */
    private var isShowLoading = true
    private var turnCount = 0
    /**
     * Turn number of the first loaded row. While blank, turn-change detection is suppressed.
     */
    private var nowTurnNum = ""
    private var chaseRows = mutableListOf<ZenroLixOutput.ChaseData>()

    /**
     * Both view models come from the shared AppViewModelFactory and are resolved on first access
     * through ActivityProperty.
     */
    private val gameBetTopInfoViewModel: GameBetTopInfoViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityProperty { ViewModelProvider(this, factory)[GameBetTopInfoViewModel::class.java] }
    }
    private val zenroLixViewModel: ZenroLixViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityProperty { ViewModelProvider(this, factory)[ZenroLixViewModel::class.java] }
    }

    val binding: ActivityRenneTiaNumberBinding by ActivityProperty {
        BindingUtils.create(this, ActivityRenneTiaNumberBinding::class.java, BindingMode.INFLATE)
    }

    /**
     * These values are static, so other classes can read them; the private setters mean only this
     * class writes them.
     */
    companion object {
        private const val TAG = "RenneTiaNumberAct"

        const val EXTRA_BET_AMOUNT_NUM = "bet_amount_num" // 下注注數
        private const val EXTRA_MIN_MONEY_EACH_STOKE = "min_money_each_stroke" // 每一注的最小金額
        private const val EXTRA_PLAY_CATE_CODE = "play_cate_code" //玩法分類代碼
        private const val EXTRA_PLAY_CODE = "play_code" //玩法代碼
        private const val EXTRA_BET_INFO = "bet_info" //下注資訊 (user輸入)
        private const val EXTRA_BET_REMARK = "bet_remark" //數字備註 (user輸入)

        var betAmountNum = 0
            private set
        private var minMoneyEachStroke = 0.0
        /**
         * Example: a stroke minimum of 2.5 times 3 bets gives 7.5, which is truncated to 7.
         */
        var minTotalBet = 0
            private set
        var playCateCode = ""
            private set
        var playCode = ""
            private set
        var betInfo = ""
            private set
        var betRemark = ""
            private set
    }

    private fun createChaseFragment() {
        zenroLixFragment = ZenroLixFragment().setData(chaseRows)
    }

    /**
     * The balance is truncated to the app's currency decimals and stripped of commas before
     * conversion. Example: userBalance 100 with minMoneyEachChase 7 gives maxChaseStrokes 14. A
     * chase minimum of 0 gives 0.
     */
    private fun updateBalance(balance: Double) {
        GameVietnamBetZenroLixActivity.run {
            userBalance = NumberUtils2.noCommaMoneyFormat(
                NumberUtils2.formatTruncated(balance, AppConfigManager.currencyDecimals)
            ).toLong()
            maxChaseStrokes = if (minMoneyEachChase > 0) (userBalance / minMoneyEachChase).toInt() else 0
        }
    }

    /**
     * If no game id is found for the last game code, "0" is sent.
     */
    private fun refreshData(isUpdate: Boolean) {
        val gameId = GameConfigManager.getGameIdByGameCode(GameConfigManager.lastGameCode)
        gameBetTopInfoViewModel.fetchNextTime(isUpdate, (gameId ?: 0L).toString())
    }

    /**
     * Null pops the whole back stack; otherwise the fragment is added into fragment_container with
     * an empty tag. Any failure is only printed.
     */
    private fun switchFragment(changeToFragment: Fragment?) {
        try {
            if (changeToFragment == null) {
                TransFragUtil.popAllBackStack(supportFragmentManager)
            } else {
                TransFragUtil.addFragment(
                    R.id.fragment_container,
                    changeToFragment,
                    "",
                    false,
                    supportFragmentManager
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        with(binding.includedLayout) {
            btnBack.setOnClickListener { finish() }
            btnRule.setOnClickListener {
                startActivity(Intent(this@RenneTiaNumberActivity, GameVietnamBetChaseRuleActivity::class.java))
            }
        }
    }

    /**
     * Loading is cleared before the error is handled, and exceptions from handleErrorOutput are
     * swallowed.
     */
    private fun handleTimeError(output: ErrorOutput) {
        Log.e(TAG, "獲取 60期游戏时间信息 失敗!!!")
        mainViewModel.setLoading(false)
        try {
            handleErrorOutput(output)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initListener() {
        // The result carries a pair: first is the reset flag, where null means false, and second
        // is the turn list body. A null payload or body goes to the error path with an empty
        // ErrorOutput.
        gameBetTopInfoViewModel.nextTimeResults.launchWhen(this) {
            when (it) {
                is RepoApiResult.Success -> {
                    Log.i(TAG, "獲取 60期游戏时间信息 成功!!!")
                    try {
                        mainViewModel.setLoading(false)
                        val data = it.data ?: run {
                            handleTimeError(ErrorOutput())
                            return@launchWhen
                        }
                        val needReset = data.first ?: false
                        val body = data.second ?: run {
                            handleTimeError(ErrorOutput())
                            return@launchWhen
                        }
                        // Recomputed here because the balance is now current. Example: minTotalBet
                        // 30 and balance 100 gives 150 >= 100, so 100/30 = 3. With balance 200 it
                        // is 5. With minTotalBet 0 it is 5.
                        GameVietnamBetZenroLixActivity.run {
                            maxAdvancedCount = if (minTotalBet > 0 && minTotalBet * 5 >= userBalance) {
                                (userBalance / minTotalBet).toInt()
                            } else 5
                        }
                        turnCount = body.rows?.count() ?: 0
                        // An empty or null row list keeps the previous chaseRows and nowTurnNum.
                        if (body.rows != null && (body.rows?.count() ?: 0) > 0) {
                            chaseRows = body.rows!!.toMutableList()
                            nowTurnNum = chaseRows[0].turnNum ?: ""
                        }
                        // A reset refreshes the existing fragment's list in place. Otherwise the
                        // fragment gets the rows and is added to the container.
                        if (needReset) {
                            zenroLixFragment?.updateChaseList(chaseRows)
                        } else {
                            switchFragment(zenroLixFragment?.setData(chaseRows))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                is RepoApiResult.Error -> {
                    handleTimeError(it.error)
                }

                else -> {}
            }
        }

        // Fires only when both numbers are non-blank and differ. Relaunching the balance request
        // leads to refreshData(true) through the balance collector.
        zenroLixViewModel.turnNumFlow.launchWhen(this) {
            if (it != nowTurnNum && nowTurnNum.isNotBlank() && it.isNotBlank()) {
                displayTurnChangedDialog(nowTurnNum, it)
                shouldUpdate = true
                isShowLoading = true
                UserDataManager.userMoney.launchIn(lifecycleScope)
            }
        }

        UserDataManager.userBalanceFlow.launchWhen(this) {
            when (it) {
                // The spinner shows only if isShowLoading was set, so repeated Loading states stay
                // silent until a turn change sets it again.
                RepoApiResult.Loading -> {
                    if (isShowLoading) mainViewModel.setLoading(true)
                    isShowLoading = false
                }

                is RepoApiResult.Success -> {
                    // The balance is read from UserDataManager.money rather than from the result
                    // payload.
                    updateBalance(UserDataManager.money)
                    refreshData(shouldUpdate)
                }

                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    handleErrorOutput(it.error)
                }

                else -> {}
            }
        }
    }


    /**
     * Missing extras default to 0 or an empty string. A zero count or minimum then makes
     * minTotalBet 0.
     */
    private fun initIntent() {
        betAmountNum = intent.getIntExtra(EXTRA_BET_AMOUNT_NUM, 0)
        minMoneyEachStroke = intent.getDoubleExtra(EXTRA_MIN_MONEY_EACH_STOKE, 0.0)
        minTotalBet = (minMoneyEachStroke * betAmountNum).toInt()
        playCateCode = intent.getStringExtra(EXTRA_PLAY_CATE_CODE) ?: ""
        playCode = intent.getStringExtra(EXTRA_PLAY_CODE) ?: ""
        betInfo = intent.getStringExtra(EXTRA_BET_INFO) ?: ""
        betRemark = intent.getStringExtra(EXTRA_BET_REMARK) ?: ""

        // The quota is looked up by the last game code together with this bet's category and play
        // codes.
        val chaseMaxMoneyAndBackwaterRate =
            PlayManager.getPlayQuotaComDataByGameCode(
                GameConfigManager.lastGameCode,
                playCateCode,
                playCode
            )

        GameVietnamBetZenroLixActivity.run {
            // If no quota is found, maxMoney is 0.
            maxMoney = chaseMaxMoneyAndBackwaterRate?.maxMoney?.toLong() ?: 0L //單個玩法可以投注的最大金額
            minMoneyEachChase = minTotalBet.toLong()
            // This is Double division. Example: maxMoney 50000 over 7.5 gives 6666. A zero divisor
            // gives Infinity, whose toInt is Int.MAX_VALUE, capped to 10000. For 0/0 it gives NaN,
            // whose toInt is 0.
            maxChaseTimes = (maxMoney / (minMoneyEachStroke * betAmountNum)).toInt()
                .let { if (it > 10000) 10000 else it } //單個追號，追號期數可以設定的最大值
            strokeMultiplier = 1
            // The same rule as on a turn result, applied to whatever userBalance holds before this
            // screen's first balance fetch completes.
            maxAdvancedCount = if (minTotalBet > 0 && minTotalBet * 5 >= userBalance) {
                (userBalance / minTotalBet).toInt()
            } else 5
            initialChaseCount = 2
        }
    }

    /**
     * Shows a highlighted dialog message when the lottery turn has changed.
     */
    private fun displayTurnChangedDialog(nowTurnNum: String, newTurnNum: String) {
        val message = getString(
            R.string.chase_number_turn_changed,
            nowTurnNum,
            newTurnNum
        )
        val highlightColor = R.color.highlight
        val spannableText = HighlightTextBuilder.highlightText(
            message,
            newTurnNum,
            highlightColor
        )
        // Any dialog still showing is dismissed before the reference is replaced, so only one is
        // on screen.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }

        dialog = RichTextDialog(this).also { richTextDialog ->
            richTextDialog.setSpannedText(spannableText)
            // Not cancelable by touch or back, so the user must close it through the dialog
            // itself.
            richTextDialog.setCanceledOnTouchOutside(false)
            richTextDialog.setCancelable(false)
            richTextDialog.show()
        }
        // After showing the dialog, the fragment is told to refresh its own dialog.
        zenroLixFragment?.refreshDialog()
    }

    /**
     * hide keyboard
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a press that starts outside the focused EditText's on-screen rectangle hides the
        // keyboard. Raw screen coordinates are used to match getGlobalVisibleRect. The event is
        // still passed to super.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null && view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                val isInside = outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())
                if (!isInside) {
                    hideKeyboard(this)
                    view.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A blank dialog is made so dismiss calls have a target; displayTurnChangedDialog replaces
        // it with a filled one.
        dialog = RichTextDialog(this)
        // initIntent must run before createChaseFragment and the listeners, because the fragment
        // and the balance handlers rely on the limits it sets.
        initIntent()
        createChaseFragment()
        initView()
        initListener()

        // Launched last, after all collectors are registered.
        UserDataManager.userMoney.launchIn(lifecycleScope)
    }


    override fun onDestroy() {
        // Dismissing before destruction keeps the dialog from outliving the activity's window.
        dialog?.dismiss()
        super.onDestroy()
        zenroLixViewModel.clear()
    }

    /**
     * On logout this screen closes itself on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("LongLogTag")
    fun onEvent(event: LogoutEvent) {
        Log.i(TAG, "LogoutEvent")
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Turn polling runs only between onResume and onPause.
        zenroLixViewModel.stopPolling()
    }

    override fun onResume() {
        super.onResume()
        zenroLixViewModel.startPolling()
    }


    /**
     * Declared here for other classes to implement; nothing in this class calls these.
     */
    interface OnSelectItemListener {
        fun onStartPeriodChanged(isSelectCurrentPeriodForStart: Boolean)
        fun onItemSelected()
        fun onAutoLastTurnEndChanged(isAutoLastTurnEnd: Boolean)
    }

    interface OnIndexSelectedListener {
        fun onIndexSelected(index: Int)
    }

    /** The chase list's callbacks to its page (app.rennetia.ZenroLixAdapter → ZenroLixFragment). */
    interface ChaseActionListener {
        fun onTipVisibilityChanged(isVisible: Boolean)
        fun onSelectionChanged()
        fun onLoadingChanged(isYes: Boolean)
    }

    /** A multiple was cut back to a limit: maxChaseStrokes (the cumulative limit) or a turn's maximum. */
    interface ChaseLimitListener {
        fun onLimitReached(value: Int)
    }
}
