/*
 * Builds the casino lobby screen: a horizontal row of lobby categories, a row of good-road
 * categories, a row of live-game categories, a game grid, and three differently sized empty-state
 * groups. bindViews first sizes and wires every view through setupViews, then subscribes to
 * CasinoLobbyService flows and appearance changes for the life of the view. A selection in any
 * category row calls launchLobbyJob, which asks the service to reload games. The resulting
 * updateLobbyGamesFlow emission reaches observeLobbyGames, which sets visibility, grid columns and
 * span lookup from the current category type before passing the list to the grid adapter.
 * applyTheme repaints colors, images and the live-game divider on every appearance change and on
 * every resume.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import appearance.AppearanceManager
import app.theme.AppConfig
import app.display.applyWeight
import app.display.dpW
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.ui.grid.DividerDecoration
import app.ui.grid.LobbyLayoutParams
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.service.CasinoLobbyService
import org.sytavik.wbpalmstar.uex11818.base.databinding.FragmentCasinoLobbyBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby.CasinoLobbyCategoryAdapter.LobbyCategoryType
import app.ui.util.applyOverScrollMode
import app.theme2.getTenUnitPixels as getHeaderTopMargin
import app.theme2.getHomeBackgroundColor
import app.theme2.getMutedTextColor
import app.theme2.getPlaceholderColor
import app.theme2.getSeparatorColor
import app.theme2.getTabBarColor
import app.theme2.getTotalPaddingPixels
import app.ui.util.launchWhen
import app.ui.util.loadInto
import app.ui.util.setMargins
import app.ui.util.setSize
import app.viewbinding.viewBinding

/**
 * The fragment holds no game data itself; lists come from CasinoLobbyService, and only layout and
 * theme state live here.
 */
class CasinoLobbyFragment : BindingFragmentBase<FragmentCasinoLobbyBinding>() {
    /**
     * Every view access below goes through this binding, so the methods that use it are meant to
     * run only while the fragment's view exists, as the viewLifecycleOwner-scoped subscriptions
     * ensure.
     */
    override val binding: FragmentCasinoLobbyBinding by viewBinding<FragmentCasinoLobbyBinding>(
        null,
        false,
        BindingMode.INFLATE
    )

    /**
     * One shared instance is created on first use in setupViews and attached to recyclerFirst.
     * observeLobbyGames later changes its span and item counts, so its column count must stay in
     * step with the GridLayoutManager's spanCount or the spacing will not match the grid.
     */
    private val spacingDecoration by lazy {
        LobbyLayoutParams(
            8.dpW,
            8.dpW,
            10.dpW,
            10.dpW,
            spacingHorizontalNoChange = getTotalPaddingPixels()
        )
    }

    /**
     * Starts true and is set to true again on each lobby category selection; inside this class it
     * is only written, and other code reads or clears it through the companion accessors.
     */
    private var isRefreshNeeded = true

    /**
     * These accessors take the fragment explicitly, so code holding a fragment reference can start
     * a reload or read and write the refresh flag while the members stay private.
     */
    companion object {
        /** The category adapters' click references reach the private members through these. */
        fun launchLobbyJobOf(fragment: CasinoLobbyFragment) = fragment.launchLobbyJob()

        fun getRefreshNeeded(fragment: CasinoLobbyFragment): Boolean = fragment.isRefreshNeeded

        fun setRefreshNeeded(fragment: CasinoLobbyFragment, value: Boolean) {
            fragment.isRefreshNeeded = value
        }
    }

