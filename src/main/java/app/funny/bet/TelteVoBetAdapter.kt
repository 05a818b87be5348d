/*
 * Feeds a RecyclerView of bet rows from one shared list of TelteVoDataItem and one display style,
 * and every view holder is built from that style rather than from the view type passed in.
 * setItems, replaceItems and notifyChangedItems each swap in a new list and style. setItems posts
 * no notification, replaceItems rebinds everything, and notifyChangedItems posts per-row payloads.
 * A full bind calls each holder's bindModel or bind. Multi-slot holders spread the row's detail
 * entries by index over fixed numbered slots, and single-play holders bind the row itself through
 * initBetPlay. A payload bind calls a narrower method that matches detail entries by playCateCode
 * and playCode and rebinds only the matching slots. All holders are inner classes reading the
 * adapter's items, style and a single listener field, which is also exposed as callback and
 * chipClickListener.
 */
package app.funny.bet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.funny.bet2.BetDisplayHelper
import app.ui.binding.BetChipItemBinding
import app.ui.binding.BetItemBinding
import app.ui.binding.BlankItemBinding
import app.ui.binding.FunnyAssThreeItemBinding
import app.ui.binding.FunnyBetItemBinding
import app.ui.binding.FunnyBetItemBinding2
import app.ui.binding.TelteVoBinding
import app.ui.binding.TelteVoItemBinding
import app.ui.binding.K3Binding
import app.ui.binding.OneLineFourItemBinding
import app.ui.binding.OneLineSixItemBinding
import app.ui.binding.PlayItemBetBinding
import app.ui.binding.PlayItemBetBinding2
import app.ui.binding.QuanweiBinding
import app.ui.binding.TwoItemBinding
import app.ui.binding.WshaichwItemBinding
import app.ui.binding.XodiArrayItemBinding
import listener.ChipClickListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.TelteVoDetailItemStyle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import app.bet.widget.FunnyBetViewHolder
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDetailDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout
import app.bet.widget.FunnyBetViewHolder as FunnyBaseBetViewHolder
import app.bet.widget.FunnyDetailHolder
import app.bet.widget.BaseFunnyBetViewHolder
import app.ui.binding.FunnyBk3ItemBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.bet.widget.FunnyDetailBetViewHolder
import app.theme.AppConfig
import com.bumptech.glide.Glide
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.adapter.DiceListAdapter
import app.theme.AppConfig as ContextProvider
import app.ui.util.getStringOrNull
import java.util.Locale

/**
 * Keeps no per-row view state of its own beyond items, style and listener. Every inner holder
 * reads those fields directly when it binds, so changing them outside a notify call alters what
 * the next bind draws without redrawing rows already on screen.
 */
class TelteVoBetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Passed as the mode argument only by DetailViewHolder.bindItem; the other holders pass
         * the same value as the literal 301, so changing one does not change the other.
         */
        private const val MODE_FUNNY = 301
        /**
         * PAYOUT_BET and NORMAL_BET are the two offsets getItemViewType adds to a base of
         * style.ordinal * 2. They must stay 0 and 1, or types of neighbouring styles would
         * collide.
         */
        private const val PAYOUT_BET = 0
        private const val NORMAL_BET = 1
    }

    /**
     * Backing list for every holder. The setters copy element references from the caller's list
     * into it, so the caller can reuse its own list, but the TelteVoDataItem objects themselves
     * are shared. updateChipAmountOnly writes into those shared objects in place.
     */
    private val items = mutableListOf<TelteVoDataItem>()

    /**
     * Chosen for the whole list, not per row. onCreateViewHolder builds every holder from it,
     * getItemViewType folds its ordinal into the type, and BetItemHolder,
     * FscDzTwoLineTwoViewHolder and TelteVoViewHolder read it again at bind time to pick a column
     * value.
     */
    private var style: TelteVoDetailItemStyle = TelteVoDetailItemStyle.TEXT_IMAGE_TYPE
    /**
     * Starts as a NoOpChipClickCallback, so rows can be bound and tapped before a real listener is
     * set. Bind helpers that receive it get the value current at bind time. Click lambdas that
     * name callback or chipClickListener read it when the tap happens, so a later replacement
     * reaches them without a rebind.
     */
    var listener: ChipClickListener = NoOpChipClickCallback()

    /**
     * Replaces the list and style but posts no notification. The caller must notify the adapter
     * afterwards, or rows already on screen stay bound to the old data while getItemCount already
     * reports the new size. A null list leaves the adapter empty.
     */
    fun setItems(list: List<TelteVoDataItem>?, styleType: Int?) {
        items.clear()
        items.addAll(list ?: emptyList())
        this.style = BetDisplayHelper.instance.styleOf(styleType)
    }

    /**
     * Same replacement as setItems, followed by notifyDataSetChanged. Because the style is part of
     * every view type, a style change here also makes RecyclerView create fresh holders of the new
     * kind instead of reusing the old ones.
     */
    fun replaceItems(list: List<TelteVoDataItem>?, styleType: Int?) {
        items.clear()
        items.addAll(list ?: emptyList())
        this.style = BetDisplayHelper.instance.styleOf(styleType)
        notifyDataSetChanged()
    }

    /**
     * Installs the new list and style as setItems does. It then refreshes only the rows named in
     * changeDataList whose page and area equal the given ones, posting each refreshed row's object
     * from the new list as a payload.
     */
    fun notifyChangedItems(
        list: List<TelteVoDataItem>?,
        styleType: Int?,
        page: Int,
        area: Int,
        changeDataList: List<TelteVoDataItem>,
    ) {
        // The list and style are replaced before the index check below, so the adapter holds the
        // new data even when the method ends without notifying anything.
        items.clear()
        items.addAll(list ?: emptyList())
        this.style = BetDisplayHelper.instance.styleOf(styleType)
        // Only the positions changed on this page and area get refreshed
        val indexes = changeDataList.asSequence()
            .filter { it.page == page && it.area == area }
            .mapNotNull { it.position }
            .filter { it >= 0 }
            .toCollection(linkedSetOf())

        // Example: with page 1 and area 2, entries at (1,2,position 4), (1,2,position 4),
        // (1,3,position 5) and (1,2,position null) yield the set {4}. The duplicate collapses in
        // the linked set, the other area is filtered out and the null position is dropped. An
        // empty set ends the call here.
        if (indexes.isEmpty()) {
            return
        }

        // An index past the end of list is skipped by getOrNull. The payload is list[index], the
        // same object the adapter now stores at that index, and the payload overload of
        // onBindViewHolder casts it back to TelteVoDataItem.
        indexes.forEach { index ->
            list?.getOrNull(index)?.let { notifyItemChanged(index, it) }
        }
    }


    /**
     * Counts rows, not detail entries; a row's detail entries go into fixed slots inside its own
     * holder.
     */
    override fun getItemCount(): Int = items.size

    /**
     * The holder class depends only on the adapter's current style and ignores viewType. viewType
     * still matters because RecyclerView keeps a separate recycled pool per type, and
     * getItemViewType includes the style ordinal, so holders of one style are not handed to rows
     * after a style change.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (style) {
            TelteVoDetailItemStyle.TEXT_IMAGE_TYPE -> {
                // Inflating with the parent and attachToParent set to false gives the root the
                // parent's layout params without adding it; RecyclerView attaches the view itself.
                val binding = PlayItemBetBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                TextImageViewHolder(binding)
            }
            TelteVoDetailItemStyle.XODI_TYPE -> {
                val binding = XodiArrayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                XodiArrayViewHolder(binding)
            }
            TelteVoDetailItemStyle.DW_TWO_ITEM_TYPE -> {
                val binding = TwoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DwTwoItemViewHolder(binding)
            }
            TelteVoDetailItemStyle.ODD_LEFT_TOP_IMAGE_TYPE -> {
                val binding = BetChipItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OddLeftTopImageViewHolder(binding)
            }
            TelteVoDetailItemStyle.ODD_LEFT_TOP_TWO_IMAGE_TYPE -> {
                val binding = PlayItemBetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GroupHolder(binding)
            }
            TelteVoDetailItemStyle.WSHAICHW_IMAGE_TYPE -> {
                val binding = WshaichwItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                WshaichwImageViewHolder(binding)
            }
            TelteVoDetailItemStyle.ASS_THREE_ITEM_TYPE -> {
                val binding = FunnyAssThreeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AssThreeItemViewHolder(binding)
            }
            TelteVoDetailItemStyle.K3_ITEM_TYPE -> {
                val binding = K3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                K3ViewHolder(binding)
            }
            TelteVoDetailItemStyle.K3_QUANWEI_ITEM_TYPE -> {
                val binding = QuanweiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                K3QuanweiItemViewHolder(binding)
            }

            TelteVoDetailItemStyle.B_K3_ONE_LINE_FOUR_ITEM_TYPE -> {
                val binding = OneLineFourItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TelteVoItemHolder(binding)
            }
            TelteVoDetailItemStyle.B_K3_ONE_LINE_SIX_ITEM_TYPE -> {
                val binding = OneLineSixItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BetViewHolder(binding)
            }
            // TelteVoViewHolder is also built for B_K3_DZ_TWO_LINE_TWO_ITEM_TYPE below. Its bind
            // tells the two apart by reading style, passing 2 for the DZ style and 3 for this one.
            TelteVoDetailItemStyle.B_K3_TWO_LINE_SIX_ITEM_TYPE -> {
                val binding = BetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TelteVoViewHolder(binding)
            }
            TelteVoDetailItemStyle.B_K3_QUANWEI_ITEM_TYPE -> {
                val binding = FunnyBetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemViewHolder(binding)
            }
            TelteVoDetailItemStyle.B_K3_TWO_LINE_NUMBER_ITEM_TYPE -> {
                val binding = FunnyBetItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                BetViewHolder2(binding)
            }
            TelteVoDetailItemStyle.B_K3_MULTI_LINE_TWO_DICE_ITEM_TYPE -> {
                val binding = BlankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DetailViewHolder(binding)
            }
            // Same binding and holder as B_K3_TWO_LINE_SIX_ITEM_TYPE; only the per-width value
            // chosen in TelteVoViewHolder.bind differs.
            TelteVoDetailItemStyle.B_K3_DZ_TWO_LINE_TWO_ITEM_TYPE -> {
                val binding = BetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TelteVoViewHolder(binding)
            }
            TelteVoDetailItemStyle.B_FSC_ONE_LINE_FOUR_ITEM_TYPE -> {
                val binding = OneLineFourItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BetItemViewHolder2(binding)
            }
            // BetItemHolder is created only for this style, which is the one case where its bind
            // passes an rvType of 1.
            TelteVoDetailItemStyle.B_FSC_TWO_LINE_SIX_ITEM_TYPE -> {
                val binding = BetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BetItemHolder(binding)
            }
            TelteVoDetailItemStyle.B_FSC_MULTI_LINE_TWO_DICE_ITEM_TYPE -> {
                val binding = TelteVoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BetItemViewHolder(binding)
            }
            TelteVoDetailItemStyle.B_FSC_DZ_TWO_LINE_TWO_ITEM_TYPE -> {
                // The FSC DZ and FSC quanwei styles share this binding and holder.
                // FscDzTwoLineTwoViewHolder.bind passes 2 columns for this style and 3 for
                // quanwei.
                val binding = TelteVoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FscDzTwoLineTwoViewHolder(binding)
            }
            TelteVoDetailItemStyle.B_FSC_QUANWEI_ITEM_TYPE -> {
                val binding = TelteVoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FscDzTwoLineTwoViewHolder(binding)
            }

            else -> {
                // Any style not listed above falls back to the same text-image layout and holder
                // as TEXT_IMAGE_TYPE.
                val binding = PlayItemBetBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                TextImageViewHolder(binding)
            }
        }
    }

    /**
     * Full bind, dispatched on the holder's class. The first seven holders expose bindModel and
     * the rest bind, and each reads items[position] itself. The when has no else branch, so a
     * holder class missing from this list would be left unbound without an error.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TextImageViewHolder -> holder.bindModel(position)
            is XodiArrayViewHolder -> holder.bindModel(position)
            is DwTwoItemViewHolder -> holder.bindModel(position)
            is OddLeftTopImageViewHolder -> holder.bindModel(position)
            is GroupHolder -> holder.bindModel(position)
            is WshaichwImageViewHolder -> holder.bindModel(position)
            is AssThreeItemViewHolder -> holder.bindModel(position)
            is K3ViewHolder -> holder.bind(position)
            is K3QuanweiItemViewHolder -> holder.bind(position)

            is TelteVoItemHolder -> holder.bind(position)
            is BetViewHolder -> holder.bind(position)
            is TelteVoViewHolder -> holder.bind(position)
            is ItemViewHolder -> holder.bind(position)
            is BetViewHolder2 -> holder.bind(position)
            is DetailViewHolder -> holder.bind(position)


            is BetItemViewHolder2 -> holder.bind(position)
            is BetItemHolder -> holder.bind(position)
            is FscDzTwoLineTwoViewHolder -> holder.bind(position)
            is BetItemViewHolder -> holder.bind(position)
        }
    }

    /**
     * An empty payload list means a plain rebind, such as one requested by notifyDataSetChanged or
     * a notifyItemChanged without payload, so it falls back to the full path.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only the first payload is read, and the cast throws if a payload of another type is
            // posted. notifyChangedItems only posts TelteVoDataItem payloads.
            val newItem: TelteVoDataItem = payloads.first() as TelteVoDataItem
            // Each holder here draws from the payload object rather than from items[position].
            // Multi-slot holders still receive position because they match the payload's detail
            // entries against the stored row's entries to find which slots to rebind.
            when (holder) {
                is TextImageViewHolder -> holder.bindData(newItem)
                is XodiArrayViewHolder -> holder.bindData(newItem)
                is DwTwoItemViewHolder -> holder.refreshItem(position, newItem)
                is OddLeftTopImageViewHolder -> holder.bindSingle(newItem)
                is GroupHolder -> holder.bindData(newItem)
                is WshaichwImageViewHolder -> holder.bindData(newItem)
                is AssThreeItemViewHolder -> holder.refreshChips(position, newItem)
                is K3ViewHolder -> holder.bindSingle(newItem)
                is K3QuanweiItemViewHolder -> holder.bindSingle(newItem)

                is TelteVoItemHolder -> holder.bindBetChips(position, newItem)
                is BetViewHolder -> holder.updateBetChips(position, newItem)
                is TelteVoViewHolder -> holder.updateSelectedChips(position, newItem)

                is ItemViewHolder -> holder.bindData(newItem)
                is BetViewHolder2 -> holder.bindItem(position, newItem)
                is DetailViewHolder -> holder.bindItem(position, newItem)

                is BetItemViewHolder2 -> holder.bindBetChips(position, newItem)
                is BetItemHolder -> holder.updateChipData(position, newItem)
                is FscDzTwoLineTwoViewHolder -> holder.bindDetailChips(position, newItem)
                is BetItemViewHolder -> holder.bindMatchingDetails(position, newItem)
            }
        }
    }
    /**
     * A second name for listener: reading or writing callback reads or writes the same field, so
     * setting either name replaces the listener for every holder.
     */
    var callback: ChipClickListener
        get() = listener
        set(value) { listener = value }

    /**
     * Fifteen-slot row whose binding numbers every view from 1 to 15. Slot n shows detail entry
     * n-1 of the row, and entries after the fifteenth have no slot.
     */
    inner class BetItemViewHolder(val binding: TelteVoItemBinding) : FunnyBetViewHolder(binding.root) {

        // For every detail of the item at this position that matches a detail of the given data,
        // refreshes all chip layouts and binds the matching detail to its slot.
        fun bindMatchingDetails(position: Int, data: TelteVoDataItem) {

            // The outer loop walks the stored row to get slot indexes, and the inner loop finds
            // payload entries with the same playCateCode and playCode. When the payload is the
            // very object stored at this position, as notifyChangedItems posts it, each entry
            // matches itself and every slot is rebound.
            items[position].detailDataList?.forEachIndexed { index, chip ->
                data.detailDataList?.forEach {
                    if (chip.playCateCode == it.playCateCode && chip.playCode == it.playCode) {
                        // Runs once per match, so a payload with k matching entries redraws the
                        // whole fifteen-layout chip list k times, each time before that match's
                        // slot update.
                        bindDetailChipList(
                            data,
                            listOf(
                                binding.picclFgBChipLayout1,
                                binding.picclFgBChipLayout2,
                                binding.picclFgBChipLayout3,
                                binding.picclFgBChipLayout4,
                                binding.picclFgBChipLayout5,
                                binding.picclFgBChipLayout6,
                                binding.picclFgBChipLayout7,
                                binding.picclFgBChipLayout8,
                                binding.picclFgBChipLayout9,
                                binding.picclFgBChipLayout10,
                                binding.picclFgBChipLayout11,
                                binding.picclFgBChipLayout12,
                                binding.picclFgBChipLayout13,
                                binding.picclFgBChipLayout14,
                                binding.picclFgBChipLayout15
                            )
                        )

                        // Index 15 or above falls to else and rebinds nothing. If two entries
                        // share both codes, the slot is bound once per duplicate, and the last
                        // matching entry in the payload wins.
                        when (index) {
                            0 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout1,
                                binding.fclFgBItem1,
                                binding.picclFgBChipLayout1,
                                binding.betAmountView1,
                                301,
                                callback
                            )

                            1 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout2,
                                binding.fclFgBItem2,
                                binding.picclFgBChipLayout2,
                                binding.betAmountView2,
                                301,
                                callback
                            )

                            2 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout3,
                                binding.fclFgBItem3,
                                binding.picclFgBChipLayout3,
                                binding.betAmountView3,
                                301,
                                callback
                            )

                            3 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout4,
                                binding.fclFgBItem4,
                                binding.picclFgBChipLayout4,
                                binding.betAmountView4,
                                301,
                                callback
                            )

                            4 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout5,
                                binding.fclFgBItem5,
                                binding.picclFgBChipLayout5,
                                binding.betAmountView5,
                                301,
                                callback
                            )

                            5 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout6,
                                binding.fclFgBItem6,
                                binding.picclFgBChipLayout6,
                                binding.betAmountView6,
                                301,
                                callback
                            )

                            6 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout7,
                                binding.fclFgBItem7,
                                binding.picclFgBChipLayout7,
                                binding.betAmountView7,
                                301,
                                callback
                            )

                            7 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout8,
                                binding.fclFgBItem8,
                                binding.picclFgBChipLayout8,
                                binding.betAmountView8,
                                301,
                                callback
                            )

                            8 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout9,
                                binding.fclFgBItem9,
                                binding.picclFgBChipLayout9,
                                binding.betAmountView9,
                                301,
                                callback
                            )

                            9 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout10,
                                binding.fclFgBItem10,
                                binding.picclFgBChipLayout10,
                                binding.betAmountView10,
                                301,
                                callback
                            )

                            10 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout11,
                                binding.fclFgBItem11,
                                binding.picclFgBChipLayout11,
                                binding.betAmountView11,
                                301,
                                callback
                            )

                            11 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout12,
                                binding.fclFgBItem12,
                                binding.picclFgBChipLayout12,
                                binding.betAmountView12,
                                301,
                                callback
                            )

                            12 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout13,
                                binding.fclFgBItem13,
                                binding.picclFgBChipLayout13,
                                binding.betAmountView13,
                                301,
                                callback
                            )

                            13 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout14,
                                binding.fclFgBItem14,
                                binding.picclFgBChipLayout14,
                                binding.betAmountView14,
                                301,
                                callback
                            )

                            14 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout15,
                                binding.fclFgBItem15,
                                binding.picclFgBChipLayout15,
                                binding.betAmountView15,
                                301,
                                callback
                            )

                            else -> {}
                        }
                    }
                }
            }
        }

        /**
         * Full bind of the row. Each of the first fifteen entries goes to its numbered slot with 2
         * and 301 passed through. The chip list then covers all fifteen layouts, and the overlay
         * joins the shadow parent and shadow views.
         */
        fun bind(i: Int) {
            val binding = binding
            val item = items[i]
            val detailList = item.detailDataList

            // Bind each of the 15 detail rows by index
            if (detailList != null) {
                // Example: with a list of 4 entries, slots 1 to 4 are bound and slots 5 to 15 are
                // skipped, so this loop leaves whatever those slots showed for the holder's
                // previous row. A null list skips all fifteen, but the chip list and overlay below
                // still run.
                detailList.getOrNull(0)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout1, binding.picclFgBBetChipLayout1, binding.fclFgBItem1, binding.viewFgB1, binding.rvFgBArray1, 2, binding.tvFgBRebate1, 301, mListener = listener)
                }
                detailList.getOrNull(1)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout2, binding.picclFgBBetChipLayout2, binding.fclFgBItem2, binding.viewFgB2, binding.rvFgBArray2, 2, binding.tvFgBRebate2, 301, mListener = listener)
                }
                detailList.getOrNull(2)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout3, binding.picclFgBBetChipLayout3, binding.fclFgBItem3, binding.viewFgB3, binding.rvFgBArray3, 2, binding.tvFgBRebate3, 301, mListener = listener)
                }
                detailList.getOrNull(3)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout4, binding.picclFgBBetChipLayout4, binding.fclFgBItem4, binding.viewFgB4, binding.rvFgBArray4, 2, binding.tvFgBRebate4, 301, mListener = listener)
                }
                detailList.getOrNull(4)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout5, binding.picclFgBBetChipLayout5, binding.fclFgBItem5, binding.viewFgB5, binding.rvFgBArray5, 2, binding.tvFgBRebate5, 301, mListener = listener)
                }
                detailList.getOrNull(5)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout6, binding.picclFgBBetChipLayout6, binding.fclFgBItem6, binding.viewFgB6, binding.rvFgBArray6, 2, binding.tvFgBRebate6, 301, mListener = listener)
                }
                detailList.getOrNull(6)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout7, binding.picclFgBBetChipLayout7, binding.fclFgBItem7, binding.viewFgB7, binding.rvFgBArray7, 2, binding.tvFgBRebate7, 301, mListener = listener)
                }
                detailList.getOrNull(7)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout8, binding.picclFgBBetChipLayout8, binding.fclFgBItem8, binding.viewFgB8, binding.rvFgBArray8, 2, binding.tvFgBRebate8, 301, mListener = listener)
                }
                detailList.getOrNull(8)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout9, binding.picclFgBBetChipLayout9, binding.fclFgBItem9, binding.viewFgB9, binding.rvFgBArray9, 2, binding.tvFgBRebate9, 301, mListener = listener)
                }
                detailList.getOrNull(9)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout10, binding.picclFgBBetChipLayout10, binding.fclFgBItem10, binding.viewFgB10, binding.rvFgBArray10, 2, binding.tvFgBRebate10, 301, mListener = listener)
                }
                detailList.getOrNull(10)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout11, binding.picclFgBBetChipLayout11, binding.fclFgBItem11, binding.viewFgB11, binding.rvFgBArray11, 2, binding.tvFgBRebate11, 301, mListener = listener)
                }
                detailList.getOrNull(11)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout12, binding.picclFgBBetChipLayout12, binding.fclFgBItem12, binding.viewFgB12, binding.rvFgBArray12, 2, binding.tvFgBRebate12, 301, mListener = listener)
                }
                detailList.getOrNull(12)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout13, binding.picclFgBBetChipLayout13, binding.fclFgBItem13, binding.viewFgB13, binding.rvFgBArray13, 2, binding.tvFgBRebate13, 301, mListener = listener)
                }
                detailList.getOrNull(13)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout14, binding.picclFgBBetChipLayout14, binding.fclFgBItem14, binding.viewFgB14, binding.rvFgBArray14, 2, binding.tvFgBRebate14, 301, mListener = listener)
                }
                detailList.getOrNull(14)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout15, binding.picclFgBBetChipLayout15, binding.fclFgBItem15, binding.viewFgB15, binding.rvFgBArray15, 2, binding.tvFgBRebate15, 301, mListener = listener)
                }
            }

            // Listed in the same slot order as the bindings above, so position i of this list is
            // the layout of slot i+1.
            val chipRelativeLayoutList = listOf<PlayItemChipRelativeLayout>(
                binding.picclFgBChipLayout1, binding.picclFgBChipLayout2, binding.picclFgBChipLayout3, binding.picclFgBChipLayout4, binding.picclFgBChipLayout5,
                binding.picclFgBChipLayout6, binding.picclFgBChipLayout7, binding.picclFgBChipLayout8, binding.picclFgBChipLayout9,
                binding.picclFgBChipLayout10, binding.picclFgBChipLayout11, binding.picclFgBChipLayout12, binding.picclFgBChipLayout13, binding.picclFgBChipLayout14, binding.picclFgBChipLayout15
            )

            bindDetailChipList(item, chipRelativeLayoutList)

            // Called on every full bind but not in bindMatchingDetails, so a payload update keeps
            // the overlay from the last full bind.
            attachChipOverlay(binding.clFgBShadowParent, binding.clFgBItemShadow)
        }
    }

    /**
     * Row with three single slots and one combined All slot. Which of them gets bound depends on
     * whether the row's playCateCode is ASSALL.
     */
    inner class AssThreeItemViewHolder(private val binding: FunnyAssThreeItemBinding) :
        FunnyBetViewHolder(binding.root) {
        fun bindModel(position: Int) {
            val model = items[position] as TelteVoDataItem

            // let is inline, so the return below leaves bindModel itself and not just the lambda.
            model.detailDataList.let {
                if (it != null) {
                    // An ASSALL row binds only its first entry, to the All slot through
                    // bindDetailOdds. Further entries are ignored, and the three single slots are
                    // not bound here.
                    if (model.playCateCode == "ASSALL") {
                        val assAllOddsItem = it.getOrNull(0)
                        if (assAllOddsItem != null) {
                            bindDetailOdds(
                                assAllOddsItem,
                                binding.picclFgAssThreeChipLayoutAll,
                                binding.picclFgAssThreeBetChipLayoutAll,
                                binding.fclFgAssThreeItemAll,
                                binding.clFgAssThree,
                                binding.tvFgAssThreeRebateAll,
                                callback
                            )
                        }
                    } else {
                        // Fewer than three detail items: nothing is bound for this row
                        if (it.size < 3) {
                            // Because this returns from bindModel, a non-ASSALL row with fewer
                            // than three entries also skips the title, chip list and overlay
                            // below. A recycled holder then keeps its previous title and chips.
                            return
                        }
                        binding.apply {
                            // isInvisible hides the All bet chip layout while keeping its space,
                            // unlike GONE. This branch sets both visibilities on every bind, but
                            // the ASSALL branch sets neither, so on an ASSALL row they keep
                            // whatever a bindDetailOdds call or an earlier bind left.
                            picclFgAssThreeBetChipLayoutAll.isInvisible = true
                            clFgAssThree.visibility = View.VISIBLE
                            val assOneOddsItem = it.getOrNull(0)
                            if (assOneOddsItem != null) {
                                // Slots 1 to 3 take entries 0 to 2 through bindDetailIcon, each
                                // with its own image and text rebate views. The size check above
                                // guarantees all three exist, so the null checks here do not skip
                                // anything.
                                assOneOddsItem.let { assOneOddsItem ->
                                    bindDetailIcon(
                                        assOneOddsItem,
                                        picclFgAssThreeChipLayout1,
                                        picclFgAssThreeBetChipLayout1,
                                        fclFgAssThreeItem1,
                                        ivFgAssThreeRebate1,
                                        tvFgAssThreeRebate1,
                                        callback
                                    )
                                }
                            }

                            val assTwoOddsItem = it.getOrNull(1)
                            if (assTwoOddsItem != null) {
                                assTwoOddsItem.let { assTwoOddsItem ->
                                    bindDetailIcon(
                                        assTwoOddsItem,
                                        picclFgAssThreeChipLayout2,
                                        picclFgAssThreeBetChipLayout2,
                                        fclFgAssThreeItem2,
                                        ivFgAssThreeRebate2,
                                        tvFgAssThreeRebate2,
                                        callback
                                    )
                                }
                            }

                            val assThreeOddsItem = it.getOrNull(2)
                            if (assThreeOddsItem != null) {
                                assThreeOddsItem.let { assThreeOddsItem ->
                                    bindDetailIcon(
                                        assThreeOddsItem,
                                        picclFgAssThreeChipLayout3,
                                        picclFgAssThreeBetChipLayout3,
                                        fclFgAssThreeItem3,
                                        ivFgAssThreeRebate3,
                                        tvFgAssThreeRebate3,
                                        callback
                                    )
                                }
                            }
                        }
                    }
                }
            }

            //配置投注标题
            binding.apply {
                titleText.apply {
                    // The title text is looked up by playCateCode, with a null code passed as an
                    // empty one. The color comes from styleRule for the current skinStyle, so a
                    // skin change shows up on the next full bind.
                    text = GameConfigManager.getGameVNString(model.playCateCode ?: "")
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            styleRule.colorFor(skinStyle)
                        )
                    )
                }
            }

            //配置ichip数据
            bindDetailChips(
                model,
                binding.picclFgAssThreeChipLayout1,
                binding.picclFgAssThreeChipLayout2,
                binding.picclFgAssThreeChipLayout3,
                binding.picclFgAssThreeChipLayoutAll
            )


            //注码键盘
            binding.apply {
                // Joins the shadow parent and shadow views. It is not repeated in refreshChips, so
                // payload updates keep this row's overlay from the last full bind.
                attachChipOverlay(
                    clFgAssThreeItemShadowParent,
                    clFgAssThreeItemShadow
                )
            }
        }

        /**
         * Payload update for this row. For an ASSALL payload the stored entries only set how many
         * times the body runs. Otherwise a stored entry's index picks the slot, and the payload
         * entry with equal codes supplies its data.
         */
        fun refreshChips(
            position: Int,
            data: TelteVoDataItem
        ) {
            // 检查数据
            (items[position] as TelteVoDataItem).detailDataList?.forEachIndexed { index, it ->
                if (data.playCateCode == "ASSALL") {
                    // Example: a stored ASSALL row with 1 entry runs this pair once, and one with
                    // 3 entries runs it three times with identical arguments, each time rebinding
                    // the chip list and the All slot from the whole payload with 301.
                    bindDetailChips(
                        data,
                        binding.picclFgAssThreeChipLayout1,
                        binding.picclFgAssThreeChipLayout2,
                        binding.picclFgAssThreeChipLayout3,
                        binding.picclFgAssThreeChipLayoutAll
                    )
                    bindBottomItem(
                        data,
                        binding.picclFgAssThreeBetChipLayoutAll,
                        binding.fclFgAssThreeItemAll,
                        binding.picclFgAssThreeChipLayoutAll,
                        301,
                        callback
                    )
                } else {
                    // The ASSALL test above reads the payload's playCateCode, while bindModel
                    // reads the stored row's. The two are the same object when the payload comes
                    // from notifyChangedItems.
                    data.detailDataList?.forEach { detail ->
                        if (it.playCateCode == detail.playCateCode && it.playCode == detail.playCode) {
                            bindDetailChips(
                                data,
                                binding.picclFgAssThreeChipLayout1,
                                binding.picclFgAssThreeChipLayout2,
                                binding.picclFgAssThreeChipLayout3,
                                binding.picclFgAssThreeChipLayoutAll
                            )
                            // Indexes 0 to 2 map to slots 1 to 3, and a fourth stored entry
                            // matches no branch. The payload entry is wrapped by toTelteVoDataItem
                            // and passed with 303, where the ASSALL path above passes 301.
                            when (index) {
                                0 -> {
                                    val item = detail.toTelteVoDataItem()
                                    bindBottomItem(
                                        item,
                                        binding.picclFgAssThreeBetChipLayout1,
                                        binding.fclFgAssThreeItem1,
                                        binding.picclFgAssThreeChipLayout1,
                                        303,
                                        callback
                                    )
                                }
                                1 -> {
                                    val item = detail.toTelteVoDataItem()
                                    bindBottomItem(
                                        item,
                                        binding.picclFgAssThreeBetChipLayout2,
                                        binding.fclFgAssThreeItem2,
                                        binding.picclFgAssThreeChipLayout2,
                                        303,
                                        callback
                                    )
                                }
                                2 -> {
                                    val item = detail.toTelteVoDataItem()
                                    bindBottomItem(
                                        item,
                                        binding.picclFgAssThreeBetChipLayout3,
                                        binding.fclFgAssThreeItem3,
                                        binding.picclFgAssThreeChipLayout3,
                                        303,
                                        callback
                                    )
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * 3个一排的 Item
     */
    inner class BetItemHolder(private val binding: BetItemBinding
    ): FunnyBaseBetViewHolder(binding.root) {

        /**
         * 用新数据刷新与当前位置 细类型 (playCateCode + playCode) 相同的格子筹码
         */
        fun updateChipData(position: Int, data: TelteVoDataItem) {
            // Same matching scheme as the other holders, over six slots. A stored entry's index
            // picks the slot, and the payload entry with equal codes supplies its data. If either
            // detail list is null, nothing is rebound.
            binding.apply {
                items[position].detailDataList?.forEachIndexed { index, detailData ->
                    data.detailDataList?.forEach { newDetailData ->
                        if (detailData.playCateCode == newDetailData.playCateCode
                            && detailData.playCode == newDetailData.playCode) {
                            // The six-layout chip list is redrawn once per match, before that
                            // match's slot update.
                            bindDetailChipList(data, listOf(
                                picclFgBChipLayout1, picclFgBChipLayout2, picclFgBChipLayout3,
                                picclFgBChipLayout4, picclFgBChipLayout5, picclFgBChipLayout6))
                            // Indexes 6 and above match no branch. Each slot pairs its bet chip
                            // layout, item, chip layout and vFgBItem view with 301 and the
                            // listener current at this call.
                            when (index) {
                                0 -> bindFunnyItemWithView(
                                    newDetailData.toTelteVoDataItem(),
                                    picclFgBBetChipLayout1, fclFgBItem1, picclFgBChipLayout1, vFgBItem1,
                                    301, listener)
                                1 -> bindFunnyItemWithView(
                                    newDetailData.toTelteVoDataItem(),
                                    picclFgBBetChipLayout2, fclFgBItem2, picclFgBChipLayout2, vFgBItem2,
                                    301, listener)
                                2 -> bindFunnyItemWithView(
                                    newDetailData.toTelteVoDataItem(),
                                    picclFgBBetChipLayout3, fclFgBItem3, picclFgBChipLayout3, vFgBItem3,
                                    301, listener)
                                3 -> bindFunnyItemWithView(
                                    newDetailData.toTelteVoDataItem(),
                                    picclFgBBetChipLayout4, fclFgBItem4, picclFgBChipLayout4, vFgBItem4,
                                    301, listener)
                                4 -> bindFunnyItemWithView(
                                    newDetailData.toTelteVoDataItem(),
                                    picclFgBBetChipLayout5, fclFgBItem5, picclFgBChipLayout5, vFgBItem5,
                                    301, listener)
                                5 -> bindFunnyItemWithView(
                                    newDetailData.toTelteVoDataItem(),
                                    picclFgBBetChipLayout6, fclFgBItem6, picclFgBChipLayout6, vFgBItem6,
                                    301, listener)
                            }
                        }
                    }
                }
            }
        }

        fun bind(position: Int) {
            // Gives 1 only while style is B_FSC_TWO_LINE_SIX_ITEM_TYPE, the one style
            // onCreateViewHolder maps to this holder. It is 0 only if style has changed by the
            // time this row is rebound.
            val rvType = when (this@TelteVoBetAdapter.style) {
                TelteVoDetailItemStyle.B_FSC_TWO_LINE_SIX_ITEM_TYPE -> 1
                else -> 0
            }
            binding.apply {
                val item = items[position]
                // Entries 0 to 5 fill slots 1 to 6. Entries after the sixth are not shown, and a
                // missing entry leaves its slot as the previous bind left it.
                item.detailDataList?.let { detailDataList ->
                    detailDataList.getOrNull(0)?.let { detailData ->
                        bindDetailRecycler(
                            detailData,
                            picclFgBChipLayout1, picclFgBBetChipLayout1, fclFgBItem1, vFgBItem1, rvFgBArray1,
                            rvType,
                            tvFgBRebate1,
                            301,
                            mListener = listener)
                    }
                    detailDataList.getOrNull(1)?.let { detailData ->
                        bindDetailRecycler(
                            detailData,
                            picclFgBChipLayout2, picclFgBBetChipLayout2, fclFgBItem2, vFgBItem2, rvFgBArray2,
                            rvType,
                            tvFgBRebate2,
                            301,
                            mListener = listener)
                    }
                    detailDataList.getOrNull(2)?.let { detailData ->
                        bindDetailRecycler(
                            detailData,
                            picclFgBChipLayout3, picclFgBBetChipLayout3, fclFgBItem3, vFgBItem3, rvFgBArray3,
                            rvType,
                            tvFgBRebate3,
                            301,
                            mListener = listener)
                    }
                    detailDataList.getOrNull(3)?.let { detailData ->
                        bindDetailRecycler(
                            detailData,
                            picclFgBChipLayout4, picclFgBBetChipLayout4, fclFgBItem4, vFgBItem4, rvFgBArray4,
                            rvType,
                            tvFgBRebate4,
                            301,
                            mListener = listener)
                    }
                    detailDataList.getOrNull(4)?.let { detailData ->
                        bindDetailRecycler(
                            detailData,
                            picclFgBChipLayout5, picclFgBBetChipLayout5, fclFgBItem5, vFgBItem5, rvFgBArray5,
                            rvType,
                            tvFgBRebate5,
                            301,
                            mListener = listener)
                    }
                    detailDataList.getOrNull(5)?.let { detailData ->
                        bindDetailRecycler(
                            detailData,
                            picclFgBChipLayout6, picclFgBBetChipLayout6, fclFgBItem6, vFgBItem6, rvFgBArray6,
                            rvType,
                            tvFgBRebate6,
                            301,
                            mListener = listener)
                    }
                }
                // Runs even when detailDataList is null, in which case it is the only binding
                // besides the overlay.
                bindDetailChipList(item, listOf(
                    picclFgBChipLayout1, picclFgBChipLayout2, picclFgBChipLayout3,
                    picclFgBChipLayout4, picclFgBChipLayout5, picclFgBChipLayout6))
                // Attached on full binds only; updateChipData does not touch the overlay.
                attachChipOverlay(
                    clFgBShadowParent, clFgBItemShadow
                )
            }
        }
    }




    /**
     * Four-slot row whose slots carry a rebate title and rebate text, bound through
     * bindDetailIconRebate with 301 and the listener current at bind time.
     */
    inner class BetItemViewHolder2(val binding: TelteVoItemBinding) :
        FunnyBetViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = items[position]
            // Entries 0 to 3 go to slots 1 to 4. A fifth entry has no slot, and a null list skips
            // to the chip list below.
            item.detailDataList?.let { detailDataList ->
                // 初始化各个选项的详情数据
                detailDataList.getOrNull(0)?.let {
                    bindDetailIconRebate(
                        it,
                        binding.picclFgBChipLayout1,
                        binding.picclFgBBetChipLayout1,
                        binding.fclFgBItem1,
                        binding.tvFgBRebateTitle1,
                        binding.tvFgBRebate1,
                        301,
                        listener
                    )
                }
                detailDataList.getOrNull(1)?.let {
                    bindDetailIconRebate(
                        it,
                        binding.picclFgBChipLayout2,
                        binding.picclFgBBetChipLayout2,
                        binding.fclFgBItem2,
                        binding.tvFgBRebateTitle2,
                        binding.tvFgBRebate2,
                        301,
                        listener
                    )
                }
                detailDataList.getOrNull(2)?.let {
                    bindDetailIconRebate(
                        it,
                        binding.picclFgBChipLayout3,
                        binding.picclFgBBetChipLayout3,
                        binding.fclFgBItem3,
                        binding.tvFgBRebateTitle3,
                        binding.tvFgBRebate3,
                        301,
                        listener
                    )
                }
                detailDataList.getOrNull(3)?.let {
                    bindDetailIconRebate(
                        it,
                        binding.picclFgBChipLayout4,
                        binding.picclFgBBetChipLayout4,
                        binding.fclFgBItem4,
                        binding.tvFgBRebateTitle4,
                        binding.tvFgBRebate4,
                        301,
                        listener
                    )
                }
            }

            // Takes the whole row and the four slot layouts in slot order, and runs even when
            // detailDataList is null.
            bindDetailChipList(
                item, listOf(
                    binding.picclFgBChipLayout1,
                    binding.picclFgBChipLayout2,
                    binding.picclFgBChipLayout3,
                    binding.picclFgBChipLayout4
                )
            )
            // Uses the receiver form of attachChipOverlay, with the shadow parent as receiver and
            // the item shadow as argument.
            binding.clFgBShadowParent.attachChipOverlay(binding.clFgBItemShadow)
        }

        /**
         * Payload update for the four slots with the usual code matching. No return@loop is
         * issued, so each payload entry is compared with every stored entry and duplicates rebind
         * a slot more than once.
         */
        fun bindBetChips(position: Int, data: TelteVoDataItem) {
            val binding = binding

            items[position].detailDataList?.also { detailDataList ->

                detailDataList.forEachIndexed { index, telteVoDetailDataItem ->
                    data.detailDataList?.forEach loop@ {
                        if (telteVoDetailDataItem.playCateCode == it.playCateCode
                            && telteVoDetailDataItem.playCode == it.playCode
                        ) {
                            // Redrawn once per match, with the payload as the data and the four
                            // layouts in slot order.
                            bindDetailChipList(
                                data, listOf(
                                    binding.picclFgBChipLayout1,
                                    binding.picclFgBChipLayout2,
                                    binding.picclFgBChipLayout3,
                                    binding.picclFgBChipLayout4
                                )
                            )
                            // 初始化各个选项的投注芯片
                            when (index) {
                                0 -> {
                                    // bindBottomItem is called in receiver form on the converted
                                    // entry, with gameType and listener named. Indexes above 3
                                    // fall through the when and change nothing.
                                    it.toTelteVoDataItem()
                                        .bindBottomItem(
                                            binding.picclFgBBetChipLayout1,
                                            binding.fclFgBItem1,
                                            binding.picclFgBChipLayout1,
                                            gameType = 301,
                                            listener = listener
                                        )
                                }

                                1 -> {
                                    it.toTelteVoDataItem()
                                        .bindBottomItem(
                                            binding.picclFgBBetChipLayout2,
                                            binding.fclFgBItem2,
                                            binding.picclFgBChipLayout2,
                                            gameType = 301,
                                            listener = listener
                                        )
                                }

                                2 -> {
                                    it.toTelteVoDataItem()
                                        .bindBottomItem(
                                            binding.picclFgBBetChipLayout3,
                                            binding.fclFgBItem3,
                                            binding.picclFgBChipLayout3,
                                            gameType = 301,
                                            listener = listener
                                        )
                                }

                                3 -> {
                                    it.toTelteVoDataItem()
                                        .bindBottomItem(
                                            binding.picclFgBBetChipLayout4,
                                            binding.fclFgBItem4,
                                            binding.picclFgBChipLayout4,
                                            gameType = 301,
                                            listener = listener
                                        )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Six-slot row shared by the FSC DZ and FSC quanwei styles. It reads style on each full bind
     * to choose the column value it passes per slot.
     */
    inner class FscDzTwoLineTwoViewHolder(private val binding: TelteVoBinding) :
        FunnyBetViewHolder(binding.root) {
        fun bind(position: Int) {
            // Example: under B_FSC_QUANWEI_ITEM_TYPE each slot gets 3, and under
            // B_FSC_DZ_TWO_LINE_TWO_ITEM_TYPE it gets 2. The 0 branch applies only if style no
            // longer names either of them when the row is bound.
            val columnCount = when (style) {
                TelteVoDetailItemStyle.B_FSC_QUANWEI_ITEM_TYPE -> 3
                TelteVoDetailItemStyle.B_FSC_DZ_TWO_LINE_TWO_ITEM_TYPE -> 2
                else -> 0
            }
            val item = items[position]
            val one = listOf(
                binding.picclFgBChipLayout1, binding.picclFgBChipLayout2, binding.picclFgBChipLayout3,
                binding.picclFgBChipLayout4, binding.picclFgBChipLayout5, binding.picclFgBChipLayout6
            )
            // Each slot passes its line view, array recycler and rebate text, the column value,
            // 301 and 0.2903f before the named listener. The six calls differ only in slot number.
            item.detailDataList?.getOrNull(0)?.let { detail ->
                bindDetailRecycler(
                    detail, binding.picclFgBChipLayout1, binding.picclFgBBetChipLayout1, binding.fclFgBItem1, binding.vFgBLine1, binding.rvFgBArray1, columnCount, binding.tvFgBRebate1, 301, 0.2903f, mListener = callback
                )
            }
            item.detailDataList?.getOrNull(1)?.let { detail ->
                bindDetailRecycler(
                    detail, binding.picclFgBChipLayout2, binding.picclFgBBetChipLayout2, binding.fclFgBItem2, binding.vFgBLine2, binding.rvFgBArray2, columnCount, binding.tvFgBRebate2, 301, 0.2903f, mListener = callback
                )
            }
            item.detailDataList?.getOrNull(2)?.let { detail ->
                bindDetailRecycler(
                    detail, binding.picclFgBChipLayout3, binding.picclFgBBetChipLayout3, binding.fclFgBItem3, binding.vFgBLine3, binding.rvFgBArray3, columnCount, binding.tvFgBRebate3, 301, 0.2903f, mListener = callback
                )
            }
            item.detailDataList?.getOrNull(3)?.let { detail ->
                bindDetailRecycler(
                    detail, binding.picclFgBChipLayout4, binding.picclFgBBetChipLayout4, binding.fclFgBItem4, binding.vFgBLine4, binding.rvFgBArray4, columnCount, binding.tvFgBRebate4, 301, 0.2903f, mListener = callback
                )
            }
            item.detailDataList?.getOrNull(4)?.let { detail ->
                bindDetailRecycler(
                    detail, binding.picclFgBChipLayout5, binding.picclFgBBetChipLayout5, binding.fclFgBItem5, binding.vFgBLine5, binding.rvFgBArray5, columnCount, binding.tvFgBRebate5, 301, 0.2903f, mListener = callback
                )
            }
            item.detailDataList?.getOrNull(5)?.let { detail ->
                bindDetailRecycler(
                    detail, binding.picclFgBChipLayout6, binding.picclFgBBetChipLayout6, binding.fclFgBItem6, binding.vFgBLine6, binding.rvFgBArray6, columnCount, binding.tvFgBRebate6, 301, 0.2903f, mListener = callback
                )
            }

            // Uses the six chip layouts collected in one above, in slot order.
            bindDetailChipList(item, one)

            // Attached on full binds only; bindDetailChips leaves the overlay alone.
            attachChipOverlay(binding.clFgBShadowParent, binding.clFgBItemShadow)
        }

        /** 对与 [item] 中玩法相同的格子重新绑定筹码视图 */
        fun bindDetailChips(tag: Int, item: TelteVoDataItem) {
            (items[tag].detailDataList ?: return).forEachIndexed { index, detailBean ->

                (item.detailDataList ?: return).forEach { detail ->
                    if (detailBean.playCateCode == detail.playCateCode && detailBean.playCode == detail.playCode) {
                        // The ?: return on either detail list is inside inline forEach lambdas, so
                        // a null list on either side ends bindDetailChips before any slot is
                        // touched. When both lists are present, this chip list is redrawn once per
                        // match.
                        bindDetailChipList(item, listOf(
                            binding.picclFgBChipLayout1, binding.picclFgBChipLayout2, binding.picclFgBChipLayout3,
                            binding.picclFgBChipLayout4, binding.picclFgBChipLayout5, binding.picclFgBChipLayout6
                        ))
                        // Named arguments bind slot n's chip layout, item, bet chip layout and
                        // line view with 301 and the listener. Index 6 and above have no branch.
                        when (index) {

                            0 -> {
                                with(binding) {
                                    bindFunnyItemWithView(
                                        data = detail.toTelteVoDataItem(),
                                        playItemChipLayout = picclFgBChipLayout1,
                                        flickLayout = fclFgBItem1,
                                        chipLayout = picclFgBBetChipLayout1,
                                        view = vFgBLine1,
                                        key = 301,
                                        listener = callback
                                    )
                                }
                            }
                            1 -> {
                                with(binding) {
                                    bindFunnyItemWithView(
                                        data = detail.toTelteVoDataItem(),
                                        playItemChipLayout = picclFgBChipLayout2,
                                        flickLayout = fclFgBItem2,
                                        chipLayout = picclFgBBetChipLayout2,
                                        view = vFgBLine2,
                                        key = 301,
                                        listener = callback
                                    )
                                }
                            }
                            2 -> {
                                with(binding) {
                                    bindFunnyItemWithView(
                                        data = detail.toTelteVoDataItem(),
                                        playItemChipLayout = picclFgBChipLayout3,
                                        flickLayout = fclFgBItem3,
                                        chipLayout = picclFgBBetChipLayout3,
                                        view = vFgBLine3,
                                        key = 301,
                                        listener = callback
                                    )
                                }
                            }
                            3 -> {
                                with(binding) {
                                    bindFunnyItemWithView(
                                        data = detail.toTelteVoDataItem(),
                                        playItemChipLayout = picclFgBChipLayout4,
                                        flickLayout = fclFgBItem4,
                                        chipLayout = picclFgBBetChipLayout4,
                                        view = vFgBLine4,
                                        key = 301,
                                        listener = callback
                                    )
                                }
                            }
                            4 -> {
                                with(binding) {
                                    bindFunnyItemWithView(
                                        data = detail.toTelteVoDataItem(),
                                        playItemChipLayout = picclFgBChipLayout5,
                                        flickLayout = fclFgBItem5,
                                        chipLayout = picclFgBBetChipLayout5,
                                        view = vFgBLine5,
                                        key = 301,
                                        listener = callback
                                    )
                                }
                            }
                            5 -> {
                                with(binding) {
                                    bindFunnyItemWithView(
                                        data = detail.toTelteVoDataItem(),
                                        playItemChipLayout = picclFgBChipLayout6,
                                        flickLayout = fclFgBItem6,
                                        chipLayout = picclFgBBetChipLayout6,
                                        view = vFgBLine6,
                                        key = 301,
                                        listener = callback
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Fifteen-slot row on the K3-named views of its binding. Full binds go through bindPlayDetail,
     * and payload updates go through changeDetailItem.
     */
    inner class DetailViewHolder(val binding: BlankItemBinding) :
        FunnyDetailHolder(binding.root) {

        // Binds each detail entry of [data] that matches the item at [position] to the chip slot of the same index.
        fun bindItem(position: Int, data: TelteVoDataItem) {
            // The stored row gives the slot indexes. When it is the same object as data, each
            // entry matches itself and every slot up to the fifteenth is rebound.
            val dataList = items[position].detailDataList

            dataList?.forEachIndexed { index, item ->
                data.detailDataList?.forEach {
                    if (item.playCateCode == it.playCateCode && item.playCode == it.playCode) {
                        binding.apply {
                            val chipRows = listOf(
                                picclFgBK3ChipLayout1, picclFgBK3ChipLayout2, picclFgBK3ChipLayout3,
                                picclFgBK3ChipLayout4, picclFgBK3ChipLayout5, picclFgBK3ChipLayout6,
                                picclFgBK3ChipLayout7, picclFgBK3ChipLayout8, picclFgBK3ChipLayout9,
                                picclFgBK3ChipLayout10, picclFgBK3ChipLayout11, picclFgBK3ChipLayout12,
                                picclFgBK3ChipLayout13, picclFgBK3ChipLayout14, picclFgBK3ChipLayout15
                            )

                            // Rebuilt from the whole payload once per match, so k matches redraw
                            // all fifteen layouts k times.
                            bindChips(data, chipRows)

                            // Unlike the other holders, each slot passes a different twChip view
                            // as its fifth argument, and passes MODE_FUNNY where the others use
                            // the literal 301. Index 15 and above match no branch.
                            when (index) {
                                0 -> changeDetailItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout1, fclFgBK3Item1, picclFgBK3ChipLayout1, twChip10, MODE_FUNNY, callback)
                                1 -> changeDetailItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout2, fclFgBK3Item2, picclFgBK3ChipLayout2, twChip20, MODE_FUNNY, callback)
                                2 -> changeDetailItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout3, fclFgBK3Item3, picclFgBK3ChipLayout3, twChip50, MODE_FUNNY, callback)
                                3 -> changeDetailItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout4, fclFgBK3Item4, picclFgBK3ChipLayout4, twChip100, MODE_FUNNY, callback)
                                4 -> changeDetailItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout5, fclFgBK3Item5, picclFgBK3ChipLayout5, twChip200, MODE_FUNNY, callback)
                                5 -> changeDetailItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout6, fclFgBK3Item6, picclFgBK3ChipLayout6, twChip1K, MODE_FUNNY, callback)
                                6 -> changeDetailItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout7, fclFgBK3Item7, picclFgBK3ChipLayout7, twChip2K, MODE_FUNNY, callback)
                                7 -> changeDetailItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout8, fclFgBK3Item8, picclFgBK3ChipLayout8, twChip5K, MODE_FUNNY, callback)
                                8 -> changeDetailItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout9, fclFgBK3Item9, picclFgBK3ChipLayout9, twChip10K, MODE_FUNNY, callback)
                                9 -> changeDetailItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout10, fclFgBK3Item10, picclFgBK3ChipLayout10, twChip50K, MODE_FUNNY, callback)
                                10 -> changeDetailItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout11, fclFgBK3Item11, picclFgBK3ChipLayout11, twChip200K, MODE_FUNNY, callback)
                                11 -> changeDetailItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout12, fclFgBK3Item12, picclFgBK3ChipLayout12, twChip500K, MODE_FUNNY, callback)
                                12 -> changeDetailItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout13, fclFgBK3Item13, picclFgBK3ChipLayout13, twChip1M, MODE_FUNNY, callback)
                                13 -> changeDetailItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout14, fclFgBK3Item14, picclFgBK3ChipLayout14, twChip5M, MODE_FUNNY, callback)
                                14 -> changeDetailItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout15, fclFgBK3Item15, picclFgBK3ChipLayout15, twChip10M, MODE_FUNNY, callback)
                            }
                        }
                    }
                }
            }
        }
        // Binds up to 15 play slots of one game row, then refreshes the chip layouts and the shadow.
        fun bind(i: Int) {
            val item = items[i]
            val list = item.detailDataList
            if (list != null) {
                // Entry n goes to slot n+1 with 2 and 301. With fewer than fifteen entries the
                // rest are skipped, and with a null list only the chip list and overlay run.
                list.getOrNull(0)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout1, binding.picclFgBK3BetChipLayout1, binding.fclFgBK3Item1, binding.viewFgBK3Item1, binding.rvFgBK3Array1, 2, binding.tvFgBK3Rebate1, 301, listener) }
                list.getOrNull(1)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout2, binding.picclFgBK3BetChipLayout2, binding.fclFgBK3Item2, binding.viewFgBK3Item2, binding.rvFgBK3Array2, 2, binding.tvFgBK3Rebate2, 301, listener) }
                list.getOrNull(2)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout3, binding.picclFgBK3BetChipLayout3, binding.fclFgBK3Item3, binding.viewFgBK3Item3, binding.rvFgBK3Array3, 2, binding.tvFgBK3Rebate3, 301, listener) }
                list.getOrNull(3)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout4, binding.picclFgBK3BetChipLayout4, binding.fclFgBK3Item4, binding.viewFgBK3Item4, binding.rvFgBK3Array4, 2, binding.tvFgBK3Rebate4, 301, listener) }
                list.getOrNull(4)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout5, binding.picclFgBK3BetChipLayout5, binding.fclFgBK3Item5, binding.viewFgBK3Item5, binding.rvFgBK3Array5, 2, binding.tvFgBK3Rebate5, 301, listener) }
                list.getOrNull(5)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout6, binding.picclFgBK3BetChipLayout6, binding.fclFgBK3Item6, binding.viewFgBK3Item6, binding.rvFgBK3Array6, 2, binding.tvFgBK3Rebate6, 301, listener) }
                list.getOrNull(6)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout7, binding.picclFgBK3BetChipLayout7, binding.fclFgBK3Item7, binding.viewFgBK3Item7, binding.rvFgBK3Array7, 2, binding.tvFgBK3Rebate7, 301, listener) }
                list.getOrNull(7)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout8, binding.picclFgBK3BetChipLayout8, binding.fclFgBK3Item8, binding.viewFgBK3Item8, binding.rvFgBK3Array8, 2, binding.tvFgBK3Rebate8, 301, listener) }
                list.getOrNull(8)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout9, binding.picclFgBK3BetChipLayout9, binding.fclFgBK3Item9, binding.viewFgBK3Item9, binding.rvFgBK3Array9, 2, binding.tvFgBK3Rebate9, 301, listener) }
                list.getOrNull(9)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout10, binding.picclFgBK3BetChipLayout10, binding.fclFgBK3Item10, binding.viewFgBK3Item10, binding.rvFgBK3Array10, 2, binding.tvFgBK3Rebate10, 301, listener) }
                list.getOrNull(10)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout11, binding.picclFgBK3BetChipLayout11, binding.fclFgBK3Item11, binding.viewFgBK3Item11, binding.rvFgBK3Array11, 2, binding.tvFgBK3Rebate11, 301, listener) }
                list.getOrNull(11)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout12, binding.picclFgBK3BetChipLayout12, binding.fclFgBK3Item12, binding.viewFgBK3Item12, binding.rvFgBK3Array12, 2, binding.tvFgBK3Rebate12, 301, listener) }
                list.getOrNull(12)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout13, binding.picclFgBK3BetChipLayout13, binding.fclFgBK3Item13, binding.viewFgBK3Item13, binding.rvFgBK3Array13, 2, binding.tvFgBK3Rebate13, 301, listener) }
                list.getOrNull(13)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout14, binding.picclFgBK3BetChipLayout14, binding.fclFgBK3Item14, binding.viewFgBK3Item14, binding.rvFgBK3Array14, 2, binding.tvFgBK3Rebate14, 301, listener) }
                list.getOrNull(14)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout15, binding.picclFgBK3BetChipLayout15, binding.fclFgBK3Item15, binding.viewFgBK3Item15, binding.rvFgBK3Array15, 2, binding.tvFgBK3Rebate15, 301, listener) }
            }
            // All fifteen layouts are passed in slot order, whether or not the row has that many
            // entries.
            bindChips(item, listOf(binding.picclFgBK3ChipLayout1, binding.picclFgBK3ChipLayout2, binding.picclFgBK3ChipLayout3, binding.picclFgBK3ChipLayout4, binding.picclFgBK3ChipLayout5, binding.picclFgBK3ChipLayout6, binding.picclFgBK3ChipLayout7, binding.picclFgBK3ChipLayout8, binding.picclFgBK3ChipLayout9, binding.picclFgBK3ChipLayout10, binding.picclFgBK3ChipLayout11, binding.picclFgBK3ChipLayout12, binding.picclFgBK3ChipLayout13, binding.picclFgBK3ChipLayout14, binding.picclFgBK3ChipLayout15))
            attachChipOverlay(binding.clFgBK3ShadowParent, binding.clFgBK3ItemShadow)
        }
    }

    /**
     * Four-slot row whose slots show a text label and a rebate and pass no detail image, ivDetail
     * being null.
     */
    inner class TelteVoItemHolder(val binding: TelteVoItemBinding) :
        FunnyDetailHolder(binding.root) {
        fun bind(position: Int) {
            val binding = this.binding
            val data = items[position]
            // Entries 0 to 3 fill slots 1 to 4 through setDetailItem with named arguments. The
            // listener is named through this@TelteVoBetAdapter and is the same field read as
            // listener elsewhere.
            data.detailDataList?.let { detailDataList ->
                detailDataList.getOrNull(0)?.let { first ->
                    setDetailItem(
                        data = first,
                        playItemChipLayout = binding.picclFgBChipLayout1,
                        chipLayout = binding.picclFgBBetChipLayout1,
                        flickLayout = binding.fclFgBItem1,
                        ivDetail = null,
                        rebate = binding.tvFgBRebate1,
                        tvTxtDetail = binding.tvFgBLabel1,
                        chipIndex = 301,
                        mListener = this@TelteVoBetAdapter.callback
                    )
                }
                detailDataList.getOrNull(1)?.let { first ->
                    setDetailItem(
                        data = first,
                        playItemChipLayout = binding.picclFgBChipLayout2,
                        chipLayout = binding.picclFgBBetChipLayout2,
                        flickLayout = binding.fclFgBItem2,
                        ivDetail = null,
                        rebate = binding.tvFgBRebate2,
                        tvTxtDetail = binding.tvFgBLabel2,
                        chipIndex = 301,
                        mListener = this@TelteVoBetAdapter.callback
                    )
                }
                detailDataList.getOrNull(2)?.let { first ->
                    setDetailItem(
                        data = first,
                        playItemChipLayout = binding.picclFgBChipLayout3,
                        chipLayout = binding.picclFgBBetChipLayout3,
                        flickLayout = binding.fclFgBItem3,
                        ivDetail = null,
                        rebate = binding.tvFgBRebate3,
                        tvTxtDetail = binding.tvFgBLabel3,
                        chipIndex = 301,
                        mListener = this@TelteVoBetAdapter.callback
                    )
                }
                detailDataList.getOrNull(3)?.let { first ->
                    setDetailItem(
                        data = first,
                        playItemChipLayout = binding.picclFgBChipLayout4,
                        chipLayout = binding.picclFgBBetChipLayout4,
                        flickLayout = binding.fclFgBItem4,
                        ivDetail = null,
                        rebate = binding.tvFgBRebate4,
                        tvTxtDetail = binding.tvFgBLabel4,
                        chipIndex = 301,
                        mListener = this@TelteVoBetAdapter.callback
                    )
                }
            }
            // Takes the whole row and the four slot layouts in slot order, and runs even when the
            // detail list is null.
            bindChips(data, listOf(
                binding.picclFgBChipLayout1,
                binding.picclFgBChipLayout2,
                binding.picclFgBChipLayout3,
                binding.picclFgBChipLayout4
            ))
            attachChipOverlay(binding.clFgBShadowParent, binding.clFgBItemShadow)
        }

        // Updates the chip views of every detail entry of the stored item that matches an entry of [data].
        fun bindBetChips(position: Int, data: TelteVoDataItem) {
            val binding = this.binding
            val listItems = items
            // The row as stored now. Its entries' indexes choose the slot, so a payload entry
            // whose codes appear nowhere in the stored row is not drawn by this method.
            val data_origin = listItems[position]

            data_origin.detailDataList?.let { sourceDetailDataList ->
                sourceDetailDataList.forEachIndexed { index, sourceDetail ->
                    data.detailDataList?.forEach { targetDetail ->
                        if (sourceDetail.playCateCode == targetDetail.playCateCode && sourceDetail.playCode == targetDetail.playCode) {
                            // Redrawn once per match before that match's slot update.
                            bindChips(data, listOf(
                                binding.picclFgBChipLayout1,
                                binding.picclFgBChipLayout2,
                                binding.picclFgBChipLayout3,
                                binding.picclFgBChipLayout4
                            ))

                            // Indexes 0 to 3 pick slots 1 to 4 through changeDetailItem with named
                            // arguments and 301. A fifth stored entry matches no branch.
                            when (index) {
                                0 -> {
                                    changeDetailItem(
                                        data = targetDetail.toTelteVoDataItem(),
                                        chipLayout = binding.picclFgBBetChipLayout1,
                                        flickLayout = binding.fclFgBItem1,
                                        playItemChipLayout = binding.picclFgBChipLayout1,
                                        chipIndex = 301,
                                        listener = callback
                                    )
                                }
                                1 -> {
                                    changeDetailItem(
                                        data = targetDetail.toTelteVoDataItem(),
                                        chipLayout = binding.picclFgBBetChipLayout2,
                                        flickLayout = binding.fclFgBItem2,
                                        playItemChipLayout = binding.picclFgBChipLayout2,
                                        chipIndex = 301,
                                        listener = callback
                                    )
                                }
                                2 -> {
                                    changeDetailItem(
                                        data = targetDetail.toTelteVoDataItem(),
                                        chipLayout = binding.picclFgBBetChipLayout3,
                                        flickLayout = binding.fclFgBItem3,
                                        playItemChipLayout = binding.picclFgBChipLayout3,
                                        chipIndex = 301,
                                        listener = callback
                                    )
                                }
                                3 -> {
                                    changeDetailItem(
                                        data = targetDetail.toTelteVoDataItem(),
                                        chipLayout = binding.picclFgBBetChipLayout4,
                                        flickLayout = binding.fclFgBItem4,
                                        playItemChipLayout = binding.picclFgBChipLayout4,
                                        chipIndex = 301,
                                        listener = callback
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Six-slot row with an image per slot. The full bind passes the slot's image view, no text
     * view and true to setDetailItem, and the payload path uses changeDetailItem.
     */
    inner class BetViewHolder(private val binding: FunnyBk3ItemBinding) : FunnyDetailHolder(binding.root) {
        // Refreshes the chip layouts of the details in [data] that match the stored item's details.
        fun updateBetChips(index: Int, data: TelteVoDataItem) {
            val binding = this.binding
            // chipIndex here is the loop index that picks the slot. The named chipIndex argument
            // in the calls below is a separate parameter and always gets 301.
            items[index].detailDataList?.forEachIndexed { chipIndex: Int, item: TelteVoDetailDataItem ->
                data.detailDataList?.forEach { detailItem: TelteVoDetailDataItem ->
                    if (item.playCateCode == detailItem.playCateCode && item.playCode == detailItem.playCode) {
                        // The six-layout chip list is redrawn once per match.
                        bindChips(
                            data,
                            listOf(
                                binding.picclFgBK3ChipLayout1,
                                binding.picclFgBK3ChipLayout2,
                                binding.picclFgBK3ChipLayout3,
                                binding.picclFgBK3ChipLayout4,
                                binding.picclFgBK3ChipLayout5,
                                binding.picclFgBK3ChipLayout6
                            )
                        )
                        // Indexes 6 and above match no branch and leave the row unchanged.
                        when (chipIndex) {
                            0 -> changeDetailItem(detailItem.toTelteVoDataItem(), binding.picclFgBK3BetChipLayout1, binding.fclFgBK3Item1, binding.picclFgBK3ChipLayout1, chipIndex = 301, listener = callback)
                            1 -> changeDetailItem(detailItem.toTelteVoDataItem(), binding.picclFgBK3BetChipLayout2, binding.fclFgBK3Item2, binding.picclFgBK3ChipLayout2, chipIndex = 301, listener = callback)
                            2 -> changeDetailItem(detailItem.toTelteVoDataItem(), binding.picclFgBK3BetChipLayout3, binding.fclFgBK3Item3, binding.picclFgBK3ChipLayout3, chipIndex = 301, listener = callback)
                            3 -> changeDetailItem(detailItem.toTelteVoDataItem(), binding.picclFgBK3BetChipLayout4, binding.fclFgBK3Item4, binding.picclFgBK3ChipLayout4, chipIndex = 301, listener = callback)
                            4 -> changeDetailItem(detailItem.toTelteVoDataItem(), binding.picclFgBK3BetChipLayout5, binding.fclFgBK3Item5, binding.picclFgBK3ChipLayout5, chipIndex = 301, listener = callback)
                            5 -> changeDetailItem(detailItem.toTelteVoDataItem(), binding.picclFgBK3BetChipLayout6, binding.fclFgBK3Item6, binding.picclFgBK3ChipLayout6, chipIndex = 301, listener = callback)
                        }
                    }
                }
            }
        }

        fun bind(index: Int) {
            val binding = this.binding
            val data = items[index]
            // Collected before the slot loop and passed to bindChips after it, in slot order.
            val chipLayouts = listOf(
                binding.picclFgBK3ChipLayout1,
                binding.picclFgBK3ChipLayout2,
                binding.picclFgBK3ChipLayout3,
                binding.picclFgBK3ChipLayout4,
                binding.picclFgBK3ChipLayout5,
                binding.picclFgBK3ChipLayout6
            )
            // Entries 0 to 5 fill slots 1 to 6, and a missing entry leaves its slot as it was.
            data.detailDataList?.let { detailInfos ->
                detailInfos.getOrNull(0)?.run {
                    setDetailItem(this, binding.picclFgBK3ChipLayout1, binding.picclFgBK3BetChipLayout1, binding.fclFgBK3Item1, binding.ivFgBK3Item1, null, binding.tvFgBK3Rebate1, 301, true, callback)
                }
                detailInfos.getOrNull(1)?.run {
                    setDetailItem(this, binding.picclFgBK3ChipLayout2, binding.picclFgBK3BetChipLayout2, binding.fclFgBK3Item2, binding.ivFgBK3Item2, null, binding.tvFgBK3Rebate2, 301, true, callback)
                }
                detailInfos.getOrNull(2)?.run {
                    setDetailItem(this, binding.picclFgBK3ChipLayout3, binding.picclFgBK3BetChipLayout3, binding.fclFgBK3Item3, binding.ivFgBK3Item3, null, binding.tvFgBK3Rebate3, 301, true, callback)
                }
                detailInfos.getOrNull(3)?.run {
                    setDetailItem(this, binding.picclFgBK3ChipLayout4, binding.picclFgBK3BetChipLayout4, binding.fclFgBK3Item4, binding.ivFgBK3Item4, null, binding.tvFgBK3Rebate4, 301, true, callback)
                }
                detailInfos.getOrNull(4)?.run {
                    setDetailItem(this, binding.picclFgBK3ChipLayout5, binding.picclFgBK3BetChipLayout5, binding.fclFgBK3Item5, binding.ivFgBK3Item5, null, binding.tvFgBK3Rebate5, 301, true, callback)
                }
                detailInfos.getOrNull(5)?.run {
                    setDetailItem(this, binding.picclFgBK3ChipLayout6, binding.picclFgBK3BetChipLayout6, binding.fclFgBK3Item6, binding.ivFgBK3Item6, null, binding.tvFgBK3Rebate6, 301, true, callback)
                }
            }
            bindChips(data, chipLayouts)
            // Attached on full binds only; updateBetChips leaves the overlay alone.
            attachChipOverlay(binding.clFgBK3ShadowParent, binding.clFgBK3ItemShadow)
        }
    }

    /**
     * Single-play quanwei row. Full binds and payload updates both go through bindData, so both
     * paths draw the same thing.
     */
    inner class ItemViewHolder(private val binding: FunnyBetItemBinding) : BaseFunnyBetViewHolder(binding.root) {
        // Click handlers of the quanwei item; both report the quanwei chip layout.
        fun onQuanweiItemClick(
            panhuData: TelteVoDataItem,
            binding: FunnyBetItemBinding,
            view: View
        ) {
            // The view argument is not read. Both handlers report the quanwei chip layout of the
            // binding passed in, with 301 and the listener read at tap time.
            reportChipBounds(panhuData, binding.picclFgQuanweiChipLayout, 301, callback)
        }

        fun onQuanweiChipClick(
            panhuData: TelteVoDataItem,
            binding: FunnyBetItemBinding,
            view: View
        ) {
            reportChipBounds(panhuData, binding.picclFgQuanweiChipLayout, 301, callback)
        }
         /**
          * Binds the chip views with isQuanweiPlay set, and a tap anywhere on the row goes to
          * onQuanweiChipClick.
          */
         /** Full bind: the row's item, bound as a payload update binds it. */
         fun bind(position: Int) = bindData(items[position])

         fun bindData( data: TelteVoDataItem) {
             val binding = this.binding
             // The trailing true is passed on both full and payload binds here, whereas most other
             // single-play rows pass it only on the payload path.
             initBetPlay( data,binding.flickerLayout, binding.chipLayout,  binding.betChipLayout,true)

             // Replaced on every call and capturing this data, so after a payload update taps
             // report the new object. No attachChipOverlay or skin style call is made for this
             // row.
             binding.root.setOnClickListener { view ->
                 onQuanweiChipClick(data, binding, view)
             }
        }
    }
    private var TYPE = TelteVoDetailItemStyle.TEXT_IMAGE_TYPE


    /**
     * Fourteen-slot row with a text name per slot. Both bind and bindItem stop at the fourteenth
     * entry.
     */
    inner class BetViewHolder2(val binding: FunnyBetItemBinding2) :
        FunnyDetailHolder(binding.root) {

        /**
         * The slot for each sub-entry comes from its index in the stored item at position, while
         * the values bound come from the matching sub-entry of data. If either detailDataList is
         * null, nothing is bound; if items[position] is not a TelteVoDataItem, the cast throws.
         */
        fun bindItem(position: Int ,data: TelteVoDataItem) {
            (items[position] as TelteVoDataItem).detailDataList?.forEachIndexed { index, item ->
                data.detailDataList?.forEach {
                    // A stored entry's index picks the slot, and the payload entry with equal
                    // playCateCode and playCode supplies its data.
                    if (item.playCateCode ==it.playCateCode  &&item.playCode ==it.playCode ) {
                    // Redrawn from the whole payload once per match, with fourteen layouts in slot
                    // order.
                    bindChips(
                        data, listOf(
                            binding.chipLayout1,
                            binding.chipLayout2,
                            binding.chipLayout3,
                            binding.chipLayout4,
                            binding.chipLayout5,
                            binding.chipLayout6,
                            binding.chipLayout7,
                            binding.chipLayout8,
                            binding.chipLayout9,
                            binding.chipLayout10,
                            binding.chipLayout11,
                            binding.chipLayout12,
                            binding.chipLayout13,
                            binding.chipLayout14

                        )
                    )
                    // 按下标绑定对应位置的筹码布局
                    when(index) {
                        // Indexes 0 to 13 pick slots 1 to 14 through changeDetailItem with 301. A
                        // fifteenth stored entry matches no branch.
                        0-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout1,
                                binding.flickerItem1,
                                binding.chipLayout1,
                                chipIndex = 301,
                                listener = callback
                            )
                    }

                        1-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout2,
                                binding.flickerItem2,
                                binding.chipLayout2,
                                chipIndex = 301,
                                listener = callback
                            )
                        }
                        2-> {changeDetailItem(
                            it.toTelteVoDataItem(),
                            binding.betChipLayout3,
                            binding.flickerItem3,
                            binding.chipLayout3,
                            chipIndex = 301,
                            listener = callback
                        )

                        }

                        3-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout4,
                                binding.flickerItem4,
                                binding.chipLayout4,
                                chipIndex = 301,
                                listener = callback
                            )
                        }

                        4-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout5,
                                binding.flickerItem5,
                                binding.chipLayout5,
                                chipIndex = 301,
                                listener = callback
                            )
                        }

                        5-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout6,
                                binding.flickerItem6,
                                binding.chipLayout6,
                                chipIndex = 301,
                                listener = callback
                            )
                        }

                        6-> {changeDetailItem(
                            it.toTelteVoDataItem(),
                            binding.betChipLayout7,
                            binding.flickerItem7,
                            binding.chipLayout7,
                            chipIndex = 301,
                            listener = callback
                        )

                        }

                        7-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout8,
                                binding.flickerItem8,
                                binding.chipLayout8,
                                chipIndex = 301,
                                listener = callback
                            )
                        }

                        8-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout9,
                                binding.flickerItem9,
                                binding.chipLayout9,
                                chipIndex = 301,
                                listener = callback
                            )
                        }

                        9-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout10,
                                binding.flickerItem10,
                                binding.chipLayout10,
                                chipIndex = 301,
                                listener = callback
                            )
                        }

                        10-> {changeDetailItem(
                            it.toTelteVoDataItem(),
                            binding.betChipLayout11,
                            binding.flickerItem11,
                            binding.chipLayout11,
                            chipIndex = 301,
                            listener = callback
                        )

                        }

                        11-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout12,
                                binding.flickerItem12,
                                binding.chipLayout12,
                                chipIndex = 301,
                                listener = callback
                            )
                        }

                        12-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout13,
                                binding.flickerItem13,
                                binding.chipLayout13,
                                chipIndex = 301,
                                listener = callback
                            )
                        }

                        13-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout14,
                                binding.flickerItem14,
                                binding.chipLayout14,
                                chipIndex = 301,
                                listener = callback
                            )
                        }


                    }
                    }


                }}


        }
        /**
         * Full bind of up to fourteen entries. Each is bound with bindTextItem, 301 and the
         * listener current at bind time.
         */
        fun bind(position: Int) {
            val item = items[position]
            val dataList = item.detailDataList

            // With a null list the slots are skipped, but the chip list and overlay below still
            // run.
            if (dataList != null) {
                // Example: a row with 20 entries shows entries 0 to 13 in slots 1 to 14, and
                // entries 14 to 19 are not drawn.
                dataList.getOrNull(0)?.let {
                    bindTextItem(
                        data = it,
                        playItemChipLayout = binding.picclFgBK3ChipLayout1,
                        chipLayout = binding.picclFgBK3BetChipLayout1,
                        flickLayout = binding.fclFgBK3Item1,
                        tvContent = binding.tvFgBK3TextName1,
                        rebate = binding.tvFgBK3Rebate1,
                        chipIndex = 301,
                        mListener = listener
                    )
                }

                dataList.getOrNull(1)?.let {
                    bindTextItem(
                        data = it,
                        playItemChipLayout = binding.picclFgBK3ChipLayout2,
                        chipLayout = binding.picclFgBK3BetChipLayout2,
                        flickLayout = binding.fclFgBK3Item2,
                        tvContent = binding.tvFgBK3TextName2,
                        rebate = binding.tvFgBK3Rebate2,
                        chipIndex = 301,
                        mListener = listener
                    )
                }
                dataList.getOrNull(2)?.let {
                    bindTextItem(
                        data = it,
                        playItemChipLayout = binding.picclFgBK3ChipLayout3,
                        chipLayout = binding.picclFgBK3BetChipLayout3,
                        flickLayout = binding.fclFgBK3Item3,
                        tvContent = binding.tvFgBK3TextName3,
                        rebate = binding.tvFgBK3Rebate3,
                        chipIndex = 301,
                        mListener = listener
                    )
                }
                dataList.getOrNull(3)?.let {
                    bindTextItem(
                        data = it,
                        playItemChipLayout = binding.picclFgBK3ChipLayout4,
                        chipLayout = binding.picclFgBK3BetChipLayout4,
                        flickLayout = binding.fclFgBK3Item4,
                        tvContent = binding.tvFgBK3TextName4,
                        rebate = binding.tvFgBK3Rebate4,
                        chipIndex = 301,
                        mListener = listener
                    )
                }
                dataList.getOrNull(4)?.let {
                    bindTextItem(
                        data = it,
                        playItemChipLayout = binding.picclFgBK3ChipLayout5,
                        chipLayout = binding.picclFgBK3BetChipLayout5,
                        flickLayout = binding.fclFgBK3Item5,
                        tvContent = binding.tvFgBK3TextName5,
                        rebate = binding.tvFgBK3Rebate5,
                        chipIndex = 301,
                        mListener = listener
                    )
                }
                dataList.getOrNull(5)?.let {
                    bindTextItem(
                        data = it,
                        playItemChipLayout = binding.picclFgBK3ChipLayout6,
                        chipLayout = binding.picclFgBK3BetChipLayout6,
                        flickLayout = binding.fclFgBK3Item6,
                        tvContent = binding.tvFgBK3TextName6,
                        rebate = binding.tvFgBK3Rebate6,
                        chipIndex = 301,
                        mListener = listener
                    )
                }
                dataList.getOrNull(6)?.let {
                    bindTextItem(
                        data = it,
                        playItemChipLayout = binding.picclFgBK3ChipLayout7,
                        chipLayout = binding.picclFgBK3BetChipLayout7,
                        flickLayout = binding.fclFgBK3Item7,
                        tvContent = binding.tvFgBK3TextName7,
                        rebate = binding.tvFgBK3Rebate7,
                        chipIndex = 301,
                        mListener = listener
                    )
                }
                dataList.getOrNull(7)?.let {
                    bindTextItem(
                        data = it,
                        playItemChipLayout = binding.picclFgBK3ChipLayout8,
                        chipLayout = binding.picclFgBK3BetChipLayout8,
                        flickLayout = binding.fclFgBK3Item8,
                        tvContent = binding.tvFgBK3TextName8,
                        rebate = binding.tvFgBK3Rebate8,
                        chipIndex = 301,
                        mListener = listener
                    )
                }
                dataList.getOrNull(8)?.let {
                    bindTextItem(
                        data = it,
                        playItemChipLayout = binding.picclFgBK3ChipLayout9,
                        chipLayout = binding.picclFgBK3BetChipLayout9,
                        flickLayout = binding.fclFgBK3Item9,
                        tvContent = binding.tvFgBK3TextName9,
                        rebate = binding.tvFgBK3Rebate9,
                        chipIndex = 301,
                        mListener = listener
                    )
                }
                dataList.getOrNull(9)?.let {
                    bindTextItem(
                        data = it,
                        playItemChipLayout = binding.picclFgBK3ChipLayout10,
                        chipLayout = binding.picclFgBK3BetChipLayout10,
                        flickLayout = binding.fclFgBK3Item10,
                        tvContent = binding.tvFgBK3TextName10,
                        rebate = binding.tvFgBK3Rebate10,
                        chipIndex = 301,
                        mListener = listener
                    )
                }
                dataList.getOrNull(10)?.let {
                    bindTextItem(
                        data = it,
                        playItemChipLayout = binding.picclFgBK3ChipLayout11,
                        chipLayout = binding.picclFgBK3BetChipLayout11,
                        flickLayout = binding.fclFgBK3Item11,
                        tvContent = binding.tvFgBK3TextName11,
                        rebate = binding.tvFgBK3Rebate11,
                        chipIndex = 301,
                        mListener = listener
                    )
                }
                dataList.getOrNull(11)?.let {
                    bindTextItem(
                        data = it,
                        playItemChipLayout = binding.picclFgBK3ChipLayout12,
                        chipLayout = binding.picclFgBK3BetChipLayout12,
                        flickLayout = binding.fclFgBK3Item12,
                        tvContent = binding.tvFgBK3TextName12,
                        rebate = binding.tvFgBK3Rebate12,
                        chipIndex = 301,
                        mListener = listener
                    )
                }
                dataList.getOrNull(12)?.let {
                    bindTextItem(
                        data = it,
                        playItemChipLayout = binding.picclFgBK3ChipLayout13,
                        chipLayout = binding.picclFgBK3BetChipLayout13,
                        flickLayout = binding.fclFgBK3Item13,
                        tvContent = binding.tvFgBK3TextName13,
                        rebate = binding.tvFgBK3Rebate13,
                        chipIndex = 301,
                        mListener = listener
                    )
                }

                dataList.getOrNull(13)?.let {
                    bindTextItem(
                        data = it,
                        playItemChipLayout = binding.picclFgBK3ChipLayout14,
                        chipLayout = binding.picclFgBK3BetChipLayout14,
                        flickLayout = binding.fclFgBK3Item14,
                        tvContent = binding.tvFgBK3TextName14,
                        rebate = binding.tvFgBK3Rebate14,
                        chipIndex = 301,
                        mListener = listener
                    )
                }
            }


            // The fourteen layouts in slot order, matching the bindTextItem calls above.
            val layouts =
                listOf(
                    binding.picclFgBK3ChipLayout1, binding.picclFgBK3ChipLayout2,
                    binding.picclFgBK3ChipLayout3, binding.picclFgBK3ChipLayout4,
                    binding.picclFgBK3ChipLayout5, binding.picclFgBK3ChipLayout6,
                    binding.picclFgBK3ChipLayout7, binding.picclFgBK3ChipLayout8,
                    binding.picclFgBK3ChipLayout9, binding.picclFgBK3ChipLayout10,
                    binding.picclFgBK3ChipLayout11, binding.picclFgBK3ChipLayout12,
                    binding.picclFgBK3ChipLayout13, binding.picclFgBK3ChipLayout14
                )
            bindChips(item, layouts)

            // Attached on full binds only; bindItem leaves the overlay alone.
            attachChipOverlay(
                binding.clFgBK3ShadowParent,
                binding.clFgBK3ItemShadow
            )

        }

    }

    /**
     * 只更新筹码金额
     */
    fun updateChipAmountOnly(itemPosition: Int, childPosition: Int, amount: String) {
        // A call with an out-of-range itemPosition is silently ignored.
        if (itemPosition !in items.indices) return
        // The index check above guarantees this lookup succeeds.
        val vh = items[itemPosition]
        // A null detail list becomes empty, so every childPosition is out of range and the call
        // returns.
        val list = vh.detailDataList.orEmpty()
        if (childPosition !in list.indices) return
        // Example: (2, 1, "500") sets 500 on entry 1 of row 2. toLong throws NumberFormatException
        // for text such as "" or "1,000". No notify is posted, so the amount appears only when the
        // row is next bound.
        list[childPosition].chipAmount = amount.toLong()
    }

    /**
     * Within the current style, the view type depends only on the last detail entry: a type of 3
     * gives PAYOUT_BET (0), anything else gives NORMAL_BET (1), offset by the style so holders of
     * another style are not reused. For example, if there are 14 entries and the 14th has type 3,
     * the result is the style offset plus PAYOUT_BET.
     */
    override fun getItemViewType(position: Int): Int {
        // Example: a style at ordinal 3 gives type 6 for payout rows and 7 for normal ones, and
        // ordinal 0 gives 0 and 1, so no two styles share a type.
        val styleBase = style.ordinal * 2
        val item = items.getOrNull(position)
            ?: return styleBase + NORMAL_BET
        // A position past the end or a row without details counts as a normal row.
        val detailDataList = item.detailDataList ?: return styleBase + NORMAL_BET
        val last =
            detailDataList.getOrNull(detailDataList.size - 1) ?: return styleBase + NORMAL_BET
        // Only the last entry is checked. Example: entries of types 3, 1 give NORMAL_BET, and
        // types 1, 3 give PAYOUT_BET.
        return styleBase + if (last.type == 3) {
            PAYOUT_BET
        } else {
            NORMAL_BET
        }
    }

    /**
     * Six-slot row shared by B_K3_TWO_LINE_SIX_ITEM_TYPE and B_K3_DZ_TWO_LINE_TWO_ITEM_TYPE. Each
     * slot has a line view that both the full bind and the payload update pass along.
     */
    inner class TelteVoViewHolder(private val binding: BetItemBinding) :
        FunnyDetailHolder(binding.root) {

        fun updateSelectedChips(index: Int, item: TelteVoDataItem) {
            val itemBinding = binding
            val sourceItem = items[index]
            // The lambda's index shadows the method's index. Inside the loop it is the entry's
            // position and picks the slot, while the method parameter only selected the stored
            // row.
            sourceItem.detailDataList?.forEachIndexed { index, it ->
                item.detailDataList?.forEach { inner ->
                    if (it.playCateCode == inner.playCateCode && it.playCode == inner.playCode) {
                        // Redrawn from the whole payload once per match.
                        bindChips(item, listOf(
                            itemBinding.picclFgBChipLayout1,
                            itemBinding.picclFgBChipLayout2,
                            itemBinding.picclFgBChipLayout3,
                            itemBinding.picclFgBChipLayout4,
                            itemBinding.picclFgBChipLayout5,
                            itemBinding.picclFgBChipLayout6
                        ))
                        // Indexes 0 to 5 pick slots 1 to 6, each passing its lineView, 301 and the
                        // listener. Later entries match no branch.
                        when(index) {
                            0 ->
                                changeDetailItem(inner.toTelteVoDataItem(),
                                    itemBinding.picclFgBBetChipLayout1,
                                    itemBinding.fclFgBItem1,
                                    itemBinding.picclFgBChipLayout1,
                                    itemBinding.lineView1,
                                    chipIndex = 301,listener = callback)
                            1 ->
                                changeDetailItem(inner.toTelteVoDataItem(),
                                    itemBinding.picclFgBBetChipLayout2,
                                    itemBinding.fclFgBItem2,
                                    itemBinding.picclFgBChipLayout2,
                                    itemBinding.lineView2,
                                    chipIndex = 301,listener = callback)
                            2 ->
                                changeDetailItem(inner.toTelteVoDataItem(),
                                    itemBinding.picclFgBBetChipLayout3,
                                    itemBinding.fclFgBItem3,
                                    itemBinding.picclFgBChipLayout3,
                                    itemBinding.lineView3,
                                    chipIndex = 301,listener = callback)
                            3 ->
                                changeDetailItem(inner.toTelteVoDataItem(),
                                    itemBinding.picclFgBBetChipLayout4,
                                    itemBinding.fclFgBItem4,
                                    itemBinding.picclFgBChipLayout4,
                                    itemBinding.lineView4,
                                    chipIndex = 301,listener = callback)
                            4 ->
                                changeDetailItem(inner.toTelteVoDataItem(),
                                    itemBinding.picclFgBBetChipLayout5,
                                    itemBinding.fclFgBItem5,
                                    itemBinding.picclFgBChipLayout5,
                                    itemBinding.lineView5,
                                    chipIndex = 301,listener = callback)
                            5 ->
                                changeDetailItem(inner.toTelteVoDataItem(),
                                    itemBinding.picclFgBBetChipLayout6,
                                    itemBinding.fclFgBItem6,
                                    itemBinding.picclFgBChipLayout6,
                                    itemBinding.lineView6,
                                    chipIndex = 301,listener = callback)
                        }
                    }
                }
            }
        }

        fun bind(index: Int) {
            // Example: under the DZ style each slot gets 2, and under the two-line-six style, or
            // any other, it gets 3.
            val perWidth = when(style) {
                TelteVoDetailItemStyle.B_K3_DZ_TWO_LINE_TWO_ITEM_TYPE -> 2
                else -> 3
            }
            val itemBinding = binding
            val item = items[index]
            // Entries 0 to 5 go to slots 1 to 6 through bindPlayDetail with the per-width value,
            // 301 and the listener current at bind time.
            item.detailDataList?.getOrNull(0)?.let{
                bindPlayDetail(it,
                    itemBinding.picclFgBChipLayout1,
                    itemBinding.picclFgBBetChipLayout1,
                    itemBinding.fclFgBItem1,
                    itemBinding.lineView1,
                    itemBinding.rvFgBArray1,
                    perWidth,
                    itemBinding.tvFgBRebate1,
                    chipIndex = 301,mListener = callback)
            }
            item.detailDataList?.getOrNull(1)?.let{
                bindPlayDetail(it,
                    itemBinding.picclFgBChipLayout2,
                    itemBinding.picclFgBBetChipLayout2,
                    itemBinding.fclFgBItem2,
                    itemBinding.lineView2,
                    itemBinding.rvFgBArray2,
                    perWidth,
                    itemBinding.tvFgBRebate2,
                    chipIndex = 301,mListener = callback)
            }
            item.detailDataList?.getOrNull(2)?.let{
                bindPlayDetail(it,
                    itemBinding.picclFgBChipLayout3,
                    itemBinding.picclFgBBetChipLayout3,
                    itemBinding.fclFgBItem3,
                    itemBinding.lineView3,
                    itemBinding.rvFgBArray3,
                    perWidth,
                    itemBinding.tvFgBRebate3,
                    chipIndex = 301,mListener = callback)
            }
            item.detailDataList?.getOrNull(3)?.let{
                bindPlayDetail(it,
                    itemBinding.picclFgBChipLayout4,
                    itemBinding.picclFgBBetChipLayout4,
                    itemBinding.fclFgBItem4,
                    itemBinding.lineView4,
                    itemBinding.rvFgBArray4,
                    perWidth,
                    itemBinding.tvFgBRebate4,
                    chipIndex = 301,mListener = callback)
            }
            item.detailDataList?.getOrNull(4)?.let{
                bindPlayDetail(it,
                    itemBinding.picclFgBChipLayout5,
                    itemBinding.picclFgBBetChipLayout5,
                    itemBinding.fclFgBItem5,
                    itemBinding.lineView5,
                    itemBinding.rvFgBArray5,
                    perWidth,
                    itemBinding.tvFgBRebate5,
                    chipIndex = 301,mListener = callback)
            }
            item.detailDataList?.getOrNull(5)?.let{
                bindPlayDetail(it,
                    itemBinding.picclFgBChipLayout6,
                    itemBinding.picclFgBBetChipLayout6,
                    itemBinding.fclFgBItem6,
                    itemBinding.lineView6,
                    itemBinding.rvFgBArray6,
                    perWidth,
                    itemBinding.tvFgBRebate6,
                    chipIndex = 301,mListener = callback)
            }
            bindChips(item,
                listOf(
                    itemBinding.picclFgBChipLayout1,
                    itemBinding.picclFgBChipLayout2,
                    itemBinding.picclFgBChipLayout3,
                    itemBinding.picclFgBChipLayout4,
                    itemBinding.picclFgBChipLayout5,
                    itemBinding.picclFgBChipLayout6
                ))
            // Receiver form of attachChipOverlay on the shadow parent, run on full binds only.
            itemBinding.clFgBShadowParent.attachChipOverlay(itemBinding.clFgBItemShadow)
        }
    }

    /**
     * 两区球模式
     */
    inner class DwTwoItemViewHolder(private val binding: TwoItemBinding) :
        FunnyDetailBetViewHolder(binding.root) {
        /**
         * 绑定模型
         * @param position 位置
         */
        fun bindModel(position: Int) {
            // Two-slot row whose slots share a single chip layout and differ in bet chip layout,
            // item and rebate views.
            val item = items[position] as TelteVoDataItem
            item.detailDataList?.let {
                // This return leaves bindModel, not only the let block. A row with fewer than two
                // entries skips the number background, title, chip list and overlay below, while a
                // null list skips only the slot binding.
                if (it.size < 2) return
                var data: TelteVoDetailDataItem?
                data = it.getOrNull(0)
                if (null != data) {
                    // Slot 1 takes entry 0 and slot 2 takes entry 1. A third entry is not shown.
                    bindDetail(
                        data,
                        binding.picclFgDwTwoChipLayout,
                        binding.picclFgDwTwoBetChipLayout1,
                        binding.fclFgDwTwoItem1,
                        binding.ivFgDwTwoRebate1,
                        binding.tvFgDwTwoRebate1,
                        callback
                    )
                }
                data = it.getOrNull(1)
                if (null != data) {
                    bindDetail(
                        data,
                        binding.picclFgDwTwoChipLayout,
                        binding.picclFgDwTwoBetChipLayout2,
                        binding.fclFgDwTwoItem2,
                        binding.ivFgDwTwoRebate2,
                        binding.tvFgDwTwoRebate2,
                        callback
                    )
                }
            }
            binding.picclFgDwTwoChipLayout.setNumberBackground(skinStyle)
            binding.playCateText.apply {
                text = GameConfigManager.getGameVNString(item.playCateCode ?: "")
                // The title color comes from styleRule for the current gameId, where
                // AssThreeItemViewHolder colors its title by skinStyle instead.
                setTextColor(ContextCompat.getColor(context, styleRule.textColorRes(gameId)))
            }
            bindDetailChips(item, binding.picclFgDwTwoChipLayout)
            // The overlay is attached to the shared chip layout rather than to a separate shadow
            // view.
            attachChipOverlay(binding.clFgDwTwoItemShadowParent, binding.picclFgDwTwoChipLayout)
        }

        /**
         * Payload update over two slots. detail always holds detailList[index] before it is
         * compared, so its nullable type never causes a skip.
         */
        fun refreshItem(position: Int, data: TelteVoDataItem) {
            var detail: TelteVoDetailDataItem?
            var itemDetail: TelteVoDetailDataItem
            val item = items[position] as TelteVoDataItem
            item.detailDataList?.let { detailList ->
                for (index in detailList.indices) {
                    detail = detailList[index]
                    data.detailDataList?.forEach {
                        // On each match the shared chip layout is redrawn from the whole payload
                        // before the slot is rebound.
                        if (detail?.playCateCode == it.playCateCode && detail?.playCode == it.playCode) {
                            itemDetail = it
                            bindDetailChips(data, binding.picclFgDwTwoChipLayout)
                            when (index) {
                                // getChipIndex(it) supplies the key for these slots, where most
                                // other holders pass a fixed 301. Index 2 and above match no
                                // branch.
                                0 -> bindFlick(
                                    itemDetail.toTelteVoDataItem(),
                                    binding.picclFgDwTwoBetChipLayout1,
                                    binding.fclFgDwTwoItem1,
                                    binding.picclFgDwTwoChipLayout,
                                    getChipIndex(it), callback
                                )

                                1 -> bindFlick(
                                    itemDetail.toTelteVoDataItem(),
                                    binding.picclFgDwTwoBetChipLayout2,
                                    binding.fclFgDwTwoItem2,
                                    binding.picclFgDwTwoChipLayout,
                                    getChipIndex(it), callback
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Single-play dice row. The play code's characters become the dice shown in a grid, one column
     * per character.
     */
    inner class K3ViewHolder(private val binding: K3Binding) :
        BaseFunnyBetViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = items[position] as TelteVoDataItem
            // Example: a playCode of "123" becomes ["1", "2", "3"], so k is 3 and the grid has
            // three columns.
            val chars = item.playCode?.toCharArray()?.map { it.toString() }?.toTypedArray()
                ?: emptyArray()
            // A null or empty playCode gives k of 0. GridLayoutManager rejects a span count below
            // 1, so this row needs a non-empty playCode.
            val k = chars.size
            binding.picclFgK3ChipLayout.setNumberBackground(skinStyle)
            binding.picclFgK3BetChipLayout.setBetChipStyle(skinStyle)
            binding.flicker.apply {
                // The cast requires the flicker view's parent to be a ConstraintLayout.
                // Reassigning layoutParams makes the view lay out again with the new ratio.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Example: an N2 row gets 108:56, and any other code, including null, gets
                    // 168:56.
                    dimensionRatio = if (item.playCateCode == "N2") "108:56" else "168:56"
                }
            }
            binding.headerLine.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Example: an N2 row gets 1:0.06 for the header line, and any other row gets
                    // 1:0.04.
                    dimensionRatio = if (item.playCateCode == "N2") "1:0.06" else "1:0.04"
                }
            }
            binding.footerLine.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The test is written negated, but N2 still maps to 1:0.06, and every other
                    // code maps to 1:0.0375.
                    dimensionRatio = if (item.playCateCode != "N2") "1:0.0375" else "1:0.06"
                }
            }
            // 骰子
            binding.diceList.apply {
                // A new layout manager and adapter are set on every full bind, so a recycled
                // holder never keeps the previous row's dice.
                layoutManager = GridLayoutManager(itemView.context, k, GridLayoutManager.VERTICAL, false)
                // DiceListAdapter receives the characters and 3 * 10.
                adapter = DiceListAdapter(chars, 3 * 10)
            }
            bindOddsText(item, binding.oddsText)
            // The full bind leaves off the final flag, and bindSingle passes true.
            initBetPlay(item, binding.flicker, binding.picclFgK3ChipLayout, binding.picclFgK3BetChipLayout)
            attachChipOverlay(binding.root, binding.picclFgK3BetChipLayout)
            // The chip layout and the tap area both report the same chip layout with 301. The
            // listener is read at tap time.
            binding.picclFgK3ChipLayout.setOnClickListener {
                reportChipBounds(item, binding.picclFgK3ChipLayout, 301, callback)
            }
            binding.tapArea.setOnClickListener {
                reportChipBounds(item, binding.picclFgK3ChipLayout, 301, callback)
            }
        }

        /**
         * Payload path. It reruns initBetPlay with true and rebinds both click targets to the new
         * data, keeping the dice, ratios, odds text and overlay from the last full bind.
         */
        fun bindSingle(data: TelteVoDataItem) {
            initBetPlay(data, binding.flicker, binding.picclFgK3ChipLayout, binding.picclFgK3BetChipLayout, true)
            binding.picclFgK3ChipLayout.setOnClickListener {
                reportChipBounds(data, binding.picclFgK3ChipLayout, 301, callback)
            }
            binding.tapArea.setOnClickListener {
                reportChipBounds(data, binding.picclFgK3ChipLayout, 301, callback)
            }
        }
    }

    inner class K3QuanweiItemViewHolder(private val binding: QuanweiBinding) :
        BaseFunnyBetViewHolder(binding.root) {
        /**
         * Full bind: skin styles for both chip layouts, odds text, bet play, overlay on the root,
         * and a root tap that reports the quanwei chip layout with 301.
         */
        fun bind(position: Int) {
            val item = items[position] as TelteVoDataItem
            binding.picclFgQuanweiChipLayout.setNumberBackground(skinStyle)
            binding.picclFgQuanweiBetChipLayout.setBetChipStyle(skinStyle)
            bindOddsText(item, binding.oddsText)
            initBetPlay(item, binding.flicker, binding.picclFgQuanweiChipLayout, binding.picclFgQuanweiBetChipLayout)
            attachChipOverlay(binding.root, binding.picclFgQuanweiBetChipLayout)
            binding.root.setOnClickListener {
                reportChipBounds(item, binding.picclFgQuanweiChipLayout, 301, callback)
            }
        }

        /**
         * Payload path. It reruns initBetPlay with true and points the root click at the new data,
         * leaving skin and odds text from the last full bind.
         */
        fun bindSingle(data: TelteVoDataItem) {
            initBetPlay(data, binding.flicker, binding.picclFgQuanweiChipLayout, binding.picclFgQuanweiBetChipLayout, true)
            binding.root.setOnClickListener {
                reportChipBounds(data, binding.picclFgQuanweiChipLayout, 301, callback)
            }
        }
    }

    inner class OddLeftTopImageViewHolder(private val binding: BetChipItemBinding) :
        BaseFunnyBetViewHolder(binding.root) {
        fun bindModel(position: Int) {
            // Reads the adapter's items through this@TelteVoBetAdapter, the same list every other
            // holder reads.
            val item = this@TelteVoBetAdapter.items[position] as TelteVoDataItem

            binding.picclFgOddLeftTopImageChipLayout.setNumberBackground(skinStyle)
            binding.picclFgOddLeftTopImageBetChipLayout.setBetChipStyle(skinStyle)
            bindOddsText(item, binding.amountText)
            // 空的或者三个字母，一个字母不创建
            if ((item.playCode?.length == 3)) {
                val orgCode = item.playCode
                var code = ""
                var isSingle = true
                // Example: "111" keeps isSingle true with code "1". In "112" the '2' differs from
                // code "1", so isSingle becomes false and code stays "1". "121" also ends false,
                // since later equal characters do not reset the flag.
                orgCode?.toCharArray()?.forEach { char ->
                    if (code.isEmpty() || code == char.toString()) {
                        code = char.toString()
                    } else {
                        isSingle = false
                    }
                }
                // 组的骰子
                if (!isSingle) {
                    binding.chipGroup.visibility = View.GONE
                } else { // 单的骰子
                    // A single triple shows the group. The three small icons take iconUrl of the
                    // repeated character, and the main icon takes imageUrl of it.
                    binding.chipGroup.visibility = View.VISIBLE
                    // Glide.with(view) ties these loads to the view's lifecycle.
                    Glide.with(binding.root).load(styleRule.iconUrl(code)).into(binding.chipIcon2)
                    Glide.with(binding.root).load(styleRule.iconUrl(code)).into(binding.chipIcon3)
                    Glide.with(binding.root).load(styleRule.iconUrl(code)).into(binding.chipIcon4)
                    Glide.with(binding.root).load(styleRule.imageUrl(code)).into(binding.chipIcon1)
                }
            } else {
                // The group is hidden and the main icon loads imageUrl of the whole code, with a
                // null code passed as empty.
                binding.chipGroup.visibility = View.GONE
                val code = item.playCode ?: ""
                Glide.with(binding.root).load(styleRule.imageUrl(code)).into(binding.chipIcon1)
            }
            initBetPlay(item, binding.flickerLayout, binding.picclFgOddLeftTopImageChipLayout, binding.picclFgOddLeftTopImageBetChipLayout)
            attachChipOverlay(binding.root, binding.picclFgOddLeftTopImageBetChipLayout)
            // Replaced on every full bind and capturing this item. bindSingle replaces it again
            // with the payload object.
            binding.root.setOnClickListener {
                reportChipBounds(
                    item,
                    binding.picclFgOddLeftTopImageChipLayout,
                    301,
                    callback
                )
            }
        }

        fun bindSingle(data: TelteVoDataItem) {
            // Payload path. It reruns initBetPlay with true and points the root click at the new
            // data, leaving icons, odds text and overlay from the last full bind.
            initBetPlay(data, binding.flickerLayout, binding.picclFgOddLeftTopImageChipLayout, binding.picclFgOddLeftTopImageBetChipLayout, true)
            binding.root.setOnClickListener {
                reportChipBounds(data, binding.picclFgOddLeftTopImageChipLayout, 301, callback)
            }
        }
    }
	private var itemStyle: TelteVoDetailItemStyle = TelteVoDetailItemStyle.TEXT_IMAGE_TYPE
	/**
	 * The rows below read the one listener under this name, as the others read callback.
	 */
	var chipClickListener: ChipClickListener
		get() = listener
		set(value) { listener = value }

	/**
	 * Single-play row that labels the play either with its raw code when the code is numeric or
	 * with a looked-up title otherwise.
	 */
	inner class TextImageViewHolder(private val binding: PlayItemBetBinding2) : BaseFunnyBetViewHolder(binding.root) {
		fun bindModel(position: Int) {
			val item = items[position]
			val text = item.playCode ?: ""
			// Example: "7" parses, so nameText shows "7" and the title is hidden. "BIG" does not
			// parse, so the title is shown. A null playCode becomes "" and also takes the title
			// path.
			val result = text.toIntOrNull()
			binding.nameText.visibility = if (result != null) View.VISIBLE else View.GONE
			binding.titleText.visibility = if (result != null) View.GONE else View.VISIBLE
			(binding.oddsText.layoutParams as ConstraintLayout.LayoutParams).apply {
				// The odds text is anchored below whichever label is visible, and the modified
				// params are reassigned so the view lays out again.
				topToBottom = if (result != null) binding.nameText.id else binding.titleText.id
				binding.oddsText.layoutParams = this
			}
			binding.chipLayout.setNumberBackground(skinStyle)
			binding.betChipLayout.setBetChipStyle(skinStyle)
			binding.nameText.text = text
			// The resource name is "_" plus the lower-cased code, so "BIG" gives "_big". A null
			// playCode gives "_null", because a null in a string template prints as null.
			binding.titleText.text = getStringOrNull(binding.root.context, "_${item.playCode?.lowercase(Locale.ROOT)}")
			bindOddsText(item, binding.oddsText)
			initBetPlay(item, binding.flickerLayout, binding.chipLayout, binding.betChipLayout)
			attachChipOverlay(binding.root, binding.betChipLayout)
			// Reads chipClickListener at tap time, the same field as listener and callback.
			binding.root.setOnClickListener { reportChipBounds(item, binding.chipLayout, 301, chipClickListener) }
		}

		fun bindData(data: TelteVoDataItem) {
			// Payload path. It reruns initBetPlay with true and points the click at the new data,
			// leaving labels, skin and overlay from the last full bind.
			initBetPlay(data, binding.flickerLayout, binding.chipLayout, binding.betChipLayout, true)
			binding.root.setOnClickListener { reportChipBounds(data, binding.chipLayout, 301, chipClickListener) }
		}
	}

	inner class WshaichwImageViewHolder(private val binding: WshaichwItemBinding) : BaseFunnyBetViewHolder(binding.root) {
		/**
		 * Full bind of a single play with odds, skin styles, bet play, overlay and a root tap
		 * reporting the chip layout with 301.
		 */
		fun bindModel(position: Int) {
			val item = items[position]
			bindOddsText(item, binding.oddsText)
			binding.chipLayout.setNumberBackground(skinStyle)
			binding.betChipLayout.setBetChipStyle(skinStyle)
			initBetPlay(item, binding.flickerLayout, binding.chipLayout, binding.betChipLayout)
			attachChipOverlay(binding.root, binding.betChipLayout)
			binding.root.setOnClickListener { reportChipBounds(item, binding.chipLayout, 301, chipClickListener) }
		}

		fun bindData(data: TelteVoDataItem) {
			// Payload path. It reruns initBetPlay with true and rebinds the root click to the new
			// data.
			initBetPlay(data, binding.flickerLayout, binding.chipLayout, binding.betChipLayout, true)
			binding.root.setOnClickListener { reportChipBounds(data, binding.chipLayout, 301, chipClickListener) }
		}
	}

	inner class XodiArrayViewHolder(private val binding: XodiArrayItemBinding) : BaseFunnyBetViewHolder(binding.root) {
		/**
		 * Single-play row that shows a small grid of result faces built from the play code before
		 * the odds and bet play.
		 */
		fun bindModel(position: Int) {
			val item = items[position]
			binding.chipLayout.setNumberBackground(skinStyle)
			binding.betChipLayout.setBetChipStyle(skinStyle)
			// Coin faces shown for this play
			val betResults = if (item.playCateCode?.startsWith("DW") == true) {
				// Example: a DW category with playCode "RED,WHITE" gives two faces, and so a
				// two-column grid. A null playCode gives none.
				item.playCode?.split(",")?.toTypedArray() ?: emptyArray()
			} else if (item.playCode?.startsWith("WHITE") == true) {
				// WHITE3 gives three WHITE and one RED, and WHITE4 gives four WHITE. Other numbers
				// give no faces, and a code like "WHITE" alone makes toInt throw
				// NumberFormatException.
				val number = item.playCode?.replace("WHITE", "")?.toInt() ?: 0
				when (number) {
					3 -> arrayOf("WHITE", "WHITE", "WHITE", "RED")
					4 -> arrayOf("WHITE", "WHITE", "WHITE", "WHITE")
					else -> arrayOf()
				}
			} else if (item.playCode?.startsWith("RED") == true) {
				// RED3 gives three RED and one WHITE, and RED4 gives four RED. Other numbers give
				// no faces, and a non-numeric remainder throws as above.
				val number = item.playCode?.replace("RED", "")?.toInt() ?: 0
				when (number) {
					3 -> arrayOf("RED", "RED", "RED", "WHITE")
					4 -> arrayOf("RED", "RED", "RED", "RED")
					else -> arrayOf()
				}
			} else {
				arrayOf()
			}
			// With no faces the grid is left as is, so a recycled holder keeps the previous row's
			// layout manager and adapter.
			if (betResults.isNotEmpty()) {
				binding.resultList.layoutManager = GridLayoutManager(itemView.context, betResults.size, GridLayoutManager.VERTICAL, false)
				binding.resultList.adapter = BetResultAdapter(betResults)
			}
			// Made visible on every full bind before the odds are set.
			binding.oddsText.visibility = View.VISIBLE
			bindOddsText(item, binding.oddsText)
			initBetPlay(item, binding.flickerLayout, binding.chipLayout, binding.betChipLayout)
			attachChipOverlay(binding.root, binding.betChipLayout)
			// Both the root and the bet area report the chip layout with 301, reading
			// chipClickListener at tap time.
			binding.root.setOnClickListener { reportChipBounds(item, binding.chipLayout, 301, chipClickListener) }
			binding.betArea.setOnClickListener { reportChipBounds(item, binding.chipLayout, 301, chipClickListener) }
		}

		fun bindData(data: TelteVoDataItem) {
			// Payload path. It reruns initBetPlay with true and rebinds both click targets to the
			// new data, keeping the faces grid from the last full bind.
			initBetPlay(data, binding.flickerLayout, binding.chipLayout, binding.betChipLayout, true)
			binding.root.setOnClickListener { reportChipBounds(data, binding.chipLayout, 301, chipClickListener) }
			binding.betArea.setOnClickListener { reportChipBounds(data, binding.chipLayout, 301, chipClickListener) }
		}
	}

	/**
	 * Single-play row that shows two images for the play code next to its odds.
	 */
	inner class GroupHolder(private val binding: PlayItemBetBinding) : BaseFunnyBetViewHolder(binding.root) {
		fun bindModel(position: Int) {
			val item = items[position]
			bindOddsText(item, binding.amountText)
			// A null playCode skips the images, so recycled views keep the images of the previous
			// row.
			item.playCode?.let {
				// Example: a code "12" is passed as ['1', '2']. Only images[0] and images[1] are
				// loaded, so the returned list must hold at least two entries.
				val images = styleRule.toImageResIds(it.toCharArray())
				// Loads through the context from ContextProvider rather than the binding's view,
				// unlike OddLeftTopImageViewHolder.
				Glide.with(ContextProvider.getContext()).load(images[0]).into(binding.firstImage)
				Glide.with(ContextProvider.getContext()).load(images[1]).into(binding.secondImage)
			}

			binding.chipLayout.setNumberBackground(skinStyle)
			binding.betChipLayout.setBetChipStyle(skinStyle)
			// Full bind passes no final flag to initBetPlay. bindData passes true.
			initBetPlay(item, binding.flickerLayout, binding.chipLayout, binding.betChipLayout)
			attachChipOverlay(binding.root, binding.betChipLayout)
			binding.root.setOnClickListener { reportChipBounds(item, binding.chipLayout, 301, chipClickListener) }
		}

		fun bindData(data: TelteVoDataItem) {
			// Payload path. It reruns initBetPlay with true and rebinds the root click to the new
			// data, leaving the images and odds text from the last full bind.
			initBetPlay(data, binding.flickerLayout, binding.chipLayout, binding.betChipLayout, true)
			binding.root.setOnClickListener { reportChipBounds(data, binding.chipLayout, 301, chipClickListener) }
		}
	}

}
