package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/** One chase plan with the bet placed on each of its turns (/api/front/chase/detail). */
class ChaseRecordDetailOutput : BaseResponseData() {
    var t: RowsData? = null

    class RowsData {
        var id: Int? = null
        var orderNo: String? = null
        var gameName: String? = null
        var num: Int? = null
        var totalMoney: Double? = null
        var status: Int? = null
        var addTime: Long? = null
        /** 1 when the plan stops after a win. */
        var stopWin: Int? = null
        var userBets: List<ChaseBets>? = null
    }

    /** The bet of one turn: 0 waiting, 1 won, 2 lost, 3 draw, 4 cancelled. */
    class ChaseBets {
        var uniqNo: String? = null
        var turnNum: String? = null
        var turnDate: Long? = null
        var gameCateCode: String? = null
        var playCate: String? = null
        var play: String? = null
        var betInfoCode: String? = null
        var multiple: Int? = null
        var totalMoney: Double? = null
        var status: Int? = null
    }
}
