package app.home.banner

import app.viewbinding.getValue
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.DpConverter
import app.ui.util.launchWhen
import app.home.gamemenu.scrollNext
import app.home.gamemenu.scrollPrevious
import app.livegame2.HomeCateViewModel
import app.quest2.AppViewModelFactory
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import app.quest2.IndexViewModel
import app.snap.GridSnapHelper
import app.snap.SnapPageListener
import app.theme.AppConfig
import app.theme.ClassRegistry.getCustomStyleManager
import app.binding3.IncludedRowBinding
import app.binding3.ImageListBinding
import app.ui.grid.DividerDecoration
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
import org.sytavik.wbpalmstar.uex11818.base.viewmodel.HomeMenuViewModelV2

/**
 * Shows the horizontally scrolling banner of games for the SP category on the home screen, fed
 * from activity-scoped view models and driven by arrow buttons, swipes and reset events.
 */
class HomeMenuFragment : BindingFragmentBase<IncludedRowBinding>() {

    /**
     * Scoped to the activity rather than the fragment, so the same instance is shared with
     * anything else in that activity that asks for IndexViewModel.
     */
    private val homeViewModel: IndexViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(IndexViewModel::class.java)
        }
    }
    private val homeMenuViewModel: HomeCateViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(HomeCateViewModel::class.java)
        }
    }

    private val homeMenuViewModelV2: HomeMenuViewModelV2 by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModelV2::class.java)
        }
    }

    /**
     * Adapter position of the page now in view. Arrow clicks, the snap listener, reset events and
     * list updates all write it, and the arrow scrolls start from it.
     */
    private var currentPosition = 0

    override val binding: IncludedRowBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createFragmentBinding(this, IncludedRowBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Icon drawables are looked up by a name built from the lowercased theme of the current
     * appearance style, so every theme needs its own matching resource.
     */
    private fun setupViews(binding: IncludedRowBinding) {
        // Set icons
        binding.ivIcon.setImageDrawable("ic_nav_home_sp_${AppConfig.getAppearanceStyle().theme.lowercase()}")

        // Apply styling
        val styleManager = getCustomStyleManager()
        styleManager.styleSpIconAndTitle(binding.ivIcon, binding.tvTitle)
        getCustomStyleManager().styleSpMore(this.binding.tvSeeMore, this.binding.ivArrow)

        // Set navigation arrow icons
        binding.includedItem.btnArrowLeft.setImageDrawable(
            "ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase()}"
        )
        binding.includedItem.btnArrowRight.setImageDrawable(
            "ic_btnlarrow_${AppConfig.getAppearanceStyle().theme.lowercase()}"
        )

        // Setup RecyclerView
        setupRecyclerView(binding)
    }

    private fun bindClickListeners(binding: IncludedRowBinding) {
        // Click listener for "see more"
        this.binding.tvSeeMore.setOnClickListener {
            onSeeMoreClick(it)
        }
        // Inside apply, this is the included ImageListBinding, which is why the arrow handlers
        // receive it and not the outer row binding.
        binding.includedItem.apply {
            // Click listener for scrolling to the previous item
            btnArrowLeft.setOnClickListener {
                onPrevClick(this, it)
            }

            // Click listener for scrolling to the next item
            btnArrowRight.setOnClickListener {
                onNextClick(this, it)
            }
        }
    }

    /**
     * Asks the shared menu view model to show the SP category of the game menu.
     */
    private fun onSeeMoreClick(view: View) {
        homeMenuViewModel.showHomeCate(HomeFirstLevelMenuCategory.GameMenu.SP)
    }

    /**
     * Passes the current position to scrollPrevious; the lambda it supplies lowers currentPosition
     * by one so later clicks step on from there.
     */
    private fun onPrevClick(binding: ImageListBinding, view: View) {
        val recyclerView = binding.rvGameList
        recyclerView.scrollPrevious(currentPosition) {
            currentPosition -= 1
        }
    }

    /**
     * Mirror of onPrevClick; the lambda raises currentPosition by one.
     */
    private fun onNextClick(binding: ImageListBinding, view: View) {
        val recyclerView = binding.rvGameList
        recyclerView.scrollNext(currentPosition) {
            currentPosition += 1
        }
    }

    private fun bindLiveData(binding: IncludedRowBinding) {
        // A null list is treated as empty, which hides the whole row in updateGameList.
        homeMenuViewModel.spStateFlow.launchWhen(viewLifecycleOwner) { zenvoDexList ->
            updateGameList(binding, zenvoDexList.orEmpty())
        }
        homeMenuViewModel.getResetFlow.launchWhen(viewLifecycleOwner) { _ ->
            val recyclerView = binding.includedItem.rvGameList
            val adapter = recyclerView.adapter as? GameBannerAdapter ?: return@launchWhen
            val count = adapter.getDataCount()
            // Jumps back to a multiple of count near the middle of the Int range, for example
            // count 4 gives 1073741823 / 4 * 4 = 1073741820. With one item or none the start is 0.
            // Nothing happens if the adapter is not yet a GameBannerAdapter.
            val effectivePos = if (count > 1) (Int.MAX_VALUE / 2) / count * count else 0
            currentPosition = effectivePos
            recyclerView.scrollToPosition(effectivePos)
        }
        // Reacts only to firm changes whose category code matches SP, ignoring case; a null firm
        // or code fails the check and is skipped.
        homeMenuViewModelV2.firmUpdateFlow.launchWhen(viewLifecycleOwner) { gameFirm ->
            if (gameFirm?.gameCateCode?.lowercase() != HomeFirstLevelMenuCategory.GameMenu.SP.name.lowercase()) {
                return@launchWhen
            }
            // Rebuilds from the latest SP list so a firm that has just switched to CLOSE drops out
            // of the banner.
            val list = homeMenuViewModel.spStateFlow.value.orEmpty()
            updateGameList(binding, list)
        }
    }

    private fun setupRecyclerView(binding: IncludedRowBinding) {
        val recyclerView = binding.includedItem.rvGameList
        recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        if (recyclerView.itemDecorationCount != 0) {
            for (i in 0 until recyclerView.itemDecorationCount) {
                recyclerView.removeItemDecorationAt(i)
            }
        }
        val decoration = DividerDecoration(recyclerView.context, 0)
        // The divider is a plain rectangle inset 10dp on its right side.
        decoration.setDrawable(InsetDrawable(ShapeDrawable(RectShape()), 0, 0, DpConverter.dpToPx(10), 0))
        recyclerView.addItemDecoration(decoration)
        val snapHelper = GridSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        // Once a swipe settles on a page, the snapped position is stored, so a later arrow click
        // moves on from the page the user actually sees.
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

    /**
     * Redraws the current adapter whenever the home game list arrives non-empty; a null or empty
     * list, or a missing adapter, leaves the banner as is.
     */
    private fun observeGameList() {
        homeViewModel.gameList.launchWhen(viewLifecycleOwner) { data ->
            if (data?.isNotEmpty() == true) {
                binding.includedItem.rvGameList.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun updateGameList(binding: IncludedRowBinding, data: List<HomeTabPageData>) {
        // 隐藏掉 CLOSE 的平台
        val zenvoDexList = ArrayList<HomeTabPageData>()
        data.iterator().forEach { item ->
            if (item.gameFirm.getFirmStatus() != SwitchStatus.CLOSE) {
                zenvoDexList.add(item)
            }
        }
        // Counted after filtering, so a list made up only of closed firms hides the row too.
        val isEmpty = zenvoDexList.isEmpty()

        binding.contentLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.includedItem.innerLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
        if (isEmpty == false) {
            val size = zenvoDexList.size
            // With a single item the arrows turn INVISIBLE rather than GONE, so they still keep
            // their space in the layout.
            binding.includedItem.btnArrowLeft.visibility = if (size > 1) View.VISIBLE else View.INVISIBLE
            binding.includedItem.btnArrowRight.visibility = if (size > 1) View.VISIBLE else View.INVISIBLE
            // Must match the scroll target set below so that arrow clicks step from the page
            // shown; with 3 items both come to 1073741823 / 3 * 3 = 1073741823.
            currentPosition = if (size > 1) {
                (Int.MAX_VALUE / 2) / size * size
            } else {
                0
            }
            val recyclerView = binding.includedItem.rvGameList
            val adapterCategory = HomeFirstLevelMenuCategory.GameMenu.SP.name.lowercase()
            // A new adapter is created on every update, which drops any scroll state held by the
            // old one.
            val adapter = GameBannerAdapter(adapterCategory)
            adapter.setData(zenvoDexList)
            recyclerView.adapter = adapter
            val count = zenvoDexList.size
            // Start in the middle of a virtually endless list so both directions can scroll
            recyclerView.scrollToPosition(
                if (count > 1) (Int.MAX_VALUE / 2) / count * count else 0
            )
        }
    }

    /**
     * Order matters: setupViews installs the layout manager, divider and snap listener before the
     * observers in bindLiveData can attach an adapter and scroll it.
     */
    override fun IncludedRowBinding.bindViews() {
        setupViews(this)
        bindClickListeners(this)
        bindLiveData(this)
        observeGameList()
    }

}
