/*
 * Sealed states of a lottery draw: idle, loading, empty, a success with turn and number, or a
 * switch status carrying an animation flag.
 */
package app.livegame2

/**
 * 抽奖结果状态类
 */
sealed class LotteryState {
    object Loading : LotteryState()                 // 加载中
    data class Success(val nowTurn: String,val lotteryNumber:String) : LotteryState()  // 抽奖成功
    object Empty : LotteryState()                  // 抽奖失败
    object Idle : LotteryState()                   // 初始状态
    data class SwitchStatus(val status:Boolean, val needAnim: Boolean): LotteryState()
}
