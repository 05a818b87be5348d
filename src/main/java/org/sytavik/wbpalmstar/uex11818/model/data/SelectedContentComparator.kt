package org.sytavik.wbpalmstar.uex11818.model.data

/**
 * Orders selections by position in contents. Unknown strings get -1 and sort first.
 */
class SelectedContentComparator(private val playItem: LiveGamePlayItemData) : Comparator<String> {
    override fun compare(p0: String, p1: String): Int {
        return compareValues(
            playItem.contents.indexOf(p0),
            playItem.contents.indexOf(p1),
        )
    }
}
