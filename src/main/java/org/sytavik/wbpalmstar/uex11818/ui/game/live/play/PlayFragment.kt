/*
 * Shows the live game's play section: it converts fixed dp sizes to pixels, sets up a vertical
 * list, and redraws that list when the shared LiveGameViewModel emits. An oddsFlow emission only
 * tells the current adapter that its data changed. A playRefreshFlow emission updates the odds
 * header and rebuilds every list adapter through loadSubPlays, but only while the uiState error
 * flag is true. loadSubPlays waits for sub-plays to exist and builds one LivePlayItemAdapter per
 * sub-play, joined in a ConcatAdapter. Each adapter's bet update calls emitPlayRefresh, which
 * loops back into the playRefreshFlow collector.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.play

import android.util.TypedValue
import android.view.Gravity
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.CurrencyFormat
import app.common.ToastUtils as ToastHelper
import app.display.FontUtils as DisplayUtils
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livegame.ui.LivePlayItemAdapter
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.databinding.FragmentLiveGamePlayBinding
import app.livegame2.LiveGameViewModel
import app.viewbinding.FragmentBindingProperty
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.util.IoDispatcher
import app.ui.util.launchFlowWhenStarted
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class PlayFragment : BindingFragmentBase<FragmentLiveGamePlayBinding>() {
    /**
     * The ViewModel comes from requireActivity(), so every fragment of the same activity shares
     * this instance and its state.
     */
    private val liveGameViewModel: LiveGameViewModel by FragmentBindingProperty<LiveGameViewModel> {
        ViewModelProvider(requireActivity()).get(LiveGameViewModel::class.java)
    }

    override val binding: FragmentLiveGamePlayBinding by FragmentBindingProperty<FragmentLiveGamePlayBinding> {
        BindingUtils.createBinding(this, FragmentLiveGamePlayBinding::class.java, null, false, BindingMode.INFLATE)
    }
    
    /**
     * Runs with the binding as receiver, so views are reached by their binding names; refresh() is
     * called last, after both collectors are registered.
     */
    override fun FragmentLiveGamePlayBinding.bindViews() {
        // dp values are converted to px; results between 0 and 1 px are raised to 1 before rounding
        val oddsHeight = 42 * DisplayUtils.density()
        // For example, density 2.625 gives 110.25 px, rounded to 110, and density 0.02 gives 0.84
        // px, raised to 1.
        viewOdds.setSize(height = MathUtils.roundToInt(if (oddsHeight > 0f && oddsHeight < 1f) 1f else oddsHeight))
        val subtitleMargin = 4 * DisplayUtils.density()
        subtitleText.updateMargins(right = MathUtils.roundToInt(if (subtitleMargin > 0f && subtitleMargin < 1f) 1f else subtitleMargin))
        // The size is given in raw pixels as 12 × density, so at density 3 the text is 36 px.
        subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.density() * 12)
        val titleMargin = DisplayUtils.density() * 12
        titleText.updateMargins(right = MathUtils.roundToInt(if (titleMargin > 0f && titleMargin < 1f) 1f else titleMargin))
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * DisplayUtils.density())
        
        //list
        recyclerView.run {
            val bottomPadding = 16 * DisplayUtils.density()
            setPadding(0, 0, 0, MathUtils.roundToInt(if (bottomPadding > 0f && bottomPadding < 1f) 1f else bottomPadding))
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // With no item animator, notifyDataSetChanged redraws rows at once with no change
            // animations.
            itemAnimator = null
            // 监听LiveGameViewModel热数据变化
            liveGameViewModel.oddsFlow.launchFlowWhenStarted(this@PlayFragment) {
                // Before loadSubPlays has set an adapter, adapter is null and nothing happens.
                adapter?.notifyDataSetChanged()
            }
            liveGameViewModel.playRefreshFlow.launchFlowWhenStarted(this@PlayFragment) {
                val uiState = liveGameViewModel.uiState.value
                // A null uiState or a false error flag skips the whole refresh.
                if (uiState?.error == true) {
                    liveGameViewModel.run {
                        // The title below is only rewritten when this group was just made visible.
                        groupOdds.isVisible = currentPlayView?.showOdds == true
                        // Takes the first odds of the first item of the first sub-play; a missing
                        // level at any step gives "0".
                        val odds = currentPlayView?.subPlays?.getOrNull(0)
                            ?.playItems?.getOrNull(0)
                            ?.odds?.getOrNull(0)
                            ?: "0"
                        if (groupOdds.isVisible) {
                            // Odds text that is not a number gives null from toBigDecimalOrNull,
                            // and that null is passed to formatNumber with 3 and HALF_UP rounding.
                            titleText.text = CurrencyFormat.formatNumber(odds.toBigDecimalOrNull(), 3, false, RoundingMode.HALF_UP)
                        }
                        // Each refresh that passes the check replaces all list adapters with new
                        // ones.
                        loadSubPlays()
                    }
                }
            }
            liveGameViewModel.refresh()
        }
    }
    
    fun loadSubPlays() {
        lifecycleScope.launch(Dispatchers.Default + IoDispatcher.get()) {
            // Polls every 200 ms until subPlays is non-null; if it stays null, the loop runs until
            // lifecycleScope is cancelled.
            while (liveGameViewModel.currentPlayView?.subPlays?.size == null) {
                delay(200)
            }
            // Isolated view types and isolated stable ids keep ids from different sub-play
            // adapters from clashing inside one list.
            val config = ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(true)
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS)
                .build()
            // currentPlayView is read again after the wait; if it is null, the list gets an empty
            // ConcatAdapter.
            val currentPlayView = liveGameViewModel.currentPlayView
            val adapters = if (currentPlayView != null) {
                val subPlays = currentPlayView.subPlays
                subPlays.mapIndexed { index, playItem ->
                    LivePlayItemAdapter(
                        this@PlayFragment,
                        playItem,
                        showLastPadding = index == currentPlayView.subPlays.lastIndex,
                        onIrregularNumberDetect = {
                            ToastHelper.showToastWithGravity(
                                context,
                                getString(StringRes.itemUnavailable),
                                Toast.LENGTH_SHORT,
                                Gravity.BOTTOM
                            )
                        },
                        onUpdateBetInfo = {
                            lifecycleScope.launch(Dispatchers.Default + IoDispatcher.get()) {
                                // Bet info, display info and count are updated before the notify,
                                // so collectors of playRefreshFlow read the new state.
                                currentPlayView.updateBetInfo()
                                currentPlayView.updateDisplayInfo()
                                currentPlayView.updateBetCount()
                                // Emitting after the three updates makes the playRefreshFlow
                                // collector rebuild the list from the updated view.
                                liveGameViewModel.emitPlayRefresh()
                            }
                        }
                    ).also { adapter ->
                        adapter.setScopeProvider { lifecycleScope }
                        // ISOLATED_STABLE_IDS needs every child adapter to report stable ids, so
                        // this is set before the adapter goes into the ConcatAdapter.
                        adapter.setHasStableIds(true)
                        adapter.setItems(playItem.playItems)
                    }
                }
            } else {
                emptyList()
            }
            val concatAdapter = ConcatAdapter(config, adapters)
            // The adapter is built off the main thread, but it is attached to the RecyclerView on
            // the main thread.
            withContext(Dispatchers.Main) {
                binding.recyclerView.adapter = concatAdapter
            }
        }
    }
}
