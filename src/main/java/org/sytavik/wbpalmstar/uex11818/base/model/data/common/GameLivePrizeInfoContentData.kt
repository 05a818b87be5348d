/*
 * Pairs a title with content and carries an optional, later-set value.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

data class GameLivePrizeInfoContentData(val title: String, val content: String) {
    var `value`: PhilippinesPrizeInfoValueData? = null
}
