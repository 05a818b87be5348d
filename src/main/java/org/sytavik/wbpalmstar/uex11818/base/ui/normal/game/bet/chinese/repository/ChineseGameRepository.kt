/*
 * Shares one bet result across the app as observable data: setBetResultEntity wraps each result in
 * a BetSuccessEvent and posts it, and observers read it through the read-only betResultResult.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.GameVietnamBetResultEntity
import app.ui.text.BetSuccessEvent

object ChineseGameRepository {

    /*投注结果*/
    private val mBetResultEntity = MutableLiveData<BetSuccessEvent<GameVietnamBetResultEntity>>()
    val betResultResult: LiveData<BetSuccessEvent<GameVietnamBetResultEntity>>
        get() = mBetResultEntity

    //是否锁定投注结果
    var isBetResultEntityLock = false

    fun setBetResultEntity(betResultEntity: GameVietnamBetResultEntity) {
        // postValue may be called from any thread; observers get the value later on the main
        // thread, and rapid successive posts can deliver only the last.
        mBetResultEntity.postValue(
            BetSuccessEvent(
                betResultEntity
            )
        )
    }
}
