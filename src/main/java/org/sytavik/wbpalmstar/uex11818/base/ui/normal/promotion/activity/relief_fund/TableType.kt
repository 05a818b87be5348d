/*
 * Lists two table kinds, PERCENTAGE and FIXED, with no data or behavior attached.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.relief_fund

enum class TableType {
    PERCENTAGE,
    FIXED
}
