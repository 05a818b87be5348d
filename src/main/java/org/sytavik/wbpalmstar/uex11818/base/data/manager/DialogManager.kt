/*
 * Holds a process-wide queue of max-reward notices and builds a dialog for the first notice while
 * its close time is still in the future.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import android.content.Context

import app.ui2.MaxRewardNoticeDialog

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput

fun getGameplayMaxRewardNoticeDialog(context: Context): MaxRewardNoticeDialog? {
    if (gameplayMaxRewardNotices.isEmpty()) {
        return null
    }
    val notice = gameplayMaxRewardNotices.first()
    // Compares closeTime to the current time in epoch milliseconds. For example, closeTime "5000"
    // at a current time of 6000 has expired, so one notice is removed and null is returned.
    return if (System.currentTimeMillis() < notice.closeTime.toLong()) {
        MaxRewardNoticeDialog(context, notice)
    } else {
        popOneFromGameplayMaxRewardNotices()
        null
    }
}

fun popOneFromGameplayMaxRewardNotices() {
    if (gameplayMaxRewardNotices.isNotEmpty()) {
        gameplayMaxRewardNotices.removeAt(0)
    }
}


val gameplayMaxRewardNotices = ArrayList<TimelineOutput.MaxRewardNotice>()
