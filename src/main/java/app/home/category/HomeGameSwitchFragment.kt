/*
 * Shows home menu categories as a horizontal RecyclerView strip and keeps it in step with a view
 * model held by the host activity. Binding does anything only for the DAY and NIGHT appearance
 * styles. In those styles the list is set up first, and then several view-model flows are
 * collected against the view lifecycle. The category flow fills the shared adapter and wires click
 * and current-category callbacks. The other flows clear the selection, rebind rows or scroll to
 * the selected item.
 */
package app.home.category

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.display.FontUtils as DensityUtil
import app.quest2.AppViewModelFactory
import app.ui.util.collectOnLifecycle
import kotlin.math.roundToInt
import io.HomeMenuAdapter
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.SpeedyLinearLayoutManager as CenterScrollLinearLayoutManager
import org.sytavik.wbpalmstar.uex11818.databinding.ViewHomeGameSwitchBinding
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import app.viewbinding.FragmentBindingProperty
import recycler.RecyclerUtils
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class HomeGameSwitchFragment : BindingFragmentBase<ViewHomeGameSwitchBinding>() {

    /**
     * The provider asks the host activity's ViewModelProvider, so the instance is scoped to the
     * activity rather than to this fragment.
     */
    private val homeMenuViewModel by FragmentBindingProperty(
        HomeMenuViewModelProvider(this, AppViewModelFactory.getInstance())
    )
    /**
     * Built on first access by reflection and then kept for the fragment's life, so a recreated
     * view reuses the same adapter.
     */
    val adapter by lazy { createHomeMenuAdapter() }

    override fun ViewHomeGameSwitchBinding.bindViews() {
        when (AppConfig.getAppearanceStyle()) {
            AppearanceStyle.DAY, AppearanceStyle.NIGHT -> {
                // Plain case-sensitive string comparison, so a value like "#ffffff" still gets the
                // background colour.
                if (ClassRegistry.getCustomStyleManager().getMainColor() != "#FFFFFF") {
                    root.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorRes.switchBackground))
                }
                // Must come before the collectors below, which call into the adapter and scroll
                // rootView.
                setupRecyclerView()
                homeMenuViewModel.cateButtonFlow.collectOnLifecycle(viewLifecycleOwner) {
                    // A null emission becomes an empty list. The second lambda is both setter and
                    // getter: a non-null category is stored, null leaves it unchanged, and the
                    // current value is returned either way.
                    adapter.setData(binding.root.context, (it ?: emptyList()).toMutableList(), { position, homeMenuCategory ->
                        rootView.smoothScrollToPosition(position)
                        // On a tap the strip scrolls to the item, flags it to animate and reports
                        // it to the view model.
                        homeMenuCategory.runAnimation = true
                        homeMenuViewModel.showHomeCate(homeMenuCategory)
                    }, { homeMenuCategory ->
                        if (homeMenuCategory != null) {
                            homeMenuViewModel.currentCategory = homeMenuCategory
                        }
                        homeMenuViewModel.currentCategory
                    })
                }
                homeMenuViewModel.homeTabSelectedFlow.collectOnLifecycle(viewLifecycleOwner) {
                    binding.rootView.smoothScrollToPosition(
                        adapter.findPosition(homeMenuViewModel.currentCategory ?: return@collectOnLifecycle)
                    )
                }
                resetSelection()
                observeItemChanges()
                observeBadges()
            }
        }
    }

    fun ViewHomeGameSwitchBinding.setupRecyclerView() {
        val recyclerView = rootView
        // Without an animator, the per-row notifyItemChanged calls rebind rows in place with no
        // change animation.
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = CenterScrollLinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false, 150.0f)
        recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Clears the adapter when the view lifecycle ends, so the adapter kept by the
                // fragment stops pointing at the destroyed list.
                recyclerView.adapter = null
            }
        })
        // Prevents a second spacing decoration from stacking if setup runs again on the same view.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(HomeMenuItemDecoration())
        }
        RecyclerUtils.applyDecoration(recyclerView, 1)
    }

    fun resetSelection() {
        // Each badgeFlow emission clears the selection, rebinds everything and jumps back to the
        // first item.
        homeMenuViewModel.badgeFlow.collectOnLifecycle(viewLifecycleOwner) {
            homeMenuViewModel.currentCategory = null
            adapter.notifyDataSetChanged()
            binding.rootView.scrollToPosition(0)
        }
    }

    fun observeBadges() {
        homeMenuViewModel.featuredFlow.collectOnLifecycle(viewLifecycleOwner) {
            // Rebinds every row by position without changing the item count or scroll position.
            repeat(adapter.itemCount) {
                adapter.notifyItemChanged(it)
            }
        }
    }

    fun observeItemChanges() {
        homeMenuViewModel.itemRefreshFlow.collectOnLifecycle(viewLifecycleOwner) {
            if (homeMenuViewModel.currentCategory == null) {
                // With no selected category, all rows are rebound and the list jumps to the start.
                adapter.notifyDataSetChanged()
                binding.rootView.scrollToPosition(0)
            } else {
                // With a selection, rows are rebound in place so the list keeps its position.
                repeat(adapter.itemCount) {
                    adapter.notifyItemChanged(it)
                }
            }
        }
    }

    class HomeMenuItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Offsets between 0 and 1 px are rounded up to a full pixel
            if (parent.getChildAdapterPosition(view) != 0) {
                // Every item except the first gets a left gap of density × 3.4, for example 2.0 →
                // 6.8 → 7 px, or 0.25 → 0.85 → 1 px.
                outRect.left =
                    DensityUtil.getDensity().times(3.4).let { if (it > 0.0 && it < 1.0) 1.0 else it }.roundToInt()
            }
            // Every item, including the first, gets a bottom gap of density × 8, for example 1.5 →
            // 12 px, or 0.1 → 0.8 → 1 px.
            outRect.bottom =
                DensityUtil.getDensity().times(8).let { if (it > 0.0f && it < 1.0f) 1.0f else it }.roundToInt()
        }
    }

    class HomeMenuViewModelProvider(
        private val fragment: Fragment, private val factory: ViewModelProvider.Factory
    ) : (Fragment) -> HomeMenuViewModel {
        override fun invoke(it: Fragment): HomeMenuViewModel {
            // Ignores its argument and always resolves from the activity of the fragment it was
            // built with.
            return ViewModelProvider(fragment.requireActivity(), factory)[HomeMenuViewModel::class.java]
        }
    }

    class HomeMenuBindingProvider(
        private val fragment: Fragment,
        private val parent: ViewGroup?,
        private val attachToRoot: Boolean,
        private val mode: BindingMode
    ) : (Fragment) -> ViewHomeGameSwitchBinding {
        override fun invoke(it: Fragment): ViewHomeGameSwitchBinding {
            // Inflates with no parent and without attaching, leaving the fragment to add the root
            // view.
            return BindingUtils.createFragmentBinding(
                fragment,
                ViewHomeGameSwitchBinding::class.java,
                parent,
                attachToRoot,
                mode
            )
        }
    }

    override val binding by FragmentBindingProperty(
        HomeMenuBindingProvider(this, null, false, BindingMode.INFLATE)
    )

    private companion object {
        private fun createHomeMenuAdapter(): HomeMenuAdapter {
            // The registered class needs a public no-argument constructor, and the cast throws if
            // it is not a HomeMenuAdapter.
            return ClassRegistry.getHomeGameSwitchGridAdapterClass().getConstructor().newInstance() as HomeMenuAdapter
        }
    }
}
