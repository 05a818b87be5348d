/*
 * Shows a tabbed promotions page with three tabs: general promotions filtered by category,
 * recommended activities, and a paged bonus-collection list. Each Success from promotionFlow
 * removes and rebuilds all tabs and the category list, then selects tabPosition again. Selecting a
 * tab swaps the adapter on the one shared RecyclerView and updates the empty-state text. The bonus
 * list pages through collectBonus using the page counter, and awardFlow resets that counter to 1
 * after a successful claim. A claim error with code 2373 offers phone verification, and its result
 * updates the stored phone and restarts the chat service.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.promotion.BonusCollectAdapter
import app.promotion.PromotionAdapter
import app.promotion.PromotionCategoryAdapter
import app.callback.ValueCallback2
import listener.OnItemSelectListener
import androidx.core.view.ViewCompat
import app.viewbinding.FragmentBindingProperty
import app.viewbinding.getValue
import app.ui2.RichDialog
import app.display.FontUtils as DisplayUtils
import app.ui.util.getDrawableOrNull
import app.ui.util.launchWhen
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.log.Log2
import app.common.NavUtils
import app.common.PopupManager
import recycler.RecyclerUtils
import org.sytavik.wbpalmstar.uex11818.R
import app.skin.SkinBaseFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import com.google.android.material.tabs.TabLayout
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.Promotion
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.CollectPageInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BonusCollectActivity
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BonusCollectOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PromotionImageCategory
import org.sytavik.wbpalmstar.uex11818.base.data.service.ChatService
import org.sytavik.wbpalmstar.uex11818.base.databinding.FragmentPromotionBinding
import app.ui.binding.IconTextBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.my_profile.MinePhoneVerifyActivity
import app.promotion2.PromotionUiState
import app.promotion2.PromotionViewModel
import app.quest2.AppViewModelFactory
import app.quest2.RoomStatusViewModel as MainViewModel

class PromotionFragment : SkinBaseFragment<FragmentPromotionBinding>() {

    companion object

    /**
     * Scoped to the activity, so fragments of the same activity share one PromotionViewModel built
     * by the AppViewModelFactory instance.
     */
    private val viewModel: PromotionViewModel by run {
        val appViewModelFactory = AppViewModelFactory.getInstance()
        FragmentBindingProperty {
            ViewModelProvider(requireActivity(), appViewModelFactory)[PromotionViewModel::class.java]
        }
    }

    /**
     * Activity-scoped with the default factory; used only to raise and lower the live status flag
     * around promotion loading.
     */
    private val mainViewModel: MainViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    /**
     * Inflated through BindingUtils in INFLATE mode with no parent container.
     */
    override val binding: FragmentPromotionBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, FragmentPromotionBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Holds the last dialog from showErrorDialog, so a new error replaces a visible dialog instead
     * of stacking on top of it.
     */
    var richDialog: RichDialog? = null
    /**
     * Receives promotions that PromotionSelectListener does not open as a URL; stays null until
     * setOnItemSelectListener runs, and until then such clicks are dropped.
     */
    var promotionClickCallback: ValueCallback2<Any>? = null

    /** Remembers [index] (0 promotion, 1 recommended, 2 bonus) and selects that tab if it is built. */
    fun selectTab(index: Int) {
        tabPosition = index
        // Before the view exists only the index is kept; the promotionFlow Success handler selects
        // getTabAt(tabPosition) after it rebuilds the tabs.
        if (view != null) binding.tabLayout.getTabAt(index)?.select()
    }

    /** The host's listener for a promotion that this page does not open itself. */
    fun setOnItemSelectListener(listener: OnItemSelectListener<Promotion>) {
        promotionClickCallback = object : ValueCallback2<Any> {
            // Casts each value to Promotion; any other type throws ClassCastException.
            override fun accept(result: Any) = listener.onSelect(result as Promotion)
        }
    }

    /**
     * Set on each promotion Success so that returning to the promotion tab can restore the
     * category strip, which the other tabs hide.
     */
    var hasCategories = false

    private val promotionAdapter by lazy {
        PromotionAdapter().apply {
            // generalListener handles GENERAL rows and recommendedListener handles RECOMMENDED
            // rows, matching the two setData types the tabs use.
            generalListener = PromotionSelectListener()
            recommendedListener = ActivityClickListener()
        }
    }

    // 优惠分类数据
    private val categoryAdapter by lazy {
        PromotionCategoryAdapter().apply {
            listener = CategoryClickListener()
        }
    }

    /**
     * Every bonus row loaded so far; updateNoCollectVisibility reads it to decide the empty state.
     */
    private val collectedItems = mutableListOf<BonusCollectActivity>()

    /**
     * Next bonus page to request, one-based. It advances only when a page returns rows and resets
     * to 1 after a successful award.
     */
    private var page = 1

    private val bonusAdapter by lazy {
        BonusCollectAdapter().apply {
            // Hands the item's string form to applyAward; the result comes back through awardFlow.
            onCollectClick = {
                viewModel.applyAward(it.toString())
            }

            // Requests a page of ten at the current page when the last bound row is reached, so
            // scrolling drives paging. If the previous page came back empty, page did not advance
            // and the same page is requested again.
            onLastItemBound = {
                viewModel.collectBonus(
                    CollectPageInput(page, 10)
                )
            }
        }
    }

    /**
     * Index of the tab to select after the next rebuild. selectTab writes it, but tapping a tab
     * does not update it.
     */
    var tabPosition = 0

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires; it is launched only from the 2373 error dialog.
     */
    private val bindPhoneLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val phone = data.getStringExtra("bindingPhoneNumberReturn") ?: ""
                // An empty or missing extra leaves the stored phone untouched, but the chat
                // restart below still runs whenever data is non-null.
                if (phone.isNotEmpty()) {
                    // Reads, changes, then assigns the object back so the UserDataManager setter
                    // receives the updated userInfo.
                    val userInfo = UserDataManager.userInfo
                    userInfo.phone = phone
                    UserDataManager.userInfo = userInfo
                }

                // 重新连接聊天服务
                requireContext().let { context ->
                    context.stopService(Intent(context, ChatService::class.java))
                    ChatManager.setChatConfigOutput(null)

                    // The chat service is started again only when chat auto-login is enabled;
                    // otherwise it stays stopped after the stop above.
                    if (AppConfigManager.isChatAutoLoginIsOpen()) {
                        context.startService(Intent(context, ChatService::class.java))
                    }
                }
            }
        }
    }


    override fun applySkin(skinStyle: String) {
        // Looks up bg_promotion_indicator_ plus the lowercased style, so style Dark gives
        // bg_promotion_indicator_dark. Whatever getDrawableOrNull returns, null included, becomes
        // the indicator, and a null context also passes null.
        binding.tabLayout.setSelectedTabIndicator(
            context?.getDrawableOrNull(
                "bg_promotion_indicator_${skinStyle.lowercase()}"
            )
        )
    }

    private fun FragmentPromotionBinding.setupCategoryLayout() {
        // Each size here is dp times density rounded to pixels, and a product between 0 and 1 is
        // raised to 1 so it never vanishes. At density 0.75, 6dp gives 4.5, which rounds to 5.
        rvPromotions.setPadding(
            0,
            (6 * DisplayUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
            0,
            0
        )
        // Exactly one of the two category strips is visible, picked by the same vertical flag that
        // bindViews and updateCategoryVisibility read.
        rlVCategoryLayout.isVisible = AppConfigManager.isPromotionCategoryVertical()
        rlHCategoryLayout.isVisible = !AppConfigManager.isPromotionCategoryVertical()
        rvVCategory.setPadding(
            0,
            0,
            0,
            (8 * DisplayUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
        )
        rvHCategory.setPadding(
            0,
            0,
            (12 * DisplayUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
            0
        )
        // The vertical strip gets 80dp through setSize; at density 2 that is 160 px.
        rlVCategoryLayout.setSize(
            (80 * DisplayUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
        )
        rlVCategoryLayout.updateMargins(
            (12 * DisplayUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
        )
    }

    /**
     * Attaches the adapters, installs tab switching, then collects the award, promotion and bonus
     * flows with viewLifecycleOwner.
     */
    override fun FragmentPromotionBinding.bindViews() {
        setupCategoryLayout()
        rvPromotions.adapter = promotionAdapter
        RecyclerUtils.removeItemDecorations(rvPromotions, 0)
        // The category adapter goes to the strip that setupCategoryLayout made visible.
        if (AppConfigManager.isPromotionCategoryVertical()) {
            rvVCategory.adapter = categoryAdapter
        } else {
            rvHCategory.adapter = categoryAdapter
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs are told apart by comparing label text with string resources, so the titles
                // given to addTab must match these strings exactly. A tab without a custom view is
                // ignored.
                tab?.customView?.let { customView ->
                    val itemBinding = IconTextBinding.bind(customView)
                    when (itemBinding.label.text) {
                        getString(R.string.ui_promotion) -> {
                            root.background = null
                            // Restores the strip only when the last Success had categories.
                            updateCategoryVisibility(hasCategories)
                            noCollectText.text = getString(R.string.ui_no_promo)
                            noCollectGroup.isVisible =
                                viewModel.filterPromotions().isEmpty()
                            promotionAdapter.setData(
                                PromotionType.GENERAL,
                                viewModel.filterPromotions()
                            )
                            rvPromotions.adapter = promotionAdapter
                        }

                        getString(R.string.option) -> {
                            root.background = null
                            updateCategoryVisibility(false)
                            noCollectText.text = getString(R.string.ui_no_promo)
                            // Recommended data comes straight from PromotionManager rather than
                            // from the view model, so it reflects what the manager holds when the
                            // tab is selected.
                            val data = PromotionManager.recommendedList
                            noCollectGroup.isVisible =
                                data.isEmpty()
                            promotionAdapter.setData(PromotionType.RECOMMENDED, data)
                            rvPromotions.adapter = promotionAdapter
                        }

                        getString(R.string.bonus_collection) -> {
                            // Only this tab paints a background; the other two reset it to null.
                            root.setBackgroundColor(requireContext().getColor(R.color.bgColor1))
                            updateCategoryVisibility(false)
                            noCollectText.text = getString(R.string.no_info)
                            rvPromotions.adapter = bonusAdapter
                            // No bonus request is made here; data arrives through onLastItemBound
                            // and awardFlow, and the empty state depends on page and
                            // collectedItems.
                            updateNoCollectVisibility()
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })

        observeAwardState()

        // Loading raises the shared live status, and Error or Success lowers it; other states are
        // ignored.
        viewModel.promotionFlow.launchWhen(viewLifecycleOwner) {
            when (it) {
                is PromotionUiState.Loading -> {
                    mainViewModel.setLiveStatus(true)
                }

                is PromotionUiState.Error -> {
                    mainViewModel.setLiveStatus(false)
                }

                is PromotionUiState.Success -> {
                    // Tabs are rebuilt on every Success in the fixed order promotion, recommended,
                    // bonus collection, and tabPosition indices 0 to 2 rely on that order.
                    tabLayout.removeAllTabs()
                    addTab(getString(R.string.ui_promotion))
                    val categoryList = mutableListOf<PromotionImageCategory>()
                    // With categories, an entry built only from the all-promotions label heads the
                    // list; with none, the adapter gets an empty list and the strip hides.
                    if (it.generalCategories.isNotEmpty()) {
                        hasCategories = true
                        updateCategoryVisibility(true)
                        val category = PromotionImageCategory(typeName = getString(R.string.all_promotions))
                        categoryList.add(category)
                        categoryList.addAll(it.generalCategories)
                    } else {
                        hasCategories = false
                        updateCategoryVisibility(false)
                    }
                    categoryAdapter.setData(categoryList)
                    promotionAdapter.setData(
                        PromotionType.GENERAL,
                        viewModel.filterPromotions()
                    )
                    addTab(getString(R.string.option))
                    addTab(getString(R.string.bonus_collection))

                    // Restores the stored position after the rebuild; an index with no tab is
                    // ignored.
                    tabLayout.getTabAt(tabPosition)?.select()

                    // Reset the horizontal padding of each tab view
                    val tabLayout = tabLayout.getChildAt(0) as? ViewGroup
                    if (tabLayout != null) {
                        for (i in 0 until tabLayout.childCount) {
                            val tab = tabLayout.getChildAt(i)
                            tab.setPadding(
                                (0 * DisplayUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }
                                    .roundToInt(),
                                0,
                                (0 * DisplayUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }
                                    .roundToInt(),
                                0
                            )
                        }
                    }

                    mainViewModel.setLiveStatus(false)
                }
                else -> {}
            }
        }

        viewModel.bonusCollectFlow.launchWhen(viewLifecycleOwner) {
            when (it) {
                is RepoApiResult.Success -> {
                    // Drops a Success whose payload is not a BonusCollectOutput.
                    val data = it.data as? BonusCollectOutput ?: return@launchWhen
                    // Page 1 replaces both the stored rows and the adapter data, and later pages
                    // append to both. Example: page 1 returns ten rows, so page becomes 2; if page
                    // 2 returns none, page stays 2. Null rows count as empty.
                    if (page == 1) {
                        collectedItems.clear()
                        collectedItems.addAll(data.rows ?: mutableListOf())
                        bonusAdapter.setData(collectedItems)
                    } else {
                        collectedItems.addAll(data.rows ?: mutableListOf())
                        bonusAdapter.appendData(data.rows ?: mutableListOf())
                    }
                    // totalCount is taken from the server total on each response, separate from
                    // how many rows are loaded.
                    bonusAdapter.totalCount = data.total
                    if (data.rows?.isNotEmpty() == true) {
                        page++
                    }
                }

                is RepoApiResult.Error -> {
                    // On error the empty state shows only when nothing has been loaded yet.
                    updateNoCollectVisibility()
                }
                else -> {}
            }
        }
    }

    private fun observeAwardState() {
        viewModel.awardFlow.launchWhen(viewLifecycleOwner) {
            when (it) {
                is RepoApiResult.Success -> {
                    Log2.d("Apply Award success")
                    // Restarts paging from page 1, so the next Success replaces the list instead
                    // of appending to it.
                    page = 1
                    viewModel.collectBonus(
                        CollectPageInput(page, 10)
                    )
                }

                is RepoApiResult.Error -> {
                    when (it.error.code) {
                        // Code 2373 gets a titled dialog with the error message, and its confirm
                        // button opens MinePhoneVerifyActivity through bindPhoneLauncher.
                        2373 -> {
                            showErrorDialog(
                                getString(R.string.verify_phone),
                                it.error.msg, true
                            ) {
                                bindPhoneLauncher.launch(
                                    Intent(context, MinePhoneVerifyActivity::class.java)
                                )
                            }
                        }

                        else -> {
                            // Other codes show the message with no title and no extra confirm
                            // action.
                            showErrorDialog(null, it.error.msg)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a custom tab view sized to the title's measured width plus 6dp, with a height of
     * 50dp. At density 2, a title measuring 100 px gives a 112 by 100 px view.
     */
    private fun FragmentPromotionBinding.addTab(title: String) {
        val tab = tabLayout.newTab()
        val tabBinding = IconTextBinding.inflate(LayoutInflater.from(context))
        tabBinding.label.apply {
            // The text color follows the selected state, so the label changes color without code
            // in the tab listener.
            val textColorStateList = android.content.res.ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_selected)
                ),
                intArrayOf(
                    Color.parseColor("#3E4558"), // 选中时的颜色
                    Color.parseColor("#5F616D")  // 未选中时的颜色
                )
            )
            setTextColor(textColorStateList)
            // Relative padding is start 8dp, top 12dp, end 1dp and bottom 0, which is 16, 24, 2
            // and 0 px at density 2.
            ViewCompat.setPaddingRelative(
                this,
                (8 * DisplayUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (12 * DisplayUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (1 * DisplayUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                0
            )
        }
        // Measures with a copy of the label's paint so the width uses its text size and typeface;
        // the result is truncated to Int.
        val paint =
            Paint().also { it.set(tabBinding.label.paint) }
        val textSize = paint.measureText(title).toInt()
        tabBinding.label.text = title
        tabBinding.icon.apply {
            // Negative margins pull the 6dp red dot 3dp up and to the right. The small-value clamp
            // skips negatives, so -3dp at density 2 is -6 px.
            updateMargins(
                top = (-3 * DisplayUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                right = (-3 * DisplayUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
            setSize(
                (6 * DisplayUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (6 * DisplayUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor("#FF3D41"))
            }
        }
        tabBinding.root.setSize(
            textSize + (6 * DisplayUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
            (50 * DisplayUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
        )
        tab.customView = tabBinding.root
        // Appends at the end, so the order of addTab calls fixes each tab's index.
        tabLayout.addTab(tab)
    }

    private fun updateNoCollectVisibility() {
        // The empty state is shown when the first page is still pending and nothing is collected,
        // and hidden otherwise.
        binding.noCollectGroup.isVisible = page == 1 && collectedItems.isEmpty()
    }

    /**
     * Toggles only the strip for the configured orientation; the other strip stays hidden from
     * setupCategoryLayout.
     */
    private fun updateCategoryVisibility(show: Boolean) {
        if (AppConfigManager.isPromotionCategoryVertical()) {
            binding.rlVCategoryLayout.isVisible = show
        } else {
            binding.rlHCategoryLayout.isVisible = show
        }
    }

    /**
     * Shows one non-cancellable dialog at a time by dismissing and replacing any visible one. It
     * returns early without a context, and any exception while building or showing the dialog is
     * printed rather than thrown.
     */
    private fun showErrorDialog(
        title: String? = null,
        errorMessage: String?,
        isThemeColorEnable: Boolean = true,
        positiveClickListener: View.OnClickListener? = null
    ) {
        try {
            val context = context ?: return
            if (richDialog?.isShowing == true) {
                richDialog?.dismiss()
            }

            richDialog = RichDialog(context).apply {
                skinEnabled = isThemeColorEnable
            }
            richDialog?.dialogTitle = title
            richDialog?.bodyText = errorMessage
            // Without a listener no positive click handler is set, so RichDialog's own default
            // behaviour applies.
            if (positiveClickListener != null) {
                richDialog?.setPositiveClickListener {
                    handlePositiveClick(positiveClickListener)
                }
            }

            richDialog?.positiveText = getString(R.string.confirm)
            richDialog?.setCanceledOnTouchOutside(false)
            richDialog?.setCancelable(false)
            richDialog?.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the caller's action with a null view, then dismisses the stored dialog.
     */
    private fun handlePositiveClick(listener: View.OnClickListener) {
        listener.onClick(null)
        richDialog?.dismiss()
    }

    // 优惠列表点击事件跳转
    inner class PromotionSelectListener : ValueCallback2<Any> {
        override fun accept(select: Any) = onSelect(select as Promotion)

        /**
         * A non-empty imageLink1 is opened as a URL. Every other promotion, whatever its imageUrl2
         * or imageLink, goes to promotionClickCallback and is dropped when that callback is null.
         */
        fun onSelect(select: Promotion) {
            if (!select.imageLink1.isNullOrEmpty()) {
                NavUtils.openUrl(context, select.imageLink1)
            } else {
                if (!select.imageUrl2.isNullOrEmpty()) {
                    promotionClickCallback?.accept(select)
                } else {
                    if (!select.imageLink.isNullOrEmpty()) {
                        promotionClickCallback?.accept(select)
                    } else {
                        promotionClickCallback?.accept(select)
                    }
                }
            }
        }
    }

    // 推荐优惠跳转
    inner class ActivityClickListener : ValueCallback2<Any> {
        override fun accept(select: Any) = onSelect(select as Promotion)

        /**
         * Dispatches on activityType: null and empty do nothing, 4 shows activityDesc in a
         * one-button dialog, and 8, 9 and 17 open specific PopupManager screens only while an
         * activity is attached. Any other type is passed to openRecommendedActivity.
         */
        fun onSelect(select: Promotion) {
            when (select.activityType) {
                null -> {
                }

                "" -> {
                    return
                }

                "4" -> {
                    // This dialog is local and not stored in richDialog, so showErrorDialog cannot
                    // dismiss it.
                    val promotionDetailDialog = RichDialog(binding.root.context)
                    promotionDetailDialog.dialogTitle = null
                    promotionDetailDialog.bodyText = select.activityDesc
                    promotionDetailDialog.positiveText = getString(R.string.ok)
                    promotionDetailDialog.negativeText = null
                    promotionDetailDialog.setCanceledOnTouchOutside(false)
                    promotionDetailDialog.setCancelable(false)
                    promotionDetailDialog.show()
                }

                "8" -> {
                    activity?.let {
                        PopupManager.openRouletteDetail(it)
                    }
                }

                "9" -> {
                    activity?.let {
                        // A null activityId is passed as an empty string.
                        PopupManager.openDranoDor(it, select.activityId ?: "")
                    }
                }

                "17" -> {
                    activity?.let {
                        PopupManager.openReturnEvent(it)
                    }
                }

                else -> {
                    PopupManager.openRecommendedActivity(context, select.activityType ?: "")
                }
            }
        }
    }

    // 优惠分类点击筛选
    inner class CategoryClickListener : ValueCallback2<Any> {
        override fun accept(select: Any) = onSelect(select as PromotionImageCategory)

        /**
         * Replaces the general list with filterPromotions for the category id as a string, or null
         * when the id is null. The tab selection and the empty state are left unchanged.
         */
        fun onSelect(select: PromotionImageCategory) {
            val categoryData = viewModel.filterPromotions(select.id?.toString())
            promotionAdapter.setData(PromotionType.GENERAL, categoryData)
        }
    }
}
