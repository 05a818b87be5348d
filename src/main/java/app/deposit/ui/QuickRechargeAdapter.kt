/*
 * A RecyclerView adapter that shows quick recharge amounts as selectable tiles, using a card
 * layout or an item layout depending on each entity's viewType. Selection state lives on the
 * entities themselves. selectItem posts each row's entity as a payload, so only the selection
 * visuals are updated through updateSelection instead of a full rebind. Each holder sets its theme
 * colors once in init, draws its background and text in bind, and passes clicks to the shared
 * listener after briefly disabling the clicked view. The "ph" country theme swaps resource-based
 * styling for GradientDrawables built in code.
 */
package app.deposit.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueCallback2
import app.common.formatCompactCount
import app.common.NumberUtils
import app.common.NumberUtils2
import app.common.ViewUtils
import app.common.CurrencyFormat
import app.recharge.QuickRechargeEntity
import app.theme.AppConfig
import app.ui.binding.CardRechargeBinding
import app.ui.binding.ItemRechargeBinding
import app.ui.util.getColorOrNull
import app.ui.util.setViewBackgroundDrawable
import app.display.FontUtils as DensityUtil
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix

class QuickRechargeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only entries whose money is non-empty, and is replaced as a whole by setData. Holders
     * read it by adapter position, so it must match the last notify call.
     */
    private var items: List<QuickRechargeEntity> = mutableListOf()
    /**
     * Defaults to a no-op so the click handlers never need a null check. Holders read this field
     * when a click happens, so assigning a new listener affects later clicks on rows that are
     * already bound.
     */
    var listener: ValueCallback2<QuickRechargeEntity> = NoOpSelectionListener()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The entity's own viewType picks the layout in onCreateViewHolder.
        return items[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only CASBACK gets the card layout. CLEAR_BONUS and any unknown value both fall
            // through to the item layout.
            CASBACK -> CardViewHolder(CardRechargeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            CLEAR_BONUS -> ItemViewHolder(ItemRechargeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ItemViewHolder(ItemRechargeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> holder.bind(position)
            is CardViewHolder -> holder.bind(position)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind. Otherwise only payloads[0] is read, and it
        // must be a QuickRechargeEntity or the cast throws ClassCastException. selectItem always
        // posts an entity.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // 部分刷新支持选中状态
            val select =  payloads[0] as QuickRechargeEntity
            when (holder) {
                is ItemViewHolder -> holder.updateSelection(select)
                is CardViewHolder -> holder.updateSelection(select)
            }
        }
    }

    /**
     * Drops entries whose money is null or empty. For example, the amounts "100", "" and null
     * leave one row. The full notify is needed because positions can shift.
     */
    fun setData(mdataList : List<QuickRechargeEntity>){
        items = arrayListOf()
        mdataList.forEach {
            if(!it.money.isNullOrEmpty()){
                // plus returns a new list on each pass, so items ends up as a list the adapter
                // never changes in place.
                items = items.plus(it)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Clears the flag on every entity, then rebinds every row. In the ph theme this rebuilds each
     * row's background drawable.
     */
    fun clearSelection() {
        items.forEach { it.selected = false }
        notifyDataSetChanged()
    }

    /**
     * Rows are matched by equal money strings, not by object identity. Every row is notified,
     * including rows whose state did not change.
     */
    fun selectItem(selectItem: QuickRechargeEntity) {
        items.forEachIndexed { index, deposit ->
            if (selectItem.money == deposit.money) {
                // On a match, the passed entity is the one flagged and sent as the payload, not
                // the list element. If several rows share the same money, each of them receives
                // this same selected entity.
                selectItem.selected = true
                notifyItemChanged(index, selectItem)
            } else {
                deposit.selected = false
                notifyItemChanged(index, deposit)
            }
        }
    }

    inner class ItemViewHolder(private val binding: ItemRechargeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per created holder and sets colors that do not depend on the item. Because
         * these are selected-state lists, toggling isSelected later changes the text color without
         * a rebind. A missing color resolves to 0, which is transparent.
         */
        init {
            // The theme is read when the holder is created, so holders that already exist keep
            // their styling until they are recreated.
            if (AppConfig.countryTheme == "ph") {
                binding.tvLabel.setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_selected),  // 未选中状态
                            intArrayOf(android.R.attr.state_selected)    // 选中状态
                        ),
                        intArrayOf(
                            binding.tvLabel.context.getColorOrNull(addAppearanceSuffix("ph_primary_text")) ?: 0,
                            binding.tvLabel.context.getColorOrNull("ph_button_text") ?: 0
                        )
                    )
                )
            } else {
                // 原始样式
                binding.tvLabel.setTextColor(
                    binding.tvLabel.context.getColorStateList(
                        org.sytavik.wbpalmstar.uex11818.R.color.radio_progress_label
                    )
                )
            }
            if (AppConfig.countryTheme == "ph") {
                // ph 背景样式：底部两角为圆角的矩形
                val shape = android.graphics.drawable.GradientDrawable().apply {
                    shape = android.graphics.drawable.GradientDrawable.RECTANGLE
                    // The eight values are x/y radius pairs for the top-left, top-right,
                    // bottom-right and bottom-left corners. The four zeros keep the top corners
                    // square. At density 3, each bottom radius is 24px.
                    cornerRadii = floatArrayOf(
                        0f, 0f, 0f, 0f,
                        8f * DensityUtil.density(),  // 右下
                        8f * DensityUtil.density(),  // 右下
                        8f * DensityUtil.density(),  // 左下
                        8f * DensityUtil.density()   // 左下
                    )
                    // 背景颜色：#33FFFFFF
                    setColor(Color.parseColor("#33FFFFFF"))
                }
                binding.tvAmount.background = shape
                // textColor使用stateList，selected状态会自动切换颜色
                binding.tvAmount.setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_selected),  // 未选中状态
                            intArrayOf(android.R.attr.state_selected)    // 选中状态
                        ),
                        intArrayOf(
                            binding.tvAmount.context.getColorOrNull(addAppearanceSuffix("ph_secondary_text")) ?: 0,
                            binding.tvAmount.context.getColorOrNull("ph_button_text") ?: 0
                        )
                    )
                )
            } else  {
                // 原始样式
                binding.tvAmount.setBackgroundResource(org.sytavik.wbpalmstar.uex11818.R.drawable.selector_quick_recharge_item_bg)
                binding.tvAmount.setTextColor(
                    binding.tvAmount.context.getColorStateList(
                        org.sytavik.wbpalmstar.uex11818.R.color.quick_recharge_amount_text
                    )
                )
            }
        }
        /**
         * In the ph theme, each bind builds a new drawable. updateSelection later recolors that
         * same drawable in place.
         */
        fun bind(position: Int) {
            val item = items[position]

            if (AppConfig.countryTheme == "ph") {
                // ph selected背景 - 根据selected状态使用不同的颜色
                val shape = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 8 * DensityUtil.density()
                    setColor(
                        if (item.selected) {
                            binding.root.context.getColorOrNull(addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_3"))) ?: 0
                        } else {
                            binding.root.context.getColorOrNull(addSkinColorSuffix(addAppearanceSuffix("ph_main_card"))) ?: 0
                        }
                    )
                }
                binding.root.background = shape

            } else {
                // 原始背景样式
                binding.root.setViewBackgroundDrawable(addSkinColorSuffix("selector_ph_recharge_btn_bg"))
            }

            // money is parsed with toLong, so text such as "12.5" throws NumberFormatException.
            // "5000" gives 5000 % 1000 == 0 and takes the compact branch. "1500" takes the plain
            // branch. "0" also counts as a multiple of 1000.
            val cashback = item.money?.toLong() ?: 0L
            if (cashback % 1000 == 0L) {
                // 金额是千的整数倍，使用紧凑格式显示
                binding.tvLabel.text = item.money?.let { CurrencyFormat.parseAndFormat(it) }
                    ?.formatCompactCount()
            } else {
                // 金额不是千的整数倍，直接使用parseAndFormat格式化
                binding.tvLabel.text = item.money?.let { CurrencyFormat.parseAndFormat(it) }
            }
            // The label string is followed by the formatted bonus. A null bonus appends nothing,
            // leaving only the label.
            binding.tvAmount.text = binding.root.context.getString(org.sytavik.wbpalmstar.uex11818.R.string.quick_recharge_bonus_label) +
                (item.bonus?.let { NumberUtils2.formatDecimal(it) } ?: "")

            // The container and both text views get the same flag so their selector backgrounds
            // and color lists stay consistent.
            binding.itemContainer.isSelected = item.selected
            // tvAmount的selected状态：通过isSelected设置，textColor的stateList会自动应用selected颜色
            binding.tvAmount.isSelected = item.selected
            binding.tvLabel.isSelected = item.selected
            // The listener captures the item from this bind. A later full bind replaces it, but a
            // payload update does not.
            binding.itemContainer.setOnClickListener {
                onItemClick(item,it)
            }
        }

        /**
         * This is the payload path. It never touches text or the click listener. If the background
         * is not a GradientDrawable, as outside the ph theme, only the selected flags change.
         */
        fun updateSelection(item: QuickRechargeEntity) {
            if (AppConfig.countryTheme == "ph") {
                (binding.root.background as? GradientDrawable)?.setColor(
                    binding.root.context.getColorOrNull(addSkinColorSuffix(addAppearanceSuffix(if (item.selected) "ph_theme_skin_design_3" else "ph_main_card"))) ?: 0
                )
            }
            binding.itemContainer.isSelected = item.selected
            binding.tvAmount.isSelected = item.selected
            binding.tvLabel.isSelected = item.selected
        }

        /**
         * The clicked view is disabled before the listener runs, which guards against rapid repeat
         * taps.
         */
        private fun onItemClick(item: QuickRechargeEntity,it : View) {
            ViewUtils.disableBriefly(it)
            listener.accept(item)
        }
    }

    /**
     * The card layout shows only the money amount, with no bonus line.
     */
    inner class CardViewHolder(private val binding: CardRechargeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The pattern image gets the same 8dp corner radius as the ph card background so its
            // corners line up.
            binding.ivBgPattern.apply {
                shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCorners(CornerFamily.ROUNDED, 8 * DensityUtil.density())
                    .build()
            }
            // TextColor - 根据主题使用不同的ColorStateList
            binding.tvMoney.apply {
                if (AppConfig.countryTheme == "ph") {
                    // ph 卡片样式：selected状态使用ph_button_text
                    setTextColor(
                        ColorStateList(
                            arrayOf(
                                intArrayOf(-android.R.attr.state_selected),  // 未选中状态
                                intArrayOf(android.R.attr.state_selected)    // 选中状态
                            ),
                            intArrayOf(
                                context.getColorOrNull(addAppearanceSuffix("ph_primary_text")) ?: 0,
                                context.getColorOrNull("ph_button_text") ?: 0
                            )
                        )
                    )
                } else {
                    // 原始样式：根据selected状态自动切换
                    setTextColor(context.getColorStateList(org.sytavik.wbpalmstar.uex11818.R.color.radio_progress_label))
                }
            }
        }

        fun bind(position: Int) {
            val item = items[position]
            // In the ph theme the selection color goes on cardBackground and the pattern appears
            // only when the row is selected. Otherwise a fixed resource background goes on ivCard.
            if (AppConfig.countryTheme == "ph") {
                binding.cardBackground.apply {
                    // ph selected背景 - 根据selected状态使用不同的颜色
                    val shape = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = 8 * DensityUtil.density()
                        setColor(
                            context.getColorOrNull(
                                if (item.selected) {
                                    addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_3"))
                                } else {
                                    // 未selected时使用 mainCard
                                    addSkinColorSuffix(addAppearanceSuffix("ph_main_card"))
                                }
                            ) ?: 0
                        )
                    }
                    background = shape
                }
                binding.ivBgPattern.visibility = if (item.selected) View.VISIBLE else View.GONE
            } else  {
                // 原始背景样式，使用background_recharge
                binding.ivCard.setBackgroundResource(org.sytavik.wbpalmstar.uex11818.R.drawable.background_recharge)
            }
            // Same money rule as the item row: a multiple of 1000 uses the compact format, and
            // non-integer text throws.
            val cashback = item.money?.toLong() ?: 0L
            if (cashback % 1000 == 0L) {
                // 金额是千的整数倍，使用紧凑格式显示
                binding.tvMoney.text = item.money?.let { CurrencyFormat.parseAndFormat(it) }
                    ?.formatCompactCount()
            } else {
                // 金额不是千的整数倍，直接使用parseAndFormat格式化
                binding.tvMoney.text = item.money?.let { CurrencyFormat.parseAndFormat(it) }
            }

            binding.ivCard.isSelected = item.selected
            binding.tvMoney.isSelected = item.selected
            // Only ivCard takes clicks in this layout.
            binding.ivCard.setOnClickListener {
                onItemClick(item,it)
            }
        }

        /**
         * Unlike the item holder, this one also toggles the pattern's visibility in the ph theme.
         */
        fun updateSelection(item: QuickRechargeEntity) {
            if (AppConfig.countryTheme == "ph") {
                (binding.cardBackground.background as? GradientDrawable)?.setColor(
                    binding.cardBackground.context.getColorOrNull(addSkinColorSuffix(addAppearanceSuffix(if (item.selected) "ph_theme_skin_design_3" else "ph_main_card"))) ?: 0
                )
                binding.ivBgPattern.visibility = if (item.selected) View.VISIBLE else View.GONE
            }
            binding.ivCard.isSelected = item.selected
            binding.tvMoney.isSelected = item.selected
        }

        private fun onItemClick(item: QuickRechargeEntity,it : View) {
            ViewUtils.disableBriefly(it)
            listener.accept(item)
        }
    }

    /**
     * A placeholder listener that ignores every selection.
     */
    private class NoOpSelectionListener : ValueCallback2<QuickRechargeEntity> {
        override fun accept(select: QuickRechargeEntity) {
            // 默认无动作，用于避免空判断
        }
    }

    companion object {

        /**
         * The view type values entities report through viewType. onCreateViewHolder maps 1 to the
         * card layout and everything else to the item layout.
         */
        const val CASBACK = 1
        const val CLEAR_BONUS = 2
    }
}
