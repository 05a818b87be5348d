/*
 * Passes the chip list chosen in the selector dialog to the bet fragment's betViewModel through
 * setSelectedChips.
 */
package app.ui.gamebet

import teltevo.chip.TelteVoChipSelectorDialog
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.FGChipData

class ChipSelectorCallback(
    private val baseFragment: BaseFunnyBetFragment<*>,
) : TelteVoChipSelectorDialog.SelectorListener {
    override fun onSelected(selectorChipList: List<FGChipData>) {
        // The list is passed on as-is.
        baseFragment.betViewModel.setSelectedChips(selectorChipList)
    }
}
