package app.common

import java.math.RoundingMode
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The live game's play cells format their odds on Dispatchers.Default, side by side (LiveGamePlayAdapter.bindLabels).
@RunWith(RobolectricTestRunner::class)
class CurrencyFormatTest {

    @Test
    fun oddsFormattedOnManyThreadsAtOnceKeepTheirValues() {
        val pool = Executors.newFixedThreadPool(8)
        val texts = (1..8).map {
            pool.submit<Set<String>> {
                (1..5000).map { i -> CurrencyFormat.parseAndFormat(if (i % 2 == 0) "9.5" else "1.985", 3, false, RoundingMode.HALF_UP) }.toSet()
            }
        }.flatMap { it.get() }.toSet()
        pool.shutdown()
        assertEquals(setOf("9.5", "1.985"), texts)
    }

    // Without a currency config amounts show 0 decimals.
    @Test
    fun halfUpAtTheCurrencyDigitsRoundsHalfUp() {
        assertEquals("3", 2.5.formatWith(roundingMode = RoundingMode.HALF_UP))
        assertEquals("3", formatNumber(2.5, roundingMode = RoundingMode.HALF_UP))
        assertEquals("2", 2.5.formatWith())
    }

    // The crypto deposit's limits (CryptoPayFragment) reach ten million and more.
    @Test
    fun largeAmountsShowInFullWithoutExponent() {
        assertEquals("50000000", NumberUtils.doubleToPlainString(5.0E7))
        assertEquals("10000000000", NumberUtils.doubleToPlainString(1.0E10))
    }

    // As formatNumber, a null amount formats as zero.
    @Test
    fun nullAmountFormatsAsZero() {
        assertEquals("0", formatCurrency(null, "#"))
    }
}
