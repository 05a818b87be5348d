package app.bet

/** The balance left after a bet (the chase page's balance check). */
object BetBalanceCalculator {

    /** [currentBalance] less [totalBet]; negative when the balance does not cover the bet. */
    fun remainingBalance(currentBalance: Double, totalBet: Long): Double = currentBalance - totalBet
}
