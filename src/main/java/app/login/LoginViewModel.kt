package app.login

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.quest2.ApiResultHelper
import app.theme.AppConfig

class LoginViewModel : ApiResultHelper() {

    // 獲取國碼
    val countryCode: String
        get() = when (AppConfig.getCountryTheme()) {
            "cn" -> "+86"
            "ph" -> "+63"
            "vi" -> "+84"
            else -> ""
        }

    /**
     * These flows keep no replay or buffer, so a value emitted with no collector is lost, and each
     * emit waits for the current collectors; that is why every send runs in viewModelScope.
     */
    private val ticketChannel = MutableSharedFlow<String>()
    val ticketFlow = ticketChannel.asSharedFlow()

    private val resetChannel = MutableSharedFlow<Any>()
    val resetFlow = resetChannel.asSharedFlow()

    private val refreshChannel = MutableSharedFlow<Any>()
    val refreshFlow = refreshChannel.asSharedFlow()

    private val clearChannel = MutableSharedFlow<Any>()
    val clearFlow = clearChannel.asSharedFlow()

    /**
     * Starts true. StateFlow skips a value equal to the current one, so repeated setLoading(false)
     * notifies only once.
     */
    private val loadingState = MutableStateFlow(true)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    private val phoneChannel = MutableSharedFlow<Any>()
    val phoneFlow = phoneChannel.asSharedFlow()

    private val codeChannel = MutableSharedFlow<Any>()
    val codeFlow = codeChannel.asSharedFlow()

    private val tokenChannel = MutableSharedFlow<Any>()
    val tokenFlow = tokenChannel.asSharedFlow()

    fun sendTicket(ticket: String = "") {
        viewModelScope.launch {
            ticketChannel.emit(ticket)
        }
    }

    fun resetToken() {
        viewModelScope.launch {
            // A fresh Any() carries no payload; shared flows don't drop repeats, so every call
            // reaches collectors.
            tokenChannel.emit(Any())
        }
    }

    fun resetPassword() {
        viewModelScope.launch {
            resetChannel.emit(Any())
        }
    }

    fun clearPhone() {
        viewModelScope.launch {
            phoneChannel.emit(Any())
        }
    }

    fun setRefreshing(refreshing: Boolean) {
        viewModelScope.launch {
            refreshChannel.emit(refreshing)
        }
    }

    fun setLoading(loading: Boolean) {
        viewModelScope.launch {
            loadingState.emit(loading)
        }
    }

    fun clearCode() {
        viewModelScope.launch {
            codeChannel.emit(Any())
        }
    }

    fun clearSession() {
        viewModelScope.launch {
            clearChannel.emit(Any())
        }
    }
}
