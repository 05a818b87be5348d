package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/** The answer to a login, register or token check: the session ("t") of the user. */
@JsonClass(generateAdapter = true)
class LoginOutput : BaseResponseData() {
    var t: Data? = null

    /** The session of the logged-in user; token is sent with each request. */
    class Data {
        var token: String = ""
        var userId: Int? = null
        var userName: String? = null
        var platformId: Int? = null
        var iconUrl: String? = null
        var testFlag: Int? = null
        var rechLevel: String? = null
        var password: String? = null
    }
}
