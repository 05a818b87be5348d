/*
 * Holds one mutable detail entry whose defaults JSON input can override (page and area -1,
 * lineCount 1, playCode empty, chip values 0); the @JsonClass annotation makes Moshi use
 * TelteVoDetailDataItemJsonAdapter for it.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class
TelteVoDetailDataItem {
    var playCateCode: String?=null
    var playCode: String? =""
    var position: Int?=null
    var lineCount: Int?=1
    var page: Int=-1
    var area: Int=-1
    var isRunFlick: Boolean = false
    var isFlick: Boolean = false
    var chipNum: Int = 0
    var chipAmount: Long = 0
    var chipBetAmount: Long = 0
    /** The entry's kind; 3 marks a payout entry (TelteVoBetAdapter's PAYOUT_BET rows). */
    var type: Int = 0

    // Copies every field except type into a new TelteVoDataItem and sets detailDataList to a
    // one-element list holding this same object, not a copy, so later changes to this item show
    // through that list.
    fun toTelteVoDataItem() = TelteVoDataItem().apply {
        playCateCode = this@TelteVoDetailDataItem.playCateCode
        playCode = this@TelteVoDetailDataItem.playCode
        position = this@TelteVoDetailDataItem.position
        lineCount = this@TelteVoDetailDataItem.lineCount
        page = this@TelteVoDetailDataItem.page
        area = this@TelteVoDetailDataItem.area
        detailDataList = listOf(this@TelteVoDetailDataItem)
        isRunFlick = this@TelteVoDetailDataItem.isRunFlick
        isFlick = this@TelteVoDetailDataItem.isFlick
        chipNum = this@TelteVoDetailDataItem.chipNum
        chipAmount = this@TelteVoDetailDataItem.chipAmount
        chipBetAmount = this@TelteVoDetailDataItem.chipBetAmount
    }
}
