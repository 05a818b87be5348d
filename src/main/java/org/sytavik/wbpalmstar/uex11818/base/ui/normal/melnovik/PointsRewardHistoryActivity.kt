/*
 * Shows the user's paged history of points redemptions, with a status filter popup and colors and
 * sizes that differ when AppConfig.countryTheme is "ph". onCreate attaches the toolbar fragment,
 * applies fixed sizes, wires both lists and their listeners, then requests page 1. Filter picks,
 * pull-to-refresh and load-more all go through loadPage, which sets pageIndex and asks the view
 * model for that page with currentFilter's status code. The productRedeems collector reads the
 * same pageIndex to decide between replacing the list, appending to it, or rolling back a failed
 * page. onResume reapplies the colors.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik

import brivotia.BrivoTiaViewModel as MelnoVikViewModel
import app.picker.ChoiceListAdapter
import app.picker.PointsRedeemAdapter
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseActivity
import app.theme.AppConfig
import app.ui.util.density
import app.ui.util.FragmentTransactions.commitFragmentTransaction
import app.viewbinding.activityViewModel
import app.viewbinding.viewBinding
import app.ui.util.getColorByName
import app.ui.util.launchWhen
import app.ui.util.loadImage
import app.ui.util.setBackgroundColorByName
import app.ui.util.setImageTintColor
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.setTextColorByName
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityPointsRewardHistoryBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import recycler.RecyclerUtils
import app.toolbar.ToolbarFragment2
import track.trackViewClick
import app.viewbinding2.BindingMode
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductRedeemOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import app.quest2.AppViewModelFactory
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Screen state is kept in two fields, currentFilter and pageIndex; the other members read these
 * fields and change them.
 */
class PointsRewardHistoryActivity : BaseActivity() {

    private val binding: ActivityPointsRewardHistoryBinding by viewBinding(BindingMode.INFLATE)
    /**
     * The view model is scoped to this activity. Its loadProductRedeems call starts a request, and
     * its productRedeems stream delivers the result to the collector in bindListeners.
     */
    private val viewModel: MelnoVikViewModel by activityViewModel(AppViewModelFactory.getInstance())

    /**
     * recordAdapter holds the redemption rows. typeAdapter holds the filter labels that appear in
     * the popup list rvPop.
     */
    private val recordAdapter by lazy { PointsRedeemAdapter() }
    private val typeAdapter by lazy { ChoiceListAdapter() }

    /**
     * The filter's statusCode is passed straight to loadProductRedeems, so the All filter sends
     * null.
     */
    private var currentFilter: RedeemStatusFilter = RedeemStatusFilter.All
    /**
     * pageIndex is 1-based. loadPage sets it before each request, and the result collector reads
     * it afterwards. If page 2 fails, it drops back to 1, so the next load-more asks for page 2
     * again instead of skipping it.
     */
    private var pageIndex = 1

    /**
     * Each filter pairs a server status code with a label. selectFilter maps the user's pick back
     * to a filter by comparing label strings, so two filters whose labels resolve to the same text
     * would always match the earlier one.
     */
    sealed class RedeemStatusFilter(
        val statusCode: Int?,
        @StringRes val labelResId: Int
    ) {
        data object All : RedeemStatusFilter(null, R.string.str_points_mall_record_type_all)
        data object PendingReview : RedeemStatusFilter(0, R.string.str_points_mall_record_type_pending_review)
        data object Completed : RedeemStatusFilter(1, R.string.str_points_mall_record_type_completed)
        data object Rejected : RedeemStatusFilter(2, R.string.str_points_mall_record_type_rejected)
        data object ToBeDelivered : RedeemStatusFilter(3, R.string.str_points_mall_record_type_to_be_delivered)
        data object Delivered : RedeemStatusFilter(4, R.string.str_points_mall_record_type_delivered)
        data object Cancelled : RedeemStatusFilter(5, R.string.str_points_mall_record_type_cancelled)
    }

    /**
     * Reuses a ToolbarFragment2 that is already tagged in the fragment manager, for example after
     * the activity is recreated, and shows it. Otherwise it creates one and adds it to
     * toolbar_container. onBackClick is set again in both cases so that back always finishes this
     * activity instance.
     */
    private fun showPopupFragment() {
        val containerId = R.id.toolbar_container
        val tag = ToolbarFragment2::class.java.simpleName
        val fragmentManager = supportFragmentManager
        val existingFragment = fragmentManager.findFragmentByTag(tag) as? ToolbarFragment2
        val popupFragment = existingFragment ?: ToolbarFragment2.create(
            getString(R.string.str_points_mall_reward_history),
            enableDrawer = false
        )
        popupFragment.onBackClick = { finish() }

        commitFragmentTransaction(
            fragmentManager,
            popupFragment,
            tag,
            false,
            null
        ) { if (existingFragment != null) show(popupFragment) else add(containerId, popupFragment, tag) }
    }

