/*
 * Shows a horizontal, snapping strip of mini games on the home start page, driven by a view model
 * shared with the host activity. bindViews first applies theme images and colours and wires the
 * RecyclerView's adapter, snap helper and divider, then sets the header click and starts
 * collecting flows. Each emission of the mini-game flow drops games whose status is CLOSE and
 * hides the container and divider if none remain. Otherwise it refills miniGames, rebinds the
 * layout manager and data, and jumps near the middle of the range. The snap listener and
 * scrollToCenter both write scrollPosition.
 */
package org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu

import app.viewbinding.getValue
import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.MiniGameAdapter
import app.skin.SkinBaseFragment
import app.callback.ValueCallback2
import app.callback.ValueCallback
import app.theme.AppConfig
import databinding.ViewHomeMenuMiniBinding
import app.ui.grid.DividerDecoration
import app.ui.util.getColorOrNull
import app.ui.util.launchFlow
import app.ui.util.setImageDrawable
import app.ui.util.setTextColor
import app.viewbinding.FragmentBindingProperty as FragmentLazyProperty
import game.status.getNavGameStatus
import app.quest2.AppViewModelFactory
import app.snap.GridSnapHelper
import app.snap.SnapPageListener
import app.common.DpConverter
import app.common.navigateWithDefaults
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.currentActivity
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.SnapOnScrollListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData

class MiniListFragment : SkinBaseFragment<ViewHomeMenuMiniBinding>() {

