/*
 * Holds the details of one bet record: the bettor and follower, the game and its turn, the order,
 * and its amounts. winMoney and fllowMoney default to 0.0, while the other amounts start as null,
 * so readers must null-check those before use.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity

class WebSocketChatGoodAndGiveInput {
    /**
     * 用户fk
     */
    var userFk: String? = null

    /**
     * 用户昵称
     */
    var nickName: String? = null

    /**
     * 跟投者
     */
    var followerFk: String? = null

    /**
     * 平台编码
     */
    var platformCode: String? = null

    /**
     * 游戏id
     */
    var gameId: String? = null

    /**
     * 游戏名称
     */
    var gameName: String? = null

    /**
     * 游戏期数
     */
    var turnNum: String? = null

    /**
     * 期数name
     */
    var turnName: String? = null

    /**
     * 订单id
     */
    var betId: String? = null

    /**
     * 投注号
     */
    var betNum: Int? = null

    /**
     * 投注金额
     */
    var totalMoney: Double? = null

    /**
     * 中奖金额
     */
    var winMoney = 0.0

    /**
     * 返利
     */
    var rewardRebate: Double? = null

    /**
     * 跟投金额
     */
    var fllowMoney = 0.0

    /**
     * 跟前期数
     */
    var targetBatchNo: String? = null
    /**
     * Nullable, yet it starts at 0 rather than null, so a new object reports zero likes.
     */
    var likeCount: Int? = 0
}
