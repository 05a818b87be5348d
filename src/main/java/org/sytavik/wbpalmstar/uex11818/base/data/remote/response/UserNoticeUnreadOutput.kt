package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserNoticeUnreadOutput : BaseOutput() {
    var t: UserNoticeUnreadEntity? = null
}
