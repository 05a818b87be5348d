/*
 * Orders content strings by their index in the play item's contents list, so strings not in that
 * list (index -1) sort first.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

class BetInfoContentComparator(private val playItem: LiveGamePlayItemData) : Comparator<String> {
    override fun compare(first: String, second: String): Int {
        return compareValues(
            playItem.contents.indexOf(first),
            playItem.contents.indexOf(second),
        )
    }
}
