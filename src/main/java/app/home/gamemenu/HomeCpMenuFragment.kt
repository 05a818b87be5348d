/*
 * Shows the home page's horizontal strip of lottery countdown entries, fed by the activity-wide
 * HomeCateViewModel and paused while the section is hidden. bindViews applies themed resources,
 * wires the recycler view and subscribes to the refresh, reset and visibility flows for the view's
 * lifecycle. Each refresh emission is filtered against GameConfigManager, so only games open under
 * both flags reach the adapter. Becoming visible loads data and starts a self-rescheduling
 * 60-second loop held in refreshJob, while hiding cancels it and resets the adapter.
 */
package app.home.gamemenu

import app.viewbinding.getValue
import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.DpConverter
import app.common.navigateWithDefaults
import app.home.LotteryCountdownAdapter
import app.livegame2.HomeCateViewModel
import app.log.Log2
import app.quest2.AppViewModelFactory
import app.quest2.RoomStatusViewModel
import app.skin.SkinBaseFragment
import app.snap.GridSnapHelper
import app.theme.AppConfig
import app.ui.grid.DividerDecoration
import app.ui.util.IoDispatcher
import app.ui.util.getColorOrNull
import app.ui.util.launchWhen
import app.ui.util.setImageDrawable
import app.ui.util.setTextColor
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.TodayOpenGameData
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.BounceRecyclerView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.databinding.ViewHomeMenuCpBinding

class HomeCpMenuFragment : SkinBaseFragment<ViewHomeMenuCpBinding>() {

    companion object {
    }

    /**
     * Holds the pending delayed reload; refreshGameCp cancels any earlier job before storing a new
     * one, so at most one loop is tracked, and stopRefreshing sets it back to null.
     */
    private var refreshJob: Job? = null

