/*
 * Shows a horizontal, snapping game-firm carousel for the BY category, fed by view models shared
 * across the activity. observeData reacts to three flows: the category state, a reset signal and
 * firm updates. Each one rebuilds or recentres the list. updateGameList drops closed firms, sets
 * section and arrow visibility, and installs the adapter with a click callback that selects a
 * firm. The field currentPosition is written by the snap listener, the reset handler,
 * updateGameList and the arrow clicks, and the arrow clicks pass its value to the scroll helpers.
 */
package app.home.gamemenu

import app.viewbinding.getValue
import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.getColorOrNull
import app.ui.util.launchWhen as launchWhenLifecycle
import app.ui.util.setImageDrawable
import app.ui.util.setTextColor
import app.theme.AppConfig
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.common.DpConverter
import app.ui.grid.DividerDecoration
import app.snap.GridSnapHelper
import app.snap.SnapPageListener
import app.skin.SkinBaseFragment
import app.binding3.HeaderItemBinding
import app.binding3.ImageListBinding
import app.quest2.AppViewModelFactory
import app.quest2.IndexViewModel
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import app.livegame2.HomeCateViewModel
import app.home.GameBannerAdapter
import game.status.getFirmStatus
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.SnapOnScrollListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory.GameMenu
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import org.sytavik.wbpalmstar.uex11818.base.viewmodel.HomeMenuViewModelV2

@SuppressLint("NotifyDataSetChanged")
class HomeGameFragment : SkinBaseFragment<HeaderItemBinding>() {

