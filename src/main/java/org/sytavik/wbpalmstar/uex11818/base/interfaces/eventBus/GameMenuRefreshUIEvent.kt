package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus

/**
 * Posted when the game menu must redraw from the data it already has; the menu's today-win and
 * unsettled amounts are carried when known (null leaves the shown amount as it is).
 */
class GameMenuRefreshUIEvent(
    val todayWinMoney: String? = null,
    val unsettleMoney: String? = null,
)
