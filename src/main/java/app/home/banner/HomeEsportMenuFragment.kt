/*
 * Shows the home menu's esport game strip: a horizontal RecyclerView with arrow buttons and a "see
 * more" link, fed by view models shared across the activity. bindViews styles the views, sets up
 * spacing and snapping, wires the clicks and then subscribes to the flows. Each esport list update
 * drops closed firms, installs a new adapter and jumps to a start position near Int.MAX_VALUE / 2,
 * so the arrows can move either way. currentIndex is shared by the arrow handlers, the snap
 * listener and the reset paths.
 */
package app.home.banner

import org.sytavik.wbpalmstar.uex11818.custom.home.HomeGameBigImgListAdapter
import app.viewbinding.getValue
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.DpConverter
import app.ui.grid.DividerDecoration
import app.viewbinding.FragmentBindingProperty
import app.ui.util.launchWhen
import app.ui.util.setImageDrawable
import game.status.getFirmStatus
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.SnapOnScrollListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import app.quest2.AppViewModelFactory
import databinding.ViewHomeMenuEsportBinding
import app.home.gamemenu.scrollNext
import app.home.gamemenu.scrollPrevious
import org.sytavik.wbpalmstar.uex11818.base.viewmodel.HomeMenuViewModelV2
import app.quest2.IndexViewModel
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import app.snap.GridSnapHelper
import app.snap.SnapPageListener
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.createFragmentBinding

/**
 * Esport section of the home menu.
 */
class HomeEsportMenuFragment : BindingFragmentBase<ViewHomeMenuEsportBinding>() {

