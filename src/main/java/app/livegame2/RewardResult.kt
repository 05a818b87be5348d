/*
 * Sealed states for claiming a reward: idle, loading, success with win-history details, reward
 * type and count, or an error that still carries the reward count.
 */
package app.livegame2

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GameJackpotWinHistoryDetailOutput

/**
 * 领取奖励结果状态类
 */
sealed class RewardResult {
    object Loading : RewardResult()// 加载中
    data class Success(
        val details: List<GameJackpotWinHistoryDetailOutput>,
        val rewardType: String,
        val rewardCount: Int
    ) : RewardResult() // 领取成功
    data class Error(val rewardCount: Int) : RewardResult()          // 领取失败
    object Idle : RewardResult()                                    // 初始状态
}
