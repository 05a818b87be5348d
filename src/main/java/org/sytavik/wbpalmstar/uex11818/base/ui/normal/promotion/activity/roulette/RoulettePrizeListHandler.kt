/*
 * Turns a server prize list into the wheel's RoulettePrize slots. All prizes but the last are
 * padded with placeholderPrizes toward eight entries, and the last prize is appended. Each entry
 * is built with a sort and a color taken from its slot, the list is sorted by sort, and
 * empty-prize entries get an alternating color. The result is handed to rouletteView. An empty
 * list or more than eight prizes makes take throw, so only 1 to 8 prizes pass. Example: 5 prizes
 * give 4 prizes, 3 placeholders, then the last.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityRouletteDetailBinding
import app.common.formatNumber
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RoulettePrizeOutput

class RoulettePrizeListHandler(private val binding: ActivityRouletteDetailBinding):suspend(List<RoulettePrizeOutput.Data>)->Unit {
    override suspend fun invoke(prizes: List<RoulettePrizeOutput.Data>) {
        // Fills the wheel up to eight slots with placeholders, keeping the last prize in the final slot
        val list = prizes
                .asSequence()
                .take(prizes.size - 1)
                .plus(RouletteDetailActivity.placeholderPrizes.take(8 - prizes.size))
                .plus(prizes.last())
                .mapIndexed { index, data ->
                    buildPrizeItem(binding,index,data)
                }
                .sortedWith(PrizeOrderComparator())
                .onEachIndexed { i, prize ->
                    applyDefaultColor(i,prize)
                }
        // The sequence is lazy, so building, sorting and recoloring all run inside this toList
        // call.
        binding.rouletteView.setRoulettePrizeData(list.toList())
    }
    companion object {
        fun buildPrizeItem(
                binding: ActivityRouletteDetailBinding,
                i: Int,
                data: RoulettePrizeOutput.Data
        ): RoulettePrize {
            // A null quantity leaves valueString null instead of formatting it.
            val valueString = data.quantity?.formatNumber(0)
            // The index is the entry's position before sorting, so slotIndices needs an entry for
            // each of the up to eight positions.
            val sort = RouletteActivityView.slotIndices[i]
            val prize = when (data.prizeType) {
                // Only prizeType 2 shows a value, and a formatted "0" is blanked. Every other type
                // gets empty text, which applyDefaultColor later recolors.
                2L -> if (valueString == "0") "" else valueString
                else -> ""
            }
            // The color index is sort modulo the palette size, so sort values past the end of
            // colorResIds wrap around.
            val icon = binding.root.context.getColor(
                    RouletteActivityView.colorResIds[sort % RouletteActivityView.colorResIds.size]
            )
            return RoulettePrize(data.id, prize, icon, 0, 0, sort)
        }
        /**
         * Here i is the position after sorting, so empty slots take alternateColors in wheel order
         * and replace the color that buildPrizeItem chose.
         */
        fun applyDefaultColor(i: Int, prize: RoulettePrize) {
            if (prize.prize.isNullOrEmpty())
                prize.prizeIcon = RouletteActivityView.alternateColors.let {
                    it[i % it.size]
                }
        }
    }
}
