/*
 * Builds a collapsible results panel with a three-tab strip over a paged area, and opens or closes
 * it in response to navigation events from the host's game view model. bindViews styles the
 * expandable layout and its cover view, wires the tab RecyclerView to a ViewPager2 whose pages
 * come from a FragmentStateAdapter, and then starts observeViewModels. Each tab holder switches
 * the pager on click and rebinds the old and new tab cells, so the selected look follows
 * viewPager.currentItem. The observer expands the panel on LotteryHistory and collapses it on any
 * other event, while the expansion listener fades the cover and hides it once the panel is
 * collapsed. setupViews must run before bindViews, because the listeners, the record page and the
 * observer all read gameConfigViewModel.
 */
package app.obsanor.result

import app.viewbinding.getValue
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.common.ViewUtils
import databinding.FragmentWingoResultContainerBinding
import app.display.FontUtils
import android.graphics.drawable.StateListDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import net.cachapa.expandablelayout.ExpandableLayout
import kotlinx.coroutines.launch
import ui.obsanor.ObsanorResultProbabilityFragment
import obsanor.ObsanorResultRecordFragment
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import ui.roadmap.RoadMapFragment
import obsanor.view.ObsanorResults
import app.theme.AppConfig
import app.ui.util.IoDispatcher
import app.ui.util.launchOnViewLifecycle
import app.ui.util.launchWhen
import app.ui.util.setMargins
import app.ui.util.setSize
import app.viewbinding.FragmentBindingProperty
import app.quest2.AppViewModelFactory
import app.quest2.GameBetViewModel
import app.quest2.LotteryViewModel as TopInfoViewModel
import kotlin.math.roundToInt

/**
 * Obsanor 开奖历史Fragment
 */
class ObsanorResultFragment<VM: GameBetViewModel> : BindingFragmentBase<FragmentWingoResultContainerBinding>() {