    // 工厂在创建时获取，ViewModel 作用域为宿主 Activity
    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentLazyProperty {
            // requireActivity throws if this runs while the fragment is not attached to an
            // activity.
            ViewModelProvider(requireActivity(), factory)[HomeMenuViewModel::class.java]
        }
    }

    override val binding: ViewHomeMenuMiniBinding by FragmentLazyProperty {
        BindingUtils.createBinding(this, ViewHomeMenuMiniBinding::class.java, null, false, BindingMode.INFLATE) as ViewHomeMenuMiniBinding
    }

    /**
     * Cleared and refilled in place, so canScrollHorizontally and scrollToCenter always read the
     * latest size.
     */
    private var miniGames = mutableListOf<HomeTabPageData>()

    override fun applySkin(skinStyle: String) {
        super.applySkin(skinStyle)
        // If the colour is missing, 0 is used; with SRC_IN a fully transparent colour makes the
        // indicator invisible.
        binding.ivIndicator.setColorFilter(context?.getColorOrNull("skinPrimary$skinStyle") ?: 0, PorterDuff.Mode.SRC_IN)

    }

    /**
     * Built when the fragment is constructed and installed by bindContent; setupRecyclerView
     * replaces it on each non-empty data emission.
     */
    private val horizontalLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val miniAdapter = MiniGameAdapter()
    private val snapHelper = GridSnapHelper()
    /**
     * Starts at Int.MAX_VALUE / 2 (1073741823), leaving room to scroll both ways; the snap
     * listener overwrites it when scrolling settles.
     */
    private var scrollPosition = Int.MAX_VALUE / 2


    /**
     * bindContent must run before observeData, because the flow handlers scroll the RecyclerView.
     */
    override fun ViewHomeMenuMiniBinding.bindViews() {
        bindContent()

        setupClickListeners()
        observeData()
    }


    private fun setupClickListeners() {
        binding.layoutHeader.setOnClickListener {
            onMiniMenuClick(it)
        }
    }

    private fun onMiniMenuClick(view: View) {
        homeMenuViewModel.showHomeCate(HomeFirstLevelMenuCategory.GameMenu.MINI)
    }

    private fun setupRecyclerView() {

        binding.rvMiniGames.apply {
            // A new manager is created on every call; with one game or none, horizontal scrolling
            // is turned off.
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return miniGames.size > 1
                }
            }

            // MiniGameClickHandler is a nested class, not an inner one, so it holds no fragment
            // reference and reaches the activity through currentActivity().
            miniAdapter.listener = MiniGameClickHandler()
            miniAdapter.setData(miniGames)
        }
    }

    class MiniGameClickHandler : ValueCallback<Any?> {
        override fun accept(result: Any?) {
            // A result that is neither null nor HomeTabPageData throws ClassCastException.
            onMiniGameClick(result as HomeTabPageData?)
        }

        fun onMiniGameClick(data: HomeTabPageData?) {
            // A null item or mini game stores a null code, but navigation still happens.
            GameConfigManager.setLastGameCode(data?.miniGame?.code)
            currentActivity().navigateWithDefaults(NavPage.Main.LotteryGame())
        }
    }

    fun ViewHomeMenuMiniBinding.observeData() {
        // 观察小游戏数据
        homeMenuViewModel.miniStateFlow.launchFlow(viewLifecycleOwner) { navigationMenuList ->
            val filteredMenuList = navigationMenuList?.filter { getNavGameStatus(it.miniGame) != SwitchStatus.CLOSE } ?: emptyList()
            if (filteredMenuList.isEmpty()) {
                // 数据为空时，同时隐藏整个子菜单容器和分隔线
                layoutContainer.visibility = View.GONE
                divider.visibility = View.GONE
            } else {
                // 数据不为空时，同时显示整个子菜单容器和分隔线
                layoutContainer.visibility = View.VISIBLE
                divider.visibility = View.VISIBLE
                miniGames.clear()
                miniGames.addAll(filteredMenuList)
                setupRecyclerView()
                // 数据更新后，重置滚动位置到中间
                scrollToCenter()
            }
        }

        // Re-centres on request without reloading the list.
        homeMenuViewModel.getResetFlow.launchFlow(viewLifecycleOwner) {
            scrollToCenter()
        }


    }


    fun ViewHomeMenuMiniBinding.bindContent() {
        // 设置小游戏图标
        setImageDrawable(ivIcon, "ic_nav_home_mini_${AppConfig.getAppearanceStyle().theme.lowercase()}")

        // 设置左右箭头图标
        setImageDrawable(btnArrowLeft, "ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        setImageDrawable(btnArrowRight, "ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase()}")

        // 设置小游戏标题文字颜色
        tvTitle.setTextColor("vn_home_start_page_game_name_${AppConfig.getAppearanceStyle().theme.lowercase()}")

        // 配置RecyclerView
        rvMiniGames.apply {
            adapter = miniAdapter
            layoutManager = horizontalLayoutManager
            // 设置 SnapHelper 和滚动监听器
            snapHelper.attachToRecyclerView(this)
            // scrollPosition is updated only when scrolling goes idle, not on every frame.
            addOnScrollListener(
                SnapOnScrollListener(
                    snapHelper,
                    SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                    object : SnapPageListener {
                        override fun onPageSelected(position: Int) {
                            scrollPosition = position
                        }
                    }
                )
            )

            // 清除所有之前的装饰器
            for (i in itemDecorationCount - 1 downTo 0) {
                // Removing from the last index down keeps the remaining indices valid while items
                // are removed.
                removeItemDecorationAt(i)
            }
            // 添加新的分割线
            addItemDecoration(
                DividerDecoration(context, RecyclerView.HORIZONTAL).apply {
                    // Only the right inset is non-zero, so the drawable carries 10 dp of space on
                    // that side.
                    setDrawable(InsetDrawable(
                        ShapeDrawable(RectShape()),
                        0, 0,
                        DpConverter.dpToPx(10), 0
                        // 左、上、下边距为0
                    ))
                }
            )
        }
    }

    /**
     * 无限滚动：将位置重置到中间附近，并对齐到列表第一项
     */
    fun scrollToCenter() {
        // The start is rounded down to a multiple of the list size. Example with 4 games:
        // 1073741823 % 4 = 3, giving 1073741820, which is 0 modulo 4. An empty list keeps the raw
        // middle value.
        scrollPosition = if (miniGames.size > 0) (Int.MAX_VALUE / 2).let { it - it % miniGames.size } else Int.MAX_VALUE / 2
        // 获取RecyclerView的LayoutManager并执行滚动
        val layoutManager = binding.rvMiniGames.layoutManager
        // Both managers this fragment installs are LinearLayoutManager, so the scroll runs once
        // binding has set one.
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(scrollPosition, 0)
        }
    }
}
