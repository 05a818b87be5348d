package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

/** Which panel RouletteWinPrizeDialog opens with: the prize amount, or the reached-goal panel. */
enum class WinPrizeType {
    PRIZE,
    REACHED_GOAL
}
