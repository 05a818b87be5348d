/*
 * Holds one group chat message as received and derives display values from its curTime text in
 * "yyyy-MM-dd HH:mm:ss" form: a day label, or a clock time with or without seconds. It also parses
 * red-pack JSON content and looks up the sender's role in the chat config held by ChatManager.
 * getMsgDate catches parse errors and returns null, while the two time properties let a
 * ParseException reach the caller.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.groupchat

import android.annotation.SuppressLint
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.fromJsonString
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RedPack
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

class GroupMessageEntity {

    var id: String? = null
    var groupId: String? = null
    var fk: String? = null
    var chatUserId: String? = null
    var content: String? = null
    var chatType: String? = null
    var iconUrl: String? = null
    var nickName: String? = null
    var curTime: String? = null
    var roleId: String? = null
    var resType: String? = null

    /**
     * Renamed on the JVM so it does not clash with the getter Kotlin generates for chatUserId;
     * Java callers use chatUserIdOf.
     */
    @JvmName("chatUserIdOf")
    fun getChatUserId() = chatUserId

    /**
     * Same clash avoidance for the curTime getter; Java sees curTimeOf.
     */
    @JvmName("curTimeOf")
    fun getCurTime() = curTime

    /**
     * 获取日期
     */
    @SuppressLint("SimpleDateFormat")
    fun getMsgDate(): String? {
        // Stays null if any step throws, for example when curTime does not match the pattern,
        // because the catch only logs the error.
        var date: String? = null
        try {
            val dateStr = if (curTime != null) Date(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(curTime).time) else null
            val sendCalendar = TimeUtil.toCalendar(dateStr)
            val nowCalendar = Calendar.getInstance()
            val isSameDate = TimeUtil.isSameDay(sendCalendar, nowCalendar)
            if (isSameDate) { //设置为今天
                date = AppConfig.context.getString(StringRes.today)
            } else { //判断是否是昨天
                val isYesterday = TimeUtil.isYesterday(sendCalendar, nowCalendar)
                if (isYesterday) { //设置为前一天
                    date = AppConfig.context.getString(StringRes.yesterday)
                } else { //判断日期是否是同一年
                    val isSameYear = TimeUtil.isSameYear(sendCalendar, nowCalendar)
                    // A message from an earlier day of this year becomes "dd/MM(weekday name)".
                    // One from another year keeps the year too, as "dd/MM/yyyy(weekday name)".
                    date = if (isSameYear) TimeUtil.reformatDate(curTime, "dd/MM") + "(" + TimeUtil.getWeekDayName(sendCalendar) + ")" else TimeUtil.reformatDate(curTime, "dd/MM/yyyy") + "(" + TimeUtil.getWeekDayName(sendCalendar) + ")"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }

    /**
     * 获取到今天的时间，并标准时间成：HH:mm:ss格式
     */
    @get:SuppressLint("SimpleDateFormat")
    @get:Throws(ParseException::class)
    val msgTimeForRedPacket: String
        get() {
            // Parsing and formatting both use the default time zone, so the clock part comes back
            // unchanged: a curTime ending in 14:05:09 gives "14:05:09".
            val dateStr = if (curTime != null) Date(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(curTime).time) else null
            val sendCalendar = Calendar.getInstance()
            sendCalendar.time = dateStr
            val reDateFormat = "HH:mm:ss"
            val sdf = SimpleDateFormat(reDateFormat)
            return sdf.format(sendCalendar.time)
        }

    /**
     * 重新标准时间
     */
    @get:SuppressLint("SimpleDateFormat")
    @get:Throws(ParseException::class)
    val msgTimeForVietnam: String
        get() {
            val dateStr = if (curTime != null) Date(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(curTime).time) else null
            val sendCalendar = Calendar.getInstance()
            sendCalendar.time = dateStr
            // Drops the seconds, so the same curTime gives "14:05".
            val reDateFormat = "HH:mm"
            val sdf = SimpleDateFormat(reDateFormat)
            return sdf.format(sendCalendar.time)
        }

    fun getPacketEntity(content: String): RedPack {
        // Falls back to an empty RedPack when fromJsonString returns null, so callers get a
        // non-null object.
        return fromJsonString(content, ClassRegistry.moshi, RedPack::class.java) ?: RedPack()
    }

    var isDateMsgType = false
    var isAdmin: String? = null
    var isRead: Boolean? = null

    // Looks up the chat role whose id matches roleId
    val role: ChatConfigOutput.Role?
        get() {
            // Reads the shared config on every access, so the result follows whatever ChatManager
            // holds at that moment; the result is null when that config or its role list is
            // absent.
            val roleList = ChatManager.chatConfigOutput?.roleList
            if (roleList != null) {
                for (r in roleList) {
                    // Ids are compared as text, so a role id of 3 matches roleId "3". The first
                    // match wins, and a null roleId matches nothing.
                    if (r.id.toString() == roleId) {
                        return r
                    }
                }
            }
            return null
        }
}
