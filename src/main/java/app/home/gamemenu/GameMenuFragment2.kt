/*
 * Shows a horizontally scrolling banner of DJ games, with two arrow buttons that page through it
 * and an entry that opens the DJ category. bindViews sets things up in order: header images and
 * title colour picked by the current theme, the RecyclerView with its divider and snap helper,
 * click handlers, then flows from three activity-scoped view models. When the DJ tab list changes,
 * or a firm update names the DJ category, refreshGameList drops closed firms and installs a fresh
 * adapter. currentPosition is shared state: the snap listener, arrow clicks, reset events and
 * refreshes all write it, and the arrows read it.
 */
package app.home.gamemenu

import org.sytavik.wbpalmstar.uex11818.base.viewmodel.HomeMenuViewModelV2
import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import app.binding3.HomeMenuDjBinding
import app.common.DpConverter
import app.home.GameBannerAdapter
import app.livegame2.HomeCateViewModel
import app.quest2.AppViewModelFactory
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import app.quest2.IndexViewModel
import app.skin.SkinBaseFragment
import app.snap.GridSnapHelper
import app.snap.SnapPageListener
import app.theme.AppConfig
import app.ui.grid.DividerDecoration
import app.ui.util.collectWithLifecycle
import app.ui.util.getColorOrNull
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

class GameMenuFragment2 : SkinBaseFragment<HomeMenuDjBinding>() {

    override val binding: HomeMenuDjBinding by FragmentBindingProperty(
        viewBindingFactory = { fragment ->
            BindingUtils.createFragmentBinding(
                fragment,
                HomeMenuDjBinding::class.java,
                container = null,
                attachToRoot = false,
                mode = BindingMode.INFLATE
            )
        }
    )

