/*
 * Formats a remaining time in milliseconds as an optional day count followed by zero-padded hours,
 * minutes and seconds, with large values capped at a fixed string.
 */
@file:JvmName("QuestInfoDataKt")

package org.sytavik.wbpalmstar.uex11818.base.model.data.response

/**
 * 显示最大的时间差
 *
 */
private val MAX_TIME_DISPLAY_IN_MILLISECONDS: Long by lazy {
    86_400_000_000L
}

/**
 * 显示剩余时间
 */
fun formatTaskMilliseconds(milliseconds: Long): String {
    if (milliseconds >= MAX_TIME_DISPLAY_IN_MILLISECONDS) {
        return "999D 24:60:60"
    }
    // Sub-second remainders are dropped; for example, 90_061_000 ms gives 90061 s, which splits
    // into 1 day, 1 hour, 1 minute and 1 second and prints as 1D 01:01:01.
    val totalSeconds = milliseconds / 1000

    val day = totalSeconds / (24 * 60 * 60)
    val hour = totalSeconds % (24 * 60 * 60) / (60 * 60)
    val minute = totalSeconds % (60 * 60) / 60
    val second = totalSeconds % 60

    val builder = StringBuilder()
    if (day > 0) {
        builder.append(day)
        builder.append("D ")
    }

    // A negative input gives negative parts through truncating division, so the day prefix is
    // skipped and each field is clamped to zero, giving 00:00:00.
    val timeStr = String.format(
        "%02d:%02d:%02d",
        hour.coerceAtLeast(0),
        minute.coerceAtLeast(0),
        second.coerceAtLeast(0)
    )
    builder.append(timeStr)
    return builder.toString()
}
