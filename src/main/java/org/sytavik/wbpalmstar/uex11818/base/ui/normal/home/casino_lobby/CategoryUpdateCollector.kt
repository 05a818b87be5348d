/*
 * Pushes a new list of typed category pairs into the recyclerFourth adapter. Only when the
 * fragment's refresh flag is set does it clear that flag and show or hide the live game category
 * container, based on the first item's type.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import android.view.View
import app.ui.binding.ProductDetailBinding

class CategoryUpdateCollector(
    private val binding: ProductDetailBinding,
    private val fragment: CasinoLobbyFragment
) {
    /**
     * If recyclerFourth has no CasinoLobbyCategoryAdapter, the items are dropped, but the refresh
     * check below still runs.
     */
    suspend fun invokeWithItems(items: List<Pair<CasinoLobbyCategoryAdapter.LobbyCategoryType, *>>) {
        (binding.recyclerFourth.adapter as? CasinoLobbyCategoryAdapter)?.setCategories(items)

        if (CasinoLobbyFragment.getRefreshNeeded(fragment)) {
            // The flag is cleared first, so the container's visibility is set once per refresh
            // request and is not reset by later updates.
            CasinoLobbyFragment.setRefreshNeeded(fragment, false)
            // An empty list yields null here, which hides the container. A first pair of (GAME, x)
            // shows it.
            val firstItemType = items.firstOrNull()?.first
            binding.containerLiveGameCategory.visibility =
                if (firstItemType == CasinoLobbyCategoryAdapter.LobbyCategoryType.GAME) View.VISIBLE else View.GONE
        }
    }
}
