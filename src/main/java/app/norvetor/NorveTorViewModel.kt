/*
 * Sends a settle request and reports its outcome to observers through LiveData, each value wrapped
 * in a BetSuccessEvent. settleBet runs the call in an IO coroutine. It posts to the success stream
 * when the body's isSuccess is true. It posts to the error stream on an unsuccessful HTTP
 * response, a thrown exception, or a body whose isSuccess is false. Values go out through
 * postValue because they are set off the main thread.
 */
package app.norvetor

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import api.ApiService
import app.ui.text.BetSuccessEvent
import app.ui.util.IoDispatcher
import app.viewmodel.BaseViewModel
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.network.request.settle.NorveTorRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.BetSettledOutput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class NorveTorViewModel : BaseViewModel() {
    //bet settle result values
    private val _successResult: MutableLiveData<BetSuccessEvent<BetSettledOutput>> = MutableLiveData<BetSuccessEvent<BetSettledOutput>>()
    private val _errorResult: MutableLiveData<BetSuccessEvent<ErrorOutput>> = MutableLiveData<BetSuccessEvent<ErrorOutput>>()
    private val _loadingState: MutableLiveData<Any> = MutableLiveData<Any>()

    private val _toastMessage: MutableLiveData<Any> = MutableLiveData<Any> ()

    /**
     * Observers get read-only views of the private mutable streams.
     */
    val successResult: LiveData<BetSuccessEvent<BetSettledOutput>> get() = _successResult
    val errorResult: LiveData<BetSuccessEvent<ErrorOutput>> get() = _errorResult
    val loadingState: LiveData<Any> get() = _loadingState
    val toastMessage: LiveData<Any> get() = _toastMessage

    var betList: List<Any> = emptyList()
    
    //bet settle request
    fun settleBet(norveTorRequest: NorveTorRequest) {
        // Each call builds a new IO scope and keeps the launched coroutine in job.
        val scope = CoroutineScope(Dispatchers.IO)
        job = scope.launch(IoDispatcher.context()) {
            // Stays null if the request throws; the exception is then logged and its message
            // posted as an error.
            var result : BaseResponseData? = null
            try {
                // The request runs in its own scope so its failure only surfaces through the awaited result
                val res: Deferred<BaseResponseData?> = CoroutineScope(Dispatchers.IO).async {
                    val response = ApiService.api.getTodaySettledList(norveTorRequest)
                    if (!response.isSuccessful) {
                        // getErrorCodeAndMsg derives a code and message from the error body, the
                        // HTTP message and the status code, and ErrorOutput receives them as first
                        // and second.
                        val errorCodeAndMsg = getErrorCodeAndMsg(response.errorBody(), response.message(), response.code())

                        _errorResult.postValue(BetSuccessEvent(ErrorOutput(errorCodeAndMsg.first, errorCodeAndMsg.second)))
                    }

                    // Retrofit leaves body() null for an unsuccessful response, so after the error
                    // posted above result stays null and nothing more is posted.
                    withContext(Dispatchers.Main + IoDispatcher.context()) {
                        response.body()
                    }
                }
                result = res.await()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("BaseViewModel", "doNetwork: ${BetSettledOutput::class.java.name}")
                // When the exception has no message, its toString is sent instead.
                _errorResult.postValue(BetSuccessEvent(ErrorOutput(e.message ?: e.toString())))
            }
            (result as BetSettledOutput?)?.let {
                if (it.isSuccess) {
                    // Handle success
                    _successResult.postValue(BetSuccessEvent(it))
                } else {
                    // Handle error
                    _errorResult.postValue(BetSuccessEvent(ErrorOutput(it.message, it.code)))
                }
            }
        }
    }
}