    /**
     * setupViews runs before any subscription so that the adapters exist when the first emission
     * arrives; the as? casts in the handlers turn an emission into a no-op if an adapter is
     * missing or of another type.
     */
    override fun FragmentCasinoLobbyBinding.bindViews() {
        setupViews(this)
        // Theme is reapplied on each appearance-change emission, and only while the view lifecycle
        // is active.
        AppearanceManager.changeFlow().launchWhen(viewLifecycleOwner) {
            applyTheme(this@bindViews)
        }
        // 监听彩种更新
        CasinoLobbyService.updateLobbyCategoryFlow.launchWhen(viewLifecycleOwner) {
            (recyclerFourth.adapter as? CasinoLobbyCategoryAdapter)
                ?.updateLocalFromService()

            (rvGoodRoadCategory.adapter as? GoodRoadCategoryAdapter)
                ?.setItems(CasinoLobbyService.lobbyCategoryList)
        }
        // 监听彩种下级分类更新
        CasinoLobbyService.updateCasinoGameCategoryFlow.launchWhen(viewLifecycleOwner) {
            // 更新直播间分类
            (recyclerThird.adapter as? CasinoLobbyGameCategoryAdapter)
                ?.setItems(CasinoLobbyService.getCasinoGameCategoryList())
        }
        // 监听游戏列表更新
        observeLobbyGames()
    }

    /**
     * Reapplying on every resume catches appearance changes made while the view was not
     * collecting; because applyTheme also rebuilds the divider decoration, it first removes any
     * decorations already on recyclerThird.
     */
    override fun onResume() {
        super.onResume()
        applyTheme(binding)
    }

    /**
     * Fire-and-forget reload in the fragment's lifecycleScope rather than the view's. Results do
     * not come back here; they arrive through updateLobbyGamesFlow, which observeLobbyGames
     * handles.
     */
    private fun launchLobbyJob() {
        lifecycleScope.launch {
            CasinoLobbyService.forceUpdateLobbyGames()
        }
    }

