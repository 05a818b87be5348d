/*
 * Tracks activities in one process-wide stack. The newest addActivity call sits on top, and
 * removeActivity drops a given entry.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import app.base.ui.RedEnpRainActivity
import app.base.ui.BaseActivity
import java.util.Stack

private val activityStack = Stack<BaseActivity>()

fun addActivity(activity: BaseActivity) {
    activityStack.add(activity)
}

fun currentActivity(): BaseActivity {
    // Throws NoSuchElementException if no activity has been added.
    return activityStack.lastElement()
}

fun lastRedEnpRainActivity(): RedEnpRainActivity? {
    // Searches from newest to oldest.
    activityStack.reversed().forEach {
        if (it is RedEnpRainActivity) {
            return it
        }
    }
    return null
}

fun removeActivity(activity: BaseActivity) {
    activityStack.remove(activity)
}
