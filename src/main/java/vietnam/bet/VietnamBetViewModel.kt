/*
 * Sends a bet request and reports the outcome to observers through two LiveData event streams.
 * betApi looks up the current game and sends the request either to the instant-game endpoint or to
 * the normal one. Both send paths run the call on Dispatchers.IO. They post an error event when
 * the HTTP response fails or the call throws, and pass any returned body to handleBetResult.
 * handleBetResult decides between a success and an error event from the body's own success flag.
 */
package vietnam.bet

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.ui.util.IoDispatcher
import app.ui.text.BetSuccessEvent
import app.bet.GameCategories
import retrofit2.Response
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.repository.UserDataRepository
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.BetAddRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.BetAddOutput
import app.viewmodel.BaseViewModel

/**
 * The repository is kept as a constructor property, and the class is open so it can be subclassed.
 */
open class VietnamBetViewModel(private val userDataRepository: UserDataRepository) : BaseViewModel() {

    /**
     * Observers read these through getSuccessMessage and getErrorMessage, which expose them only
     * as read-only LiveData.
     */
    internal val successMessage = MutableLiveData<BetSuccessEvent<String?>>()
    internal val errorMessage = MutableLiveData<BetSuccessEvent<ErrorOutput>>()

    fun betApi(
        vietnamBetRequest: BetAddRequest,
        sendText: String? = "",
        onSendBefore: () -> Unit = {}
    ) {
        // The callback runs on the calling thread before any lookup or network work starts.
        onSendBefore()
        // The plain let (not ?.let) means a missing game or gameId still reaches the branch, where
        // the null is turned into the string "null" by toString().
        GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)?.gameId
            .let { gameId ->
                val isInstantGame = GameCategories.isInstantGameId(gameId.toString())
                Log.d(
                    "VietnamBetViewModel",
                    "betApi: gameId: $gameId, isSecGame(gameId.toString()): $isInstantGame"
                )
                // A true result routes to addBetInstant; false, including the "null" gameId case,
                // routes to addBet.
                when (GameCategories.isInstantGameId(gameId.toString())) {
                    true -> {
                        sendSecureBet(vietnamBetRequest, sendText)
                    }

                    else -> {
                        sendBet(vietnamBetRequest, sendText)
                    }
                }
            }
    }

    /**
     * Same flow as sendSecureBet; only the endpoint called differs.
     */
    private fun sendBet(vietnamBetRequest: BetAddRequest, sendText: String?) {
        // The launched coroutine is stored in job, replacing whatever was stored there before.
        job = (CoroutineScope(Dispatchers.Main).launch(IoDispatcher) {
            var successData: BetAddOutput? = null
            try {
                // The async block is started in its own new scope, so it is not a child of the
                // outer coroutine.
                val resp = CoroutineScope(Dispatchers.IO).async {
                    val service = ApiService.api

                    val response: Response<BetAddOutput> =
                        service.addBet(vietnamBetRequest)
                    // For a failed HTTP status, Retrofit's body() is null, so only this error
                    // event is posted and handleBetResult is skipped.
                    if (!response.isSuccessful) {
                        // The returned pair is read as message first and code second.
                        val messageAndCode =
                            getErrorCodeAndMsg(response.errorBody(), response.message(), response.code())
                        // postValue is used because this block runs on Dispatchers.IO, where
                        // LiveData.setValue must not be called.
                        errorMessage.postValue(BetSuccessEvent(
                            ErrorOutput(
                                message = messageAndCode.first,
                                code = messageAndCode.second
                            )
                        ))
                    }
                    // The body returned here becomes the result of the async call.
                    withContext(Dispatchers.Main + IoDispatcher) {
                        response.body()
                    }
                }
                // If the request throws, successData stays null, so handleBetResult is skipped and
                // the failure is posted as an error event.
                successData = resp.await()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("BaseViewModel", "doNetwork: ${BetAddOutput::class.java.name}")
                // A cancelled request produces no error event for observers.
                if (e !is CancellationException) {
                    errorMessage.postValue(BetSuccessEvent(ErrorOutput(message = e.message)))
                }
            }
            if (successData != null) {
                handleBetResult(
                    successData,
                    sendText,
                    onError = { errorMessage.value = BetSuccessEvent(it) }
                )
            }
        })
    }


    /**
     * Same flow as sendBet, but the request goes to addBetInstant.
     */
    private fun sendSecureBet(vietnamBetRequest: BetAddRequest, sendText: String?) {
        job = (CoroutineScope(Dispatchers.Main).launch(IoDispatcher) {
            var successData: BetAddOutput? = null
            try {
                val resp = CoroutineScope(Dispatchers.IO).async {
                    val service = ApiService.api

                    val response: Response<BetAddOutput> =
                        service.addBetInstant(vietnamBetRequest)
                    if (!response.isSuccessful) {
                        val messageAndCode =
                            getErrorCodeAndMsg(response.errorBody(), response.message(), response.code())
                        errorMessage.postValue(BetSuccessEvent(
                            ErrorOutput(
                                message = messageAndCode.first,
                                code = messageAndCode.second
                            )
                        ))
                    }

                    withContext(Dispatchers.Main + IoDispatcher) {
                        response.body()
                    }

                }
                // If the request throws, successData stays null, so handleBetResult is skipped and
                // the failure is posted as an error event.
                successData = resp.await()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("BaseViewModel", "doNetwork: ${BetAddOutput::class.java.name}")
                if (e !is CancellationException) {
                    errorMessage.postValue(BetSuccessEvent(ErrorOutput(message = e.message)))
                }
            }
            if (successData != null) {
                handleBetResult(
                    successData,
                    sendText,
                    onError = { errorMessage.value = BetSuccessEvent(it) }
                )
            }
        })
    }

    /**
     * Takes the body of a completed request and turns it into exactly one success or error event;
     * exceptions thrown inside are also reported through onError.
     */
    private fun handleBetResult(
        successData: BetAddOutput?,
        sendText: String?,
        onError: (ErrorOutput) -> Unit
    ) {
        Log.d("VietnamBetViewModel", "betSuccess: ")
        try {
            // The comparison with true also sends a null body to the error branch.
            if (successData?.isSuccess() == true) {
                // Start collecting the user's balance after a short delay
                viewModelScope.launch(Dispatchers.Default) {
                    delay(500)
                    UserDataManager.userMoney.launchIn(viewModelScope)
                }
                successMessage.value = BetSuccessEvent(
                    successData.message,
                )

            } else {
                // The error event reuses the server's own message and code from the body.
                onError(
                    ErrorOutput(
                        message = successData?.message,
                        code = successData?.code
                    )
                )
            }
        } catch (err: Exception) {
            err.printStackTrace()
            onError(
                ErrorOutput(
                    message = err.message
                )
            )
        }
    }


    /**
     * Exposes the mutable field only as LiveData, so observers cannot post to it.
     */
    fun getErrorMessage(): LiveData<BetSuccessEvent<ErrorOutput>> = errorMessage

    fun getSuccessMessage(): LiveData<BetSuccessEvent<String?>> = successMessage

}
