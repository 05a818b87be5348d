package org.sytavik.wbpalmstar.uex11818.model.data

/**
 * Sorts by index in contents. Strings not found there come first.
 */
class MaxRewardContentComparator(private val playItem: LiveGamePlayItemData) : Comparator<String> {
    override fun compare(p0: String, p1: String): Int {
        return compareValues(
            playItem.contents.indexOf(p0),
            playItem.contents.indexOf(p1),
        )
    }
}
