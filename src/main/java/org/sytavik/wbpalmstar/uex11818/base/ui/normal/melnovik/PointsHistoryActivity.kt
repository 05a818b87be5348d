/*
 * Shows a paged list of point bills with three filter tabs (all, income, expenses), and sizes,
 * images and colors its views differently when AppConfig.countryTheme is "ph". onCreate inflates
 * the binding, attaches or shows the toolbar fragment, applies layout values, wires the tab list
 * and refresh layout, starts observing viewModel.pointBills, then requests page 1. onResume
 * reapplies theme colors each time the activity comes to the front. The mutable page and tabType
 * fields are shared state: requestData resets or advances page before calling loadPointBills, and
 * the pointBills observer reads page to choose between replacing and appending rows, rolling it
 * back on failure. Selecting a tab changes tabType and reloads from page 1.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik

import app.viewbinding.getValue
import brivotia.BrivoTiaViewModel as MelnoVikViewModel
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.picker.OptionListAdapter
import app.picker.PointBillAdapter
import app.base.ui.RedEnpRainActivity
import app.theme.AppConfig
import app.display.FontUtils as DisplayUtils
import app.ui.util.defaultCommit
import app.ui.util.getColorOrNull
import app.ui.util.launchWhen
import app.ui.util.loadInto
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor
import app.ui.util.updateMargins
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PointBillOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityPointsHistoryBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.toolbar.ToolbarFragment2
import androidx.core.view.WindowInsetsControllerCompat
import app.viewbinding.ActivityBindingProperty
import app.quest2.AppViewModelFactory
import kotlin.math.roundToInt
import kotlin.math.roundToLong

// dp 转 px 并转换为 T；0 到 1 之间的正值按 1 取整
private inline fun <reified T : Number> Float.dp(): T {
    // Density scales dp to pixels, e.g. 4f at density 2.75 gives 11.0 px.
    val px = this * DisplayUtils.density()
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        // A positive value below one pixel is raised to 1 so that it does not round to 0. At
        // density 1, 0.3f gives 1, while 0 and negative values round as usual.
        Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
        Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

class PointsHistoryActivity : RedEnpRainActivity() {

    /**
     * Each object carries the string resource used as its tab label. onTabSelected maps a clicked
     * label back to its object by comparing these strings.
     */
    sealed class TabType(val labelRes: Int) {
        data object TabAll : TabType(StringRes.tabAll)
        data object TabIncome : TabType(StringRes.tabIncome)
        data object TabExpenses : TabType(StringRes.tabExpenses)
    }

    /**
     * The binding is built by inflation inside the delegate, and onCreate passes its root to
     * setContentView before any other view is used.
     */
    private val binding: ActivityPointsHistoryBinding  by ActivityBindingProperty {
        BindingUtils.createActivityBinding(this, ActivityPointsHistoryBinding::class.java, BindingMode.INFLATE)
    }
    /**
     * The factory is fetched once when this property is initialized. The ViewModelProvider lookup
     * runs inside the delegate's block.
     */
    private val viewModel: MelnoVikViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty {
            ViewModelProvider(this, factory)
                .get(MelnoVikViewModel::class.java)
        }
    }
    /**
     * Both adapters are lazy, so initRecyclerViews and observeData share one instance each.
     */
    private val tabAdapter: OptionListAdapter by lazy { createTabAdapter() }
    private val listAdapter: PointBillAdapter by lazy { createListAdapter() }

    /**
     * One-based page of the latest request. A refresh or tab change resets it to 1, load-more
     * increments it, and a failed load above page 1 decrements it.
     */
    private var page = 1
    /**
     * Chooses the filter argument passed to loadPointBills. The default is the "all" tab.
     */
    private var tabType : TabType = TabType.TabAll

    private fun createTabAdapter(): OptionListAdapter = OptionListAdapter()
    private fun createListAdapter(): PointBillAdapter = PointBillAdapter()

    /**
     * setContentView runs before showFragment, so toolbarContainer is in the hierarchy when the
     * toolbar is added. Observation is set up before the first request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showFragment()
        applyLayout(binding)
        binding.tvHint.text = getString(StringRes.pointsHistoryHint)
        initRecyclerViews(binding)
        observeData(binding)
        requestData(false)
    }

    override fun onResume() {
        super.onResume()
        // Colors are reapplied on every resume, so a change to AppConfig's theme values while the
        // activity was in the background shows on return.
        applyTheme(binding)
    }

    /**
     * The layout is drawn under a transparent status bar.
     */
    override fun updateStatusBarSkin() {
        // 设置全透明状态栏，布局延伸到状态栏下方
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        @Suppress("DEPRECATION")
        window.statusBarColor = Color.TRANSPARENT

        // 根据皮肤设置状态栏图标颜色
        val controller = WindowInsetsControllerCompat(window,window.decorView)

        // Dark status-bar icons are requested only for the "ph" theme in DAY appearance. Every
        // other combination gets light icons.
        val needLightStatusBar =
            AppConfig.countryTheme == "ph"
                    && AppConfig.appearanceStyle == AppearanceStyle.DAY
        controller.setAppearanceLightStatusBars(needLightStatusBar)
    }

    /**
     * Each view gets explicit values in both branches, so neither theme keeps a size or margin
     * from the layout file that was meant for the other.
     */
    private fun applyLayout(binding: ActivityPointsHistoryBinding) {

        // 设置 divider 显示和高度
        binding.divider.apply {
            if (AppConfig.countryTheme == "ph") {
                isVisible = true
                // The divider is 4 dp tall and visible for "ph". Otherwise it is gone with zero
                // height.
                setSize(height = 4f.dp<Int>())
            } else {
                isGone = true
                setSize(height = 0)
            }
        }

        // 设置 contentLayout 高度和margin
        binding.contentLayout.apply {
            if (AppConfig.countryTheme == "ph") {
                setSize(height = 40f.dp<Int>())
                updateMargins(top = 0)
            } else {
                setSize(height = 48f.dp<Int>())
                updateMargins(top = 4f.dp<Int>())
            }
        }

        // 设置 tvHint margin 和字体大小
        binding.tvHint.apply {
            if (AppConfig.countryTheme == "ph") {
                updateMargins(top = 12f.dp<Int>())
            } else {
                updateMargins(top = 0)
            }
            // The size is given in pixels converted from dp, so it does not follow the system
            // font-scale setting the way an sp size would.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.dp<Float>())
        }

        // 设置 srlRefreshLayout margin
        binding.srlRefreshLayout.apply {
            updateMargins(
                left = 20f.dp<Int>(),
                right = 20f.dp<Int>(),
                top = 16f.dp<Int>()
            )
        }

        // 设置 image 尺寸、图片和margin
        binding.image.apply {
            if (AppConfig.countryTheme == "ph") {
                setSize(120f.dp<Int>(), 120f.dp<Int>())
                updateMargins(top = 120f.dp<Int>())
                // Only the "ph" image name gets the appearance suffix. The other theme always
                // loads one fixed image.
                loadInto(OnlineResourceManager.staticImgUrl("ph_img_no_data".addAppearanceSuffix(), "png"))
            } else {
                setSize(204f.dp<Int>(), 160f.dp<Int>())
                updateMargins(top = 208f.dp<Int>())
                loadInto(OnlineResourceManager.staticImgUrl("vn_img_no_data", "png"))
            }
        }

        // 设置 subtitleView 样式和 margin
        binding.subtitleView.apply {
            if (AppConfig.countryTheme == "ph") {
                updateMargins(top = 8f.dp<Int>())
                setTextColor("ph_secondary_text".addAppearanceSuffix())
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f.dp<Float>())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Weight 510 needs the Typeface.create(Typeface, int, boolean) overload from
                    // API 28. The cast of null selects that overload with the default family.
                    // Older devices fall back to bold.
                    typeface = Typeface.create(null as? Typeface, 510, false)
                } else {
                    setTypeface(null, Typeface.BOLD)
                }
                // In the "ph" theme the subtitle sits below the image, centered across the parent.
                // In the other branch it is aligned to the image's start, end and bottom edges, so
                // it overlays the image.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToBottom = binding.image.id
                }
            }else{
                updateMargins(top = 0)
                setTextColor("no_data_message_text")
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.dp<Float>())
                setTypeface(null, Typeface.NORMAL)
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToStart = binding.image.id
                    endToEnd = binding.image.id
                    bottomToBottom = binding.image.id
                }
            }
        }
    }

    /**
     * If a fragment with the toolbar tag already exists, for example after the activity is
     * recreated, it is only shown. The early return keeps a second toolbar from being added.
     */
    private fun showFragment() {
        val showId = ViewIds.toolbarContainer
        val toolbarTag = ToolbarFragment2::class.java.simpleName
        val fm = supportFragmentManager
        val fragment = fm.findFragmentByTag(toolbarTag) as? ToolbarFragment2
        if (fragment != null) {
            fm.defaultCommit(fragment, toolbarTag, false, null) {
                show(fragment)
            }
            return
        }
        val title = getString(StringRes.pointsHistoryTitle)
        val toolbarFragment = ToolbarFragment2.create(
            title = title,
            hasBack = false,
            hasSetting = false,
        )
        // The toolbar's back callback finishes the activity through closeActivity.
        toolbarFragment.setOnBackClick {
            closeActivity()
        }
        fm.defaultCommit(toolbarFragment, toolbarTag, false, null) {
            add(showId, toolbarFragment, toolbarTag)
        }
    }

    private fun closeActivity() {
        finish()
    }

    private fun initRecyclerViews(binding: ActivityPointsHistoryBinding) {
        binding.secondRecyclerView.apply {
            adapter = tabAdapter
            // This guard stops a second decoration from being stacked if this setup runs again on
            // the same view.
            if (itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration(){
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val position = parent.getChildAdapterPosition(view)
                        // The first and last tabs get 10 dp of outer padding. With three tabs,
                        // position 0 gets a left inset, position 2 gets a right inset, and
                        // position 1 gets neither.
                        outRect.left = if (position == 0) 10f.dp<Int>() else 0
                        outRect.right = if (position == tabAdapter.itemCount - 1) 10f.dp<Int>() else 0
                    }
                })
            }
        }
        // The labels come from the same resources that onTabSelected compares against, so the
        // three strings must differ for tab matching to work.
        tabAdapter.setData(
            listOf(
                getString(TabType.TabAll.labelRes),
                getString(TabType.TabIncome.labelRes),
                getString(TabType.TabExpenses.labelRes)
            )
        )
        binding.srlRefreshLayout.apply {
            // Pull-to-refresh restarts at page 1, and load-more asks for the next page.
            setOnRefreshListener { requestData(false) }
            setOnLoadMoreListener { requestData(true) }
        }
        binding.recyclerView.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                binding.root.context,
                androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,
                false
            )
            adapter = listAdapter
        }
    }

    private fun requestData(isMoreLoading: Boolean) {
        // For example, page 3 becomes 4 on load-more and 1 on refresh.
        if (!isMoreLoading) page = 1 else page++
        when (tabType) {
            TabType.TabAll -> {
                // The "all" tab passes no type, income passes 0 and expenses passes 1.
                viewModel.loadPointBills(page)
            }
            TabType.TabIncome -> {
                viewModel.loadPointBills(page, 0)
            }
            TabType.TabExpenses -> {
                viewModel.loadPointBills(page, 1)
            }
        }
    }

    /**
     * The hint and the no-record group are mutually exclusive.
     */
    private fun updateEmptyView(isEmpty: Boolean) {
        binding.tvHint.isVisible = !isEmpty
        binding.groupNoRecord.isVisible = isEmpty
    }

    private fun applyTheme(binding: ActivityPointsHistoryBinding) {
        val rootView = binding.root
        // "ph" color names combine the appearance suffix and, for the background, the skin-color
        // suffix.
        if (AppConfig.countryTheme == "ph") {
            rootView.setViewBackgroundColor(
                "ph_theme_skin_design_2"
                    .addAppearanceSuffix()
                    .addSkinColorSuffix()
            )
            binding.divider.setViewBackgroundColor("ph_all_area_divider".addAppearanceSuffix())
            binding.tvHint.setTextColor("ph_tertiary_text".addAppearanceSuffix())
        } else {
            rootView.setViewBackgroundColor("white")
            binding.tvHint.setTextColor("points_mall_thirdly_text_color")
        }
        val headerAndFooterColorName = if (AppConfig.countryTheme == "ph") {
            "ph_theme_skin_design_3"
                .addAppearanceSuffix()
                .addSkinColorSuffix()
        } else {
            "points_mall_primary_blue_color"
                .addSkinColorSuffix()
        }
        // A color name that cannot be resolved falls back to 0, which is fully transparent in
        // ARGB.
        binding.header.setSColor(getColorOrNull(headerAndFooterColorName) ?: 0)
        binding.footer.setSColor(getColorOrNull(headerAndFooterColorName) ?: 0)
    }

    private fun observeData(binding: ActivityPointsHistoryBinding) {

        // A tab click routes the clicked label to onTabSelected.
        tabAdapter.onItemClick = {
            onTabSelected(it)
        }

        viewModel.pointBills.launchWhen(this) {
            // Both indicators are stopped on every result, so whichever of refresh or load-more
            // started the request ends.
            binding.srlRefreshLayout.finishRefresh()
            binding.srlRefreshLayout.finishLoadMore()
            when (it) {
                is RepoApiResult.Success<*> -> {
                    // A result whose data is not a PointBillOutput only stops the indicators.
                    val data: PointBillOutput? = it.data as? PointBillOutput
                    data?.let { output ->
                        if (output.success ==true){
                            // Page 1 replaces the list and later pages append to it. Null rows
                            // leave the list unchanged.
                            output.rows?.let { rows ->
                                if (page == 1) {
                                    listAdapter.setData(rows)
                                } else {
                                    listAdapter.addItems(rows)
                                }
                            }
                            // The empty state is only evaluated for the first page, so an empty
                            // later page keeps the existing rows and view state.
                            if (page == 1) {
                                updateEmptyView(output.rows.isNullOrEmpty())
                            }
                        } else {
                            // Rolling back lets the next load-more retry the same page: page 4
                            // fails, page becomes 3, and the next load-more asks for 4 again.
                            if (page > 1) page--
                            handleErrorOutput(output.errorOutput)
                        }
                    }
                }
                is RepoApiResult.Error -> {
                    // A repository error rolls back the page number the same way before the error
                    // is shown.
                    if (page > 1) page--
                    handleErrorOutput(it.error)
                }
            }
        }
    }


    // The base's handleErrorOutput(ErrorOutput) takes the non-null calls; this one is its nullable form.
    @JvmName("handleNullableErrorOutput")
    private fun handleErrorOutput(output: ErrorOutput?) {
        // A null error output is ignored. Otherwise it goes to the base handleError with true.
        output?.let { handleError(it, true) }
    }

    /**
     * An unmatched label leaves tabType unchanged. Any click, including one on the current tab,
     * reloads from page 1, and the highlight then moves to the clicked title.
     */
    private fun onTabSelected(s: String) {
        if (s == getString(TabType.TabAll.labelRes)) {
            tabType = TabType.TabAll
        } else if (s == getString(TabType.TabIncome.labelRes)) {
            tabType = TabType.TabIncome
        } else if (s == getString(TabType.TabExpenses.labelRes)) {
            tabType = TabType.TabExpenses
        }
        requestData(false)
        tabAdapter.selectByTitle(s)
    }
}
