/*
 * Picks a working API host, loads that host's config plus a set of startup data, and reports the
 * outcome through state flows. loadConfig tries the saved host URL first; when none is stored it
 * falls back to checkRemoteHost, which asks the server list for available hosts and takes the
 * first one whose config loads. Both paths pass the chosen host through applyConfig and then
 * combine five startup fetches, posting HostState.Success once each has emitted. checkServerUrls
 * and checkAppUpdate probe the same server list on their own, and a maintenance answer from
 * getMaintainStatus emits on eventChannel and cancels the two tracked jobs. The nested classes are
 * small flow pieces that wrap repository calls, save results into shared managers, or supply a
 * fallback value on error.
 */
package app.quest2

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.HostManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.MaintainOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.transform
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.GetHostOutput
import org.sytavik.wbpalmstar.uex11818.base.model.repository.HostRepository
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.GetThirdLoginChannelConfigInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.repository.IndexRepository
import app.network.ApiClient
import app.api.IndexService
import app.common.GameResourceUpdater
import app.theme.AppConfig
import app.theme.ClassRegistry
import java.io.File
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.CheckAppUpdateForAndroidOnlyOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.CheckCocosUpdateForAndroidOnlyOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetThirdLoginChannelConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RealCateInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CurrentIpAvailabilityData

