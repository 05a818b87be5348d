/*
 * Relays bet-win notices to observers through one LiveData. setBetWinNotice can be called from any
 * thread because it uses postValue. Even a null list is wrapped in a new BetSuccessEvent.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.ui.text.BetSuccessEvent
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput

object UserDataRepository {
    private val mBetWinNotice = MutableLiveData<BetSuccessEvent<List<TimelineOutput.BetWinNotice>?>?>()

    val betWinNotice: LiveData<BetSuccessEvent<List<TimelineOutput.BetWinNotice>?>?>
        get() = mBetWinNotice

    fun setBetWinNotice(data: List<TimelineOutput.BetWinNotice>?) {
        mBetWinNotice.postValue(BetSuccessEvent(data))
    }

}
