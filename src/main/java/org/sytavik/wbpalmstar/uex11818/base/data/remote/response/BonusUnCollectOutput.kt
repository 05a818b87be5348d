/*
 * Holds a response with an optional Data payload of four string fields, each with a default.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class BonusUnCollectOutput(var t: Data? = null):BaseResponseData() {
    fun isAppAllowed():Boolean{
        // A null t gives null here, which never equals "1", so the result is false.
        return  t?.deviceLimit=="1"
    }
    @JsonClass(generateAdapter = true)
    data class Data(
        var floatButton: String? = "0",
        var name: String? = "",
        var reward: String? = "0",
        var deviceLimit:String? ="1"
    )
}
