package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

/**
 * One row of the roulette lists (winners, award records): name, subtitle and the prize or reward
 * status that RouletteAdapter2 shows.
 */
data class RouletteItem(val title: String, val subtitle: String, val status: String)
