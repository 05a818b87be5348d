/*
 * Builds the home start page: a row of quick-action buttons whose icons and text colors are picked
 * by resource name from the current appearance theme, a platform-name block, and a vertical
 * container holding one child fragment per first-level menu category. Menu lists arrive from an
 * activity-scoped view model, are rearranged in bindViews, and are handed to renderMenus.
 * renderMenus reconciles the container's children against that list, reusing cached container
 * views by category and adding new child fragments in a single transaction. The root view stays
 * invisible until the first menu list has been rendered, and a second flow scrolls the page back
 * to the top.
 */
package app.home.startpage

import app.viewbinding.getValue
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseActivity
import app.binding3.FragmentHomeStartPageBinding
import app.common.DimenUtils
import app.common.NavUtils
import app.common.navigateWithDefaults
import app.common.openPromotionImageWithDefaults
import app.common.openRegisterAgentRule
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import app.home.gamemenu.EsportMenuFragment
import app.home.gamemenu.GameMenuFragment
import app.home.gamemenu.GameMenuFragment2
import app.home.gamemenu.HomeCpMenuFragment
import app.home.gamemenu.HomeGameFragment
import app.home.gamemenu.HomeGameMenuFragment
import app.homemenu.live.LiveGamingMenuFragment
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.skin.SkinBaseFragment
import app.theme.AppConfig
import app.ui.util.launchWhen
import app.ui.util.setImageDrawable
import app.ui.util.setTextColor
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenu
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu.DzListFragment
import org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu.LiveListFragment
import org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu.MiniListFragment

/**
 * Acts as its own click listener for the four quick-action buttons, dispatching by view id in
 * onClick.
 */
