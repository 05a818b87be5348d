/*
 * Describes nested data: data holds GameType groups, each GameType holds PlayItems entries, and
 * each PlayItems lists DataItem codes, alongside type, isShowNumberRange, max_count, min_count and
 * playCodeMap. Every class is marked for Moshi's generated adapters, and every property is
 * nullable with a default.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TelteVoJsonData {
    var data: List<GameType>?=null
    var type :Int ?= 0
    var isShowNumberRange: Boolean ?= false
    var max_count :Int ?= null
    var min_count :Int ?= null
    var playCodeMap: Map<String, String>?=null

    @JsonClass(generateAdapter = true)
    class GameType {
        var title : String ?=null
        var items: List<PlayItems> ?=null
        var style :Int ?= 0
    }

    @JsonClass(generateAdapter = true)
    class PlayItems {
        var dataItems: List<DataItem> ?=null
        var style :Int ?= null
        var number : String ?=null
        var lineCount : Int ?=null
    }

    @JsonClass(generateAdapter = true)
    class DataItem {
        var playCateCode: String?=null
        var playCode: String? =""
    }
}
