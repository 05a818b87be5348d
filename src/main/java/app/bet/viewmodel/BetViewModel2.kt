/*
 * Places bets and follow requests through the remote bet and follow APIs and reports each outcome
 * to the UI as one-shot events held in LiveData. Each public action launches a coroutine on the
 * main dispatcher, stores it in job, and awaits a nested async block that calls the API, reports a
 * non-successful HTTP response, then reads the body on the IO dispatcher. The body is then sorted
 * into a success or failure LiveData. A successful bet or follow also starts a user money refresh
 * in viewModelScope. followBet errors also reach the UI as a dialog event on the default EventBus.
 */
package app.bet.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiManager
import app.ui.util.launchContext
import app.ui.text.BetSuccessEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat.ChatUIEvent
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.BetAddRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.follow.TelneVanMoneyRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.follow.TelneVanRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.BetAddOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.follow.TelneVanMoneyOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.follow.TelneVanOutput
import app.viewmodel.BaseViewModel

/**
 * Observers only get read-only LiveData through the getters, so the six mutable fields below are
 * written only from inside this class, on the main thread.
 */
class BetViewModel2: BaseViewModel() {
    /**
     * Both addBet and addBetQuick write this field and addBetFailure, so an observer cannot tell
     * which of the two requests produced an event.
     */
    private val addBetSuccess = MutableLiveData<BetSuccessEvent<Any?>>()
    private val addBetFailure = MutableLiveData<BetSuccessEvent<Any?>>()
    private val followSuccess = MutableLiveData<BetSuccessEvent<Any?>>()
    private val errorEvent = MutableLiveData<BetSuccessEvent<Any?>>()
    private val followMoneySuccess = MutableLiveData<BetSuccessEvent<Any?>>()
    private val followMoneyFailure = MutableLiveData<BetSuccessEvent<Any?>>()


    fun getAddBetFailure(): LiveData<BetSuccessEvent<Any?>> {
        return addBetFailure
    }

    fun getFollowSuccess(): LiveData<BetSuccessEvent<Any?>> {
        return followSuccess
    }

    fun getErrorEvent(): LiveData<BetSuccessEvent<Any?>> {
        return errorEvent
    }

    fun getAddBetSuccess(): LiveData<BetSuccessEvent<Any?>> {
        return addBetSuccess
    }

    fun getFollowMoneySuccess(): LiveData<BetSuccessEvent<Any?>> {
        return followMoneySuccess
    }

    fun getFollowMoneyFailure(): LiveData<BetSuccessEvent<Any?>> {
        return followMoneyFailure
    }

