/*
 * Turns the server's prize list into the wheel's wedges. It pads the list with default prizes and
 * maps each entry to a RoulettePrize with a slot, label and colour. It then orders the wedges by
 * slot and gives the unlabeled ones an icon.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import binding.RouletteFragmentBinding
import app.common.formatNumberDefault
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RoulettePrizeOutput

class PrizeListCollector(
    private val binding: RouletteFragmentBinding
) {
    suspend fun collect(
        list: List<RoulettePrizeOutput.Data>
    ) {
        // The counter falls back to 1 when drawTimes is null. The list must hold one to eight
        // entries, because last() and take() reject other sizes. Example: prizes A, B, C become A,
        // B, five defaults, C.
        binding.rouletteView.rouletteCounter = PromotionManager.drawTimes ?: 1L
        // Fill up to eight slots with default prizes, keeping the last prize at the end
        binding.rouletteView.roulettePrizeData = list.asSequence()
            .take(list.size - 1)
            .plus(RouletteDialogFragment.defaultPrizeIds.take(8 - list.size))
            .plus(list.last())
            .mapIndexed { index, prize ->
                makePrize(index, prize)
            }.sortedBy { prize ->
                prize.sort
            }.onEachIndexed { index, prize ->
                resetPrizeIcon(index, prize)
            }.toList()
    }

    /**
     * index is the position in the padded list. slotIndices maps it to a slot, which sets both the
     * sort order and a colour cycled over colorResIds.
     */
    private fun makePrize(index: Int, prize: RoulettePrizeOutput.Data): RoulettePrize {
        val quantity = prize.quantity?.run {
            formatNumberDefault(0)
        }
        val slot = RouletteActivityView.slotIndices[index]
        return RoulettePrize(
            waId = prize.id,
            prize = when (prize.prizeType) {
                // Only type 2 gets a label, the quantity with no decimals. A zero quantity gives
                // an empty label and a null quantity gives null.
                2L -> if (quantity != "0") quantity else ""
                else -> ""
            },
            prizeColor = binding.root.context.getColor(
                RouletteActivityView.colorResIds[slot % RouletteActivityView.colorResIds.size]
            ),
            angle = 0,
            span = 0,
            sort = slot
        )
    }

    /**
     * This runs after sorting, so index is the wedge's final position. Wedges with a null or empty
     * label take an icon cycled from alternateColors.
     */
    private fun resetPrizeIcon(index: Int, prize: RoulettePrize) {
        if (prize.prize.isNullOrEmpty()) {
            prize.prizeIcon = RouletteActivityView.alternateColors[index % RouletteActivityView.alternateColors.size]
        }
    }
}
