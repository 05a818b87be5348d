/*
 * Shows bank channels as fixed-size tiles with an optional icon and a name, styled differently
 * when AppConfig.region is "ph". Text colours are fixed once per holder as a selected/unselected
 * ColorStateList, while backgrounds are rebuilt on every bind from named resources that take
 * appearance and skin suffixes. setData replaces the list with a full rebind. updateSelection
 * marks items with a matching id and notifies every row with its entity as payload, and
 * bindSelected then chooses between a full rebind and a flag toggle. Taps go to listener with the
 * row's entity and position.
 */
package app.deposit.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.theme.AppConfig
import app.ui.binding.ImageTextBinding2
import app.display.FontUtils
import app.recharge.ChannelBankEntity
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import app.ui.util.getColorOrNull
import app.ui.util.getResourceId
import app.ui.util.setViewBackgroundDrawable

class DepositBankAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter-owned list filled only by setData; the entity objects are shared with the caller, so
     * updateSelection's changes to selected reach the caller's objects too.
     */
    private val items = mutableListOf<ChannelBankEntity>()
    /**
     * Defaults to a no-op so taps before a real listener is assigned are ignored.
     */
    var listener: DepositBankClickListener = DepositBankNoOpListener()

    interface DepositBankClickListener {
        fun onItemClick(depositBankEntity: ChannelBankEntity, index: Int)
    }


    class DepositBankNoOpListener : DepositBankClickListener {
        override fun onItemClick(depositBankEntity: ChannelBankEntity, index: Int) {
            // No operation
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageTextBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return DepositBankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DepositBankViewHolder) {
            holder.bind(position)
        }
    }

    inner class DepositBankViewHolder(val binding: ImageTextBinding2) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per created holder, so the colour pair is not re-read on later binds. The
         * first state set matches an unselected view and the second a selected one, and
         * updateSelectedState drives the switch by setting textView.isSelected. A colour name that
         * getColorOrNull cannot resolve becomes 0.
         */
        init {
            binding.textView.setTextColor(
                when {
                    // In ph both colour names take the appearance suffix and the selected one also
                    // the skin suffix; elsewhere the unselected colour has a fixed name and the
                    // selected one is skinPrimary followed by the current skin style.
                    AppConfig.region == "ph" -> {
                        ColorStateList(
                            arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected)),
                            intArrayOf(getColorOrNull(binding.textView.context, "ph_secondary_text".addAppearanceSuffix()) ?: 0, getColorOrNull(binding.textView.context, "ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix()) ?: 0)
                        )
                    }
                    else -> {
                        ColorStateList(
                            arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected)),
                            intArrayOf(getColorOrNull(binding.textView.context, "deposit_bank_text_unselected") ?: 0, getColorOrNull(binding.textView.context, "skinPrimary" + SystemSettingsManager.getSkinStyle()) ?: 0)
                        )
                    }
                }
            )
        }

        fun bind(position: Int) {
            // Chooses the inner selector background by name on every bind; only the ph variant
            // adds the appearance suffix before the skin suffix.
            when {
                AppConfig.region == "ph" -> {
                    binding.rlDepositBankItemBg.setViewBackgroundDrawable("selector_deposit_bank_name_item".addAppearanceSuffix().addSkinColorSuffix())
                }
                else -> {
                    binding.rlDepositBankItemBg.setViewBackgroundDrawable("selector_deposit_bank_name_item".addSkinColorSuffix())
                }
            }
            val deWithdrawBankEntity = items[position]
            binding.root.apply {
                if (AppConfig.region == "ph") {
                    // 设置不同的背景
                    val shape = GradientDrawable()
                    shape.shape = GradientDrawable.RECTANGLE
                    // Corner radius is 8 density units in pixels, e.g. 24 px at density 3.0.
                    shape.cornerRadius = 8 * FontUtils.getDensity()
                    // A selected row gets a stroke one density unit wide in the theme colour, e.g.
                    // density 2.0 gives 2 px and density 0.75 gives 1 px.
                    if (deWithdrawBankEntity.selected) {
                        // pixel sizes between 0 and 1 are rounded up to 1
                        shape.setStroke((1 * FontUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(), getColorOrNull(context,"ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix()) ?: 0)
                        // Takes the theme colour's string form, upper-cases it and replaces #FF
                        // with #1F, so an opaque #AARRGGBB colour becomes a mostly transparent
                        // fill of the same hue; if the lookup or parsing throws, the fill is fully
                        // transparent.
                        shape.setColor(runCatching{Color.parseColor(context.getString(context.getResourceId("color","ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix())).uppercase().replace("#FF", "#1F"))}.getOrElse { 0x00000000.toInt() })
                    } else {
                        // An unselected row has no stroke, only the card colour, or 0 when that
                        // colour cannot be resolved.
                        shape.setColor(getColorOrNull(context,"ph_main_card".addAppearanceSuffix().addSkinColorSuffix()) ?: 0)
                    }
                    // A new drawable is built on each bind, so the row's look follows selected as
                    // it stood at bind time.
                    background = shape
                } else {
                    // Outside ph the root uses one static drawable, so the selected look there
                    // comes only from the isSelected flags.
                    setBackgroundResource(DrawableRes.bg_deposit_bank_item)
                }
            }
            // At density 2.0 the tile becomes 117 * 2 = 234 px wide and 44 * 2 = 88 px high.
            binding.rlDepositBankItemBg.layoutParams.width = (117 * FontUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            binding.rlDepositBankItemBg.layoutParams.height = (44 * FontUtils.getDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            // -1 means there is no icon for this bank name (MoneyManager.getBankIcon).
            binding.ivBankIcon.visibility = View.GONE
            // The icon is hidden first so that a recycled holder which showed another bank's icon
            // does not keep it; only a non-null value other than -1 makes it visible, and it is
            // set as the view's background.
            deWithdrawBankEntity.bankIcon?.takeIf { it != -1 }?.let {
                binding.ivBankIcon.apply {
                    visibility = View.VISIBLE
                    setBackgroundResource(it)
                }
            }
            binding.textView.text = deWithdrawBankEntity.bankName
            // Selected flags are applied last; they also switch the text colour through the
            // ColorStateList built in init.
            updateSelectedState(binding,deWithdrawBankEntity.selected)
            binding.root.setOnClickListener {
                // Hands the listener the entity and the position this row was bound with.
                listener.onItemClick(items[position], position)
            }
        }

        fun updateSelectedState(binding: ImageTextBinding2, isSelected: Boolean) {
            binding.rlDepositBankItemBg.isSelected = isSelected
            binding.textView.isSelected = isSelected
        }

        fun bindSelected(bankEntity: ChannelBankEntity) {
            // In ph the selected look is partly drawn by bind's GradientDrawable, so toggling
            // isSelected alone would leave the stroke and fill out of date; a full bind at the
            // current adapter position redraws them. A holder with no position only has its flags
            // toggled.
            if (AppConfig.region == "ph" && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                bind(bindingAdapterPosition)
                return
            }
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
            // Matching is by id, so duplicate ids are all selected; a null argument compares
            // against null, so only items whose id is null become selected.
            if (entity.id == bankEntity?.id ) {
                // 选中指定项
                entity.selected = true
                // Passing the entity as a payload routes the update to the payload overload below.
                // Outside the ph region that overload only toggles the selected state instead of
                // rebinding the whole row; in the ph region it rebinds the row.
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
        // No payload means a full rebind, e.g. after setData; when RecyclerView merges several
        // payloads for one row only the first is read, and it is cast to ChannelBankEntity.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // 处理部分更新
            val bankEntity: ChannelBankEntity = payloads.first() as ChannelBankEntity
            if (holder is DepositBankViewHolder) {
                holder.bindSelected(bankEntity)
            }
        }
    }

}
