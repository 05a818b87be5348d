/*
 * Shows the home page's horizontal, snapping strip of live entries, with left and right arrow
 * buttons and a "see more" link that asks the activity-scoped category view model to show the LIVE
 * menu. bindViews styles the header and attaches the adapter, snap helper, scroll listener and
 * divider. It then wires the clicks and starts collecting flows, so the binding exists before any
 * list arrives. Each non-empty live list goes through setDataList into setupRecyclerView and then
 * resetPosition. currentPosition is shared state: the arrows step it, snap settling overwrites it,
 * and resets move it back near the middle of the Int range.
 */
package org.sytavik.wbpalmstar.uex11818.custom.home

import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.Log
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.banner.GameBannerAdapter4
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import app.common.DpConverter
import app.viewbinding.FragmentBindingProperty
import app.home.gamemenu.scrollToTargetPosition
import app.ui.grid.DividerDecoration
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.SnapOnScrollListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import app.quest2.AppViewModelFactory
import app.quest2.IndexViewModel
import org.sytavik.wbpalmstar.uex11818.databinding.ViewHomeMenuLiveBinding
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import app.snap.GridSnapHelper
import app.snap.SnapPageListener
import app.theme.AppConfig
import app.skin.CategoryStyler
import app.theme.ClassRegistry
import app.ui.util.launchFlow
import app.ui.util.setImageDrawable
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

/**
 * 直播列表
 */
