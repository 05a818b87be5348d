/*
 * Fetches the next-draw time information for all games and delivers a successful result to
 * observers through liveData. fetchGameTimes runs the API call in a coroutine. It sends HTTP
 * failures and unsuccessful response bodies to handleError, and it posts only successful bodies,
 * wrapped in BetSuccessEvent. handleError logs every failure, but it only turns a 401 code into an
 * ErrorMsgEvent on the default EventBus.
 */
package app.gametime

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.ErrorMsgEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeAllOutput
import app.ui.text.BetSuccessEvent
import app.ui.util.IoDispatcher
import app.viewmodel.BaseViewModel

class GameTimeViewModel : BaseViewModel() {
    /**
     * Only the fetch coroutine writes this, through postValue; observers read it through the
     * read-only liveData.
     */
    private val _liveData = MutableLiveData<BetSuccessEvent<GameTimeAllOutput>>()
    val liveData: LiveData<BetSuccessEvent<GameTimeAllOutput>>
        get() = _liveData

    /**
     * handleError sits in the companion so callers can use it without a view model instance.
     */
    companion object {
        /** 處理錯誤 */
        fun handleError(output: ErrorOutput) {
            Log.e(
                "GameListV2Fragment",
                "獲取所有遊戲下期開獎時間資訊 失敗!!!"
            )
            try {
                val code = output.code
                // 401 is forwarded to the event bus as an error event
                if (code == 401) {
                    EventBus.getDefault().post(
                        ErrorMsgEvent().apply {
                            error = output
                        }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun fetchGameTimes() {

        val job = CoroutineScope(Dispatchers.IO).launch(IoDispatcher.getDispatcher()) {
            var data: BaseResponseData? = null
            try {
                // The request runs in a child async. An HTTP-level failure is reported here, but
                // the block still goes on to return body(), which is null for a failed Retrofit
                // response.
                data = CoroutineScope(Dispatchers.IO).async {
                    val output = ApiClient.gameTimeApi().getGameTimeAll()
                    if (!output.isSuccessful) {
                        val pair = getErrorCodeAndMsg(output.errorBody(), output.message(), output.code())
                        handleError(ErrorOutput(pair.first, pair.second))
                    }
                    withContext(Dispatchers.Main + IoDispatcher.getDispatcher()) {
                        output.body()
                    }
                }.await() as BaseResponseData?
            } catch (e: Exception) {
                // Any exception from the request or the await leaves data null, so nothing is
                // posted and handleError is not called for it.
                e.printStackTrace()
                Log.d("BaseViewModel", "doNetwork: ${GameTimeAllOutput::class.java.name}")
            }
            // A null body is dropped silently. A non-null body is judged by its own isSuccess
            // flag, so an HTTP 200 can still end in handleError.
            val gameTimes = data as GameTimeAllOutput?
            if (gameTimes != null) {
                if (gameTimes.isSuccess) {
                    // postValue can be called from any thread, so it works whichever dispatcher
                    // runs this block. If several posts land before the main thread runs,
                    // observers receive only the last one.
                    _liveData.postValue(BetSuccessEvent(gameTimes))
                } else {
                    handleError(ErrorOutput(gameTimes.message, gameTimes.code))
                }
            }
        }
        // Keeps the launched Job in the job property inherited from BaseViewModel.
        this.job = job
    }
}
