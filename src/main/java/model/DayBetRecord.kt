package model

/** One day's row of the other-bet record list: the day and that day's totals. */
class DayBetRecord {
    var title: String? = null
    var date: String = ""
    var week: String? = null
    var betCount: Int? = null
    var validBetAmount: Double? = null
    var netAmount: Double? = null

    /** The row's label beside the date: the weekday (OtherBetRecordAdapter's name). */
    val gameName: String? get() = week

    /** betCount under the adapter's name; no count reads as 0. */
    val count: Int get() = betCount ?: 0

    /** validBetAmount under the adapter's name. */
    val betAmount: Double? get() = validBetAmount
}
