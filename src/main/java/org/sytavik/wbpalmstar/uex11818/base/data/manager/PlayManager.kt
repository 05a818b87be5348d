/*
 * Looks up odds and bet limits for a play in the shared OddsAndQuotaData, indexing each entry
 * under every comma-separated play it lists, keyed as "cateName#subPlayName". Odds are cached per
 * game in gameOddsMap and quotas in mPlayQuotaComDataMap; both are built lazily on first query and
 * dropped by updateUpdateOddAndQuotaData, so new data must go through that method.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import numberutil.adjustOdds
import numberutil.adjustRebate
import app.common.doubleToPlainString

import org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota.OddsAndQuotaData
import org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota.OddsAndQuotaDataPlayCom
import org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota.OddsAndQuotaDataPlayQuotaCom

object PlayManager {
    data class OddKey(
        var gameCode: String?,
        var playName: String?
    )
    var mPlayQuotaComDataMap: MutableMap<OddKey, OddsAndQuotaDataPlayQuotaCom>? =
        null
    private const val TAG = "PlayManager"
    var mLiveZodiac = ""
    var mOddsAndQuotaData: OddsAndQuotaData? = null
    val gameOddsMap = mutableMapOf<String, MutableMap<OddKey, OddsAndQuotaDataPlayCom>>()

    /**
     * If two entries list the same play, the later one wins because put overwrites the earlier.
     */
    private fun getOddsMap(gameCode: String) =
        hashMapOf<OddKey, OddsAndQuotaDataPlayCom>().apply {
            mOddsAndQuotaData?.playComList?.filter { it.gameCode == gameCode }?.forEach { item ->
                item.plays?.split(",").orEmpty().forEach { play ->
                    put(OddKey(item.gameCode, play), item)
                }
            }
        }

    /**
     * Indexes quota entries of every game at once and stores the map in the shared field as well
     * as returning it.
     */
    private fun getPlayQuotaComListByGameCode(): MutableMap<OddKey, OddsAndQuotaDataPlayQuotaCom>? {
        mPlayQuotaComDataMap = LinkedHashMap()
        mOddsAndQuotaData?.playQuotaComList?.forEach { item ->
            item.plays?.split(",").orEmpty().forEach {
                mPlayQuotaComDataMap?.put(OddKey(item.gameCode, it), item)
            }
        }
        return mPlayQuotaComDataMap
    }

    fun getOddDataByGameName(
        gameCode: String,
        cateName: String?,
        subPlayName: String?
    ): OddsAndQuotaDataPlayCom? {
        val oddsMap = gameOddsMap.getOrPut(gameCode) { getOddsMap(gameCode) }
        // A null part is printed literally, so cateName "A" with a null subPlayName looks up play
        // "A#null".
        return oddsMap[OddKey(gameCode, "$cateName#$subPlayName")]
    }

    /**
     * The amount taken off is (ownOdds - baseOdds) * rebateRatio / ownOdds * odds; e.g. 100, 90,
     * ratio 0.5 and odds 2.0 give 0.1 before adjustRebate. With no ratio configured the deduction
     * is 0.
     */
    fun getOdds(ownOdds: Int, baseOdds: Int, odds: Double) =
        (odds - (ownOdds - baseOdds).let {
            adjustRebate(
                it * ((AppConfigManager.appConfig.rebateRatio?.toDouble()
                    ?: 0.0) / ownOdds * odds)
            )
        }).adjustOdds().doubleToPlainString()

    fun getPlayQuotaComDataByGameCode(
        gameCode: String?,
        cateName: String?,
        subPlayName: String?
    ): OddsAndQuotaDataPlayQuotaCom? {
        if (mPlayQuotaComDataMap == null) {
            mPlayQuotaComDataMap = this.getPlayQuotaComListByGameCode()
        }
        return mPlayQuotaComDataMap?.get(OddKey(
            gameCode,
            "$cateName#$subPlayName"
        ))
    }

    fun updateUpdateOddAndQuotaData(
        data: OddsAndQuotaData,
        isLogin:Boolean,
    ) {
        mOddsAndQuotaData = data
        if(isLogin){
            usePlayQuotaComUserList()
        }
        // 清除缓存
        mPlayQuotaComDataMap = null
        gameOddsMap.clear()
    }

    /**
     * Copies each user limit onto the quota entry matching both game id and quota id, changing the
     * shared data in place; user entries without a match are skipped.
     */
    fun usePlayQuotaComUserList() {
        mOddsAndQuotaData?.playQuotaComUserList?.takeIf {
            it.isNotEmpty()
        }?.forEach {
            val playQuotaCom = mOddsAndQuotaData?.playQuotaComList?.find { quotaCom ->
                quotaCom.gameId == it.gameId && quotaCom.id == it.quotaComId
            }
            playQuotaCom?.minMoney = it.minMoney
            playQuotaCom?.maxMoney = it.maxMoney
            playQuotaCom?.maxTurnMoney = it.maxTurnMoney
        }
    }

}
