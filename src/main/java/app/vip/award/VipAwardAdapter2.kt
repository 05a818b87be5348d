/*
 * Shows a list of VIP award rows followed by one footer row in a RecyclerView. setData replaces
 * the shared items list, and each row reads its entry by position to show a level badge, level
 * number, amount and achievement date. Each item's status, overridden by its isClickLock flag,
 * picks the claim button's text, background, colour and alpha. Tapping a status-1 button notifies
 * listener once, then sets isClickLock so later binds of that row show status 2.
 */
package app.vip.award

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.disableBriefly
import app.common.formatNumber
import app.ui.binding.FooterAwardBinding
import app.ui.binding.ScoreItemBinding
import app.common.ScreenUtils
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.VipAwardData
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.util.setMargins
import app.vip2.VipUtils
import kotlin.math.roundToInt

class VipAwardAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    private val items = mutableListOf<VipAwardData>()

    /**
     * Starts as a listener that does nothing, so taps before a real listener is assigned are
     * ignored.
     */
    var listener: AwardClickListener = NoOpAwardClickListener()

    // One extra row at the end for the footer
    override fun getItemCount(): Int = items.size + 1

    /**
     * The footer's position equals items.size: with 3 items, positions 0 to 2 get type 0 (award)
     * and position 3 gets type 1 (footer).
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == items.size) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AwardViewHolder) {
            holder.bind(position)
        } else if (holder is FooterViewHolder) {
            holder.bindFooter()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0){
            AwardViewHolder(
                ScoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            FooterViewHolder(
                FooterAwardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    inner class FooterViewHolder(private val binding: FooterAwardBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Spacing is set once per holder at creation, not on each bind.
         */
        init {
            binding.footerText.apply {
                setMargins(this, top = 4.asDpInt(), bottom = 33.asDpInt())
                setPadding(22.asDpInt(),8.asDpInt(),22.asDpInt(),8.asDpInt())
            }
        }

        fun bindFooter() {
        }
    }

    inner class AwardViewHolder(private val binding: ScoreItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.apply {
                setMargins(this, bottom = 12.asDpInt())
            }
            binding.titleText.apply {
                setMargins(this, left = 3.asDpInt())
            }
            binding.valueText.apply {
                setPadding(12.asDpInt(),0,12.asDpInt(),0)
                setMargins(this, right = 10.asDpInt())
            }
        }

        fun bind(position: Int) {
            val data = items[position]

            // A missing level is treated as 0 for both the badge and the level text.
            VipUtils.pickLevelBadge(data.vipLevel ?: 0) { ivRes ->
                applyImageResource(binding, ivRes)
            }

            binding.actionText.text = (data.vipLevel ?: 0).toString()
            binding.subtitleText.text = data.amount?.formatNumber()
            binding.titleText.text = binding.root.context.getString(StringRes.achievement_time) + " : " + TimeUtil.formatMillis(data.statDate?.toLong(), "yyyy/MM/dd")

            // A locked item shows status 2 whatever its status field says, so a claimed row keeps
            // its claimed look when the view is recycled and bound again.
            bindStatus(if (data.isClickLock) 2 else data.status)

            // Only status-1 rows get a click handler here.
            data.status.takeIf { it == 1 }?.let {
                binding.valueText.setOnClickListener {
                    onItemClick(data, this@VipAwardAdapter2, this, it)
                }
            }
        }

        private fun applyImageResource(binding: ScoreItemBinding, resourceId: Int) {
            binding.image.setImageResource(resourceId)
        }

        private fun onItemClick(
            data: VipAwardData,
            adapter: VipAwardAdapter2,
            holder: AwardViewHolder,
            it: View,
        ) {
            // The lock flag blocks a second claim for the same item. The view is also briefly
            // disabled, and the row is restyled as status 2 at once without notifying the adapter.
            if (!data.isClickLock){
                it.disableBriefly()
                adapter.listener.onAwardClick(data)
                holder.bindStatus(2)
                data.isClickLock = true
            }
        }


        private fun bindStatus(status: Int?) {
            // A null status is passed to applyLevelStyle as -1.
            VipUtils.applyLevelStyle(status ?: -1) { textRes, bgRes, colorRes, alpha ->
                applyStatusStyle(binding, status, textRes, bgRes, colorRes, alpha)
            }
        }

        private fun applyStatusStyle(
            binding: ScoreItemBinding,
            status: Int?,
            textRes: Int,
            bgRes: Int,
            colorRes: Int,
            alpha: Float
        ) {
            binding.valueText.apply {
                // The button stays clickable only for status 1, so restyling as status 2 after a
                // tap also disables it.
                isEnabled = (status == 1)
                text = binding.root.context.getString(textRes)
                setBackgroundResource(bgRes)
                setTextColor(ContextCompat.getColor(binding.root.context, colorRes))
                this.alpha = alpha
            }

            binding.titleText.alpha = alpha
        }
    }

    interface AwardClickListener {
        fun onAwardClick(data: VipAwardData)
    }

    class NoOpAwardClickListener : AwardClickListener {
        override fun onAwardClick(data: VipAwardData) {}
    }


    /**
     * Copies the entries into the adapter's own list. Later changes to the caller's list are not
     * seen until setData is called again, and every row, including the footer, is rebound.
     */
    fun setData(list: List<VipAwardData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}

// Converts dp to pixels; a non-zero value below one pixel is raised to one pixel
private fun Int.asDpInt(): Int {
    // At density 2.75, 33 dp gives 90.75, which rounds to 91 px. At density 0.75, 1 dp gives 0.75
    // px, which is raised to 1. Zero stays 0.
    val px = this * ScreenUtils.density()
    return (if (px > 0f && px < 1f) 1f else px).roundToInt()
}
