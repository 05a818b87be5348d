/*
 * Formats and parses dates for display, building a new SimpleDateFormat on each call and choosing
 * between the device time zone and the zone named by AppConfigManager.timezone(). localizePattern
 * is the shared step that swaps a leading yyyy-MM-dd for dd-MM-yyyy when the app language is
 * LocaleType.VN, and the localized formatters run their pattern through it before building the
 * formatter. The week-day helpers translate between three numberings: WeekDays (Monday 1 … Sunday
 * 7, ALL 0), Calendar (Sunday 1 … Saturday 7) and spinner positions. currentWeekDay and
 * regionWeekDays are shared mutable state that start at 0 and empty, so readers see today's value
 * only after updateCurrentWeekDay has run.
 */
package org.sytavik.wbpalmstar.uex11818.base.utils

import android.content.Context
import android.util.Log
import app.common.StringResources
import app.common.StringUtil
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.AppConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.LocaleType
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager

object TimeUtil {
    /**
     * 星期幾名稱
     */
    enum class WeekDays(val value: Int) {
        /**
         * Numbering runs Monday 1 to Sunday 7, unlike Calendar.DAY_OF_WEEK where Sunday is 1. ALL
         * 0 stands for no particular day, and the mapping helpers below convert between the two
         * schemes.
         */
        MONDAY(1), TUESDAY(2), WEDNESDAY(3), THURSDAY(4), FRIDAY(5), SATURDAY(6), SUNDAY(7), ALL(0);
    }

    /**
     * Starts at 0, which equals WeekDays.ALL.value, until updateCurrentWeekDay or
     * setCurrentWeekDay stores a day.
     */
    private var currentWeekDay = 0

    /**
     * 地区与星期的对应
     */
    @get:JvmName("regionWeekDaysMap")
    var regionWeekDays: MutableMap<String, Int> = LinkedHashMap()
        /**
         * Only this object can replace the map. The JvmName on the getter gives it a different JVM
         * name from getRegionWeekDays, which would otherwise have the same signature.
         */
        private set

    /**
     * Returns the live map, not a copy. Callers see each later clear-and-refill done by
     * updateCurrentWeekDay, and their own changes to the map persist.
     */
    fun getRegionWeekDays(): MutableMap<String, Int> {
        return regionWeekDays
    }

    /**
     * 获取当前星期值
     */
    fun getCurrentWeekDay(): Int {
        // Returns the cached value, which stays 0 or stale until updateCurrentWeekDay or
        // setCurrentWeekDay runs. getCurrentWeekDayValue instead reads the clock on every call.
        return currentWeekDay
    }

    /**
     * Despite the similar name, reading this property recomputes the day from the clock through
     * getCurrentWeekDayValue rather than returning the cached currentWeekDay. The JvmName keeps
     * its JVM name apart from that method.
     */
    @get:JvmName("currentWeekDayValueOf")
    val currentWeekDayValue: Int get() = getCurrentWeekDayValue()

    /**
     * There is no range check, so any Int is stored as it is given.
     */
    fun setCurrentWeekDay(weekDay: Int) {
        currentWeekDay = weekDay
    }

