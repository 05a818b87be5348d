package numberutil

import app.common.roundTo3Decimals
import app.common.roundTo4Decimals

// PlayManager's odds after the rebate, rounded as GameBetViewModel.calculateRebate rounds them.

/** The rebate deduction, rounded to 4 decimals. */
fun adjustRebate(value: Double): Double = roundTo4Decimals(value)

/** Odds rounded to 4 decimals, then to 3. */
fun Double.adjustOdds(): Double = roundTo3Decimals(roundTo4Decimals(this))
