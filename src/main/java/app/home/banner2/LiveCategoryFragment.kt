/*
 * Shows the live game category as a grid of banners. bindViews styles the root background, picks
 * the grid's column count and spacing, then subscribes to four flows: the live list feeds the
 * adapter after dropping firms whose status is CLOSE, a firm update re-filters the current live
 * list when it targets the live category, a reset scrolls to the top, and a non-empty game list
 * forces a full redraw. The nested provider classes obtain view models scoped to the host
 * activity, so any fragment of that activity asking for the same class gets the same instance.
 */
package app.home.banner2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.common.ScreenUtils
import app.math.MathUtils
import androidx.core.content.ContextCompat
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.theme.AppConfig as AppearanceManager
import app.ui.grid.GridSpaceDecoration
import app.ui.util.launchWhen
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import game.status.getFirmStatus
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.base.viewmodel.HomeMenuViewModelV2
import app.quest2.IndexViewModel
import org.sytavik.wbpalmstar.uex11818.databinding.ViewLiveCategoryBinding
import app.livegame2.HomeCateViewModel as HomeMenuViewModel

class LiveCategoryFragment : BindingFragmentBase<ViewLiveCategoryBinding>() {

    /**
     * The adapter's key is the enum name lowercased, so it is always "live".
     */
    private val adapter = GameBannerAdapter(HomeFirstLevelMenuCategory.GameMenu.LIVE.name.lowercase())

    /**
     * Each delegate resolves its view model through a provider that calls requireActivity, so
     * reading these properties before the fragment is attached throws.
     */
    private val homeMenuViewModel: HomeMenuViewModel by FragmentBindingProperty(HomeMenuViewModelProvider(this, AppViewModelFactory.getInstance()))
    private val homeMenuViewModelV2: HomeMenuViewModelV2 by FragmentBindingProperty(HomeMenuViewModelV2Provider(this, AppViewModelFactory.getInstance()))
    private val homeViewModel: IndexViewModel by FragmentBindingProperty(HomeViewModelProvider(this, AppViewModelFactory.getInstance()))

    override val binding: ViewLiveCategoryBinding by FragmentBindingProperty(BindingProvider(this))

    override fun ViewLiveCategoryBinding.bindViews() {
        // When enabled, the root is a white card with rounded top corners; otherwise it gets the
        // appearance style's solid background colour.
        if (ClassRegistry.isLocationEnabled) {
            // White background with rounded top corners
            val view = root
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            // The eight radii are x/y pairs for top-left, top-right, bottom-right and bottom-left,
            // so only the top two corners are rounded; at density 3 that is 24 px each.
            drawable.cornerRadii = floatArrayOf(
                8 * ScreenUtils.density,
                8 * ScreenUtils.density,
                8 * ScreenUtils.density,
                8 * ScreenUtils.density,
                0f, 0f, 0f, 0f
            )
            drawable.setColor(Color.WHITE)
            view.background = drawable
        } else {
            root.setBackgroundColor(ContextCompat.getColor(requireContext(), AppearanceManager.appearanceStyle.bgColorRes))
        }
        with(itemList) {
            setHasFixedSize(true)
            adapter = this@LiveCategoryFragment.adapter

            // DAY and NIGHT always use two columns; any other style asks the style manager how
            // many live items fit across the screen.
            layoutManager = when (AppearanceManager.appearanceStyle) {
                AppearanceStyle.DAY, AppearanceStyle.NIGHT -> {
                    GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                }

                else -> {
                    GridLayoutManager(context, ClassRegistry.customStyleManager.getNumbersOfScreenForGameType(HomeFirstLevelMenuCategory.GameMenu.LIVE.name.lowercase()), GridLayoutManager.VERTICAL, false)
                }
            }

            // dp values converted to pixels; results between 0 and 1 are rounded up to 1
            addItemDecoration(
                GridSpaceDecoration(
                    horizontalSpacing = (8 * ScreenUtils.density).let { MathUtils.roundToInt(if (it > 0f && it < 1f) 1f else it) },
                    verticalSpacing = (12 * ScreenUtils.density).let { MathUtils.roundToInt(if (it > 0f && it < 1f) 1f else it) },
                    leftEdge = (15 * ScreenUtils.density).let { MathUtils.roundToInt(if (it > 0f && it < 1f) 1f else it) },
                    rightEdge = (15 * ScreenUtils.density).let { MathUtils.roundToInt(if (it > 0f && it < 1f) 1f else it) },
                    topEdge = if (ClassRegistry.isLocationEnabled) {
                        (12 * ScreenUtils.density).let { MathUtils.roundToInt(if (it > 0f && it < 1f) 1f else it) }
                    } else {
                        // Vertical insets exist only with the white card: at density 3, topEdge is
                        // 36 px and bottomEdge 225 px, while horizontal spacing is 24 px and the
                        // side edges are 45 px.
                        0
                    },
                    bottomEdge = if (ClassRegistry.isLocationEnabled) {
                        (75 * ScreenUtils.density).let { MathUtils.roundToInt(if (it > 0f && it < 1f) 1f else it) }
                    } else {
                        0
                    },
                )
            )
        }

        // A null live list becomes an empty list, which clears the grid.
        launchWhen(homeMenuViewModel.liveStateFlow, this@LiveCategoryFragment) { source ->
            adapter.submitList(source?.filter { it.gameFirm.getFirmStatus() != SwitchStatus.CLOSE } ?: emptyList())
        }

        observeScrollToTop()
        observeMenuList()

        // A null firm or any category code other than "live", compared case-insensitively, is
        // ignored.
        launchWhen(homeMenuViewModelV2.firmUpdateFlow, viewLifecycleOwner) { destinationFirm ->
            val destinationEqualsLive = destinationFirm?.gameCateCode?.lowercase() == HomeFirstLevelMenuCategory.GameMenu.LIVE.name.lowercase()
            if (!destinationEqualsLive) return@launchWhen
            // The current snapshot is read rather than awaited, so the CLOSE filter is reapplied
            // to the latest list, and getFirmStatus decides at this moment what shows.
            val source = homeMenuViewModel.liveStateFlow.value
            adapter.submitList(source?.filter { it.gameFirm.getFirmStatus() != SwitchStatus.CLOSE } ?: emptyList())
        }
    }