    /**
     * Adapter position of the carousel item treated as current; it starts at 0 and is only ever
     * replaced by snaps, resets, list rebuilds and arrow clicks.
     */
    private var currentPosition: Int = 0
    /**
     * The provider is keyed on requireActivity(), so this instance is the one any other code using
     * the same activity and factory receives, not one owned by this fragment.
     */
    private val homeViewModel: IndexViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[IndexViewModel::class.java]
        }
    }
    private val homeMenuViewModel: HomeCateViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[HomeCateViewModel::class.java]
        }
    }
    private val homeMenuViewModelV2: HomeMenuViewModelV2 by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[HomeMenuViewModelV2::class.java]
        }
    }
    override val binding: HeaderItemBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.inflate(this, HeaderItemBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Theme setup runs first and, through setupRecyclerView, gives the list its layout manager,
     * divider and snap helper before the observers can install an adapter.
     */
    override fun HeaderItemBinding.bindViews() {
        applyThemeResources()
        bindClickListeners()
        observeData()
        observeGameList()
    }

    private fun HeaderItemBinding.applyThemeResources() {
        // Resource names are built from the lowercased theme name, so a theme "Dark" looks up
        // "ic_nav_home_by_dark".
        ivIcon.setImageDrawable("ic_nav_home_by_${AppConfig.appearanceStyle.theme.lowercase()}")
        tvTitle.setTextColor("vn_home_start_page_game_name_${AppConfig.appearanceStyle.theme.lowercase()}")
        includeGameList.btnArrowLeft.setImageDrawable("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
        includeGameList.btnArrowRight.setImageDrawable("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
        setupRecyclerView()
    }

    override fun applySkin(skinStyle: String) {
        super.applySkin(skinStyle)
        // If no colour named "skinPrimary" plus the style exists, 0 is used as the filter colour.
        binding.ivAccent.setColorFilter(context?.getColorOrNull("skinPrimary$skinStyle") ?: 0, PorterDuff.Mode.SRC_IN)
    }

    private fun HeaderItemBinding.setupRecyclerView() {
        includeGameList.rvGameList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            if (itemDecorationCount != 0) for (i in 0 until itemDecorationCount) removeItemDecorationAt(i)

            addItemDecoration(DividerDecoration(context, RecyclerView.HORIZONTAL).apply {
                setDrawable(InsetDrawable(ShapeDrawable(RectShape()), 0, 0, DpConverter.dpToPx(10), 0))
            })

            val snapHelper = GridSnapHelper()
            snapHelper.attachToRecyclerView(this)
            // The listener fires only when scrolling settles, so currentPosition is replaced by
            // the snapped position and later arrow presses start from the item actually shown.
            addOnScrollListener(
                SnapOnScrollListener(
                    snapHelper,
                    SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                    SnapPageListener { currentPosition = it }
                ))
        }
    }

    private fun observeGameList() {
        // A null or empty list leaves the adapter untouched, and without an adapter the safe call
        // does nothing.
        launchWhenLifecycle(homeViewModel.gameList, viewLifecycleOwner) { zenvoDexList ->
            if (!zenvoDexList.isNullOrEmpty()) binding.includeGameList.rvGameList.adapter?.notifyDataSetChanged()
        }
    }

    private fun HeaderItemBinding.bindClickListeners() {
        binding.btnMore.setOnClickListener { openGameMenu() }
        with(includeGameList) {
            btnArrowLeft.setOnClickListener { onPrevClick() }
            btnArrowRight.setOnClickListener { onNextClick() }
        }
    }

    private fun HeaderItemBinding.observeData() {

        // A null state becomes an empty list, which hides the whole section in updateGameList.
        launchWhenLifecycle(homeMenuViewModel.byStateFlow, viewLifecycleOwner) { updateGameList(it.orEmpty()) }

        // Re-centre the endless carousel on the first item of the current list
        launchWhenLifecycle(homeMenuViewModel.getResetFlow, viewLifecycleOwner) {
            val recyclerView = includeGameList.rvGameList
            // dataSize is the number of real entries; without a GameBannerAdapter the reset is
            // ignored.
            val itemCount = (recyclerView.adapter as? GameBannerAdapter ?: return@launchWhenLifecycle).dataSize
            // Picks the multiple of itemCount nearest below Int.MAX_VALUE / 2 (1073741823): for 4
            // items, 1073741823 % 4 = 3 gives 1073741820, leaving room to scroll both ways; a
            // single item uses 0.
            val position = if (itemCount > 1) (Int.MAX_VALUE / 2) - (Int.MAX_VALUE / 2 % itemCount) else 0
            currentPosition = position
            recyclerView.scrollToPosition(position)
        }

        // A null firm or category code never equals the lowercased BY name, so those updates
        // return early; matches are compared case-insensitively.
        launchWhenLifecycle(homeMenuViewModelV2.firmUpdateFlow, viewLifecycleOwner) { firm ->
            if (firm?.gameCateCode?.lowercase() != GameMenu.BY.name.lowercase()) return@launchWhenLifecycle
            // Re-filters the latest stored state so a firm's changed status takes effect without
            // waiting for a new state emission.
            updateGameList(homeMenuViewModel.byStateFlow.value.orEmpty())
        }

    }

    // ==================================================
    // UI Logic
    // ==================================================

    private fun HeaderItemBinding.updateGameList(data: List<HomeTabPageData>) {
        val activeFirms = data.filter {
            // Only firms whose status is CLOSE are dropped; every other status stays in the
            // carousel.
            it.gameFirm.getFirmStatus() != SwitchStatus.CLOSE
        }

        val isEmpty = activeFirms.isEmpty()
        layoutContainer.isVisible = !isEmpty
        // When nothing remains, both the outer container and the list are hidden and no adapter is
        // installed.
        includeGameList.layoutGameList.isVisible = !isEmpty

        if (isEmpty) return

        val itemCount = activeFirms.size

        // INVISIBLE keeps the arrows' layout space, so the list does not shift when there is only
        // one firm.
        includeGameList.btnArrowLeft.visibility = if (itemCount > 1) View.VISIBLE else View.INVISIBLE
        includeGameList.btnArrowRight.visibility = if (itemCount > 1) View.VISIBLE else View.INVISIBLE
        // Same midpoint formula as the reset handler, but here only the counter is set; no scroll
        // is issued.
        currentPosition = if (itemCount > 1) (Int.MAX_VALUE / 2) - (Int.MAX_VALUE / 2 % itemCount) else 0

        includeGameList.rvGameList.setupRecyclerAdapter(
            list = activeFirms,
            category = GameMenu.BY.name.lowercase()
        )

        (includeGameList.rvGameList.adapter as GameBannerAdapter).onFirmClick = { firmCode ->
            homeMenuViewModel.selectFirm(GameMenu.BY, firmCode)
        }
    }

    // ==================================================
    // Navigation & User Actions
    // ==================================================

    private fun openGameMenu() = homeMenuViewModel.showHomeCate(GameMenu.BY)

    /**
     * Passes the current position to the helper and lowers the shared counter by one in its
     * callback; the snap listener may later replace it with the snapped position.
     */
    private fun ImageListBinding.onPrevClick() = rvGameList.scrollPrevious(currentPosition) { currentPosition -= 1 }

    /**
     * Mirror of onPrevClick, raising the counter by one instead.
     */
    private fun ImageListBinding.onNextClick() = rvGameList.scrollNext(currentPosition) { currentPosition += 1 }
}
