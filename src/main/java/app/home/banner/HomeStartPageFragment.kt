/*
 * Builds the home start page: it themes and sizes four shortcut buttons, shows the platform name,
 * and fills a vertical container with one child-fragment page per menu category. The page stays
 * invisible until the first menu list arrives from the activity-scoped view model. Each emission
 * is reconciled against the container's children by category tag. Matching children stay, the
 * first mismatch truncates the rest, and missing pages come from a per-category cache. New child
 * fragments for all new pages go into one transaction, which is committed after their container
 * views are attached.
 */
package app.home.banner

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import app.common.DimenUtils
import app.common.PopupManager
import app.common.NavUtils
import app.display.FontUtils
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.tabs.SelectedTabStyler
import app.theme.ClassRegistry
import app.ui.util.launchWhen
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import java.util.Locale
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenu
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.custom.home.DzListFragment
import org.sytavik.wbpalmstar.uex11818.custom.home.LiveListFragment
import org.sytavik.wbpalmstar.uex11818.custom.home.MiniListFragment
import app.binding3.FragmentHomeStartPageBinding
import app.livegame2.HomeCateViewModel as HomeMenuViewModel

class HomeStartPageFragment : BindingFragmentBase<FragmentHomeStartPageBinding>(), View.OnClickListener {

    private val simpleName = HomeStartPageFragment::class.java.simpleName

