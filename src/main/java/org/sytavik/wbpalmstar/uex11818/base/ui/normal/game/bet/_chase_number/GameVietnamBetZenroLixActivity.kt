package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ui.RedEnpRainActivity
import app.bet.chase.ZenroLixFragment
import app.common.HighlightTextBuilder
import app.quest2.AppViewModelFactory
import app.quest2.GameTimeViewModel
import app.quest2.LotteryViewModel2
import app.ui.util.launchWhen
import app.ui2.RichTextDialog
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import kotlinx.coroutines.flow.launchIn
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PlayManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenroLixOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.advanced.ZenroLixTypeAdvancedFragment.BetType
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.rule.GameVietnamBetChaseRuleActivity
import org.sytavik.wbpalmstar.uex11818.base.utils.TransFragUtil
import org.sytavik.wbpalmstar.uex11818.databinding.ActivityRenneTiaNumberBinding

/**
 * Chase number (追号) for the Vietnamese lottery games, opened from the bet page with the bets
 * already chosen there (VietnamGameManager). It loads the coming turns, works out the chase limits
 * from the balance and the play's quota, and hosts the chase list that places the chase bet. The
 * limits live in the companion, where the chase fragments, adapters and the rule page read them.
 */
class GameVietnamBetZenroLixActivity : RedEnpRainActivity() {

    /** Which chase page is shown; the rule page explains the one in use. */
    enum class ChaseType { SELECT, ADVANCED }

    interface ChaseActionListener {
        fun onCountChanged(separationCount: Int)
        fun onStateChanged(isPlay: Boolean)
        fun onConfirm()
        /** The chase toggle's state (the pages pass it on as the live status). */
        fun onCheckedChanged(isChecked: Boolean)
    }

    interface IntValueListener {
        fun onValueChanged(value: Int)
    }

    companion object {
        private const val TAG = "GameVietnamBetZenroLix"

        var chaseType = ChaseType.SELECT
        var betType = BetType.NOT_EXCEED_AMOUNT
        var userBalance = 0L
        /** The most one play may bet. */
        var maxMoney = 0L
        var maxBetAmount = 0L
        var minMoneyEachChase = 0L
        /** How many turns one chase may cover at the minimum stake, at most 10000. */
        var maxChaseTimes = 0
        /** How many minimum stakes the balance covers. */
        var maxChaseStrokes = 0
        var strokeMultiplier = 1
        var initialChaseCount = 2
        var maxAdvancedCount = 5
        var maxSelectCount = 0
        var minBetAmount = 0L
        var quickBetAmount = 0L
        var defaultAmount = 0L
    }

    private val nextTimeViewModel by lazy {
        ViewModelProvider(this, AppViewModelFactory.getInstance())[LotteryViewModel2::class.java]
    }
    private val turnViewModel by lazy {
        ViewModelProvider(this, AppViewModelFactory.getInstance())[GameTimeViewModel::class.java]
    }
    private val binding by lazy {
        BindingUtils.createActivityBinding(this, ActivityRenneTiaNumberBinding::class.java, BindingMode.INFLATE)
    }

    private val chaseFragment = ZenroLixFragment()
    private var chaseRows = mutableListOf<ZenroLixOutput.ChaseData>()
    private var nowTurnNum = ""
    private var shouldUpdate = false
    private var dialog: RichTextDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        chaseType = ChaseType.SELECT
        initLimits()
        with(binding.includedLayout) {
            btnBack.setOnClickListener { finish() }
            btnRule.setOnClickListener {
                startActivity(Intent(this@GameVietnamBetZenroLixActivity, GameVietnamBetChaseRuleActivity::class.java))
            }
        }
        observe()
        // Balance first: its result computes the stroke limit and then loads the turns.
        UserDataManager.userMoney.launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        turnViewModel.startPolling()
    }

    override fun onPause() {
        super.onPause()
        turnViewModel.stopPolling()
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
        turnViewModel.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        finish()
    }

    private fun initLimits() {
        val (playCateCode, play) = GameConfigManager.getNowGameData()
        val quota = PlayManager.getPlayQuotaComDataByGameCode(
            GameConfigManager.lastGameCode, playCateCode, play?.subPlayNameCode
        )
        val betCount = VietnamGameManager.betAmountNum
        maxMoney = quota?.maxMoney?.toLong() ?: 0L
        maxBetAmount = maxMoney
        minMoneyEachChase = VietnamGameManager.minMoneyEachChase.toLong()
        // A zero stake divides to Infinity, which the 10000 cap brings down.
        maxChaseTimes = (maxMoney / (VietnamGameManager.minMoneyEachStroke * betCount)).toInt()
            .let { if (it > 10000) 10000 else it }
        strokeMultiplier = 1
        initialChaseCount = 2
        minBetAmount = 0L
        quickBetAmount = minMoneyEachChase
        defaultAmount = minMoneyEachChase
    }

    private fun updateBalance(balance: Double) {
        userBalance = balance.toLong()
        maxChaseStrokes = if (minMoneyEachChase > 0) (userBalance / minMoneyEachChase).toInt() else 0
        maxAdvancedCount = if (minMoneyEachChase * 5 >= userBalance && minMoneyEachChase > 0) {
            (userBalance / minMoneyEachChase).toInt()
        } else 5
    }

    private fun refreshData(isUpdate: Boolean) {
        val gameId = GameConfigManager.getGameIdByGameCode(GameConfigManager.lastGameCode)
        nextTimeViewModel.fetchNextTime(isUpdate, (gameId ?: 0L).toString())
    }

    private fun observe() {
        UserDataManager.userBalanceFlow.launchWhen(this) {
            when (it) {
                RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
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

        nextTimeViewModel.nextTimeResults.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Success -> {
                    mainViewModel.setLoading(false)
                    // The result pairs "update the list in place" with the turns body.
                    val data = result.data as? Pair<*, *>
                    val body = data?.second as? ZenroLixOutput ?: run {
                        Log.e(TAG, "chase turns not loaded")
                        handleErrorOutput(ErrorOutput())
                        return@launchWhen
                    }
                    val rows = body.rows.orEmpty()
                    if (rows.isNotEmpty()) {
                        chaseRows = rows.toMutableList()
                        nowTurnNum = chaseRows[0].turnNum ?: ""
                    }
                    if (data.first == true) {
                        chaseFragment.setChaseData(chaseRows)
                    } else {
                        TransFragUtil.addFragment(
                            R.id.fragment_container, chaseFragment.setChaseData(chaseRows), "", false, supportFragmentManager
                        )
                    }
                }
                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    handleErrorOutput(result.error)
                }
                else -> {}
            }
        }

        turnViewModel.turnNumFlow.launchWhen(this) {
            // A new turn opened while choosing: the list is reloaded from the new turn.
            if (it != nowTurnNum && nowTurnNum.isNotBlank() && it.isNotBlank()) {
                showTurnChanged(nowTurnNum, it)
                shouldUpdate = true
                UserDataManager.userMoney.launchIn(lifecycleScope)
            }
        }
    }

    private fun showTurnChanged(oldTurn: String, newTurn: String) {
        val message = getString(R.string.chase_number_turn_changed, oldTurn, newTurn)
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = RichTextDialog(this).also {
            it.setSpannedText(HighlightTextBuilder.highlightText(message, newTurn, R.color.highlight))
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
            it.show()
        }
        chaseFragment.refreshDialog()
    }
}
