package app.quest2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.transform
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.GetHostOutput
import org.sytavik.wbpalmstar.uex11818.base.model.repository.HostRepository

class IndexViewModel2(
    private val repository: HostRepository,
    private val events: MutableSharedFlow<Event>,
) {
    /**
     * Events go out through the shared flow passed in, so collectors of that flow receive them.
     */
    sealed class Event {
        class ConfigLoaded(val config: ConfigOutput) : Event()
    }

    // Keeps hosts that report at least one available entry; a failed lookup skips the host
    fun Flow<String>.producer(): Flow<GetHostOutput> = transform { host ->
        try {
            val result = repository.getAvailableHostList(host)
            // success must be exactly true, and a null total counts as 0, so such a result is
            // dropped.
            if (result != null && result.success == true && (result.total ?: 0) > 0) {
                emit(result)
            }
        } catch (e: Exception) {
        }
    }

    // Pairs each host with its config; a failed lookup skips the host
    fun Flow<String>.configProducer(): Flow<Pair<String, ConfigOutput>> = transform { host ->
        try {
            val config = repository.getHostConfig(host)
            if (config != null) {
                emit(host to config)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Fails a flow that completes without emitting. Values from a non-empty flow pass through
     * unchanged.
     */
    fun Flow<String>.orNoDefaultDomain(): Flow<String> =
        onEmpty { throw Exception("No Available Default Domain") }

    /**
     * Rows are flattened one response at a time, in host order. Null rows count as none, and the
     * flow fails only if no row comes out at all.
     */
    fun Flow<String>.availableRemoteHosts(): Flow<String> =
        producer()
            .flatMapConcat { output -> output.rows.orEmpty().asFlow() }
            .onEmpty { throw Exception("No Available Remote Host") }

    // Publishes the config each time the combined flows emit
    fun configEvents(flows: Array<Flow<Any?>>, config: ConfigOutput): Flow<Unit> =
        combine(*flows) { events.emit(Event.ConfigLoaded(config)) }
}
