/*
 * Orders bets by a rank given to each bet's playCate, and the rank table depends on which
 * GameCategories check matches gameId. sortBets binds the gameId to a comparator and passes it to
 * sortedWith. That call returns a new list and keeps bets of equal rank in their input order.
 */
package app.funny.bet2

import app.bet.GameCategories
import kotlin.comparisons.compareValues
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.Bet

object BetSorter {

    fun sortBets(gameId: Long?, list: List<Bet>): List<Bet> = list.sortedWith(BetComparator(gameId))

    private class BetComparator(private val gameId: Long?) : Comparator<Bet> {
        override fun compare(a: Bet, b: Bet): Int {
            return compareValues(rank(a.playCate), rank(b.playCate))
        }

        // A lower rank sorts first. Codes that are not listed, and games outside all three checks,
        // get 0. For an Fsc game the order is ASS1 (-4), ASS2, ASS3, ASSALL, then other codes,
        // then WSHAICHW (1).
        private fun rank(playCate: String?): Int {
            return when {
                GameCategories.isFscGameId(gameId) -> when (playCate) {
                    "WSHAICHW" -> 1
                    "ASSALL" -> -1
                    "ASS1" -> -4
                    "ASS2" -> -3
                    "ASS3" -> -2
                    else -> 0
                }
                GameCategories.isK3GameId(gameId) -> {
                    if (playCate == "WSHAICHW") 1 else 0
                }
                GameCategories.isXodiGameId(gameId) -> when (playCate) {
                    "LM" -> -2
                    "TH" -> -1
                    "DW1" -> -6
                    "DW2" -> -5
                    "DW3" -> -4
                    "DW4" -> -3
                    else -> 0
                }
                else -> 0
            }
        }
    }
}
