package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.GamePlayCateData

/**
 * 直播游戏玩法分类配置
 * @property plays 直播游戏玩法配置列表 [LiveGamePlayData]
 * */
@JsonClass(generateAdapter = true)
data class LiveGamePlayCateData constructor(override val plays: List<LiveGamePlayData>) :
    GamePlayCateData(plays)
