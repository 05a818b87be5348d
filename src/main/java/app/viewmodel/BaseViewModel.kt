/*
 * Gives view models shared helpers for running Retrofit calls and reading error bodies. The
 * request helpers invoke the suspend call on the main dispatcher, then run data() on the response
 * under IO plus IoDispatcher's context and return that value. doApiFun and doCallFun let failures
 * propagate, while doNetwork catches them and returns null. The one stored job is cancelled when
 * the view model is cleared.
 */
package app.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import app.ui.util.IoDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import retrofit2.Response

open class BaseViewModel : ViewModel() {
    /**
     * Only the job stored here is cancelled in onCleared.
     */
    var job: Job? = null

    protected val errorMessages = MutableSharedFlow<String>()
    /** The error messages that a screen shows to the user. */
    val errorMessageFlow = errorMessages.asSharedFlow()
    suspend inline fun <reified T : BaseResponseData> doApiFun(noinline function: suspend () -> Response<T>): T {
        val result = withContext(Dispatchers.Main) {
            val res = function.invoke()
            withContext(Dispatchers.IO + IoDispatcher.context()) {
                res.data()
            }
        }
        return result
    }
    /**
     * Same steps as doApiFun but without the BaseResponseData bound on T.
     */
    suspend inline fun <reified T> doCallFun(noinline function: suspend () -> Response<T>): T {
        val result = withContext(Dispatchers.Main) {
            val res = function.invoke()
            withContext(Dispatchers.IO + IoDispatcher.context()) {
                res.data()
            }
        }
        return result
    }
    // Returns null when the request fails.
    suspend inline fun <reified T : BaseResponseData> doNetwork(noinline function: suspend () -> Response<T>): T? {
        var result: T? = null
        try {
            result = withContext(Dispatchers.Main) {
                val res = function.invoke()
                withContext(Dispatchers.IO + IoDispatcher.context()) {
                    res.data()
                }
            }
        } catch (e : Exception) {
            // Cancellation is rethrown so a cancelled caller stops instead of resuming with null.
            if (e is CancellationException) throw e
            e.printStackTrace()
            Log.d("BaseViewModel", "doNetwork: ${T::class.java.name}")
        }
        return result
    }
    fun getErrorCodeAndMsg(
        responseBody: ResponseBody?,
        defaultMsg: String?,
        defaultCode: Int?
    ): Pair<String, Int> {
        try {
            // A body that is not a JSON object makes the constructor throw and falls through to
            // the defaults; missing keys give "" and 0, so {"code":401} yields "" to 401.
            val json = JSONObject(responseBody?.string())
            return json.optString("msg") to json.optInt("code")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Null defaults become "" and 0.
        return (defaultMsg ?: "") to (defaultCode ?: 0)
    }


    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
