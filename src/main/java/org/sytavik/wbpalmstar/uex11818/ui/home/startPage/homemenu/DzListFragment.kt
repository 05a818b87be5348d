/*
 * Shows the DZ game menu as a horizontal, snapping banner whose positions sit in the middle of a
 * very large range so it can scroll both ways. Lists from the category view model's dzStateFlow
 * lose their CLOSE firms, are copied into the shared items list and go to the adapter, and then
 * the banner recentres. currentPosition is the only scroll state: the snap listener, the arrow
 * buttons and the reset flow all write it, and the arrows read it to pick their target.
 */
package org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu

import app.viewbinding.getValue
import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueCallback2
import app.theme.AppConfig
import app.ui.grid.DividerDecoration
import app.viewbinding.FragmentBindingProperty as FragmentProperty
import app.common.DpConverter
import app.home.gamemenu.scrollToTargetPosition
import app.home.GameBannerAdapter2
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.SnapOnScrollListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.base.viewmodel.HomeMenuViewModelV2
import app.quest2.IndexViewModel
import org.sytavik.wbpalmstar.uex11818.databinding.ViewHomeMenuDzBinding
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import app.skin.SkinBaseFragment
import app.snap.GridSnapHelper
import app.snap.SnapPageListener
import game.status.firmStatus
import app.ui.util.collectWithLifecycle
import app.ui.util.getColorOrNull
import app.ui.util.setImageDrawable
import app.ui.util.setTextColor
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils.createBinding as inflateViewBinding

class DzListFragment : SkinBaseFragment<ViewHomeMenuDzBinding>() {

