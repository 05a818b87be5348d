/*
 * Shows one page per tab, each with a title and a nested game list, and then one footer row that
 * fills the remaining height of the RecyclerView. setData works out listHeight from the first
 * tab's game count, cancels running animators and replaces the items. The footer's height is the
 * recycler's measured height minus listHeight. The adapter remembers its attached recycler so the
 * footer can re-measure later. One shared animator list, the flow and the click callback are
 * handed to every nested GameListAdapter.
 */
package app.category.home

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ConstraintRootBinding
import app.binding3.TabPageBinding
import app.display.FontUtils
import kotlinx.coroutines.flow.SharedFlow
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeAllOutputData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import app.ui.util.setHeight
import app.ui.util.updateMargins
import kotlin.math.round
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeGameItemData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData

class HomeTabAdapter(
    private val viewModel: SharedFlow<Map<Int, GameTimeAllOutputData>?>?,
    val onItemClick: (NavGameInfoOutput.Game) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val tabItems = mutableListOf<HomeTabPageData>()
    /**
     * Shared with every nested GameListAdapter created in bind; cancelAnimators cancels and
     * empties it, and setData calls that before replacing the items.
     */
    private val allAnimators = mutableListOf<ObjectAnimator>()
    /**
     * Pixel height of the tab content, set by setData; the footer takes it away from the
     * recycler's measured height.
     */
    private var listHeight = 0
    private var attachedRecycler: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecycler = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clears only when the detaching recycler is the one stored, so detaching from some other
        // recycler keeps the current reference.
        if (attachedRecycler === recyclerView) attachedRecycler = null
    }

    fun cancelAnimators() {
        allAnimators.forEach { it.cancel() }
        allAnimators.clear()
    }

    // One extra item at the end is the footer
    override fun getItemCount(): Int = tabItems.size + 1

    override fun getItemViewType(position: Int): Int {
        // The position just past the last tab (equal to tabItems.size) is the footer, type 1;
        // every other position is a tab page, type 0.
        return if (position == tabItems.size) 1 else 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(tabs: List<HomeTabPageData>) {
        val size = tabs.firstOrNull()?.gameList?.size ?: 0
        // Two games per row, each row 68 units high, plus a 24-unit title and 8 units of padding,
        // all scaled. For example, 6 games give round(3.0)=3 rows, so 24+204+8=236, and at scale
        // 1.5 that is 354 px.
        val height = 24f.plus(68f.times(round(size.toFloat().div(2)))).plus(8).times(FontUtils.screenScale)
        // Values strictly between 0 and 1 are raised to 1 so a tiny positive height does not round
        // to 0; zero and negative values pass through.
        listHeight = (if (height > 0f && height < 1f) 1f else height).roundToInt()

        // Cancels before clearing so animators started by earlier bindings do not keep running
        // against replaced data.
        cancelAnimators()
        tabItems.clear()
        tabItems.addAll(tabs)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> TabPageViewHolder(TabPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // The spacing is taken from the parent's measured height at creation time;
            // applyBottomSpacing falls back to it only when no recycler is attached.
            1 -> FooterViewHolder(
                ConstraintRootBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                parent.measuredHeight - listHeight
            )
            else -> EmptyViewHolder(android.view.View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TabPageViewHolder -> holder.bind(tabItems[position])
            is FooterViewHolder -> holder.applyBottomSpacing()
            else -> {}
        }
    }

    companion object {}

    inner class TabPageViewHolder(private val binding: TabPageBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Bottom padding of 8 scaled units, with the same raise of sub-pixel values to 1 used
            // elsewhere.
            binding.root.setPadding(0, 0, 0, (8f.times(FontUtils.screenScale)).run { if (this > 0f && this < 1f) 1f else this }.roundToInt())
            binding.titleText.setHeight(
                (24f * FontUtils.screenScale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
            val fontSize = 14f * FontUtils.screenScale
            // The size is already multiplied by the screen scale, so it is applied as raw pixels.
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
            binding.titleText.updateMargins(
                (2f * FontUtils.screenScale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
        }

        fun bind(tabItem: HomeTabPageData) {
            binding.titleText.text = tabItem.miniGame?.name
            // A new nested adapter is built on every bind, so a recycled holder replaces the
            // adapter from its previous tab.
            binding.gameRecycler.adapter = GameListAdapter(
                animators = allAnimators,
                items = tabItem.gameList ?: emptyList(),
                scope = viewModel,
                onClick = onItemClick
            )
        }
    }

    inner class FooterViewHolder(private val binding: ConstraintRootBinding, private val bottomSpacing: Int) : RecyclerView.ViewHolder(binding.root) {
        fun applyBottomSpacing() {
            val parentView = attachedRecycler
            if (parentView == null) {
                binding.root.setHeight(bottomSpacing)
                return
            }
            // Recomputes from the current measured height, e.g. 1000 - 354 = 646 px. Before layout
            // the measured height is 0, which gives a negative value.
            binding.root.setHeight(parentView.measuredHeight - listHeight)
            if (parentView.measuredHeight == 0) {
                // When the recycler has not been measured yet, the height is set again after the
                // posted runnable runs, by which time layout has usually produced a real height.
                parentView.post { binding.root.setHeight(parentView.measuredHeight - listHeight) }
            }
        }
    }

    class EmptyViewHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView)
}
