/*
 * Shows the game firms of the BY menu as a horizontal, snapping list with previous and next arrows
 * and a "more" button. bindViews sets up icons and the RecyclerView first, then the click
 * listeners, then the collectors. The collectors read activity-scoped view models and feed
 * updateGameList, which drops closed firms, hides the section when nothing is left, installs a new
 * GameBannerAdapter and scrolls near the middle of the Int range. currentIndex is the shared page
 * position: updateGameList, the reset flow, the snap listener and the arrow callbacks all write
 * it, and the arrows scroll from it.
 */
package app.home.banner

import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.grid.DividerDecoration
import app.common.DpConverter
import app.home.gamemenu.scrollNext as scrollToNext
import app.home.gamemenu.scrollPrevious as scrollToPrevious
import app.livegame2.HomeCateViewModel
import app.quest2.AppViewModelFactory
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import app.quest2.IndexViewModel
import app.binding3.HeaderItemBinding
import app.binding3.ImageListBinding
import app.snap.GridSnapHelper
import app.snap.SnapPageListener
import app.ui.util.launchCollect
import app.ui.util.setImageDrawable
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.createFragmentBinding
import game.status.getFirmStatus
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.SnapOnScrollListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory.GameMenu
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import org.sytavik.wbpalmstar.uex11818.base.viewmodel.HomeMenuViewModelV2

/**
 * First-level game-menu list.
 */
class HomeGameMenuFragment : BindingFragmentBase<HeaderItemBinding>() {
	/**
	 * Scoped to the host activity through HomeViewModelProvider, so other fragments of the same
	 * activity get this same instance.
	 */
	private val homeViewModel: IndexViewModel by FragmentBindingProperty(HomeViewModelProvider(this, AppViewModelFactory.getInstance()))
	private val homeMenuViewModel: HomeCateViewModel by FragmentBindingProperty(HomeMenuViewModelProvider(this, AppViewModelFactory.getInstance()))

	private val homeMenuViewModelV2: HomeMenuViewModelV2 by FragmentBindingProperty(HomeMenuViewModelV2Provider(this, AppViewModelFactory.getInstance()))

	override val binding: HeaderItemBinding by FragmentBindingProperty(ViewBindingProvider(this, null, false, BindingMode.INFLATE))

	/**
	 * Adapter position used as the base for arrow scrolling; it must track the scroll position or
	 * the arrows jump.
	 */
	private var currentIndex: Int = 0

	/**
	 * setupThemeIcons also gives the RecyclerView its layout manager, so it runs before any
	 * collector can install an adapter or scroll.
	 */
	override fun HeaderItemBinding.bindViews() {
		setupThemeIcons(binding)
		bindClickListeners(binding)
		observeViewModels(binding)
		observeAdapterRefresh()
	}

	/**
	 * Apply theme icons and attach RecyclerView.
	 */
	private fun setupThemeIcons(binding: HeaderItemBinding) = with(binding) {
		// The resource name is built from the lowercased theme, so a theme "Dark" gives
		// "ic_nav_home_by_dark".
		iconEnd.setImageDrawable("ic_nav_home_by_${AppConfig.appearanceStyle.theme.lowercase()}")
		ClassRegistry.customStyleManager.styleByIconAndTitle(iconEnd, subtitleText)
		ClassRegistry.customStyleManager.styleByMore(
			this@HomeGameMenuFragment.binding.btnMore,
			this@HomeGameMenuFragment.binding.ivAccent,
		)

		headerBar.imageFirst.setImageDrawable(
			"ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}",
		)

		headerBar.imageSecond.setImageDrawable(
			"ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}",
		)

		setupRecyclerView(binding)
	}

	/**
	 * Bind click listeners.
	 */
	private fun bindClickListeners(binding: HeaderItemBinding) = with(binding) {
		this@HomeGameMenuFragment.binding.btnMore.setOnClickListener { onSeeMoreClicked() }
		headerBar.imageFirst.setOnClickListener { onPrevClicked(headerBar) }
		headerBar.imageSecond.setOnClickListener { onNextClicked(headerBar) }
	}

