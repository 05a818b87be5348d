/*
 * Defines two promotion categories, each holding a numeric type code.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion

enum class PromotionType(val type: Int) {
    //普通
    GENERAL(100),
    //热门
    RECOMMENDED(200)
}
