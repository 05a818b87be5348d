/*
 * Holds the VIP query result: twelve optional values kept as nullable text that default to null,
 * plus three lists that must always be present.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * This annotation asks Moshi for a dedicated adapter. Because gameAdditionList,
 * zenvoDexAdditionList and vipPrivilegeList are non-null and have no default, a response where any
 * of them is missing or null fails to parse, while every other field falls back to null.
 */
@JsonClass(generateAdapter = true)
/**
 * 查询VIP等级数据实体
 */
data class QueryVipInfoData(

    /**
     * 厅内游戏VIP加成依赖方式列表
     */
    val gameAdditionList: MutableList<GameAddition>,

    /**
     * 累积VIP成长值
     */
    val growth: String? = null,

    /**
     * 月流水要求
     */
    val monthlyTurnoverRatio: String? = null,

    /**
     * VIP升级彩金赠送的累计有效投注一倍流水
     */
    val promotionTurnoverRatio: String? = null,


    /**
     * 第三方游戏VIP加成玩法依赖列表
     */
    val zenvoDexAdditionList: MutableList<ZenvoDexAddition>,

    /**
     * VIP等级有效投注要求
     */
    val validBet: String? = null,

    /**
     * 升级成长值
     */
    val vipGrowth: String? = null,

    /**
     * VIP等级
     */
    val vipLevel: String? = null,

    /**
     * vip特权依赖计算方式列表
     */
    val vipPrivilegeList: MutableList<VipPrivilege>,

    /**
     * 周流水要求
     */
    val weeklyTurnoverRatio: String? = null,

    /**
     * 会员VIP成长值变化状态
     */
    val statusVariation: String? = null,

    /**
     * VIP水位继承开关
     */
    val relegationSwitch: String? = null,

    /**
     * 累计vip成长值
     */
    val accumulativeVipGrowth: String? = null,

    )