    /**
     * All three view models come from the activity's ViewModelProvider through requireActivity(),
     * so they are shared with other fragments in that activity and must only be read while
     * attached.
     */
    private val homeViewModel: IndexViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(requireActivity(), factory).get(IndexViewModel::class.java) }
    }
    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModel::class.java) }
    }
    private val homeMenuViewModelV2: HomeMenuViewModelV2 by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModelV2::class.java) }
    }

    // ── View binding ──────────────────
    override val binding: ViewHomeMenuEsportBinding by FragmentBindingProperty {
        createFragmentBinding(this, ViewHomeMenuEsportBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Adapter position of the visible page. The arrow clicks and the snap listener move it, and
     * each data bind or loading event resets it.
     */
    private var currentIndex = 0

    /**
     * Views and the RecyclerView are set up before the observers run, because the observers
     * install the adapter on rvGameList and scroll it.
     */
    override fun ViewHomeMenuEsportBinding.bindViews() {
        bindViews(binding)
        bindClickListeners(binding)
        observeViewModels(binding)
        observeGameList()
    }

    /**
     * The JvmName is needed because the extension bindViews on the binding and this private
     * overload would both compile to the same JVM signature, bindViews(ViewHomeMenuEsportBinding).
     */
    @JvmName("bindEsportViews")
    private fun bindViews(binding: ViewHomeMenuEsportBinding) = with(binding) {
        // The drawable name carries the lowercased theme; a theme "Dark" gives
        // "ic_nav_home_esport_dark".
        ivIcon.setImageDrawable("ic_nav_home_esport_${AppConfig.appearanceStyle.theme.lowercase()}")
        ClassRegistry.customStyleManager.styleEsportIconAndTitle(ivIcon, tvTitle)
        ClassRegistry.customStyleManager.styleEsportMore(tvSeeMore, ivArrow)
        vpEsportSlider.btnArrowLeft.setImageDrawable("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
        vpEsportSlider.btnArrowRight.setImageDrawable("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
        setupRecyclerView(this)
    }

    private fun bindClickListeners(binding: ViewHomeMenuEsportBinding) = with(binding) {
        tvSeeMore.setOnClickListener {
            homeMenuViewModel.showHomeCate(HomeFirstLevelMenuCategory.GameMenu.ESPORT)
        }
        vpEsportSlider.btnArrowLeft.setOnClickListener {
            val recyclerView = vpEsportSlider.rvGameList
            // scrollPrevious gets the current position and a callback that steps currentIndex
            // back. The snap listener sets it again once scrolling settles.
            recyclerView.scrollPrevious(currentIndex) { currentIndex-- }
        }
        vpEsportSlider.btnArrowRight.setOnClickListener {
            val recyclerView = vpEsportSlider.rvGameList
            recyclerView.scrollNext(currentIndex) { currentIndex++ }
        }
    }

    private fun observeViewModels(binding: ViewHomeMenuEsportBinding) {
        homeMenuViewModel.esportStateFlow.launchWhen(viewLifecycleOwner) { data ->
            bindGameData(binding, data ?: emptyList())
        }
        // any state change → jump to the mid-stream offset
        homeMenuViewModel.loadingStateFlow.launchWhen(viewLifecycleOwner) {
            with(binding) {
                // If no data has been bound yet there is no adapter, so the reset is skipped.
                val adapter = vpEsportSlider.rvGameList.adapter as? HomeGameBigImgListAdapter ?: return@launchWhen
                val count = adapter.getDataCount()
                // The start is a multiple of count near the middle. For count 4, 1073741823 % 4 =
                // 3, giving 1073741820. With one item or none it is 0.
                currentIndex = if (count > 1)
                    Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % count
                else 0
                vpEsportSlider.rvGameList.scrollToPosition(currentIndex)
            }
        }
        // Only firm updates whose gameCateCode equals "esport", ignoring case, pass; a null firm
        // returns early. The last esport list is then re-filtered so changed firm statuses take
        // effect.
        homeMenuViewModelV2.firmUpdateFlow.launchWhen(viewLifecycleOwner) { firm ->
            if (firm?.gameCateCode?.lowercase() != HomeFirstLevelMenuCategory.GameMenu.ESPORT.name.lowercase()) return@launchWhen
            bindGameData(binding, homeMenuViewModel.esportStateFlow.value ?: emptyList())
        }
    }

    /**
     * Runs on every view bind, so it replaces the layout manager and clears earlier decorations
     * before adding its own.
     */
    private fun setupRecyclerView(binding: ViewHomeMenuEsportBinding): Unit = with(binding.vpEsportSlider) {
        rvGameList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        if (rvGameList.itemDecorationCount != 0) {
            for (index in 0 until rvGameList.itemDecorationCount) rvGameList.removeItemDecorationAt(index)
        }
        rvGameList.addItemDecoration(DividerDecoration(rvGameList.context, RecyclerView.HORIZONTAL, false).apply {
            // The divider is an empty shape with a 10dp right inset, which leaves spacing between
            // cards.
            setDrawable(InsetDrawable(ShapeDrawable(RectShape()), 0, 0, DpConverter.dpToPx(10), 0))
        })
        // The listener reports the snapped page only when scrolling goes idle, so currentIndex
        // catches up after flings as well as arrow scrolls.
        GridSnapHelper().also { it.attachToRecyclerView(rvGameList) }.apply {
            rvGameList.addOnScrollListener(SnapOnScrollListener(this, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, object : SnapPageListener {
                override fun onPageSelected(page: Int) { currentIndex = page }
            }))
        }
    }

    private fun observeGameList() {
        // A non-empty home game list redraws the current adapter's items without giving it new
        // data; a null adapter is skipped.
        homeViewModel.gameList.launchWhen(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) binding.vpEsportSlider.rvGameList.adapter?.notifyDataSetChanged()
        }
    }

    private fun bindGameData(binding: ViewHomeMenuEsportBinding, data: List<HomeTabPageData>) {
        // Entries whose firm status is CLOSE are removed; all other statuses are kept.
        val validList = data.filter { SwitchStatus.CLOSE != it.gameFirm.getFirmStatus() }
        with(binding) {
            isGame.isVisible = validList.isNotEmpty()
            vpEsportSlider.rlViewPager.isVisible = validList.isNotEmpty()
            // An empty list hides the section and leaves the old adapter and currentIndex as they
            // were.
            if (validList.isNotEmpty()) {
                // With one item the arrows are made invisible, not gone, so the layout keeps their
                // space.
                vpEsportSlider.btnArrowLeft.isInvisible =
                    validList.size <= 1
                vpEsportSlider.btnArrowRight.isInvisible =
                    validList.size <= 1
                // start near the middle of the endless list, aligned to the first item
                currentIndex = if (validList.size > 1) Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % validList.size else 0
                // Each bind creates a new adapter with the "esport" key. The old scroll state is
                // lost, so the list scrolls to the computed start position right after.
                vpEsportSlider.rvGameList.adapter =
                    HomeGameBigImgListAdapter(HomeFirstLevelMenuCategory.GameMenu.ESPORT.name.lowercase()).apply { setData(validList) }
                vpEsportSlider.rvGameList.scrollToPosition(
                    if (validList.size > 1) Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % validList.size else 0
                )
            }
        }
    }
}
