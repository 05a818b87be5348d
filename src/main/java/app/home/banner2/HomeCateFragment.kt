/*
 * Shows game category tabs in a vertical list and keeps them in step with two view models scoped
 * to the activity. HomeCateViewModel supplies the tab data and reset events, and it receives game
 * clicks. The enabled flow of RoomStatusViewModel drives onHiddenChanged. Every flow is collected
 * through launchWhen with viewLifecycleOwner, so collection follows the view's lifecycle rather
 * than the fragment's.
 */
package app.home.banner2

import app.viewbinding.getValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.ValueCallback2
import ui.home.category.CategoryTabAdapter
import app.ui.util.IoDispatcher
import app.ui.util.launchWhen
import app.binding3.RefreshListBinding2
import app.viewbinding.FragmentBindingProperty
import app.livegame2.HomeCateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import app.theme.AppConfig
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.AppViewModelFactory
import app.quest2.RoomStatusViewModel

class HomeCateFragment : BindingFragmentBase<RefreshListBinding2>(){

    override fun RefreshListBinding2.bindViews() {
        root.setBackgroundColor(ContextCompat.getColor(requireContext(), AppConfig.getAppearanceStyle().bgColorRes))
        cpAdapter = CategoryTabAdapter().apply {
            setClickListener(ValueCallback2<NavGameInfoOutput.Game> {
                homeMenuViewModel.updateGameInfo(it)
            })
        }
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = cpAdapter
        }
        // Observers start only after the adapter is attached, because observeGameList reads it
        // back from the RecyclerView and skips the update when none is set.
        observeGameList()
        resetListOnDataChange()

        observeHiddenState()
    }

    private fun observeHiddenState() {
        mainViewModel.getEnabledFlow().launchWhen(viewLifecycleOwner) {
            // Enabled maps to shown: true calls onHiddenChanged(false), which redraws every row.
            onHiddenChanged(!it)
        }
    }

    private fun resetListOnDataChange() {
        homeMenuViewModel.getResetFlow.launchWhen(viewLifecycleOwner) {
            binding.recyclerView.scrollToPosition(0)
            // The shared week-day collection is emptied before the full redraw that follows.
            TimeUtil.getRegionWeekDays().clear()
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    fun observeGameList() {
        homeMenuViewModel.cpStateFlow.launchWhen(viewLifecycleOwner) { data ->
            val adapter = binding.recyclerView.adapter as? CategoryTabAdapter ?: return@launchWhen
            // Only tabs that have games, except the "hot" tab
            adapter.setData(data?.filter {
                // A "hot" tab is dropped even when it has games, and so is a tab whose gameList is
                // null or empty; null data passes null straight to setData.
                !it.gameList.isNullOrEmpty() && it.miniGame?.code != "hot"
            }?.toMutableList())
            // The cache size equals the tab count, so every row stays cached instead of being
            // rebound on scroll.
            binding.recyclerView.setItemViewCacheSize(adapter.itemCount)
        }
    }

    internal lateinit var cpAdapter: CategoryTabAdapter

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Launched in lifecycleScope, so the update is cancelled if the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.Default + IoDispatcher) {
                TimeUtil.updateCurrentWeekDay()
            }
        } else {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private val mainViewModel: RoomStatusViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity()).get(RoomStatusViewModel::class.java)
    }

    /**
     * Activity scope shares this instance with other fragments of the same activity.
     */
    private val homeMenuViewModel: HomeCateViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            ViewModelProvider(requireActivity(), factory).get(HomeCateViewModel::class.java)
        }
    }

    override val binding: RefreshListBinding2 by FragmentBindingProperty {
        BindingUtils.createFragmentBinding(this, RefreshListBinding2::class.java, null, false, BindingMode.INFLATE)
    }

}
