/*
 * Fills one category's game list according to its menu type, then emits that same category object,
 * so the collector receives it already updated.
 */
package app.quest2

import kotlinx.coroutines.flow.FlowCollector
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

class CategoryGamesLoader(
    private val category: ZenvoDexOutput.GameCategory,
    private val viewModel: HomeViewModel
) : suspend (FlowCollector<ZenvoDexOutput.GameCategory>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ZenvoDexOutput.GameCategory>) {
        val menu = category.toCategory()
        // CP, MINI, HOT, FAVORITE and ON_LIVE each use their own view-model builder; any other
        // menu value falls back to building firms from the category itself.
        val games = when (menu) {
            HomeFirstLevelMenuCategory.GameMenu.CP -> viewModel.buildNavGameCategories()
            HomeFirstLevelMenuCategory.GameMenu.MINI -> viewModel.buildMiniGameList()
            HomeFirstLevelMenuCategory.GameMenu.HOT -> viewModel.buildHotGameList()
            HomeFirstLevelMenuCategory.GameMenu.FAVORITE -> viewModel.buildEmptyList()
            HomeFirstLevelMenuCategory.GameMenu.ON_LIVE -> viewModel.buildLiveFirmList()
            else -> viewModel.buildFirmsForCategory(category)
        }
        // The update must happen before the emit, or the collector would see the old games.
        category.updateGames(games)
        collector.emit(category)
    }
}