    /**
     * Each emission is a complete game list. The layout is chosen from
     * CasinoLobbyService.currentLobbyCategoryType as read at emission time, not from the list
     * contents.
     */
    private fun observeLobbyGames() {
        CasinoLobbyService.updateLobbyGamesFlow.launchWhen(viewLifecycleOwner) {
            val list = it
            binding.apply {
                // Per type: GOOD_ROAD uses 2 columns with default spans; GAME uses 2 columns, with
                // LobbySpanSizeLookup only when the live-game type is ALL; SOLAIRE uses 1 column;
                // SEXY_BACCARAT, HIGH_ODDS and COLOR_DISC use 2 columns. null changes only
                // visibility and keeps whatever grid setup the previous type left.
                when (CasinoLobbyService.currentLobbyCategoryType) {
                    LobbyCategoryType.GOOD_ROAD -> {
                        containerLiveGameCategory.visibility = View.GONE
                        rvGoodRoadCategory.visibility = View.VISIBLE

                        // Only this branch ever shows an empty state. Every other branch hides all
                        // three groups, even when the list is empty.
                        if (it.isEmpty()) {
                            showEmptyState()
                        } else {
                            hideNoRecordGroups()
                        }

                        (recyclerFirst.layoutManager as? GridLayoutManager)?.apply {
                            // 确保列数是 2
                            if (spanCount != 2) spanCount = 2
                            // 恢复默认的 SpanSizeLookup (1个格子占1份)
                            if (spanSizeLookup !is GridLayoutManager.DefaultSpanSizeLookup) {
                                spanSizeLookup = GridLayoutManager.DefaultSpanSizeLookup()
                            }
                        }

                        // 更新装饰器列数
                        spacingDecoration.setSpanCount(2)

                    }

                    LobbyCategoryType.GAME -> {
                        containerLiveGameCategory.visibility = View.VISIBLE
                        rvGoodRoadCategory.visibility = View.GONE

                        hideNoRecordGroups()

                        (recyclerFirst.layoutManager as? GridLayoutManager)?.apply {
                            // 确保列数是 2
                            if (spanCount != 2) spanCount = 2

                            // Only the ALL live-game type gets a custom span layout; switching to
                            // another live-game type falls back to one cell per item.
                            if (CasinoLobbyService.currentLiveGameType == CasinoLobbyGameCategoryAdapter.CasinoGameType.ALL) {
                                // The custom lookup is installed only while the default one is
                                // present, so an existing LobbySpanSizeLookup is kept across
                                // repeated emissions instead of being replaced each time.
                                if (spanSizeLookup is GridLayoutManager.DefaultSpanSizeLookup) {
                                    // 使用自定义 SpanSizeLookup
                                    (recyclerFirst.layoutManager as? GridLayoutManager)?.spanSizeLookup =
                                        LobbySpanSizeLookup()
                                }
                            } else {
                                // 其他类型，使用默认 (1个格子占1份)
                                if (spanSizeLookup !is GridLayoutManager.DefaultSpanSizeLookup) {
                                    spanSizeLookup = GridLayoutManager.DefaultSpanSizeLookup()
                                }
                            }
                        }

                        // 更新装饰器列数
                        spacingDecoration.setSpanCount(2)
                    }

                    LobbyCategoryType.SOLAIRE -> {
                        containerLiveGameCategory.visibility = View.GONE
                        rvGoodRoadCategory.visibility = View.GONE

                        hideNoRecordGroups()

                        // 切换到 1 列布局
                        (recyclerFirst.layoutManager as? GridLayoutManager)?.apply {
                            // The single-column layout is applied both here and to the decoration
                            // below, so the spacing is calculated for one column.
                            if (spanCount != 1) spanCount = 1
                            if (spanSizeLookup !is GridLayoutManager.DefaultSpanSizeLookup) {
                                spanSizeLookup = GridLayoutManager.DefaultSpanSizeLookup()
                            }
                        }

                        // 更新装饰器列数
                        spacingDecoration.setSpanCount(1)
                    }

                    LobbyCategoryType.SEXY_BACCARAT, LobbyCategoryType.HIGH_ODDS, LobbyCategoryType.COLOR_DISC -> {
                        containerLiveGameCategory.visibility = View.GONE

                        rvGoodRoadCategory.visibility = View.GONE

                        hideNoRecordGroups()

                        (recyclerFirst.layoutManager as? GridLayoutManager)?.apply {
                            if (spanCount != 2) spanCount = 2
                            // 恢复 2 列模式
                            if (spanSizeLookup !is GridLayoutManager.DefaultSpanSizeLookup) {
                                spanSizeLookup = GridLayoutManager.DefaultSpanSizeLookup()
                            }
                        }

                        spacingDecoration.setSpanCount(2)
                    }

                    // No category selected: both secondary rows and all empty-state groups are
                    // hidden, and the grid keeps its previous column setup.
                    null -> {
                        // 处理 null 情况
                        containerLiveGameCategory.visibility = View.GONE
                        rvGoodRoadCategory.visibility = View.GONE
                        hideNoRecordGroups()
                    }
                }

                // Runs on every emission, before the list reaches the adapter, so the decoration's
                // item count matches the list the grid is about to show.
                spacingDecoration.setItemCount(list.size)

                (recyclerFirst.adapter as? CasinoLobbyAdapter)
                    ?.setItems(list)
            }

        }

    }

    /**
     * 隐藏所有状态容器
     */
    private fun hideNoRecordGroups() {
        // Called by every branch of observeLobbyGames except an empty GOOD_ROAD list, so a group
        // shown earlier is cleared once the category changes or games arrive.
        binding.groupNoRecordBig.isVisible = false
        binding.groupNoRecordMiddle.isVisible = false
        binding.groupNoRecordSmall.isVisible = false
    }

