package org.sytavik.wbpalmstar.uex11818.model.data

/**
 * Keeps each item's joined selections in contents order. Missing strings lead.
 */
class PlayItemContentComparator(private val playItem: LiveGamePlayItemData) : Comparator<String> {
    override fun compare(p0: String, p1: String): Int {
        return compareValues(
            playItem.contents.indexOf(p0),
            playItem.contents.indexOf(p1),
        )
    }
}
