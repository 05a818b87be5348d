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
import teltevo.chip.ChipClickListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.TelteVoDetailItemStyle

/**
 * One layout style applies to every row; it is chosen per list from styleType, and the viewType
 * argument is never used.
 */
class TelteVoBetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * The adapter keeps its own list, so later adds or removes on the list passed in do not change
     * what is shown.
     */
    private val items = mutableListOf<TelteVoDataItem>()

    private var style: TelteVoDetailItemStyle = TelteVoDetailItemStyle.TEXT_IMAGE_TYPE
    /**
     * Defaults to a no-op so holders can call the listener without a null check before one is
     * assigned.
     */
    var listener: ChipClickListener = NoOpChipClickCallback()

    /**
     * Swaps data and style without notifying RecyclerView; the caller must trigger a refresh
     * itself.
     */
    fun setItems(list: List<TelteVoDataItem>?, styleType: Int?) {
        items.clear()
        items.addAll(list ?: emptyList())
        this.style = BetDisplayHelper.instance.styleOf(styleType)
    }

    /**
     * A null list empties the adapter; the whole set is redrawn, including a possible change of
     * style.
     */
    fun replaceItems(list: List<TelteVoDataItem>?, styleType: Int?) {
        items.clear()
        items.addAll(list ?: emptyList())
        this.style = BetDisplayHelper.instance.styleOf(styleType)
        notifyDataSetChanged()
    }

    /**
     * Replaces the data like setItems, then refreshes only the rows listed in changeDataList for
     * this page and area. Each refreshed row gets its new item as the payload.
     */
    fun notifyChangedItems(
        list: List<TelteVoDataItem>?,
        styleType: Int?,
        page: Int,
        area: Int,
        changeDataList: List<TelteVoDataItem>,
    ) {
        // Items and style are replaced even when no row gets notified below.
        items.clear()
        items.addAll(list ?: emptyList())
        this.style = BetDisplayHelper.instance.styleOf(styleType)
        // Only the positions changed on this page and area get refreshed
        val indexes = changeDataList.asSequence()
            .filter { it.page == page && it.area == area }
            .mapNotNull { it.position }
            .filter { it >= 0 }
            .toCollection(linkedSetOf())

        // Nothing matched, so no notification is sent, although the data has already been swapped.
        if (indexes.isEmpty()) {
            return
        }

        // Indexes are checked against the new list; ones past its end, or any when the list is
        // null, are skipped.
        indexes.forEach { index ->
            list?.getOrNull(index)?.let { notifyItemChanged(index, it) }
        }
    }


    override fun getItemCount(): Int = items.size

    /**
     * The holder type follows the adapter-wide style at creation time. Some styles share a binding
     * but use different holders, and both FSC DZ and FSC quanwei map to FscDzTwoLineTwoViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (style) {
            TelteVoDetailItemStyle.TEXT_IMAGE_TYPE -> {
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
            TelteVoDetailItemStyle.B_K3_DZ_TWO_LINE_TWO_ITEM_TYPE -> {
                val binding = BetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TelteVoViewHolder(binding)
            }
            TelteVoDetailItemStyle.B_FSC_ONE_LINE_FOUR_ITEM_TYPE -> {
                val binding = OneLineFourItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BetItemViewHolder2(binding)
            }
            TelteVoDetailItemStyle.B_FSC_TWO_LINE_SIX_ITEM_TYPE -> {
                val binding = BetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BetItemHolder(binding)
            }
            TelteVoDetailItemStyle.B_FSC_MULTI_LINE_TWO_DICE_ITEM_TYPE -> {
                val binding = TelteVoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BetItemViewHolder(binding)
            }
            TelteVoDetailItemStyle.B_FSC_DZ_TWO_LINE_TWO_ITEM_TYPE -> {
                val binding = TelteVoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FscDzTwoLineTwoViewHolder(binding)
            }
            TelteVoDetailItemStyle.B_FSC_QUANWEI_ITEM_TYPE -> {
                val binding = TelteVoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FscDzTwoLineTwoViewHolder(binding)
            }

            else -> {
                val binding = PlayItemBetBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                TextImageViewHolder(binding)
            }
        }
    }

    /**
     * Full bind; each holder reads its row by position.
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
     * Partial bind: a non-empty payload list takes the lighter per-holder update path instead of a
     * full rebind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only the first payload is read, and the cast throws if a payload of another type is
            // posted. notifyChangedItems only posts TelteVoDataItem payloads.
            val newItem: TelteVoDataItem = payloads.first() as TelteVoDataItem
            when (holder) {
                is TextImageViewHolder -> holder.bindData(newItem)
                is XodiArrayViewHolder -> holder.bindData(newItem)
                is DwTwoItemViewHolder -> holder.refreshItem(position, newItem)
                is OddLeftTopImageViewHolder -> holder.bindSingle(newItem)
                is GroupHolder -> holder.bindData(newItem)
                is WshaichwImageViewHolder -> holder.bindData(newItem)
                is AssThreeItemViewHolder -> holder.bindDetailChips(position, newItem)
                is K3ViewHolder -> holder.bindSingle(newItem)
                is K3QuanweiItemViewHolder -> holder.bindSingle(newItem)

                is TelteVoItemHolder -> holder.bindBetChips(position, newItem)
                is BetViewHolder -> holder.updateBetChips(position, newItem)
                is TelteVoViewHolder -> holder.updateSelectedChips(position, newItem)

                is ItemViewHolder -> holder.bind3(newItem)
                is BetViewHolder2 -> holder.bindDetails(position, newItem)
                is DetailViewHolder -> holder.bindItem(position, newItem)

                is BetItemViewHolder2 -> holder.bindBetChips(position, newItem)
                is BetItemHolder -> holder.updateChipsForData(position, newItem)
                is FscDzTwoLineTwoViewHolder -> holder.refreshSelectedChips(position, newItem)
                is BetItemViewHolder -> holder.bind2(position, newItem)
            }
        }
    }

}