    /**
     * Scoped to requireActivity(), so it is shared with any other fragment of the activity that
     * asks the same provider for this class; its heightFlow sets this panel's top offset.
     */
    private val topInfoViewModel: TopInfoViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[TopInfoViewModel::class.java]
        }
    }

    /**
     * Inflated through BindingUtils with a null parent and without attaching, so the base fragment
     * supplies the root view.
     */
    override val binding: FragmentWingoResultContainerBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(this, FragmentWingoResultContainerBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * lateinit: reading it before setupViews throws UninitializedPropertyAccessException, and
     * bindViews reads it in click and expansion listeners, in createFragment and in
     * observeViewModels.
     */
    lateinit var gameConfigViewModel: GameBetViewModel

    /** Hands the host's game view model over before the view is bound (NavObsanorGameActivity). */
    fun setupViews(viewModel: GameBetViewModel) {
        gameConfigViewModel = viewModel
    }

    override fun FragmentWingoResultContainerBinding.bindViews() {
        // Sizes are scaled by the screen scale and then rounded by toPxInt, which turns any value
        // between 0 and 1 into 1. For example, a scale of 0.05 gives 0.5, which becomes 1 instead
        // of 0.
        vCover.setMargins(top = (10 * FontUtils.getScreenScale()).toPxInt())
        // CloseAll travels back through statusFlow and reaches the else branch in
        // observeViewModels, which collapses the panel.
        vCover.setOnClickListener { ViewUtils.disableBriefly(it); gameConfigViewModel.emitStatus(GameBetViewModel.NavEvent.CloseAll) }
        expandableLayout.run {
            // The "ph" theme gets a white rounded rectangle with a corner radius of 10 times the
            // screen scale; every other theme gets a plain white background.
            if (AppConfig.getCountryTheme() == "ph") {
                val gd = GradientDrawable()
                gd.shape = GradientDrawable.RECTANGLE
                gd.cornerRadius = 10 * FontUtils.getScreenScale()
                gd.setColor(Color.WHITE)
                background = gd
            } else setBackgroundColor(Color.WHITE)
            // ExpandableLayout reports the expansion fraction from 0 to 1, and it is used directly
            // as the cover alpha, so the cover fades together with the panel.
            setOnExpansionUpdateListener { progress, state ->
                lifecycleScope.launch(Dispatchers.Main + IoDispatcher.coroutineContext()) {
                    vCover.alpha = progress
                    // Only a fully collapsed state removes the cover and sends
                    // emitJackpotVisible(true). Intermediate states only change the alpha.
                    if (state == ExpandableLayout.State.COLLAPSED) {
                        vCover.visibility = View.GONE
                        gameConfigViewModel.emitJackpotVisible(true)
                    }
                }
            }
        }

        // An empty listener makes layoutContent clickable, so taps on it are consumed there and do
        // not fall through.
        layoutContent.setOnClickListener { }
        rvTabs.run {
            setSize(height = (40 * FontUtils.getScreenScale()).toPxInt())
            // Three columns for three items keep all the tabs in a single row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = object : RecyclerView.Adapter<ResultTabHolder>() {
                override fun getItemCount(): Int = 3
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultTabHolder {
                    return ResultTabHolder(ConstraintLayout(parent.context), parent)
                }
                override fun onBindViewHolder(holder: ResultTabHolder, position: Int) {
                    holder.titleView.text = when (position) {
                        0 -> getString(StringRes.tabFirst)
                        1 -> getString(StringRes.tabSecond)
                        2 -> getString(StringRes.tabThird)
                        else -> ""
                    }
                    // Selection is read from viewPager.currentItem only at bind time, so a tab
                    // changes its look only when the adapter is notified. The click handler and
                    // the LotteryHistory branch both do this.
                    holder.container.isSelected = position == viewPager.currentItem
                }
            }
            // Removing the item animator makes notifyItemChanged redraw the cells immediately,
            // without a change animation.
            itemAnimator = null
        }

        viewPager.run {
            // This is the pager's internal RecyclerView. If its first child is not a RecyclerView,
            // the cast yields null and the over-scroll and animator changes are skipped.
            val recyclerView = getChildAt(0) as? RecyclerView
            setSize(height = (220 * FontUtils.getScreenScale()).toPxInt())
            recyclerView?.run {
                overScrollMode = View.OVER_SCROLL_NEVER
                itemAnimator = null
            }
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // With three pages and a limit of 3, the pages on both sides of the current one stay
            // created once they have been laid out.
            offscreenPageLimit = 3
            // Swiping is off, so pages change only through tab clicks or the LotteryHistory event.
            // Because the pager's saved state is disabled, the current item is not restored when
            // the view is recreated.
            isUserInputEnabled = false
            isSaveEnabled = false
            adapter = object : FragmentStateAdapter(this@ObsanorResultFragment) {
                override fun getItemCount(): Int = 3
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> RoadMapFragment()
                        // Page 1 is the page that LotteryHistory opens. It receives the same
                        // gameConfigViewModel instance that this fragment holds.
                        1 -> { val recordFragment = ObsanorResultRecordFragment<GameBetViewModel>(); recordFragment.gameConfigViewModel = gameConfigViewModel; recordFragment }
                        2 -> ObsanorResultProbabilityFragment()
                        else -> Fragment()
                    }
                }
            }
        }

        observeViewModels()
    }

    /**
     * The class is inner so that the click handler can reach this fragment's binding.
     */
    inner class ResultTabHolder(
        val container: ConstraintLayout,
        private val parentGroup: ViewGroup
    ) : RecyclerView.ViewHolder(container) {
        private val indicator: View
        private val divider: View
        val titleView: TextView

        init {
            val context = container.context
            titleView = SelectableTextView(context).apply {
                id = View.generateViewId()
                includeFontPadding = false
                FontUtils.applyWeight(this, 500)
                // Unselected text uses a fixed color and selected text uses the skin color.
                // Setting container.isSelected dispatches to the child views, so the color
                // switches with the tab.
                parentGroup.launchOnViewLifecycle(Dispatchers.Main) {
                    setTextColor(ColorStateList(
                        arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected)),
                        intArrayOf(Color.parseColor("#9929324D"), ObsanorResults.getSkinColor())
                    ))
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * FontUtils.getScreenScale())
                container.addView(this)
            }
            divider = View(container.context).apply {
                id = View.generateViewId()
                setBackgroundColor(Color.parseColor("#E8EBF0"))
                container.addView(this)
            }
            indicator = View(container.context).apply {
                id = View.generateViewId()
                parentGroup.launchOnViewLifecycle(Dispatchers.Main) {
                    // The indicator has no background when unselected and is filled with the skin
                    // color when selected.
                    background = StateListDrawable().apply {
                        addState(intArrayOf(-android.R.attr.state_selected), null)
                        addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(ObsanorResults.getSkinColor()))
                    }
                }
                container.addView(this)
            }
            // The title is centered horizontally, 10 scaled units from the top. The indicator is a
            // full-width bar 1.5 units tall, placed 33 units from the top. The divider is 1 unit
            // tall and centered on the indicator. At a scale of 1.0, the indicator's 1.5 rounds to
            // 2 px and the divider is 1 px.
            ConstraintSet().apply {
                constrainWidth(titleView.id, ConstraintSet.WRAP_CONTENT)
                constrainHeight(titleView.id, ConstraintSet.WRAP_CONTENT)
                connect(titleView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(titleView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(titleView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, (10 * FontUtils.getScreenScale()).toPxInt())
                constrainWidth(divider.id, ConstraintSet.MATCH_CONSTRAINT)
                constrainHeight(divider.id, (1 * FontUtils.getScreenScale()).toPxInt())
                connect(divider.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(divider.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(divider.id, ConstraintSet.TOP, indicator.id, ConstraintSet.TOP)
                connect(divider.id, ConstraintSet.BOTTOM, indicator.id, ConstraintSet.BOTTOM)
                constrainWidth(indicator.id, ConstraintSet.MATCH_CONSTRAINT)
                constrainHeight(indicator.id, (1.5 * FontUtils.getScreenScale()).toPxInt())
                connect(indicator.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(indicator.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(indicator.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, (33 * FontUtils.getScreenScale()).toPxInt())
            }.applyTo(container)
            container.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            container.setOnClickListener {
                // The position is NO_POSITION while the holder is being removed or has no adapter,
                // and clicks in that state are ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                ViewUtils.disableBriefly(it)
                val fragmentBinding = this@ObsanorResultFragment.binding
                // The previous item is read before the page changes, so that both the old cell and
                // the newly selected cell are rebound.
                val prev = fragmentBinding.viewPager.currentItem
                fragmentBinding.viewPager.setCurrentItem(bindingAdapterPosition, false)
                fragmentBinding.rvTabs.adapter?.let { adapter -> adapter.notifyItemChanged(prev); adapter.notifyItemChanged(bindingAdapterPosition) }
            }
        }
    }

    /**
     * When the container dispatches a selected state to this view, it switches between weight 700
     * when selected and 500 otherwise, matching the 500 set in init.
     */
    class SelectableTextView(context: Context) : TextView(context) {
        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)
            FontUtils.applyWeight(this, if (selected) 700 else 500)
        }
    }

    /**
     * Both collectors are tied to viewLifecycleOwner, so they run only while the view exists.
     */
    fun FragmentWingoResultContainerBinding.observeViewModels() {
        // The parent's top margin is the sum of three heights. For example, heights of 56, 120 and
        // 40 place the panel at a top margin of 216.
        topInfoViewModel.heightFlow.launchWhen(viewLifecycleOwner) { heightState ->
            (root.parent as? ViewGroup)?.setMargins(top = heightState.toolbarHeight + heightState.topInfoHeight + heightState.lastLotteryHeight)
        }
        gameConfigViewModel.statusFlow.launchWhen(viewLifecycleOwner) { state ->
            when (state) {
                GameBetViewModel.NavEvent.LotteryHistory -> {
                    // A LotteryHistory event while the panel is already expanded works as a
                    // toggle: it emits CloseAll, which comes back here and collapses the panel.
                    if (expandableLayout.isExpanded) {
                        gameConfigViewModel.emitStatus(GameBetViewModel.NavEvent.CloseAll)
                        return@launchWhen
                    }
                    // The code waits 300 ms before expanding when the view model's status is
                    // neither this event nor CloseAll.
                    if (!expandableLayout.isExpanded && gameConfigViewModel.status != state && gameConfigViewModel.status != GameBetViewModel.NavEvent.CloseAll) {
                        delay(300)
                    }
                    expandableLayout.expand()
                    vCover.visibility = View.VISIBLE
                    // Rebinding happens on the next layout pass, and by then currentItem is 1, so
                    // the second tab shows as selected.
                    rvTabs.adapter?.notifyDataSetChanged()
                    viewPager.setCurrentItem(1, false)
                }
                else -> expandableLayout.collapse()
            }
        }
    }
}

// 像素值在 0~1 之间时取 1，再四舍五入为整数
private fun Float.toPxInt(): Int = (if (this > 0f && this < 1f) 1f else this).roundToInt()

/**
 * This variant handles Double products such as 1.5 times the scale. For example, a scale of 0.5
 * gives 0.75, which becomes 1.
 */
private fun Double.toPxInt(): Int = (if (this > 0.0 && this < 1.0) 1.0 else this).roundToInt()
