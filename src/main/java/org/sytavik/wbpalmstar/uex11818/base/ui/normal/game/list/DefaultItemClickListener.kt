/*
 * Casts each clicked item to a nullable Game and passes it to onGameSelected, which does nothing.
 * A non-null item of another type throws ClassCastException.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.list

import app.callback.ValueCallback2
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput

class DefaultItemClickListener : ValueCallback2<Any> {
    override fun accept(item: Any?) {
        val game = item as NavGameInfoOutput.Game?
        onGameSelected(game)
    }

    fun onGameSelected(game: NavGameInfoOutput.Game?) {}
}
