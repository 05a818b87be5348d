package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.CurrencyFormat
import app.quest2.AppViewModelFactory
import app.roulette.RouletteAdapter2
import app.roulette.RouletteViewModel
import app.ui.util.launchWhen
import binding.RouletteFragmentBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RoulettePrizeOutput

/**
 * The roulette popup of the startup popup chain: the wheel with its prizes, the reward progress,
 * and the winners scrolling below. A spin asks the server for the prize and turns the wheel to it.
 * Confirming (the action button) hands on to the next popup through onConfirm.
 */
class RouletteDialogFragment : DialogFragment() {

    /** Runs when the user confirms; the popup chain continues from there. */
    var onConfirm: () -> Unit = {}

    /** Runs on every dismissal (PopupManager clears its popup slot here). */
    var onDismiss: () -> Unit = {}

    internal val counterAdapter = RouletteAdapter2()
    internal val scroller by lazy { SlowSmoothScroller(requireContext()) }
    internal var job: Job? = null
    internal var rewardAnimator: ValueAnimator? = null
    internal var prizeAnimator: ValueAnimator? = null
    private var scrollJob: Job? = null

    private var _binding: RouletteFragmentBinding? = null
    private val binding get() = _binding!!

    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance())[RouletteViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RouletteFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        // The buttons wait for the reward data.
        binding.closeButton.setOnClickListener { dismiss() }
        binding.actionButton.setOnClickListener {
            dismiss()
            onConfirm()
        }
        binding.actionButton.isClickable = false
        binding.closeButton.isClickable = false
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = counterAdapter

        binding.rouletteView.type = RouletteType.DIALOG
        binding.rouletteView.whenScrollFinish = { viewModel.loadRoulette() }
        binding.rouletteView.onPointerClick = { spin() }

        val rewardCollector = RewardDataCollector(binding, this)
        val prizeCollector = PrizeListCollector(binding)
        val errorHandler = ErrorHandler(binding, this)
        viewModel.bonusState.launchWhen(viewLifecycleOwner) { rewardCollector.collect(it) }
        viewModel.prizeListState.launchWhen(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) prizeCollector.collect(list)
        }
        viewModel.luckyDrawState.launchWhen(viewLifecycleOwner) { result ->
            (result.first as? Long)?.let { binding.rouletteView.scrollToPrize(it) }
        }
        viewModel.winningState.launchWhen(viewLifecycleOwner) { result ->
            errorHandler.handle(result.second to result.first)
        }
        viewModel.rouletteState.launchWhen(viewLifecycleOwner) { winners ->
            counterAdapter.submitItems(winners.map {
                RouletteItem(
                    it.phone ?: "",
                    getString(R.string.roulette_winner_label),
                    it.activityReachMoney?.let { money -> CurrencyFormat.formatNumber(money) }?.toString() ?: ""
                )
            })
            if (scrollJob == null) {
                scrollJob = viewLifecycleOwner.lifecycleScope.launch {
                    AutoScrollCoroutine(this@RouletteDialogFragment, binding).run(this)
                }
            }
        }

        viewModel.loadRoulette()
        viewModel.loadPrize()
        viewModel.loadWinningList()
    }

    private fun spin() {
        // Guests cannot draw; an event that ended (status 2) or no draws left starts nothing.
        if (!LoginManager.isUserLogin()) return
        if (PromotionManager.rouletteData?.status == 2) return
        if (PromotionManager.drawTimes == 0L) return
        binding.rouletteView.setRouletteCounter(PromotionManager.drawTimes?.minus(1) ?: 0L)
        binding.rouletteView.startSpin()
        viewModel.postLuckyDraw()
    }

    override fun onDismiss(dialog: DialogInterface) {
        job?.cancel()
        job = null
        scrollJob?.cancel()
        scrollJob = null
        rewardAnimator?.cancel()
        rewardAnimator = null
        prizeAnimator?.cancel()
        prizeAnimator = null
        super.onDismiss(dialog)
        onDismiss.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /** Blank slots that fill the wheel up to eight prizes. */
        val defaultPrizeIds: List<RoulettePrizeOutput.Data> = List(8) { RoulettePrizeOutput.Data() }
    }
}
