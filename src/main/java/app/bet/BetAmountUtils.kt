package app.bet

/** Compares a balance with a bet amount (the chase page's balance check). */
object BetAmountUtils {

    /** Negative when [balance] is below [amount], 0 when equal, positive when above. */
    fun compare(balance: Double, amount: Long): Int = balance.compareTo(amount)
}
