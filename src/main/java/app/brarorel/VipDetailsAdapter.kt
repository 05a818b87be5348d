/*
 * Renders each VipDetail of a fixed list as one card in a RecyclerView. onCreateViewHolder
 * inflates a VipDetailBinding per holder, and onBindViewHolder hands the position to the holder's
 * bind. Because the holder is an inner class, bind reads the entry straight from the adapter's
 * list. bind sets sizes and spacing from dp values converted by dpAsPx, hides the optional text
 * and list sections when their content is empty, and rebuilds the numbered list rows on every
 * bind.
 */
package app.brarorel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils as DisplayUtils
import app.ui.binding.BraroRelItemBinding
import app.ui.binding.VipDetailBinding
import app.vip3.VipDetail
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.updateMargins
import kotlin.math.roundToInt

// Converts a dp value to whole pixels; a positive value below one pixel becomes one pixel.
private val Int.dpAsPx: Int
    get() {
        // For example, at a density of 2.0, 12 dp gives 24f and rounds to 24 px.
        val px = this * DisplayUtils.getDensity()
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

class VipDetailsAdapter(private val vipDetails: List<VipDetail>) :
    RecyclerView.Adapter<VipDetailsAdapter.VipDetailViewHolder>() {

    inner class VipDetailViewHolder(private val binding: VipDetailBinding) :
        RecyclerView.ViewHolder(binding.detailLayout) {

        fun bind(position: Int) {
            val item = vipDetails[position]
            binding.detailLayout.apply {
                val defaultTop = 4.dpAsPx
                val lastItemBottom = 32.dpAsPx
                val defaultBottom = 12.dpAsPx
                // Only the last entry gets the 32 dp bottom value instead of 12 dp, so in a list
                // of three entries only position 2 gets the larger spacing.
                updateMargins(
                    0,
                    defaultTop,
                    0,
                    if (position == vipDetails.lastIndex) lastItemBottom else defaultBottom
                )
            }
            binding.iconView.apply {
                setSize(20.dpAsPx, 20.dpAsPx)
                setBackgroundResource(item.icon)
            }
            binding.titleText.apply {
                text = item.title
                setMargins(
                    8.dpAsPx
                )
            }
            binding.mainContentText.apply {
                // Visibility is set in both branches because holders are reused, so a section
                // hidden for an earlier entry must be shown again.
                if (item.mainContent.isEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = item.mainContent
                    setMargins(
                        top = 8.dpAsPx,
                    )
                }
            }
            binding.subContentText.apply {
                if (item.subContent.isEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = item.subContent
                    setMargins(
                        top = 10.dpAsPx,
                    )
                }
            }
            binding.listContentLayout.apply {
                if (item.listContent.isEmpty()) {
                    visibility = View.GONE
                } else {
                    // Clears rows left by an earlier bind of this reused holder, or the new rows
                    // would be appended after them.
                    binding.listContentLayout.removeAllViews()
                    visibility = View.VISIBLE
                    setMargins(
                        top = 6.dpAsPx
                    )
                    item.listContent.forEachIndexed { listPos, listItem ->
                        val listItemBinding = BraroRelItemBinding.inflate(
                            LayoutInflater.from(context), this, false
                        ).apply {
                            root.setMargins(top = 2.dpAsPx)
                            // Numbering starts at one, so the first row shows 1. before its text.
                            indexText.text = "${listPos + 1}. "
                            contentText.text = listItem
                        }
                        // Each row is inflated unattached and added here, once per list entry.
                        binding.listContentLayout.addView(listItemBinding.root)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return vipDetails.size
    }

    /**
     * Inflates without attaching because the RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipDetailViewHolder {
        val binding = VipDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VipDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VipDetailViewHolder, position: Int) {
        holder.bind(position)
    }
}
