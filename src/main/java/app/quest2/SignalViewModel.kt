package app.quest2

import androidx.lifecycle.viewModelScope
import app.ui.util.IoDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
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



}