    /**
     * Shows at most one group. OnlineResourceManager.THEME is checked first; if it matches none of
     * the three listed themes, AppConfig.countryTheme decides. For example, THEME "ph_777" shows
     * the big group, while an unlisted theme with country "ph" shows the small one. Any country
     * other than ph, vi or cn shows nothing. Groups are only turned on here, never off.
     */
    private fun showEmptyState() {
        binding.apply {
            // 根据主题展示对应的图片
            when {
                OnlineResourceManager.THEME == "ph_origin_f" -> {
                    groupNoRecordBig.isVisible = true
                }

                OnlineResourceManager.THEME == "ph_777" -> {
                    groupNoRecordBig.isVisible = true
                }

                OnlineResourceManager.THEME == "vn_origin_g" -> {
                    groupNoRecordMiddle.isVisible = true
                }

                else -> {
                    // 国家分类
                    when {
                        AppConfig.countryTheme == "ph" -> {
                            groupNoRecordSmall.isVisible = true
                        }

                        AppConfig.countryTheme == "vi" || AppConfig.countryTheme == "cn" -> {
                            groupNoRecordBig.isVisible = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the parts that do not depend on appearance: sizes, margins, layout managers, adapters
     * and decorations, once per view. Colors and appearance-suffixed images are left to
     * applyTheme.
     */
    private fun setupViews(binding: FragmentCasinoLobbyBinding) {
        binding.apply {
            root.setPadding(0, 0, 0, getPlaceholderColor())

            headerBackground.setPadding(0, 0, 0, 8.dpW)
            imageHeader.setSize(height = 116.dpW)
            imageHeader.setMargins(
                start = 10.dpW,
                top = getHeaderTopMargin(),
                end = 10.dpW
            )
            // The banner name embeds AppConfigManager.xLang rather than the appearance suffix, so
            // it is loaded once here and not reloaded on theme changes.
            imageHeader.loadInto(
                OnlineResourceManager.staticCasinoLobby("img_banner_${AppConfigManager.xLang}"),
            )

            recyclerFourth.setMargins(top = 12.dpW)
            recyclerFourth.layoutManager = LinearLayoutManager(recyclerFourth.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerFourth.adapter = CasinoLobbyCategoryAdapter().apply {
                // 封装点击回调
                setOnSelectionChanged {
                    // Only the lobby category row raises the refresh flag before reloading; the
                    // good-road and live-game rows only reload.
                    isRefreshNeeded = true
                    launchLobbyJob()
                }
            }
            recyclerFourth.applyOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS)
            recyclerFourth.addItemDecoration(LobbySpacingDecoration())
            recyclerFourth.setHasFixedSize(true)
            // Change animations are turned off in all four lists, so the full notifyDataSetChanged
            // refreshes from applyTheme and the setItems updates redraw directly.
            recyclerFourth.itemAnimator = null


            rvGoodRoadCategory.setMargins(top = 8.dpW)
            //边距渐变
            rvGoodRoadCategory.setFadingEdgeLength(10.dpW)
            rvGoodRoadCategory.layoutManager = LinearLayoutManager(rvGoodRoadCategory.context, LinearLayoutManager.HORIZONTAL, false)
            rvGoodRoadCategory.adapter = GoodRoadCategoryAdapter().apply {
                // 封装点击回调
                setOnSelectionChanged {
                    launchLobbyJob()
                }
            }
            rvGoodRoadCategory.applyOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS)
            rvGoodRoadCategory.addItemDecoration(GridSpacingDecoration())
            rvGoodRoadCategory.setHasFixedSize(true)
            rvGoodRoadCategory.itemAnimator = null

            containerLiveGameCategory.setSize(height = 24.dpW)
            containerLiveGameCategory.setMargins(12.dpW, 12.dpW, 12.dpW, 4.dpW)
            containerLiveGameCategory.setPadding(15.dpW, 0, 15.dpW, 0)

            //边距渐变
            recyclerThird.setFadingEdgeLength(10.dpW)
            recyclerThird.layoutManager = LinearLayoutManager(recyclerThird.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerThird.adapter = CasinoLobbyGameCategoryAdapter().apply {
                // 封装点击回调
                setOnSelectionChanged {
                    launchLobbyJob()
                }
            }
            recyclerThird.applyOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS)
            recyclerThird.setHasFixedSize(true)
            recyclerThird.itemAnimator = null

            // 设置为2列网格
            recyclerFirst.layoutManager = GridLayoutManager(recyclerFirst.context, 2)
            // The grid starts at 2 columns with the default span lookup; observeLobbyGames adjusts
            // both on each emission.
            recyclerFirst.adapter = CasinoLobbyAdapter()
            // 添加网格间隔装饰
            recyclerFirst.addItemDecoration(spacingDecoration)
            recyclerFirst.setHasFixedSize(true)
            recyclerFirst.itemAnimator = null

            // 第一部分
            ivNoRecordBig.setSize(248.dpW, 136.dpW)
            // Each empty-state group has its own image size and top offset; showEmptyState decides
            // which one appears.
            ivNoRecordBig.setMargins(top = 34.dpW)
            title.applyWeight(400)
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.dpW)
            // 第二部分
            ivNoRecordMiddle.setSize(130.dpW, 96.dpW)
            ivNoRecordMiddle.setMargins(top = 56.dpW)

            title2.setMargins(top = 92.dpW)
            title2.applyWeight(400)
            title2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.dpW)
            // 第三部分
            ivNoRecordSmall.setSize(88.dpW, 88.dpW)
            ivNoRecordSmall.setMargins(top = 52.dpW)
            title3.applyWeight(400)
            title3.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.dpW)

        }
    }

    /**
     * Runs on each appearance emission and each resume, so everything here has to be repeatable.
     * Drawables are rebuilt, every adapter is fully redrawn to pick up new colors, and the divider
     * decoration is recreated.
     */
    private fun applyTheme(binding: FragmentCasinoLobbyBinding) {
        binding.apply {
            root.setBackgroundColor(getHomeBackgroundColor())

            // A new rounded drawable is built on each call so that the current tab bar color is
            // read again.
            containerLiveGameCategory.background = GradientDrawable().apply {
                setShape(GradientDrawable.RECTANGLE)
                cornerRadius = 18f.dpW // 设置圆角半径
                setColor(getTabBarColor()) // 设置背景颜色
            }
            // 通知 Adapter 刷新列表
            recyclerFourth.adapter?.notifyDataSetChanged()
            rvGoodRoadCategory.adapter?.notifyDataSetChanged()

            //  直播列表 样式
            recyclerThird.adapter?.notifyDataSetChanged()
            // 移除老的装饰器
            for (i in 0 until recyclerThird.itemDecorationCount) {
                recyclerThird.removeItemDecorationAt(i)
            }

            // 1. 创建自定义的装饰器实例
            val decoration = DividerDecoration(
                recyclerThird.context,
                LinearLayoutManager.HORIZONTAL
            )

            // 2. 线条样式 (Drawable)
            val shapeDrawable = GradientDrawable().apply {
                // InsetDrawable adds its insets to the wrapped shape's intrinsic size, so a
                // divider of 0.8 by 8 with 8 on each side measures about 16.8 by 24 in dpW units.
                shape = GradientDrawable.RECTANGLE

                // 宽度(width) 0.8dp，高度(height) 8dp
                setSize(0.8.dpW, 8.dpW)

                setColor(getSeparatorColor())
            }

            // 3. 四周各留白 8dp
            decoration.setDrawable(
                InsetDrawable(
                    shapeDrawable,
                    8.dpW,
                    8.dpW,
                    8.dpW,
                    8.dpW
                )
            )

            // 4. 添加到 RecyclerView
            recyclerThird.addItemDecoration(decoration)

            //  彩种 样式
            recyclerFirst.adapter?.notifyDataSetChanged()


            // Each empty-state image name passes through addAppearanceSuffix, so a theme change
            // reloads the variant for that appearance. The matching title colors are refreshed
            // alongside.
            ivNoRecordBig.loadInto(
                OnlineResourceManager.staticCasinoLobby(
                    "img_good_road_no_games_big"
                        .addAppearanceSuffix()
                )                   )

            title.setTextColor(getMutedTextColor())

            ivNoRecordMiddle.loadInto(
                OnlineResourceManager.staticCasinoLobby(
                    "img_good_road_no_games_middle"
                        .addAppearanceSuffix()
                )                   )

            title2.setTextColor(getMutedTextColor())
            ivNoRecordSmall.loadInto(
                OnlineResourceManager.staticCasinoLobby(
                    "img_good_road_no_games_small"
                        .addAppearanceSuffix()
                )                   )

            title3.setTextColor(getMutedTextColor())
        }
    }
}
