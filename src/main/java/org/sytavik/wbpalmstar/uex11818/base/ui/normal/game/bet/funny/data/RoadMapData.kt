/*
 * A pair of strings, type and value, that default to empty when missing from JSON.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoadMapData(

  val type: String = "",

  val value: String = ""
)
