/*
 * Forwards a list of casino game types to the CasinoLobbyGameCategoryAdapter on recyclerThird. If
 * that view has no adapter of this type, the list is ignored.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import app.ui.binding.ProductDetailBinding

class GameCategoryUpdateCollector(
    private val binding: ProductDetailBinding
) {
    suspend fun invokeWithItems(items: List<CasinoLobbyGameCategoryAdapter.CasinoGameType>) {
        (binding.recyclerThird.adapter as? CasinoLobbyGameCategoryAdapter)?.setItems(items)
    }
}
