/*
 * Orders i18n labels by their index in the play item's i18nContents list, so labels not in that
 * list (index -1) sort first.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

class MaxRewardI18nContentComparator(private val playItem: LiveGamePlayItemData) :
    Comparator<String> {
    override fun compare(first: String, second: String): Int {
        return compareValues(
            playItem.i18nContents.indexOf(first),
            playItem.i18nContents.indexOf(second),
        )
    }
}
