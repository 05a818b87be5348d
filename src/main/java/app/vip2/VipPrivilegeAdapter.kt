/*
 * Shows one tab per VipPrivilege entry, labelled "LV" plus its vipId, and marks one entry as
 * selected through each item's isSelect flag. A tap on a tab calls selectPosition, which clears
 * every flag, marks the tapped entry, redraws the list and then reports the index to onSelected.
 * Sizes are set once per holder from design sizes scaled by widthScale. bind only applies the
 * text, divider visibility and selected or normal colours.
 */
package app.vip2

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R
import app.display.widthScale
import app.ui.binding.VipPrivilegeItemBinding
import app.ui.util.setSize
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.VipPrivilege

class VipPrivilegeAdapter(
    private val vipList: List<VipPrivilege>,
    private val onSelected: (Int) -> Unit
) : RecyclerView.Adapter<VipPrivilegeAdapter.VipViewHolder>() {
    /**
     * Index last passed to selectPosition; bind reads each item's isSelect rather than this field,
     * so the two stay in step only through selectPosition.
     */
    var selectedIndex = 0

    /**
     * Position must lie inside vipList or the indexing throws; a full notifyDataSetChanged is used
     * because the previously selected row must also be redrawn as normal.
     */
    fun selectPosition(position: Int) {
        if (vipList.isEmpty()) return
        vipList.forEach { it.isSelect = false }
        selectedIndex = position
        vipList[position].isSelect = true
        notifyDataSetChanged()
        onSelected(position)
    }

    override fun getItemCount(): Int = vipList.size

    override fun onBindViewHolder(holder: VipViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipViewHolder {
        return VipViewHolder(
            VipPrivilegeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class VipViewHolder(val binding: VipPrivilegeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvLevel.apply {
                // Set once in init because padding and text size do not depend on the bound item.
                setPadding(14.scaledPx(), 0, 14.scaledPx(), 0)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * widthScale())
            }

            binding.ivDivider.apply {
                setSize(44.scaledPx(), 8.scaledPx())
                setPadding(2.scaledPx(), 0, 2.scaledPx(), 0)
            }
        }

        fun bind(position: Int) {
            if (vipList.isEmpty()) return

            val item = vipList[position]
            // Re-set on every bind so the captured position matches the row this recycled holder
            // now shows.
            binding.tvLevel.setOnClickListener {
                selectPosition(position)
            }
            // Hides the divider only after the last tab, so with three entries positions 0 and 1
            // show it.
            binding.ivDivider.isVisible = (position != vipList.size - 1)
            binding.tvLevel.text = "LV${item.vipId}"

            // Both branches set background and colour, since a recycled holder may still carry the
            // other state.
            if (item.isSelect) {
                binding.layoutLevel.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.bg_vip_level_tab_selected
                )
                binding.tvLevel.setTextColor(
                    binding.root.context.getColor(R.color.color_FFEFCD)
                )
            } else {
                binding.layoutLevel.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.bg_vip_level_tab_normal
                )
                binding.tvLevel.setTextColor(
                    binding.root.context.getColor(R.color.color_878CAA)
                )
            }
        }
    }
}

/** Scales a design size by the screen factor and rounds it to pixels; results between 0 and 1 become 1. */
private fun Int.scaledPx(): Int {
    // With a factor of 0.05, a size of 14 gives 0.7, which becomes 1 so the view does not vanish;
    // 0 stays 0.
    val px = widthScale() * this
    return (if (px > 0f && px < 1f) 1f else px).roundToInt()
}
