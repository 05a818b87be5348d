/*
 * Builds a compact record bar: a white strip with rounded bottom corners, a selectable menu icon
 * and a horizontal list of recent draw results, where tapping the strip, the icon or any list item
 * emits the LotteryHistory nav event through the host's game view model. bindViews sizes
 * everything by screen scale, wires the clicks and list, then starts lifecycle-bound collectors.
 * One collector asks the activity-scoped lottery view model to refresh data when a draw state
 * arrives, another loads the newest 20 results into the adapter, and a third keeps the icon's
 * selected state in step with the nav status. gameConfigViewModel must be assigned before
 * bindViews runs, since the clicks and the status collector read it.
 */
package app.lottery.ui

import app.viewbinding.getValue
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.disableBriefly
import app.display.FontUtils
import app.quest2.AppViewModelFactory as AppViewModels
import app.quest2.GameBetViewModel
import recycler.RecyclerUtils
import app.theme.AppConfig
import app.ui.util.RecyclerViewUtils
import app.ui.util.launchOnViewLifecycle
import app.ui.util.launchWhen
import app.ui.util.loadSelectorDrawable
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.ui.util.updateSize
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffixWithNoFilter
import org.sytavik.wbpalmstar.uex11818.base.databinding.FragmentObsanorRecordBinding
import app.quest2.LotteryViewModel as TopInfoViewModel

class ObsanorRecordFragment<VM : GameBetViewModel> :
    BindingFragmentBase<FragmentObsanorRecordBinding>() {

    /**
     * Reading this before observeSelectedState(viewModel) has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gameConfigViewModel: GameBetViewModel

    /** Hands the host's game view model over before the view is bound (NavObsanorGameActivity). */
    fun observeSelectedState(viewModel: GameBetViewModel) {
        gameConfigViewModel = viewModel
    }

    /**
     * Fetched from the activity's ViewModelProvider, so every fragment of that activity using the
     * same factory gets the same instance.
     */
    private val topInfoViewModel: TopInfoViewModel by AppViewModels.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(TopInfoViewModel::class.java)
        }
    }

    override val binding: FragmentObsanorRecordBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(
            this,
            FragmentObsanorRecordBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }

    override fun FragmentObsanorRecordBinding.bindViews() {
        val root = this.root
        val scale = FontUtils.getScreenScale()

        // Any scaled size between 0 and 1 is raised to 1 so it never rounds to 0 px, e.g. a scale
        // of 0.01 gives 0.47, which becomes 1; the same clamp is used for every size below.
        root.updateSize(height = (47 * scale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt())

        root.setBackground(GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            val radius = 0f * scale
            // Radii run in x/y pairs from top-left clockwise, so the top corners stay square and
            // only the bottom two get 12 × scale.
            cornerRadii = floatArrayOf(
                radius, radius, radius, radius,
                12f * scale, 12f * scale, 12f * scale, 12f * scale
            )
            setColor(0xFFFFFFFF.toInt())
        })
        root.setOnClickListener {
            it.disableBriefly()
            gameConfigViewModel.emitStatus(GameBetViewModel.NavEvent.LotteryHistory)
        }

        val icon = this.icon
        icon.setSize(
            (28 * scale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
            (28 * scale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
        )
        icon.updateMargins(
            0,
            0,
            (12 * scale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
            (12 * scale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
        )
        // The skinned icon name depends on the country theme: every theme except "ph" gets the
        // skin colour suffix on the selected image only.
        icon.launchOnViewLifecycle(dispatcher = Dispatchers.Default) {
            val selected_url =
                if (AppConfig.getCountryTheme() != "ph") {
                    "ic_lottery_menu_selected".addSkinColorSuffixWithNoFilter()
                } else "ic_lottery_menu_selected"
            icon.loadSelectorDrawable(
                selectedUrl = OnlineResourceManager.staticObsanor(selected_url),
                idleUrl = OnlineResourceManager.staticObsanor("ic_lottery_menu_default")
            )
        }
        icon.setOnClickListener {
            it.disableBriefly()
            gameConfigViewModel.emitStatus(GameBetViewModel.NavEvent.LotteryHistory)
        }

        val recordList = this.recordList
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
        recordList.setLayoutManager(LinearLayoutManager(recordList.context, 0, false))
        recordList.setAdapter(LastLotteryAdapter(onItemClick = {
            gameConfigViewModel.emitStatus(GameBetViewModel.NavEvent.LotteryHistory)
        }))
        // With no animator, the full refresh done by notifyDataSetChanged redraws items without
        // change animations.
        recordList.setItemAnimator(null)
        recordList.setFadingEdgeLength((8 * scale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt())
        RecyclerUtils.applyDecoration(recordList, 1)
        recordList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                // Only the first item gets a left inset and only the last a right inset; a single
                // item gets both, and a view with no adapter position gets neither.
                val position = parent.getChildAdapterPosition(view)
                outRect.left = when (position) {
                    0 -> (4 * FontUtils.getScreenScale()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
                    else -> 0
                }
                outRect.right = when (position) {
                    RecyclerViewUtils.getLastItemPosition(parent) ->
                        (4 * FontUtils.getScreenScale()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
                    else -> 0
                }
            }
        })

        observeLotteryAndList(this)
        observeSelectedState()
    }

    // ---------- 数据监听 ----------
    fun observeLotteryAndList(binding: FragmentObsanorRecordBinding) {

        // Each Lottery state triggers a data refresh, which feeds lotteryDataFlow below.
        topInfoViewModel.lotteryStateFlow.launchWhen(viewLifecycleOwner) {
            if (it is TopInfoViewModel.LotteryNumbersState.Lottery) {
                topInfoViewModel.refreshLotteryData()
            }
        }

        topInfoViewModel.lotteryDataFlow.launchWhen(
            viewLifecycleOwner
        ) { items ->
            if (items.isEmpty()) return@launchWhen
            // 等待轮询API
            while (topInfoViewModel.isPollingEnabled()) {
                // Checks the polling flag every 200 ms and only goes on once it is off.
                delay(200)
            }
            val recordList = binding.recordList
            (recordList.adapter as? LastLotteryAdapter)?.apply {
                // Keeps the last 20 results and reverses them, so the newest comes first; with 25
                // results, items 25 down to 6 are shown.
                setItems(items.takeLast(20).reversed())
            }
            // The collector runs on the main thread, as the adapter's items must change there; the
            // adapter notification and the scroll are posted after it.
            lifecycleScope.launch(Dispatchers.Main) {
                recordList.adapter?.notifyDataSetChanged()
                // Falls back to position 0 when no last position is found.
                recordList.scrollToPosition(
                    RecyclerViewUtils.getLastItemPosition(recordList) ?: 0
                )
            }
        }
    }

    fun FragmentObsanorRecordBinding.observeSelectedState() {
        // Non-LotteryHistory statuses always clear the icon; a LotteryHistory status flips it
        // instead of setting it.
        gameConfigViewModel.statusFlow.launchWhen(viewLifecycleOwner) { status ->
            if (status != GameBetViewModel.NavEvent.LotteryHistory) {//不是当前Fragment时清除选中状态
                icon.isSelected = false
            } else {
                if (icon.isSelected.not()) {
                    //未选中且状态有变化时先延迟再切换
                    if (gameConfigViewModel.status != status && gameConfigViewModel.status != GameBetViewModel.NavEvent.CloseAll) {
                        delay(300)
                    }
                }
                // Because this toggles, a LotteryHistory status that arrives while the icon is
                // already selected deselects it.
                icon.isSelected = !icon.isSelected
            }
        }
    }

}
