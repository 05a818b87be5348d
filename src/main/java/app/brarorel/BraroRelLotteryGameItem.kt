package app.brarorel

/**
 * Holds one game tile's name and its multiplier as display text.
 */
public data class BraroRelLotteryGameItem(
    val gameName: String,
    val multiplier: String
)