/**
 * indexRepository is a var because applyConfig builds a new one when the active host changes;
 * hostRepository stays the same for the life of the instance.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class IndexViewModel2(
    private var indexRepository: IndexRepository,
    private val hostRepository: HostRepository,
) : ApiResultHelper() {

    /**
     * Logs the throwable and emits an empty GetThirdLoginChannelConfigOutput, so the downstream
     * stream gets a value instead of failing.
     */
    private class ThirdLoginConfigOnError {
        suspend fun invoke(collector: FlowCollector<Any?>, t: Throwable) {
            t.printStackTrace()
            collector.emit(org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetThirdLoginChannelConfigOutput())
        }
    }

    /**
     * Wraps source so that each upstream host string goes through ServerTimeCollector before it
     * reaches the real collector.
     */
    private class ServerTimeFlow(
        private val source: Flow<Any?>,
        private val outer: IndexViewModel2
    ) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(ServerTimeCollector(collector, outer))
        }
    }

    private class ServerTimeCollector(
        private val collector: FlowCollector<Any?>,
        private val outer: IndexViewModel2
    ) : FlowCollector<Any?> {
        /**
         * The String cast sits outside the try, so a non-String value throws to the caller. Inside
         * the try, a successful time call stores local minus server time: a local clock of 2_000
         * and a server t of 1_500 store 500, and a missing t counts as 0. It then starts a new
         * loadConfig job before forwarding the output. Anything thrown inside the try drops the
         * value.
         */
        override suspend fun emit(value: Any?) {
            val input = value as String
            try {
                val repo = outer.hostRepository
                val output = repo.time(input)
                if (output?.success == true) {
                    val local = System.currentTimeMillis()
                    val server = output.t ?: 0L
                    val diff = local - server
                    UserDataManager.setDiffTime(diff)
                    outer.loadConfig()
                    collector.emit(output)
                }
            } catch (e: Exception) {
                // Failed server time sync is ignored
            }
        }
    }

    /**
     * Emits nothing and fails as soon as it is collected.
     */
    private object NoDefaultDomainFlow : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            throw Exception("No Available Default Domain")
        }
    }

    /**
     * Replaces any error with an empty MaintainOutput, so the stream still ends with one value.
     */
    private class MaintainErrorHandler {
        suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
            collector.emit(MaintainOutput())
        }
    }

    private class NonBlankFlow(
        private val source: Flow<Any?>
    ) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(NonBlankCollector(collector))
        }
    }

    /**
     * Drops blank strings and passes the others unchanged: "   " is skipped, and " a " is
     * forwarded with its spaces.
     */
    private class NonBlankCollector(
        private val collector: FlowCollector<Any?>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val str = value as String
            if (!str.isBlank()) collector.emit(str)
        }
    }

    private class HostConfigFlow(
        private val source: Flow<Any?>,
        private val outer: IndexViewModel2
    ) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(HostConfigCollector(collector, outer))
        }
    }

    /**
     * Pairs each host with its config and skips a host whose config is null. Exceptions from
     * getHostConfig are not caught here and end the collection.
     */
    private class HostConfigCollector(
        private val collector: FlowCollector<Any?>,
        private val outer: IndexViewModel2
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val raw = value as String
            val repo = outer.hostRepository
            val cfg = repo.getHostConfig(raw)
            if (cfg != null) {
                collector.emit(raw to cfg)
            }
        }
    }

    /**
     * Emits the saved host URL once, even when it is empty.
     */
    private class HostUrlFlow : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            collector.emit(HostManager.loadHostUrl())
        }
    }

    /**
     * Emits nothing and fails as soon as it is collected.
     */
    private object NoConfigFlow : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            throw Exception("No Available Config")
        }
    }

    private class ConfigMergeFlow(
        private val flows: Array<Flow<Any?>>,
        private val outer: IndexViewModel2,
        private val output: ConfigOutput
    ) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            // Once every flow has produced a value, publish the config and signal with Unit
            combineTransform(*flows) { _: Array<Any?> ->
                outer.hostState.emit(HostState.Success(output))
                emit(Unit)
            }.collect(collector)
        }
    }

    private class TrailingSlashFlow(
        private val source: Flow<Any?>
    ) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(TrailingSlashCollector(collector))
        }
    }

    /**
     * Normalises a host string by removing every space and then any run of trailing slashes: "a
     * b/c//" becomes "ab/c".
     */
    private class TrailingSlashCollector(
        private val collector: FlowCollector<Any?>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val raw = value as String
            val trimmed = raw.replace(" ", "")
            collector.emit(trimmed.replace(Regex("/+$"), ""))
        }
    }
    /**
     * Events go out through eventChannel, so collectors of eventFlow receive them.
     */
    sealed class Event {
        /**
         * Published by configEvents each time its combined flows emit.
         */
        class ConfigLoaded(val config: ConfigOutput) : Event()
    }

    // Keeps hosts that report at least one available entry; a failed lookup skips the host
    fun Flow<String>.producer(): Flow<GetHostOutput> = transform { host ->
        try {
            // A null success counts as a failure, and a null total counts as 0. The whole result
            // is emitted; availableRemoteHosts later expands its rows.
            val result = hostRepository.getAvailableHostList(host)
            if (result != null && result.success == true && (result.total ?: 0) > 0) {
                emit(result)
            }
        } catch (e: Exception) {
        }
    }

    // Pairs each host with its config; a failed lookup skips the host
    fun Flow<String>.configProducer(): Flow<Pair<String, ConfigOutput>> = transform { host ->
        try {
            // A null config is skipped the same way as a thrown lookup.
            val config = hostRepository.getHostConfig(host)
            if (config != null) {
                emit(host to config)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Values pass through unchanged; the error is raised only when upstream completes without
     * emitting anything.
     */
    fun Flow<String>.orNoDefaultDomain(): Flow<String> =
        onEmpty { throw Exception("No Available Default Domain") }

    /**
     * flatMapConcat expands one host list's rows before it takes the next list. The error also
     * fires when every accepted list has null rows, because no string reaches onEmpty.
     */
    fun Flow<String>.availableRemoteHosts(): Flow<String> =
        producer()
            .flatMapConcat { output -> output.rows.orEmpty().asFlow() }
            .onEmpty { throw Exception("No Available Remote Host") }

    // Publishes the config each time the combined flows emit
    fun configEvents(flows: Array<Flow<Any?>>, config: ConfigOutput): Flow<Unit> =
        combine(*flows) { eventChannel.emit(Event.ConfigLoaded(config)) }

    /**
     * Each call to the matching method replaces the reference with its newest job; cancelJobs
     * cancels whatever is stored.
     */
    private var configJob: Job? = null
    private var serverCheckJob: Job? = null

    /**
     * Stays null until checkAppUpdate posts a Success or an Error.
     */
    private val appUpdateState = MutableStateFlow<RepoApiResult<*>?>(null)
    val appUpdateStateFlow: StateFlow<RepoApiResult<*>?> = appUpdateState.asStateFlow()

    /**
     * Starts as Idle. Only Success or one of the two error states is ever written after that.
     */
    private val hostState = MutableStateFlow<HostState>(HostState.Idle)
    val hostStateFlow: StateFlow<HostState> = hostState.asStateFlow()

    /**
     * Has no replay and no buffer. emit waits until every current collector has received the
     * value, and with no collector the value is dropped. It carries ConfigLoaded events, the bare
     * Any() from maintenance, and files sent through FileConsumer.
     */
    private val eventChannel = MutableSharedFlow<Any>()
    val eventFlow: SharedFlow<Any> = eventChannel.asSharedFlow()

    companion object {
        // Held in the companion, so the last IP result is shared by every instance of this view
        // model.
        private val ipAvailabilityState = MutableStateFlow<Any?>(null)
        val ipAvailabilityFlow: StateFlow<Any?> = ipAvailabilityState.asStateFlow()
    }

    /**
     * Success carries the config that was applied. The two error states show whether the saved
     * host or the remote lookup failed.
     */
    sealed class HostState {
        data object Idle : HostState()
        data class Success(val config: ConfigOutput) : HostState()
        data class LocalHostError(val error: ErrorOutput) : HostState()
        data class RemoteHostError(val error: ErrorOutput) : HostState()
    }

    /**
     * An empty saved URL is filtered out, so onEmpty throws. The catch below then sees the URL is
     * still empty and moves on to checkRemoteHost. Exceptions from getHostConfig, applyConfig or
     * the combine also reach that catch.
     */
    fun loadConfig(): Job {
        val hostUrls = flow { emit(HostManager.loadHostUrl()) }.filter { it.isNotEmpty() }
        return flow { hostUrls.collect { url -> emit(url to hostRepository.getHostConfig(url)) } }
            .onEmpty { throw NoSuchElementException() }
            .flatMapConcat { (url, output) ->
                applyConfig(output, url)
                // Success is posted only after all five flows have emitted once. Each one swallows
                // its own errors and emits null instead, so combine still gets a value.
                combine(
                    getMaintainStatus(),
                    getCurrentIpAvailability(),
                    getRealCateInfo(),
                    getIndexAllV2(),
                    getThirdLoginChannelConfig(),
                ) { _ -> hostState.emit(HostState.Success(output)) }
            }
            .catch {
                // 本地没有保存地址时，改为检查远程地址
                if (HostManager.loadHostUrl().isNotEmpty()) {
                    // A saved host exists but could not produce a config, so no remote lookup is
                    // tried.
                    hostState.emit(HostState.LocalHostError(it.toErrorOutput()))
                } else {
                    // Launches a separate job that is tracked in serverCheckJob, not configJob.
                    checkRemoteHost()
                }
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
            .also { configJob = it }
    }

    /**
     * Server lists are tried in list order. The first server whose host-list call succeeds
     * supplies the candidates, and the first candidate whose config loads is applied.
     */
    fun checkRemoteHost(): Job {
        // buffer(4) runs the list in a separate producer coroutine that may be up to four URLs
        // ahead of the collector.
        val serverUrls = ApiUrl.getServerUrlList().asFlow().buffer(4).cancellable()
        // take(1) stops at the first server whose call succeeds, even if its rows are empty. In
        // that case no candidates follow, and the later onEmpty raises the error.
        val hostUrls = flow {
            serverUrls.collect { url ->
                runCatching { hostRepository.getAvailableHostList(url).rows.orEmpty() }.onSuccess { emit(it) }
            }
        }.take(1)
            .onEmpty { throw NoSuchElementException() }
            .flatMapMerge { it.asFlow() }
        // Empty host strings are removed before any config lookup.
        val checkedUrls = hostUrls.filter { it.isNotEmpty() }.buffer(4).cancellable()
        // Failed config lookups are skipped. take(1) cancels the rest once one host succeeds.
        return flow {
            checkedUrls.collect { url ->
                runCatching { hostRepository.getHostConfig(url) }.onSuccess { emit(url to it) }
            }
        }.take(1)
            .onEmpty { throw NoSuchElementException() }
            .flatMapConcat { (url, output) ->
                applyConfig(output, url)
                // Same five startup fetches as loadConfig. Each fetch turns its own error into
                // null, so Success waits only for all five to emit.
                combine(
                    getMaintainStatus(),
                    getCurrentIpAvailability(),
                    getRealCateInfo(),
                    getIndexAllV2(),
                    getThirdLoginChannelConfig(),
                ) { _ -> hostState.emit(HostState.Success(output)) }
            }
            .catch {
                // Any failure in the chain, including no usable host, ends here. This method has
                // no further fallback.
                hostState.emit(HostState.RemoteHostError(it.toErrorOutput()))
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
            .also { serverCheckJob = it }
    }

    /**
     * When url differs from the saved host, sets the new base URL, builds a fresh IndexRepository,
     * clears the factory instance, and clears user data, login data and the token. This way no
     * session from the previous host carries over.
     */
    private fun applyConfig(output: ConfigOutput, url: String) {
        if (url != HostManager.loadHostUrl()) {
            ApiUrl.setBaseUrl(url)
            indexRepository = IndexRepository(ApiClient.createService(IndexService::class.java))
            AppViewModelFactory.clearInstance()
            UserDataManager.clear()
            UserDataManager.setLoginData(null)
            LoginManager.removeToken()
        }
        // appConfig is replaced only when the config has a payload; otherwise the previous value
        // stays.
        output.t?.let { AppConfigManager.appConfig = it }
        // Offset of the device clock from the server: a local time of 1_000_500 ms and a
        // serverTime of 1_000_000 give 500. A missing serverTime leaves the stored offset as is.
        output.t?.serverTime?.let { UserDataManager.setDiffTime(System.currentTimeMillis() - it) }
    }

    /** 获取 CateInfo 的 flow */
    private fun getRealCateInfo() = flow { emit(indexRepository.getRealCateInfo()) }
        .onEach { }
        .catch<Any?> { emit(null) }
        .flowOn(Dispatchers.IO)

    /**
     * Same pattern as getRealCateInfo: an error becomes null, so the combine in loadConfig still
     * receives a value. The catch sits before flowOn, so it also runs on the IO dispatcher.
     */
    private fun getIndexAllV2() = flow { emit(indexRepository.getIndexAll()) }
        .onEach { }
        .catch<Any?> { emit(null) }
        .flowOn(Dispatchers.IO)

    /**
     * superId comes from AppConfig at the time the flow is collected, not when it is built.
     */
    private fun getThirdLoginChannelConfig() = flow {
        val input = GetThirdLoginChannelConfigInput().apply { superId = AppConfig.superUserId }
        emit(indexRepository.getThirdLoginChannelConfig(input))
    }.onEach { }
        .catch<Any?> { emit(null) }
        .flowOn(Dispatchers.IO)

    /**
     * The first server whose config loads is applied through applyConfig and ends the scan. If
     * none succeeds, loadConfig runs. The returned job is not stored, so cancelJobs does not stop
     * it.
     */
    fun checkServerUrls(): Job {
        val serverUrls = ApiUrl.getServerUrlList().asFlow().buffer(4).cancellable()
        return flow {
            serverUrls.collect { url ->
                runCatching { hostRepository.getHostConfig(url) }.onSuccess { output ->
                    applyConfig(output, url)
                    // Emitting only after applyConfig means take(1) stops the scan once a config
                    // has been applied.
                    emit(url)
                }
            }
        }.take(1)
            .onEmpty { throw NoSuchElementException() }
            .catch { loadConfig() }                          // 所有地址都不可用时，改为加载本地地址
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * For each server in turn, combines the maintain status with the update check. Each inner
     * catch emits nothing on error, so that server's combine completes empty and the next server
     * is tried. take(1) keeps the first update result. If every server fails, onEmpty posts an
     * Error with an empty ErrorOutput.
     */
    fun checkAppUpdate() = ApiUrl.getServerUrlList().asFlow()
        .flatMapConcat { url ->
            combine(
                flow { emit(hostRepository.getMaintainStatus(url)) }.catch { },
                flow { emit(hostRepository.checkAppUpdate(url)) }.catch { },
            ) { _, output -> output }.catch { }
        }.take(1)
        .onEach { appUpdateState.emit(RepoApiResult.Success(it)) }
        .onEmpty { appUpdateState.emit(RepoApiResult.Error(ErrorOutput())) }
        .catch {
            // Reached by errors that escape the inner catches, for example ones thrown while
            // posting the result.
            appUpdateState.emit(RepoApiResult.Error(it.toErrorOutput()))
        }.flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)

    /**
     * The companion state is updated only when the call succeeds; on failure the previous value
     * stays and null is emitted.
     */
    private fun getCurrentIpAvailability() = flow { emit(indexRepository.getCurrentIpAvailability()) }
        .onEach { ipAvailabilityState.value = it }
        .catch<Any?> { emit(null) }
        .flowOn(Dispatchers.IO)

    private fun getMaintainStatus() = flow { emit(hostRepository.getMaintainStatus(HostManager.loadHostUrl())) }
        .onEach {
            // A maintainStatus of "1" emits a bare Any() on eventChannel and then cancels both
            // tracked host jobs. Any other value passes through unchanged.
            if (it.maintainStatus == "1") {
                eventChannel.emit(Any())
                cancelJobs()
            }
        }.catch<Any?> { emit(null) }
        .flowOn(Dispatchers.IO)

    /**
     * Gives the nested helper classes access to the private hostRepository.
     */
    fun hostRepositoryOf() = hostRepository

    /**
     * Returns eventChannel itself, not hostState, so callers such as FileConsumer can emit events
     * into it.
     */
    fun hostStateOf(): MutableSharedFlow<Any> = eventChannel

    /**
     * Clearing the fields after cancelling means a later cancelJobs call has nothing left to
     * cancel.
     */
    private fun cancelJobs() {
        configJob?.cancel()
        configJob = null
        serverCheckJob?.cancel()
        serverCheckJob = null
    }

    class RealCateInfoSaver {

        /**
         * Stores each entry's playNameMap under its realCateCode, so a later entry with the same
         * code overwrites an earlier one. A null list stores nothing.
         */
        suspend fun handle(output: RealCateInfoOutput) {
            output.t?.forEach{ realCate ->
                GameConfigManager.realCateInfo[realCate.realCateCode] = realCate.playNameMap
            }
        }
    }

    /**
     * Emits the update check for the given host through the view model's hostRepository. Errors
     * are left to the paired AppUpdateErrorHandler.
     */
    class AppUpdateCollector(private val vm: IndexViewModel2, private val host: String) {

        suspend fun collect(collector: FlowCollector<Any?>) {
            val repository = vm.hostRepositoryOf()
            collector.emit(repository.checkAppUpdate(host))
        }
    }

    /**
     * Emits null in place of the error, so a combine that uses it still gets a value.
     */
    class AppUpdateErrorHandler {

        suspend fun handle(collector: FlowCollector<Any?>, error: Throwable) {
            collector.emit(null)
        }
    }

    /**
     * Emits the game resource update check for the given host. Errors are left to
     * CocosUpdateErrorHandler.
     */
    class CocosUpdateCollector(private val vm: IndexViewModel2, private val host: String) {

        suspend fun collect(collector: FlowCollector<Any?>) {
            val repository = vm.hostRepositoryOf()
            collector.emit(repository.checkCocosUpdate(host))
        }
    }

    /**
     * Emits null in place of the error, so a combine that uses it still gets a value.
     */
    class CocosUpdateErrorHandler {

        suspend fun handle(collector: FlowCollector<Any?>, error: Throwable) {
            collector.emit(null)
        }
    }

    class UpdateMerger(private val host: String) {

        /**
         * Throws when there is no app update result. Otherwise it starts the game resource check
         * with the host and the cocos version, then tags the app result with the host it came
         * from.
         */
        suspend fun combine(
            appOutput: CheckAppUpdateForAndroidOnlyOutput?,
            cocosOutput: CheckCocosUpdateForAndroidOnlyOutput?
        ): CheckAppUpdateForAndroidOnlyOutput {
            val output = appOutput ?: throw Exception("Check Update Failed")
            GameResourceUpdater.getInstance(AppConfig.context)
                .setDownloadUrl(host, "${cocosOutput?.version}")
                .setGameName(cocosOutput?.version.toString())
                .checkAndUpdate()
            output.host = host
            return output
        }
    }

    /**
     * Swallows the error without emitting, so the flow completes with no value.
     */
    class UpdateErrorIgnorer {
        suspend fun handle(collector: FlowCollector<Any?>, error: Throwable) {}
    }

    class RealCateInfoErrorFallback {

        /**
         * Logs the error and emits an empty RealCateInfoOutput, so the stream continues.
         */
        suspend fun handle(collector: FlowCollector<Any?>, error: Throwable) {
            error.printStackTrace()
            collector.emit(RealCateInfoOutput())
        }
    }

    class CustomStyleLoader {

        /**
         * The style key depends on dark mode. Glide's submit().get() blocks until the drawable is
         * loaded and is not allowed on the main thread.
         */
        suspend fun handle(collector: FlowCollector<Any?>) {
            val drawable = com.bumptech.glide.Glide.with(AppConfig.context)
                .asDrawable()
                .load(
                    OnlineResourceManager.customStyleConfig(
                        if(ClassRegistry.isDarkModeEnabled()) "vn_origin_e"
                        else "vn_origin_c"
                    )
                )
                .submit()
                .get()
            collector.emit(drawable)
        }
    }

    /**
     * Forwards each file into the view model's event flow.
     */
    class FileConsumer(private val vm: IndexViewModel2) {

        suspend fun handle(file: File) {
            vm.hostStateOf().emit(file)
        }
    }

    class FileErrorFallback {

        /**
         * Logs the error and emits a placeholder File, so the stream continues.
         */
        suspend fun handle(collector: FlowCollector<Any?>, error: Throwable) {
            error.printStackTrace()
            collector.emit(File(""))
        }
    }

    class IpAvailabilitySaver {

        /**
         * Copies the availability flag into AppConfigManager for later reads.
         */
        suspend fun handle(data: CurrentIpAvailabilityData) {
            AppConfigManager.isCountryIpAvailable = data.isAvailable
        }
    }

    class ThirdLoginConfigSaver {

        /**
         * Only enabled rows are applied. Channel "1" sets the Google app id, and channel "2"
         * stores the Facebook id and token. Other channel values are ignored, and a later row for
         * the same channel overwrites an earlier one.
         */
        suspend fun handle(output: GetThirdLoginChannelConfigOutput) {
            output.rows?.forEach {
                if (it.isEnable) {
                    when (it.thirdChannel) {
                        "1" -> {
                            AppConfigManager.googleAppId = it.appId
                        }

                        "2" -> {
                            AppConfigManager.fbAppId = it.appId
                            AppConfigManager.fbClientToken = it.clientToken
                            // The SDK is configured and initialised only when both the id and the
                            // token are non-empty.
                            if (!it.appId.isNullOrEmpty() && !it.clientToken.isNullOrEmpty()) {
                                try {
                                    com.facebook.FacebookSdk.setApplicationId(it.appId ?: "")
                                    com.facebook.FacebookSdk.setClientToken(it.clientToken ?: "")
                                    com.facebook.FacebookSdk.sdkInitialize(AppConfig.context)
                                } catch (e: Exception) {
                                    // Facebook SDK setup is best-effort; failures are ignored
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    class IpAvailabilityFallback {

        /**
         * On any error, reports the current IP as not available.
         */
        suspend fun handle(collector: FlowCollector<Any?>, error: Throwable) {
            collector.emit(CurrentIpAvailabilityData(false))
        }
    }
}
