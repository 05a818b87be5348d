package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam

/** A page of the user's chase plans, optionally of one game and one day (times in ms, as text). */
class ChaseRecordInput {
    var page: Int? = null
    var pageSize: Int? = null
    var startTime: String? = null
    var endTime: String? = null
    var gameId: String? = null
}
