package org.sytavik.wbpalmstar.uex11818.model.data

/**
 * Keeps bet entries in contents order. Missing strings sort before all others.
 */
class BetInfoContentComparator(private val playItem: LiveGamePlayItemData) : Comparator<String> {
    override fun compare(p0: String, p1: String): Int {
        return compareValues(
            playItem.contents.indexOf(p0),
            playItem.contents.indexOf(p1),
        )
    }
}