    /**
     * 按今天的星期更新当前星期值，并写入各地区
     */
    fun updateCurrentWeekDay() {
        // Today is judged in the device's default zone, not the app zone. For example,
        // Calendar.MONDAY (2) maps to 1 and Calendar.SUNDAY (1) maps to 7.
        when (Calendar.getInstance()[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> currentWeekDay = WeekDays.SUNDAY.value
            Calendar.MONDAY -> currentWeekDay = WeekDays.MONDAY.value
            Calendar.TUESDAY -> currentWeekDay = WeekDays.TUESDAY.value
            Calendar.WEDNESDAY -> currentWeekDay = WeekDays.WEDNESDAY.value
            Calendar.THURSDAY -> currentWeekDay = WeekDays.THURSDAY.value
            Calendar.FRIDAY -> currentWeekDay = WeekDays.FRIDAY.value
            Calendar.SATURDAY -> currentWeekDay = WeekDays.SATURDAY.value
        }
        // The map is cleared before refilling so that it holds exactly the three region keys, in
        // insertion order because it is a LinkedHashMap, each set to the day just computed.
        regionWeekDays.clear()

        //各地区能发状态
        regionWeekDays.put("Miền Bắc", currentWeekDay)
        regionWeekDays.put("Miền Trung", currentWeekDay)
        regionWeekDays.put("Miền Nam", currentWeekDay)
    }

    /** [updateCurrentWeekDay] under the name the game lobby calls it by. */
    fun refreshCurrentWeekDay() = updateCurrentWeekDay()

    /**
     * The week-day spinner's position (R.array.weekDays: All, Sunday … Saturday) of a [WeekDays]
     * value: ALL is 0, SUNDAY 1, MONDAY 2 … SATURDAY 7.
     */
    fun getWeekDayPosition(weekDay: Int): Int = when (weekDay) {
        WeekDays.ALL.value -> 0
        // SUNDAY 7 has to be caught before the else branch, because 7 + 1 would land past the last
        // position. For example, MONDAY 1 gives 2 and SATURDAY 6 gives 7 through the else branch.
        WeekDays.SUNDAY.value -> 1
        else -> weekDay + 1
    }

    /**
     * 日期/时间布局固定 日期/月份
     */
    fun toDayFirstDateTime(dateTime: String?): String {

        //yyyy-MM-dd HH:mm:ss -> dd-MM-yyyy HH:mm:ss
        if (dateTime?.startsWith("yyyy-MM-dd HH:mm:ss") == true) {
            // The match is on the literal pattern letters, so only a string beginning with that
            // format text is rewritten. Any other text, including an actual date value, comes back
            // unchanged, and null gives an empty string.
            return dateTime.replace("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy HH:mm:ss")
        }

        return dateTime ?: ""
    }


    fun formatDate(time: Long?): String {
        // Uses the device time zone and locale. The app's configured zone plays no part here.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(time)
    }

    /**
     * Unlike formatMillisWithZone, the default zone here is the app's configured zone. A null time
     * or an invalid pattern ends in the catch, which leaves the empty string as the result.
     */
    fun formatMillis(
        time: Long?,
        pattern: String?,
        zone: TimeZone? = TimeZone.getTimeZone(AppConfigManager.timezone())
    ): String {
        var result = ""
        try {
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            sdf.timeZone = zone
            result = sdf.format(time?.let { Date(it) })
        } catch (e: Exception) {
            Log.e("TimeUtil", "解析日期失敗!!!")
            e.printStackTrace()
        }
        return result
    }

    /**
     * Formats in the device zone, using the pattern exactly as given with no localization.
     */
    fun formatDateWithPattern(date: Date, format: String?): String {
        return formatMillis(time = date.time, pattern = format, zone = TimeZone.getDefault())
    }

    /**
     * The body matches formatMillis, and only the default zone differs: here it is the device
     * zone. The day-first helpers below pass the app zone explicitly.
     */
    fun formatMillisWithZone(
        time: Long?,
        pattern: String?,
        zone: TimeZone? = TimeZone.getDefault()
    ): String {
        var result = ""
        try {
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            sdf.timeZone = zone
            result = sdf.format(time?.let { Date(it) })
        } catch (e: Exception) {
            Log.e("TimeUtil", "解析日期失敗!!!")
            e.printStackTrace()
        }
        return result
    }

    /**
     * 按当前地区的格式重新格式化日期字符串，为空时使用当前时间
     */
    fun reformatDate(dateText: String?, format: String): String? {
        // Empty or null input formats the current time. If parsing fails, dateText is returned
        // unchanged. The "EEEE" branch uses Locale.US for weekday names.
        var dateStr = dateText
        // Parsing and formatting both use the same localized pattern. The input is therefore read
        // in the layout it is written back in, so the call normalizes a string rather than
        // converting it between layouts.
        val sdf =
            if (format == "EEEE") SimpleDateFormat(
                localizePattern("EEEE"),
                Locale.US
            ) else SimpleDateFormat(localizePattern(format), Locale.getDefault())

        try {
            // Starts from the current time so that empty input formats now. parse replaces that
            // value only when text is present.
            var date: Date? = Date()
            if (StringUtil.isNotEmpty(dateText)) date = sdf.parse(dateText)
            dateStr = sdf.format(date!!)
        } catch (e: Exception) {
            Log.e("TimeUtil", e.message ?: "")
        }
        return dateStr
    }

    /**
     * The pattern is localized before the formatter is built, so a leading yyyy-MM-dd comes out
     * day-first under VN. Any failure leaves an empty string.
     */
    fun formatMillisLocalized(time: Long?, pattern: String?, zone: TimeZone?): String {
        var result = ""
        try {
            val sdf = SimpleDateFormat(localizePattern(pattern), Locale.getDefault())
            sdf.timeZone = zone
            result = sdf.format(time?.let { Date(it) })
        } catch (e: Exception) {
            Log.e("TimeUtil", "解析日期失敗!!!")
            e.printStackTrace()
        }
        return result
    }

    fun formatDateLocalized(date: Date, pattern: String?): String {
        // The pattern is localized here and again inside formatMillisLocalized. The second pass
        // changes nothing, because a day-first pattern no longer starts with yyyy-MM-dd.
        return formatMillisLocalized(
            time = date.time,
            pattern = localizePattern(pattern),
            zone = TimeZone.getDefault()
        )
    }


    /**
     * Behaves like formatMillisLocalized, with the zone always taken from
     * AppConfigManager.timezone().
     */
    fun formatMillisLocalizedInAppTimeZone(time: Long?, pattern: String?): String {
        var result = ""
        try {
            val sdf = SimpleDateFormat(localizePattern(pattern), Locale.getDefault())
            sdf.timeZone =
                TimeZone.getTimeZone(AppConfigManager.timezone())
            result = sdf.format(time?.let { Date(it) })
        } catch (e: Exception) {
            Log.e("TimeUtil", "解析日期失敗!!!")
            e.printStackTrace()
        }
        return result
    }



    /**
     * 日期/时间布局固定 日期/月份
     */
    fun formatDateDayFirst(time: Long?): String {
        // dd-MM-yyyy does not start with yyyy-MM-dd, so localizePattern leaves it as is. The
        // output is day-first in every language, in the app zone.
        return formatMillisWithZone(
            time = time,
            pattern = localizePattern("dd-MM-yyyy"),
            zone = TimeZone.getTimeZone(AppConfigManager.timezone())
        )
    }


    /**
     * 日期/时间布局固定 时/分 日期/月份
     */
    fun formatTimeDateDayFirst(time: Long?): String {
        // The pattern starts with HH:mm, so localizePattern never rewrites it. The output is the
        // time followed by a day-first date.
        return formatMillisWithZone(
            time = time,
            pattern = localizePattern("HH:mm dd-MM-yyyy "),
            zone = TimeZone.getTimeZone(AppConfigManager.timezone())
        )
    }

    /**
     * 日期/时间布局固定 时/分 日期/月份，本地化
     */
    fun formatTimeDateDayFirstNoSeconds(time: Long?): String {
        // The pattern is passed without localizing, but formatMillisLocalized localizes it anyway.
        // Because it starts with HH:mm, nothing changes.
        return formatMillisLocalized(
            time,
            "HH:mm dd-MM-yyyy",
            TimeZone.getTimeZone(AppConfigManager.timezone())
        )
    }


    /**
     * 日期/时间布局固定 时/分/秒 日期/月份，本地化
     */
    fun formatTimeSecondsDayFirst(time: Long?): String {
        // As in the helper above, the leading HH:mm:ss means localization leaves the pattern
        // untouched.
        return formatMillisLocalized(
            time,
            "HH:mm:ss dd-MM-yyyy",
            TimeZone.getTimeZone(AppConfigManager.timezone())
        )
    }

    /**
     * Returns -1 when the string is null or does not parse, so callers test for -1 instead of
     * catching an exception.
     */
    fun parseToMillis(dateString: String?, pattern: String?): Long {
        var resultTime: Long = -1
        try {
            // The string is read with the caller's pattern as given. Parsing uses the device zone.
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            dateString?.apply {
                resultTime = sdf.parse(this).time
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resultTime
    }


    /**
     * 日期/时间布局固定 时/分 日期/月份
     */
    fun formatTimeDateDash(time: Long?): String {
        return formatMillisWithZone(
            time = time,
            pattern = localizePattern("HH:mm dd-MM-yyyy"),
            zone = TimeZone.getTimeZone(AppConfigManager.timezone())
        )
    }

    /**
     * Reads the text in the device zone. A string that does not match lets parseDate's
     * ParseException reach the caller, because this path has no catch.
     */
    fun parseCalendar(date: String?, format: String? = "yyyy-MM-dd HH:mm:ss"): Calendar {
        val result = parseDate(date, format)
        val calendar = Calendar.getInstance()
        calendar.time = result
        return calendar
    }

    //返回当地区的iso时间格式
    fun formatDateTime(time: Long?): String {
        // Produces yyyy-MM-dd HH:mm:ss, or dd-MM-yyyy HH:mm:ss when the language is VN, in the app
        // zone.
        return formatMillisLocalized(
            time,
            localizePattern("yyyy-MM-dd HH:mm:ss"),
            TimeZone.getTimeZone(AppConfigManager.timezone())
        )
    }

    /**
     * Counterpart of parseToMillis that reads the text as wall time in the app zone. The same text
     * parsed here and by parseToMillis differs by the offset between the app zone and the device
     * zone. Returns -1 on null input or failure.
     */
    fun parseMillisInAppTimeZone(dateString: String?, pattern: String?): Long {
        var resultTime: Long = -1
        try {
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            sdf.timeZone =
                TimeZone.getTimeZone(AppConfigManager.timezone())
            dateString?.apply {
                resultTime = sdf.parse(this).time
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resultTime
    }

    /**
     * Device zone and locale. Text that does not match the format throws, with no fallback value.
     */
    fun parseDate(date: String?, format: String?): Date {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.parse(date)
    }

    /**
     * Returns a new Calendar in the device zone, set to the given instant.
     */
    fun toCalendar(date: Date?): Calendar {
        val result = Calendar.getInstance()
        result.time = date
        return result
    }

    /**
     * Rewrites day/month/year with slashes as year-month-day with dashes. If parsing fails, the
     * input is returned unchanged.
     */
    fun convertDmySlashToIso(originFormat: String): String {
        var result = originFormat
        val localFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        try {
            val date = localFormat.parse(originFormat)
            val target = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            result = target.format(date)
        } catch (e: Exception) {
            Log.e("TimeUtil", "解析日期失敗!!!")
            e.printStackTrace()
        }
        return result
    }

    fun convertDmyDashToIso(originFormat: String): String {
        // Unlike the slash variants, a parse failure here yields an empty string rather than the
        // input.
        var result = ""
        val localFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        try {
            val date = localFormat.parse(originFormat)
            val target = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            result = target.format(date)
        } catch (e: Exception) {
            Log.e("TimeUtil", "解析日期失敗!!!")
            e.printStackTrace()
        }
        return result
    }

    /**
     * Rewrites year/month/day with slashes as dashes, or returns the input unchanged on failure.
     */
    fun convertYmdSlashToIso(originFormat: String): String {
        var result = originFormat
        val localFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        try {
            val date = localFormat.parse(originFormat)
            val target = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            result = target.format(date)
        } catch (e: Exception) {
            Log.e("TimeUtil", "解析日期失敗!!!")
            e.printStackTrace()
        }
        return result
    }

    /**
     * The reverse of convertDmySlashToIso. The input comes back unchanged when it is not
     * yyyy-MM-dd.
     */
    fun convertIsoToDmySlash(originFormat: String): String {
        var result = originFormat
        val localFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            val date = localFormat.parse(originFormat)
            val target = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            result = target.format(date)
        } catch (e: Exception) {
            Log.e("TimeUtil", "解析日期失敗!!!")
            e.printStackTrace()
        }
        return result
    }

    /**
     * This path has no catch, so a null date or an invalid pattern throws to the caller.
     */
    fun formatDateWithLocalizedPattern(date: Date?, format: String): String {
        val sdf = SimpleDateFormat(localizePattern(format), Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * Names come from string resources and so follow the resource locale. Null is returned only
     * for a value outside Calendar's day constants.
     */
    fun getWeekDayName(cal: Calendar): String? {
        return when (cal.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> StringResources.getString(StringRes.cal_sunday)
            Calendar.MONDAY -> StringResources.getString(StringRes.cal_monday)
            Calendar.TUESDAY -> StringResources.getString(StringRes.cal_tuesday)
            Calendar.WEDNESDAY -> StringResources.getString(StringRes.cal_wednesday)
            Calendar.THURSDAY -> StringResources.getString(StringRes.cal_thursday)
            Calendar.FRIDAY -> StringResources.getString(StringRes.cal_friday)
            Calendar.SATURDAY -> StringResources.getString(StringRes.cal_saturday)
            else -> null
        }
    }

    /**
     * Example: yyyy-MM-dd HH:mm becomes dd-MM-yyyy HH:mm under VN and stays the same in other
     * languages. HH:mm yyyy-MM-dd is left alone, because only a leading match is checked. The
     * language is read on each call, so a change takes effect on the next call.
     */
    fun localizePattern(pattern: String?): String {
        pattern?.apply {
            if (startsWith("yyyy-MM-dd")) {
                return replace(
                    "yyyy-MM-dd",
                    if (AppConfigManager.getLangCode(AppConfig.context) == LocaleType.VN) "dd-MM-yyyy" else "yyyy-MM-dd"
                )

            }
        }
        return pattern ?: ""
    }

    fun nowDateTime(): String {
        // The current moment as time followed by a day-first date, in the app zone, with the
        // device's default locale.
        val sdf = SimpleDateFormat("HH:mm dd-MM-yyyy")
        sdf.timeZone = TimeZone.getTimeZone(AppConfigManager.timezone())
        sdf.isLenient = false
        return sdf.format(Date())
    }

    fun getCurrentWeekDayValue(): Int {
        // Reads the clock on each call and neither updates currentWeekDay nor touches
        // regionWeekDays.
        return when (Calendar.getInstance()[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> WeekDays.SUNDAY.value
            Calendar.MONDAY -> WeekDays.MONDAY.value
            Calendar.TUESDAY -> WeekDays.TUESDAY.value
            Calendar.WEDNESDAY -> WeekDays.WEDNESDAY.value
            Calendar.THURSDAY -> WeekDays.THURSDAY.value
            Calendar.FRIDAY -> WeekDays.FRIDAY.value
            Calendar.SATURDAY -> WeekDays.SATURDAY.value
            else -> -1
        }
    }

    /**
     * 两个时间比较
     *
     * @param time time
     * @return 相差不足一天时返回该时间的 HH:mm，否则返回相差的天数
     */
    fun formatRelativeTime(time: Long): String {
        var msTime = ""
        val restTime: Date
        val cardPublishTime = Date()
        cardPublishTime.time = time
        val sd: SimpleDateFormat
        val currentTime = Date()
        // The difference is absolute, so a time in the future is treated like one equally far in
        // the past.
        val longtime = Math.abs(currentTime.time - cardPublishTime.time).toDouble()
        // Example: a 30-hour difference gives 1.25 days, which floors to 1, so the result is "1".
        // A 5-hour difference gives about 0.21 days, which floors to 0, so the result is the time
        // as HH:mm.
        val day = longtime / 1000 / 60 / 60 / 24
        val result = Math.floor(day)
        if (result >= 1) {
            msTime = result.toInt().toString()
        } else {
            // This formats in the device zone, not the app zone.
            sd = SimpleDateFormat("HH:mm")
            restTime = cardPublishTime
            msTime = sd.format(restTime)
        }

        return msTime
    }

    fun getWeekDayNumber(context: Context, weekDay: String): Int {
        // The input must exactly match the localized resource wording for the current locale. The
        // result uses Calendar numbering (Sunday 1), and unknown text gives 0, which is not a
        // Calendar day.
        when (weekDay) {
            context.getString(StringRes.weekday_sunday) -> return Calendar.SUNDAY
            context.getString(StringRes.weekday_monday) -> return Calendar.MONDAY
            context.getString(StringRes.weekday_tuesday) -> return Calendar.TUESDAY
            context.getString(StringRes.weekday_wednesday) -> return Calendar.WEDNESDAY
            context.getString(StringRes.weekday_thursday) -> return Calendar.THURSDAY
            context.getString(StringRes.weekday_friday) -> return Calendar.FRIDAY
            context.getString(StringRes.weekday_saturday) -> return Calendar.SATURDAY
            else -> return 0
        }
    }

    /**
     * 日历中周日为1
     */
    fun toCalendarWeekDay(weekDay: Int): Int {
        // Example: WeekDays.MONDAY 1 maps to 2 and SUNDAY 7 maps to 1. ALL and any other value
        // give 0.
        return when (weekDay) {
            WeekDays.SUNDAY.value -> 1
            WeekDays.MONDAY.value -> 2
            WeekDays.TUESDAY.value -> 3
            WeekDays.WEDNESDAY.value -> 4
            WeekDays.THURSDAY.value -> 5
            WeekDays.FRIDAY.value -> 6
            WeekDays.SATURDAY.value -> 7
            else -> 0
        }
    }

    fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        require(!(cal1 == null || cal2 == null)) { "The date must not be null" }
        // ERA is compared so that the same year number in different eras does not count as the
        // same day. Each Calendar's fields are read in its own zone.
        return cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
    }

    fun isSameYear(cal1: Calendar?, cal2: Calendar?): Boolean {
        require(!(cal1 == null || cal2 == null)) { "The date must not be null" }
        // Compares era and year only, so any two days within the same calendar year match.
        return cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
    }

    fun isYesterday(cal1: Calendar?, cal2: Calendar?): Boolean {
        require(!(cal1 == null)) { "The date must not be null" }
        require(!(cal2 == null)) { "The date must not be null" }
        // Moves cal2 back one day in place, so the caller's Calendar is changed after this
        // returns. Calendar.add carries across month and year boundaries, so the first day of a
        // year becomes the last day of the year before.
        cal2.add(Calendar.DATE, -1)
        return cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
    }


    fun formatDuration(millis: Long): String {
        var strDuration = "--:--"
        try {
            // Example: 3_725_000 ms is 3725 seconds, giving 1 hour, 2 minutes and 5 seconds, so
            // "01:02:05". 65_000 ms has 0 hours and gives "01:05".
            val hours = millis / 1000 / 60 / 60
            val minutes = millis / 1000 / 60 % 60
            val seconds = millis / 1000 % 60
            if (hours == 0L) {
                strDuration = String.format("%02d:%02d", minutes, seconds)
            } else {
                strDuration = String.format("%02d:%02d:%02d", hours, minutes, seconds)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return strDuration
    }

    /**
     * 毫秒格式化输出
     */
    fun formatDurationHms(millis: Long): String {
        var strDuration = "--:--"
        try {
            // Always three fields, so 65_000 ms gives "00:01:05". Hours do not wrap at 24:
            // 90_000_000 ms gives "25:00:00".
            val hours = millis / 1000 / 60 / 60
            val minutes = millis / 1000 / 60 % 60
            val seconds = millis / 1000 % 60
            strDuration = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return strDuration
    }

    fun formatDateTimeIso(time: Long?): String {
        // The non-null assertion makes a null time throw. The format uses the device zone and the
        // default locale.
        val date = Date(time!!)
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }

    fun formatDayMonthDash(time: Long?): String {
        // Day and month only, in the device zone. A null time throws because of the assertion.
        val date = Date(time!!)
        val format = SimpleDateFormat("dd-MM")
        return format.format(date)
    }

    fun formatDayMonth(time: Long?): String {
        val date = if (time != null) Date(time) else null
        val calendar = Calendar.getInstance()
        // The Calendar only carries the instant through. The zone that decides the output is the
        // formatter's app zone, set below.
        calendar.time = date
        val dateFormat = SimpleDateFormat("dd/MM")
        dateFormat.timeZone = TimeZone.getTimeZone(AppConfigManager.timezone())
        return dateFormat.format(calendar.time)
    }

    fun formatHourMinute(time: Long?): String {
        // Device zone, unlike formatHourMinuteInAppTimeZone, which applies the app zone.
        val date = Date(time!!)
        val format = SimpleDateFormat("HH:mm")
        return format.format(date)
    }

    fun formatHourMinuteInAppTimeZone(time: Long?): String {
        val date = if (time != null) Date(time) else null
        val calendar = Calendar.getInstance()
        calendar.time = date
        val dateFormat = SimpleDateFormat("HH:mm")
        dateFormat.timeZone =
            TimeZone.getTimeZone(AppConfigManager.timezone())
        return dateFormat.format(calendar.time)
    }

    fun formatTimeWithSeconds(time: Long?): String {
        val date = if (time != null) Date(time) else null
        val calendar = Calendar.getInstance()
        calendar.time = date
        val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        // Only the formatter's zone matters. The Calendar, created in the device zone, leaves the
        // instant unchanged.
        dateFormat.timeZone = TimeZone.getTimeZone(AppConfigManager.timezone())
        return dateFormat.format(calendar.time)
    }

    fun formatDateSlash(time: Long?): String? {
        // A null time returns null rather than an empty string. Non-null times are formatted
        // day/month/year in the app zone.
        if (time != null) {
            val date = Date(time)
            val calendar = Calendar.getInstance()
            calendar.time = date
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            dateFormat.timeZone =
                TimeZone.getTimeZone(AppConfigManager.timezone())
            return dateFormat.format(calendar.time)
        }
        return null
    }

    /**
     * Year-first with slashes, in the app zone. A null time gives null.
     */
    fun formatDateSlashYmd(time: Long?): String? {
        if (time != null) {
            val date = Date(time)
            val calendar = Calendar.getInstance()
            calendar.time = date
            val dateFormat = SimpleDateFormat("yyyy/MM/dd")
            dateFormat.timeZone =
                TimeZone.getTimeZone(AppConfigManager.timezone())
            return dateFormat.format(calendar.time)
        }
        return null
    }

    fun formatDateTimeDots(time: Long): String {
        // Dotted year-month-day with hours and minutes, in the app zone. The parameter is
        // non-null, so no null branch is needed.
        val format = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone(AppConfigManager.timezone())
        return format.format(Date(time))
    }

    /**
     * The caller's format is used without localization and with the device's default locale, in
     * the app zone. A null time gives null.
     */
    fun formatInAppTimeZone(time: Long?, format: String): String? {
        if (time != null) {
            val date = Date(time)
            val calendar = Calendar.getInstance()
            calendar.time = date
            val dateFormat = SimpleDateFormat(format)
            dateFormat.timeZone =
                TimeZone.getTimeZone(AppConfigManager.timezone())
            return dateFormat.format(calendar.time)
        }
        return null
    }

    /**
     * The same steps as formatInAppTimeZone, differing only in the parameter name.
     */
    fun formatWithPattern(time: Long?, pattern: String): String? {
        if (time != null) {
            val date = Date(time)
            val calendar = Calendar.getInstance()
            calendar.time = date
            val dateFormat = SimpleDateFormat(pattern)
            dateFormat.timeZone =
                TimeZone.getTimeZone(AppConfigManager.timezone())
            return dateFormat.format(calendar.time)
        }
        return null
    }
}