	/**
	 * Observe ViewModel data streams.
	 */
	private fun observeViewModels(binding: HeaderItemBinding) {
		// A null list counts as empty, which hides the whole section.
		homeMenuViewModel.byStateFlow.launchCollect(viewLifecycleOwner) { list -> updateGameList(binding, list.orEmpty()) }
		homeMenuViewModel.getResetFlow.launchCollect(viewLifecycleOwner) {
			val recyclerView = binding.headerBar.listView
			// Nothing is reset if no GameBannerAdapter has been set yet, for example before the
			// first non-empty list has arrived.
			val adapter = recyclerView.adapter as? GameBannerAdapter ?: return@launchCollect
			val count = adapter.getDataCount()
			// Uses the same middle formula as updateGameList. With 4 items, 1073741823 % 4 = 3,
			// giving 1073741820, a multiple of 4, so the first item shows.
			val position = if (count > 1) Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2 % count) else 0
			currentIndex = position
			recyclerView.scrollToPosition(position)
		}
		// Only firm updates whose game category code matches BY, ignoring case, pass. The filter
		// then runs again on the current menu list, so a firm switching status appears or
		// disappears.
		homeMenuViewModelV2.firmUpdateFlow.launchCollect(viewLifecycleOwner) { firm ->
			if (firm?.gameCateCode?.lowercase() != GameMenu.BY.name.lowercase()) return@launchCollect
			updateGameList(binding, homeMenuViewModel.byStateFlow.value.orEmpty())
		}
	}

	/**
	 * Update game list and current page.
	 */
	private fun updateGameList(binding: HeaderItemBinding, data: List<HomeTabPageData>) {
		// Only firms with status CLOSE are removed; every other status stays visible.
		val visible = data.filter { it.gameFirm.getFirmStatus() != SwitchStatus.CLOSE }
		val empty = visible.isEmpty()
		binding.contentBox.isVisible = empty.not()
		binding.headerBar.innerLayout.isVisible = empty.not()
		// An empty result leaves the arrows and any earlier adapter unchanged, only hidden.
		if (empty) return

		val size = visible.size
		// INVISIBLE rather than GONE keeps the arrow space, so the layout does not shift when only
		// one firm remains.
		binding.headerBar.imageFirst.visibility = if (size > 1) View.VISIBLE else View.INVISIBLE
		binding.headerBar.imageSecond.visibility = if (size > 1) View.VISIBLE else View.INVISIBLE
		// Start in the middle of the virtual list, aligned to the first item
		currentIndex = if (size > 1) Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2 % size) else 0

		binding.headerBar.listView.apply {
			// A new adapter is created on each update, so the notifyDataSetChanged call in
			// observeAdapterRefresh acts on the latest one.
			adapter = GameBannerAdapter(GameMenu.BY.name.lowercase()).apply {
				// A tapped firm's code goes to selectFirm under the BY menu.
				clickListener = { firmCode -> onFirmSelected(firmCode) }
				setData(visible)
			}
			// With 3 items, 1073741823 % 3 = 0, so the list scrolls to 1073741823. With 1 item, it
			// scrolls to 0.
			scrollToPosition(if (visible.size > 1) Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2 % visible.size) else 0)
		}
	}

	/**
	 * Scroll to previous page.
	 */
	private fun onPrevClicked(headerBar: ImageListBinding) = headerBar.listView.scrollToPrevious(currentIndex) { --currentIndex }

	/**
	 * Scroll to next page.
	 */
	private fun onNextClicked(headerBar: ImageListBinding) = headerBar.listView.scrollToNext(currentIndex) { ++currentIndex }

	/**
	 * Refresh the game list adapter when home data arrives.
	 */
	private fun observeAdapterRefresh() {
		// Non-empty home game data only redraws the current adapter and passes it no new items.
		// The safe call does nothing while no adapter is set.
		homeViewModel.gameList.launchCollect(viewLifecycleOwner) {
			if (it.isNullOrEmpty()) return@launchCollect
			binding.headerBar.listView.adapter?.notifyDataSetChanged()
		}
	}

	/**
	 * Configure RecyclerView with horizontal layout and snap helper.
	 */
	private fun setupRecyclerView(binding: HeaderItemBinding) = with(binding) {
		headerBar.listView.apply {
			layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
			repeat(itemDecorationCount) { index -> removeItemDecorationAt(index) }

			addItemDecoration(
				DividerDecoration(context, androidx.recyclerview.widget.RecyclerView.HORIZONTAL).apply {
					// A RectShape drawable with a 10dp right inset serves as the divider between
					// items.
					setDrawable(InsetDrawable(ShapeDrawable(RectShape()), 0, 0, DpConverter.dpToPx(10), 0))
				}
			)

			val snapHelper = GridSnapHelper()
			// The snap helper aligns the list to a page after a fling or drag.
			snapHelper.attachToRecyclerView(this)

			addOnScrollListener(
				SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
					object : SnapPageListener {
						override fun onPageSelected(position: Int) {
							currentIndex = position
						}
					}
				)
			)
		}
	}

	/**
	 * Asks the menu view model to show the full category page for BY.
	 */
	private fun onSeeMoreClicked() = homeMenuViewModel.showHomeCate(GameMenu.BY)

	private fun onFirmSelected(firmCode: String) = homeMenuViewModel
		.selectFirm(GameMenu.BY, firmCode)

	/**
	 * Ignores the invoke argument and uses the captured fragment's activity as the ViewModel
	 * scope.
	 */
	private class HomeViewModelProvider(private val fragment: Fragment, private val factory: ViewModelProvider.Factory) : (Fragment) -> IndexViewModel {
		override fun invoke(it: Fragment): IndexViewModel = ViewModelProvider(fragment.requireActivity(), factory).get(IndexViewModel::class.java)
	}

	/**
	 * Same activity scoping as HomeViewModelProvider, for HomeCateViewModel.
	 */
	private class HomeMenuViewModelProvider(private val fragment: Fragment, private val factory: ViewModelProvider.Factory) : (Fragment) -> HomeCateViewModel {
		override fun invoke(it: Fragment): HomeCateViewModel = ViewModelProvider(fragment.requireActivity(), factory).get(HomeCateViewModel::class.java)
	}

	/**
	 * Same activity scoping, for HomeMenuViewModelV2.
	 */
	private class HomeMenuViewModelV2Provider(private val fragment: Fragment, private val factory: ViewModelProvider.Factory) : (Fragment) -> HomeMenuViewModelV2 {
		override fun invoke(it: Fragment): HomeMenuViewModelV2 = ViewModelProvider(fragment.requireActivity(), factory).get(HomeMenuViewModelV2::class.java)
	}

	private class ViewBindingProvider(
		private val fragment: Fragment,
		private val group: ViewGroup?,
		private val inflate: Boolean,
		private val mode: BindingMode,
	) : (Fragment) -> HeaderItemBinding {
		/**
		 * Passes the null parent group, the false flag and INFLATE mode from the binding property
		 * declaration to createFragmentBinding.
		 */
		override fun invoke(it: Fragment): HeaderItemBinding = fragment.createFragmentBinding(HeaderItemBinding::class.java, group, inflate, mode)
	}
}
