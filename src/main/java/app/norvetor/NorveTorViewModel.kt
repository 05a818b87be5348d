package app.norvetor

import android.util.Log
import androidx.lifecycle.a0_2
import androidx.lifecycle.x
import app.network.HttpUtil
import app.ui.text.BetSuccessEvent
import app.ui.util.IoDispatcher
import app.viewmodel.BaseViewModel
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.network.request.settle.NorveTorRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.BetSettledOutput
import vl.a1_2
import vl.b
import vl.d
import vl.g
import vl.m0_2
import vl.s0_2

/**
 * Posts bet settlement outcomes. Success and error both arrive as a BetSuccessEvent; errors wrap
 * an ErrorOutput.
 */
class NorveTorViewModel : BaseViewModel() {
    //bet settle result values
    private val _successResult: a0_2<BetSuccessEvent> = a0_2<BetSuccessEvent>()
    private val _errorResult: a0_2<BetSuccessEvent> = a0_2<BetSuccessEvent>()
    private val _loadingState: a0_2<Any> = a0_2<Any>()

    private val _toastMessage: a0_2<Any> = a0_2<Any> ()

    /**
     * Callers only get the x type, so new values can only be posted from inside this class.
     */
    val successResult: x<BetSuccessEvent> get() = _successResult
    val errorResult: x<BetSuccessEvent> get() = _errorResult
    val loadingState: x<Any> get() = _loadingState
    val toastMessage: x<Any> get() = _toastMessage

    var betList: List<Any> = emptyList()
    
    //bet settle request
    fun settleBet(norveTorRequest: NorveTorRequest) {
        val scope = m0_2.a(a1_2.b())
        job = scope.d(IoDispatcher.context()) {
            // Stays null if the request throws, so nothing is posted and the exception is only
            // logged.
            var result : BaseResponseData? = null
            try {
                // The request runs in its own scope so its failure only surfaces through the awaited result
                val res: s0_2<BaseResponseData?> = m0_2.a(a1_2.b()).b {
                    val response = HttpUtil.apiService().norveTor(norveTorRequest)
                    if (!response.e()) {
                        // A non-successful response reports its code and message right away, and
                        // its body is still passed on below.
                        val errorCodeAndMsg = getErrorCodeAndMsg(response.d(), response.f(), response.b())

                        _errorResult.m(BetSuccessEvent(ErrorOutput(errorCodeAndMsg.first, errorCodeAndMsg.second)))
                    }

                    g(a1_2.c() + IoDispatcher.context()) {
                        response.a()
                    }
                }
                result = res.w0()
            } catch (e: Exception) {
                e.printStackTrace()
                // The log names only the expected output class, not the exception.
                Log.d("BaseViewModel", "doNetwork: ${BetSettledOutput::class.java.name}")
            }
            (result as BetSettledOutput?)?.let {
                if (it.isSuccess) {
                    // Handle success
                    _successResult.m(BetSuccessEvent(it))
                } else {
                    // Handle error
                    _errorResult.m(BetSuccessEvent(ErrorOutput(it.message, it.code)))
                }
            }
        }
    }
}
