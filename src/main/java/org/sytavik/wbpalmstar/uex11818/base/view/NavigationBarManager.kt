package org.sytavik.wbpalmstar.uex11818.base.view

import android.view.View

interface NavigationBarManager {
    /**
     * Types tracked apart from the tab index given to setSelectedTab.
     */
    enum class AdditionalSelectionType {
        HOME, MINE, DZ_LOBBY, LIVE_LOBBY
    }

    /**
     * 初始化
     */
    fun initNavigationBar();

   /**
     * 刷新导航栏标签
     */
    fun refreshNavigationBar();

    fun getSelectedType(): AdditionalSelectionType?

    fun resetSelection()

    fun setSelectedTab(index: Int)

    fun updateBadges()

    /**
     * The view parameter is nullable, so implementations must accept null.
     */
    fun attachToView(view: View?);

    fun hideAdditionalSelection()

    fun setSelectedType(type: AdditionalSelectionType?)

    fun onNavClick(view: View);

    /**
     * 设置底部导航栏是否显示
     */
    fun setBarVisible(visible: Boolean);
}
