/*
 * Acts as a shared event hub for the login and register screens. Each public method launches a
 * coroutine in viewModelScope and emits into a private MutableSharedFlow or MutableStateFlow, and
 * the screens collect the matching read-only flow. Most events carry a bare Any() as a signal,
 * while setRefreshing carries a Boolean and sendTicket carries a String. Several public flows are
 * aliases of others, so one call reaches collectors under both names. The AppConfig country theme
 * picks the dial prefix that countryCode and its two wrapper methods return.
 */
package app.login

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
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
     * These shared flows have no replay and no buffer. An event emitted while nobody collects is
     * dropped, and emit suspends until every current collector has taken it.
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
     * Starts true, so collectors see the normal form first. As a StateFlow it keeps only the
     * latest value and does not re-emit a value equal to the current one.
     */
    private val loadingState = MutableStateFlow(true)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    private val phoneChannel = MutableSharedFlow<Any>()
    val phoneFlow = phoneChannel.asSharedFlow()

    private val codeChannel = MutableSharedFlow<Any>()
    val codeFlow = codeChannel.asSharedFlow()

    private val tokenChannel = MutableSharedFlow<Any>()
    val tokenFlow = tokenChannel.asSharedFlow()

    /**
     * The default empty ticket is still emitted, so collectors receive an empty string rather than
     * nothing.
     */
    fun sendTicket(ticket: String = "") {
        viewModelScope.launch {
            ticketChannel.emit(ticket)
        }
    }

    /**
     * Collectors of pageRefreshEvent also receive this emission, because it is the same flow.
     */
    fun resetToken() {
        viewModelScope.launch {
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

    /**
     * The Boolean travels through an Any-typed flow, and submitEnabled recovers it with
     * filterIsInstance.
     */
    fun setRefreshing(refreshing: Boolean) {
        viewModelScope.launch {
            refreshChannel.emit(refreshing)
        }
    }

    /**
     * setFastMode sends its value here inverted, so setFastMode(true) stores false.
     */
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

    /**
     * Collectors of closeEvent also receive this emission, because it is the same flow.
     */
    fun clearSession() {
        viewModelScope.launch {
            clearChannel.emit(Any())
        }
    }

    // The login/register dialog and its pages: the dialog's button asks the page shown to log in
    // or register; the login page reports success back to the dialog.
    private val loginChannel = MutableSharedFlow<Any>()
    /**
     * Each request is a bare Any() signal, and only pages collecting at the moment of emission
     * react to it.
     */
    val loginRequest = loginChannel.asSharedFlow()

    private val registerChannel = MutableSharedFlow<Any>()
    val registerRequest = registerChannel.asSharedFlow()

    private val loginSuccessChannel = MutableSharedFlow<Any>()
    val loginSuccessEvent = loginSuccessChannel.asSharedFlow()

    private val registerPageChannel = MutableSharedFlow<Any>()
    val registerPageEvent = registerPageChannel.asSharedFlow()

    /** The dialog's submit button follows setRefreshing. */
    val submitEnabled: Flow<Boolean> = refreshFlow.filterIsInstance<Boolean>()

    /** clearSession closes the dialog. */
    val closeEvent = clearFlow

    /** resetToken re-measures the dialog's pages (an error row came or went). */
    val pageRefreshEvent = tokenFlow

    /**
     * If no page is collecting loginRequest when this emits, the request is lost.
     */
    fun login() {
        viewModelScope.launch {
            loginChannel.emit(Any())
        }
    }

    fun register() {
        viewModelScope.launch {
            registerChannel.emit(Any())
        }
    }

    fun notifyLoginSuccess() {
        viewModelScope.launch {
            loginSuccessChannel.emit(Any())
        }
    }

    fun navigateToRegister() {
        viewModelScope.launch {
            registerPageChannel.emit(Any())
        }
    }

    /** loadingFlow true is the normal form, false the fast (phone) form. */
    fun setFastMode(fast: Boolean) = setLoading(!fast)

    /** Declining the phone check ends the register session and closes the dialog. */
    fun onPhoneVerifyDeclined() = clearSession()

    /**
     * getPhoneType and currentPhoneType both return countryCode. For any theme other than cn, ph
     * and vi, they give an empty string.
     */
    fun getPhoneType(): String = countryCode

    fun currentPhoneType(): String = countryCode
}
