/*
 * Wraps one list of games; reading games before updateGames assigns it throws
 * UninitializedPropertyAccessException.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.BaseGame

class EmptyGameCate<T : BaseGame> : IGameCate<T> {

    override lateinit var games: List<T>

    override fun updateGames(list: List<T>) {
        games = list
    }
}
