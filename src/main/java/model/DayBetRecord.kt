package model

/** One day's row of the other-bet record list: the day and that day's totals. */
class DayBetRecord {
    var title: String? = null
    var date: String = ""
    var week: String? = null
    var betCount: Int? = null
    var validBetAmount: Double? = null
    var netAmount: Double? = null
}
