package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

/** A page of the user's chase plans (/api/front/chase/list). */
class ChaseRecordOutput : BaseOutput() {
    var total: Int? = null
    var rows: MutableList<RowsData>? = null

    /** One chase plan: its game, how many turns, the total money and whether it still runs (status 0). */
    class RowsData {
        var id: Int? = null
        var orderNo: String? = null
        var gameName: String? = null
        var num: Int? = null
        var totalMoney: Double? = null
        var status: Int? = null
        var addTime: Long? = null
    }
}
