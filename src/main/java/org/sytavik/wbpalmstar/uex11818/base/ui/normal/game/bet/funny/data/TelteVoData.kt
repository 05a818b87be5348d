/*
 * Groups TelteVoDataItem entries under an optional title and a style value.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TelteVoData {
  var list: MutableList<TelteVoDataItem>? = null
  var title: String? = null
  var style: Int? = 0

}
