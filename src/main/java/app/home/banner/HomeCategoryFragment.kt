/*
 * Shows a grid of game banners for one home category, which is read from the fragment's arguments.
 * bindViews sets the background, builds the grid and its adapter, then picks that category's list
 * flow from the activity-shared HomeCateViewModel and pushes each emission into the adapter,
 * leaving out firms whose status is CLOSE. Three more streams feed the same RecyclerView: a reset
 * flow scrolls it to the top, the game list refreshes the adapter, and firm updates for this
 * category re-apply the current list. Every collection is bound to viewLifecycleOwner.
 */
package app.home.banner

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding3.RefreshListBinding3
import app.display.FontUtils
import app.livegame2.HomeCateViewModel
import app.quest2.AppViewModelFactory
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import app.quest2.IndexViewModel
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.grid.GridSpaceDecoration
import app.ui.util.collectWhenStarted
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import game.status.getFirmStatus
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.viewmodel.HomeMenuViewModelV2

class HomeCategoryFragment : BindingFragmentBase<RefreshListBinding3>() {

    private val homeMenuViewModel: HomeCateViewModel by FragmentBindingProperty(
        activityViewModel(HomeCateViewModel::class.java, AppViewModelFactory.getInstance())
    )
    private val homeMenuViewModelV2: HomeMenuViewModelV2 by FragmentBindingProperty(
        activityViewModel(HomeMenuViewModelV2::class.java, AppViewModelFactory.getInstance())
    )
    private val homeViewModel: IndexViewModel by FragmentBindingProperty(
        activityViewModel(IndexViewModel::class.java, AppViewModelFactory.getInstance())
    )

    /**
     * Reads the argument once, on first use; it is null when there are no arguments or the key is
     * absent, and then every category branch below falls through to else.
     */
    private val category by lazy { loadCategoryArgument() }

    // Resolves the view model from the hosting activity's store, so it is shared between the pages.
    private fun <VM : ViewModel> activityViewModel(
        modelClass: Class<VM>,
        factory: ViewModelProvider.Factory
    ): (Fragment) -> VM = {
        ViewModelProvider(requireActivity(), factory).get(modelClass)
    }

    private fun loadCategoryArgument(): HomeFirstLevelMenuCategory? {
        return arguments?.getParcelable(EXTRA_HOME_CATEGORY)
    }

    private fun scrollToTop() {
        // Each emission scrolls to the first item; the emitted value itself is ignored.
        homeMenuViewModel.getResetFlow.collectWhenStarted(viewLifecycleOwner) {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    private fun observeGameList() {
        homeViewModel.gameList.collectWhenStarted(viewLifecycleOwner) {
            // A null or empty list triggers no refresh, and nothing happens if the adapter is not
            // yet set.
            if (!it.isNullOrEmpty()) {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun RefreshListBinding3.bindViews() {
        root.setBackgroundColor(
            androidx.core.content.ContextCompat.getColor(
                requireContext(),
                AppConfig.getAppearanceStyle().bgColorRes
            )
        )

        recyclerView.apply {
            this.setHasFixedSize(true)
            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // The span count is chosen from the lowercased category name; a null category passes
            // null.
            val spanCount = ClassRegistry.getCustomStyleManager().getNumbersOfScreenForGameType(category?.name?.lowercase())
            layoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
            // The adapter gets the lowercased name, or an empty string when there is no category.
            adapter = GameBannerAdapter5(category?.name?.lowercase().orEmpty())
                .apply {
                    position = 1
                }

            // These are pixel sizes computed with dp. For example, at density 2.0, 8 dp is 16 px,
            // 12 dp is 24 px and 15 dp is 30 px.
            val horizontalSpacing = 8.dp<Int>()
            val verticalSpacing = 12.dp<Int>()
            val endSpacing = 15.dp<Int>()
            val startSpacing = 15.dp<Int>()
            addItemDecoration(
                GridSpaceDecoration(
                    horizontalSpacing,
                    verticalSpacing,
                    endSpacing,
                    startSpacing
                )
            )
        }

        // Only five GameMenu values map to a flow. Any other category, or null, yields null, so
        // nothing is collected and the grid stays empty.
        when (category) {
            HomeFirstLevelMenuCategory.GameMenu.ESPORT -> {
                homeMenuViewModel.esportStateFlow
            }

            HomeFirstLevelMenuCategory.GameMenu.SP -> {
                homeMenuViewModel.spStateFlow
            }

            HomeFirstLevelMenuCategory.GameMenu.BY -> {
                homeMenuViewModel.byStateFlow
            }

            HomeFirstLevelMenuCategory.GameMenu.QP -> {
                homeMenuViewModel.qpStateFlow
            }

            HomeFirstLevelMenuCategory.GameMenu.DJ -> {
                homeMenuViewModel.djStateFlow
            }

            else -> null
        }?.collectWhenStarted(viewLifecycleOwner) {
            (recyclerView.adapter as? GameBannerAdapter5)?.run {
                // The filter drops firms whose status is CLOSE, and a null list becomes an empty
                // one.
                updateItems(
                    it?.filter { it.gameFirm.getFirmStatus() != SwitchStatus.CLOSE }.orEmpty(),
                    true
                )
            }
        }

        scrollToTop()
        observeGameList()

        homeMenuViewModelV2.firmUpdateFlow.collectWhenStarted(
            viewLifecycleOwner
        ) {
            val selectedCate = it?.gameCateCode?.lowercase()
            // Both sides are lowercased, so a code "SP" matches the category name "sp". When both
            // the category and the code are null, the check passes and the adapter receives an
            // empty list.
            if (selectedCate != category?.name?.lowercase()) return@collectWhenStarted
            (recyclerView.adapter as? GameBannerAdapter5)?.run {
                updateItems(
                    when (this@HomeCategoryFragment.category) {
                        HomeFirstLevelMenuCategory.GameMenu.ESPORT -> {
                            homeMenuViewModel.esportStateFlow.value
                        }

                        HomeFirstLevelMenuCategory.GameMenu.SP -> {
                            homeMenuViewModel.spStateFlow.value
                        }

                        HomeFirstLevelMenuCategory.GameMenu.BY -> {
                            homeMenuViewModel.byStateFlow.value
                        }

                        HomeFirstLevelMenuCategory.GameMenu.QP -> {
                            homeMenuViewModel.qpStateFlow.value
                        }

                        HomeFirstLevelMenuCategory.GameMenu.DJ -> {
                            homeMenuViewModel.djStateFlow.value
                        }

                        else -> null
                    }?.filter { it.gameFirm.getFirmStatus() != SwitchStatus.CLOSE }.orEmpty(),
                    true
                )
            }
        }
    }

    /**
     * The binding is inflated through BindingUtils in INFLATE mode with a null parent and false as
     * the attach flag.
     */
    override val binding: RefreshListBinding3 by FragmentBindingProperty {
        BindingUtils.createBinding(this, RefreshListBinding3::class.java, null, false, BindingMode.INFLATE)
    }

    companion object {
        /**
         * Bundle key under which the category parcelable is read by loadCategoryArgument.
         */
        private const val EXTRA_HOME_CATEGORY = "home_category"
    }
}

// Converts a dp value to pixels in the requested number type; positive sizes below one pixel become one pixel.
private inline fun <reified T : Number> Int.dp(): T {
    // The product is a Float; only the Int and Long branches round it.
    val px = this * FontUtils.getDensity()
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        // At density 1.5, 5 dp is 7.5 px, which rounds to 8. At density 0.75, 1 dp is 0.75 px,
        // which is raised to 1. Zero stays 0, and negative values are rounded without clamping.
        Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
        Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}
