/*
 * Shows carrier entries as fixed-size tiles, each with an icon picked from the entry's
 * scratchCardIcon name and a selected look driven only by the tile's isSelected flag. setData
 * replaces the whole list and triggers a full rebind. updateSelection then marks matching names as
 * selected and notifies every row with its entity as payload, so the payload overload of
 * onBindViewHolder only flips the selected flag instead of redrawing the icon. Taps are forwarded
 * to listener with the row's entity and position.
 */
package app.deposit.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CarrierItemBinding
import app.display.FontUtils
import app.recharge.ChannelBankEntity
import java.util.Locale
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes

class CarrierAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter-owned list filled only by setData; the entity objects are shared with the caller, so
     * the selected flags set by updateSelection also show up in the caller's objects.
     */
    private val items = mutableListOf<ChannelBankEntity>()
    /**
     * Defaults to a no-op so taps before a real listener is assigned are ignored rather than
     * failing.
     */
    var listener: CarrierClickListener = CarrierNoOpListener()
    interface CarrierClickListener {
        fun onItemClick(depositBankEntity: ChannelBankEntity, index: Int)
    }


    class CarrierNoOpListener : CarrierClickListener {
        override fun onItemClick(depositBankEntity: ChannelBankEntity, index: Int) {
            // No operation
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CarrierItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarrierViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CarrierViewHolder) {
            // Full bind, reached directly from RecyclerView and from the payload overload when no
            // payload is present.
            holder.bind(position)
        }
    }

    inner class CarrierViewHolder(val binding: CarrierItemBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(position: Int) {
            val deWithdrawBankEntity = items[position]
            // pixel sizes between 0 and 1 are rounded up to 1
            binding.innerLayout.layoutParams.width = (117 * FontUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            // Same conversion as the width: at density 2.0 the height is 44 * 2 = 88 px and the
            // width above is 117 * 2 = 234 px.
            binding.innerLayout.layoutParams.height = (44 * FontUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()

            binding.iconView.setImageResource(
                deWithdrawBankEntity.scratchCardIcon?.let {
                    it.getCarrierIcon()
                }?:ColorRes.icon_placeholder
            )
            updateSelectedState(binding,deWithdrawBankEntity.selected)
            binding.root.setOnClickListener {
                // Hands the listener the entity and the position this row was bound with.
                listener.onItemClick(items[position], position)
            }
        }

        fun String.getCarrierIcon(): Int {
            // Upper-casing with Locale.ROOT makes the match case-insensitive and independent of
            // the device locale; each of the four listed names maps to its own drawable, and any
            // other name falls back to the placeholder.
            return when (uppercase(Locale.ROOT)) {
                "VIETTEL" -> DrawableRes.ic_viettel
                "VINAPHONE" -> DrawableRes.ic_vinaphone
                "MOBIFONE" -> DrawableRes.ic_mobifone
                "VIETNAMOBILE" -> DrawableRes.ic_vietnamobile
                else -> ColorRes.icon_placeholder
            }
        }


        fun updateSelectedState(binding: CarrierItemBinding, isSelected: Boolean) {
            binding.innerLayout.isSelected = isSelected
        }

        fun bindSelected(bankEntity: ChannelBankEntity) {
            updateSelectedState(binding, bankEntity.selected)
        }
    }


    override fun getItemCount(): Int = items.size


    fun setData(list: List<ChannelBankEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }


    fun updateSelection(bankEntity: ChannelBankEntity?) {
        // An empty list returns early, so no row is notified.
        if (items.isEmpty()) return

        for ((index, entity) in items.withIndex()) {
            // Matching is by scratchCardIcon name, so every item sharing that name becomes
            // selected; a null argument selects every item whose name is null and clears the rest.
            if (entity.scratchCardIcon == bankEntity?.scratchCardIcon ) {
                // 选中指定项
                entity.selected = true
                // Every row is notified, selected or not, with its own entity as payload, which
                // sends it through the payload overload below.
                notifyItemChanged(index, entity)
            } else {
                // 取消其他项的选中状态
                entity.selected = false
                notifyItemChanged(index, entity)
            }
        }

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payload means a full rebind, e.g. after setData's notifyDataSetChanged; when
        // RecyclerView merges several payloads for one row only the first is read, and it is cast
        // to ChannelBankEntity.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // 处理部分更新
            val bankEntity: ChannelBankEntity = payloads.first() as ChannelBankEntity
            if (holder is CarrierViewHolder) {
                holder.bindSelected(bankEntity)
            }
        }
    }

}
