/*
 * Shows the home page's horizontal strip of lottery games with countdowns, keeping only games
 * whose config marks them open and not closed by the system. bindViews styles the header and sets
 * up the list. It then collects the view model's refresh flow into submitGames and its reset flow
 * into a scroll back to the start. Visibility drives polling: the main view model's enabled flow
 * reaches onHiddenChanged, which either starts a reload every 60 seconds or cancels it and resets
 * the adapter.
 */
package app.home.banner

import app.viewbinding.getValue
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import org.sytavik.wbpalmstar.uex11818.databinding.ViewHomeMenuCpBinding
import app.common.DpConverter
import app.common.PopupManager
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import app.log.Log2
import app.home.LotteryCountdownAdapter
import app.quest2.AppViewModelFactory
import app.quest2.RoomStatusViewModel as MainViewModel
import app.snap.GridSnapHelper
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.grid.DividerDecoration
import app.ui.util.IoDispatcher
import app.ui.util.launchFlowCollect
import app.ui.util.setImageDrawable
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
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

// 首頁排版-體彩分類
class HomeMenuCpFragment : BindingFragmentBase<ViewHomeMenuCpBinding>() {

    /**
     * Shared by the timeout and click callbacks set in setupRecyclerView; reset whenever polling
     * stops.
     */
    val adapter: LotteryCountdownAdapter by lazy { LotteryCountdownAdapter() }

