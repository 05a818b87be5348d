/*
 * Shows a horizontal strip of live-category entries on the home start page, fed by view models
 * shared at activity scope. Flows from those models drive showItems. It drops entries whose firm
 * status is CLOSE, copies the rest into the items list given to the adapter, rebuilds the layout
 * manager and then resets the scroll index. The position field is the shared cursor: the snap
 * listener, the arrow buttons and resetPosition all write it, and the arrows read it to pick the
 * next target. Skin changes only retint the top-left image.
 */
package org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.Log
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.DpConverter
import app.home.GameBannerAdapter3
import app.home.gamemenu.scrollToTargetPosition
import app.quest2.AppViewModelFactory
import app.skin.SkinBaseFragment
import app.snap.GridSnapHelper
import app.snap.SnapPageListener
import app.theme.AppConfig
import app.ui.grid.DividerDecoration
import app.ui.util.getColorOrNull
import app.ui.util.launchWhen
import app.ui.util.setImageDrawable
import app.ui.util.setTextColor
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import game.status.getFirmStatus
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.SnapOnScrollListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import org.sytavik.wbpalmstar.uex11818.base.viewmodel.HomeMenuViewModelV2
import app.quest2.IndexViewModel
import org.sytavik.wbpalmstar.uex11818.databinding.ViewHomeMenuLiveBinding
import app.livegame2.HomeCateViewModel as HomeMenuViewModel

class LiveListFragment : SkinBaseFragment<ViewHomeMenuLiveBinding>() {

