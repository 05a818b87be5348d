package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

/**
 * Two presentation modes: shown in a dialog or a detail activity.
 */
enum class RouletteType {
    DIALOG,
    DETAIL_ACTIVITY
}
