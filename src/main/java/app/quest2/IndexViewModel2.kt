package app.quest2

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.HostManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.MaintainOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import zl.combineInternal

class IndexViewModel2 {

    private class ThirdLoginConfigOnError {
        suspend fun invoke(c: FlowCollector<Any?>, t: Throwable) {
            t.printStackTrace()
            // Emits an empty default so collectors still get a value after a failure.
            c.emit(org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetThirdLoginChannelConfigOutput())
        }
    }

    private class ServerTimeFlow(
        private val source: Flow<Any?>,
        private val outer: IndexViewModel2
    ) : Flow<Any?> {
        override suspend fun collect(c: FlowCollector<Any?>) {
            source.collect(ServerTimeCollector(c, outer))
        }
    }

    private class ServerTimeCollector(
        private val collector: FlowCollector<Any?>,
        private val outer: IndexViewModel2
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A non-String value throws here, outside the try, so it is not swallowed.
            val input = value as String
            try {
                val repo = outer.hostRepository
                val output = repo.time(input)
                // If the response is not a success, nothing is emitted and the downstream gets no
                // value.
                if (output?.success == true) {
                    val local = System.currentTimeMillis()
                    val server = output.t ?: 0L
                    // Positive when the device clock is ahead. For example, local 1_000_500 and
                    // server 1_000_000 give 500. A missing t counts as 0, so the diff becomes the
                    // full local time.
                    val diff = local - server
                    AppConfigManager.setDiffTimeWithServer(diff)
                    // The offset is stored before loadConfig runs, and only then is the output
                    // passed on.
                    outer.loadConfig()
                    collector.emit(output)
                }
            } catch (e: Exception) {
                // Failed server time sync is ignored
            }
        }
    }

    private object NoDefaultDomainFlow : Flow<Any?> {
        override suspend fun collect(c: FlowCollector<Any?>) {
            // Collecting always fails, so only a downstream error handler produces a value.
            throw Exception("No Available Default Domain")
        }
    }

    private class MaintainErrorHandler {
        suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
            // Any error is swallowed without logging and replaced by an empty MaintainOutput.
            collector.emit(MaintainOutput())
        }
    }

    private class NonBlankFlow(
        private val source: Flow<Any?>
    ) : Flow<Any?> {
        override suspend fun collect(c: FlowCollector<Any?>) {
            source.collect(NonBlankCollector(c))
        }
    }

    private class NonBlankCollector(
        private val collector: FlowCollector<Any?>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val str = value as String
            // Blank input such as "  " is dropped, not forwarded.
            if (!str.isBlank()) collector.emit(str)
        }
    }

    private class HostConfigFlow(
        private val source: Flow<Any?>,
        private val outer: IndexViewModel2
    ) : Flow<Any?> {
        override suspend fun collect(c: FlowCollector<Any?>) {
            source.collect(HostConfigCollector(c, outer))
        }
    }

    private class HostConfigCollector(
        private val collector: FlowCollector<Any?>,
        private val outer: IndexViewModel2
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val raw = value as String
            val repo = outer.hostRepository
            val cfg = repo.getHostConfig(raw)
            // A null config drops this host, and a found one is sent on paired with its raw
            // string.
            if (cfg != null) {
                val p = raw to cfg
                collector.emit(p)
            }
        }
    }

    private class HostUrlFlow : Flow<Any?> {
        override suspend fun collect(c: FlowCollector<Any?>) {
            val last = HostManager.loadHostUrl()
            c.emit(last)
        }
    }

    private object NoConfigFlow : Flow<Any?> {
        override suspend fun collect(c: FlowCollector<Any?>) {
            throw Exception("No Available Config")
        }
    }

    private class ConfigMergeFlow(
        private val flows: Array<Flow<Any?>>,
        private val outer: IndexViewModel2,
        private val output: ConfigOutput
    ) : Flow<Any?> {
        override suspend fun collect(c: FlowCollector<Any?>) {
            // Once every flow has produced a value, publish the config and signal with Unit
            c.combineInternal(flows, { arrayOfNulls<Any?>(flows.size) }) {
                outer.remoteHostState.emit(HostState.Success(output))
                emit(Unit)
            }
        }
    }

    private class TrailingSlashFlow(
        private val source: Flow<Any?>
    ) : Flow<Any?> {
        override suspend fun collect(c: FlowCollector<Any?>) {
            source.collect(TrailingSlashCollector(c))
        }
    }

    private class TrailingSlashCollector(
        private val collector: FlowCollector<Any?>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val raw = value as String
            val trimmed = raw.replace(" ", "")
            val noTrail = trimmed.replace(Regex("/+$"), "")
            collector.emit(noTrail)
        }
    }
}
