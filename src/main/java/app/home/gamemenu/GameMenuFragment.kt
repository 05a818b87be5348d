/*
 * Shows the home screen's QP game list as a horizontal, page-snapping strip with left/right arrows
 * and a "see more" entry. It listens to three activity-scoped view models: the QP list feeds
 * applyGameList, a reset signal re-centres the strip, and firm updates for the QP category re-run
 * the filter on the latest QP list. currentPage is the shared cursor: the snap listener, the reset
 * handler, applyGameList and both arrow handlers all read or write it. bindViews wires the
 * RecyclerView's layout manager and snap helper before any collector starts delivering lists.
 */
package app.home.gamemenu

import app.viewbinding.getValue
import org.sytavik.wbpalmstar.uex11818.base.viewmodel.HomeMenuViewModelV2
import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.binding3.ImageListBinding
import app.binding3.ViewHomeMenuQpBinding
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
import app.ui.util.collectFlow
import app.ui.util.getColorOrNull
import app.ui.util.setImageDrawable
import app.ui.util.setTextColor
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils.createBinding as createViewBinding
import app.common.DpConverter
import game.status.getFirmStatus
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.SnapOnScrollListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import kotlin.collections.emptyList

class GameMenuFragment : SkinBaseFragment<ViewHomeMenuQpBinding>() {
    /**
     * Resolved through the activity's ViewModelProvider, so this instance is shared with every
     * other screen in the same activity that asks for this view model class; the other two view
     * models below work the same way.
     */
    private val homeViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            ViewModelProvider(requireActivity(), factory).get(IndexViewModel::class.java)
        }
    }

    private val homeMenuViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            ViewModelProvider(requireActivity(), factory).get(HomeCateViewModel::class.java)
        }
    }

    private val homeMenuViewModelV2 by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModelV2::class.java)
        }
    }

    override val binding: ViewHomeMenuQpBinding by FragmentBindingProperty {
        createViewBinding(this, ViewHomeMenuQpBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Adapter position of the page in view. Positions run far past the list size because the list
     * is centred near Int.MAX_VALUE / 2, so this is not an index into the game list.
     */
    private var currentPage = 0

    override fun ViewHomeMenuQpBinding.bindViews() {
        bindHeader(this)
        bindClickListeners(this)
        observeViewModels(this)
        observeGameList()
    }

    private fun bindHeader(binding: ViewHomeMenuQpBinding) {
        binding.ivIcon.setImageDrawable("ic_nav_home_qp_" + AppConfig.getAppearanceStyle().theme.lowercase())
        binding.tvTitle.setTextColor("vn_home_start_page_game_name_" + AppConfig.getAppearanceStyle().theme.lowercase())
        binding.layoutGameList.btnArrowLeft.setImageDrawable("ic_btnlarrow_" + AppConfig.getAppearanceStyle().theme.lowercase())
        binding.layoutGameList.btnArrowRight.setImageDrawable("ic_btnlarrow_" + AppConfig.getAppearanceStyle().theme.lowercase())

        // The layout manager, divider and snap helper are set up here, before the observers attach
        // any adapter.
        val recyclerView = binding.layoutGameList.rvGameList
        val layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager

        if (recyclerView.itemDecorationCount != 0) for (i in 0 until recyclerView.itemDecorationCount) {
            recyclerView.removeItemDecorationAt(i)
        }
        DividerDecoration(
            recyclerView.context,
            LinearLayoutManager.HORIZONTAL
        ).also {
            // The shape has no size of its own, so the 10dp right inset of the InsetDrawable gives
            // the divider its spacing.
            it.setDrawable(InsetDrawable(ShapeDrawable(
                RectShape()
            ), 0, 0, DpConverter.dpToPx(10), 0))
            recyclerView.addItemDecoration(it)
        }
        val snapHelper: SnapHelper = GridSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(
            SnapOnScrollListener(
                snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : SnapPageListener {
                    // Keeps currentPage in step with the page the snap listener reports, so the
                    // arrows step from where the user scrolled to.
                    override fun onPageSelected(position: Int) {
                        currentPage = position
                    }
                }
            )
        )
    }

    private fun bindClickListeners(binding: ViewHomeMenuQpBinding) {
        this.binding.tvSeeMore.setOnClickListener { onQpMenuClick(it) }
        binding.layoutGameList.run {
            btnArrowLeft.setOnClickListener { onArrowLeftClick(this, it) }
            btnArrowRight.setOnClickListener { onArrowRightClick(this, it) }
        }
    }

    private fun onQpMenuClick(view: View) {
        // Asks the shared menu view model to show the QP category.
        homeMenuViewModel.showHomeCate(HomeFirstLevelMenuCategory.GameMenu.QP)
    }

    private fun observeViewModels(binding: ViewHomeMenuQpBinding) {
        homeMenuViewModel.qpStateFlow.collectFlow(viewLifecycleOwner) { gameList ->
            applyGameList(binding, gameList ?: emptyList())
        }
        homeMenuViewModel.getResetFlow.collectFlow(viewLifecycleOwner) {
            val recyclerView = binding.layoutGameList.rvGameList
            // Nothing is reset until the list's adapter is a GameBannerAdapter.
            val adapter = recyclerView.adapter as? GameBannerAdapter ?: return@collectFlow
            val itemCount = adapter.dataSize
            // Start in the middle of the looping list, aligned to the first item
            val initialPosition =
                if (itemCount > 1) Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % itemCount else 0
            currentPage = initialPosition
            recyclerView.scrollToPosition(initialPosition)
        }
        homeMenuViewModelV2.firmUpdateFlow
            .collectFlow(viewLifecycleOwner) { updatedFirm ->
                if (updatedFirm?.gameCateCode?.lowercase() == HomeFirstLevelMenuCategory.GameMenu.QP.name.lowercase()) {
                    // Runs the filter again on the latest QP list, so a firm whose status changed
                    // to CLOSE disappears and one that reopened comes back.
                    applyGameList(binding, homeMenuViewModel.qpStateFlow.value ?: emptyList())
                }
            }
    }

    private fun observeGameList() {
        // Only a non-empty list triggers a rebind of the current adapter. When no adapter is set
        // yet, the call does nothing.
        homeViewModel.gameList.collectFlow(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                binding.run {
                    layoutGameList.rvGameList.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun applyGameList(binding: ViewHomeMenuQpBinding, list: List<HomeTabPageData>) {
        // Games whose firm status is CLOSE are dropped. Every other status is kept.
        val filtered = list.filter { data ->
            data.gameFirm.getFirmStatus() != SwitchStatus.CLOSE
        }
        val isEmpty = filtered.isEmpty()
        binding.run {
            viewContent.run {
                // When every game is filtered out, both the content view and the list are hidden,
                // and the adapter and currentPage are left as they were.
                isVisible = !isEmpty
            }
            layoutGameList.layoutList.run {
                isVisible = !isEmpty
            }
        }
        if (!isEmpty) {
            val gameCount = filtered.size
            binding.run {
                layoutGameList.run {
                    // INVISIBLE rather than GONE, so the arrows keep their layout space when only
                    // one game is left.
                    btnArrowLeft.visibility = if (gameCount > 1) View.VISIBLE else View.INVISIBLE
                    btnArrowRight.visibility = if (gameCount > 1) View.VISIBLE else View.INVISIBLE
                }
                // Start in the middle of the looping list, aligned to the first item
                currentPage =
                    if (gameCount > 1) Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % gameCount else 0
                // currentPage is set before the new adapter is attached, so the arrows step from
                // the centred start position.
                layoutGameList.rvGameList.setupRecyclerAdapter(
                    filtered,
                    category = HomeFirstLevelMenuCategory.GameMenu.QP.name.lowercase(),
                    position = 2
                )
            }
        }
    }

    private fun onArrowLeftClick(
        binding: ImageListBinding,
        view: View
    ) {
        val recyclerView = binding.rvGameList
        val targetIndex = currentPage - 1
        // The target must be at least 0 and below itemCount - 1. If no adapter is set, the limit
        // becomes -1 and no click scrolls.
        if (targetIndex >= 0 && targetIndex < (recyclerView.adapter?.itemCount ?: 0) - 1) {
            // currentPage is moved before the scroll starts. The callback then replaces it with
            // the position that the scroll helper reports.
            recyclerView.scrollToTargetPosition(--currentPage) {
                currentPage = it
            }
        }
    }

    private fun onArrowRightClick(
        binding: ImageListBinding,
        view: View
    ) {
        val recyclerView = binding.rvGameList
        val targetPosition = currentPage + 1
        // Uses the same bounds as the left arrow, so the last adapter position is never a target.
        if (targetPosition >= 0 && targetPosition < (recyclerView.adapter?.itemCount ?: 0) - 1) {
            recyclerView.scrollToTargetPosition(++currentPage) {
                currentPage = it
            }
        }
    }

    override fun applySkin(skinStyle: String) {
        super.applySkin(skinStyle)
        // The tint color is looked up by the name "skinPrimary" plus the skin style. If no such
        // color exists, 0 (fully transparent) is used, and with SRC_IN this blanks the icon.
        binding.ivMore.setColorFilter(context?.getColorOrNull(
            "skinPrimary$skinStyle"
        )?:0, PorterDuff.Mode.SRC_IN)
    }
}
