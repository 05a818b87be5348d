package org.sytavik.wbpalmstar.uex11818.model.data

/**
 * Orders labels by position in i18nContents. Unknown labels get -1 and sort first.
 */
class SelectedI18nContentComparator(private val playItem: LiveGamePlayItemData) :
    Comparator<String> {
    override fun compare(p0: String, p1: String): Int {
        return compareValues(
            playItem.i18nContents.indexOf(p0),
            playItem.i18nContents.indexOf(p1),
        )
    }
}