    override val binding: FragmentHomeStartPageBinding by FragmentBindingProperty {
        BindingUtils.createFragmentBinding(this, FragmentHomeStartPageBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Maps each category to its container view, so a page's container and fragment are created
     * once and reused on later renders instead of being added again.
     */
    private val fragmentCache = HashMap<HomeFirstLevelMenuCategory, View>()

    private val viewModelFactory = AppViewModelFactory.getInstance()
    /**
     * The view model is scoped to the activity through requireActivity(), so this fragment shares
     * its flows with anything else in that activity using the same factory.
     */
    private val homeMenuViewModel: HomeMenuViewModel by FragmentBindingProperty<HomeMenuViewModel> {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[HomeMenuViewModel::class.java]
    }

    override fun FragmentHomeStartPageBinding.bindViews() {
        // Hidden until the first menu emission, which switches it back to VISIBLE.
        root.visibility = View.INVISIBLE
        root.setBackgroundColor(ContextCompat.getColor(requireContext(), app.theme.AppConfig.appearanceStyle.bgColorRes))
        setTextColor(tvOther, "vn_home_start_page_game_name_${app.theme.AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}")
        llService.setOnClickListener(this@HomeStartPageFragment)
        llUpdate.setOnClickListener(this@HomeStartPageFragment)
        llGift.setOnClickListener(this@HomeStartPageFragment)
        llJoinGroup.setOnClickListener(this@HomeStartPageFragment)
        // The drawable name ends with the theme lowercased under Locale.ROOT, so a theme "Dark"
        // gives "ic_nav_home_service_dark" whatever the device locale is.
        setViewBackgroundDrawable(llService, "ic_nav_home_service_${app.theme.AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}")
        setViewBackgroundDrawable(llUpdate, "ic_nav_home_update_${app.theme.AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}")
        setViewBackgroundDrawable(llGift, "ic_nav_home_gift_${app.theme.AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}")
        setViewBackgroundDrawable(llJoinGroup, "ic_nav_home_join_group_${app.theme.AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}")

        // The icon views are hidden, and the themed button look comes from the backgrounds set
        // just above.
        ivService.visibility = View.GONE
        ivUpdate.visibility = View.GONE
        ivGift.visibility = View.GONE
        ivJoinGroup.visibility = View.GONE

        (llService.layoutParams as ConstraintLayout.LayoutParams).height =
            (60f * FontUtils.getScreenScale()).let { if (it > 0 && it < 1) 1f else it }.roundToInt()

        (llUpdate.layoutParams as ConstraintLayout.LayoutParams).height =
            (60f * FontUtils.getScreenScale()).let { if (it > 0 && it < 1) 1f else it }.roundToInt()

        (llGift.layoutParams as ConstraintLayout.LayoutParams).height =
            (60f * FontUtils.getScreenScale()).let { if (it > 0 && it < 1) 1f else it }.roundToInt()

        (llJoinGroup.layoutParams as ConstraintLayout.LayoutParams).height =
            (60f * FontUtils.getScreenScale()).let { if (it > 0 && it < 1) 1f else it }.roundToInt()

        // Each color string from the style manager goes through Color.parseColor, which throws on
        // text it cannot parse.
        tvOther.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.textColor()))
        textSix.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.textColor()))
        textSeven.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.textColor()))

        textOne.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.textColor()))
        textTwo.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.textColor()))
        tvPlatformName.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.textColor()))

        root.setBackgroundColor(Color.parseColor(ClassRegistry.customStyleManager.getListBackgroundColor()))

        setTextColor(
            tvPlatformNameWithDescribe,
            "vn_home_start_page_about_us_platform_content_${app.theme.AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}"
        )

        // Runs before the feature-hiding check, so when features are hidden that check overrides
        // the visibility chosen here for both platform-name views.
        bindPlatformName(this)

        if (AppConfigManager.isFeaturesHiding) {
            llService.visibility = View.GONE
            llGift.visibility = View.GONE
            llJoinGroup.visibility = View.GONE
            tvPlatformName.visibility = View.GONE
            tvPlatformNameWithDescribe.visibility = View.GONE
        }

        // ON_LIVE is stripped wherever it appears and, only when live tables are enabled, put back
        // at index 0. Enabled, [SP, ON_LIVE, CP] becomes [ON_LIVE, SP, CP]; disabled it becomes
        // [SP, CP]. A null list yields an empty list or just [ON_LIVE].
        homeMenuViewModel.topCateStateFlow.launchWhen(viewLifecycleOwner) { menuList ->
            val finalList = (menuList?.filterNot {
                it.category == HomeFirstLevelMenuCategory.GameMenu.ON_LIVE
            }?.toMutableList() ?: mutableListOf()).apply {
                if (HomeFirstLevelMenuCategory.GameMenu.ON_LIVE.isLiveGamingTableEnable) {
                    add(0, HomeFirstLevelMenu(HomeFirstLevelMenuCategory.GameMenu.ON_LIVE))
                }
            }
            renderMenus(finalList)
            // Only a BaseActivity host is touched: its keep-alive flag is cleared and its
            // stack-trace fragment dismissed once menus are rendered.
            when (val activity = activity) {
                is app.base.ui.BaseActivity -> {
                    activity.keepFragmentAlive = false
                    activity.dismissStackTraceFragment()
                }
            }
            if (this@HomeStartPageFragment.binding.root.visibility != View.VISIBLE) {
                this@HomeStartPageFragment.binding.root.visibility = View.VISIBLE
            }
        }

        // Each reset emission stops any nested fling and jumps the scroll view back to the top.
        homeMenuViewModel.getResetFlow.launchWhen(viewLifecycleOwner) {
            scrollView.stopNestedScroll(0)
            scrollView.scrollTo(0, 0)
        }

        refreshView.setBackgroundColor(android.graphics.Color.parseColor(ClassRegistry.customStyleManager.getListBackgroundColor()))
    }

    private fun renderMenus(menuList: MutableList<HomeFirstLevelMenu>) {
        // Reconciles immediately only when the container has been laid out and has no layout
        // pending.
        if (binding.homeMenuContainer.isLaidOut && !binding.homeMenuContainer.isLayoutRequested) {
            val ft = childFragmentManager.beginTransaction()
            menuList.filterNot {
                it.category == HomeFirstLevelMenuCategory.GameMenu.HOT
            }.forEachIndexed { index, homeFirstLevelMenu ->
                val itemView = binding.homeMenuContainer.getChildAt(index)
                val itemCategory = itemView?.tag as? HomeFirstLevelMenuCategory
                // Categories are compared by name. On the first mismatch every child from this
                // index on is removed and then rebuilt. With children [SP, CP, DZ] and new list
                // [SP, DZ], index 0 is kept, CP and DZ are removed at index 1, and cached DZ is
                // re-added.
                if (itemCategory?.name != homeFirstLevelMenu.category.name) {
                    if (itemCategory != null) {
                        binding.homeMenuContainer.removeViews(index, binding.homeMenuContainer.childCount - index)
                    }

                    binding.homeMenuContainer.addView(
                        fragmentCache.getOrPut(homeFirstLevelMenu.category) {
                            val itemViewGroup = FragmentContainerView(requireContext()).apply {
                                id = View.generateViewId()
                                tag = homeFirstLevelMenu.category
                            }
                            // Categories without a fragment are neither cached nor added
                            ft.add(itemViewGroup.id, createCategoryFragment(homeFirstLevelMenu.category) ?: return@forEachIndexed)
                            itemViewGroup
                        }.also { (it.parent as? ViewGroup)?.removeView(it) }
                    )
                }

            }
            // HOT entries are never rendered, so the page count excludes them, and surplus
            // trailing children are trimmed. With 4 children and 2 pages, the two from index 2 are
            // removed.
            val pageCount = menuList.count { it.category != HomeFirstLevelMenuCategory.GameMenu.HOT }
            if (binding.homeMenuContainer.childCount > pageCount) {
                binding.homeMenuContainer.removeViews(pageCount, binding.homeMenuContainer.childCount - pageCount)
            }
            // Committed after the container views are attached, so every FragmentContainerView id
            // exists in the hierarchy when its fragment is attached.
            ft.commit()
        } else {
            // Wait for the container's first layout before adding the menu pages
            binding.homeMenuContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so this one-shot listener renders only once, even though the
                    // container will lay out again.
                    v.removeOnLayoutChangeListener(this)

                    val ft = childFragmentManager.beginTransaction()
                    menuList.filterNot {
                        it.category == HomeFirstLevelMenuCategory.GameMenu.HOT
                    }.forEachIndexed { index, homeFirstLevelMenu ->
                        val itemView = binding.homeMenuContainer.getChildAt(index)
                        val itemCategory = itemView?.tag as? HomeFirstLevelMenuCategory
                        if (itemCategory?.name != homeFirstLevelMenu.category.name) {
                            if (itemCategory != null) {
                                binding.homeMenuContainer.removeViews(index, binding.homeMenuContainer.childCount - index)
                            }

                            // Same reconciliation as the immediate path, run after layout. A new
                            // container is cached only after its fragment is queued on this
                            // transaction.
                            val itemViewGroup = fragmentCache.getOrPut(homeFirstLevelMenu.category) {
                                FragmentContainerView(requireContext()).apply {
                                    id = View.generateViewId()
                                    tag = homeFirstLevelMenu.category
                                }.apply {
                                    ft.add(id, createCategoryFragment(homeFirstLevelMenu.category) ?: return@forEachIndexed)
                                }
                            }

                            (itemViewGroup.parent as? ViewGroup)?.removeView(itemViewGroup)
                            binding.homeMenuContainer.addView(itemViewGroup)
                        }

                    }
                    // Trims children beyond the non-HOT page count, as in the immediate path.
                    val pageCount = menuList.count { it.category != HomeFirstLevelMenuCategory.GameMenu.HOT }
                    if (binding.homeMenuContainer.childCount > pageCount) {
                        binding.homeMenuContainer.removeViews(pageCount, binding.homeMenuContainer.childCount - pageCount)
                    }
                    ft.commit()
                }

            })
        }

    }

    /**
     * Each page fragment is made through its public no-arg constructor with null arguments. A
     * category with no case here returns null, and that category then gets no page.
     */
    private fun createCategoryFragment(category: HomeFirstLevelMenuCategory): BindingFragmentBase<*>? {
        return when (category) {
            HomeFirstLevelMenuCategory.GameMenu.SP -> HomeMenuFragment::class.java.getConstructor().newInstance().apply { arguments = null }
            HomeFirstLevelMenuCategory.GameMenu.CP -> HomeMenuCpFragment::class.java.getConstructor().newInstance().apply { arguments = null }
            HomeFirstLevelMenuCategory.GameMenu.QP -> HomeQpMenuFragment::class.java.getConstructor().newInstance().apply { arguments = null }
            HomeFirstLevelMenuCategory.GameMenu.DZ -> DzListFragment::class.java.getConstructor().newInstance().apply { arguments = null }
            HomeFirstLevelMenuCategory.GameMenu.BY -> HomeGameMenuFragment::class.java.getConstructor().newInstance().apply { arguments = null }
            HomeFirstLevelMenuCategory.GameMenu.LIVE -> LiveListFragment::class.java.getConstructor().newInstance().apply { arguments = null }
            HomeFirstLevelMenuCategory.GameMenu.MINI -> MiniListFragment::class.java.getConstructor().newInstance().apply { arguments = null }
            HomeFirstLevelMenuCategory.GameMenu.ESPORT -> HomeEsportMenuFragment::class.java.getConstructor().newInstance().apply { arguments = null }
            HomeFirstLevelMenuCategory.GameMenu.DJ -> HomeDjMenuFragment::class.java.getConstructor().newInstance().apply { arguments = null }
            HomeFirstLevelMenuCategory.GameMenu.ON_LIVE -> SelectedTabStyler::class.java.getConstructor().newInstance().apply { arguments = null }
            else -> null
        }
    }

    override fun onClick(v: View?) {
        // Dispatches by the clicked view's id. A null view or any other id does nothing.
        when (v?.id) {
            binding.llService.id -> NavUtils.openCustomerServiceFragment(activity)
            binding.llUpdate.id -> PopupManager.navigateWithDefaults(context, NavPage.Others.VersionUpdate)
            binding.llGift.id -> PopupManager.openPromotionImageWithDefaults(context)
            binding.llJoinGroup.id -> PopupManager.openRegisterAgentRule(context)
        }
    }

    /**
     * 绑定平台名称
     */
    private fun bindPlatformName(rb: FragmentHomeStartPageBinding) {
        var platformName = AppConfigManager.getAppConfig().platformName;
        // Null and blank names both hide the name view. The descriptive view's text is then left
        // unchanged.
        if (platformName.isNullOrBlank()) {
            rb.tvPlatformName.visibility = View.GONE
        } else {
            rb.tvPlatformName.visibility = View.VISIBLE
            rb.tvPlatformName.text = platformName;

            // The resource format receives the platform name twice, once for each placeholder it
            // is expected to hold.
            rb.tvPlatformNameWithDescribe.text = String.format(
                resources.getString(StringRes.platformNameWithDescribe),
                platformName,
                platformName
            )
            // 13 is converted by DimenUtils.toPx and applied as raw pixels, so the size does not
            // follow the user's font scale.
            rb.tvPlatformNameWithDescribe.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.toPx(13f, context))
        }
    }
}
