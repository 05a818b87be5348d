/*
 * Shows a list of deposit bank entries in one of three row layouts, picked by each entity's
 * viewType, and reports taps to a replaceable listener. setData swaps in a new list and redraws
 * every row. markSelected works out the selected row, writes isSelected into the entities and
 * notifies each row with its entity as payload. The payload path then calls a holder's
 * updateSelection instead of a full bind. The "ph" country theme gets a coloured rounded
 * background and a pattern view that follow selection; other themes use a drawable resource on the
 * root.
 */
package app.deposit.ui

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R
import app.common.disableBriefly
import app.display.screenDensity
import app.recharge.DepositBankItemEntity
import app.theme.AppConfig
import app.ui.ArrowIconHelper
import app.ui.binding.BankItemBinding
import app.ui.binding.ListItemBinding
import app.ui.binding.ProfileCardBinding
import app.ui.util.getColorOrNull
import app.ui.util.setTextColor
import app.ui.util.updateMargins
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix

/** Converts dp to pixels; integral results between zero and one pixel become one pixel. */
private inline fun <reified T : Number> dp(value: Int): T {
    // With density 2.5, dp<Int>(117) is 292.5 and rounds to 293; with density 0.75, dp<Int>(1) is
    // 0.75 and is raised to 1. Zero stays 0.
    val px = value * screenDensity
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
        Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

/**
 * Rows are built in onCreateViewHolder and filled by bind or updateSelection, and every row's
 * click is routed through listener.
 */
class DepositBankAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_LIST = 2
        private const val VIEW_TYPE_CHIP = 3
    }

    /**
     * Holds the entities the adapter shows. The entity objects are shared with the list passed to
     * setData, so isSelected changes made here are seen by the caller's entities too.
     */
    private val items = mutableListOf<DepositBankItemEntity>()
    /**
     * The default listener does nothing, so taps have no effect until a real listener is assigned.
     */
    var listener: OnItemClickListener = DefaultClickListener()

    override fun getItemCount() = items.size

    /**
     * The entity alone picks its layout: 3 gives a chip row, 2 a list row, and any other value a
     * bank item row.
     */
    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Unknown view types fall through to the bank item layout rather than failing.
        return when (viewType) {
            VIEW_TYPE_CHIP -> ChipViewHolder(
                ProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            VIEW_TYPE_LIST -> ListViewHolder(
                ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> BankItemViewHolder(
                BankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<DepositBankItemEntity>) {
        // The list's contents are copied here, so later changes to the caller's list do not reach
        // the adapter until setData is called again.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Selects entries that match item on both rechType and onlineType and clears the rest. For
     * example, with item (A, X), entry (A, X) is selected, while (A, Y) and (B, X) are cleared.
     */
    fun markSelected(item: DepositBankItemEntity?) {
        // With no rows there is nothing to mark or notify.
        if (items.isEmpty()) return
        items.forEachIndexed { i, entity ->
            val isSame = if (entity.rechType == item?.rechType ) {
                // A same rechType with a different onlineType is cleared here and skips the shared
                // assignment below.
                if (entity.onlineType != item?.onlineType) {
                    entity.isSelected = false
                    notifyItemChanged(i, entity)
                    return@forEachIndexed
                }
                true
            } else false
            entity.isSelected = isSame
            // Every row is notified, changed or not, with its entity as payload, so each bound row
            // goes through the payload branch of onBindViewHolder.
            notifyItemChanged(i, entity)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChipViewHolder -> holder.bind(position)
            is ListViewHolder -> holder.bind(position)
            is BankItemViewHolder -> holder.bind(position)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The payload path refreshes only the selected flags listed in each updateSelection.
        // In the ph theme the background colour and pattern visibility follow too; the text keeps
        // what the last full bind set. Only
        // the first payload is read, and it must be a DepositBankItemEntity.
        if (payloads.isEmpty()) {
            // No payload means a full bind, which also covers rows notified by setData.
            onBindViewHolder(holder, position)
        } else {
            val item = payloads.first() as DepositBankItemEntity
            when (holder) {
                is ChipViewHolder -> holder.updateSelection(item)
                is ListViewHolder -> holder.updateSelection(item)
                is BankItemViewHolder -> holder.updateSelection(item)
            }
        }
    }

    /**
     * A chip row that shows rechType as its name. The pattern view's rounded shape is set once per
     * holder in init because it does not depend on the item.
     */
    inner class ChipViewHolder(
        val binding: ProfileCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ivBgPattern.shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(CornerFamily.ROUNDED, dp<Float>(8)).build()
        }

        fun bind(position: Int) {
            val item = items[position]
            // In the "ph" theme the divider view carries the coloured background; otherwise the
            // root gets the drawable resource. A colour that cannot be found falls back to 0.
            if (AppConfig.countryTheme == "ph") {
                binding.dividerView.background = GradientDrawable().apply {
                    setShape(GradientDrawable.RECTANGLE)
                    setCornerRadius(dp<Float>(8))
                    setColor(getColorOrNull(binding.dividerView.context, if (item.isSelected) addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_3"))
                    else addSkinColorSuffix(addAppearanceSuffix("ph_main_card"))) ?: 0)
                }
                binding.ivBgPattern.isVisible = item.isSelected
            } else {
                binding.root.setBackgroundResource(R.drawable.dw_button_dynamic_layout)
            }
            // Width and height are set on every bind, so a recycled holder always gets the 117 by
            // 44 dp size.
            binding.bodyLayout.layoutParams.width = dp<Int>(117)
            binding.bodyLayout.layoutParams.height = dp<Int>(44)
            binding.bodyLayout.isSelected = item.isSelected
            binding.nameText.text = item.rechType
            binding.nameText.isSelected = item.isSelected
            binding.badgeImage.isSelected = item.isSelected
            // The lambda keeps this entity object, and markSelected changes that same object, so
            // the listener receives current flags even after a payload-only update.
            binding.root.setOnClickListener { view -> handleClick(item, position ,view) }
        }

        /**
         * Only the selection visuals change here; the name text and click listener stay as the
         * last full bind set them.
         */
        fun updateSelection(item: DepositBankItemEntity) {
            if (AppConfig.countryTheme == "ph") {
                binding.dividerView.background = GradientDrawable().apply {
                    setShape(GradientDrawable.RECTANGLE)
                    setCornerRadius(dp<Float>(8))
                    setColor(getColorOrNull(binding.dividerView.context, if (item.isSelected) addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_3"))
                    else addSkinColorSuffix(addAppearanceSuffix("ph_main_card"))) ?: 0)
                }
                binding.ivBgPattern.isVisible = item.isSelected
            }
            binding.bodyLayout.isSelected = item.isSelected
            binding.nameText.isSelected = item.isSelected
            binding.badgeImage.isSelected = item.isSelected
        }

        private fun handleClick(item: DepositBankItemEntity, position: Int, view: View) {
            // The clicked view is passed to disableBriefly before the listener runs.
            view.disableBriefly()
            listener.onItemClick(item, position)
        }
    }

    /**
     * A bank row that shows an icon, text or both, plus a check mark driven by isChecked rather
     * than isSelected.
     */
    inner class BankItemViewHolder(
        val binding: BankItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ivBgPattern.shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(CornerFamily.ROUNDED, dp<Float>(8)).build()
            // The text colour is set once per holder, since it does not depend on the item.
            binding.tvDepositBankItemText.setTextColor(addAppearanceSuffix("ph_secondary_text"))
        }

        fun bind(position: Int) {
            val item = items[position]
            if (AppConfig.countryTheme != "ph") {
                binding.root.setBackgroundResource(R.drawable.dw_button_dynamic_layout)
            }
            // The ph background and pattern and the selected flags, as a selection payload sets them.
            updateSelection(item)
            binding.itemContainer.layoutParams.height = dp<Int>(44)
            binding.ivBankIcon.apply {
                // Without a label, the icon name comes from rechType and onlineType; with one, the
                // label itself is used as the icon name.
                val iconResId = if (item.label == null) {
                    ArrowIconHelper.getIconResId(binding.root.context, ArrowIconHelper.getIconName(item.rechType, item.onlineType))
                } else {
                    ArrowIconHelper.getIconResId(binding.root.context, item.label)
                }
                // A lookup that finds nothing passes 0, which leaves the icon with no drawable.
                setImageResource(iconResId ?: 0)
            }
            // If the label names an icon resource, the icon stands in for the text, so the text is
            // cleared. Otherwise the label is shown as text.
            val resId = ArrowIconHelper.getIconResId(binding.root.context, item.label) ?: 0
            binding.tvDepositBankItemText.apply {
                text = if (resId == 0) item.label else null
            }
            binding.tvDepositBankItemText.isSelected = item.isSelected
            // When there is neither an icon nor text, the display name from rechType and
            // onlineType fills the text, so the row is never left blank.
            if (binding.ivBankIcon.drawable == null) {
                if (binding.tvDepositBankItemText.text.isNullOrEmpty()) {
                    binding.tvDepositBankItemText.text =
                        ArrowIconHelper.getDisplayName(binding.root.context, item.rechType, item.onlineType)
                }
            }
            // The check mark is set only in a full bind; selection payloads leave it unchanged.
            binding.ivCheck.visibility = if (item.isChecked) View.VISIBLE else View.GONE
            binding.root.setOnClickListener { view -> handleClick(item, position ,view) }
        }

        /**
         * Used by bind as well as by payloads, so the two paths give the same selection look. The
         * label, icon and check mark are not refreshed here.
         */
        fun updateSelection(item: DepositBankItemEntity) {
            if (AppConfig.countryTheme == "ph") {
                binding.bgContainer.background = GradientDrawable().apply {
                    setShape(GradientDrawable.RECTANGLE)
                    setCornerRadius(dp<Float>(8))
                    setColor(getColorOrNull(binding.bgContainer.context, if (item.isSelected) addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_3"))
                    else addSkinColorSuffix(addAppearanceSuffix("ph_main_card"))) ?: 0)
                }
                binding.ivBgPattern.isVisible = item.isSelected
            }
            binding.itemContainer.isSelected = item.isSelected
            binding.ivBankIcon.isSelected = item.isSelected
        }

        private fun handleClick(item: DepositBankItemEntity, position: Int, view: View) {
            view.disableBriefly()
            listener.onItemClick(item, position)
        }
    }

    /**
     * A list row that shows rechType in a text view beside an image view. Its shape and size
     * handling match the chip row.
     */
    inner class ListViewHolder(
        val binding: ListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ivBgPattern.shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(CornerFamily.ROUNDED, dp<Float>(8)).build()
        }

        fun bind(position: Int) {
            val item = items[position]
            if (AppConfig.countryTheme == "ph") {
                binding.itemBg.background = GradientDrawable().apply {
                    setShape(GradientDrawable.RECTANGLE)
                    setCornerRadius(dp<Float>(8))
                    setColor(getColorOrNull(binding.itemBg.context, if (item.isSelected) addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_3"))
                    else addSkinColorSuffix(addAppearanceSuffix("ph_main_card"))) ?: 0)
                }
                binding.ivBgPattern.isVisible = item.isSelected
            } else {
                binding.root.setBackgroundResource(R.drawable.dw_button_dynamic_layout)
            }
            binding.itemLayout.layoutParams.width = dp<Int>(117)
            binding.itemLayout.layoutParams.height = dp<Int>(44)
            binding.itemLayout.isSelected = item.isSelected
            binding.tvItemText.apply {
                text = item.rechType
                isSelected = item.isSelected
            }
            binding.ivItemText.isSelected = item.isSelected
            // The margins are set again on every bind, so a recycled holder cannot keep a
            // different margin.
            binding.ivItemText.updateMargins(0, 0, dp<Int>(4), 0)
            binding.root.setOnClickListener { view -> handleClick(item, position ,view) }
        }

        /**
         * Only the background, the pattern and the selected flags change; the text and margins
         * stay as bound.
         */
        fun updateSelection(item: DepositBankItemEntity) {
            if (AppConfig.countryTheme == "ph") {
                binding.itemBg.background = GradientDrawable().apply {
                    setShape(GradientDrawable.RECTANGLE)
                    setCornerRadius(dp<Float>(8))
                    setColor(getColorOrNull(binding.itemBg.context, if (item.isSelected) addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_3"))
                    else addSkinColorSuffix(addAppearanceSuffix("ph_main_card"))) ?: 0)
                }
                binding.ivBgPattern.isVisible = item.isSelected
            }
            binding.itemLayout.isSelected = item.isSelected
            binding.tvItemText.isSelected = item.isSelected
            binding.ivItemText.isSelected = item.isSelected
        }

        private fun handleClick(item: DepositBankItemEntity, position: Int, view: View) {
            view.disableBriefly()
            listener.onItemClick(item, position)
        }
    }

    /**
     * Receives the tapped entity and the adapter position captured at bind time.
     */
    interface OnItemClickListener {
        fun onItemClick(item: DepositBankItemEntity, position: Int)
    }

    /**
     * A no-op fallback, so listener never needs a null check.
     */
    class DefaultClickListener : OnItemClickListener {
        override fun onItemClick(item: DepositBankItemEntity, position: Int) {}
    }
}
