/*
 * Models a response whose rows list holds ChaseData entries, with success, msg and code set on it
 * through BaseOutput by the adapter; ChaseSelectData is a separate holder whose initial values
 * survive any key its adapter does not find.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ZenroLixOutput : BaseOutput() {
    /**
     * Stays an empty list unless the JSON carries a rows key.
     */
    var rows: MutableList<ChaseData>? = ArrayList()

    @JsonClass(generateAdapter = true)
    class ChaseSelectData{
        var moreInfoOpen:Boolean=false
        var betAmount: Long? = null
        var multiple: Long? = 1
        var profit: Long? = 0
        var profit_range: Double? = 0.0
        var remark: String? = null
        var turnNum: String? = null
        var isSelect:Boolean?=false
    }

    @JsonClass(generateAdapter = true)
    class ChaseData {
        var betEndTime: Long? = null
        var betStartTime: Long? = null
        var gameId: Int? = null
        var id: Int? = null
        var openTime: Long? = null
        var remark: String? = null
        var serverTime: Long? = null
        var turnDate: Long? = null
        var turnNum: String? = null
    }
}
