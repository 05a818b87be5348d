/*
 * Defines two recommendation kinds, each holding a numeric type code.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion

enum class RecommendType(val type: Int) {
    //大转盘
    ROULETTE(208),
    //赈灾
    RELIEF_FUND(209)
}
