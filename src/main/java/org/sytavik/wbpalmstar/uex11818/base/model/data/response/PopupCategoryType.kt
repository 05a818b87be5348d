/*
 * Lists the three categories of popup; the enum carries no data.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

enum class PopupCategoryType {
    DEPOSIT, BETTING, OTHERS
}
