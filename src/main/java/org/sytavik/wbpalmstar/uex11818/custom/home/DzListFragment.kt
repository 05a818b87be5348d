/*
 * Shows a horizontal, snapping carousel of DZ entries on the home screen. Each emitted DZ list is
 * filtered by firm status, copied into `items` and pushed into the adapter, and the list is then
 * re-centred. Firm updates for DZ re-run the filter, and reset signals re-centre the list.
 * `position` holds the current index and is written by the snap listener, the arrow buttons and
 * `scrollToCurrent`. `bindViews` must run `setupViews` before the observers so the list already
 * has its adapter, layout manager and snap helper when data arrives.
 */
package org.sytavik.wbpalmstar.uex11818.custom.home

import app.callback.ValueCallback2
import app.viewbinding.getValue
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.DpConverter
import app.home.banner.GameBannerAdapter3
import app.home.gamemenu.scrollToTargetPosition
import app.snap.GridSnapHelper
import app.snap.SnapPageListener
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.grid.DividerDecoration
import app.ui.util.launchFlow
import app.ui.util.setImageDrawable
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import game.status.getFirmStatus
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.SnapOnScrollListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.base.viewmodel.HomeMenuViewModelV2
import app.quest2.IndexViewModel
import org.sytavik.wbpalmstar.uex11818.databinding.ViewHomeMenuDzBinding
import app.livegame2.HomeCateViewModel as HomeMenuViewModel

class DzListFragment : BindingFragmentBase<ViewHomeMenuDzBinding>() {

