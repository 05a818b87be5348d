/*
 * Keeps a show counter and a last mission timestamp in the private "pop_up_window" preferences
 * file. Callers bump the counter with setIsShown and record the time with setMissionLastTime, then
 * query them through isShown and isToday.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import android.content.Context
import android.content.SharedPreferences
import android.icu.util.Calendar
import android.icu.util.TimeZone

/**
 * 弹窗消息管理
 */
class SPPopUpMessage(context: Context) {
    private val sp: SharedPreferences =
        context.getSharedPreferences(
            KEY_TABLE_NAME,
            Context.MODE_PRIVATE
        )

    /**
     * 判断是否已展示至少三次
     */
    fun isShown() = sp.getInt(KEY_IS_SHOW, 0).run { this >= 3 }

    /**
     * 判断上次记录的任务时间是否为今天
     */
    fun isToday(): Boolean {
        val lastTimeInMillis = sp.getLong(KEY_MISSION_LAST_TIME, 0)
        // 0 is the default for a missing key, so a time that was never recorded counts as not
        // today.
        if (lastTimeInMillis == 0L) {
            return false
        } else {
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            val last = Calendar.getInstance(TimeZone.getDefault())
            last.timeInMillis = lastTimeInMillis
            // Year and day-of-year are compared in the default time zone, so the day changes at
            // local midnight.
            return calendar.get(Calendar.YEAR) == last.get(Calendar.YEAR) &&
                    calendar.get(Calendar.DAY_OF_YEAR) == last.get(Calendar.DAY_OF_YEAR)
        }
    }

    /**
     * 展示次数加一
     */
    fun setIsShown() {
        val value = sp.getInt(KEY_IS_SHOW, 0)
        // Read and increment: after three calls the count is 3 and isShown returns true.
        sp.edit().putInt(KEY_IS_SHOW, value + 1).apply()
    }

    /**
     * 记录当前时间为任务时间
     */
    fun setMissionLastTime() {
        sp.edit().putLong(KEY_MISSION_LAST_TIME, System.currentTimeMillis()).apply()
    }


    companion object {
        private const val KEY_TABLE_NAME = "pop_up_window"
        private const val KEY_IS_SHOW = "is_show"
        private const val KEY_MISSION_LAST_TIME = "mission_last_time"
    }
}
