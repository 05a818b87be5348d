/*
 * Binds the play items of a LiveGamePlayItemData to circle or rectangle cells, picked by the
 * data's shape, each with a label and an optional formatted odds subtitle. Each bind starts two
 * coroutines: one applies the selected and enabled state, the other formats the odds and posts the
 * labels to Main. A click toggles the item's code in the data's selected sets and in the shared
 * disabledContents set, rebinds that cell, then emits on updateFlow and itemClickedFlow.
 * pendingUpdate lets the adapter skip the refresh caused by its own updateFlow emission, while
 * other emissions rebind every row.
 */
package app.livegame.ui

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding3.CircleItemBinding
import app.binding3.TitleSubtitleBinding
import app.common.CurrencyFormat
import app.display.FontUtils
import app.ui.util.IoDispatcher
import app.ui.util.launchWhen
import app.ui.util.setViewBackgroundDrawable
import java.math.RoundingMode
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.PlayItemShapeType
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayItemData

class LiveGamePlayAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val itemClickedFlow: MutableSharedFlow<Any>,
    private val updateFlow: MutableSharedFlow<Any>?,
    private val disabledContents: MutableSet<String>?,
) : RecyclerView.Adapter<LiveGamePlayAdapter.ItemViewHolder>() {
    /**
     * Replacing the whole object rebinds every row; changing the sets inside the current object
     * does not notify the adapter.
     */
    var playItemData: LiveGamePlayItemData = LiveGamePlayItemData()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Set by onItemClick just before it emits on updateFlow, and cleared by the handler in init.
     */
    private var pendingUpdate = false

    init {
        updateFlow?.launchWhen(lifecycleOwner) {
            // An update emitted by this adapter's own click is already reflected, so skip one refresh
            if (pendingUpdate) {
                pendingUpdate = false
            } else {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * odds, and i18nContents when it is not empty, are read at the same positions, so they must be
     * at least as long as contents.
     */
    override fun getItemCount(): Int = playItemData.contents.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * getItemViewType is not overridden, so every row shares one view type and the shape of the
     * data at creation time picks the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        when (playItemData.shape) {
            PlayItemShapeType.CIRCLE -> CircleViewHolder(
                CircleItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            PlayItemShapeType.RECTANGLE -> RectangleViewHolder(
                TitleSubtitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> object : ItemViewHolder(View(parent.context)) {
                // Any other shape gets a blank view whose binds do nothing.
                override fun bindContent(code: String) {
                    // no-op
                }

                override suspend fun bindLabels(text: String, rawContent: String, visible: Boolean, subText: String) {
                    // no-op
                }
            }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Both coroutines read this snapshot, so a later setter call cannot mix two data objects
        // in one bind.
        val data = playItemData
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            holder.bindContent(data.contents[position])
        }
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Default + IoDispatcher.get()) {
            // A missing odds entry is formatted from "0", so the subtitle still shows a value.
            val odds = data.odds[position]
            // Uses the translated label when i18nContents is not empty and the raw code otherwise;
            // containedOdds decides whether the subtitle is shown.
            holder.bindLabels(
                (data.i18nContents.ifEmpty { data.contents })[position],
                data.contents[position],
                data.containedOdds,
                CurrencyFormat.parseAndFormat(
                    odds ?: "0",
                    3,
                    false,
                    RoundingMode.HALF_UP,
                )
            )
        }
    }

    private fun onItemClick(holder: ItemViewHolder, adapter: LiveGamePlayAdapter, itemTextView: TextView, view: View) {
        val position = holder.bindingAdapterPosition
        // NO_POSITION means the holder is no longer bound to a row, so the click is dropped.
        if (position == RecyclerView.NO_POSITION) return
        val data = adapter.playItemData
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main + IoDispatcher.get()) {
            val contentCode = data.contents[position]
            // Toggles the code. The translated set is keyed by the text the TextView shows, so
            // that text must already be bound for add and remove to match.
            if (data.selectedContentSet.contains(contentCode)) {
                if (data.i18nContents.isNotEmpty()) {
                    data.selectedI18nContentSet.remove(itemTextView.text.toString())
                }
                data.selectedContentSet.remove(contentCode)
                // disabledContents is shared with the caller, so the toggle also changes how
                // updateItemState enables other cells.
                adapter.disabledContents?.remove(contentCode)
            } else {
                if (data.i18nContents.isNotEmpty()) {
                    data.selectedI18nContentSet.add(itemTextView.text.toString())
                }
                data.selectedContentSet.add(contentCode)
                adapter.disabledContents?.add(contentCode)
            }
            // Only the clicked cell is rebound here; the other rows refresh through updateFlow.
            launch(Dispatchers.Main + IoDispatcher.get()) {
                holder.bindContent(contentCode)
            }
            adapter.updateFlow?.let {
                // Set before the emission so the init handler skips the refresh for this click.
                adapter.pendingUpdate = true
                launch(Dispatchers.Default + IoDispatcher.get()) {
                    it.emit(Any())
                }
            }
            launch(Dispatchers.Default + IoDispatcher.get()) {
                // The emission carries no data, so listeners must read the result from
                // playItemData.
                adapter.itemClickedFlow.emit(Any())
            }
        }
    }

    abstract inner class ItemViewHolder(view: View): RecyclerView.ViewHolder(view) {
        abstract fun bindContent(code: String)

        abstract suspend fun bindLabels(text: String, rawContent: String, visible: Boolean, subText: String)

        fun updateItemState(view: View, code: String) {
            view.isSelected = playItemData.selectedContentSet.contains(code)
            // A code counts as enabled only when the data is selectable and the code is not in
            // disabledContents; a selected code is then forced enabled. For example, a code that
            // is both selected and in disabledContents shows at alpha 1, while one that is only in
            // disabledContents shows at 0.4.
            view.isEnabled = playItemData.isSelectable() && disabledContents?.contains(code) != true
            if (view.isSelected) view.isEnabled = true
            view.alpha = if (view.isEnabled) 1f else 0.4f
        }

        fun setClickListener(view: View, tvItem: TextView) {
            // The holder is passed rather than a position, so onItemClick reads the position when
            // the click happens.
            view.setOnClickListener { onItemClick(this, this@LiveGamePlayAdapter, tvItem, it) }
        }
    }

    inner class CircleViewHolder(val binding: CircleItemBinding) : ItemViewHolder(binding.root) {
        init {
            setClickListener(binding.root, binding.titleText)
            // Sizes are set in pixels, scaled by FontUtils.screenScale instead of the system font
            // scale.
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f * FontUtils.screenScale)
            binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f * FontUtils.screenScale)
        }

        override fun bindContent(code: String) {
            updateItemState(binding.root, code)
            binding.circleView.alpha = if (binding.titleText.isEnabled) 1f else 0.4f
        }

        override suspend fun bindLabels(text: String, rawContent: String, visible: Boolean, subText: String) {
            withContext(Dispatchers.Main) {
                binding.titleText.text = text
                binding.subtitleText.visibility = if (visible) View.VISIBLE else View.GONE
                if (visible) {
                    binding.subtitleText.text = subText
                }
            }
        }
    }

    inner class RectangleViewHolder(val binding: TitleSubtitleBinding) : ItemViewHolder(binding.root) {
        init {
            setClickListener(binding.root, binding.titleText)
            // The background drawable name gets the skin suffix before it is set.
            binding.root.setViewBackgroundDrawable("bg_live_game_number_selector".addSkinColorSuffix())
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * FontUtils.screenScale)
            binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11f * FontUtils.screenScale)
        }

        override fun bindContent(code: String) {
            updateItemState(binding.root, code)
        }

        override suspend fun bindLabels(text: String, rawContent: String, visible: Boolean, subText: String) {
            withContext(Dispatchers.Main) {
                // Rounds to whole pixels, keeping small positive sizes at one pixel
                fun toPixels(size: Int): Int {
                    val pixels = size * FontUtils.screenScale
                    // For example, size 8 at a scale of 0.05 gives 0.4 and becomes 1, size 11 at a
                    // scale of 1.5 gives 16.5 and rounds to 17, and 0 stays 0.
                    return (if (pixels > 0f && pixels < 1f) 1f else pixels).roundToInt()
                }

                val titleText = binding.titleText
                titleText.text = text
                // Resets the size on every bind, because a recycled view may still have the
                // smaller size from an earlier label.
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * FontUtils.screenScale)
                // Shrink the title when it does not fit the laid-out width
                titleText.doOnPreDraw {
                    // The text is measured at 16 px against the width after layout; if it is
                    // wider, the title drops to 14 px.
                    if (titleText.paint.measureText(text) > titleText.width) {
                        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f * FontUtils.screenScale)
                    }
                }
                // Copies the root's current constraints, changes only these margins and applies
                // them back; the gone margin sets the title's bottom spacing when the subtitle is
                // hidden.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.root)
                constraintSet.setMargin(binding.titleText.id, ConstraintSet.TOP, toPixels(if (visible) 11 else 8))
                constraintSet.setMargin(binding.subtitleText.id, ConstraintSet.BOTTOM, toPixels(if (visible) 10 else 0))
                constraintSet.setGoneMargin(binding.titleText.id, ConstraintSet.BOTTOM, toPixels(if (visible) 2 else 8))
                constraintSet.applyTo(binding.root)
                // Visibility is set after the constraints are applied, and the subtitle text is
                // only replaced when the subtitle is shown.
                binding.subtitleText.visibility = if (visible) View.VISIBLE else View.GONE
                if (visible) {
                    binding.subtitleText.text = subText
                }
            }
        }
    }
}
