/*
 * Re-emits, in source order, just the categories that are open and pass at least one of four
 * view-model menu checks; all others are dropped without error.
 */
package app.quest2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput

class CategoryFilterFlow(
    private val source: Flow<ZenvoDexOutput.GameCategory>,
    private val viewModel: HomeViewModel
) : Flow<ZenvoDexOutput.GameCategory> {
    override suspend fun collect(collector: FlowCollector<ZenvoDexOutput.GameCategory>) {
        source.collect { category ->
            // Only open categories that map to a menu the view model accepts are passed on.
            val menu = category.takeIf { it.isCategoryOpen }?.toCategory()
            // The checks run left to right and stop at the first one that returns true.
            if (menu != null &&
                (viewModel.isCpOrMiniCategory(menu) || viewModel.isSportsCategory(menu) ||
                        viewModel.isHotOrFavoriteCategory(menu) || viewModel.shouldShowLiveMenu(menu))
            ) {
                collector.emit(category)
            }
        }
    }
}