    private val homeViewModel: IndexViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(requireActivity(), factory)[IndexViewModel::class.java] }
    }
    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(requireActivity(), factory)[HomeMenuViewModel::class.java] }
    }
    private val homeMenuViewModelV2: HomeMenuViewModelV2 by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(requireActivity(), factory)[HomeMenuViewModelV2::class.java] }
    }
    override val binding: ViewHomeMenuDzBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, ViewHomeMenuDzBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Passed to `adapter.addItems` as its loop flag, so the adapter always receives false.
     */
    private val loop = false

    /**
     * Filtered entries from the latest non-empty emission; read by `setupAdapter` and
     * `scrollToCurrent`.
     */
    private val items = mutableListOf<HomeTabPageData>()
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val adapter = GameBannerAdapter3()
    private val snapHelper = GridSnapHelper()
    /**
     * Index of the current item: updated when a snap settles, when an arrow scrolls, and by
     * `scrollToCurrent`.
     */
    private var position = Int.MAX_VALUE / 2

    override fun ViewHomeMenuDzBinding.bindViews() {
        setupViews(this)
        bindClickListeners(this)
        observeData(this)
        observeAdapter()
    }

    private fun bindClickListeners(binding: ViewHomeMenuDzBinding) {
        // Opens the full DZ category rather than stepping the carousel.
        this.binding.tvSeeMore.setOnClickListener { homeMenuViewModel.showHomeCate(HomeFirstLevelMenuCategory.GameMenu.DZ) }

        binding.btnArrowLeft.setOnClickListener {
            // Posting to the list runs the step after work already queued on the view, such as a
            // pending layout pass.
            binding.rvAlignLeft.post { scrollLeft(binding) }
        }

        binding.btnArrowRight.setOnClickListener {
            binding.rvAlignLeft.post { scrollRight(binding) }
        }
    }

    private fun observeData(binding: ViewHomeMenuDzBinding) {
        launchFlow(homeMenuViewModel.dzStateFlow, viewLifecycleOwner) { applyMenuItems(binding, it.orEmpty()) }
        launchFlow(homeMenuViewModel.getResetFlow, viewLifecycleOwner) { scrollToCurrent() }
        launchFlow(homeMenuViewModelV2.firmUpdateFlow, viewLifecycleOwner) {
            // The category code and the enum name are compared case-insensitively, so only DZ
            // updates trigger a refresh; the current list is re-filtered so firms whose status
            // changed appear or vanish.
            if (it?.gameCateCode?.lowercase() == HomeFirstLevelMenuCategory.GameMenu.DZ.name.lowercase()) {
                applyMenuItems(binding, homeMenuViewModel.dzStateFlow.value.orEmpty())
            }
        }
    }

    private fun setupViews(binding: ViewHomeMenuDzBinding) {
        // Drawable names carry the lowercased theme name; both arrow buttons use the same
        // `ic_btnlarrow_` image.
        binding.ivIcon.setImageDrawable("ic_nav_home_dz_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        binding.btnArrowLeft.setImageDrawable("ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        binding.btnArrowRight.setImageDrawable("ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase()}")
        ClassRegistry.getCustomStyleManager().styleDzIconAndTitle(binding.ivIcon, binding.tvTitle)
        ClassRegistry.getCustomStyleManager().styleDzMore(this.binding.tvSeeMore, this.binding.ivArrow)

        binding.rvAlignLeft.apply {
            adapter = this@DzListFragment.adapter
            layoutManager = this@DzListFragment.layoutManager
            snapHelper.attachToRecyclerView(this)
            // The listener reports a page only once scrolling is idle, so `position` follows the
            // snapped item and not each frame.
            addOnScrollListener(
                SnapOnScrollListener(
                    snapHelper,
                    SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                    object : SnapPageListener {
                        override fun onPageSelected(position: Int) {
                            this@DzListFragment.position = position
                        }
                    }
                )
            )
            if (itemDecorationCount != 0) {
                for (i in 0 until itemDecorationCount) {
                    removeItemDecorationAt(i)
                }
            }
            // The divider is an empty rectangle inset by 10dp on its right side, which acts as
            // spacing between items.
            addItemDecoration(DividerDecoration(context, 0).apply {
                setDivider(
                    InsetDrawable(
                        ShapeDrawable(RectShape()), 0, 0, DpConverter.dpToPx(10), 0
                    )
                )
            })
        }
    }

    /**
     * Moves only when the next index lies between 0 and `itemCount - 2`, and then stores whatever
     * index the scroll helper reports.
     */
    private fun scrollRight(binding: ViewHomeMenuDzBinding) {
        val nextPosition = position + 1
        if (nextPosition in 0 until adapter.itemCount - 1) {
            binding.rvAlignLeft.scrollToTargetPosition(++position) {
                this.position = it
            }
        }
    }

    /**
     * Same bounds as `scrollRight`, stepping one index back.
     */
    private fun scrollLeft(binding: ViewHomeMenuDzBinding) {
        val nextLeftPosition = position - 1
        if (nextLeftPosition in 0 until adapter.itemCount - 1) {
            binding.rvAlignLeft.scrollToTargetPosition(--position) {
                this.position = it
            }
        }
    }

    private fun observeAdapter() {
        // Refreshes the rows already bound whenever the game list is non-empty; `items` is not
        // changed here.
        launchFlow(homeViewModel.gameList, this) {
            if (it.isNullOrEmpty().not()) {
                binding.rvAlignLeft.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun setupAdapter() {
        binding.rvAlignLeft.apply {
            // Replaces the layout manager set in `setupViews` on every data update; with one item
            // or none, horizontal scrolling is turned off.
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean = items.size > 1
            }
            // Null codes from a click are ignored; other codes select that firm under DZ.
            this@DzListFragment.adapter.clickCallback = ValueCallback2 { code ->
                code?.let {
                    homeMenuViewModel.selectFirm(HomeFirstLevelMenuCategory.GameMenu.DZ, it)
                }
            }
            this@DzListFragment.adapter.addItems(items, loop)
        }
    }

    // Starts in the middle of the large virtual range, aligned to the first item, so the list can scroll both ways
    private fun scrollToCurrent() {
        position = if (items.size > 0) {
            // Rounds the middle down to a multiple of the item count, for example 4 items give
            // 1073741823 − 3 = 1073741820.
            Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % items.size
        } else {
            Int.MAX_VALUE / 2
        }
        // If the manager were not a `LinearLayoutManager`, the stored index would change but the
        // list would not move.
        val layoutManager = binding.rvAlignLeft.layoutManager as? LinearLayoutManager
        layoutManager?.scrollToPositionWithOffset(position, 0)
    }

    private fun applyMenuItems(binding: ViewHomeMenuDzBinding, data: List<HomeTabPageData>) {
        // Entries whose firm status is CLOSE are dropped before anything is shown.
        val cleanData = data.filter { getFirmStatus(it.gameFirm) != SwitchStatus.CLOSE }
        val isEmpty = cleanData.isEmpty()
        // An empty result hides the section and leaves `items` and the adapter as they were.
        binding.layoutHeader.isVisible = isEmpty.not()
        binding.layoutContent.isVisible = isEmpty.not()
        if (isEmpty.not()) {
            items.clear()
            items.addAll(cleanData)
            // Order matters: the new layout manager and items must be in place before
            // `scrollToCurrent` computes an index from `items.size`.
            setupAdapter()
            scrollToCurrent()
        }
    }
}
