package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput

/** The play names of each real lottery category (/api/front/index/realCateInfo). */
class RealCateInfoOutput : BaseOutput() {
    var t: List<Data>? = null

    @JsonClass(generateAdapter = true)
    class Data {
        var realCateCode: String = ""
        var playNameMap: HashMap<String, String> = HashMap()
    }
}
