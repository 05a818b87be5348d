/*
 * Passes on, in source order, only the categories whose gameCates list has entries, so a category
 * that has no games after loading never reaches the collector.
 */
package app.quest2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput

class NonEmptyCategoryFlow(
    private val source: Flow<ZenvoDexOutput.GameCategory>
) : Flow<ZenvoDexOutput.GameCategory> {
    override suspend fun collect(collector: FlowCollector<ZenvoDexOutput.GameCategory>) {
        source.collect { category ->
            if (category.gameCates.isNotEmpty()) {
                collector.emit(category)
            }
        }
    }
}
