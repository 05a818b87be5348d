/*
 * Shows the live-game category as a grid of banners. The adapter is filled from the live state
 * flow of an activity-scoped category view model, and entries whose firm status is CLOSE are
 * dropped. A firm update for the live category reapplies the same filter to the current list. A
 * reset flow scrolls the list to the top, and a non-empty game list from the index view model
 * forces a full rebind. Every collector is tied to the view lifecycle and is started from
 * bindViews.
 */
package app.home.banner

import app.viewbinding.getValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding3.RefreshListBinding
import app.display.FontUtils
import app.livegame2.HomeCateViewModel
import app.quest2.AppViewModelFactory
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import app.quest2.IndexViewModel
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.grid.GridSpaceDecoration
import app.ui.util.launchWhen
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import game.status.getFirmStatus
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.viewmodel.HomeMenuViewModelV2

/**
 * 视图绑定版 Live 分类 Fragment
 */
class LiveCategoryFragment : BindingFragmentBase<RefreshListBinding>() {

    /**
     * Built once per fragment instance with the lowercased live menu name as its category key, so
     * it survives view recreation and bindViews attaches it again.
     */
    private val categoryAdapter = GameBannerAdapter5(HomeFirstLevelMenuCategory.GameMenu.LIVE.name.lowercase())

    /**
     * Resolved from the activity's store, so this fragment shares one instance with other
     * fragments in the same activity.
     */
    private val homeMenuViewModel: HomeCateViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(requireActivity(), factory)[HomeCateViewModel::class.java] }
    }


    private val homeMenuViewModelV2: HomeMenuViewModelV2 by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(requireActivity(), factory)[HomeMenuViewModelV2::class.java] }
    }
    private val homeViewModel: IndexViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(requireActivity(), factory)[IndexViewModel::class.java] }
    }

    override val binding: RefreshListBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this@LiveCategoryFragment, RefreshListBinding::class.java, null, false, BindingMode.INFLATE)
    }

    override fun RefreshListBinding.bindViews() {
        root.setBackgroundColor(ContextCompat.getColor(requireContext(), AppConfig.appearanceStyle.bgColorRes))

        // 设置列表（网格，列数由样式配置决定）
        val category = HomeFirstLevelMenuCategory.GameMenu.LIVE.name.lowercase()
        itemList.apply {
            setHasFixedSize(true)
            adapter = categoryAdapter
            // The column count comes from the style configuration for the "live" game type.
            layoutManager = GridLayoutManager(
                context,
                ClassRegistry.customStyleManager.getNumbersOfScreenForGameType(category), RecyclerView.VERTICAL, false
            )
            // dp 转 px，(0, 1) 之间的值至少取 1
            val horizontalSpace = (8 * FontUtils.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            val verticalSpace = (12 * FontUtils.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            val leftPadding = (15 * FontUtils.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            val rightPadding = (15 * FontUtils.density()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            addItemDecoration(GridSpaceDecoration(
                horizontalSpacing = horizontalSpace,
                verticalSpacing = verticalSpace,
                leftEdge = leftPadding,
                rightEdge = rightPadding
            ))
        }

        // 观察数据变化
        launchWhen(homeMenuViewModel.liveStateFlow, viewLifecycleOwner) { list ->
            categoryAdapter.updateItems(list?.filter { it.gameFirm.getFirmStatus() != SwitchStatus.CLOSE } ?: emptyList(), true)
        }

        scrollToTop()

        observeCategories()

        // Updates for other categories are ignored. A matching update re-reads the current live
        // list instead of using the update's payload, so firm status changes pass through the
        // CLOSE filter again.
        launchWhen(homeMenuViewModelV2.firmUpdateFlow, viewLifecycleOwner) { new ->
            if (new?.gameCateCode?.lowercase() != HomeFirstLevelMenuCategory.GameMenu.LIVE.name.lowercase()) return@launchWhen
            categoryAdapter.updateItems(homeMenuViewModel.liveStateFlow.value?.filter { it.gameFirm.getFirmStatus() != SwitchStatus.CLOSE } ?: emptyList(), true)
        }
    }

    /**
     * Each reset emission jumps to position 0 with no scroll animation.
     */
    fun scrollToTop() {
        launchWhen(
            homeMenuViewModel.getResetFlow,
            viewLifecycleOwner
        ) {
            binding.itemList.scrollToPosition(0)
        }
    }

    private fun observeCategories() {
        launchWhen(
            homeViewModel.gameList,
            viewLifecycleOwner
        ) { new ->
            if (new.isNullOrEmpty()) return@launchWhen
            // Rebinds the rows already in the adapter. The new game list itself is never passed to
            // the adapter.
            binding.itemList.adapter?.notifyDataSetChanged()
        }
    }

}
