package app.funny.bet

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bet.widget.BaseFunnyBetViewHolder
import app.bet.widget.FunnyDetailBetViewHolder
import app.theme.AppConfig
import app.ui.binding.BetChipItemBinding
import app.ui.binding.K3Binding
import app.ui.binding.QuanweiBinding
import app.ui.binding.TwoItemBinding
import com.bumptech.glide.Glide
import listener.ChipClickListener
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.adapter.DiceListAdapter
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDetailDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.TelteVoDetailItemStyle

internal class TelteVoBetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var style: TelteVoDetailItemStyle = TelteVoDetailItemStyle.TEXT_IMAGE_TYPE
    /**
     * Holds Any, but every holder here casts its position to TelteVoDataItem, so those positions
     * must hold that type.
     */
    private val items: MutableList<Any> = mutableListOf()
    /**
     * Every member keeps its default implementation until a caller assigns a listener. Click
     * handlers read this property when tapped, so a later assignment still takes effect.
     */
    var callback: ChipClickListener = object : ChipClickListener {}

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
            val item = items[position] as TelteVoDataItem
            item.detailDataList?.let {
                // This return exits bindModel itself, not just the let block. With fewer than two
                // details, the chip background, category text, chips and overlay below are not
                // rebound. A null detail list skips only the two slots.
                if (it.size < 2) return
                var data: TelteVoDetailDataItem?
                data = it.getOrNull(0)
                if (null != data) {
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
            binding.picclFgDwTwoChipLayout.setNumberBackground(chipStyle())
            binding.playCateText.apply {
                text = GameConfigManager.getGameVNString(item.playCateCode ?: "")
                setTextColor(ContextCompat.getColor(context, styleRule().textColorRes(gameId())))
            }
            bindDetailChips(item, binding.picclFgDwTwoChipLayout)
            attachChipOverlay(binding.clFgDwTwoItemShadowParent, binding.picclFgDwTwoChipLayout)
        }

        fun refreshItem(position: Int, data: TelteVoDataItem) {
            var detail: TelteVoDetailDataItem?
            var itemDetail: TelteVoDetailDataItem
            val item = items[position] as TelteVoDataItem
            item.detailDataList?.let { detailList ->
                for (index in detailList.indices) {
                    detail = detailList[index]
                    data.detailDataList?.forEach {
                        // Details are matched on both playCateCode and playCode. A match at
                        // position 0 or 1 refreshes that slot's flicker. A match at a later
                        // position only rebinds the shared chip layout.
                        if (detail?.playCateCode == it.playCateCode && detail?.playCode == it.playCode) {
                            itemDetail = it
                            // Runs once per matching detail, so the shared chip layout may be
                            // rebound several times in one refresh.
                            bindDetailChips(data, binding.picclFgDwTwoChipLayout)
                            when (index) {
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

    inner class K3ViewHolder(private val binding: K3Binding) :
        BaseFunnyBetViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = items[position] as TelteVoDataItem
            // Each character of playCode is one die face. For example, "456" gives three faces and
            // k = 3.
            val chars = item.playCode?.toCharArray()?.map { it.toString() }?.toTypedArray()
                ?: emptyArray()
            val k = chars.size
            binding.picclFgK3ChipLayout.setNumberBackground(chipStyle())
            binding.picclFgK3BetChipLayout.setBetChipStyle(chipStyle())
            // Category N2 uses a narrower flicker and thicker header and footer lines. Every other
            // category shares the wider ratios.
            binding.flicker.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = if (item.playCateCode == "N2") "108:56" else "168:56"
                }
            }
            binding.headerLine.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = if (item.playCateCode == "N2") "1:0.06" else "1:0.04"
                }
            }
            binding.footerLine.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The condition is inverted relative to the lines above, but N2 still gets
                    // 1:0.06 here.
                    dimensionRatio = if (item.playCateCode != "N2") "1:0.0375" else "1:0.06"
                }
            }
            // 骰子
            binding.diceList.apply {
                // One grid column per die keeps all faces on a single row. GridLayoutManager
                // rejects a span count below 1, so playCode must be non-empty here.
                layoutManager = GridLayoutManager(itemView.context, k, GridLayoutManager.VERTICAL, false)
                adapter = DiceListAdapter(chars, 3 * 10)
            }
            bindOddsText(item, binding.oddsText)
            applyItemChips(item, binding.flicker, binding.picclFgK3ChipLayout, binding.picclFgK3BetChipLayout)
            attachChipOverlay(binding.root, binding.picclFgK3BetChipLayout)
            binding.picclFgK3ChipLayout.setOnClickListener {
                reportChipBounds(item, binding.picclFgK3ChipLayout, 301, callback)
            }
            // The tap area reports the same item and chip bounds as the chip layout, so both
            // targets trigger the same callback.
            binding.tapArea.setOnClickListener {
                reportChipBounds(item, binding.picclFgK3ChipLayout, 301, callback)
            }
        }

        /**
         * Rebinds only the chips for updated data, passing true to applyItemChips. The click
         * listeners are set again so they report the new data instead of the item captured in
         * bind.
         */
        fun bindSingle(data: TelteVoDataItem) {
            applyItemChips(data, binding.flicker, binding.picclFgK3ChipLayout, binding.picclFgK3BetChipLayout, true)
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
        fun bind(position: Int) {
            val item = items[position] as TelteVoDataItem
            binding.picclFgQuanweiChipLayout.setNumberBackground(chipStyle())
            binding.picclFgQuanweiBetChipLayout.setBetChipStyle(chipStyle())
            bindOddsText(item, binding.oddsText)
            applyItemChips(item, binding.flicker, binding.picclFgQuanweiChipLayout, binding.picclFgQuanweiBetChipLayout)
            attachChipOverlay(binding.root, binding.picclFgQuanweiBetChipLayout)
            binding.root.setOnClickListener {
                reportChipBounds(item, binding.picclFgQuanweiChipLayout, 301, callback)
            }
        }

        /**
         * Same partial refresh as K3ViewHolder.bindSingle, so the root listener reports the new
         * data.
         */
        fun bindSingle(data: TelteVoDataItem) {
            applyItemChips(data, binding.flicker, binding.picclFgQuanweiChipLayout, binding.picclFgQuanweiBetChipLayout, true)
            binding.root.setOnClickListener {
                reportChipBounds(data, binding.picclFgQuanweiChipLayout, 301, callback)
            }
        }
    }

    inner class OddLeftTopImageViewHolder(private val binding: BetChipItemBinding) :
        BaseFunnyBetViewHolder(binding.root) {
        fun bindModel(position: Int) {
            val item = this@TelteVoBetAdapter.items[position] as TelteVoDataItem

            binding.picclFgOddLeftTopImageChipLayout.setNumberBackground(chipStyle())
            binding.picclFgOddLeftTopImageBetChipLayout.setBetChipStyle(chipStyle())
            bindOddsText(item, binding.amountText)
            // 空的或者三个字母，一个字母不创建
            if ((item.playCode?.length == 3)) {
                val orgCode = item.playCode
                var code = ""
                var isSingle = true
                // Keeps the first character and clears isSingle on any different one. "444" stays
                // single with code "4", while "445" or "123" becomes a group.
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
                    binding.chipGroup.visibility = View.VISIBLE
                    Glide.with(AppConfig.context).load(styleRule().iconUrl(code)).into(binding.chipIcon2)
                    Glide.with(AppConfig.context).load(styleRule().iconUrl(code)).into(binding.chipIcon3)
                    Glide.with(AppConfig.context).load(styleRule().iconUrl(code)).into(binding.chipIcon4)
                    // chipIcon1 takes imageUrl, while the other three take iconUrl for the same
                    // code.
                    Glide.with(AppConfig.context).load(styleRule().imageUrl(code)).into(binding.chipIcon1)
                }
            } else {
                // Any playCode that is not three characters long, including null, hides the group
                // and loads only the imageUrl icon.
                binding.chipGroup.visibility = View.GONE
                val code = item.playCode ?: ""
                Glide.with(AppConfig.context).load(styleRule().imageUrl(code)).into(binding.chipIcon1)
            }
            applyItemChips(item, binding.flickerLayout, binding.picclFgOddLeftTopImageChipLayout, binding.picclFgOddLeftTopImageBetChipLayout)
            attachChipOverlay(binding.root, binding.picclFgOddLeftTopImageBetChipLayout)
            binding.root.setOnClickListener {
                reportChipBounds(
                    item,
                    binding.picclFgOddLeftTopImageChipLayout,
                    301,
                    callback
                )
            }
        }

        /**
         * Same partial refresh as K3ViewHolder.bindSingle, so the root listener reports the new
         * data.
         */
        fun bindSingle(data: TelteVoDataItem) {
            applyItemChips(data, binding.flickerLayout, binding.picclFgOddLeftTopImageChipLayout, binding.picclFgOddLeftTopImageBetChipLayout, true)
            binding.root.setOnClickListener {
                reportChipBounds(data, binding.picclFgOddLeftTopImageChipLayout, 301, callback)
            }
        }
    }

}
