/*
 * Shows a dialog listing mini games in a two-column grid and opens the chosen one. The list comes
 * from GameConfigManager's navigation game data: only open mini games, ordered by their sort
 * value. bindViews styles the views, wires the close button, fills the adapter and then calls
 * onHiddenChanged(false) to start polling game times. The polling runs through the activity-scoped
 * view model, whose time flow feeds the adapter's countdowns. A click on a game other than the
 * last one stores its code and, depending on the game category and host activity, either refreshes
 * that activity or moves to the main lottery page; every click then dismisses the dialog.
 */
package app.gamerule

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.stateFlowOf

import app.lobby.GameListAdapter

import app.viewbinding.FragmentBindingProperty
import app.viewbinding.getValue

import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

import app.bet.GameCategories

import app.display.FontUtils

import app.common.PopupManager

import app.ui.binding.DialogMiniGameLobbyBinding

import app.funny.bet2.TelteVoConfig

import app.quest2.AppViewModelFactory
import app.quest2.ZenvoDexViewModel as GameViewModel

import app.ui.grid.GridSpaceDecoration

import kotlin.math.roundToInt

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn

import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.EmptyGameCateList
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.NavTelteVoActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.third_game.colorgame.ColorGameActivity

class MiniGameLobbyDialog : BaseBindingDialogFragment<DialogMiniGameLobbyBinding>() {
    /**
     * Holds the collection started by startAutoRefresh so that hiding the dialog can cancel it; it
     * is reset to null once cancelled.
     */
    private var refreshJob: Job? = null

    override val binding: DialogMiniGameLobbyBinding by FragmentBindingProperty {
        BindingUtils.inflateBinding(this, DialogMiniGameLobbyBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Built on first use in setupViews; building it reads gameViewModel, which needs the host
     * activity, so it must not be touched before the fragment is attached.
     */
    private val adapter: GameListAdapter by lazy { createAdapter() }


    override fun DialogMiniGameLobbyBinding.bindViews() {
        setupViews(this)
        bindListeners()
        updateGameList()
        // Called by hand because the framework calls onHiddenChanged only when the hidden state
        // changes, not on the first display, so without this call no refresh would start.
        onHiddenChanged(false)
    }

    private fun setupViews(binding: DialogMiniGameLobbyBinding) {
        binding.c.run {
            setSize(width = 366.scaled())
            (layoutParams as ConstraintLayout.LayoutParams).run {
                matchConstraintMaxHeight = 540.scaled()
                // Reassigning the same params object is what makes the view apply the new max
                // height.
                layoutParams = this
            }

            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // Uses the unrounded float scale, unlike scaled(), because a corner radius accepts
                // fractional pixels.
                cornerRadius = 12 * FontUtils.getScreenScale()
                setColor(Color.WHITE)
            }
        }


        binding.e.run {
            setSize(height = 20.scaled())
            setMargins(top = 16.scaled())
            // Sets the size in raw pixels so the text follows the screen scale and not the system
            // font size.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * FontUtils.getScreenScale())
            setTextColor(Color.parseColor("#454C54"))
        }

        binding.b.run {
            setSize(44.scaled(), 44.scaled())
            setMargins(top = 8.scaled())
            setPadding(8.scaled(), 8.scaled(), 8.scaled(), 8.scaled())
            setImageResource(org.sytavik.wbpalmstar.uex11818.R.drawable.game_close)
        }

        binding.d.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@MiniGameLobbyDialog.adapter
            // Prevents a second spacing decoration from being stacked when the views are set up
            // again on the same grid.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridSpaceDecoration(
                        horizontalSpacing = 8.scaled(),
                        verticalSpacing = 8.scaled(),
                        bottomEdge = 16.scaled()
                    )
                )
            }
        }
    }

    // Scales a design size to pixels; positive sizes below one pixel become one pixel.
    private fun Int.scaled(): Int {
        // Example: at scale 0.03, 20 gives 0.6, which is raised to 1; at scale 1.5, 366 gives 549;
        // zero stays 0.
        val px = this * FontUtils.getScreenScale()
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

    private fun bindListeners() {
        binding.b.setOnClickListener { dismiss() }
    }

    private val gameViewModel: GameViewModel by run {
        val factory = AppViewModelFactory.getInstance()
        // The factory is fetched when the fragment is constructed; the provider is keyed on the
        // activity, so this model is the one the activity shares.
        FragmentBindingProperty { ViewModelProvider(requireActivity(), factory)[GameViewModel::class.java] }
    }


    private fun createAdapter(): GameListAdapter {
        return GameListAdapter(
            countDownFlow = gameViewModel.gameTimeFlow
                .stateFlowOf(lifecycle, 1000L),
            onItemClick = { gameItem ->
                if (GameConfigManager.lastGameCode != gameItem.code) {
                    GameConfigManager.setLastGameCode(gameItem.code)
                    when {
                        // For a basic code, a NavTelteVoActivity host reloads its fragment in
                        // place and a ColorGameActivity host goes to the main lottery page; any
                        // other host does nothing before the dismiss.
                        GameCategories.isBasicTelteVoCode(gameItem.code) -> {
                            val activity = activity
                            when(activity){
                                is NavTelteVoActivity -> {
                                    activity.setUseDefaultFragment(TelteVoConfig.isCategoryConfigEnabled())
                                    activity.refreshFragment()
                                }
                                is ColorGameActivity ->{
                                    activity?.let {
                                        val page = NavPage.Main.LotteryGame()
                                        val params = Bundle().apply {
                                            putBoolean("is_no_anim", true)
                                        }
                                        PopupManager.navigateToMain(it, page, params)
                                        it.finish()
                                    }
                                }
                            }
                        }

                        // Funny variant codes go to the main lottery page from any host, with no
                        // animation, and finish the current activity.
                        GameCategories.isFunnyVariantGameCode(gameItem.code) -> {
                            activity?.let {
                                val page = NavPage.Main.LotteryGame()
                                val params = Bundle().apply {
                                    putBoolean("is_no_anim", true)
                                }
                                PopupManager.navigateToMain(it, page, params)
                                it.finish()
                            }

                        }
                    }
                }
                dismiss()
            }
        )
    }

    private fun updateGameList() {
        val miniGameList = EmptyGameCateList<NavGameInfoOutput.Game>().apply {
            // A game is kept only if open and sysOpen both equal the OPEN value and isMiniGame is
            // 1; missing data gives an empty list.
            val miniGames = GameConfigManager.navGameInfoData?.games?.filter { game ->
                game.open == SwitchStatus.OPEN.value &&
                        game.sysOpen == SwitchStatus.OPEN.value &&
                        game.isMiniGame == 1
            }?.sortedWith(compareBy { game -> game.sort }) ?: emptyList()
            if (miniGames.isNotEmpty()) {
                addGames(miniGames)
            }
        }
        // If the list holds no games, getGames can return null, so an empty list is passed to
        // clear the adapter.
        adapter.setData(miniGameList.getGames() ?: mutableListOf())
    }


    private fun startAutoRefresh() {
        // The flow polls every 10000 ms and is collected in lifecycleScope, so it also stops when
        // the fragment is destroyed.
        refreshJob = gameViewModel.loadGameTimes(10000L)
            .launchIn(lifecycleScope)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            startAutoRefresh()
        } else {
            refreshJob?.cancel()
            refreshJob = null
        }
    }

    override fun onStart() {
        super.onStart()
        // A transparent window lets only the white rounded background of c show, over a
        // full-screen window dimmed to 70%.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setDimAmount(0.7f)
    }

    companion object
}
