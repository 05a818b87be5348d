/*
 * Holds two optional response parts, both null until assigned; the annotation makes Moshi read and
 * write it through TodayOpenGameVOJsonAdapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeOutputData
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData

@JsonClass(generateAdapter = true)
class TodayOpenGameVO {
    var gameTime: GameTimeOutputData? = null
    var lastLottery: LastLotteryOutputData? = null
}