    /**
     * All three view models come from a provider scoped to the activity, so any fragment of that
     * activity asking with the same factory gets the same instances.
     */
    private val homeViewModel: IndexViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentProperty { ViewModelProvider(requireActivity(), factory).get(IndexViewModel::class.java) }
    }
    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentProperty { ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModel::class.java) }
    }
    private val homeMenuViewModelV2: HomeMenuViewModelV2 by AppViewModelFactory.getInstance().let { factory ->
        FragmentProperty { ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModelV2::class.java) }
    }

    override val binding: ViewHomeMenuDzBinding by FragmentProperty {
        inflateViewBinding(this, ViewHomeMenuDzBinding::class.java, null, false, BindingMode.INFLATE)
    }
    /**
     * Shared state: the adapter receives this list, the custom layout manager reads its size to
     * allow or block scrolling, and scrollToCenter uses its size for the modulo.
     */
    private var items: MutableList<HomeTabPageData> = ArrayList()

    /**
     * Attached in setupRecyclerView, then replaced on the RecyclerView by the size-aware manager
     * the first time setupAdapter runs.
     */
    private val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    private val adapter = GameBannerAdapter2()
    private val snapHelper = GridSnapHelper()

    // Starts in the middle of the range so the looping banner can scroll both ways
    private var currentPosition = Int.MAX_VALUE / 2

    private fun onGameMenuClick(view: View) {
        homeMenuViewModel.showHomeCate(HomeFirstLevelMenuCategory.GameMenu.DZ)
    }

    /**
     * Posting puts the scroll on the RecyclerView's message queue, so it runs after any layout
     * pass already pending.
     */
    private fun onArrowLeftClick(binding: ViewHomeMenuDzBinding, view: View) {
        binding.h.post {
            scrollPrevious(binding)
        }
    }

    private fun onArrowRightClick(binding: ViewHomeMenuDzBinding, view: View) {
        binding.h.post {
            scrollNext(binding)
        }
    }

    /**
     * Only a non-empty emission triggers a full rebind of the banner; the items list itself is not
     * changed here.
     */
    private fun observeMenuItems() {
        homeViewModel.gameList.collectWithLifecycle(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.h.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun setupAdapter() {

        binding.h.apply {
            // Inside apply, layoutManager and context resolve to the RecyclerView's own
            // properties, not the fragment field. With zero or one item horizontal scrolling is
            // disabled, so a single card cannot be dragged.
            layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return items.size > 1
                }
            }
        }

        // The adapter passes the clicked value as a nullable String; null is ignored, any other
        // value selects that firm under the DZ category.
        adapter.clickListener = object : ValueCallback2<Any> {
            override fun accept(value: Any?) {
                (value as String?)?.let {
                    homeMenuViewModel.selectFirm(HomeFirstLevelMenuCategory.GameMenu.DZ, it)
                }
            }
        }

        adapter.setData(items)
    }

    // Jumps to the item that starts a cycle nearest the middle of the looping range
    private fun scrollToCenter() {
        // Rounds the midpoint down to a multiple of items.size; with 4 items, 1073741823 % 4 = 3,
        // so the target is 1073741820. With no items the plain midpoint is kept.
        currentPosition =
            if (items.size > 0) (Int.MAX_VALUE / 2 - ((Int.MAX_VALUE / 2) % items.size)) else (Int.MAX_VALUE / 2)
        val layoutManager = binding.h.layoutManager as? LinearLayoutManager
        layoutManager?.scrollToPositionWithOffset(currentPosition, 0)
    }

    override fun applySkin(skinStyle: String) {
        super.applySkin(skinStyle)
        // Tints the icon with the skin's primary colour; when that colour is missing, 0 is used,
        // which is fully transparent under SRC_IN.
        binding.e.setColorFilter(
            context?.getColorOrNull("skinPrimary$skinStyle") ?: 0,
            PorterDuff.Mode.SRC_IN
        )
    }

    override fun ViewHomeMenuDzBinding.bindViews() {
        // Views and the RecyclerView are set up before any flow is collected, so submitItems finds
        // the adapter and snap helper already attached.
        binding.setupViews()

        with(binding) {
            bindClickListeners(binding)

            observeData(binding)

            observeMenuItems()
        }
    }

    fun bindClickListeners(binding: ViewHomeMenuDzBinding) {
        this.binding.i.setOnClickListener { onGameMenuClick(it) }

        binding.b.setOnClickListener { onArrowLeftClick(binding, it) }

        binding.c.setOnClickListener { onArrowRightClick(binding, it) }
    }

    fun observeData(binding: ViewHomeMenuDzBinding) {

        // A null list is treated like an empty one, which hides the section.
        homeMenuViewModel.dzStateFlow.collectWithLifecycle(viewLifecycleOwner) {
            submitItems(binding, it ?: emptyList())
        }

        // Each reset event recentres the banner without changing the items.
        homeMenuViewModel.getResetFlow.collectWithLifecycle(viewLifecycleOwner) {
            scrollToCenter()
        }

        homeMenuViewModelV2.firmUpdateFlow.collectWithLifecycle(viewLifecycleOwner) {
            // Skips updates for other categories, comparing case-insensitively; a null update
            // never matches. A DZ update re-runs the filter on the latest DZ list so firm status
            // changes take effect.
            if (it?.gameCateCode?.lowercase() != HomeFirstLevelMenuCategory.GameMenu.DZ.name.lowercase())
                return@collectWithLifecycle
            submitItems(binding, homeMenuViewModel.dzStateFlow.value ?: emptyList())
        }

    }

    fun ViewHomeMenuDzBinding.setupViews() {
        // Each drawable and colour name ends with the current appearance theme in lower case.
        f.setImageDrawable("ic_nav_home_dz_${AppConfig.getAppearanceStyle().theme.lowercase()}")

        b.setImageDrawable("ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase()}")

        c.setImageDrawable("ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase()}")

        j.setTextColor("vn_home_start_page_game_name_${AppConfig.getAppearanceStyle().theme.lowercase()}")

        setupRecyclerView(h)
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = this.adapter
        recyclerView.layoutManager = layoutManager

        snapHelper.attachToRecyclerView(recyclerView)

        // Once a swipe settles, the snapped position is stored so the arrow buttons continue from
        // where the user left the banner.
        recyclerView.addOnScrollListener(
            SnapOnScrollListener(
                snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : SnapPageListener {
                    override fun onPageSelected(position: Int) {
                        currentPosition = position
                    }
                }
            )
        )

        if (recyclerView.itemDecorationCount != 0) {
            for (index in 0 until recyclerView.itemDecorationCount) {
                recyclerView.removeItemDecorationAt(index)
            }
        }

        // The divider drawable is a rectangle shape with a 10dp right inset.
        recyclerView.addItemDecoration(

            DividerDecoration(recyclerView.context, RecyclerView.HORIZONTAL).apply {
                setDrawable(
                    InsetDrawable(
                        ShapeDrawable(
                            RectShape()
                        ), 0, 0, DpConverter.dpToPx(10), 0
                    )
                )
            }

        )

    }

    fun scrollNext(binding: ViewHomeMenuDzBinding) {
        // The position is advanced before scrolling, and the value the scroll helper passes back
        // then overwrites it. The highest reachable target is adapter.itemCount - 2.
        if (currentPosition + 1 >= 0 && currentPosition + 1 < adapter.itemCount - 1) {
            binding.h.scrollToTargetPosition(++currentPosition) {
                currentPosition = it.toInt()
            }
        }
    }

    fun scrollPrevious(binding: ViewHomeMenuDzBinding) {
        // Mirrors scrollNext, stepping back only while the new position stays at or above 0.
        if (currentPosition - 1 >= 0 && currentPosition - 1 < adapter.itemCount - 1) {
            binding.h.scrollToTargetPosition(--currentPosition) {
                currentPosition = it.toInt()
            }
        }
    }

    fun submitItems(binding: ViewHomeMenuDzBinding, data: List<HomeTabPageData>) {
        // Firms whose status is CLOSE are dropped, and views g and d are hidden when nothing
        // remains.
        val filterData = data.filter { it.gameFirm.firmStatus != SwitchStatus.CLOSE }
        val visibility = if (filterData.isEmpty()) View.GONE else View.VISIBLE
        binding.g.visibility = visibility
        binding.d.visibility = visibility
        // On an empty result the old contents of items stay in place and only the views are
        // hidden. Otherwise the list is replaced, the adapter and layout manager are set up again
        // and the banner recentres.
        if (!filterData.isNullOrEmpty()) {
            items.clear()
            items.addAll(filterData)
            setupAdapter()
            scrollToCenter()
        }
    }

}
