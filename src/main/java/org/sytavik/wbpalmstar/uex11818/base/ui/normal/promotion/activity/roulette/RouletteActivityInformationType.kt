package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

/**
 * Lists three roulette information kinds, each carrying the same page size of 5.
 */
enum class RouletteActivityInformationType(val pageSize:Int) {
    ACTIVITY_INFORMATION(5),
    REWARD(5),
    AWARD_RECORD(5)
}