    /**
     * Activity-scoped, so its enabled flow is the one the host screen also uses.
     */
    private val mainViewModel: MainViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    /**
     * Also activity-scoped, built through the shared factory; loadLastLotterys requests data and
     * refreshFlow delivers it back to this fragment.
     */
    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModel::class.java)
        }
    }
    /**
     * Holds the pending 60-second reload; null while polling is stopped.
     */
    private var refreshJob: Job? = null

    override val binding: ViewHomeMenuCpBinding by FragmentBindingProperty {
        BindingUtils.inflateBinding(
            this,
            ViewHomeMenuCpBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }

    companion object {}

    override fun ViewHomeMenuCpBinding.bindViews() {
        ivIcon.setImageDrawable(
            AppConfig.getAppearanceStyle().theme.lowercase().let {
                "ic_nav_home_cp_$it"
            }
        )

        // CP組件統一參考
        ClassRegistry.getCustomStyleManager().styleCpIconAndTitle(
            ivIcon,
            tvTitle
        )
        ClassRegistry.getCustomStyleManager().styleCpMore(
            binding.tvSeeMore,
            binding.ivArrow
        )

        // Configures the list before any game data is collected into it.
        setupRecyclerView(this)

        // 監聽 遊戲列表配置
        launchFlowCollect(homeMenuViewModel.refreshFlow, this@HomeMenuCpFragment) { output ->
            Log2.debug("篩選遊戲配置 成功!!!")
            // A null output passes null rows, which leaves the header and list visibility
            // unchanged.
            submitGames(output?.rows)
        }
        observeScrollToTop()
        // 監聽主頁可視狀態
        observeVisibility()
    }

    private fun setupRecyclerView(view: ViewHomeMenuCpBinding) {
        adapter.apply {
            // An expired countdown triggers an immediate reload without restarting the 60-second
            // timer.
            onTimeout = {
                refreshHomeMenu()
            }
            onEntranceClick = { game ->
                onGameClicked(
                    view = view.recyclerView,
                    game = game
                )
            }
        }
        // 移除所有裝飾物件
        if (view.recyclerView.itemDecorationCount != 0) {
            // 由後往前移除, 避免索引超出範圍
            for (i in view.recyclerView.itemDecorationCount - 1 downTo 0) {
                view.recyclerView.removeItemDecorationAt(i)
            }
        }
        // Old decorations were removed above, so repeated setup does not stack spacing; the inset
        // leaves a 10dp gap after each item.
        val horizontalDivider = DividerDecoration(view.recyclerView.context, LinearLayoutManager.HORIZONTAL).apply {
            setDrawable(
                InsetDrawable(ShapeDrawable(RectShape()), 0, 0, DpConverter.dpToPx(10), 0)
            )
        }
        view.recyclerView.addItemDecoration(horizontalDivider)
        view.recyclerView.adapter = adapter

        // 設定為水平方向的 RecyclerView
        view.recyclerView.layoutManager =
            LinearLayoutManager(view.recyclerView.context, LinearLayoutManager.HORIZONTAL, false)

        // Snaps items to the start edge, and lets the last item snap as well.
        GridSnapHelper().apply {
            setLastItemSnap(true)
            setSnapToStart(true)
            attachToRecyclerView(view.recyclerView)
        }
    }

    private fun onGameClicked(
        view: BounceRecyclerView,
        game: LastLotteryOutputData?,
    ) {
        // Stores the clicked game's code before opening the lottery game page; a null game sends a
        // null id to the lookup.
        GameConfigManager.setLastGameCode(
            GameConfigManager.getGameCodeByGameId(
                game?.gameId?.toLong()
            )
        )

        // 跳轉至彩票遊戲頁
        PopupManager.navigateWithDefaults(
            context = view.context,
            navPage = NavPage.Main.LotteryGame()
        )
    }

    @Suppress("NewApi")
    private fun submitGames(pcGameData: List<TodayOpenGameData>?) {
        // Views are only ever made visible here, never hidden, so a later empty list keeps them
        // shown.
        if (!pcGameData.isNullOrEmpty()) {
            binding.headerLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
        }
        // Example: a game whose config has open 1 and sysOpen 1 is kept. Open 1 with sysOpen 0, or
        // no config found for its id, is dropped. A null list passes null to setData.
        adapter.setData(
            pcGameData?.filter {
                // 取得當前遊戲配置
                val gameData =
                    (it.lastLottery?.gameId?.toLong()).let { gameId ->
                        GameConfigManager.getGameDataByCode(
                            GameConfigManager.getGameCodeByGameId(gameId)
                        )
                    }
                // 顯示正常可開彩的遊戲
                gameData?.open == 1 &&
                    // 系統未休市
                    gameData.sysOpen != 0
            }
        )
    }

    /**
     * Loads at once, then schedules itself again after 60 seconds; the previous timer is cancelled
     * first, so showing the fragment twice keeps one loop.
     */
    private fun startRefresh() {
        Log2.debug("refreshGameCP: ")
        homeMenuViewModel.loadLastLotterys()

        refreshJob?.cancel()
        // Runs in lifecycleScope, so the loop also ends when the fragment's lifecycle is
        // destroyed.
        refreshJob = lifecycleScope.launch(Dispatchers.Main + IoDispatcher.context()) {
            delay(60000)
            startRefresh()
        }
    }

    private fun cancelRefresh() {
        refreshJob?.cancel()
        refreshJob = null
        // Adapter state is cleared together with the timer whenever the fragment is hidden.
        adapter.reset()
    }

    private fun refreshHomeMenu() {
        homeMenuViewModel.loadLastLotterys()
    }

    private fun observeVisibility() {
        // A disabled main screen counts as hidden: false stops polling, true starts it.
        launchFlowCollect(mainViewModel.getEnabledFlow(), viewLifecycleOwner) { isEnabled ->
            onHiddenChanged(!isEnabled)
        }
    }

    // 監聽主頁置頂切換
    private fun observeScrollToTop() {
        // Each reset emission scrolls back to the first item, placed 7dp from the start edge.
        launchFlowCollect(homeMenuViewModel.getResetFlow, this@HomeMenuCpFragment) { _ ->
            val layoutManager = binding.recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(0, DpConverter.dpToPx(7))
            }
        }
    }

    /**
     * Reached both from the framework and from observeVisibility, so either path toggles polling.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            cancelRefresh()
        } else {
            startRefresh()
        }
    }
}
