/*
 * Pairs a nullable list of user notices with an error object that defaults to a freshly built
 * ErrorOutput, so error is never null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.local.entity

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput

data class UserMsgEntity(
    var userNoticeList: List<TimelineOutput.UserNotice>? = null,
    var error: ErrorOutput = ErrorOutput()
)
