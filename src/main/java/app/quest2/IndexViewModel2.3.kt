package app.quest2

import androidx.lifecycle.viewModelScope
import app.theme.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.take
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.HostManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.GetThirdLoginChannelConfigInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.repository.HostRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.IndexRepository
import app.network.ApiClient
import app.api.IndexService

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class IndexViewModel2(
    private var indexRepository: IndexRepository,
    private val hostRepository: HostRepository,
) : ApiResultHelper() {

    /**
     * Kept so a maintenance status can cancel loading started by loadConfig and checkRemoteHost.
     */
    private var configJob: Job? = null
    private var serverCheckJob: Job? = null

    private val appUpdateState = MutableStateFlow<RepoApiResult<*>?>(null)
    val appUpdateStateFlow: StateFlow<RepoApiResult<*>?> = appUpdateState.asStateFlow()

    private val hostState = MutableStateFlow<HostState>(HostState.Idle)
    val hostStateFlow: StateFlow<HostState> = hostState.asStateFlow()

    private val eventChannel = MutableSharedFlow<Any>()
    val eventFlow: SharedFlow<Any> = eventChannel.asSharedFlow()

    companion object {
        // Held in the companion, so every instance shares the last IP availability result.
        private val ipAvailabilityState = MutableStateFlow<Any?>(null)
        val ipAvailabilityFlow: StateFlow<Any?> = ipAvailabilityState.asStateFlow()
    }

    sealed class HostState {
        data object Idle : HostState()
        data class Success(val config: ConfigOutput) : HostState()
        data class LocalHostError(val error: ErrorOutput) : HostState()
        data class RemoteHostError(val error: ErrorOutput) : HostState()
    }

    fun loadConfig(): Job {
        // An empty saved URL yields no element, so onEmpty throws and catch falls through to
        // checkRemoteHost.
        val hostUrls = flow { emit(HostManager.loadHostUrl()) }.filter { it.isNotEmpty() }
        return flow { hostUrls.collect { url -> emit(url to hostRepository.getConfig(url)) } }
            .onEmpty { throw NoSuchElementException() }
            .flatMapConcat { (url, output) ->
                applyConfig(output, url)
                // Success is posted only after all five flows have emitted once. Each one swallows
                // its own errors, so a call that throws gives combine no value and no Success is
                // posted.
                combine(
                    getMaintainStatus(),
                    getCurrentIpAvailablity(),
                    getRealCateInfo(),
                    getIndexAllV2(),
                    getThirdLoginChannelConfig(),
                ) { _ -> hostState.emit(HostState.Success(output)) }
            }
            .catch {
                // 本地没有保存地址时，改为检查远程地址
                if (HostManager.loadHostUrl().isNotEmpty()) {
                    // A saved URL exists but its config call failed, so the error is reported
                    // instead of probing remote hosts.
                    hostState.emit(HostState.LocalHostError(it.toErrorOutput()))
                } else {
                    checkRemoteHost()
                }
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
            .also { configJob = it }
    }

    fun checkRemoteHost(): Job {
        val serverUrls = ApiUrl.serverUrlList.asFlow().buffer(4).cancellable()
        // Only the first server that returns a host list is used. take(1) stops querying the rest.
        val hostUrls = flow {
            serverUrls.collect { url ->
                runCatching { hostRepository.getHostUrlList(url) }.onSuccess { emit(it) }
            }
        }.take(1)
            .onEmpty { throw NoSuchElementException() }
            .flatMapMerge { it.asFlow() }
        val checkedUrls = hostUrls.filter { it.isNotEmpty() }.buffer(4).cancellable()
        // Hosts are tried in order until one returns a config, and failures are skipped. If none
        // succeeds, onEmpty throws and a RemoteHostError is posted.
        return flow {
            checkedUrls.collect { url ->
                runCatching { hostRepository.getConfig(url) }.onSuccess { emit(url to it) }
            }
        }.take(1)
            .onEmpty { throw NoSuchElementException() }
            .flatMapConcat { (url, output) ->
                applyConfig(output, url)
                combine(
                    getMaintainStatus(),
                    getCurrentIpAvailablity(),
                    getRealCateInfo(),
                    getIndexAllV2(),
                    getThirdLoginChannelConfig(),
                ) { _ -> hostState.emit(HostState.Success(output)) }
            }
            .catch {
                hostState.emit(HostState.RemoteHostError(it.toErrorOutput()))
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
            .also { serverCheckJob = it }
    }

    private fun applyConfig(output: ConfigOutput, url: String) {
        // Switching to a different host resets the base URL, repository, shared view models and
        // login session, so nothing bound to the previous host is reused.
        if (url != HostManager.loadHostUrl()) {
            ApiUrl.baseUrl = url
            indexRepository = IndexRepository(ApiClient.createService(IndexService::class.java))
            AppViewModels.clear()
            UserDataManager.clear()
            UserDataManager.setLoginData(null)
            LoginManager.removeToken()
        }
        AppConfigManager.setAppConfig(output.t)
        // Offset of the device clock from the server: a local time of 1_000_500 ms and a
        // serverTime of 1_000_000 give 500. A missing serverTime stores the full local time.
        UserDataManager.setDiffTime(System.currentTimeMillis() - (output.t?.serverTime ?: 0L))
    }

    /** 获取 CateInfo 的 flow */
    private fun getRealCateInfo() = flow { emit(indexRepository.getRealCateInfo()) }
        .onEach { }
        .catch { }
        .flowOn(Dispatchers.IO)

    private fun getIndexAllV2() = flow { emit(indexRepository.getIndexAllV2()) }
        .onEach { }
        .catch { }
        .flowOn(Dispatchers.IO)

    private fun getThirdLoginChannelConfig() = flow {
        val input = GetThirdLoginChannelConfigInput().apply { superId = UserSession.getSuperId() }
        emit(indexRepository.getThirdLoginChannelConfig(input))
    }.onEach { }
        .catch { }
        .flowOn(Dispatchers.IO)

    fun checkServerUrls(): Job {
        val serverUrls = ApiUrl.serverUrlList.asFlow().buffer(4).cancellable()
        // The first server whose config loads is applied and ends the search. If all fail,
        // loadConfig tries the saved host instead.
        return flow {
            serverUrls.collect { url ->
                runCatching { hostRepository.getConfig(url) }.onSuccess { output ->
                    applyConfig(output, url)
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
     * Servers are tried in order. A server counts only if both its maintenance and update calls
     * succeed; otherwise it yields nothing and the next is tried. If none answers, an Error with a
     * default ErrorOutput is posted.
     */
    fun checkAppUpdate() = ApiUrl.serverUrlList.asFlow()
        .flatMapConcat { url ->
            combine(
                flow { emit(hostRepository.getMaintainStatus(url)) }.catch { },
                flow { emit(hostRepository.checkAppUpdateForAndroidOnly(url)) }.catch { },
            ) { _, output -> output }.catch { }
        }.take(1)
        .onEach { appUpdateState.emit(RepoApiResult.Success(it)) }
        .onEmpty { appUpdateState.emit(RepoApiResult.Error(ErrorOutput())) }
        .catch {
            appUpdateState.emit(RepoApiResult.Error(it.toErrorOutput()))
        }.flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)

    private fun getCurrentIpAvailablity() = flow { emit(indexRepository.getCurrentIpAvailability()) }
        .onEach { ipAvailabilityState.value = it }
        .catch { }
        .flowOn(Dispatchers.IO)

    private fun getMaintainStatus() = flow { emit(hostRepository.getMaintainStatus(HostManager.loadHostUrl())) }
        .onEach {
            // Maintenance status "1" notifies the UI and cancels the config jobs. That also stops
            // the combine waiting on this flow, so no Success follows.
            if (it.maintainStatus == "1") {
                // With no replay, this event is lost if nothing is collecting eventFlow at that
                // moment.
                eventChannel.emit(Any())
                cancelJobs()
            }
        }.catch { }
        .flowOn(Dispatchers.IO)

    private fun cancelJobs() {
        configJob?.cancel()
        configJob = null
        serverCheckJob?.cancel()
        serverCheckJob = null
    }

}