    /**
     * Scoped to the activity, so this fragment shares the instance with anything else in the same
     * activity.
     */
    private val mainViewModel:RoomStatusViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity())[RoomStatusViewModel::class.java]
    }


    /**
     * The factory is fetched when the delegate is built, but the view model itself is resolved
     * from the activity's store on first access.
     */
    private val homeMenuViewModel:HomeCateViewModel by run {
        val factory = AppViewModelFactory.getInstance()
        FragmentBindingProperty {
            ViewModelProvider(requireActivity(), factory)[HomeCateViewModel::class.java]
        }
    }

    /**
     * Created once per fragment instance and kept across view recreation, which is why
     * setupRecyclerView reassigns its callbacks every time.
     */
    private val lazyLotteryAdapter by lazy { createAdapter() }

    override val binding: ViewHomeMenuCpBinding by FragmentBindingProperty {
        BindingUtils.createFragmentBinding(
            this, ViewHomeMenuCpBinding::class.java,
            null, false, BindingMode.INFLATE
        )
    }

    private fun createAdapter(): LotteryCountdownAdapter = LotteryCountdownAdapter()

    val adapter get() = lazyLotteryAdapter

    fun setupRecyclerView(binding: ViewHomeMenuCpBinding) {
        binding.e.apply {
            // When a countdown ends, the latest lotteries are requested again so the list is
            // refreshed through refreshFlow.
            this@HomeCpMenuFragment.adapter.onTimeout = {
                homeMenuViewModel.loadLastLotterys()
            }

            this@HomeCpMenuFragment.adapter.onEntranceClick = { data ->
                openLotteryGame(this, data)
            }

            if (itemDecorationCount != 0) {
                for (i in 0 until itemDecorationCount) {
                    this.removeItemDecorationAt(i)
                }
            }

            // The divider is a rectangle with a 10 dp right inset, giving the spacing between
            // horizontal items.
            addItemDecoration(DividerDecoration(context, 0).apply {
                this.setDrawable(
                    InsetDrawable(ShapeDrawable(RectShape()), 0, 0, DpConverter.dpToPx(10), 0)
                )
            })
            adapter = this@HomeCpMenuFragment.adapter
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            // Snaps items to the start edge, including the last item.
            GridSnapHelper().apply {
                setLastItemSnap(true)
                setSnapToStart(true)
                attachToRecyclerView(binding.e)
            }
        }
    }

    private fun observeVisibility() {
        // Routes the shared enabled flag through onHiddenChanged, so disabling the section stops
        // refreshing exactly as hiding the fragment does.
        mainViewModel.getEnabledFlow().launchWhen(viewLifecycleOwner) { isVisible ->
            onHiddenChanged(!isVisible)
        }
    }

    override fun applySkin(skinStyle: String) {
        super.applySkin(skinStyle)
        // If the skin colour is missing the fallback is 0, which under SRC_IN leaves the icon
        // fully transparent.
        binding.b.setColorFilter(
            context?.getColorOrNull("skinPrimary$skinStyle") ?: 0,
            PorterDuff.Mode.SRC_IN
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden){
            stopRefreshing()
        }else{
            refreshGameCp()
        }
    }


    fun stopRefreshing() {
        refreshJob?.cancel()
        refreshJob = null
        // Also resets the adapter so it holds no stale state while refreshing is off.
        adapter.reset()
    }

    override fun ViewHomeMenuCpBinding.bindViews() {

        // Resource names are built from the lower-cased theme, so each theme needs its own
        // matching icon and colour.
        c.setImageDrawable("ic_nav_home_cp_${AppConfig.appearanceStyle.theme.lowercase()}")
        g.setTextColor("vn_home_start_page_game_name_${AppConfig.appearanceStyle.theme.lowercase()}")
        setupRecyclerView(this)

        binding.f.setOnClickListener { view ->
            openGameMenuOnClick(view)
        }

        // Each emission passes its rows, which may be null, straight to the filter.
        homeMenuViewModel.refreshFlow.launchWhen(viewLifecycleOwner) { it ->
            Log2.forest.d("篩選遊戲配置 成功!!!")
            filterAndShowGames(it?.rows)
        }

        startResetScroll()
        observeVisibility()
    }

    fun startResetScroll() {
        // Whenever the reset flow emits, the list scrolls back to the first item with a 7 dp
        // offset; the safe cast skips this for any other layout manager.
        homeMenuViewModel.getResetFlow.launchWhen(viewLifecycleOwner) {
            (binding.e.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(0, DpConverter.dpToPx(7))
        }
    }

    // Refreshes the data now and then again every 60 seconds until stopped.
    fun refreshGameCp(){
        Log2.forest.d("refreshGameCP: ")
        homeMenuViewModel.loadLastLotterys()

        refreshJob?.cancel()
        refreshJob = lifecycleScope.launch(Dispatchers.Main + IoDispatcher.get()) {
            delay(60_000)
            // The loop ends only when stopRefreshing cancels the job or the fragment's lifecycle
            // scope is cancelled.
            refreshGameCp()
        }
    }


    fun filterAndShowGames(pcGameData: List<TodayOpenGameData>?) {
        // Views are made visible only for a non-empty list; null or empty input leaves their
        // visibility as it was.
        pcGameData?.takeIf { it.isNotEmpty() }?.let {
            binding.d.visibility = View.VISIBLE
            binding.e.visibility = View.VISIBLE
        }

        // An entry survives only if its game config exists with open == 1 and sysOpen != 0, so
        // open = 1 with sysOpen = 0 is dropped, as is an unknown game; null input passes null to
        // setData.
        adapter.setData(
            pcGameData?.filter {
                val gameId = it.lastLottery?.gameId?.toLong()
                val gameCode = GameConfigManager.getGameCodeByGameId(gameId)
                GameConfigManager.getGameDataByCode(gameCode)?.let { gameData ->
                    gameData.open == 1
                            && gameData.sysOpen != 0
                } ?: false
            }
        )
    }


    private fun openGameMenuOnClick(view: View) {
        homeMenuViewModel.showHomeCate(HomeFirstLevelMenuCategory.GameMenu.CP)
    }

    private fun openLotteryGame(
        view: BounceRecyclerView,
        data: LastLotteryOutputData?
    ) {
        val gameId = data?.gameId?.toLong()
        // Records the tapped game's code first so the lottery page knows which game to open; a
        // null entry yields a null id for the lookup.
        GameConfigManager.setLastGameCode(
            GameConfigManager.getGameCodeByGameId(gameId)
        )
        view.context.navigateWithDefaults(NavPage.Main.LotteryGame())
    }

}
