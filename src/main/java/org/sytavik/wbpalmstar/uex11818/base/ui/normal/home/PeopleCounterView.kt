/*
 * Shows a live online-user count. The count is fetched through the profile repository with
 * requestFlow, and the flow is launched in GlobalScope. A Handler loop is started on attach and
 * its callbacks are removed on detach. The shown text is the last positive count plus a random
 * offset.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import app.quest2.AppViewModelFactory
import app.ui.util.requestFlow
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.OnlineUserOutput

/**
 * 人數顯示 TextView
 *
 * 附加到視窗後立即查詢在線人數，之後每 30 秒刷新一次。
 */
class PeopleCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatTextView(context, attrs, defStyle) {

    private var onlineCount = 0
    /**
     * The no-argument Handler uses the Looper of the thread that constructs the view.
     */
    private val refreshHandler = Handler()
    /**
     * Fetches, then reschedules itself every 30 s on refreshHandler until it is removed on
     * detach.
     */
    private val refreshTask = object : Runnable {
        override fun run() {
            getOnlineUser()
            refreshHandler.postDelayed(this, 30_000)
        }
    }

    var listener: OnlineCountListener?
        get() = null
        set(value) {}

    private fun getOnlineUser() {
        // onError covers request failures, while an output whose success is not true is logged
        // separately in onSuccess.
        requestFlow(
            onError = {
                Log.e("PeopleCounterView", "獲取 在線人數 失敗!!!")
            },
            request = {
                AppViewModelFactory.getInstance().getProfileRepository().getOnlineUser()
            },
            onSuccess = { output: OnlineUserOutput ->
                if (output.success == true) {
                    // A null count is treated as 0. Counts of zero or below leave the previous
                    // text unchanged.
                    val t = output.t ?: 0
                    if (t > 0) {
                        onlineCount = t
                        // A count of 120 displays a value from 120 to 130 inclusive. It is redrawn
                        // with a new offset on each refresh, even if the count is unchanged.
                        text = (onlineCount + (0..10).random()).toString()
                    }
                } else {
                    Log.e("PeopleCounterView", "獲取 在線人數 失敗!!!")
                }
            },
        ).launchIn(GlobalScope)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // post runs the first fetch on the handler's next turn rather than synchronously. Every
        // run then schedules the next one.
        refreshHandler.post(refreshTask)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        refreshHandler.removeCallbacks(refreshTask)
    }

    interface OnlineCountListener

    companion object
}
