/*
 * Shows a horizontal, snapping carousel of mini games on the home screen, fed by a view model
 * scoped to the host activity. bindViews sets up icons, styling, adapter, snap helper and divider,
 * wires the "see more" link, then collects two flows. Each mini-game emission drops games whose
 * nav status is CLOSE, hides header and list when none remain, and otherwise refills the list,
 * rebuilds layout manager and click handler, and re-centers. currentPosition is written both by
 * the snap listener and by scrollToCenter; reset-flow emissions also re-center.
 */
package org.sytavik.wbpalmstar.uex11818.custom.home

import app.callback.ValueCallback
import app.viewbinding.getValue
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.theme.AppConfig
import app.theme.ClassRegistry.customStyleManager
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils.createBinding as createViewBinding
import app.callback.ValueCallback2
import app.common.DpConverter
import app.common.PopupManager
import databinding.ViewHomeMenuMiniBinding
import app.ui.grid.DividerDecoration
import app.viewbinding.FragmentBindingProperty
import app.ui.util.launchWhenStarted
import app.ui.util.setImageDrawable
import game.status.getNavGameStatus
import app.home.MiniGameAdapter
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.currentActivity
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.SnapOnScrollListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import app.snap.GridSnapHelper
import app.snap.SnapPageListener
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import app.quest2.AppViewModelFactory

class MiniListFragment : BindingFragmentBase<ViewHomeMenuMiniBinding>() {

    // Shared with the host activity, so the whole home menu sees the same data
    private val homeMenuViewModel: HomeMenuViewModel by run {
        val factory = AppViewModelFactory.getInstance()
        // Passing requireActivity() as owner makes the instance live as long as the activity
        // rather than this fragment.
        FragmentBindingProperty<HomeMenuViewModel> {
            ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModel::class.java)
        }
    }

    override val binding: ViewHomeMenuMiniBinding by FragmentBindingProperty<ViewHomeMenuMiniBinding> {
        // Inflated with no parent and no attach.
        createViewBinding(this, ViewHomeMenuMiniBinding::class.java, null, false, BindingMode.INFLATE)
    }

    private var miniGameList: MutableList<HomeTabPageData> = mutableListOf()

    /**
     * Serves only until the first non-empty list arrives, when setupMiniList replaces it with its
     * own manager.
     */
    val horizontalLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    private val adapter: MiniGameAdapter = MiniGameAdapter()

    private val snapHelper = GridSnapHelper()
    /**
     * Starts far from position zero (1073741823) so the carousel can move both ways.
     */
    private var currentPosition = Int.MAX_VALUE / 2

    override fun ViewHomeMenuMiniBinding.bindViews() {
        setupViews(this)
        bindSeeMoreClick()
        observeViewModel(this)
    }

    private fun bindSeeMoreClick() {
        binding.tvSeeMore.setOnClickListener {
            homeMenuViewModel.showHomeCate(HomeFirstLevelMenuCategory.GameMenu.MINI)
        }
    }

    private fun observeViewModel(binding: ViewHomeMenuMiniBinding) {
        homeMenuViewModel.miniStateFlow.launchWhenStarted(viewLifecycleOwner) {
            // A null emission is handled like an empty one, hiding the whole section.
            val newData = it?.filter { getNavGameStatus(it.miniGame) != SwitchStatus.CLOSE } ?: emptyList()
            if (newData.isEmpty()) {
                binding.listContainer.visibility = View.GONE
                binding.headerContainer.visibility = View.GONE
            } else {
                binding.listContainer.visibility = View.VISIBLE
                binding.headerContainer.visibility = View.VISIBLE

                miniGameList.clear()
                miniGameList.addAll(newData)
                // Must run before scrollToCenter, which reads the list size and the layout manager
                // installed here.
                setupMiniList()

                scrollToCenter()
            }
        }


        // Re-centers on each reset signal without touching the list data.
        homeMenuViewModel.getResetFlow.launchWhenStarted(viewLifecycleOwner) {
            scrollToCenter()
        }
    }

    private fun setupViews(binding: ViewHomeMenuMiniBinding) {
        val appConfig = AppConfig
        // The "vneg" channel gets its own icon prefix; both branches append the lowercased theme
        // name.
        if (appConfig.channelName == "vneg") {
            binding.ivIcon.setImageDrawable("vneg_ic_nav_home_mini_${appConfig.appearanceStyle.theme.lowercase()}")
        } else {
            binding.ivIcon.setImageDrawable("ic_nav_home_mini_${appConfig.appearanceStyle.theme.lowercase()}")
        }
        // Both arrows load the same drawable name.
        binding.btnArrowLeft.setImageDrawable("ic_btnlarrow_${appConfig.appearanceStyle.theme.lowercase()}")
        binding.btnArrowRight.setImageDrawable("ic_btnlarrow_${appConfig.appearanceStyle.theme.lowercase()}")

        customStyleManager.styleMiniIconAndTitle(binding.ivIcon, binding.tvTitle)
        customStyleManager.styleMiniMore(this.binding.tvSeeMore, this.binding.ivIndicator)
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = horizontalLayoutManager

        // The snap helper must be attached before the listener below, which reports pages through
        // it.
        snapHelper.attachToRecyclerView(recyclerView)

        recyclerView.addOnScrollListener(
            SnapOnScrollListener(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : SnapPageListener {
                    // With NOTIFY_ON_SCROLL_STATE_IDLE, this fires only once scrolling settles.
                    override fun onPageSelected(position: Int) {
                        currentPosition = position
                    }
                }
            )
        )

        // Remove from the end so the remaining indices stay valid
        if (recyclerView.itemDecorationCount != 0) {
            for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
                recyclerView.removeItemDecorationAt(i)
            }
        }

        // Any decorations from an earlier binding were cleared above, so exactly one divider is
        // added here.
        val dividerItemDecoration = DividerDecoration(recyclerView.context, RecyclerView.HORIZONTAL)
        // The divider carries a 10dp right inset and no other inset.
        dividerItemDecoration.setDrawable(InsetDrawable(ShapeDrawable(RectShape()), 0, 0, DpConverter.dpToPx(10), 0))
        recyclerView.addItemDecoration(dividerItemDecoration)

    }

    private fun setupMiniList() {
        val recyclerView = binding.recyclerView

        val layoutManager = object : LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false) {
            // With zero or one game, horizontal scrolling is disabled.
            override fun canScrollHorizontally(): Boolean = miniGameList.size > 1
        }

        recyclerView.layoutManager = layoutManager

        // Replaced on every non-empty emission; only the latest handler stays on the adapter.
        adapter.listener = object : ValueCallback<Any?> {
            override fun accept(data: Any?) {
                // The adapter hands back the HomeTabPageData it was given.
                data as HomeTabPageData?
                GameConfigManager.setLastGameCode(data?.miniGame?.code)
                // Stores the tapped game's code, or null when the data is null, then opens the
                // lottery game page.
                PopupManager.navigateWithDefaults(currentActivity(), NavPage.Main.LotteryGame())
            }
        }

        // Hands over the same list instance that observeViewModel clears and refills.
        adapter.setData(miniGameList)
    }

    // Jumps to the middle of the endless list, aligned to the first item
    fun scrollToCenter() {
        currentPosition = if (miniGameList.size > 0) {
            // Subtracting the remainder gives a multiple of the list size; with 5 games,
            // 1073741823 % 5 is 3, so the position becomes 1073741820.
            Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % miniGameList.size
        } else {
            // An empty list keeps the raw midpoint, avoiding a modulo by zero.
            Int.MAX_VALUE / 2
        }
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(currentPosition, 0)
    }
}
