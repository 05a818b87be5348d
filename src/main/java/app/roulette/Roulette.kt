package app.roulette

/**
 * @Name Roulette
 */
data class Roulette(
    val prizeID: Long?,
    val prize: String?,
    var prizeColor: Int,
    var prizeIcon: Int,
    val prizeTypeIcon: Int,
    val sort: Int
)
