/*
 * Push message list response extending BaseOutput: a total count plus rows of Data entries whose
 * fields are all nullable vars, with a Moshi adapter generated for both classes.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PushMsgListOutput: BaseOutput() {

    @JsonClass(generateAdapter = true)
    class Data {
        var id:Long? = null
        var title:String? = null
        var type:Int? = null
        var addTime:Long? = null
        var message:String? = null
        var rechLevels:String? = null
        var platformId:Long? = null
        var sort:String? = null
        var updateTime:Long? = null
        var msgType:Int? = null
    }

    var total:Int? = null
    var rows:List<Data>? = null
}
