package jalmevel

/** One row of the odds table: the play's name and its odds, one cell per rebate step. */
class OddsRow {
    var playName: String? = null
    var oddsList: List<String>? = null
    var position: Int = 0

    val title: String? get() = playName
    val rowIndex: Int get() = position
    val cells: List<String>? get() = oddsList
}
