/*
 * Result action listener whose dismiss and retry callbacks do nothing.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result

class EmptyResultActionListener: GameVietnamBetResultFragment.ResultActionListener {

    override fun onDismiss() {
    }

    override fun onRetry() {
    }


}
