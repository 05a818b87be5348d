/*
 * Hosts the home screen by swapping child fragments in a content container to match the category
 * chosen in a menu view model shared across the activity, and adds a game-switch child and a
 * banner child. bindViews adds those children and then collects several flows: each category
 * either starts an outside action through onOtherCategory, opens the DZ lobby, or goes to
 * showCategory. showCategory hides or removes the previous child and adds or shows the next one.
 * Fragments are reused from a cache keyed by category name, except DZ and BY, which are rebuilt
 * with fresh arguments each time. Selected-game events open the lottery game page, with a
 * one-second guard against repeated navigation.
 */
package app.home.category

import app.viewbinding.getValue
import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import app.common.DpConverter
import app.common.navigateWithDefaults
import app.common.openPromotionImageWithDefaults
import app.common.openRegisterAgentRule
import app.common.openUrl
import app.common.PopupManager
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.viewbinding.FragmentBindingProperty
import app.category.home.GameLobbyFragment as DirectPlatCpFragment
import app.display.FontUtils as DensityUtil
import app.ui.util.defaultCommit
import app.ui.util.launchWhen
import app.ui.util.updateMargins
import app.home.banner2.HomeCateFragment
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ZenvoDexTypeManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.BaseMainActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import app.quest2.AppViewModelFactory
import app.quest2.ZenvoDexViewModel as GameViewModel
import app.quest2.IndexViewModel
import org.sytavik.wbpalmstar.uex11818.databinding.FragmentHomeGameListBinding
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import org.sytavik.wbpalmstar.uex11818.R.anim as AnimRes
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class HomeGameListFragment :
    BindingFragmentBase<FragmentHomeGameListBinding>() {

    /**
     * Scoped to the activity, so this view model is shared with other fragments of the same
     * activity.
     */
    private val homeViewModel: IndexViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[IndexViewModel::class.java]
        }
    }
    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[HomeMenuViewModel::class.java]
        }
    }

    /**
     * Scoped to this fragment, unlike the two view models above, so it is cleared along with this
     * fragment.
     */
    private val gameViewModel: GameViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(this, factory)[GameViewModel::class.java]
        }
    }

    override val binding: FragmentHomeGameListBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.inflateBinding(this, FragmentHomeGameListBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Set when a lottery navigation starts in observeSelectedGame and cleared 1000 ms later, so a
     * second game selection within that window is dropped.
     */
    private var navigating: Boolean = false
    /**
     * Set to true once transferAllOut has been requested for a game selection.
     */
    private var thirdTransferStarted: Boolean = false

    /**
     * Maps category.name to its child fragment; showCategory never puts DZ or BY here, since it
     * builds those through createFragment.
     */
    private val fragmentCache: MutableMap<String, Fragment> = HashMap()

    override fun FragmentHomeGameListBinding.bindViews() {
        // The child is looked up by tag first, so when the view is rebuilt an existing game-switch
        // fragment is shown rather than added a second time.
        homeGameSwitchView.let { view ->
            val tag = Fragment::class.java.simpleName
            val fm = childFragmentManager
            val frg = fm.findFragmentByTag(tag)
            if (frg == null) {
                val fragment = ClassRegistry.homeGameSwitchFragmentClass.getConstructor().newInstance() as Fragment
                fm.defaultCommit(fragment, tag, false, null) {
                    add(view.id, fragment, tag)
                }
            } else {
                fm.defaultCommit(frg, tag, false, null) {
                   show(frg)
                }
            }
        }

        homeGameSwitchView.apply {

            // Sizes between 0 and 1 pixel are rounded up to one pixel
            val iconCategory: Int =
                (DensityUtil.getDensity() * 12).let { if (it > 0 && it < 1) 1f else it }.roundToInt()
            val iconTop: Int =
                (2 * DensityUtil.getDensity()).let { if (it > 0 && it < 1) 1f else it }.roundToInt()
            val iconFloating: Int =
                (12 * DensityUtil.getDensity()).let { if (it > 0 && it < 1) 1f else it }.roundToInt()

            // With density 2.0 this gives padding of 24 px on the left, 4 px on top and 24 px on
            // the right.
            setPadding(iconCategory, iconTop, iconFloating, 0)

            updateMargins(top = DpConverter.dpToPx(4))

        }
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
            val canScroll = homeMenuViewModel.currentCategory == HomeFirstLevelMenuCategory.GameMenu.DZ
        })
        homeBanner.apply {
            // Banner visibility is set here for the first layout and set again on every category
            // emission below, so a change to the hiding flag takes effect on the next emission.
            visibility = if (AppConfigManager.isFeaturesHiding()) View.GONE else View.VISIBLE
        }
        // HOME is shown before any flow emits; since firstSelection is still true, this call does
        // not notify the activity's navigation.
        showCategory(HomeFirstLevelMenuCategory.Main.HOME())

        homeMenuViewModel.homeCateFlow.launchWhen(viewLifecycleOwner) { category ->
            binding.homeGameSwitchView.visibility = View.VISIBLE
            homeBanner.apply {
                visibility = if (AppConfigManager.isFeaturesHiding()) View.GONE else View.VISIBLE
            }
            // ONSEXY is ignored completely, and because of the early return the top list is not
            // reset either.
            if (category is HomeFirstLevelMenuCategory.GameMenu.ONSEXY) {
                return@launchWhen
            } else if (
                category == HomeFirstLevelMenuCategory.Other.AGENT || category == HomeFirstLevelMenuCategory.Other.PROMOTION ||
                category == HomeFirstLevelMenuCategory.Other.VERSION || category == HomeFirstLevelMenuCategory.Other.NAVIGATION_LIVE_DOWNLOAD ||
                category == HomeFirstLevelMenuCategory.Other.XOAITV
            ) {
               // These entries start an outside action, and onOtherCategory then switches the
               // content back to HOME.
               onOtherCategory(category)
                homeMenuViewModel.setLoading(false)
            } else if (category is HomeFirstLevelMenuCategory.Main.DZ_LOBBY) {
                // A missing firm code becomes an empty string, and isDzLobby = true keeps the
                // activity's navigation callbacks from firing.
                showCategory(HomeFirstLevelMenuCategory.GameMenu.DZ, category.firmCode ?: "", true)

                homeMenuViewModel.currentCategory = category
                homeMenuViewModel.selectHomeTab(homeMenuViewModel.currentCategory!!)
                homeMenuViewModel.setLoading(false)
            } else {

                // If the button list has not emitted yet this is null, so every category other
                // than HOME takes the fallback branch below.
                val gameList = homeMenuViewModel.cateButtonFlow.value?.toList()

                val isHome = category is HomeFirstLevelMenuCategory.Main.HOME

                // A category with no matching button falls back to HOME(true); onCategoryChanging
                // then re-expands the app bar, while the tab bar selects MORE instead of HOME.
                if (!isHome && gameList?.find { it.type == category } == null) {
                    showCategory(HomeFirstLevelMenuCategory.Main.HOME(true))
                    homeMenuViewModel.currentCategory = HomeFirstLevelMenuCategory.Main.HOME()
                    homeMenuViewModel.selectHomeTab(HomeFirstLevelMenuCategory.Other.MORE)

                    homeMenuViewModel.setLoading(true)
                    // The mission popup is shown only when refreshState already holds a value.
                    homeViewModel.refreshState.value?.let {
                        PopupManager.showMissionPopup(requireActivity())
                    }
                } else {
                    showCategory(category)
                    homeMenuViewModel.currentCategory = category
                    homeMenuViewModel.selectHomeTab(homeMenuViewModel.currentCategory!!)

                    // Loading is turned on only for HOME and turned off for every other category.
                    homeMenuViewModel.setLoading(isHome)
                    if (isHome) {
                        homeViewModel.refreshState.value?.let {
                            PopupManager.showMissionPopup(requireActivity())
                        }
                    }

                }

            }

            // Runs after every category except ONSEXY, including the fallback and the
            // outside-action cases.
            homeMenuViewModel.requestResetTopList()


        }

        homeMenuViewModel.loadLastLotterys()
        observeSelectedGame()
        observeCategoryChanges()

        // The emitted value goes straight to setExpanded without animation, so true expands the
        // app bar and false collapses it.
        homeMenuViewModel.defaultFlow.launchWhen(
            viewLifecycleOwner
        ) { shouldCollapse ->
            binding.appBar.setExpanded(shouldCollapse, false)
        }

        // Follows the same add-or-show pattern as the game-switch child, using the banner class's
        // simple name as the tag.
        binding.homeBanner.let { view ->
            val tag = ClassRegistry.homeBannerFragmentClass.simpleName
            val fm = childFragmentManager
            val frg = fm.findFragmentByTag(tag)
            if (frg == null) {
                val fragment = ClassRegistry.homeBannerFragmentClass.getConstructor().newInstance() as Fragment
                fm.defaultCommit(fragment, tag, false, null) {
                    add(view.id, fragment, tag)
                }
            } else {
                fm.defaultCommit(frg, tag, false, null) {
                    show(frg)
                }
            }
        }

    }

    /**
     * Runs on every showCategory call before the same-category check, so selecting the current
     * category again still refreshes the featured content and, for HOME, the default tab.
     */
    fun HomeFirstLevelMenuCategory.onCategoryChanging() {
        if (this is HomeFirstLevelMenuCategory.Main.HOME) {
            homeMenuViewModel.refreshDefaultTab()
            if (isReset) {
                binding.appBar.setExpanded(true, false)
            }
        }

        homeMenuViewModel.requestFeaturedRefresh()

    }

    private var currentCategory: HomeFirstLevelMenuCategory = HomeFirstLevelMenuCategory.Main.HOME()


    /**
     * The firm code only matters on the first call for a given name; after that the cached
     * fragment is returned and firmCode is ignored.
     */
    fun getOrCreateFragment(category: HomeFirstLevelMenuCategory, firmCode: String = ""): Fragment {
        val cacheKey = category.name// Use name as cache key

        return fragmentCache.getOrPut(cacheKey) {
            createFragment(category, firmCode)
        }
    }


    /**
     * Builds a new child for the category. CP picks the direct-platform lobby or HomeCateFragment
     * depending on the config flag, and any category not listed gets an empty Fragment.
     */
    fun createFragment(
        category: HomeFirstLevelMenuCategory,
        firmCode: String
    ): Fragment {
        return when (category) {
            is HomeFirstLevelMenuCategory.Main.HOME -> ClassRegistry.homeStartPageFragmentClass.getConstructor().newInstance() as Fragment
            HomeFirstLevelMenuCategory.GameMenu.CP -> if(AppConfigManager.isDirectPlat) DirectPlatCpFragment() else HomeCateFragment()
            HomeFirstLevelMenuCategory.GameMenu.DZ, HomeFirstLevelMenuCategory.GameMenu.BY -> (ClassRegistry.homeDzCatecoryFragmentClass.getConstructor().newInstance() as Fragment).apply {
                arguments = bundleOf(
                    "home_category" to category,
                    "firm_code" to firmCode,
                    "is_sho_back" to false,
                    "third_game_type" to ZenvoDexTypeManager.zenvoDexType(AppConfig.countryTheme, "sp_third_game_type_home"),
                    "sp_key" to "sp_third_game_type_home",
                    "is_show_menu" to false
                )
            }
            HomeFirstLevelMenuCategory.GameMenu.LIVE -> ClassRegistry.homeLiveFragmentClass.getConstructor().newInstance() as Fragment
            HomeFirstLevelMenuCategory.GameMenu.SP,
            HomeFirstLevelMenuCategory.GameMenu.DJ,
            HomeFirstLevelMenuCategory.GameMenu.QP,
            HomeFirstLevelMenuCategory.GameMenu.ESPORT -> (ClassRegistry.homeNoTabFragmentClass.getConstructor().newInstance() as Fragment).apply {
                arguments = bundleOf("home_category" to category)
            }

            HomeFirstLevelMenuCategory.GameMenu.MINI -> ClassRegistry.homeMiniFragmentClass.getConstructor().newInstance() as Fragment
            else -> Fragment()
        }
    }


    /**
     * Each firm selection shows its category with the firm code, then turns off loading and resets
     * the top list.
     */
    fun observeCategoryChanges() {
        homeMenuViewModel.selectedFirmFlow.launchWhen(viewLifecycleOwner) { (category, firmCode) ->
            showCategory(category, firmCode)
            homeMenuViewModel.setLoading(false)
            homeMenuViewModel.currentCategory = category
            homeMenuViewModel.requestResetTopList()
        }
    }

    fun observeSelectedGame() {
        homeMenuViewModel.selectedGameFlow.launchWhen(viewLifecycleOwner) { game ->
            if (game?.code == "TTHB") {
                val zenvoDex: ZenvoDexOutput.ThirdDict =
                    GameConfigManager.getTTHBGame()
                requireContext().navigateWithDefaults(
                    NavPage.Others.ZenvoDex(
                        zenvoDex.firmType,
                        zenvoDex.firmCode,
                        zenvoDex.gameCode
                    )
                )
                return@launchWhen
            }
            if (!navigating) {
                navigating = true
                // The transfer is requested only when the config value is exactly "1".
                if (AppConfigManager.getAppConfig().thirdTransferOpen == "1") {
                    gameViewModel.transferAllOut()
                    thirdTransferStarted = true
                }
                GameConfigManager.setLastGameCode(game?.code)
                context.navigateWithDefaults(
                    NavPage.Main.LotteryGame()
                )
                // Handler() binds to the looper of the current thread, which clears the guard one
                // second after the navigation call.
                Handler().postDelayed({
                    navigating = false
                }, 1000)
            }
        }
    }


    /**
     * True until the first showCategory call, which then skips the activity navigation callbacks.
     */
    var firstSelection = true
    fun showCategory(
        category: HomeFirstLevelMenuCategory,
        firmCode: String = "",
        isDzLobby: Boolean = false
    ) {
        category.onCategoryChanging()
        // The call returns early only when the category is already current and cached. Because DZ
        // and BY are never cached here, choosing either of them again always rebuilds it.
        if (category.name == currentCategory.name && fragmentCache[category.name] != null) {
            return
        }
        childFragmentManager.beginTransaction().apply {

            // A DZ or BY child is found by its tag and removed instead of hidden, which matches
            // how it is rebuilt on every visit.
            if (currentCategory == HomeFirstLevelMenuCategory.GameMenu.DZ || currentCategory == HomeFirstLevelMenuCategory.GameMenu.BY) {
                childFragmentManager.findFragmentByTag(currentCategory.name)?.let { fragment ->
                    remove(fragment)
                }
            } else {
                // Hiding happens only when the fragment is cached, so getOrCreateFragment here
                // returns the existing instance and never builds a new one.
                if (fragmentCache[currentCategory.name] != null) {
                    hide(getOrCreateFragment(currentCategory))
                }
            }

            if (category.runAnimation) {
                // Only an enter animation is set; the outgoing fragment is hidden or removed
                // without animation.
                setCustomAnimations(AnimRes.enterAnim, 0)
            }

            if (category == HomeFirstLevelMenuCategory.GameMenu.DZ || category == HomeFirstLevelMenuCategory.GameMenu.BY) {
                add(
                    binding.contentContainer.id, createFragment(category,firmCode),
                    category.name
                )
            } else {

                // The first visit adds the fragment under its name tag; later visits just show the
                // cached instance.
                if (fragmentCache[category.name] == null) {
                    add(
                        binding.contentContainer.id, getOrCreateFragment(category,firmCode),
                        category.name
                    )
                } else {
                    show(getOrCreateFragment(category))
                }
            }
        }.commit()

        // Lobby openings and the first selection skip the activity callbacks. Every other change
        // tells BaseMainActivity to update its navigation and nav bar.
        if (isDzLobby || firstSelection) {
            if (firstSelection) firstSelection = false
        } else {
            val activity = activity as? BaseMainActivity
            activity?.onNavigationChanged()
            activity?.updateNavBarSelection()
        }

        // This is updated after the transaction is committed, so the hide or remove above acts on
        // the previous category.
        currentCategory = category


    }

    /**
     * Only the listed entries start an action and then return to HOME. Any other category returns
     * at once and leaves the content as it is.
     */
    fun onOtherCategory(category: HomeFirstLevelMenuCategory) {
        when (category) {
            HomeFirstLevelMenuCategory.Other.VERSION -> context.navigateWithDefaults(
                NavPage.Others.VersionUpdate
            )

            HomeFirstLevelMenuCategory.Other.NAVIGATION_LIVE_DOWNLOAD -> openUrl(
                context,
                AppConfigManager.getAppConfig().mobileLiveDownUrl
            )

            HomeFirstLevelMenuCategory.Other.PROMOTION -> {
                // The sport refresh is requested before the promotion image opens.
                homeMenuViewModel.requestSportRefresh()
                context.openPromotionImageWithDefaults()
            }
            HomeFirstLevelMenuCategory.Other.AGENT -> context.openRegisterAgentRule()
            HomeFirstLevelMenuCategory.Other.XOAITV -> openUrl(
                context,
                ClassRegistry.getInviteCode()
            )

            else -> return
        }
        // The content switches back to HOME after the outside action starts.
        showCategory(HomeFirstLevelMenuCategory.Main.HOME())
    }


}
