/*
 * Do-nothing ChipListener, the bottom bar's default, ignoring chip events.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.chip_b_type

class EmptyChipListener : TelteVoBBottomBarView.ChipListener {
    override fun onClear() {}
    override fun onSelect() {}
}
