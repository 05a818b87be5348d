/*
 * Sends bet and follow-plan requests on background coroutines and reports each outcome through
 * three LiveData streams: success messages, errors and follow-plan results. placeBet and
 * placeFollowPlan each launch a job that awaits a private network helper. That helper posts an
 * error itself when the HTTP response is not successful, then returns the body, which the caller
 * casts and checks for a success flag. Every LiveData update uses postValue, so it can be made
 * from the IO threads these coroutines run on.
 */
package app.bet.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiServices
import app.ui.util.IoDispatcher as CoroutineContextProvider
import app.ui.text.BetSuccessEvent
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.GetFollowPlanProjectMoneyInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.BetAddRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.BetAddOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.follow.GetFollowPlanProjectMoneyOutput

class BetViewModel : BaseViewModel() {
    /**
     * Each value is wrapped in BetSuccessEvent; the string is the server's message and may be
     * null.
     */
    private val _successMessage = MutableLiveData<BetSuccessEvent<String?>>()
    val successMessage: LiveData<BetSuccessEvent<String?>> get() = _successMessage

    /**
     * Shared by both request paths: HTTP failures, thrown exceptions and responses whose success
     * flag is false all end up here.
     */
    private val _errorEvent = MutableLiveData<BetSuccessEvent<ErrorOutput>>()
    val errorEvent: LiveData<BetSuccessEvent<ErrorOutput>> get() = _errorEvent

    /**
     * Only placeFollowPlan posts here, and only when the output reports success.
     */
    private val _followEvent = MutableLiveData<BetSuccessEvent<GetFollowPlanProjectMoneyOutput>>()
    val followEvent: LiveData<BetSuccessEvent<GetFollowPlanProjectMoneyOutput>> get() = _followEvent


    fun placeBet(vietnamBetRequest: BetAddRequest){
        // The coroutine is stored in job, replacing any earlier one, and runs in its own scope
        // rather than viewModelScope.
        job = CoroutineScope(Dispatchers.IO).launch(CoroutineContextProvider.get()) {
            var data: BaseResponseData? = null
            try {
                // If the call throws, data stays null, so result handling below is skipped after
                // the exception has been reported.
                data = CoroutineScope(Dispatchers.IO).async {
                    addBetNetwork(vietnamBetRequest)
                }.await()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("BaseViewModel", "doNetwork: " + BetAddOutput::class.java.name)
                _errorEvent.postValue(BetSuccessEvent(ErrorOutput(e.message)))
            }
            // A null body, such as after a non-successful response whose error the helper already
            // posted, ends the coroutine with nothing more posted.
            val output = data as BetAddOutput?
            if (output != null) {
                handleBetResult(output){error ->
                    _errorEvent.postValue(BetSuccessEvent(error))
                }
            }
        }
    }

    private suspend fun addBetNetwork(vietnamBetRequest: BetAddRequest): BaseResponseData? {
        val apiService = ApiServices.betService()
        val service = apiService.addBet(vietnamBetRequest)
        if (!service.isSuccessful) {
            // getErrorCodeAndMsg turns the error body, HTTP message and status code into a message
            // and code pair.
            val (message, code) = getErrorCodeAndMsg(
                service.errorBody(),
                service.message(),
                service.code()
            )
            // Execution does not stop here; the body is still read below, and the caller acts only
            // on a non-null body.
            _errorEvent.postValue(BetSuccessEvent(ErrorOutput(message, code)))
        }
        // The response body is handed over on the main thread
        return withContext(Dispatchers.Main + CoroutineContextProvider.get()) {
            service.body()
        }
    }

    /**
     * A non-null output whose isSuccess() is true posts its message. A null or unsuccessful output
     * goes to onError with its message and code, both null when output is null.
     */
    fun handleBetResult(output: BetAddOutput?, onError: (ErrorOutput) -> Unit) {
        try {
            if (output != null && output.isSuccess()) {
                _successMessage.postValue(BetSuccessEvent(output.message))
                // Gọi lại hàm getUserMoney()
                UserDataManager.getUserMoney().launchIn(viewModelScope)
            } else {
                onError(ErrorOutput(output?.message, output?.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onError(ErrorOutput(e.message))
        }
    }

    fun placeFollowPlan(telneVanMoney: GetFollowPlanProjectMoneyInput){
        // Follows the same steps as placeBet, but checks the result inline instead of through
        // handleBetResult.
        job = CoroutineScope(Dispatchers.IO).launch(CoroutineContextProvider.get()) {
            var data: BaseResponseData? = null
            try {
                data = CoroutineScope(Dispatchers.IO).async {
                    followMoneyNetwork(telneVanMoney)
                }.await()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("BaseViewModel", "doNetwork: " + GetFollowPlanProjectMoneyOutput::class.java.name)
                _errorEvent.postValue(BetSuccessEvent(ErrorOutput(e.message)))
            }
            val output = data as GetFollowPlanProjectMoneyOutput?
            if(output != null){
                if(output.isSuccess()){
                    _followEvent.postValue(BetSuccessEvent(output))
                } else {
                    _errorEvent.postValue(BetSuccessEvent(ErrorOutput(output.message, output.code)))
                }
            }
        }
    }

    private suspend fun followMoneyNetwork(telneVanMoney: GetFollowPlanProjectMoneyInput): BaseResponseData? {
        val apiService = ApiServices.followService()
        val service =
            apiService.getFollowPlanProjectMoney(telneVanMoney.projectId, telneVanMoney.turnNum)
        if (!service.isSuccessful) {
            val (message, code) = getErrorCodeAndMsg(service.errorBody(), service.message(), service.code())
            _errorEvent.postValue(BetSuccessEvent(ErrorOutput(message, code)))
        }
        // The response body is handed over on the main thread
        return withContext(Dispatchers.Main + CoroutineContextProvider.get()) {
            service.body()
        }
    }
}