    private fun observeScrollToTop() {
        // Every getResetFlow emission scrolls back to the first item, whatever value it carries.
        launchWhen(homeMenuViewModel.getResetFlow, this@LiveCategoryFragment) {
            // The view binding is read when the flow emits, not when the subscription is made.
            binding.itemList.scrollToPosition(0)
        }
    }

    private fun observeMenuList() {
        // Null or empty lists are ignored. A non-empty list rebinds every visible item of whatever
        // adapter is currently set, without changing the list contents.
        launchWhen(homeViewModel.gameList, this) {
            if (!it.isNullOrEmpty()) binding.itemList.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * These provider classes are the factory functions passed to FragmentBindingProperty. The
     * Fragment argument to invoke is ignored, and the fragment given to the constructor is used.
     */
    class HomeMenuViewModelProvider(
        private val fragment: Fragment,
        private val factory: ViewModelProvider.Factory
    ) : (Fragment) -> HomeMenuViewModel {
        /**
         * ViewModelProvider.get returns the activity's existing instance of the class, or builds
         * one with the factory on first request.
         */
        fun createHomeMenuViewModel(it: Fragment) =
            fragment.requireActivity()
                .let { ViewModelProvider(it, factory).get(HomeMenuViewModel::class.java) }

        override fun invoke(it: Fragment) = createHomeMenuViewModel(it)
    }

    class HomeMenuViewModelV2Provider(
        private val fragment: Fragment,
        private val factory: ViewModelProvider.Factory
    ) : (Fragment) -> HomeMenuViewModelV2 {
        fun createHomeMenuViewModelV2(it: Fragment) =
            fragment.requireActivity()
                .let { ViewModelProvider(it, factory).get(HomeMenuViewModelV2::class.java) }

        override fun invoke(it: Fragment) = createHomeMenuViewModelV2(it)
    }

    class HomeViewModelProvider(
        private val fragment: Fragment,
        private val factory: ViewModelProvider.Factory
    ) : (Fragment) -> IndexViewModel {
        fun createHomeViewModel(it: Fragment) =
            fragment.requireActivity()
                .let { ViewModelProvider(it, factory).get(IndexViewModel::class.java) }

        override fun invoke(it: Fragment) = createHomeViewModel(it)
    }

    /**
     * By default the binding is inflated with no parent and without attaching; all four values are
     * forwarded unchanged to BindingUtils.
     */
    class BindingProvider(
        private val fragment: Fragment,
        private val group: ViewGroup? = null,
        private val attach: Boolean = false,
        private val mode: BindingMode = BindingMode.INFLATE
    ) : (Fragment) -> ViewLiveCategoryBinding {
        fun createBinding(it: Fragment) =
            BindingUtils.createFragmentBinding(fragment, ViewLiveCategoryBinding::class.java, group, attach, mode)

        override fun invoke(it: Fragment) = createBinding(it)
    }

}
