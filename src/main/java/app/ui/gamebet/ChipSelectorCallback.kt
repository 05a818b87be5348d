package app.ui.gamebet

import teltevo.chip.TelteVoChipSelectorDialog

class ChipSelectorCallback(
    private val baseFragment: BaseFunnyBetFragment,
) : TelteVoChipSelectorDialog.SelectorListener {
    override fun onSelected(selectorChipList: List<*>) {
        // The list is passed on as-is, and its elements are untyped here.
        baseFragment.betViewModel.setSelectedChips(selectorChipList)
    }
}
