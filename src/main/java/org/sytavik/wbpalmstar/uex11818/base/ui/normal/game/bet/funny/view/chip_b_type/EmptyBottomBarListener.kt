/*
 * Do-nothing BottomBarListener, the bottom bar's default, ignoring bet and confirm clicks.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.chip_b_type

class EmptyBottomBarListener : TelteVoBBottomBarView.BottomBarListener {
    override fun onBetClick() {}
    override fun onConfirmClick() {}
}
