package app.common

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The Chinese lottery bet count (ChineseGameManager) is the number of rows Combinations builds.
@RunWith(RobolectricTestRunner::class)
class CombinationsTest {

    @Test
    fun picksEveryCombinationOnceInOrder() {
        val rows = Combinations(arrayListOf("1", "2", "3", "4", "5"), 2).getCombinations()
        assertEquals(10, rows.size)
        assertEquals(listOf("1", "2"), rows.first().toList())
        assertEquals(listOf("4", "5"), rows.last().toList())
        assertEquals(10, rows.map { it.toList() }.toSet().size)
    }

    @Test
    fun countsLargePicksExactly() {
        assertEquals(24310, Combinations(ArrayList((1..17).map { "$it" }), 9).getCombinations().size)
        assertEquals(184756, Combinatorics.combinations(20, 10))
    }

    @Test(expected = Exception::class)
    fun refusesToPickMoreThanThereAre() {
        Combinations(arrayListOf("1", "2"), 3)
    }
}
