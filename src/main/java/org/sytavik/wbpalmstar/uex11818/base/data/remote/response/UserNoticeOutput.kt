/*
 * Declares the paged notice-list reply: total and rows, alongside the success, msg and code fields
 * it inherits. Each row is a Serializable Data record whose properties are nullable and default to
 * null, so a missing JSON key leaves null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class UserNoticeOutput : BaseOutput() {
    var total: Int? = null
    var rows: List<Data>? = null

    @JsonClass(generateAdapter = true)
    class Data : Serializable {
        var addDate: Long? = null
        var content: String? = null
        var id: Long? = null
        var isRead: Int? = null
        var msgShowType: Int? = null
        var noticeType: Int? = null
        var operatorName: String? = null
        var platformId: Int? = null
        var title: String? = null
        var userId: Int? = null
        var userName: String? = null
    }
}
