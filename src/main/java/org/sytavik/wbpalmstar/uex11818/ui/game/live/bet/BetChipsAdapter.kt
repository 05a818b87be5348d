/*
 * Shows a horizontal row of bet chips, each a TextView sized to the given width and height, and
 * keeps one chip selected. Clicking a chip moves the selection, reports that chip's value through
 * onItemClick and rebinds the old and new rows. Binding raises the selected chip by giving it a
 * smaller top margin. setItems and selectPosition change the shared list and selection index, then
 * refresh every row.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.bet

import android.graphics.Rect
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.DpConverter
import app.display.FontUtils
import app.ui.util.ViewLayoutHelper

class BetChipsAdapter(
    private val width: Int,
    private val height: Int,
    private val padding: Rect?,
    private val onItemClick: (Int) -> Unit
) :
    RecyclerView.Adapter<BetChipsAdapter.ChipViewHolder>() {

    private val items = mutableListOf<BetChipsData>()

    /**
     * Index into items of the highlighted chip. It starts at 0, and setItems does not reset it.
     */
    private var selectedPosition = 0

    /**
     * Holders are only built in onCreateViewHolder, so the styling in init runs once per recycled
     * view. The original text colors are captured first so that a rebind can restore them.
     */
    inner class ChipViewHolder(val tvChip: TextView) : RecyclerView.ViewHolder(tvChip) {
        val defaultTextColors = tvChip.textColors
        init {
            ViewLayoutHelper.apply(tvChip, width, height)
            FontUtils.load(tvChip, 700)
            tvChip.gravity = Gravity.CENTER
            tvChip.setIncludeFontPadding(false)
            padding?.let{
                tvChip.setPadding(it.left, it.top, it.right, it.bottom)
            }
            tvChip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f)
            // Lets long amounts shrink from 15sp down to 1sp, in 1sp steps, to fit the fixed chip
            // size.
            tvChip.setAutoSizeTextTypeUniformWithConfiguration(
                1,
                15,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
            tvChip.setOnClickListener{
                // A row that is being removed or is not yet laid out has no adapter position, so
                // its click is ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val prevPos = selectedPosition
                selectedPosition = bindingAdapterPosition
                val data = items.getOrNull(selectedPosition)
                // A missing item reports 0 rather than skipping the callback.
                onItemClick(data?.value ?: 0)
                // Both rows are rebound, so the old chip drops back to the 10dp margin and the new
                // one rises to 5dp.
                notifyItemChanged(prevPos)
                notifyItemChanged(selectedPosition)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BetChipsAdapter.ChipViewHolder {
        return ChipViewHolder(TextView(parent.context))
    }

    override fun onBindViewHolder(
        holder: ChipViewHolder,
        position: Int
    ) {
        val chip = holder.tvChip
        // The selected chip sits higher; margins can only be applied once the view is attached
        if (chip.isAttachedToWindow) {
            // The selected chip gets a top margin of 5dp and every other chip gets 10dp, so the
            // selected one sits 5dp higher.
            ViewLayoutHelper.setMargins(chip, top = DpConverter.dpToPx(if (selectedPosition == position) 5 else 10))
        } else {
            chip.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    chip.removeOnAttachStateChangeListener(this)
                    ViewLayoutHelper.setMargins(chip, top = DpConverter.dpToPx(if (selectedPosition == position) 5 else 10))
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
        val data = items.getOrNull(position) ?: return
        chip.setBackgroundResource(data.bgResId)
        chip.text = data.text
        // A null textColor restores the captured default, so a recycled view does not keep a color
        // set for another chip.
        data.textColor?.let{
            chip.setTextColor(it)
        } ?: chip.setTextColor(holder.defaultTextColors)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun selectPosition(index: Int) {
        // An index outside the list is ignored silently. A valid index rebinds every row.
        if (index >= 0 && index < items.size) {
            selectedPosition = index
            notifyDataSetChanged()
        }
    }

    data class BetChipsData(
        val value: Int,
        val bgResId: Int,
        val text: String? = null,
        val textColor: Int? = null
    )

    /**
     * Replaces the whole list and rebinds everything. The selection index is kept, so it may point
     * past the end of a shorter list.
     */
    fun setItems(list: List<BetChipsData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

}
