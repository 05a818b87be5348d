/*
 * Shows the deposit promotions (RechAct) that match a payment channel as a selectable list, and
 * tracks which one the user picked. A filter call narrows the list, clears the previous selection,
 * updates the count title, pushes the list and amount into DepositAdapter, and hides the whole
 * view when nothing matches. Row clicks go through DepositAdapter.AdapterCallback back to this
 * view, which records selectedRechAct, warns when the amount is below the promotion minimum, and
 * forwards expand and info events to ExpandListener and onShowDialog. The adapter and this view
 * hold the same RechAct objects, so the checked flag on each object is the shared selection state.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.theme.AppConfig
import app.ui.binding.ComponentDepositDiscountBinding
import app.ui.binding.ItemDepositDiscountBinding
import app.ui.util.getColorOrNull
import app.ui.util.loadImage
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor
import app.ui.util.setViewBackgroundDrawable
import app.ui.util.updateMargins

import app.common.DpConverter
import app.common.ToastUtils
import app.common.hide
import app.common.isPositiveNumber
import app.common.parseAndFormat
import app.common.show
import app.common.stripCommas

import androidx.core.content.ContextCompat

import app.display.FontUtils

import app.math.MathUtils

import org.sytavik.wbpalmstar.uex11818.R

import android.graphics.drawable.StateListDrawable

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput.RechAct
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

/** Converts a dp value to whole pixels; a size below one pixel is rounded up to one. */
private fun Int.dp(): Int {
    val px = this * FontUtils.getDensity()
    // Example: at density 0.75, 1.dp() is 0.75 px, which is raised to 1f and rounds to 1; 0.dp()
    // stays 0 because only values strictly between 0 and 1 are raised.
    return MathUtils.roundToInt(if (px > 0f && px < 1f) 1f else px)
}

/** Converts a dp value to pixels. */
private fun Int.dpF(): Float = this * FontUtils.getDensity()

class DepositDiscountComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val adapter = DepositAdapter()
    // Holds the filtered promotions; the adapter shows the same objects, so a checked flag set by
    // a row is visible here too.
    private var rechActs: List<RechAct> = mutableListOf()
    // The JVM getter is renamed so that it does not clash with the explicit getSelectedRechAct()
    // below, which has the same JVM signature.
    @get:JvmName("selectedRechActValue")
    var selectedRechAct: RechAct? = null
        private set

    /** The getter form the pay pages call. */
    fun getSelectedRechAct() = selectedRechAct
    // Raw amount text as entered; it may contain commas, which isAmountAboveMinimum strips before
    // parsing.
    private var depositAmount: String = "0"

    // Called with a row's promotion when its info button is tapped; the default does nothing.
    var onShowDialog: (RechAct) -> Unit = {}

    private var listener: ExpandListener? = null

    private val binding: ComponentDepositDiscountBinding =
        ComponentDepositDiscountBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupViews(binding)
    }

    // Gets the adapter position of a newly selected row and that row's height, measured before the
    // row is rebound in its expanded form.
    fun interface ExpandListener {
        fun onExpand(position: Int, height: Int)
    }

    fun setListener(listener: ExpandListener) {
        this.listener = listener
    }

    // Only stores the amount; rows show it after the next adapter setData, which
    // updateDepositAmount and the filter methods trigger.
    fun setDepositAmount(depositAmount: String) {
        this.depositAmount = depositAmount
    }

    // Clears checked on the items the adapter holds at the time of the call, so the filter methods
    // call this before they load new data.
    private fun resetSelection() {
        selectedRechAct = null
        adapter.clearSelections()
    }


    // Returns false only when the selected promotion's minRechMoney passes isPositiveNumber and
    // the entered amount is non-empty, non-zero and below it. Example: minimum "500" with amount
    // "1,200" gives 1200 and true; amount "300" gives false; "", "0" or text that does not parse
    // counts as 0.0 and gives true. With no selection it returns true.
    fun isAmountAboveMinimum(): Boolean {
        if (selectedRechAct?.minRechMoney.isPositiveNumber()) {

            val min = selectedRechAct?.minRechMoney?.toDouble() ?: 0.0
            val current = depositAmount.stripCommas().toDoubleOrNull() ?: 0.0
            if (depositAmount.isNotEmpty() && current != 0.0 && current < min) {
                return false
            }
        }
        return true
    }

    fun setupViews(b: ComponentDepositDiscountBinding) {
        // In the "ph" theme at night, the hint is recoloured; other themes keep the colour from
        // the layout.
        if (AppConfig.getCountryTheme() == "ph" && AppConfig.getAppearanceStyle() == AppearanceStyle.NIGHT) {
            b.tvHint.setTextColor(context.getColor(R.color.ph_uex11818_night_chosen_line))
        }
        setupRecyclerView(b)
    }

    fun setupRecyclerView(b: ComponentDepositDiscountBinding) {
        b.rvDiscounts.apply {
            layoutManager = LinearLayoutManager(context)
            for (i in 0 until itemDecorationCount) {
                removeItemDecorationAt(i)
            }
            addItemDecoration(ItemSpacingDecoration())

            adapter = this@DepositDiscountComponent.adapter

            // Loads whatever list and amount are current, which at construction is the empty list
            // and "0".
            this@DepositDiscountComponent.adapter.setData(rechActs, depositAmount)
            this@DepositDiscountComponent.adapter.setCallback(object : DepositAdapter.AdapterCallback {
                // The adapter calls this before it flips the row's checked flag, so an unchecked
                // item here is one being selected and a checked one is being deselected.
                override fun onSelect(selected: RechAct, position: Int) {
                    if (!selected.checked) {
                        selectedRechAct = selected
                        // The toast only warns; the promotion stays selected, and the check runs
                        // again whenever isAmountAboveMinimum is called later.
                        if (!isAmountAboveMinimum()) {
                            ToastUtils.showLongCenteredToast(
                                this@DepositDiscountComponent.context,
                                this@DepositDiscountComponent.context?.getString(R.string.deposit_below_min_amount)
                            )
                        }
                    } else {
                        selectedRechAct = null
                    }
                }

                override fun onExpand(position: Int, itemHeight: Int) {
                    // Posted to the view's message queue so the listener runs after the click
                    // handler and its notifyDataSetChanged have returned, not in the middle of
                    // them.
                    b.anchorView.post { listener?.onExpand(position, itemHeight) }
                }

                override fun onInfoClick(rechAct: RechAct) {
                    onShowDialog(rechAct)
                }
            })
        }
    }

    // Puts the promotion count into the string resource and marks the text before the first space
    // as bold. Example: "3 offers" becomes "<b>3</b> offers", so only the count is bold.
    fun updateTitle() {
        val count = rechActs.size
        val title = context.getString(R.string.deposit_discount_count_title).format(count)
        val html = "<b>$title".replace(" ", "</b> ")
        binding.tvTitle.text = Html.fromHtml(html)
    }

    // Keeps promotions whose comma-separated channels list contains rechType, plus promotions with
    // no channels, which apply to every channel. The result replaces rechActs, the title count and
    // the adapter data, and the view is shown only if something is left.
    fun filterRechActs(rechActs: List<RechAct>, rechType: String?, target: String = "") {
        this.rechActs = rechActs.filter { rechAct ->
            val channels = rechAct.channels
            when {
                // channels is split on commas and each code is compared exactly, so "12" does not
                // match "112,5"; a null rechType matches no code.
                channels?.split(",")?.contains(rechType) == true -> true
                channels.isNullOrEmpty() -> true
                else -> false
            }
        }.toList()
        // The old selection is cleared before new data is loaded so that no stale checked flag or
        // selectedRechAct carries over to the new list.
        resetSelection()
        updateTitle()
        adapter.setData(this.rechActs, depositAmount)

        if (this.rechActs.isNotEmpty()) show()
        else hide()
    }

    fun filterRechActsByChannelList(
        rechActs: List<RechAct>,
        rechType: String?,
        target: String
    ) {
        // Like filterRechActs, but a promotion also passes when target is one of its codes.
        // Example: channels "3,7" with rechType "5" and target "7" is kept; channels "3" is
        // dropped; null or "" channels are always kept.
        this.rechActs = rechActs.filter { rechAct ->
            val channels = rechAct.channels?.split(",") ?: arrayListOf()
            when {
                channels.contains(rechType) || channels.contains(target) -> true
                rechAct.channels.isNullOrEmpty() -> true
                else -> false
            }
        }.toList()
        resetSelection()
        updateTitle()
        adapter.setData(this.rechActs, depositAmount)

        if (this.rechActs.isNotEmpty()) show()
        else hide()
    }

    // Unlike setDepositAmount, this rebinds every row, so the amounts and bonuses shown in the
    // details are recomputed; checked flags are left as they are.
    fun updateDepositAmount(depositAmount: String) {
        this.depositAmount = depositAmount
        adapter.setData(rechActs, depositAmount)
    }

    // Adds 8 dp below every row, including the last one.
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.bottom =
                8.dp()
        }
    }

    // Holds a private copy of the list, but the RechAct objects inside it are shared with the
    // owner view, and their checked flags are the selection state. The click handlers keep at most
    // one item checked.
    class DepositAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = mutableListOf<RechAct>()
        private var callback: AdapterCallback? = null
        private var depositAmount: String = "0"

        interface AdapterCallback {
            fun onSelect(selected: RechAct, position: Int)
            fun onExpand(position: Int, itemHeight: Int)
            fun onInfoClick(rechAct: RechAct)
        }

        fun clearSelections() {
            // Changes only the flags; the caller must trigger a rebind for the rows to show the
            // change.
            items.forEach { it.checked = false }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: List<RechAct>, depositAmount: String) {
            this.depositAmount = depositAmount

            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        fun setCallback(callback: AdapterCallback?) {
            this.callback = callback
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is DepositViewHolder) holder.bind(position)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding =
                ItemDepositDiscountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return DepositViewHolder(binding)
        }

        inner class DepositViewHolder(private val binding: ItemDepositDiscountBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                with(binding) {
                    // Tapping a row selects it and deselects all others, and tapping the checked
                    // row again deselects it. The callback is notified before the flags change.
                    clDepositPromotionItemLayout.setOnClickListener {
                        // Clicks that arrive while the row has no adapter position, for example
                        // during a full data change, are ignored.
                        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        callback?.onSelect(items[bindingAdapterPosition], bindingAdapterPosition)

                        // Both branches clear every flag first; this keeps the selection to one
                        // item at most.
                        if (items[bindingAdapterPosition].checked) {
                            clearSelections()
                            items[bindingAdapterPosition].checked = false
                        } else {
                            clearSelections()
                            items[bindingAdapterPosition].checked = true
                        }
                        // The position is captured before notifyDataSetChanged, because
                        // bindingAdapterPosition reads NO_POSITION after that call until the next
                        // layout.
                        val pos = bindingAdapterPosition
                        notifyDataSetChanged()
                        // Expansion is reported only for a newly checked row, using the height of
                        // the row before it is rebound with its details.
                        if (items[pos].checked) {
                            callback?.onExpand(pos, itemView.height)
                        }
                    }

                    // Opens the dialog for this row's promotion through the owner view's
                    // onShowDialog.
                    ivInfoButton.setOnClickListener {
                        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        callback?.onInfoClick(
                            items[bindingAdapterPosition]
                        )
                    }

                    // The indicator is fixed at 16 dp square; the inset fractions below are sized
                    // against that.
                    ivSelect.setSize(16.dp(), 16.dp())
                    if (AppConfig.getCountryTheme() == "ph") {
                        // The "ph" theme builds the indicator in code: unselected is a ring with a
                        // 1 dp stroke over a skin fill, and selected is a filled circle with a
                        // check mark. Colour lookups that return null fall back to 0.
                        ivSelect.setImageDrawable(StateListDrawable().apply {
                            addState(
                                intArrayOf(-android.R.attr.state_selected),
                                GradientDrawable().apply {
                                    shape = GradientDrawable.OVAL
                                    cornerRadius = 16.dpF()
                                    setStroke(
                                        1.dp(),
                                        ivSelect.context.getColorOrNull(addAppearanceSuffix("ph_select_box"))
                                            ?: 0
                                    )
                                    setColor(
                                        ivSelect.context.getColorOrNull(
                                            (addSkinColorSuffix(
                                                addAppearanceSuffix(
                                                    "ph_theme_skin_design_2"
                                                )
                                            ))
                                        ) ?: 0
                                    )
                                })
                            // The inset fractions apply to the 16 dp bounds: 0.3125 gives 5 dp on
                            // the left, top and bottom, and 0.25 gives 4 dp on the right, so the
                            // check mark is drawn in a 7 by 6 dp area.
                            addState(
                                intArrayOf(android.R.attr.state_selected),
                                LayerDrawable(
                                    arrayOf(
                                        GradientDrawable().apply {
                                            shape = GradientDrawable.OVAL
                                            cornerRadius = 16.dpF()
                                            setColor(
                                                ivSelect.context.getColorOrNull(
                                                    (addSkinColorSuffix(
                                                        addAppearanceSuffix(
                                                            "ph_theme_skin_design_3"
                                                        )
                                                    ))
                                                ) ?: 0
                                            )
                                        },
                                        InsetDrawable(
                                            ContextCompat.getDrawable(
                                                ivSelect.context,
                                                R.drawable.ic_check_mark
                                            ),
                                            0.3125f,
                                            0.3125f,
                                            0.25f,
                                            0.3125f
                                        )
                                    )
                                ))
                        })
                    } else {
                        // Other themes use a selector resource, which likewise switches on the
                        // selected state set in bind.
                        ivSelect.setImageResource(R.drawable.uex11818_selector_position_chat_round)
                    }
                }
            }

            /**
             * Fills a row from its RechAct. The "ph" theme first applies appearance and skin
             * colours, then the shared content and the visibility of the detail sections follow.
             */
            fun bind(position: Int) {
                val item = items[position]

                if (AppConfig.getCountryTheme() == "ph") {
                    binding.root.setViewBackgroundDrawable(
                        addSkinColorSuffix(
                            addAppearanceSuffix(
                                "item_deposit_promotion_btn_unselected_effect"
                            )
                        )
                    )
                    binding.tvTitle.setTextColor(addAppearanceSuffix("ph_primary_text"))
                    binding.depositAmountTitle.setTextColor(addAppearanceSuffix("ph_primary_text"))
                    binding.requiredAmountOfCodingTitle.setTextColor(addAppearanceSuffix("ph_secondary_text"))
                    binding.specifyTypeTitle.setTextColor(addAppearanceSuffix("ph_secondary_text"))
                    binding.auditAmountTitle.setTextColor(addAppearanceSuffix("ph_secondary_text"))
                    binding.auditAmountTitle.setTextColor(addAppearanceSuffix("ph_secondary_text"))
                    binding.tvGuide.setTextColor(addAppearanceSuffix("ph_secondary_text"))
                    binding.specifyType.setTextColor(addAppearanceSuffix("ph_primary_text"))
                    binding.depositAmount.setTextColor(addAppearanceSuffix("ph_primary_text"))
                    binding.depositAmountCurrency.setTextColor(addAppearanceSuffix("ph_primary_text"))
                    binding.requiredAmountOfCoding.setTextColor(addAppearanceSuffix("ph_primary_text"))
                    binding.requiredAmountOfCodingCurrency.setTextColor(addAppearanceSuffix("ph_primary_text"))
                    binding.auditAmount.setTextColor(addAppearanceSuffix("ph_primary_text"))
                    binding.auditAmountCurrency.setTextColor(addAppearanceSuffix("ph_primary_text"))
                    binding.specifyType.setTextColor(addAppearanceSuffix("ph_primary_text"))

                    binding.cvItemJackpotHistoryItem.setViewBackgroundColor(
                        addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_2"))
                    )
                }

                with(binding) {
                    // The image URL is the configured resource host followed by the item's h5Image
                    // path, with a placeholder while it loads.
                    ivDepositPromotionPic.loadImage(
                        AppConfigManager.getAppConfig().resServerHost + item.h5Image,
                        defaultImageResId = R.drawable.loading_token__v3,
                        cachePolicy = true
                    )
                    tvTitle.text = item.activityName.toString()
                    tvMaxAward.text = ": ${item.maxAward?.parseAndFormat()}"
                    tvMinRechMoney.text = ": ${item.minRechMoney?.parseAndFormat()}"
                    tvRechDailyClaimLimit.text = ": ${item.rechDailyClaimLimit}"
                    // The selected state on the indicator and the root picks the matching drawable
                    // state for the checked look.
                    ivSelect.isSelected = item.checked
                    root.isSelected = item.checked

                    bindDetails(this, item)

                    // The minimum-deposit and daily-claim rows appear only when their values pass
                    // isPositiveNumber.
                    if (item.minRechMoney.isPositiveNumber()) {
                        minRechMoneyLayout.show()
                    } else {
                        minRechMoneyLayout.hide()
                    }

                    if (item.rechDailyClaimLimit.isPositiveNumber()) {
                        rechDailyClaimLimitLayout.show()
                    } else {
                        rechDailyClaimLimitLayout.hide()
                    }
                }
            }

            @SuppressLint("SetTextI18n")
            fun bindDetails(itemBinding: ItemDepositDiscountBinding, item: RechAct?) {
                val ctx = itemView.context
                itemBinding.depositAmount.text = depositAmount.parseAndFormat()
                // A null item or a null award leaves the bonus text null.
                itemBinding.bonusAmount.text = item?.getAward(depositAmount)?.parseAndFormat()

                // turnoverType "0" uses the first betting-volume formula; any other value,
                // including null, uses the second.
                itemBinding.requiredAmountOfCoding.text = when {
                    item?.turnoverType == "0" -> item.requiredBettingVolumeType1(depositAmount)
                        .parseAndFormat()

                    else -> item?.requiredBettingVolumeType2(depositAmount)?.parseAndFormat()
                }
                // The fee percentage is shown with the "%" unit set below, not the currency.
                itemBinding.auditAmount.text = item?.feePercentage()


                // The specify-type line and info button appear only when the new withdraw check is
                // enabled and betMoneySettings returns non-empty text; otherwise all three views
                // are hidden.
                if (item?.betMoneySettings(ctx)
                        ?.isNotEmpty() == true && AppConfigManager.isEnableNewWithdrawCheck()
                ) {
                    if (AppConfigManager.isEnableNewWithdrawCheck()) {
                        itemBinding.specifyTypeTitle.show()
                        itemBinding.specifyType.show()
                        itemBinding.ivInfoButton.show()
                        itemBinding.specifyType.text = item?.betMoneySettings(ctx)
                    }
                } else {
                    itemBinding.specifyTypeTitle.hide()
                    itemBinding.specifyType.hide()
                    itemBinding.ivInfoButton.hide()
                }

                // Money fields use the configured currency label.
                itemBinding.depositAmountCurrency.text = AppConfigManager.getCurrency()
                itemBinding.bonusAmountCurrency.text = AppConfigManager.getCurrency()
                itemBinding.requiredAmountOfCodingCurrency.text = AppConfigManager.getCurrency()

                itemBinding.auditAmountCurrency.text = "%"

                // A checked row shows the detail section and moves the 8 dp padding from the inner
                // layout to the root. An unchecked row hides the details and puts the padding and
                // a background back on the inner layout.
                if (items[bindingAdapterPosition].checked) {
                    itemBinding.clDepositDiscountDetailInfoLayout.show()
                    itemBinding.root.setPadding(
                        DpConverter.dpToPx(8),
                        DpConverter.dpToPx(8),
                        DpConverter.dpToPx(8),
                        DpConverter.dpToPx(8)
                    )

                    // When expanded, the inner background is removed, so only the root's
                    // background is seen around the whole card.
                    itemBinding.clDepositPromotionItemLayout.setBackgroundResource(0)
                    itemBinding.clDepositPromotionItemLayout.setPadding(0, DpConverter.dpToPx(0), 0, DpConverter.dpToPx(8))
                    itemBinding.ivInfoButton.updateMargins(0, 0, 0, DpConverter.dpToPx(8))
                } else {
                    itemBinding.clDepositDiscountDetailInfoLayout.hide()
                    itemBinding.root.setPadding(
                        DpConverter.dpToPx(0),
                        DpConverter.dpToPx(0),
                        DpConverter.dpToPx(0),
                        DpConverter.dpToPx(0)
                    )
                    // The collapsed background comes from the theme's skin and appearance
                    // resources in "ph", and from a fixed resource otherwise.
                    if (AppConfig.getCountryTheme() == "ph") {
                        itemBinding.clDepositPromotionItemLayout.setViewBackgroundDrawable(
                            addSkinColorSuffix(
                                addAppearanceSuffix(
                                    "bg_deposit_promotion_table"
                                )
                            )
                        )
                    } else {
                        itemBinding.clDepositPromotionItemLayout.setBackgroundResource(R.drawable.uex11818_bg_f5fa_radius5)
                    }

                    itemBinding.clDepositPromotionItemLayout.setPadding(
                        DpConverter.dpToPx(8),
                        DpConverter.dpToPx(8),
                        DpConverter.dpToPx(8),
                        DpConverter.dpToPx(8)
                    )
                    itemBinding.ivInfoButton.updateMargins(0, 0, DpConverter.dpToPx(8), DpConverter.dpToPx(8))
                }
            }
        }
    }
}
