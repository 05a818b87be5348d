/*
 * Fetches the third-party dictionary map from the view model's static data repository and emits it
 * once, as a flow builder block.
 */
package app.quest2

import kotlinx.coroutines.flow.FlowCollector
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.IndexAllOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput

class ThirdDictLoader(
    private val output: IndexAllOutput?,
    private val viewModel: HomeViewModel
) : suspend (FlowCollector<Map<String, List<ZenvoDexOutput.ThirdDict>>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Map<String, List<ZenvoDexOutput.ThirdDict>>>) {
        // A null anywhere in the output, data or games-info chain, or a null version, makes this
        // an empty string.
        val version = output?.data?.thirdGamesInfo?.thirdDictVersion.orEmpty()
        collector.emit(viewModel.staticDataRepository.thirdDictData(version))
    }
}
