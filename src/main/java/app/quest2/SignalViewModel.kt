package app.quest2

import androidx.lifecycle.viewModelScope
import app.ui.util.IoDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class SignalViewModel : ApiResultHelper() {


    /**
     * These flows have no replay and no buffer. A signal emitted while nothing collects is lost,
     * and a late collector never sees earlier signals.
     */
    private val _signalOne = MutableSharedFlow<Any>()
    val signalOne: SharedFlow<Any> = _signalOne.asSharedFlow()
    private val _signalTwo = MutableSharedFlow<Any>()
    val signalTwo: SharedFlow<Any> = _signalTwo.asSharedFlow()
    private val _signalThree = MutableSharedFlow<Any>()
    val signalThree: SharedFlow<Any> = _signalThree.asSharedFlow()

    private val _signalFour = MutableSharedFlow<Any>()
    val signalFour: SharedFlow<Any> = _signalFour.asSharedFlow()
    private val _count = MutableStateFlow<Int?>(null)
    val countFlow: StateFlow<Int?> = _count.asStateFlow()

    /** Signal one as the bet page reads it: a bet page's selection changed (isInit: recount the totals). */
    val refreshBetStateFlow = signalOne.filterIsInstance<Boolean>()

    /** Signal four as the bet page reads it: a bet page was touched, so the page may scroll again. */
    val enableScrollFlow: SharedFlow<Any> get() = signalFour

    /** The keyboard was hidden by a touch outside the input: the bet page clears its input focus. */
    private val clearFocusEvents = MutableSharedFlow<Unit>()
    val clearFocusFlow = clearFocusEvents.asSharedFlow()

    fun onKeyboardHidden() {
        viewModelScope.launch(IoDispatcher.dispatcher) {
            clearFocusEvents.emit(Unit)
        }
    }

    /**
     * Launched in viewModelScope so callers don't suspend while emit waits for slow collectors.
     */
    fun emitSignalTwo() {
        viewModelScope.launch(IoDispatcher.dispatcher) {
            _signalTwo.emit(Any())
        }
    }

    fun emitSignalFour() {
        viewModelScope.launch(IoDispatcher.dispatcher) {
            _signalFour.emit(Any())
        }
    }

    fun emitSignalOne(isInit: Boolean) {
        viewModelScope.launch(IoDispatcher.dispatcher) {
            _signalOne.emit(isInit)
        }
    }

    /**
     * StateFlow skips equal values, so setting the current count again does not reach collectors.
     */
    fun setCount(isInit: Int) {
        _count.value = isInit
    }

    /** The bet page's panel height, kept in the count. */
    fun setBetLayoutHeight(height: Int) = setCount(height)



}
