/*
 * ActionListener whose result, login and promotion handlers all do nothing.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.list

class DefaultActionListener : GameListAdapter.ActionListener {
    override fun onResultClick() {}

    override fun onLoginClick() {}

    override fun onPromotionClick() {}
}