    /**
     * All three view models come from the activity's ViewModelProvider with the same factory, so
     * they are shared with anything else asking that activity for them.
     */
    private val homeViewModel: IndexViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance())[IndexViewModel::class.java]
    }
    private val homeMenuViewModel: HomeMenuViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance())[HomeMenuViewModel::class.java]
    }
    private val homeMenuViewModelV2: HomeMenuViewModelV2 by FragmentBindingProperty {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance())[HomeMenuViewModelV2::class.java]
    }

    override val binding: ViewHomeMenuLiveBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, ViewHomeMenuLiveBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Holds the filtered entries; it is passed to the adapter and read by the custom layout
     * manager, so it is cleared and refilled in place rather than replaced.
     */
    private val items = mutableListOf<HomeTabPageData>()
    /**
     * Used only until the first non-empty list, when setupLayoutManager puts its own
     * LinearLayoutManager on the RecyclerView.
     */
    private val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    private val adapter = GameBannerAdapter3()
    private val snapHelper = GridSnapHelper()
    /**
     * Index of the current page; starts at the middle of the Int range, and resetPosition later
     * rounds it down to a multiple of the item count.
     */
    private var position = Int.MAX_VALUE / 2

    /**
     * Views are set up before any flow is subscribed, so the first emission handled by showItems
     * finds the adapter and snap helper already attached.
     */
    override fun ViewHomeMenuLiveBinding.bindViews() {
        // Setup views
        setupViews(this)

        // bind listener
        bindClickListeners(this)

        observeData(this)

        observeItemsChanged()
    }

    override fun applySkin(skinStyle: String) {
        super.applySkin(skinStyle)
        // The tint comes from the color named skinPrimary plus the style; with no context or a
        // null lookup it falls back to transparent, and SRC_IN keeps only the image's shape.
        binding.topLeftImage.setColorFilter(
            context?.let { getColorOrNull(it, "skinPrimary$skinStyle") } ?: Color.TRANSPARENT,
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun bindClickListeners(binding: ViewHomeMenuLiveBinding) {
        this.binding.titleText.setOnClickListener {
            homeMenuViewModel.showHomeCate(HomeFirstLevelMenuCategory.GameMenu.LIVE)
        }
        binding.btnArrowLeft.setOnClickListener { scrollLeft(binding) }
        binding.btnArrowRight.setOnClickListener { scrollRight(binding) }
    }

    private fun observeData(binding: ViewHomeMenuLiveBinding) {
        homeMenuViewModel.liveStateFlow.launchWhen(
            viewLifecycleOwner,
            action = { showItems(binding, it ?: emptyList()) }
        )
        homeMenuViewModel.getResetFlow.launchWhen(
            viewLifecycleOwner,
            action = { resetPosition() }
        )
        // Firm status can change without a new live list, so on a matching update the current list
        // is filtered again; the category code is compared with the LIVE enum name ignoring case.
        homeMenuViewModelV2.firmUpdateFlow.launchWhen(
            viewLifecycleOwner,
            action = {
                if (it?.gameCateCode?.lowercase() == HomeFirstLevelMenuCategory.GameMenu.LIVE.name.lowercase()) {
                    showItems(binding, homeMenuViewModel.liveStateFlow.value ?: emptyList())
                }
            }
        )
    }

    private fun observeItemsChanged() {
        // Only repaints the rows, and only when the game list is non-empty; the entries in items
        // are not changed.
        homeViewModel.gameList.launchWhen(viewLifecycleOwner, action = {
            if (!it.isNullOrEmpty()) {
                binding.rvAlignLeft.adapter?.notifyDataSetChanged()
            }
        })
    }

    private fun setupLayoutManager() {
        // 设置LayoutManager
        binding.rvAlignLeft.layoutManager =
            object :
                LinearLayoutManager(binding.rvAlignLeft.context, HORIZONTAL, false) {
                // Reads the live items list, so a strip holding a single entry cannot be dragged,
                // even after later updates.
                override fun canScrollHorizontally(): Boolean {
                    // 禁止item数量只有一个时横向滑动
                    return items.size > 1
                }
            }
        adapter.setData(items)
    }

    private fun resetPosition() {
        // Rounding to a multiple of the size leaves a remainder of zero; for example with 4 items
        // 1073741823 / 4 * 4 = 1073741820. With no items the division would fail, so the plain
        // midpoint is kept.
        position = if (items.size > 0) (Int.MAX_VALUE / 2) / items.size * items.size else Int.MAX_VALUE / 2
        Log.d("LiveListFragment", "resetPosition: mToPosition: $position")
        (binding.rvAlignLeft.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
    }

    private fun setupViews(binding: ViewHomeMenuLiveBinding) {
        // Resource names are built from the lowercased theme; both arrows load the same
        // ic_btnlarrow drawable.
        binding.ivIcon.setImageDrawable("ic_nav_home_live_${AppConfig.appearanceStyle.theme.lowercase()}")
        binding.btnArrowLeft.setImageDrawable("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
        binding.btnArrowRight.setImageDrawable("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
        binding.tvTitle.setTextColor("vn_home_start_page_game_name_${AppConfig.appearanceStyle.theme.lowercase()}")

        binding.rvAlignLeft.apply {
            this.adapter = this@LiveListFragment.adapter
            this.layoutManager = this@LiveListFragment.layoutManager

            // Use GridSnapHelper and update position accordingly
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(SnapOnScrollListener(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : SnapPageListener {
                    override fun onPageSelected(position: Int) {
                        this@LiveListFragment.position = position
                    }
                }
            ))
            // 移除所有ItemDecoration
            for (i in 0 until itemDecorationCount) {
                removeItemDecorationAt(i)
            }
            
            // 添加新的DividerDecoration
            addItemDecoration(
                DividerDecoration(
                    context,
                    RecyclerView.HORIZONTAL
                ).apply {
                    // The divider drawable is a plain rectangle with a 10 dp right inset.
                    setDrawable(
                        InsetDrawable(
                            ShapeDrawable(
                                RectShape()
                            ),
                            0,
                            0,
                            DpConverter.dpToPx(10),
                            0
                        )
                    )
                }
            )
        }
    }

    private fun scrollRight(binding: ViewHomeMenuLiveBinding) {
        // A step is taken only when the new index lies between 0 and itemCount minus 2; for
        // example with 5 items and position 3, the target 4 is rejected. After scrolling, the
        // callback writes the index it reports back into position.
        val toPosition = position + 1
        if (toPosition >= 0 && toPosition < adapter.itemCount - 1) {
            binding.rvAlignLeft.scrollToTargetPosition(++position) { position = it }
        }
    }

    private fun scrollLeft(binding: ViewHomeMenuLiveBinding) {
        // Same bounds as scrollRight, moving one index back.
        val toPosition = position - 1
        if (toPosition >= 0 && toPosition < adapter.itemCount - 1) {
            binding.rvAlignLeft.scrollToTargetPosition(--position) { position = it }
        }
    }

    private fun showItems(binding: ViewHomeMenuLiveBinding, items: List<HomeTabPageData>) {
        // 过滤关闭状态的游戏
        val filteredItems = items.filter {
            // Entries whose firm is switched off are dropped before anything is shown.
            it.gameFirm.getFirmStatus() != SwitchStatus.CLOSE
        }
        
        // With nothing left, the footer and overlay are hidden, and the previous items, layout
        // manager and position stay as they were.
        val noData = filteredItems.isEmpty()
        binding.footerLayout.isGone = noData
        binding.overlayLayout.isGone = noData
        
        if (!noData) {
            this.items.clear()
            this.items.addAll(filteredItems)
            // The layout manager is replaced before resetPosition, so the offset scroll goes to
            // the new manager.
            setupLayoutManager()
            resetPosition()
        }
    }

}