    /**
     * Content is drawn under a transparent status bar. Dark status bar icons are used only when
     * the ph theme is in DAY appearance; every other case gets light icons.
     */
    override fun updateStatusBarSkin() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // 是否使用深色状态栏图标
        val isBlackText = AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.DAY
        controller.isAppearanceLightStatusBars = isBlackText
    }

    /**
     * setContentView must run before showPopupFragment so that toolbar_container exists. The first
     * loadPage runs after bindListeners has started collecting productRedeems.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showPopupFragment()

        binding.applyStyles()
        binding.tvHint.text = getString(R.string.str_points_mall_reward_history_hint)

        binding.setupRecyclerViews()
        binding.bindListeners()
        loadPage(isMoreLoading = false)
    }

    /**
     * Colors are reapplied on every resume, so a change to the appearance or skin made elsewhere
     * shows up when the user returns to this screen.
     */
    override fun onResume() {
        super.onResume()
        binding.applyTheme()
    }

    /**
     * Sets colors only; sizes are set once in applyStyles. The ph theme builds color names with
     * appearance and skin suffixes, while other themes use fixed names.
     */
    fun ActivityPointsRewardHistoryBinding.applyTheme() {
        if (AppConfig.countryTheme == "ph") {
            root.setBackgroundColorByName(addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_2")))
        } else {
            root.setBackgroundColorByName("points_mall_card_white_lv_1")
        }

        if (AppConfig.countryTheme == "ph") {
            vDivider.setBackgroundColorByName(addAppearanceSuffix("ph_all_area_divider"))
        }

        if (AppConfig.countryTheme == "ph") {
            // The filter bar gets a rounded rectangle with 20dp on all four corners; each corner
            // takes an x radius and a y radius, which is why there are eight values. In NIGHT
            // appearance the skin suffix is added to the color name as well.
            rlFilter.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(
                    dpSize(20f), dpSize(20f), dpSize(20f), dpSize(20f),
                    dpSize(20f), dpSize(20f), dpSize(20f), dpSize(20f)
                )
                val colorName = addAppearanceSuffix("ph_blue_card_3_bg")
                val color = rlFilter.context.getColorByName(
                    if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) addSkinColorSuffix(colorName) else colorName
                )
                // If the color name does not resolve, 0 is used, which gives a fully transparent
                // fill.
                setColor(color ?: 0)
            }
        } else {
            rlFilter.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(
                    dpSize(20f), dpSize(20f), dpSize(20f), dpSize(20f),
                    dpSize(20f), dpSize(20f), dpSize(20f), dpSize(20f)
                )
                val color = rlFilter.context.getColorByName("points_mall_card_gray")
                setColor(color ?: 0)
            }
        }

        if (AppConfig.countryTheme == "ph") {
            tvHint.setTextColorByName(addAppearanceSuffix("ph_tertiary_text"))
        } else {
            tvHint.setTextColorByName("points_mall_thirdly_text_color")
        }

        if (AppConfig.countryTheme == "ph") {
            tvFilter.setTextColorByName(addAppearanceSuffix("ph_secondary_text"))
        } else {
            tvFilter.setTextColorByName("points_mall_secondary_text_color")
        }

        if (AppConfig.countryTheme == "ph") {
            rvPop.setBackgroundColorByName(addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_2")))
        } else {
            rvPop.setBackgroundColorByName("points_mall_card_white_lv_1")
        }
    }

    /**
     * Runs once from onCreate. Every dimension goes through dpSize, so the values are in dp and
     * scaled by screen density.
     */
    fun ActivityPointsRewardHistoryBinding.applyStyles() {
        if (AppConfig.countryTheme == "ph") {
            vDivider.visibility = View.VISIBLE
            // The divider exists only for ph, at 4dp tall. Other themes hide it and set its height
            // to zero.
            vDivider.setSize(height = dpSize<Int>(4f))
        } else {
            vDivider.visibility = View.GONE
            vDivider.setSize(height = 0)
        }

        rlFilter.setSize(height = dpSize<Int>(32f))
        rlFilter.setMargins(dpSize(16f), dpSize(20f), dpSize(16f))

        tvFilter.setMargins(left = dpSize(16f))
        tvFilter.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpSize<Float>(14f))

        ivArrow.setSize(dpSize<Int>(12f), dpSize<Int>(12f))
        ivArrow.setMargins(right = dpSize(20f))
        // The arrow is tinted inside onSuccess, so the tint is applied only after the remote image
        // has loaded.
        ivArrow.loadImage(
            OnlineResourceManager.staticMelnoVik("ic_points_mall_down_arrow"),
            onSuccess = {
                if (AppConfig.countryTheme == "ph") {
                    ivArrow.setImageTintColor(addAppearanceSuffix("ph_secondary_text"))
                } else {
                    ivArrow.setImageTintColor("points_mall_secondary_text_color")
                }
            }
        )

        if (AppConfig.countryTheme == "ph") {
            tvHint.setMargins(dpSize(20f), dpSize(12f))
        } else {
            tvHint.setMargins(dpSize(16f), dpSize(12f))
        }
        tvHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpSize<Float>(12f))

        srlRefreshLayout.setMargins(dpSize(16f), dpSize(12f), dpSize(16f))

        // The empty-state picture differs by theme. ph uses a 120dp square with its image name
        // suffixed by appearance. Other themes use a 204×160dp image placed lower on the screen.
        if (AppConfig.countryTheme == "ph") {
            ivNoData.setSize(dpSize<Int>(120f), dpSize<Int>(120f))
            ivNoData.setMargins(top = dpSize(120f))
            ivNoData.loadImage(
                OnlineResourceManager.staticImgUrl(addAppearanceSuffix("ph_img_no_data"), "png")
            )
        } else {
            ivNoData.setSize(dpSize<Int>(204f), dpSize<Int>(160f))
            ivNoData.setMargins(top = dpSize(208f))
            ivNoData.loadImage(OnlineResourceManager.staticImgUrl("vn_img_no_data", "png"))
        }

        if (AppConfig.countryTheme == "ph") {
            tvNoData.setMargins(top = dpSize(8f))
            tvNoData.setTextColorByName(addAppearanceSuffix("ph_secondary_text"))
            tvNoData.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpSize<Float>(16f))
            // On API 28 and above, the weighted Typeface.create overload applies weight 510. Older
            // versions do not have that overload and use BOLD instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                tvNoData.typeface = Typeface.create(null, 510, false)
            } else {
                tvNoData.setTypeface(null, Typeface.BOLD)
            }
            // 文案位于空数据图片下方
            val params = tvNoData.layoutParams as ConstraintLayout.LayoutParams
            // The text is centered horizontally on the parent and placed directly below the image.
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            params.topToBottom = ivNoData.id
            tvNoData.layoutParams = params
        } else {
            tvNoData.setMargins(top = 0)
            tvNoData.setTextColorByName("no_data_message_text")
            tvNoData.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpSize<Float>(12f))
            tvNoData.setTypeface(null, Typeface.NORMAL)
            // 文案叠放在空数据图片底部
            val params = tvNoData.layoutParams as ConstraintLayout.LayoutParams
            // The text is aligned to the image's start, end and bottom, so it sits over the lower
            // part of the picture.
            params.startToStart = ivNoData.id
            params.endToEnd = ivNoData.id
            params.bottomToBottom = ivNoData.id
            tvNoData.layoutParams = params
        }

        rvPop.setPadding(dpSize(16f), dpSize(8f), dpSize(16f), dpSize(16f))
    }

    /**
     * The labels are listed in the same order the filters are declared. Index 0 is All, which
     * matches the default value of currentFilter, so the bar's initial text agrees with the first
     * request.
     */
    fun ActivityPointsRewardHistoryBinding.setupRecyclerViews() {
        rvPop.apply {
            layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
            adapter = typeAdapter
            RecyclerUtils.applyDecoration(this, 0)
        }
        val types = listOf(
            getString(RedeemStatusFilter.All.labelResId),
            getString(RedeemStatusFilter.PendingReview.labelResId),
            getString(RedeemStatusFilter.Completed.labelResId),
            getString(RedeemStatusFilter.Rejected.labelResId),
            getString(RedeemStatusFilter.ToBeDelivered.labelResId),
            getString(RedeemStatusFilter.Delivered.labelResId),
            getString(RedeemStatusFilter.Cancelled.labelResId)
        )
        tvFilter.text = types[0]
        typeAdapter.setData(types)

        rvRecord.apply {
            layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
            adapter = recordAdapter
            // The count check keeps a second decoration from being added if this setup runs again
            // on the same binding.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    object : RecyclerView.ItemDecoration() {
                    }
                )
            }
        }

        // Refresh restarts at page 1, while load-more requests the page after pageIndex.
        srlRefreshLayout.setOnRefreshListener { loadPage(isMoreLoading = false) }
        srlRefreshLayout.setOnLoadMoreListener { loadPage(isMoreLoading = true) }
    }

    fun ActivityPointsRewardHistoryBinding.bindListeners() {
        // Tapping the filter bar opens the popup. Tapping the cover view behind it closes the
        // popup without changing the filter.
        rlFilter.setOnClickListener {
            trackViewClick(it)
            openPopup(true)
        }
        vCover.setOnClickListener { openPopup(false) }

        // The tapped record is passed to the order details screen as the extra
        // "productRedeemData".
        recordAdapter.onRedeemClick = { data ->
            val intent = Intent(this@PointsRewardHistoryActivity, MelnoVikOrderDetailsActivity::class.java)
            intent.putExtra("productRedeemData", data)
            startActivity(intent)
        }
        // Picking a label updates the bar text and the highlighted item, reloads page 1 under the
        // new filter, and closes the popup.
        typeAdapter.onItemClick = { type ->
            tvFilter.text = type
            typeAdapter.selectItem(type)
            selectFilter(type)
            openPopup(false)
        }

        // Loading and null results are skipped. Every other result ends both the refresh and
        // load-more indicators. Example: a successful page 1 with zero rows shows the empty state
        // and clears the list, while a successful page 3 appends its rows.
        viewModel.productRedeems.launchWhen(this@PointsRewardHistoryActivity) { result ->
            if (result == null || result is RepoApiResult.Loading) return@launchWhen
            // Any result other than Success, or a Success whose rows are null, gives an empty
            // list.
            val redeems = ((result as? RepoApiResult.Success<*>)?.data as? ProductRedeemOutput)?.rows.orEmpty()
            srlRefreshLayout.finishRefresh()
            srlRefreshLayout.finishLoadMore()
            // A failed page after the first leaves the list and empty state as they are and undoes
            // the page increment. A failed page 1 continues below: it empties the list and shows
            // the empty state.
            if (result !is RepoApiResult.Success<*> && pageIndex > 1) {
                pageIndex--
                return@launchWhen
            }
            // The empty state appears only for an empty first page. An empty later page simply
            // appends nothing.
            updateEmptyState(pageIndex == 1 && redeems.isEmpty())
            if (pageIndex == 1) {
                recordAdapter.setData(redeems)
            } else {
                recordAdapter.addItems(redeems)
            }
        }
    }

    /**
     * The cover, the popup list and the arrow rotation change together, so the arrow points up,
     * rotated 180°, exactly while the popup is open.
     */
    fun ActivityPointsRewardHistoryBinding.openPopup(show: Boolean) {
        vCover.visibility = if (show) View.VISIBLE else View.GONE
        rvPop.visibility = if (show) View.VISIBLE else View.GONE
        ivArrow.rotation = if (show) 180f else 0f
    }

    /**
     * Compares the picked text with each filter's localized label. Text that matches none of them
     * falls back to All. A reload always happens, even when the same filter is picked again.
     */
    fun selectFilter(type: String) {
        currentFilter = when (type) {
            getString(RedeemStatusFilter.All.labelResId) -> RedeemStatusFilter.All
            getString(RedeemStatusFilter.PendingReview.labelResId) -> RedeemStatusFilter.PendingReview
            getString(RedeemStatusFilter.Completed.labelResId) -> RedeemStatusFilter.Completed
            getString(RedeemStatusFilter.Rejected.labelResId) -> RedeemStatusFilter.Rejected
            getString(RedeemStatusFilter.ToBeDelivered.labelResId) -> RedeemStatusFilter.ToBeDelivered
            getString(RedeemStatusFilter.Delivered.labelResId) -> RedeemStatusFilter.Delivered
            getString(RedeemStatusFilter.Cancelled.labelResId) -> RedeemStatusFilter.Cancelled
            else -> RedeemStatusFilter.All
        }
        loadPage(isMoreLoading = false)
    }

    /**
     * A normal load resets to page 1, and load-more increments the page. The request always
     * carries whichever filter is current at the time of the call.
     */
    private fun loadPage(isMoreLoading: Boolean) {
        pageIndex = if (isMoreLoading) pageIndex + 1 else 1
        viewModel.loadProductRedeems(pageIndex, currentFilter.statusCode)
    }

    /**
     * The hint and the no-record group are never visible at the same time.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        binding.tvHint.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.groupNoRecord.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    // dp 转 px 并按所需类型返回；0~1 之间的值取 1
    private inline fun <reified T : Number> dpSize(dp: Float): T {
        val px = dp * density
        // The requested type decides how the value is returned: Float and Double are returned
        // unrounded, while Int and Long are rounded.
        return when (T::class) {
            Float::class -> px as T
            Double::class -> px.toDouble() as T
            // Example: 20dp at density 2.75 gives 55f, which becomes 55. 0.3dp at density 2 gives
            // 0.6f, which is raised to 1f and then 1. Zero stays 0 and negative values are not
            // clamped.
            Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
            Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
            else -> throw IllegalStateException("Type not supported")
        }
    }
}
