/*
 * Shows one sub-play as a list in which each row is a nested RecyclerView grid, built by a
 * GamePlayItemAdapter. The adapter hands every nested grid the same primaryFlow and hotColdFlow.
 * The grids get secondaryFlow and the sub-play's unique content set only when isNeedUnique is set.
 * Each value emitted on primaryFlow runs onItemClicked on Dispatchers.Default, tied to the
 * lifecycle owner. On bind, a row's grid gets a column count taken from the item's contentsOfLine,
 * and the item adapter is given that index's play item.
 */
package app.bet.odds

import app.category.CategoryListAdapter
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import app.ui.grid.GridSpaceDecoration
import app.ui.util.launchFlowOnLifecycle
import app.ui.util.setSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.GamePlayItemData
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.GameSubPlayData
import kotlin.math.roundToInt
import obsanor.view.ProbabilityData

internal class GameSubPlayAdapter(
    private val lifecycleOwner: LifecycleOwner,
    val subPlayData: GameSubPlayData<*>,
    private val onItemClicked:suspend ()->Any
) : CategoryListAdapter<RecyclerView.ViewHolder>() {

    private val primaryFlow by lazy { MutableSharedFlow<Any>() }
    private val secondaryFlow by lazy { MutableSharedFlow<Any?>() }

    /** 当前选中项 */
    val selectedItem = MutableStateFlow<GamePlayItemData?>(null)

    /** The hot/cold tags of this sub-play's items (null hides them); ObsanorPlayFragment sets it. */
    private val hotColdFlow = MutableStateFlow<Map<*, ProbabilityData>?>(null)

    fun hotColdState(): MutableStateFlow<Map<*, ProbabilityData>?> = hotColdFlow

    fun subPlayData(): GameSubPlayData<*> = subPlayData

    init {
        // The collector starts when the adapter is built, so emissions from any row reach
        // onItemClicked. No emission happens until the nested adapters exist.
        primaryFlow.launchFlowOnLifecycle(lifecycleOwner, Dispatchers.Default) {
           onItemClicked.invoke()
        }
    }

    /**
     * The id is just the position, so an id follows the slot, not the content in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        if (holder is GamePlayViewHolder) {
            holder.bind(index)
        }
    }

    /**
     * The viewType is ignored. Every row is a bare RecyclerView, and its grid adapter and spacing
     * are set up once in the holder's init.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val recyclerView = RecyclerView(parent.context)
        return GamePlayViewHolder(recyclerView)
    }

    internal inner class GamePlayViewHolder(private val recyclerView: RecyclerView) :
        RecyclerView.ViewHolder(recyclerView) {
        init {
            recyclerView.setSize(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The grid does not take part in nested scrolling. It wraps its content inside the
            // outer list.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = GamePlayItemAdapter(
                lifecycleOwner,
                primaryFlow,
                if (subPlayData.isNeedUnique) {
                    secondaryFlow
                } else null,
                if (subPlayData.isNeedUnique) {
                    subPlayData.uniqueContentSet
                } else null,
                hotColdFlow
            ).apply {
                setHasStableIds(true)
            }
            // 8dp spacing; anything thinner than one pixel becomes one pixel
            val horizontalSpace = (8f * FontUtils.getDensity())
                .let { if (it > 0f && it < 1f) 1f else it }
                .roundToInt()
            // This uses the same formula as the horizontal gap. For example, a density of 2.75
            // gives 22 px, and a density of 0.1 gives 0.8, which is raised to 1 px.
            val verticalSpace = (8f * FontUtils.getDensity())
                .let { if (it > 0f && it < 1f) 1f else it }
                .roundToInt()
            recyclerView.addItemDecoration(GridSpaceDecoration(horizontalSpace, verticalSpace))
            recyclerView.setHasFixedSize(true)
        }

        fun bind(index: Int) {
            // If there is no item at this index, binding stops and the grid keeps whatever it
            // showed before.
            val itemData = getItemOrNull(index) as GamePlayItemData? ?: return
            val curLayoutManager = recyclerView.layoutManager
            // The layout manager is only replaced when it is missing or its span count differs.
            // For example, a recycled grid with 3 columns that now binds an item with
            // contentsOfLine 4 gets a new 4-column GridLayoutManager.
            if ((curLayoutManager !is GridLayoutManager) ||
                curLayoutManager.spanCount != itemData.contentsOfLine
            ) {
                recyclerView.layoutManager =
                    GridLayoutManager(recyclerView.context, itemData.contentsOfLine)
            }
            val curAdapter = recyclerView.adapter
            if (curAdapter is GamePlayItemAdapter) {
                // The adapter installed in init is a GamePlayItemAdapter, so this check passes for
                // holders made here. The data comes from playItems at the same index.
                curAdapter.updatePlayItemData(subPlayData.playItems[index])
            }
        }
    }

}
