/*
 * Holds screen-level signals for a room page. One-shot events such as refresh and messages go
 * through shared flows with no replay. The live/loading flag and the enabled flag are state flows
 * that keep their latest value. Screens call refresh, sendMessage, setEnabled or one of the
 * loading setters, then collect the getter flows.
 */
package app.quest2

import androidx.lifecycle.viewModelScope
import app.api.SystemService
import app.network.ApiClient
import app.ui.util.IoDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.model.repository.HostRepository

class RoomStatusViewModel : ApiResultHelper() {
    private val signalChannel = MutableSharedFlow<Any?>()
    private val signalFlow: SharedFlow<Any?> = signalChannel.asSharedFlow()

    private val messageChannel = MutableSharedFlow<String?>()
    private val messageFlow: SharedFlow<String?> = messageChannel.asSharedFlow()

    /**
     * The flow is typed as SharedFlow but backed by a StateFlow. New collectors get the current
     * value at once, and setting an equal value twice emits only once.
     */
    private val _liveStatusState = MutableStateFlow(false)
    private val liveStatusFlow: SharedFlow<Boolean> = _liveStatusState.asStateFlow()

    private val refreshChannel = MutableSharedFlow<Any?>()
    private val refreshFlow: SharedFlow<Any?> = refreshChannel.asSharedFlow()

    private val pageChannel = MutableSharedFlow<Any?>()
    private val pageFlow: SharedFlow<Any?> = pageChannel.asSharedFlow()

    private val _enabledState = MutableStateFlow(true)
    private val enabledFlow: SharedFlow<Boolean> = _enabledState.asSharedFlow()

    private val repository = HostRepository(ApiClient.createService(SystemService::class.java))

    /**
     * Each call emits a new Any object. With no replay and no buffer, emit suspends until every
     * current subscriber takes it, and the event is lost if nobody is collecting at that moment.
     */
    fun refresh() {
        viewModelScope.launch(IoDispatcher.get()) {
            refreshChannel.emit(Any())
        }
    }

    fun getRefreshFlow(): SharedFlow<Any?> {
        return refreshFlow
    }

    fun getLiveStatusFlow(): SharedFlow<Boolean> {
        return liveStatusFlow
    }

    fun getEnabledFlow(): SharedFlow<Boolean> {
        return enabledFlow
    }

    fun getMessageFlow(): SharedFlow<String?> {
        return messageFlow
    }

    fun setLiveStatus(liveStatus: Boolean) {
        _liveStatusState.value = liveStatus
    }

    /**
     * Unlike setLiveStatus, the update is launched on viewModelScope. The new value appears only
     * after that coroutine runs, not when this method returns.
     */
    fun setEnabled(enabled: Boolean) {
        viewModelScope.launch {
            _enabledState.emit(enabled)
        }
    }

    fun sendMessage(message: String) {
        viewModelScope.launch(IoDispatcher.get()) {
            messageChannel.emit(message)
        }
    }

    // The same loading flag, under the names the screens call it by.
    fun setLoading(loading: Boolean) = setLiveStatus(loading)
    fun showLoading(loading: Boolean) = setLiveStatus(loading)
    fun showLoadingDialog(loading: Boolean) = setLiveStatus(loading)
    fun onLiveStatus(loading: Boolean) = setLiveStatus(loading)
    fun liveStatus(loading: Boolean) = setLiveStatus(loading)
    fun setShowing(loading: Boolean) = setLiveStatus(loading)
    /**
     * Reads the state directly and writes through setLiveStatus, so a get right after a set
     * returns the new value.
     */
    var isLive: Boolean
        get() = _liveStatusState.value
        set(value) = setLiveStatus(value)
}
