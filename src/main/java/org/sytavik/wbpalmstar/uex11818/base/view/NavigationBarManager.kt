/*
 * Declares the contract for a bottom navigation bar controller. It selects a tab by type, index or
 * name, clears the selection, refreshes badges, attaches to a host view, handles nav clicks and
 * shows or hides the bar.
 */
package org.sytavik.wbpalmstar.uex11818.base.view

import android.view.View

interface NavigationBarManager {
    /**
     * These are the selection kinds that selectedType can hold.
     */
    enum class AdditionalSelectionType {
        HOME, MINE, DZ_LOBBY, LIVE_LOBBY
    }

    /** The tab that HOME, MINE, DZ or ONSEXY clicks last selected. */
    var selectedType: AdditionalSelectionType

    fun selectHome()

    fun selectDzLobby()

    fun selectMine()

    fun setSelectedTab(index: Int)

    fun updateBadges()

    fun attachToView(view: View);

    fun selectLiveLobby()

    fun getNavIconRes(value: String): Int

    fun selectTab(name: String)

    fun clearSelection()

    fun onNavClick(view: View);

    /**
     * 设置底部导航栏是否显示
     */
    fun setBarVisible(visible: Boolean);
}
