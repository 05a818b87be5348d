/*
 * Stores games in one category: addGames wraps the list in a new EmptyGameCate only while this
 * list is empty, so later lists are dropped, and getGames reads back the first entry.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.BaseGame

class EmptyGameCateList<T : BaseGame> : ArrayList<EmptyGameCate<T>>() {

    fun addGames(list: List<T>): EmptyGameCateList<T> {
        if (isEmpty()) {
            EmptyGameCate<T>().apply { updateGames(list) }.also { add(it) }
        }
        return this
    }

    /**
     * Returns null when no category exists yet, for example before the first addGames call.
     */
    fun getGames(): List<T>? = if (isEmpty()) null else get(0).games

}
