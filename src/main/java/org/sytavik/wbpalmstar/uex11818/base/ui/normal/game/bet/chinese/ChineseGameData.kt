/*
 * A Moshi-mapped model holding a title, a list of items and a style value.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChineseGameData {
    var title: String? = null
    var list: MutableList<ChineseGameDataItem>? = null
    var style:Int? = 0
}
