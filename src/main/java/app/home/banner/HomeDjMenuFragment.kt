/*
 * Shows the DJ game category as a horizontal, looping carousel with left and right arrows, a "see
 * more" link and an empty view. Game lists from djStateFlow, and from firm updates for the DJ
 * category, go through bindGameList. It drops games whose firm status is CLOSE, toggles the list
 * and empty views, installs a new adapter and scrolls to a position far into the list that is a
 * multiple of the item count. currentIndex holds the adapter position in view and is shared by the
 * snap listener, the reset flow, bindGameList and both arrow buttons. bindViews sets up the
 * RecyclerView before it starts the observers.
 */
package app.home.banner

import org.sytavik.wbpalmstar.uex11818.custom.home.HomeGameBigImgListAdapter
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.ViewHomeMenuDjBinding
import app.common.DpConverter
import app.home.gamemenu.scrollNext
import app.home.gamemenu.scrollPrevious
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.base.viewmodel.HomeMenuViewModelV2
import app.quest2.IndexViewModel
import app.snap.GridSnapHelper
import app.snap.SnapPageListener
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.grid.DividerDecoration
import app.ui.util.launchWhen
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

class HomeDjMenuFragment : BindingFragmentBase<ViewHomeMenuDjBinding>() {

    private val homeViewModel: IndexViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance()).get(IndexViewModel::class.java)
    }

    private val homeMenuViewModel: HomeMenuViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance()).get(HomeMenuViewModel::class.java)
    }

    // Shared with the activity
    private val homeMenuViewModelV2: HomeMenuViewModelV2 by FragmentBindingProperty {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance()).get(HomeMenuViewModelV2::class.java)
    }

    override val binding: ViewHomeMenuDjBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, ViewHomeMenuDjBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Adapter position of the page in view. bindGameList and the reset flow set it to the start
     * position, the snap listener sets it when scrolling goes idle, and the arrow clicks move it
     * by one.
     */
    private var currentIndex = 0

    override fun ViewHomeMenuDjBinding.bindViews() {
        // 标题图标文案
        val theme = AppConfig.appearanceStyle.theme
        // The theme name is lowercased into the drawable name, so a theme "Dark" gives
        // "ic_nav_home_dj_dark", or "vneg_ic_nav_home_dj_dark" for the "vneg" channel.
        if (AppConfig.channelName == "vneg") {
            binding.ivIcon.setImageDrawable("vneg_ic_nav_home_dj_${theme.lowercase()}")
        } else {
            binding.ivIcon.setImageDrawable("ic_nav_home_dj_${theme.lowercase()}")
        }

        // Style icon, title and "see more" from the custom style manager
        ClassRegistry.getCustomStyleManager().applyDjTitleAndIcon(binding.ivIcon, binding.tvTitle)
        ClassRegistry.getCustomStyleManager().styleDjMore(this@HomeDjMenuFragment.binding.tvSeeMore, this@HomeDjMenuFragment.binding.ivArrow)

        binding.listBinding.btnArrowLeft.setImageDrawable("ic_btnlarrow_${theme.lowercase()}")
        binding.listBinding.btnArrowRight.setImageDrawable("ic_btnlarrow_${theme.lowercase()}")

        setupRecycler(binding)

        bindClickListeners(binding)
        observeData(binding)
        observeAdapterChanges()
    }

    private fun setupRecycler(binding: ViewHomeMenuDjBinding) {
        binding.listBinding.rvGameList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            if (itemDecorationCount != 0) {
                (0 until itemDecorationCount).forEach {
                    removeItemDecorationAt(it)
                }
            }
            // The divider drawable is a plain rectangle whose only inset is 10dp on the right.
            addItemDecoration(
                DividerDecoration(
                    context = this.context,
                    orientation = LinearLayoutManager.HORIZONTAL,
                ).apply {
                    setDrawable(
                        InsetDrawable(
                            /* drawable = */ ShapeDrawable(RectShape()),
                            /* insetLeft = */
                            0,
                            /* insetTop = */
                            0,
                            /* insetRight = */
                            DpConverter.dpToPx(10),
                            /* insetBottom = */
                            0,
                        ),
                    )
                },
            )
            // The snap listener reports a position only once scrolling is idle, so a swipe by hand
            // updates currentIndex and the next arrow click starts from the page in view.
            val snapHelper = GridSnapHelper()
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(
                SnapOnScrollListener(
                    snapHelper,
                    behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                    listener = object : SnapPageListener {
                        override fun onPageSelected(position: Int) {
                            currentIndex = position
                        }
                    },
                ),
            )
        }
    }

    private fun observeData(binding: ViewHomeMenuDjBinding) {
        // A null emission is treated as an empty list, which takes the empty branch in
        // bindGameList.
        launchWhen(homeMenuViewModel.djStateFlow, viewLifecycleOwner) {
            bindGameList(binding, it ?: emptyList())
        }

        launchWhen(homeMenuViewModel.getResetFlow, viewLifecycleOwner) {
            binding.listBinding.rvGameList.apply {
                // bindGameList installs this adapter type only when the filtered list is non-empty;
                // until then there is nothing to reset.
                val adapter = adapter as? HomeGameBigImgListAdapter ?: return@launchWhen
                val dataCount = adapter.dataCount
                // Same start position as in bindGameList. For 5 items, Int.MAX_VALUE / 2 is
                // 1073741823, and 1073741823 % 5 is 3, so it scrolls to 1073741820, a multiple of
                // 5. With 0 or 1 items it scrolls to 0.
                val initialScrollIndex =
                    if (dataCount > 1) Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % dataCount else 0
                currentIndex = initialScrollIndex
                scrollToPosition(initialScrollIndex)
            }
        }
        launchWhen(
            homeMenuViewModelV2.firmUpdateFlow,
            this.viewLifecycleOwner,
        ) {
            // The category code is compared in lowercase with the DJ enum name. A null event or
            // another category returns here.
            if (it?.gameCateCode?.lowercase() != HomeFirstLevelMenuCategory.GameMenu.DJ.name.lowercase()) return@launchWhen

            // Binds the last DJ list again, so the CLOSE filter is checked against the new firm
            // status.
            val firmList = homeMenuViewModel.djStateFlow.value ?: emptyList()
            bindGameList(binding, firmList)

        }
    }

    private fun bindGameList(binding: ViewHomeMenuDjBinding, data: List<HomeTabPageData>) {
        // Only games whose firm status is CLOSE are removed. Every other status is kept.
        val filterList = data.filter { getFirmStatus(it.gameFirm) != SwitchStatus.CLOSE }
        val isEmpty = filterList.isEmpty()

        // Hide or show empty view
        binding.emptyView.isGone = isEmpty
        binding.listBinding.innerLayout.isGone = isEmpty

        // Set the game list adapter if not empty
        if (!isEmpty) {

            // Hide or show arrow buttons
            binding.listBinding.btnArrowLeft.isInvisible = filterList.size <= 1
            binding.listBinding.btnArrowRight.isInvisible = filterList.size <= 1

            // Start in the middle of the looping list, aligned to the first item
            currentIndex =
                if (filterList.size > 1) Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % filterList.size else 0

            // Each call builds a new adapter instead of updating the current one. The reset flow
            // only acts on an adapter of this type, so it does nothing until a non-empty list has
            // been bound.
            val adapter = HomeGameBigImgListAdapter(HomeFirstLevelMenuCategory.GameMenu.DJ.name.lowercase())
            adapter.setData(filterList)
            binding.listBinding.rvGameList.apply {
                this.adapter = adapter
                scrollToPosition(
                    /* position = */
                    if (filterList.size > 1) Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % filterList.size else 0,
                )
            }
        }
    }

    private fun observeAdapterChanges() {
        // When the shared game list emits a non-empty value, the current adapter is fully redrawn.
        // Before an adapter is set, the safe call does nothing.
        launchWhen(homeViewModel.gameList, viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.listBinding.rvGameList.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun bindClickListeners(binding: ViewHomeMenuDjBinding) {
        // Opens the full DJ category through the menu view model.
        this.binding.tvSeeMore.setOnClickListener {
            homeMenuViewModel.showHomeCate(HomeFirstLevelMenuCategory.GameMenu.DJ)
        }
        binding.listBinding.btnArrowLeft.setOnClickListener {
            // scrollPrevious gets the current position and a callback that lowers currentIndex by
            // one. The callback keeps the index in step with the page the list moves to.
            binding.listBinding.rvGameList.scrollPrevious(currentIndex) {
                --currentIndex
            }
        }

        binding.listBinding.btnArrowRight.setOnClickListener {
            // This mirrors the left arrow. The callback raises currentIndex by one.
            binding.listBinding.rvGameList.scrollNext(currentIndex) {
                ++currentIndex
            }
        }
    }
}
