/*
 * Renders the play items of one sub-play as a list in which each row is a free-text input field, a
 * grid of circular choices or a titled grid of rectangular choices, picked from the item's mode
 * and shape. Circle and rectangle rows each host a nested LiveGamePlayAdapter that shares this
 * adapter's itemClickedFlow, so a tap inside any nested grid reaches the collector started in init
 * and calls onUpdateBetInfo. Title and input text are worked out on a background dispatcher and
 * written on the main thread, inside the lifecycleOwner's lifecycleScope. When the sub-play needs
 * unique picks, every nested adapter also shares uniqueUpdateFlow and the sub-play's
 * uniqueContentSet.
 */
package app.livegame.ui

import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding3.EditTextBinding
import app.binding3.GuidelineListBinding
import app.binding3.RecyclerFooterBinding
import app.display.FontUtils
import app.category.CategoryListAdapter
import app.ui.grid.GridSpaceDecoration
import app.ui.util.IoDispatcher
import app.ui.util.getStringOrNull
import app.ui.util.launchWhen
import app.ui.util.setKeyboardListener
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.PlayItemModeType
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.PlayItemShapeType
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayItemData
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGameSubPlayData

/**
 * lifecycleOwner scopes every coroutine launched here and the click collector.
 * onIrregularNumberDetect runs when typed input is reported irregular, and onUpdateBetInfo runs
 * after any nested click or after an input field loses focus.
 */
