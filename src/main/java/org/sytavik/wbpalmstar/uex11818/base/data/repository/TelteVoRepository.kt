/*
 * Holds this round's chip and bet state in one process-wide object. Three LiveData streams publish
 * String-keyed chip maps for the total, unsettled and bet-successful chips, and each set wraps the
 * map in a new BetSuccessEvent. Plain fields keep the chosen page, the bet-animation flag and the
 * current turn name. clearRecord resets those fields and pushes empty maps to all three streams.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.ui.text.BetSuccessEvent
import java.util.HashMap
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem

object TelteVoRepository {

    private val mTotalChipGameData = MutableLiveData<BetSuccessEvent<HashMap<String, TelteVoDataItem>>>()
    private val mUnSettleChipGameData = MutableLiveData<BetSuccessEvent<HashMap<String, TelteVoDataItem>>>()
    private val mBetSuccessChipGameData = MutableLiveData<BetSuccessEvent<HashMap<String, TelteVoDataItem>>>()

    /**
     * Reset to false by clearRecord.
     */
    var isKeepChipAndAmount: Boolean = false

    //記住使用者上次點的是哪個頁面的下注
    var nowPlayPage: Int = 0

    //下注動畫是否開始中
    var isBetAnimStart: Boolean = false

    //本回合的Turn_Name
    var nowTurnName: String = ""

    /**
     * isBetAnimStart is not reset here, so an animation flag set before clearRecord survives it.
     */
    fun clearRecord() {
        isKeepChipAndAmount = false
        nowPlayPage = 0
        nowTurnName = ""
        // Empty maps are published rather than null, so observers always receive a non-null map.
        // setValue must run on the main thread, so clearRecord and the three setters below must be
        // called there.
        mTotalChipGameData.setValue(BetSuccessEvent(HashMap()))
        mUnSettleChipGameData.setValue(BetSuccessEvent(HashMap()))
        mBetSuccessChipGameData.setValue(BetSuccessEvent(HashMap()))
    }

    val betSuccessChipGameData: LiveData<BetSuccessEvent<HashMap<String, TelteVoDataItem>>>
        get() = mBetSuccessChipGameData

    val totalChipGameData: LiveData<BetSuccessEvent<HashMap<String, TelteVoDataItem>>>
        get() = mTotalChipGameData

    val unSettleChipGameData: LiveData<BetSuccessEvent<HashMap<String, TelteVoDataItem>>>
        get() = mUnSettleChipGameData

    fun setBetSuccessChipGameData(data: HashMap<String, TelteVoDataItem>) {
        mBetSuccessChipGameData.setValue(BetSuccessEvent(data))
    }

    fun setTotalChipGameData(data: HashMap<String, TelteVoDataItem>) {
        mTotalChipGameData.setValue(BetSuccessEvent(data))
    }

    fun setUnSettleChipGameData(data: HashMap<String, TelteVoDataItem>) {
        mUnSettleChipGameData.setValue(BetSuccessEvent(data))
    }
}
