package org.sytavik.wbpalmstar.uex11818.ui.game.live.bet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.betting.ui.BetDialog
import app.common.DpConverter
import app.common.ToastUtils
import app.common.formatNumber
import app.funny.bet2.PrinoTiaManager
import app.livegame2.LiveGameViewModel
import app.quest2.AppViewModelFactory
import app.quest2.LotteryViewModel
import app.ui.util.launchWhen
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.R

/**
 * The bet bar of the live-draw game (the screen's containerBet): a chip picks the multiple, the
 * bet button checks the current play's picks and opens BetDialog with the draw, the multiple, the
 * total and the winnable amount.
 */
class BetFragment : Fragment() {
    private val liveGameViewModel by lazy { ViewModelProvider(requireActivity())[LiveGameViewModel::class.java] }
    private val topInfoViewModel by lazy {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance())[LotteryViewModel::class.java]
    }

    /**
     * The chips of the quick game's bar when none are saved: multiples 5, 10, 25, 50 and 100 of the
     * play's least stake, each labelled with its multiple (the quick game's titles name scaled amounts).
     */
    private val chips = listOf(5, 10, 25, 50, 100).map {
        BetChipsAdapter.BetChipsData(it, PrinoTiaManager.getChipBgRes(it), "$it")
    }

    /** The adapter shows its first chip selected, so that chip's multiple is the starting one. */
    private var multiple = chips.first().value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_live_bet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val money = view.findViewById<TextView>(R.id.tvBetMoney)
        // The play panel's bottom bar (the Obsanor game's) counts the picks and their stake at this bar's chip.
        fun showPicks() = lifecycleScope.launch {
            val play = liveGameViewModel.currentPlayView
            topInfoViewModel.pickState.value = (play?.betCount ?: 0) to (play?.getTotalBetMoney(multiple)?.toDouble() ?: 0.0)
        }
        liveGameViewModel.playRefreshFlow.launchWhen(viewLifecycleOwner) { showPicks() }
        view.findViewById<RecyclerView>(R.id.rvBetChips).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = BetChipsAdapter(DpConverter.dpToPx(40), DpConverter.dpToPx(40), null) {
                multiple = it
                money.text = ""
                showPicks()
            }.apply { setItems(chips) }
        }
        view.findViewById<View>(R.id.btnLiveBet).setOnClickListener {
            lifecycleScope.launch {
                val play = liveGameViewModel.currentPlayView
                val total = play?.getTotalBetMoney(multiple)?.toDouble() ?: 0.0
                if (play == null || !play.hasSatisfiedBetCondition() || total <= 0.0) {
                    ToastUtils.showToast(context, getString(R.string.no_bet_selected))
                    return@launch
                }
                money.text = total.formatNumber()
                val betEndTime = topInfoViewModel.gameTime?.t?.betEndTime ?: 0L
                BetDialog().apply {
                    period = topInfoViewModel.gameTime?.t?.turnNum?.toLongOrNull() ?: 0L
                    betCount = play.betCount
                    multiple = this@BetFragment.multiple
                    betAmount = total
                    winnableAmount = play.getSingleWinnableMoney(multiple, betEndTime)?.toDouble() ?: 0.0
                }.show(parentFragmentManager, BetDialog::class.java.simpleName)
            }
        }
    }
}