internal class LivePlayItemAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val subPlayData: LiveGameSubPlayData,
    private val showLastPadding: Boolean,
    private val onIrregularNumberDetect: () -> Unit,
    private val onUpdateBetInfo: () -> Unit
) : CategoryListAdapter<RecyclerView.ViewHolder>() {
    companion object {
    }

    /**
     * Created on first access in init, so the same instance is handed to every nested grid adapter
     * as its click channel.
     */
    private val itemClickedFlow by lazy { MutableSharedFlow<Any>() }
    /**
     * Handed to nested adapters only when subPlayData.isNeedUnique is true, and all of them get
     * this same instance.
     */
    private val uniqueUpdateFlow by lazy { MutableSharedFlow<Any>() }

    init {
        // The emitted value is ignored; each emission just triggers onUpdateBetInfo, for as long
        // as launchWhen keeps collecting on lifecycleOwner.
        itemClickedFlow.launchWhen(lifecycleOwner) {
            onUpdateBetInfo.invoke()
        }
    }

    /**
     * Ids equal positions, so an item's id changes when items shift.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    // View types: 500 input, 501 circle, 502 rectangle
    override fun getItemViewType(position: Int): Int = (getItem(position) as LiveGamePlayItemData?)
        ?.let {
            // Order matters: INPUT mode wins over shape, so an input item with CIRCLE shape still
            // gets 500. Null items and other shapes fall back to the base type, which
            // onCreateViewHolder turns into an empty view.
            when {
                it.mode == PlayItemModeType.INPUT -> {
                    500
                }

                it.shape == PlayItemShapeType.CIRCLE -> {
                    501
                }

                it.shape == PlayItemShapeType.RECTANGLE -> {
                    502
                }

                else -> {
                    super.getItemViewType(position)
                }
            }
        }
        ?: super.getItemViewType(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as LiveGamePlayItemData?
        when (holder) {
            is InputItemViewHolder -> {
                // Cancelling the earlier job stops a slower previous bind from overwriting the
                // text of a recycled holder.
                holder.bindJob?.cancel()
                holder.bindJob = lifecycleOwner.lifecycleScope.launch(Dispatchers.Default + IoDispatcher.value) {
                    // Joins the selected contents with ", ", e.g. {1, 2, 3} gives "1, 2, 3". An
                    // empty set gives "", and a null item or set gives null, which leaves the
                    // cursor at 0.
                    val source = item?.selectedContentSet?.let { selectSet ->
                        if (selectSet.isEmpty()) ""
                        else selectSet.reduce { first, next -> "$first, $next" }
                    }
                    withContext(Dispatchers.Main + IoDispatcher.value) {
                        holder.binding.root.run {
                            setText(source)
                            // Puts the cursor at the end of the text, so further typing appends.
                            setSelection(source?.length ?: 0)
                        }
                    }
                }
            }

            is CircleItemViewHolder -> {
                // Waiting for pre-draw lets titleText have its measured width before the overflow
                // check below compares against it.
                holder.binding.titleText.doOnPreDraw {
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Default + IoDispatcher.value) {
                        // Title fallback: non-blank itemName, else the string resource resolved
                        // from title by getStringOrNull, else the raw title, which may be null.
                        var finalResult: String? = item?.itemName ?: ""
                        if (finalResult.isNullOrBlank()) finalResult =
                            (holder.binding.titleText.context.getStringOrNull(item?.title) ?: "")
                        if (finalResult.isNullOrBlank()) finalResult = item?.title
                        // When the one-line text is wider than the view, every space becomes a
                        // line break, e.g. "A B" is shown as two lines.
                        if (finalResult != null &&
                            holder.binding.titleText.paint.measureText(finalResult) > holder.binding.titleText.width
                        ) {
                            finalResult = finalResult.replace(" ", "\n")
                        }
                        withContext(Dispatchers.Main) {
                            holder.binding.titleText.text = finalResult
                        }
                    }
                }
                // Only the last row hides its padding line, and only when showLastPadding is true.
                holder.binding.clPaddingLineLayout.visibility =
                    if ((position == itemCount - 1) && showLastPadding) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                // Runs in step with this bind, unlike the title coroutine, so the grid layout and
                // nested data are set before the row is shown.
                holder.bindLayout(position)
            }

            is RectangleItemViewHolder -> {
                val footer = holder.binding
                // Same title fallback as circle rows, but without the width check.
                lifecycleOwner.lifecycleScope.launch(Dispatchers.Default + IoDispatcher.value) {
                    val titleTextView = footer.tvTitle
                    var finalResult: String? = item?.itemName ?: ""
                    if (finalResult.isNullOrBlank()) finalResult = (titleTextView.context.getStringOrNull(item?.title) ?: "")
                    if (finalResult.isNullOrBlank()) finalResult = item?.title
                    withContext(Dispatchers.Main) {
                        titleTextView.text = finalResult
                        // An empty resolved title hides the title and both dividers together.
                        titleTextView.visibility =
                            if (titleTextView.text.isNotBlank()) View.VISIBLE else View.GONE
                        footer.dividerTop.visibility =
                            if (titleTextView.visibility == View.VISIBLE) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        footer.dividerBottom.visibility =
                            if (titleTextView.visibility == View.VISIBLE) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                }
                holder.bindLayout(position)
            }

            else -> {
            }
        }
    }

    /**
     * These numbers must match the view types returned by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            500 -> {
                InputItemViewHolder(EditTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            501 -> {
                CircleItemViewHolder(GuidelineListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            502 -> {
                RectangleItemViewHolder(
                    RecyclerFooterBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            else -> {
                // Placeholder for null items and unknown shapes.
                EmptyItemViewHolder(View(parent.context))
            }
        }

    inner class InputItemViewHolder(val binding: EditTextBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the latest text-filling coroutine from onBindViewHolder so a rebind can cancel it.
         */
        var bindJob: Job? = null

        init {
            binding.root.run {
                hint = Html.fromHtml("待補")
                // Focus changes from the keyboard listener go to onFocusChanged; the listener's
                // second argument is ignored.
                setKeyboardListener { hasFocus, _ ->
                    onFocusChanged(this, hasFocus)
                }
            }
        }

        private fun onFocusChanged(view: AppCompatEditText, hasFocus: Boolean) {
            // Acts only when focus is lost and the holder is still bound to a position.
            if (!hasFocus && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                (getItem(bindingAdapterPosition) as LiveGamePlayItemData?)?.let {
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Default + IoDispatcher.value) {
                        // normalizeToBetFormat runs on the typed text with the item as receiver,
                        // and its Boolean result is read as whether the input was irregular.
                        val isIrregular = with(it) { view.text.toString().normalizeToBetFormat() }
                        if (isIrregular) {
                            onIrregularNumberDetect.invoke()
                        }
                        withContext(Dispatchers.Main) {
                            // Checked again on the main thread because the holder may have been
                            // detached or recycled while the background work ran. The rebind then
                            // rewrites the field from the item's selectedContentSet.
                            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                                notifyItemChanged(bindingAdapterPosition)
                            }
                        }
                        // Called from the background coroutine after the main-thread rebind has
                        // finished.
                        onUpdateBetInfo.invoke()
                    }
                }
            }
        }
    }

    inner class CircleItemViewHolder(val binding: GuidelineListBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.listView.run {
                // Keeps the inner grid out of nested scrolling with the outer list.
                setNestedScrollingEnabled(false)
                // Unique mode is fixed when the holder is created, from this adapter's
                // subPlayData, so every circle and rectangle row gets the same setting.
                val uniqueFlow = if (subPlayData.isNeedUnique) uniqueUpdateFlow else null
                val uniqueContentSet =
                    if (subPlayData.isNeedUnique) subPlayData.uniqueContentSet else null
                // The child adapter gets itemClickedFlow; each emission on it runs onUpdateBetInfo
                // through the collector started in init.
                adapter = LiveGamePlayAdapter(
                    lifecycleOwner = lifecycleOwner,
                    itemClickedFlow = itemClickedFlow,
                    updateFlow = uniqueFlow,
                    disabledContents = uniqueContentSet
                ).also {
                    it.setHasStableIds(true)
                }
                // Spacing scales with the display scale, e.g. at scale 2 the values become 24 and
                // 16 px.
                addItemDecoration(
                    GridSpaceDecoration(
                        12f.scaleToIntSize(),
                        8f.scaleToIntSize(),
                    )
                )
                setHasFixedSize(true)
            }
        }

        fun bindLayout(position: Int) {
            // A null item returns early, so the holder keeps its previous grid and data.
            val realItem = getItem(position) as LiveGamePlayItemData? ?: return
            with(binding.listView) {
                (layoutManager as? GridLayoutManager).let {
                    // Builds a new GridLayoutManager only when the span count differs from
                    // contentsOfLine, so recycled holders with the same column count keep theirs.
                    if (it == null || it.spanCount != realItem.contentsOfLine) {
                        layoutManager = GridLayoutManager(context, realItem.contentsOfLine)
                    }
                }
                (adapter as? LiveGamePlayAdapter)?.let { subPlayAdapter ->
                    realItem.let {
                        // The data comes from subPlayData.playItems at the same position, not from
                        // getItem, so both lists must stay in the same order.
                        val changeItemData = subPlayData.playItems[position] as LiveGamePlayItemData
                        // The same data forces a full redraw, since its contents may have changed
                        // in place; different data is passed by assigning playItemData.
                        if (subPlayAdapter.playItemData == changeItemData) {
                            subPlayAdapter.notifyDataSetChanged()
                        } else {
                            subPlayAdapter.playItemData = changeItemData
                        }
                    }
                }
            }
        }
    }

    inner class RectangleItemViewHolder(val binding: RecyclerFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.list.run {
                // As with circle rows, the grid stays out of nested scrolling, and unique mode
                // follows subPlayData.isNeedUnique.
                setNestedScrollingEnabled(false)
                val uniqueFlow = if (subPlayData.isNeedUnique) uniqueUpdateFlow else null
                val uniqueContentSet =
                    if (subPlayData.isNeedUnique) subPlayData.uniqueContentSet else null
                adapter = LiveGamePlayAdapter(
                    lifecycleOwner = lifecycleOwner,
                    itemClickedFlow = itemClickedFlow,
                    updateFlow = uniqueFlow,
                    disabledContents = uniqueContentSet
                ).also { it.setHasStableIds(true) }
                // Every spacing value is 10 scaled by the display scale, e.g. 15 px at scale 1.5.
                addItemDecoration(
                    GridSpaceDecoration(
                        10f.scaleToIntSize(),
                        10f.scaleToIntSize(),
                        10f.scaleToIntSize(),
                        10f.scaleToIntSize(),
                        10f.scaleToIntSize(),
                        10f.scaleToIntSize(),
                    )
                )
                setHasFixedSize(true)
            }
            // The size is given in raw pixels as 14 times the scale, e.g. 21 px at scale 1.5.
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.scaleFromFontScale())
        }

        fun bindLayout(position: Int) {
            val realItem = getItem(position) as LiveGamePlayItemData?
                ?: return
            with(binding.list) {
                (layoutManager as? GridLayoutManager).let {
                    // Same span check as circle rows: the manager is replaced only when
                    // contentsOfLine changes.
                    if (it == null || it.spanCount != realItem.contentsOfLine) {
                        layoutManager = GridLayoutManager(context, realItem.contentsOfLine)
                    }
                }
                (adapter as? LiveGamePlayAdapter)?.let { subPlayAdapter ->
                    realItem.let {
                        // Read by position from subPlayData.playItems, so it depends on the same
                        // ordering as circle rows.
                        val changeItemData = subPlayData.playItems[position] as LiveGamePlayItemData
                        if (subPlayAdapter.playItemData == changeItemData) {
                            subPlayAdapter.notifyDataSetChanged()
                        } else {
                            subPlayAdapter.playItemData = changeItemData
                        }
                    }
                }
            }
        }
    }

    /**
     * Holder with no binding, used for view types this adapter does not handle.
     */
    class EmptyItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

// Scales a size by the display scale and rounds it to whole pixels; small positive sizes become at least 1.
private fun Float.scaleToIntSize(): Int {
    val size = this * FontUtils.getScale()
    // Positive sizes under one pixel become 1, e.g. 0.4 at scale 2 is 0.8 and becomes 1. Zero
    // stays 0 and larger sizes round normally, e.g. 12.6 becomes 13.
    return (if (size > 0f && size < 1f) 1f else size).roundToInt()
}

/**
 * Unlike scaleToIntSize, this keeps the fractional result and has no minimum.
 */
private fun Float.scaleFromFontScale(): Float = this * FontUtils.getScale()
