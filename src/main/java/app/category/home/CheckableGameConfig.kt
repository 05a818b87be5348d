/*
 * Pairs a nullable game config detail with a mutable checked flag, and toString prints both under
 * the label Data.
 */
package app.category.home

import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.VietnamGameConfigDetail

data class CheckableGameConfig(var gameConfigDetail: VietnamGameConfigDetail?, var isChecked: Boolean) {
    override fun toString(): String = "Data(gameConfigDetail=$gameConfigDetail, isChecked=$isChecked)"
}
