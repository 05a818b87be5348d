package org.sytavik.wbpalmstar.uex11818.base.data.repository

import androidx.lifecycle.a0_2
import androidx.lifecycle.x
import app.ui.text.BetSuccessEvent
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput

object UserDataRepository {
    private val mBetWinNotice = a0_2<BetSuccessEvent<List<TimelineOutput.BetWinNotice>?>?>()

    val betWinNotice: x<BetSuccessEvent<List<TimelineOutput.BetWinNotice>?>?>
        get() = mBetWinNotice

    /**
     * A null list is still wrapped and published, so observers get an event even with no notices.
     */
    fun setBetWinNotice(data: List<TimelineOutput.BetWinNotice>?) {
        mBetWinNotice.m(BetSuccessEvent(data))
    }

}
