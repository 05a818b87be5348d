/*
 * Shows the home page's horizontal strip of game banners for the SP category, with arrow buttons
 * and snap paging. bindViews first sets up the themed icons and the RecyclerView, then wires the
 * clicks, then starts collecting the view-model flows, so the layout manager and snap helper exist
 * before any adapter is installed. List emissions are filtered to firms that are not closed and
 * passed to showGameList, which hides the section when nothing is left and otherwise installs the
 * adapter. currentPosition is shared state: arrow clicks, the snap listener, the reset flow and
 * each list reload all write it.
 */
package app.home.gamemenu

import app.viewbinding.getValue
import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.IncludedRowBinding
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
import app.ui.util.getColorOrNull
import app.ui.util.launchWhen
import app.ui.util.setImageDrawable
import app.ui.util.setTextColor
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import game.status.getFirmStatus
import java.util.Locale
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.SnapOnScrollListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import org.sytavik.wbpalmstar.uex11818.base.viewmodel.HomeMenuViewModelV2

class HomeGameMenuFragment :SkinBaseFragment<IncludedRowBinding>() {
    /**
     * Each view model is obtained from ViewModelProvider on requireActivity(), so it is scoped to
     * the activity and shared with any other fragment in that activity that uses the same factory.
     */
    private val homeViewModel: IndexViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment -> ViewModelProvider(requireActivity(), factory)[IndexViewModel::class.java] }
    }
    private val homeMenuViewModel: HomeCateViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment -> ViewModelProvider(requireActivity(), factory)[HomeCateViewModel::class.java] }
    }
    private val homeMenuViewModelV2: HomeMenuViewModelV2 by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment -> ViewModelProvider(requireActivity(), factory)[HomeMenuViewModelV2::class.java] }
    }
    override val binding: IncludedRowBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.inflateBinding(this, IncludedRowBinding::class.java, null, false, BindingMode.INFLATE) as IncludedRowBinding
    }
    /**
     * Adapter position of the banner treated as current; the arrow handlers step from it, so it
     * must follow swipes, resets and reloads.
     */
    private var currentPosition = 0

    override fun applySkin(skinStyle: String) {
        super.applySkin(skinStyle)
        // The tint colour is looked up by the name "skinPrimary" plus the skin style; with no
        // context or no such colour, 0 is passed as the filter colour.
        binding.iconImage.setColorFilter(context?.let { getColorOrNull(it, "skinPrimary$skinStyle") } ?: 0, PorterDuff.Mode.SRC_IN)
    }

    override fun IncludedRowBinding.bindViews() {
        // 图标
        bindThemeIcons(this)
        // 点击事件
        bindClickListeners(this)
        // 监听数据
        observeViewModels(this)
        // Collects the game list separately from the SP list and only redraws the existing
        // adapter.
        observeGameList()
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun observeGameList() {
        homeViewModel.gameList.launchWhen(viewLifecycleOwner) {
            // Null or empty emissions are ignored, so the current items stay on screen.
            if(it.isNullOrEmpty()) return@launchWhen
            binding.includedItem.listView.adapter?.notifyDataSetChanged()
        }
    }
    private fun bindThemeIcons(binding: IncludedRowBinding) = binding.run{
        // Resource names end in the theme name lowercased with Locale.ROOT, so the name does not
        // depend on the device locale.
        arrowImage.setImageDrawable("ic_nav_home_sp_${AppConfig.getAppearanceStyle().theme.lowercase(Locale.ROOT)}")
        valueText.setTextColor("vn_home_start_page_game_name_${AppConfig.getAppearanceStyle().theme.lowercase(Locale.ROOT)}")
        includedItem.imageFirst.setImageDrawable("ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase(Locale.ROOT)}")
        includedItem.imageSecond.setImageDrawable("ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase(Locale.ROOT)}")
        setupRecyclerView(binding)
    }

    private fun bindClickListeners(binding: IncludedRowBinding) = binding.run{
        this@HomeGameMenuFragment.binding.tvTitle.setOnClickListener {
            homeMenuViewModel.showHomeCate(
                HomeFirstLevelMenuCategory.GameMenu.SP
            )
        }
        val included = binding.includedItem
        included.imageFirst.setOnClickListener {
            val newPos = currentPosition - 1
            // The target must satisfy 0 <= newPos < itemCount - 1; for example, with 5 items it
            // must lie in 0..3. With no adapter the upper bound is -1 and the click does nothing.
            if (newPos >= 0 && newPos < (included.listView.adapter?.itemCount?:0) -1) {
                // The pre-decrement moves currentPosition before scrolling, and the callback then
                // overwrites it with the position it reports.
                included.listView.scrollToTargetPosition(--currentPosition){ position ->
                    currentPosition = position
                }
            }
        }

        included.imageSecond.setOnClickListener {
            val newPos = currentPosition + 1
            if (newPos >= 0 && newPos < (included.listView.adapter?.itemCount?:0) -1) {
                // Mirror of the left arrow, using the same range check.
                included.listView.scrollToTargetPosition(++currentPosition){ position ->
                    currentPosition = position
                }
            }
        }
    }

    private fun observeViewModels(viewBinding: IncludedRowBinding) = viewBinding.run{
        // A null list is treated as empty, which hides the whole section.
        homeMenuViewModel.spStateFlow.launchWhen(viewLifecycleOwner) { list ->
            showGameList(viewBinding, list ?: emptyList())
        }
        homeMenuViewModel.getResetFlow.launchWhen(viewLifecycleOwner){
            val recyclerView = includedItem.listView
            // Nothing is reset until showGameList has installed a GameBannerAdapter.
            val adapter = recyclerView.adapter as? GameBannerAdapter ?: return@launchWhen
            // The reset uses the same position formula as showGameList, based on the adapter's
            // dataSize; scrollToPosition jumps there without animation.
            val size = adapter.dataSize
            currentPosition = if (size > 1) {
                val maxPosition = Int.MAX_VALUE / 2
                maxPosition - maxPosition % size
            } else {
                0
            }
            recyclerView.scrollToPosition(currentPosition)
        }
        // Reacts only when the updated firm's gameCateCode matches "sp" case-insensitively; a null
        // firm or code is ignored. The current SP list is then shown again, so the firm-status
        // filter is reapplied.
        homeMenuViewModelV2.firmUpdateFlow.launchWhen(viewLifecycleOwner) { firm ->
            if(firm?.gameCateCode?.lowercase(Locale.ROOT) != HomeFirstLevelMenuCategory.GameMenu.SP.name.lowercase(Locale.ROOT)) return@launchWhen
            homeMenuViewModel.spStateFlow.value.let { list ->
                showGameList(viewBinding, list ?: emptyList())
            }
        }
    }

    private fun setupRecyclerView(binding: IncludedRowBinding) {
        val recyclerView = binding.includedItem.listView
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // 清除已有 ItemDecoration
        if (recyclerView.itemDecorationCount != 0) {
            for (i in 0 until recyclerView.itemDecorationCount) {
                recyclerView.removeItemDecorationAt(i)
            }
        }
        // 添加分割线
        val flexibleDivider = DividerDecoration(recyclerView.context, 0)
        // The divider drawable is a plain rectangle with a right inset of 10 dp.
        flexibleDivider.setDrawable(InsetDrawable(ShapeDrawable(RectShape()), 0, 0, DpConverter.dpToPx(10), 0))
        recyclerView.addItemDecoration(flexibleDivider)
        // 设置 SnapHelper 和滑动监听
        val snapHelper = GridSnapHelper()
        // The snap helper must be attached before the scroll listener below, because that listener
        // reads its snap positions from this helper.
        snapHelper.attachToRecyclerView(recyclerView)
        // The listener reports a page only once scrolling goes idle, so after a swipe the arrows
        // continue from the banner the user stopped on.
        recyclerView.addOnScrollListener(SnapOnScrollListener(snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, object : SnapPageListener {
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                }
            }))
    }

    private fun showGameList(viewBinding: IncludedRowBinding, data: List<HomeTabPageData>) {
        // Games whose firm status is CLOSE are dropped before counting, so an SP list made only of
        // closed firms hides the section.
        val filteredData = data.filter { item: HomeTabPageData -> item.gameFirm.getFirmStatus() != SwitchStatus.CLOSE }
        val isGameListEmpty = filteredData.isEmpty()
        viewBinding.contentLayout.visibility = if (isGameListEmpty) View.GONE else View.VISIBLE
        viewBinding.includedItem.innerLayout.visibility = if (isGameListEmpty) View.GONE else View.VISIBLE
        // Returning early leaves whatever adapter was installed before untouched.
        if(isGameListEmpty) return
        val size = filteredData.size
        // INVISIBLE instead of GONE keeps the arrows' space when only one game is shown.
        viewBinding.includedItem.imageFirst.visibility = if(size > 1) View.VISIBLE else View.INVISIBLE
        viewBinding.includedItem.imageSecond.visibility = if(size > 1) View.VISIBLE else View.INVISIBLE
        // 计算新的位置
        currentPosition = if (size > 1) {
            // This is the largest multiple of size not above 1073741823. For 4 items, 1073741823 %
            // 4 = 3, which gives 1073741820, leaving room to page far in both directions.
            val maxPosition = Int.MAX_VALUE / 2
            maxPosition - maxPosition % size
        } else {
            0
        }
        val listView = viewBinding.includedItem.listView
        // The category is the lowercased enum name, which is the same form firmUpdateFlow compares
        // gameCateCode against.
        listView.setupRecyclerAdapter(filteredData, category = HomeFirstLevelMenuCategory.GameMenu.SP.name.lowercase(Locale.ROOT), position = 2)
    }
}