class StartPageFragment : SkinBaseFragment<FragmentHomeStartPageBinding>(), View.OnClickListener {
    private val tag = StartPageFragment::class.java.simpleName
    /**
     * Caches one FragmentContainerView per category; the cached view keeps its child fragment, so
     * a category removed from the container and later re-listed is re-added without creating a new
     * fragment. An entry is written only when a fragment was actually created.
     */
    private val fragmentsByCategory = hashMapOf<HomeFirstLevelMenuCategory, View>()
    /**
     * Obtained from the activity's ViewModelProvider, so the same HomeMenuViewModel instance is
     * shared with any other fragment of that activity that asks for it the same way.
     */
    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[HomeMenuViewModel::class.java]
        }
    }
    /**
     * Inflated through BindingUtils with no parent and without attaching, in INFLATE mode.
     */
    override val binding: FragmentHomeStartPageBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(
            this,
            FragmentHomeStartPageBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }

    /**
     * Day theme takes the color name from the skin style (a skin style of "2" gives
     * "skinPrimary2"); every other theme uses the single night resource name.
     */
    override fun applySkin(skinStyle: String) {
        super.applySkin(skinStyle)

        binding.tvPlatformName.setTextColor(
            if (AppConfig.appearanceStyle.theme == AppearanceStyle.DAY.theme) {
                "skinPrimary${SystemSettingsManager.getSkinStyle()}"
            } else {
                "vn_home_start_page_about_us_platform_title_${AppearanceStyle.NIGHT.theme.lowercase()}"
            }
        )
    }

    /**
     * Children are tagged with their category and compared position by position; the first
     * mismatch drops that child and every child after it, then the menu's view is appended. For
     * children [CP, SP, LIVE] and menus [CP, LIVE]: index 0 matches, index 1 has SP instead of
     * LIVE so SP and LIVE are removed, then the cached LIVE view is appended, giving [CP, LIVE].
     */
    private fun renderMenus(menus: List<HomeFirstLevelMenu>) {
        // Only reconciles immediately when the container has finished a layout pass and none is
        // pending; otherwise the same work runs on the next layout change.
        if (binding.homeMenuContainer.isLaidOut && !binding.homeMenuContainer.isLayoutRequested) {
            val fragmentTransaction = childFragmentManager.beginTransaction()

            // HOT menus never get a page; indices here count only the remaining menus.
            menus.filterNot { it.category == HomeFirstLevelMenuCategory.GameMenu.HOT }
                .forEachIndexed { index, firstLevelMenu ->
                    val currentView = binding.homeMenuContainer.getChildAt(index)
                    val currentCategory = currentView?.tag as? HomeFirstLevelMenuCategory
                    // Once a later index is past the end, getChildAt returns null, so the category
                    // is null and the menu's view is simply appended.
                    if (currentCategory?.name != firstLevelMenu.category.name) {
                        if (currentCategory != null) {
                            // Removed views stay in fragmentsByCategory, so they can be re-added
                            // when their menu comes up later in this loop or in a later call.
                            binding.homeMenuContainer.removeViews(
                                index,
                                binding.homeMenuContainer.childCount - index
                            )
                        }
                        val container = binding.homeMenuContainer
                        val category = firstLevelMenu.category
                        val cachedView = fragmentsByCategory[category]
                        if (cachedView == null) {
                            val containerView = FragmentContainerView(requireContext())
                            // The generated id is what fragmentTransaction.add targets, so each
                            // container needs its own unique id.
                            containerView.id = View.generateViewId()
                            containerView.tag = firstLevelMenu.category
                            val containerId = containerView.id
                            val fragment = createCategoryFragment(firstLevelMenu.category)
                            // Categories without a mapped fragment get neither a view nor a cache
                            // entry, so a later render tries to create them again.
                            if (fragment != null) {
                                fragmentTransaction.add(containerId, fragment)
                                fragmentsByCategory[category] = containerView
                                container.addView(containerView)
                            }
                        } else {
                            (cachedView.parent as? ViewGroup)?.removeView(cachedView)
                            container.addView(cachedView)
                        }
                    }
                }
            // Any children beyond the number of non-HOT menus are trimmed, which also clears the
            // whole container when the list is empty.
            val pageCount = menus.count { it.category != HomeFirstLevelMenuCategory.GameMenu.HOT }
            if (binding.homeMenuContainer.childCount > pageCount) {
                binding.homeMenuContainer.removeViews(pageCount, binding.homeMenuContainer.childCount - pageCount)
            }

            // A single commit covers every fragment added in this pass; the container views are
            // already in the hierarchy when the transaction runs.
            fragmentTransaction.commit()
        } else {
            // Defer until the container has been laid out
            binding.homeMenuContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the listener runs only once; every call made before layout
                    // adds its own listener holding its own menu list.
                    view.removeOnLayoutChangeListener(this)
                    val fragmentTransaction = childFragmentManager.beginTransaction()
                    // Repeats the immediate-branch reconciliation now that the container has been
                    // laid out.
                    menus.filterNot { it.category == HomeFirstLevelMenuCategory.GameMenu.HOT }
                        .forEachIndexed { index, firstLevelMenu ->
                            val currentView = binding.homeMenuContainer.getChildAt(index)
                            val currentCategory = currentView?.tag as? HomeFirstLevelMenuCategory
                            if (currentCategory?.name != firstLevelMenu.category.name) {
                                if (currentCategory != null) {
                                    binding.homeMenuContainer.removeViews(
                                        index,
                                        binding.homeMenuContainer.childCount - index
                                    )
                                }
                                val container = binding.homeMenuContainer
                                val category = firstLevelMenu.category
                                val cachedView = fragmentsByCategory[category]
                                if (cachedView == null) {
                                    val containerView = FragmentContainerView(requireContext())
                                    containerView.id = View.generateViewId()
                                    containerView.tag = firstLevelMenu.category
                                    val containerId = containerView.id
                                    val fragment = createCategoryFragment(firstLevelMenu.category)
                                    if (fragment != null) {
                                        fragmentTransaction.add(containerId, fragment)
                                        fragmentsByCategory[category] = containerView
                                        container.addView(containerView)
                                    }
                                } else {
                                    (cachedView.parent as? ViewGroup)?.removeView(cachedView)
                                    container.addView(cachedView)
                                }
                            }
                        }
                    val pageCount = menus.count { it.category != HomeFirstLevelMenuCategory.GameMenu.HOT }
                    if (binding.homeMenuContainer.childCount > pageCount) {
                        binding.homeMenuContainer.removeViews(pageCount, binding.homeMenuContainer.childCount - pageCount)
                    }
                    fragmentTransaction.commit()
                }
            })
        }
    }

    /**
     * Gives each quick-action button the same start-page button background drawable.
     */
    private fun View.setDefaultBackground() {
        setBackgroundResource(DrawableRes.startPageButtonBackground)
    }

    override fun FragmentHomeStartPageBinding.bindViews() {
        // Kept invisible until the menu collector below renders the first list.
        root.visibility = View.INVISIBLE
        root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                AppConfig.appearanceStyle.bgColorRes
            )
        )
        // Resource names are built by appending the lowercased theme name, so each theme needs its
        // own color and drawable resource under these prefixes.
        tvOther.setTextColor(
            "vn_home_start_page_game_name_${AppConfig.appearanceStyle.theme.lowercase()}"
        )
        llService.setOnClickListener(this@StartPageFragment)
        llUpdate.setOnClickListener(this@StartPageFragment)
        llGift.setOnClickListener(this@StartPageFragment)
        llJoinGroup.setOnClickListener(this@StartPageFragment)

        llService.setDefaultBackground()
        llUpdate.setDefaultBackground()
        llGift.setDefaultBackground()
        llJoinGroup.setDefaultBackground()

        ivService.setImageDrawable(
            "ic_nav_home_service_${AppConfig.appearanceStyle.theme.lowercase()}"
        )
        ivUpdate.setImageDrawable(
            "ic_nav_home_update_${AppConfig.appearanceStyle.theme.lowercase()}"
        )
        ivGift.setImageDrawable(
            "ic_nav_home_gift_${AppConfig.appearanceStyle.theme.lowercase()}"
        )
        ivJoinGroup.setImageDrawable(
            "ic_nav_home_join_group_${AppConfig.appearanceStyle.theme.lowercase()}"
        )

        tvService.setTextColor(
            "vn_home_start_page_about_us_btn_text_${AppConfig.appearanceStyle.theme.lowercase()}"
        )
        tvUpdate.setTextColor(
            "vn_home_start_page_about_us_btn_text_${AppConfig.appearanceStyle.theme.lowercase()}"
        )
        tvGift.setTextColor(
            "vn_home_start_page_about_us_btn_text_${AppConfig.appearanceStyle.theme.lowercase()}"
        )
        tvJoinGroup.setTextColor(
            "vn_home_start_page_about_us_btn_text_${AppConfig.appearanceStyle.theme.lowercase()}"
        )
        tvPlatformNameWithDescribe.setTextColor(
            "vn_home_start_page_about_us_platform_content_${AppConfig.appearanceStyle.theme.lowercase()}"
        )

        // Runs before the feature-hiding check, so that check can still hide the platform views
        // that updatePlatformName just made visible.
        updatePlatformName(this)

        // When features are hidden, only the update button stays visible in the quick-action row.
        if (AppConfigManager.isFeaturesHiding) {
            llService.visibility = View.GONE
            llGift.visibility = View.GONE
            llJoinGroup.visibility = View.GONE

            tvPlatformName.visibility = View.GONE
            tvPlatformNameWithDescribe.visibility = View.GONE
        }

        // Any ON_LIVE entry from the flow is dropped and re-inserted at position 0 only when the
        // live gaming table is enabled, so it appears at most once and always first. A null
        // emission becomes an empty list, which clears every menu page.
        homeMenuViewModel.topCateStateFlow.launchWhen(viewLifecycleOwner) { menus ->
            val menus =
                menus?.filterNot { it.category == HomeFirstLevelMenuCategory.GameMenu.ON_LIVE }
                    ?.toMutableList() ?: mutableListOf()
            val liveMenuCat = HomeFirstLevelMenuCategory.GameMenu.ON_LIVE
            if (liveMenuCat.isLiveGamingTableEnable) {
                menus.add(0, HomeFirstLevelMenu(liveMenuCat))
            }
            renderMenus(menus)
            (activity as? BaseActivity)?.let {
                // Applied on every emission before the visibility check, and skipped when the host
                // activity is not a BaseActivity.
                it.keepFragmentAlive = false
                it.dismissStackTraceFragment()
            }
            //判断根布局是否已初始化为可见,若已是可见状态，不进行后续操作
            if (binding.root.visibility == View.VISIBLE) {
                return@launchWhen
            }
            binding.root.visibility = View.VISIBLE

        }

        // Each reset emission stops the touch nested scroll before jumping to the top, so an
        // in-progress nested scroll does not carry on after the jump.
        homeMenuViewModel.getResetFlow.launchWhen(viewLifecycleOwner) {
            scrollView.stopNestedScroll(0)
            scrollView.scrollTo(0, 0)
        }
    }


    /**
     * Maps a category to a fresh child fragment made through its no-argument constructor with null
     * arguments; HOT and any category not listed yield null, and renderMenus then adds no view for
     * it.
     */
    private fun createCategoryFragment(category: HomeFirstLevelMenuCategory): BindingFragmentBase<*>? {
        return when (category) {
            HomeFirstLevelMenuCategory.GameMenu.CP ->
                HomeCpMenuFragment::class.java.getConstructor().newInstance().apply { arguments = null }

            HomeFirstLevelMenuCategory.GameMenu.SP ->
                HomeGameMenuFragment::class.java.getConstructor().newInstance().apply { arguments = null }

            HomeFirstLevelMenuCategory.GameMenu.LIVE ->
                LiveListFragment::class.java.getConstructor().newInstance().apply { arguments = null }

            HomeFirstLevelMenuCategory.GameMenu.DZ ->
                DzListFragment::class.java.getConstructor().newInstance().apply { arguments = null }

            HomeFirstLevelMenuCategory.GameMenu.BY ->
                HomeGameFragment::class.java.getConstructor().newInstance().apply { arguments = null }

            HomeFirstLevelMenuCategory.GameMenu.DJ ->
                GameMenuFragment2::class.java.getConstructor().newInstance().apply { arguments = null }

            HomeFirstLevelMenuCategory.GameMenu.QP ->
                GameMenuFragment::class.java.getConstructor().newInstance().apply { arguments = null }

            HomeFirstLevelMenuCategory.GameMenu.MINI ->
                MiniListFragment::class.java.getConstructor().newInstance().apply { arguments = null }

            HomeFirstLevelMenuCategory.GameMenu.ESPORT ->
                EsportMenuFragment::class.java.getConstructor().newInstance().apply { arguments = null }

            HomeFirstLevelMenuCategory.GameMenu.ON_LIVE ->
                LiveGamingMenuFragment::class.java.getConstructor().newInstance().apply { arguments = null }

            else -> null
        }
    }

    /**
     * The siteCode check comes first and hides both platform views whatever the configured name
     * is.
     */
    private fun updatePlatformName(binding: FragmentHomeStartPageBinding) {
        val name = AppConfigManager.appConfig.platformName
        if (AppConfig.siteCode == "vn7w") {
            binding.tvPlatformName.visibility = View.GONE
            binding.tvPlatformNameWithDescribe.visibility = View.GONE
            return
        }
        // A blank name hides only tvPlatformName; tvPlatformNameWithDescribe keeps its previous
        // text and visibility.
        if (name.isNullOrBlank()) {
            binding.tvPlatformName.visibility = View.GONE
        } else {
            binding.tvPlatformName.visibility = View.VISIBLE
            binding.tvPlatformName.text = name
            // The format string receives the platform name for both of its arguments.
            binding.tvPlatformNameWithDescribe.text = String.format(
                resources.getString(StringRes.platformNameWithDescribe),
                name,
                name
            )
            // 13 is converted to pixels by DimenUtils.toPx and applied with COMPLEX_UNIT_PX, so it
            // is not treated as an sp value.
            binding.tvPlatformNameWithDescribe.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DimenUtils.toPx(13.0f, context)
            )
        }
    }

    /**
     * A null view or an id outside the four buttons falls through the when and does nothing.
     */
    override fun onClick(v: View?) {
        with(binding) {
            when (v?.id) {
                llService.id -> NavUtils.openCustomerServiceFragment(activity)

                llUpdate.id -> context.navigateWithDefaults(
                    NavPage.Others.VersionUpdate
                )

                llGift.id -> context.openPromotionImageWithDefaults()

                llJoinGroup.id -> context.openRegisterAgentRule()
            }
        }
    }
}