    /**
     * A result counts as success only when output is non-null and isSuccess() returns true;
     * anything else goes to onFailed, with message and code both null if output is null.
     */
    private fun handleAddBetResult(output: BetAddOutput?, onFailed: (ErrorOutput) -> Unit) {
        try {
            if (output != null && output.isSuccess()) {
                addBetSuccess.value = BetSuccessEvent(output.message)

                // getUserMoney() is collected in viewModelScope and not awaited, so observers
                // already have the success event before the balance refresh finishes.
                UserDataManager.getUserMoney().launchIn(viewModelScope)
            } else {
                onFailed(ErrorOutput(output?.message, output?.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception thrown while posting the success event or starting the refresh is also
            // turned into a failure, carrying only the exception message and no code.
            onFailed(ErrorOutput(e.message))
        }
    }

    /**
     * Each call assigns a new coroutine to job; the coroutine that job held before is not
     * cancelled here.
     */
    fun addBet(vietnamBetRequest: BetAddRequest) {
        job = CoroutineScope(Dispatchers.Main).launch(launchContext()) {
            val output = try {
                // The block runs on the main dispatcher because LiveData.value may only be set
                // from the main thread, and it is set below when the HTTP status is not
                // successful.
                CoroutineScope(Dispatchers.Main).async {
                    val response = ApiManager.getBetApi().addBet(vietnamBetRequest)
                    // HTTP-level failure: report it, the body is still read below
                    if (!response.isSuccessful) {
                        val errorCodeAndMsg = getErrorCodeAndMsg(response.errorBody(), response.message(), response.code())
                        addBetFailure.value = BetSuccessEvent(ErrorOutput(errorCodeAndMsg.first, errorCodeAndMsg.second))
                    }
                    // The body is read on IO. After an HTTP failure it is usually null, so the
                    // failure event above is then the only report.
                    withContext(Dispatchers.IO + launchContext()) {
                        response.body()
                    }
                }.await()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("BaseViewModel", "doNetwork: " + BetAddOutput::class.java.name)
                // Network or parsing exceptions post a failure with the exception message and
                // yield null, so no success handling follows.
                addBetFailure.value = BetSuccessEvent(ErrorOutput(e.message))
                null
            }
            // A null output from an empty body only gets logged here and no LiveData receives a
            // failure event.
            if (output != null) {
                handleAddBetResult(output) {
                    addBetFailure.value = BetSuccessEvent(it)
                }
            }
        }
    }

    /**
     * Same flow as addBet but calls addBetInstant; results go to the same two LiveData fields.
     */
    fun addBetQuick(vietnamBetRequest: BetAddRequest) {
        job = CoroutineScope(Dispatchers.Main).launch(launchContext()) {
            val output = try {
                CoroutineScope(Dispatchers.Main).async {
                    val response = ApiManager.getBetApi().addBetInstant(vietnamBetRequest)
                    if (!response.isSuccessful) {
                        val errorCodeAndMsg = getErrorCodeAndMsg(response.errorBody(), response.message(), response.code())
                        addBetFailure.value = BetSuccessEvent(ErrorOutput(errorCodeAndMsg.first, errorCodeAndMsg.second))
                    }
                    withContext(Dispatchers.IO + launchContext()) {
                        response.body()
                    }
                }.await()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("BaseViewModel", "doNetwork: " + BetAddOutput::class.java.name)
                addBetFailure.value = BetSuccessEvent(ErrorOutput(e.message))
                null
            }
            if (output != null) {
                handleAddBetResult(output) {
                    addBetFailure.value = BetSuccessEvent(it)
                }
            }
        }
    }

    /**
     * Failures here go through emitError, so the UI gets both an EventBus dialog and an
     * errorEvent. A successful result posts the whole TelneVanOutput rather than just its message.
     */
    fun followBet(telneVanRequest: TelneVanRequest) {
        job = CoroutineScope(Dispatchers.Main).launch(launchContext()) {
            val output = try {
                CoroutineScope(Dispatchers.Main).async {
                    val response = ApiManager.getTelneVanApi().follow(telneVanRequest)
                    if (!response.isSuccessful) {
                        val errorCodeAndMsg = getErrorCodeAndMsg(response.errorBody(), response.message(), response.code())
                        emitError(ErrorOutput(errorCodeAndMsg.first, errorCodeAndMsg.second))
                    }
                    withContext(Dispatchers.IO + launchContext()) {
                        response.body()
                    }
                }.await()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("BaseViewModel", "doNetwork: " + TelneVanOutput::class.java.name)
                // Unlike the bet methods, an exception here is only logged and posts no LiveData
                // or EventBus event.
                null
            }
            if (output != null) {
                if (output.isSuccess()) {
                    followSuccess.value = BetSuccessEvent(output)

                    // The balance refresh runs only for followBet; a successful followBetMoney
                    // does not refresh the balance.
                    UserDataManager.getUserMoney().launchIn(viewModelScope)
                } else {
                    emitError(ErrorOutput(output.message, output.code))
                }
            }
        }
    }

    /**
     * Reports through followMoneySuccess and followMoneyFailure only; nothing is posted to
     * EventBus or errorEvent.
     */
    fun followBetMoney(telneVanMoneyRequest: TelneVanMoneyRequest) {
        job = CoroutineScope(Dispatchers.Main).launch(launchContext()) {
            val output = try {
                CoroutineScope(Dispatchers.Main).async {
                    val response = ApiManager.getTelneVanApi().followMoney(telneVanMoneyRequest)
                    if (!response.isSuccessful) {
                        val errorCodeAndMsg = getErrorCodeAndMsg(response.errorBody(), response.message(), response.code())
                        followMoneyFailure.value = BetSuccessEvent(ErrorOutput(errorCodeAndMsg.first, errorCodeAndMsg.second))
                    }
                    withContext(Dispatchers.IO + launchContext()) {
                        response.body()
                    }
                }.await()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("BaseViewModel", "doNetwork: " + TelneVanMoneyOutput::class.java.name)
                null
            }
            if (output != null) {
                if (output.isSuccess()) {
                    followMoneySuccess.value = BetSuccessEvent(output)
                } else {
                    // A body whose isSuccess() is false is reported as an ErrorOutput with the
                    // server's message and code, the same shape used for HTTP failures above.
                    followMoneyFailure.value = BetSuccessEvent(ErrorOutput(output.message, output.code))
                }
            }
        }
    }

    /**
     * Must run on the main thread because it sets errorEvent.value; both callers invoke it from
     * coroutines on Dispatchers.Main.
     */
    private fun emitError(errorOutput: ErrorOutput) {
        // The dialog gets an empty string for a missing message, but errorEvent keeps the original
        // null. For example, ErrorOutput(null, code) shows a dialog with "" while observers of
        // errorEvent see msg == null and the same code.
        val msg = errorOutput.msg ?: ""
        EventBus.getDefault().post(ChatUIEvent(ChatUIEvent.DataType.SHOW_DIALOG, msg))
        // A new ErrorOutput with the same msg and code is built here instead of passing on the
        // received instance.
        errorEvent.value = BetSuccessEvent(ErrorOutput(errorOutput.msg, errorOutput.code))
    }

    companion object
}