    /**
     * Resource names are built from the lowercased theme name, so a theme "Dark" would load
     * "ic_nav_home_dj_dark". The RecyclerView is configured here, so it is ready before
     * observeViewModels can set an adapter.
     */
    private fun bindHeaderViews(binding: HomeMenuDjBinding) = with(binding) {
        ivIcon.setImageDrawable("ic_nav_home_dj_${AppConfig.appearanceStyle.theme.lowercase()}")
        tvTitle.setTextColor("vn_home_start_page_game_name_${AppConfig.appearanceStyle.theme.lowercase()}")
        binding.imageList.imageFirst.setImageDrawable("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
        binding.imageList.imageSecond.setImageDrawable("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
        setupRecyclerView(binding)
    }

    /**
     * Adapter position of the page taken as current; the arrow buttons step from it and it starts
     * at 0.
     */
    private var currentPosition = 0

    /**
     * Each view model comes from a provider scoped to the activity, so its state is shared with
     * other fragments of that activity; the lambda's fragment argument is not used.
     */
    private val homeViewModel by FragmentBindingProperty { frag ->
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance()).get(IndexViewModel::class.java)
    }

    private val homeMenuViewModel by FragmentBindingProperty { frag ->
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance()).get(HomeCateViewModel::class.java)
    }
    private val homeMenuViewModelV2 by FragmentBindingProperty { frag ->
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance()).get(HomeMenuViewModelV2::class.java)
    }

    /**
     * Header and list setup run before the observers, because refreshGameList and the reset
     * handler expect the RecyclerView to be configured.
     */
    override fun HomeMenuDjBinding.bindViews() {
        bindHeaderViews(binding)
        bindClickListeners(binding)
        observeViewModels(binding)
        observeGameList()
    }

    override fun applySkin(skinStyle: String) {
        super.applySkin(skinStyle)
        // The tint colour resource is named "skinPrimary" plus the skin style; if it cannot be
        // found, 0 is used as the SRC_IN filter colour.
        binding.ivTint.setColorFilter(context?.getColorOrNull("skinPrimary$skinStyle") ?: 0, PorterDuff.Mode.SRC_IN)
    }

    private fun observeGameList() {
        // Only redraws the adapter already in place; a null or empty list, or a missing adapter,
        // leaves the view untouched.
        homeViewModel.gameList.collectWithLifecycle(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.imageList.listView.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun setupRecyclerView(binding: HomeMenuDjBinding) {
        binding.imageList.listView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            if (recyclerView.itemDecorationCount != 0) {
                for (i in 0 until recyclerView.itemDecorationCount) {
                    recyclerView.removeItemDecorationAt(i)
                }
            }
            // The divider is a plain rectangle with a 10 dp right inset, handed to
            // DividerDecoration for the horizontal gaps.
            val itemDecoration: DividerDecoration = DividerDecoration(recyclerView.context, LinearLayoutManager.HORIZONTAL).apply {
                this.setDrawable(InsetDrawable(
                    ShapeDrawable(RectShape()),
                    0,
                    0,
                    DpConverter.dpToPx(10), // dpToPx 10
                    0
                ))
            }
            recyclerView.addItemDecoration(itemDecoration)

            // 设置部分效果
            val snapHelper: SnapHelper = GridSnapHelper()
            snapHelper.attachToRecyclerView(recyclerView)

            // Swipes end on a snapped page, and the listener reports that page only once scrolling
            // is idle, so currentPosition follows manual swipes before the next arrow click.
            recyclerView.addOnScrollListener(
                SnapOnScrollListener(
                    snapHelper,
                    SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                    object : SnapPageListener {
                        override fun onPageSelected(position: Int) {
                            currentPosition = position
                        }
                    }
                )
            )
        }
    }

    private fun bindClickListeners(binding: HomeMenuDjBinding) {
        this@GameMenuFragment2.binding.djEntry.setOnClickListener {
            homeMenuViewModel.showHomeCate(HomeFirstLevelMenuCategory.GameMenu.DJ)
        }

        binding.imageList.imageFirst.setOnClickListener {
            // scrollPrevious passes the old position, and the lambda lowers currentPosition by one
            // only when it was above 0; the list then scrolls to old minus 1.
            binding.imageList.listView.scrollPrevious(currentPosition) { currentPosition -= 1 }
        }
        binding.imageList.imageSecond.setOnClickListener {
            binding.imageList.listView.scrollNext(currentPosition) { currentPosition += 1 }

        }
    }

    private fun observeViewModels(binding: HomeMenuDjBinding) {
        binding.let {
            // A null tab list is handled as empty, so the list's visibility and arrows are still
            // refreshed.
            homeMenuViewModel.djStateFlow.collectWithLifecycle(viewLifecycleOwner) { tabList ->
                refreshGameList(it, tabList ?: emptyList())
            }
            homeMenuViewModel.getResetFlow.collectWithLifecycle(viewLifecycleOwner) {
                // Until a GameBannerAdapter is set there is nothing to scroll, so the event is
                // skipped.
                binding.imageList.listView.let { recyclerView ->
                    val adapter = recyclerView.adapter as? GameBannerAdapter ?: return@let
                    // Example: with 4 items, Int.MAX_VALUE / 2 is 1073741823, and the remainder
                    // mod 4 is 3, giving 1073741820, a multiple of 4 and so the first item. With 0
                    // or 1 items the position is 0.
                    val dataSize = adapter.dataSize
                    // 初始位置取 Int 范围的中间，并对齐为数据量的整数倍
                    currentPosition = if (dataSize > 1) Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % dataSize else 0
                    recyclerView.scrollToPosition(currentPosition)
                }
            }
            // 监听单个菜单的状态更新事件
            homeMenuViewModelV2.firmUpdateFlow.collectWithLifecycle(viewLifecycleOwner) { firm ->
                if (firm?.gameCateCode?.lowercase() != HomeFirstLevelMenuCategory.GameMenu.DJ.name.lowercase()) return@collectWithLifecycle
                // Re-runs the filter on the current DJ list, so a firm whose status just changed
                // is added or dropped.
                refreshGameList(it, homeMenuViewModel.djStateFlow.value ?: emptyList())
            }
        }
    }

    private fun refreshGameList(binding: HomeMenuDjBinding, data: List<HomeTabPageData>) {
        // Keeps every entry whose firm status is not CLOSE.
        val filterSigleGameList = data.filter { it.gameFirm.getFirmStatus() != SwitchStatus.CLOSE }
        val isEmpty = filterSigleGameList.isEmpty()
        binding.apply {
            emptyView.isVisible = !isEmpty
            imageList.innerLayout.isVisible = !isEmpty
            if (!isEmpty) {
                // With a single item both arrows are hidden but keep their layout space.
                imageList.imageFirst.isInvisible = filterSigleGameList.size <= 1
                imageList.imageSecond.isInvisible = filterSigleGameList.size <= 1
                // Uses the same middle, size-aligned position that setupRecyclerAdapter scrolls
                // to, so the arrows start from the page on screen.
                currentPosition = if (filterSigleGameList.size > 1) {
                    Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % filterSigleGameList.size
                } else {
                    0
                }
                // A new GameBannerAdapter replaces the old one on each refresh, with the default
                // position argument of 1.
                imageList.listView.setupRecyclerAdapter(
                    filterSigleGameList,
                    category = HomeFirstLevelMenuCategory.GameMenu.DJ.name.lowercase()
                )
            }
        }
    }
}
