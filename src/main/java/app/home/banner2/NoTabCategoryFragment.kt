/*
 * Shows one home-page game category as a banner grid in a RecyclerView, using the list StateFlow
 * that matches the category passed in the fragment arguments. The three view models come from the
 * activity's ViewModelProvider, so other fragments of that activity see the same instances. One of
 * them supplies the category lists and a scroll reset signal. Another emits a game list that
 * triggers a full redraw whenever it is non-empty, and the third announces firm updates that make
 * this fragment re-read its list. Items whose firm status is CLOSE are dropped before reaching the
 * adapter, and background, span count and spacing all switch on ClassRegistry.isLocationEnabled().
 */
package app.home.banner2

import app.viewbinding.getValue
import kotlin.math.roundToInt
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding3.RefreshListBinding3
import app.display.FontUtils as DensityUtil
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
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.viewmodel.HomeMenuViewModelV2

class NoTabCategoryFragment : BindingFragmentBase<RefreshListBinding3>() {

    /**
     * Resolved against requireActivity(), so it must not be read before the fragment is attached
     * to an activity.
     */
    private val homeMenuViewModel: HomeCateViewModel  by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            ViewModelProvider(requireActivity(), factory)
                .get(HomeCateViewModel::class.java)
        }
    }

    private val homeViewModel: IndexViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            ViewModelProvider(requireActivity(), factory)
                .get(IndexViewModel::class.java)
        }
    }

    private val homeMenuViewModelV2: HomeMenuViewModelV2 by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            ViewModelProvider(requireActivity(), factory)
                .get(HomeMenuViewModelV2::class.java)
        }
    }

    /**
     * Null when there are no arguments or nothing under ARG_CATEGORY; then no list flow is chosen
     * and the span count falls back to 1.
     */
    private val category: HomeFirstLevelMenuCategory? by lazy {
        arguments?.getParcelable(ARG_CATEGORY)
    }

    override val binding: RefreshListBinding3 by FragmentBindingProperty {
        BindingUtils.createBinding(this, RefreshListBinding3::class.java, null, false, BindingMode.INFLATE)
    }


    override fun RefreshListBinding3.bindViews() {
        if (ClassRegistry.isLocationEnabled()){
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // The array holds four x/y radius pairs in the order top-left, top-right,
                // bottom-right, bottom-left, so only the top corners are rounded; at density 3, 8f
                // becomes 24px.
                cornerRadii = floatArrayOf(
                    8f.toPx(), 8f.toPx(),
                    8f.toPx(), 8f.toPx(),
                    0f, 0f, 0f, 0f // 底部不圆角
                )
                setColor(Color.WHITE)
            }
            binding.root.background = drawable
        }else{
            binding.root.setBackgroundColor(
                androidx.core.content.ContextCompat.getColor(requireContext(), AppConfig.appearanceStyle.bgColorRes)
            )
        }

        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager =
            GridLayoutManager(recyclerView.context, getSpanCount(), GridLayoutManager.VERTICAL, false)
        val index = 1
        recyclerView.adapter = GameBannerAdapter(category?.name?.lowercase().orEmpty()).apply {
            setSelectedIndex(index)
        }
        // The last two spacing values are 12dp and 75dp only when location is enabled; otherwise
        // they are 0.
        recyclerView.addItemDecoration(
            GridSpaceDecoration(
                8.toPx(),
                12.toPx(),
                15.toPx(),
                15.toPx(),
                if (ClassRegistry.isLocationEnabled()) 12.toPx()
                else 0,
                if (ClassRegistry.isLocationEnabled()) 75.toPx()
                else 0
            )
        )

        // Only the five GameMenu values map to a flow; any other category, or null, yields no
        // subscription, so this collector never calls setData.
        val flow = when( category) {
            HomeFirstLevelMenuCategory.GameMenu.SP -> homeMenuViewModel.spStateFlow
            HomeFirstLevelMenuCategory.GameMenu.BY -> homeMenuViewModel.byStateFlow
            HomeFirstLevelMenuCategory.GameMenu.DJ -> homeMenuViewModel.djStateFlow
            HomeFirstLevelMenuCategory.GameMenu.QP -> homeMenuViewModel.qpStateFlow
            HomeFirstLevelMenuCategory.GameMenu.ESPORT -> homeMenuViewModel.esportStateFlow
            else -> null
        }

        // A null emission is passed on as an empty list, so the adapter is cleared rather than
        // left with stale items.
        flow?.launchWhen(viewLifecycleOwner) {
            (binding.recyclerView.adapter as? GameBannerAdapter)?.setData(
                it?.filter { item -> item.gameFirm.getFirmStatus() != SwitchStatus.CLOSE }
                    ?: listOf(),
                true
            )
        }

        homeMenuViewModel.getResetFlow.launchWhen(viewLifecycleOwner) {
            binding.recyclerView.scrollToPosition(0)
        }
        homeViewModel.gameList.launchWhen(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }

        // Both codes are lowercased, so "SP" and "sp" match; if both the firm code and the
        // category are null they also match.
        homeMenuViewModelV2.firmUpdateFlow.launchWhen(viewLifecycleOwner) { firm->
            if (firm?.gameCateCode?.lowercase() != category?.name?.lowercase()) return@launchWhen
            val adapter = binding.recyclerView.adapter as? GameBannerAdapter ?: return@launchWhen


            // Reads the flow's current value instead of waiting for a new emission, so the list is
            // re-filtered against the updated firm statuses right away.
            val categoryFlow = when( category) {
                HomeFirstLevelMenuCategory.GameMenu.SP -> homeMenuViewModel.spStateFlow
                HomeFirstLevelMenuCategory.GameMenu.BY -> homeMenuViewModel.byStateFlow
                HomeFirstLevelMenuCategory.GameMenu.DJ -> homeMenuViewModel.djStateFlow
                HomeFirstLevelMenuCategory.GameMenu.QP -> homeMenuViewModel.qpStateFlow
                HomeFirstLevelMenuCategory.GameMenu.ESPORT -> homeMenuViewModel.esportStateFlow
                else -> null
            }

            adapter.setData(
                categoryFlow?.value?.filter { item -> item.gameFirm.getFirmStatus() != SwitchStatus.CLOSE }
                    ?: listOf(),
                true
            )
        }


    }

    companion object {
        private const val ARG_CATEGORY = "home_category"
    }


    /**
     * For example, with location disabled, SP and QP get 2 columns and every other category gets
     * 1; with location enabled every category gets 1.
     */
    fun getSpanCount(): Int =
        if (ClassRegistry.isLocationEnabled()){
            1
        }else{
            when (category) {
                HomeFirstLevelMenuCategory.GameMenu.SP -> 2
                HomeFirstLevelMenuCategory.GameMenu.QP -> 2
                else -> 1
            }
        }

    /**
     * Unlike the Int variant, this does no rounding, so corner radii keep fractional pixels.
     */
    private fun Float.toPx(): Float = this * DensityUtil.getDensity()

    private fun Int.toPx(): Int {
        // At density 2.75, 8 becomes 22.0 and rounds to 22; at density 2, 0.3 would give 0.6,
        // which is raised to 1.
        val px = this * DensityUtil.getDensity()
        // a positive size below one pixel is rounded up to one pixel
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }
}
