package hotcold

import obsanor.view.ProbabilityData
import obsanor.view.buildProbabilities
import obsanor.view.buildProbabilityData

/**
 * The hot/cold tags of the Obsanor play lists, from the digit counts of recent draws
 * (digit 0..9 -> times drawn; entries of any other type are skipped).
 */
private fun Map<*, *>.digitCounts(): Map<Int, Int> {
    val counts = (0..9).associateWith { 0 }.toMutableMap()
    forEach { (digit, times) ->
        if (digit is Int && times is Int) counts[digit] = times
    }
    return counts
}

/** Tags of the colour plays, keyed by colour title (GREEN, VIOLET, RED). */
fun Map<*, *>.colorText(): Map<String, ProbabilityData> = buildProbabilities(digitCounts())

/** Tags of the number plays, keyed by digit. */
fun Map<*, *>.numberText(): Map<Int, ProbabilityData> = buildProbabilityData(digitCounts())
