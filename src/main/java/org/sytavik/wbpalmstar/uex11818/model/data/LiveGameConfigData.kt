package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.GameConfigData

/**
 * 直播游戏配置
 * @property playCates 玩法配置列表 [LiveGamePlayCateData]
 * */
@JsonClass(generateAdapter = true)
data class LiveGameConfigData constructor(override val playCates: List<LiveGamePlayCateData>) :
    GameConfigData(playCates)
