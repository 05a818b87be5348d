/*
 * Models a private chat room response that holds a list of messages. Each message derives display
 * strings from curTime, which msgTimeForVietnam treats as epoch milliseconds. The display getters
 * recompute on every access and keep no cached state.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@JsonClass(generateAdapter = true)
class ChatPrivateMessage {
    var roomCode: String? = null
    var resType: Int? = null
    var messageList: MutableList<Msg>? = null

    @JsonClass(generateAdapter = true)
    class Msg {
        var chatType: Int? = null
        var resType: Int? = null
        var roomCode: String? = null
        var roleId: Int? = null
        var chatUserId: Long? = null
        var curTime: Long? = null
        var content: String? = null
        var role: ChatConfigOutput.Role? = null
        var nickName: String? = null
        var iconUrl: String? = null
        var isPreview = false

        var isDateMsgType = false

        val msgTime: String?
            get() {
                return TimeUtil.formatWithPattern(curTime, "HH:mm")
            }

        val msgDate: String?
            get() {
                // Any exception from formatting is printed and turned into null, so callers must
                // handle a missing date.
                return try {
                    TimeUtil.formatWithPattern(curTime, "dd-MM-yyyy")
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

        val msgTimeForVietnam: String
            get() {
                // If curTime is null, the calendar keeps the moment of the call, so this shows the
                // current hour and minute rather than an empty string.
                val date = curTime?.let { Date(it) }
                val calendar = Calendar.getInstance()
                date?.let { calendar.time = it }
                val dateFormat: DateFormat = SimpleDateFormat("HH:mm")
                // The time is rendered in the zone named by AppConfigManager.timezone() instead of
                // the JVM default zone that SimpleDateFormat would otherwise use.
                dateFormat.timeZone = TimeZone.getTimeZone(AppConfigManager.timezone())
                return dateFormat.format(calendar.time)
            }

        var id: String? = null
    }
}