class LiveListFragment: BindingFragmentBase<ViewHomeMenuLiveBinding>() {
    // 与 Activity 共享的 ViewModel
    private val homeMenuViewModel by FragmentBindingProperty { _: Fragment ->
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance()).get(HomeMenuViewModel::class.java)
    }
    /**
     * Scoped to the activity like the category view model above; only its gameList flow is read,
     * to refresh the adapter.
     */
    private val homeViewModel by FragmentBindingProperty { _: Fragment ->
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance()).get(IndexViewModel::class.java)
    }
    override val binding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(this, ViewHomeMenuLiveBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Passed to the adapter on every setDataList call, so it must be set before data arrives to
     * affect that load.
     */
    var infiniteLoop = false

    // 数据列表
    private val dataList = mutableListOf<Any?>()

    // 布局管理器
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    // 适配器
    private val adapter = GameBannerAdapter4()

    // 辅助类
    private val snapHelper = GridSnapHelper()

    // 当前位置
    private var currentPosition = Int.MAX_VALUE / 2

    companion object{
        private const val TAG = "LiveListFragment"
    }

    /**
     * 设置点击监听器
     */
    private fun setupClickListeners(binding: ViewHomeMenuLiveBinding) = binding.apply {
        // 点击更多按钮，切换到直播菜单
        this@LiveListFragment.binding.tvSeeMore.setOnClickListener {
            homeMenuViewModel.showHomeCate(HomeFirstLevelMenuCategory.GameMenu.LIVE)
        }
        // 点击左按钮，向前滚动
        btnArrowLeft.setOnClickListener { scrollToPrevious(binding) }
        // 点击右按钮，向后滚动
        btnArrowRight.setOnClickListener { scrollToNext(binding) }
    }

    /**
     * 观察ViewModel
     */
    private fun observeViewModels(binding: ViewHomeMenuLiveBinding) {
        // 观察直播列表数据
        homeMenuViewModel.liveStateFlow.launchFlow(viewLifecycleOwner){
            binding.apply {
                // A null or empty emission hides the footer and overlay and returns early, leaving
                // dataList and the adapter with whatever the previous load put there.
                val isEmpty = it.isNullOrEmpty()
                footerLayout.isVisible = !isEmpty
                overlayLayout.isVisible = !isEmpty
                if (it.isNullOrEmpty()) return@launchFlow
                setDataList(it)
            }
        }
        // 收到事件时重置位置
        homeMenuViewModel.getResetFlow.launchFlow(viewLifecycleOwner) {
            // Each reset event recomputes the start position from the current dataList size and
            // jumps there without animating.
            resetPosition()
        }
    }

    /**
     * 数据列表
     *
     * @param newDataList 新数据列表
     */
    fun setDataList(newDataList: List<Any?>?) {
        dataList.clear()
        // Null is treated as an empty list. setupRecyclerView must run before resetPosition
        // because the reset scrolls through the layout manager that setupRecyclerView installs.
        dataList.addAll(newDataList ?: mutableListOf())
        setupRecyclerView()
        resetPosition()
    }

    /**
     * 滚动到下一个页面
     */
    private fun scrollToNext(binding: ViewHomeMenuLiveBinding) {
        // Moves only when the next index lies in 0..itemCount-2. With itemCount 5, position 2
        // scrolls to 3, while position 3 does nothing. The pre-increment stores the target first,
        // and the callback may then overwrite it with the position actually reached.
        if ((currentPosition + 1) in 0 until adapter.itemCount - 1) {
            binding.rvAlignLeft.scrollToTargetPosition(
                targetPosition = ++currentPosition,
                changeTargetPosition = { currentPosition = it }
            )
        }
    }

    /**
     * 滚动到上一个页面
     */
    private fun scrollToPrevious(binding: ViewHomeMenuLiveBinding) {
        // Same range rule going back: with itemCount 5, position 1 scrolls to 0, and position 0
        // stays put because -1 is outside the range.
        if ((currentPosition - 1) in 0 until adapter.itemCount - 1) {
            binding.rvAlignLeft.scrollToTargetPosition(
                targetPosition = --currentPosition,
                changeTargetPosition = { currentPosition = it }
            )
        }
    }

    private fun observeDataList() {
        homeViewModel.gameList
            .launchFlow(viewLifecycleOwner){ list ->
                if (list.isNullOrEmpty()) return@launchFlow
                // Only a non-empty game list triggers this full rebind of the strip's current
                // items; the list itself is not handed to the adapter.
                binding.rvAlignLeft.adapter?.notifyDataSetChanged()
            }
    }
    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        val recyclerView = binding.rvAlignLeft
        // Each load replaces the layout manager set in bindViews with a fresh one. Its scroll
        // check reads dataList live, so a list with one entry or none locks horizontal swiping.
        recyclerView.layoutManager = object : LinearLayoutManager(recyclerView.context, HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                // 当数据只有一条时不可滑动
                return dataList.size > 1;
            }
        };
        // Only HomeTabPageData entries reach the adapter, but dataList.size, which the scroll
        // check and resets use, counts every entry: [a, null, b] gives size 3 and two adapter
        // items.
        adapter.appendItems(dataList.filterIsInstance<HomeTabPageData>(), infiniteLoop)
    }

    /**
     * 重置位置
     */
    private fun resetPosition() {
        // Picks the largest multiple of the list size that is not above Int.MAX_VALUE / 2
        // (1073741823). Size 5 gives 1073741820, and size 3 gives 1073741823 itself. An empty list
        // keeps 1073741823.
        currentPosition = if (dataList.isNotEmpty()) Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % dataList.size else Int.MAX_VALUE / 2
        Log.d(TAG, "resetPosition: mToPosition: $currentPosition")
        (binding.rvAlignLeft.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(currentPosition, 0)
    }

    override fun ViewHomeMenuLiveBinding.bindViews() {
        // 绑定视图
        ivIcon.setImageDrawable("ic_nav_home_live_${AppConfig.appearanceStyle.theme.lowercase()}")
        // Arrow and icon drawables are looked up by a name ending in the lowercased theme, so each
        // theme needs its own resources.
        btnArrowLeft.setImageDrawable("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
        btnArrowRight.setImageDrawable("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
        ClassRegistry.customStyleManager.styleLiveIconAndTitle(
            ivIcon,
            tvTitle,
        )
        // 设置按钮样式
        ClassRegistry.customStyleManager.styleLiveMore(
            binding.tvSeeMore,
            binding.ivArrow
        )
        // RecyclerView适配器
        rvAlignLeft.adapter = adapter
        rvAlignLeft.layoutManager = layoutManager
        // 适配滚动到指定位置
        snapHelper.attachToRecyclerView(rvAlignLeft)
        // 监听滚动事件
        rvAlignLeft.addOnScrollListener(
            SnapOnScrollListener(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : SnapPageListener {
                    // Keeps currentPosition on the page the snap helper settled on, so the arrows
                    // continue from the page the user swiped to.
                    override fun onPageSelected(position: Int) {
                        currentPosition = position
                    }
                }
            )
        )
        if (rvAlignLeft.itemDecorationCount != 0) {
            for (i in 0 until rvAlignLeft.itemDecorationCount) {
                rvAlignLeft.removeItemDecorationAt(i)
            }
        }
        // 分割线
        val dividerItemDecoration = DividerDecoration(rvAlignLeft.context, LinearLayoutManager.HORIZONTAL)
        // The divider drawable is a plain rectangle, inset by 10dp on its right side.
        val bitmap = RectShape()
        val shapeDrawable = ShapeDrawable(bitmap)
        // InsetDrawable设置drawable与矩形边框的边距
        dividerItemDecoration.setDrawable(
            InsetDrawable(
                shapeDrawable,
                0,
                0,
                DpConverter.dpToPx(10),
                0
            )
        )
        rvAlignLeft.addItemDecoration(dividerItemDecoration)
        // 设置点击事件
        setupClickListeners(this)
        // 观察数据
        observeViewModels(this)

        // 观察数据列表
        observeDataList()
    }

}
